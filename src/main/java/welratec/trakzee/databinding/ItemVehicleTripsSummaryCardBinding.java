/*
 * Wraps the vehicle trips summary card layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves every
 * required child and creates the only instance through the private constructor. The root must be a
 * CardView, and it is stored twice, as the private root and as cvTripCard. A missing child makes
 * the whole bind throw instead of leaving a field null.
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

public final class ItemVehicleTripsSummaryCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as cvTripCard.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind casts the root view itself into this field.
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
   * If the view registered under this id has another type, the assignment in bind throws
   * ClassCastException; the same holds for every typed lookup here.
   */
  @NonNull
  public final WidgetCheckPoint tvAlerts;

  @NonNull
  public final WidgetCheckPoint tvDelay;

  @NonNull
  public final WidgetCheckPoint tvDistance;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final WidgetCheckPoint tvOnTime;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ItemVehicleTripsSummaryCardBinding(@NonNull CardView rootView,
      @NonNull CardView cvTripCard, @NonNull Guideline guideLine,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView lblTrips,
      @NonNull WidgetCheckPoint tvAlerts, @NonNull WidgetCheckPoint tvDelay,
      @NonNull WidgetCheckPoint tvDistance, @NonNull AppCompatTextView tvLabel,
      @NonNull WidgetCheckPoint tvOnTime, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.guideLine = guideLine;
    this.ivArrow = ivArrow;
    this.lblTrips = lblTrips;
    this.tvAlerts = tvAlerts;
    this.tvDelay = tvDelay;
    this.tvDistance = tvDistance;
    this.tvLabel = tvLabel;
    this.tvOnTime = tvOnTime;
    this.tvTotal = tvTotal;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleTripsSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleTripsSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only for layout parameters, and then attaches by
    // hand; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_vehicle_trips_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleTripsSummaryCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when every child exists.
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

      id = R.id.tvAlerts;
      WidgetCheckPoint tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      WidgetCheckPoint tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      WidgetCheckPoint tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOnTime;
      WidgetCheckPoint tvOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is passed both as rootView and as
      // cvTripCard.
      return new ItemVehicleTripsSummaryCardBinding((CardView) rootView, cvTripCard, guideLine,
          ivArrow, lblTrips, tvAlerts, tvDelay, tvDistance, tvLabel, tvOnTime, tvTotal);
    }
    // Reached only through a break, so id still holds the lookup that failed: if guideLine and
    // ivArrow are found but lblTrips is not, the message names lblTrips, in the form
    // package:id/lblTrips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
