/*
 * Keeps typed references to the root and eighteen named children of the
 * lay_geofence_base_location_trip_summary_card_item layout, so callers can fill the card without
 * repeating id lookups. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind finds every child by id, and only then calls the private constructor, so every
 * instance that exists has all of its fields set. If the layout lacks any listed id, bind throws
 * rather than returning a partial object, and the root must be a ConstraintLayout for the final
 * cast to succeed.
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

public final class LayGeofenceBaseLocationTripSummaryCardItemBinding implements ViewBinding {
  /**
   * Private, so the top of the tree is reached only through getRoot; it is the same object that
   * was handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child reference is final and is assigned once by the constructor; callers change
   * the views themselves, never which view a field points to.
   */
  @NonNull
  public final CardView cvFenceInsideTravelSummaryCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvAuthorized;

  @NonNull
  public final AppCompatTextView tvBaseLocationEnd;

  @NonNull
  public final AppCompatTextView tvBaseLocationStart;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTrips;

  @NonNull
  public final AppCompatTextView tvUnAuthorized;

  @NonNull
  public final AppCompatTextView tvUnauthorizedDistance;

  @NonNull
  public final AppCompatTextView tvUnauthorizedDuration;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final AppCompatImageView viewGray;

  @NonNull
  public final View viewLeftDivider;

  private LayGeofenceBaseLocationTripSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFenceInsideTravelSummaryCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvAuthorized,
      @NonNull AppCompatTextView tvBaseLocationEnd, @NonNull AppCompatTextView tvBaseLocationStart,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvStop, @NonNull AppCompatTextView tvTrips,
      @NonNull AppCompatTextView tvUnAuthorized, @NonNull AppCompatTextView tvUnauthorizedDistance,
      @NonNull AppCompatTextView tvUnauthorizedDuration, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatImageView view1, @NonNull View viewBottomDivider,
      @NonNull AppCompatImageView viewGray, @NonNull View viewLeftDivider) {
    this.rootView = rootView;
    this.cvFenceInsideTravelSummaryCard = cvFenceInsideTravelSummaryCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvAuthorized = tvAuthorized;
    this.tvBaseLocationEnd = tvBaseLocationEnd;
    this.tvBaseLocationStart = tvBaseLocationStart;
    this.tvDistance = tvDistance;
    this.tvRunning = tvRunning;
    this.tvStop = tvStop;
    this.tvTrips = tvTrips;
    this.tvUnAuthorized = tvUnAuthorized;
    this.tvUnauthorizedDistance = tvUnauthorizedDistance;
    this.tvUnauthorizedDuration = tvUnauthorizedDuration;
    this.tvVehicleName = tvVehicleName;
    this.view1 = view1;
    this.viewBottomDivider = viewBottomDivider;
    this.viewGray = viewGray;
    this.viewLeftDivider = viewLeftDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was inflated or passed to bind; callers add this view to a container
    // or window, since the binding object is not itself a View.
    return rootView;
  }

  @NonNull
  public static LayGeofenceBaseLocationTripSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the three-argument form is needed when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceBaseLocationTripSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // always refused here so that the caller's flag alone decides it below.
    View root = inflater.inflate(R.layout.lay_geofence_base_location_trip_summary_card_item, parent, false);
    // When attachToParent is true, parent must be non-null; addView runs before bind, so a failed
    // lookup in bind leaves the root already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means freshly inflated trees and trees obtained elsewhere go through
    // the same required-id checks.
    return bind(root);
  }

  @NonNull
  public static LayGeofenceBaseLocationTripSummaryCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Every break in this labeled block jumps past the return to the throw below, with id still
    // holding the id that was not found. Example: if tvStop is absent, the eight lookups before it
    // succeed, id is set to R.id.tvStop, the null check breaks, and the error names that id.
    missingId: {
      id = R.id.cvFenceInsideTravelSummaryCard;
      // A null result means no view with this id lies under rootView; the result is cast to the
      // variable's type, so a view with the right id but another class fails with
      // ClassCastException instead of the missing-id error.
      CardView cvFenceInsideTravelSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvFenceInsideTravelSummaryCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvAuthorized;
      AppCompatTextView tvAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorized == null) {
        break missingId;
      }

      id = R.id.tvBaseLocationEnd;
      AppCompatTextView tvBaseLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLocationEnd == null) {
        break missingId;
      }

      id = R.id.tvBaseLocationStart;
      AppCompatTextView tvBaseLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLocationStart == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTrips;
      AppCompatTextView tvTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvTrips == null) {
        break missingId;
      }

      id = R.id.tvUnAuthorized;
      AppCompatTextView tvUnAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAuthorized == null) {
        break missingId;
      }

      id = R.id.tvUnauthorizedDistance;
      AppCompatTextView tvUnauthorizedDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUnauthorizedDistance == null) {
        break missingId;
      }

      id = R.id.tvUnauthorizedDuration;
      AppCompatTextView tvUnauthorizedDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUnauthorizedDuration == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.view1;
      AppCompatImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewGray;
      AppCompatImageView viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      id = R.id.viewLeftDivider;
      View viewLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftDivider == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayGeofenceBaseLocationTripSummaryCardItemBinding((ConstraintLayout) rootView,
          cvFenceInsideTravelSummaryCard, ivArrow, layVehicleName, tvAuthorized, tvBaseLocationEnd,
          tvBaseLocationStart, tvDistance, tvRunning, tvStop, tvTrips, tvUnAuthorized,
          tvUnauthorizedDistance, tvUnauthorizedDuration, tvVehicleName, view1, viewBottomDivider,
          viewGray, viewLeftDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and nothing is returned, so no
    // partly bound object ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
