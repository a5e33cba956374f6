/*
 * Wraps an inflated card layout, resolving its twenty-four child views by ID once and holding them
 * as typed final fields so callers read them without repeated lookups. Either inflate overload
 * loads the layout and hands the root to bind, which checks each child in declaration order and
 * only then calls the private constructor. Callers that already hold an inflated root of this
 * layout may call bind directly. A failed lookup ends bind with a NullPointerException naming the
 * missing ID, so a binding object exists only when every field has been found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayMaintenanceHistoryDetailCardItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * given root to ConstraintLayout, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor; bind passes only non-null
   * lookups, so the NonNull marks hold for the life of the object.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvMaintenanceHistoryDetail;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivVehicleInfo;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDaysLabel;

  @NonNull
  public final AppCompatTextView tvEstRecoveryDate;

  @NonNull
  public final AppCompatTextView tvEstRecoveryLabel;

  @NonNull
  public final AppCompatTextView tvExpensesLabel;

  @NonNull
  public final AppCompatTextView tvExpensesValue;

  @NonNull
  public final AppCompatTextView tvMaintenanceDate;

  @NonNull
  public final AppCompatTextView tvMaintenanceLabel;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvRecoveryDate;

  @NonNull
  public final AppCompatTextView tvRecoveryLabel;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Private so that the only way to obtain an instance is through bind, which has already checked
   * each argument; the arguments must stay in the same order as the call in bind, since many share
   * the type AppCompatTextView and a swap would still compile.
   */
  private LayMaintenanceHistoryDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvMaintenanceHistoryDetail,
      @NonNull AppCompatImageView ivMap, @NonNull AppCompatImageView ivVehicleInfo,
      @NonNull ConstraintLayout layVehicleName, @NonNull ConstraintLayout layoutPreview,
      @NonNull LinearLayout map, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvDaysLabel,
      @NonNull AppCompatTextView tvEstRecoveryDate, @NonNull AppCompatTextView tvEstRecoveryLabel,
      @NonNull AppCompatTextView tvExpensesLabel, @NonNull AppCompatTextView tvExpensesValue,
      @NonNull AppCompatTextView tvMaintenanceDate, @NonNull AppCompatTextView tvMaintenanceLabel,
      @NonNull AppCompatTextView tvPreview, @NonNull AppCompatTextView tvRecoveryDate,
      @NonNull AppCompatTextView tvRecoveryLabel, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvVehicleName, @NonNull View viewDivider,
      @NonNull View viewDivider2, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvMaintenanceHistoryDetail = cvMaintenanceHistoryDetail;
    this.ivMap = ivMap;
    this.ivVehicleInfo = ivVehicleInfo;
    this.layVehicleName = layVehicleName;
    this.layoutPreview = layoutPreview;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvDays = tvDays;
    this.tvDaysLabel = tvDaysLabel;
    this.tvEstRecoveryDate = tvEstRecoveryDate;
    this.tvEstRecoveryLabel = tvEstRecoveryLabel;
    this.tvExpensesLabel = tvExpensesLabel;
    this.tvExpensesValue = tvExpensesValue;
    this.tvMaintenanceDate = tvMaintenanceDate;
    this.tvMaintenanceLabel = tvMaintenanceLabel;
    this.tvPreview = tvPreview;
    this.tvRecoveryDate = tvRecoveryDate;
    this.tvRecoveryLabel = tvRecoveryLabel;
    this.tvType = tvType;
    this.tvVehicleName = tvVehicleName;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Returns the root view that bind received; this is the view a caller attaches to a parent or
   * sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element in the layout file
   * are not turned into LayoutParams and the caller must supply them when adding the view.
   */
  @NonNull
  public static LayMaintenanceHistoryDetailCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams for the root from that parent's type
   * even though attachment is done separately below.
   */
  @NonNull
  public static LayMaintenanceHistoryDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself; with
    // true, inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.lay_maintenance_history_detail_card_item, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent ends in a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout, not only one from inflate; each call
   * performs fresh lookups and returns a new binding.
   */
  @NonNull
  public static LayMaintenanceHistoryDetailCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID being looked up; reaching the return inside the block means all lookups
    // succeeded.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was missing.
      id = R.id.constraintCard;
      // findChildViewById is generic, so its result is cast to the declared local type at
      // assignment; a view with this ID but of another class throws ClassCastException instead of
      // giving null.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvMaintenanceHistoryDetail;
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one; for example, with constraintCard present but this card absent, id is
      // R.id.cvMaintenanceHistoryDetail and the later views are never searched.
      CardView cvMaintenanceHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvMaintenanceHistoryDetail == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivVehicleInfo;
      AppCompatImageView ivVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleInfo == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDays;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDaysLabel;
      AppCompatTextView tvDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLabel == null) {
        break missingId;
      }

      id = R.id.tvEstRecoveryDate;
      AppCompatTextView tvEstRecoveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstRecoveryDate == null) {
        break missingId;
      }

      id = R.id.tvEstRecoveryLabel;
      AppCompatTextView tvEstRecoveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEstRecoveryLabel == null) {
        break missingId;
      }

      id = R.id.tvExpensesLabel;
      AppCompatTextView tvExpensesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpensesLabel == null) {
        break missingId;
      }

      id = R.id.tvExpensesValue;
      AppCompatTextView tvExpensesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpensesValue == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceDate;
      AppCompatTextView tvMaintenanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceDate == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceLabel;
      AppCompatTextView tvMaintenanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvRecoveryDate;
      AppCompatTextView tvRecoveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryDate == null) {
        break missingId;
      }

      id = R.id.tvRecoveryLabel;
      AppCompatTextView tvRecoveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryLabel == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root itself is cast here,
      // after the children, so a missing child is reported before a wrong root class.
      return new LayMaintenanceHistoryDetailCardItemBinding((ConstraintLayout) rootView,
          constraintCard, cvMaintenanceHistoryDetail, ivMap, ivVehicleInfo, layVehicleName,
          layoutPreview, map, tvAddress, tvDays, tvDaysLabel, tvEstRecoveryDate, tvEstRecoveryLabel,
          tvExpensesLabel, tvExpensesValue, tvMaintenanceDate, tvMaintenanceLabel, tvPreview,
          tvRecoveryDate, tvRecoveryLabel, tvType, tvVehicleName, viewDivider, viewDivider2,
          viewDivider3);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry so the
    // message is readable; it throws Resources.NotFoundException itself if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a complete binding or an
    // exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
