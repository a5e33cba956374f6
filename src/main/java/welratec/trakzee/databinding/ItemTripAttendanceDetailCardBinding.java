/*
 * Binds item_trip_attendance_detail_card, whose root is a CardView holding nineteen looked-up
 * children: four images, two plain views, twelve AppCompatTextViews and one TooltipLabelTextView.
 * Each is exposed as a final field. Both inflate overloads end in bind, which checks the children
 * one by one in a fixed order and throws NullPointerException with the first missing id.
 * cvTripCard is not looked up but taken from the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

/**
 * Fields are final and set only through the private constructor, so after bind returns none of
 * them can be swapped or left null.
 */
public final class ItemTripAttendanceDetailCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnNo;

  /**
   * Same object as rootView: bind assigns the cast root here, so changes through either field hit
   * one CardView.
   */
  @NonNull
  public final CardView cvTripCard;

  /**
   * Plain View fields such as this one and viewLine are only checked for presence; no subtype is
   * required.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final AppCompatImageView ivPickup;

  @NonNull
  public final AppCompatTextView lblAttendanceBy;

  @NonNull
  public final AppCompatTextView lblClass;

  @NonNull
  public final AppCompatTextView lblDiv;

  @NonNull
  public final TooltipLabelTextView tvAttendanceStatus;

  @NonNull
  public final AppCompatTextView tvAttendanceTakenBy;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvDivision;

  @NonNull
  public final AppCompatTextView tvEndDateTime;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvStartDateTime;

  @NonNull
  public final AppCompatTextView tvStartLocation;

  @NonNull
  public final View viewLine;

  private ItemTripAttendanceDetailCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btnNo, @NonNull CardView cvTripCard, @NonNull View dash,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivDrop,
      @NonNull AppCompatImageView ivPickup, @NonNull AppCompatTextView lblAttendanceBy,
      @NonNull AppCompatTextView lblClass, @NonNull AppCompatTextView lblDiv,
      @NonNull TooltipLabelTextView tvAttendanceStatus,
      @NonNull AppCompatTextView tvAttendanceTakenBy, @NonNull AppCompatTextView tvClass,
      @NonNull AppCompatTextView tvDivision, @NonNull AppCompatTextView tvEndDateTime,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvStartDateTime,
      @NonNull AppCompatTextView tvStartLocation, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.cvTripCard = cvTripCard;
    this.dash = dash;
    this.ivDistance = ivDistance;
    this.ivDrop = ivDrop;
    this.ivPickup = ivPickup;
    this.lblAttendanceBy = lblAttendanceBy;
    this.lblClass = lblClass;
    this.lblDiv = lblDiv;
    this.tvAttendanceStatus = tvAttendanceStatus;
    this.tvAttendanceTakenBy = tvAttendanceTakenBy;
    this.tvClass = tvClass;
    this.tvDivision = tvDivision;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndLocation = tvEndLocation;
    this.tvLabel = tvLabel;
    this.tvNumber = tvNumber;
    this.tvStartDateTime = tvStartDateTime;
    this.tvStartLocation = tvStartLocation;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root typed as CardView, so callers can use card methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates a detached binding; the caller must add getRoot() to a container itself if it is to
   * appear.
   */
  @NonNull
  public static ItemTripAttendanceDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripAttendanceDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the inflated card itself as the return value, and a non-null parent
    // still contributes layout params; attachToParent true without a parent fails at addView.
    View root = inflater.inflate(R.layout.item_trip_attendance_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripAttendanceDetailCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order of the fields below; the first null one breaks out, so later
    // children are not searched at all.
    missingId: {
      id = R.id.btnNo;
      AppCompatImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be the missing id; the cast throws
      // ClassCastException if the layout root is not a CardView.
      CardView cvTripCard = (CardView) rootView;

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      AppCompatImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.lblAttendanceBy;
      AppCompatTextView lblAttendanceBy = ViewBindings.findChildViewById(rootView, id);
      if (lblAttendanceBy == null) {
        break missingId;
      }

      id = R.id.lblClass;
      AppCompatTextView lblClass = ViewBindings.findChildViewById(rootView, id);
      if (lblClass == null) {
        break missingId;
      }

      id = R.id.lblDiv;
      AppCompatTextView lblDiv = ViewBindings.findChildViewById(rootView, id);
      if (lblDiv == null) {
        break missingId;
      }

      id = R.id.tvAttendanceStatus;
      // The generic lookup result is cast on assignment, so a view with this id but of a different
      // class gives ClassCastException rather than the missing-view error.
      TooltipLabelTextView tvAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.tvAttendanceTakenBy;
      AppCompatTextView tvAttendanceTakenBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceTakenBy == null) {
        break missingId;
      }

      id = R.id.tvClass;
      AppCompatTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      AppCompatTextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvEndDateTime;
      AppCompatTextView tvEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTime == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      // The search covers only views inside rootView, so an id outside this card does not satisfy
      // it.
      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStartDateTime;
      AppCompatTextView tvStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTime == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // Last check; the binding is built only after it passes, so a missing viewLine still
      // discards all eighteen earlier finds.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All nineteen lookups succeeded here; the same CardView fills both rootView and cvTripCard.
      return new ItemTripAttendanceDetailCardBinding((CardView) rootView, btnNo, cvTripCard, dash,
          ivDistance, ivDrop, ivPickup, lblAttendanceBy, lblClass, lblDiv, tvAttendanceStatus,
          tvAttendanceTakenBy, tvClass, tvDivision, tvEndDateTime, tvEndLocation, tvLabel, tvNumber,
          tvStartDateTime, tvStartLocation, viewLine);
    }
    // With tvEndLocation absent, id still holds R.id.tvEndLocation and the message ends in
    // id/tvEndLocation; ids checked later, such as tvLabel, are not reported even if they are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
