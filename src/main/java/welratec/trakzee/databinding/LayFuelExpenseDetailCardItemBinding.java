/*
 * Wraps the fuel expense detail card layout in an object that exposes its root and sixteen child
 * views as typed fields. The child views are nested ConstraintLayouts, a LinearLayout, image views
 * and text views. inflate builds the view tree and passes its root to bind. bind resolves the
 * sixteen ids in the order the fields are listed. It either hands all of them to the private
 * constructor or stops at the first missing one and throws with that id's resource name. Because
 * each lookup result is assigned to a typed local, the view found for each id must also be of that
 * declared class.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_fuel_expense_detail_card_item: one final field per id view in that layout.
 */
public final class LayFuelExpenseDetailCardItemBinding implements ViewBinding {
  /**
   * The inflated root, distinct from constraintCard, which is a ConstraintLayout nested somewhere
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container inside the card, not the root; getRoot is the way to reach the top-level view.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ConstraintLayout layoutDownload;

  /**
   * Typed as LinearLayout, so the view with id map in the layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostPerMile;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvExpenseAmount;

  @NonNull
  public final AppCompatTextView tvExpenseDate;

  @NonNull
  public final AppCompatTextView tvFilled;

  @NonNull
  public final AppCompatTextView tvGps;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOdometerBasedExpense;

  @NonNull
  public final AppCompatTextView tvWork;

  /**
   * Private; the sixteen arguments arrive already checked by bind, in the same order as the
   * lookups there.
   */
  private LayFuelExpenseDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivMap, @NonNull ConstraintLayout layoutDownload,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvCostPerMile, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvExpenseAmount,
      @NonNull AppCompatTextView tvExpenseDate, @NonNull AppCompatTextView tvFilled,
      @NonNull AppCompatTextView tvGps, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvOdometerBasedExpense, @NonNull AppCompatTextView tvWork) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.ivArrow = ivArrow;
    this.ivMap = ivMap;
    this.layoutDownload = layoutDownload;
    this.map = map;
    this.tvCost = tvCost;
    this.tvCostPerMile = tvCostPerMile;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvExpenseAmount = tvExpenseAmount;
    this.tvExpenseDate = tvExpenseDate;
    this.tvFilled = tvFilled;
    this.tvGps = tvGps;
    this.tvLocation = tvLocation;
    this.tvOdometerBasedExpense = tvOdometerBasedExpense;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root with no layout params taken from any container.
   */
  @NonNull
  public static LayFuelExpenseDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; when attachToParent is true the root is added to parent
   * afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static LayFuelExpenseDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_fuel_expense_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic over the result type, so each assignment casts the found view to
   * the declared class, and a view of another class fails there rather than returning null. id is
   * updated before every search so a break leaves it pointing at the failed lookup.
   */
  @NonNull
  public static LayFuelExpenseDetailCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostPerMile;
      AppCompatTextView tvCostPerMile = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPerMile == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvExpenseAmount;
      AppCompatTextView tvExpenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseAmount == null) {
        break missingId;
      }

      id = R.id.tvExpenseDate;
      AppCompatTextView tvExpenseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseDate == null) {
        break missingId;
      }

      id = R.id.tvFilled;
      AppCompatTextView tvFilled = ViewBindings.findChildViewById(rootView, id);
      if (tvFilled == null) {
        break missingId;
      }

      // If tvGps is the first view missing, the twelve earlier lookups have already succeeded,
      // this check breaks with id set to R.id.tvGps, and tvLocation, tvOdometerBasedExpense and
      // tvWork are skipped.
      id = R.id.tvGps;
      AppCompatTextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOdometerBasedExpense;
      AppCompatTextView tvOdometerBasedExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerBasedExpense == null) {
        break missingId;
      }

      id = R.id.tvWork;
      AppCompatTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return views; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new LayFuelExpenseDetailCardItemBinding((ConstraintLayout) rootView, constraintCard,
          ivArrow, ivMap, layoutDownload, map, tvCost, tvCostPerMile, tvDescription, tvDistance,
          tvExpenseAmount, tvExpenseDate, tvFilled, tvGps, tvLocation, tvOdometerBasedExpense,
          tvWork);
    }
    // The label and this local share the name missingId without conflict, since Java labels live
    // in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
