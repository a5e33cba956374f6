/*
 * Wraps the root card of the item_unplanned_usage_summary_card layout with typed references to a
 * guideline, an arrow icon, trip label and total texts, a label, and three WidgetCheckPoint views.
 * Both inflate methods end in bind. bind looks each child up by ID, throws NullPointerException
 * naming the first absent one, and otherwise builds an instance whose fields are all non-null and
 * final.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.school.WidgetCheckPoint;

public final class ItemUnplannedUsageSummaryCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root itself, cast in bind rather than searched for, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView lblTrips;

  /**
   * This field, tvDriver and tvDuration are WidgetCheckPoint views. The generic result of
   * findChildViewById is assigned without a check, so a layout that puts another view class under
   * these IDs fails with ClassCastException inside bind.
   */
  @NonNull
  public final WidgetCheckPoint tvDistance;

  @NonNull
  public final WidgetCheckPoint tvDriver;

  @NonNull
  public final WidgetCheckPoint tvDuration;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTotalTrip;

  private ItemUnplannedUsageSummaryCardBinding(@NonNull CardView rootView,
      @NonNull CardView cvTripCard, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView lblTrips,
      @NonNull WidgetCheckPoint tvDistance, @NonNull WidgetCheckPoint tvDriver,
      @NonNull WidgetCheckPoint tvDuration, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvTotalTrip) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
    this.lblTrips = lblTrips;
    this.tvDistance = tvDistance;
    this.tvDriver = tvDriver;
    this.tvDuration = tvDuration;
    this.tvLabel = tvLabel;
    this.tvTotalTrip = tvTotalTrip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnplannedUsageSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnplannedUsageSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is always inflated unattached, so the card itself is returned and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_unplanned_usage_summary_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnplannedUsageSummaryCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Here the cast runs before any ID check, so a root that is not a CardView throws
      // ClassCastException before a missing child could be reported.
      CardView cvTripCard = (CardView) rootView;

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lblTrips;
      AppCompatTextView lblTrips = ViewBindings.findChildViewById(rootView, id);
      if (lblTrips == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      WidgetCheckPoint tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      WidgetCheckPoint tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      WidgetCheckPoint tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalTrip;
      AppCompatTextView tvTotalTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrip == null) {
        break missingId;
      }

      return new ItemUnplannedUsageSummaryCardBinding((CardView) rootView, cvTripCard, guideLine,
          ivArrow, lblTrips, tvDistance, tvDriver, tvDuration, tvLabel, tvTotalTrip);
    }
    // Only a break reaches this, with id set to the first missing ID. For example, if only
    // tvDriver and tvLabel are absent, tvDriver is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
