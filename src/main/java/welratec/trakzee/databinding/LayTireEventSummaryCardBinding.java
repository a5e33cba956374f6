/*
 * Binds a summary card layout by inflating it and looking up ten child views by ID, then keeps
 * each view as a public final field next to the ConstraintLayout root. Both inflate overloads lead
 * into bind, which checks the IDs one after another. If an ID is missing, bind throws a
 * NullPointerException naming the first one it cannot find, so a binding object exists only when
 * all ten views are present. The fields are set once in the private constructor and never
 * reassigned, which ties a binding to the view tree it was built from.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTireEventSummaryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layTireBrand;

  @NonNull
  public final CardView tireCard;

  @NonNull
  public final AppCompatTextView tvEventDate;

  @NonNull
  public final AppCompatTextView tvEventDateValue;

  @NonNull
  public final AppCompatTextView tvEventLabel;

  @NonNull
  public final AppCompatTextView tvEvents;

  @NonNull
  public final AppCompatTextView tvSerialNo;

  @NonNull
  public final AppCompatTextView tvSerialValue;

  @NonNull
  public final AppCompatTextView tvTireBrand;

  private LayTireEventSummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout layTireBrand,
      @NonNull CardView tireCard, @NonNull AppCompatTextView tvEventDate,
      @NonNull AppCompatTextView tvEventDateValue, @NonNull AppCompatTextView tvEventLabel,
      @NonNull AppCompatTextView tvEvents, @NonNull AppCompatTextView tvSerialNo,
      @NonNull AppCompatTextView tvSerialValue, @NonNull AppCompatTextView tvTireBrand) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layTireBrand = layTireBrand;
    this.tireCard = tireCard;
    this.tvEventDate = tvEventDate;
    this.tvEventDateValue = tvEventDateValue;
    this.tvEventLabel = tvEventLabel;
    this.tvEvents = tvEvents;
    this.tvSerialNo = tvSerialNo;
    this.tvSerialValue = tvSerialValue;
    this.tvTireBrand = tvTireBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTireEventSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached, and layout parameters declared
    // on its root element have no parent to be resolved against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTireEventSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself rather than
    // parent, while parent still lets the root's layout parameters be built. Attaching is done by
    // hand below, and attachToParent true with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.lay_tire_event_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTireEventSummaryCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; each step assigns
    // id before searching, so after a break id holds the ID whose lookup failed.
    missingId: {
      id = R.id.ivArrow;
      // findChildViewById searches below rootView, so each view must sit inside the card layout;
      // the first null result ends the block, and later IDs are not checked.
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layTireBrand;
      ConstraintLayout layTireBrand = ViewBindings.findChildViewById(rootView, id);
      if (layTireBrand == null) {
        break missingId;
      }

      id = R.id.tireCard;
      CardView tireCard = ViewBindings.findChildViewById(rootView, id);
      if (tireCard == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      AppCompatTextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventDateValue;
      AppCompatTextView tvEventDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDateValue == null) {
        break missingId;
      }

      id = R.id.tvEventLabel;
      AppCompatTextView tvEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLabel == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      AppCompatTextView tvEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvSerialNo;
      AppCompatTextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tvSerialValue;
      AppCompatTextView tvSerialValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialValue == null) {
        break missingId;
      }

      id = R.id.tvTireBrand;
      AppCompatTextView tvTireBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvTireBrand == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // view passed in is not a ConstraintLayout.
      return new LayTireEventSummaryCardBinding((ConstraintLayout) rootView, ivArrow, layTireBrand,
          tireCard, tvEventDate, tvEventDateValue, tvEventLabel, tvEvents, tvSerialNo,
          tvSerialValue, tvTireBrand);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // tvSerialValue, for example, is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
