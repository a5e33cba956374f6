/*
 * Gives typed access to the 23 child views of the lay_geofence_base_location_trip_detail_card_item
 * layout plus its ConstraintLayout root. The children are a card, two images, two ConstraintLayout
 * containers, fifteen text views and three plain views. Callers use inflate, which builds the
 * layout and passes its root to bind, or call bind directly on a view tree they already have. bind
 * looks up each child in a fixed order and stops at the first one it cannot find. Only a complete
 * lookup reaches the private constructor, so every public field of an instance is non-null.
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

public final class LayGeofenceBaseLocationTripDetailCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFenceInsideTravelSummaryCard;

  @NonNull
  public final AppCompatImageView ivEndGeofence;

  @NonNull
  public final AppCompatImageView ivStartGeofence;

  @NonNull
  public final ConstraintLayout layPlayBack;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvAuthorized;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvEndGeofence;

  @NonNull
  public final AppCompatTextView tvPlayBack;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStartAddress;

  @NonNull
  public final AppCompatTextView tvStartGeofence;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTripEndDate;

  @NonNull
  public final AppCompatTextView tvTripStartDate;

  @NonNull
  public final AppCompatTextView tvUnAuthorized;

  @NonNull
  public final AppCompatTextView tvUnauthorizedDistance;

  @NonNull
  public final AppCompatTextView tvUnauthorizedDuration;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  /**
   * These last three fields are declared as plain View, so their lookups accept any widget class.
   * A missing ID is the only way they fail.
   */
  @NonNull
  public final View verticalDashLine;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Many parameters share the type AppCompatTextView, so the compiler cannot catch two of them
   * being swapped. The argument order in bind must match this list exactly.
   */
  private LayGeofenceBaseLocationTripDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFenceInsideTravelSummaryCard, @NonNull AppCompatImageView ivEndGeofence,
      @NonNull AppCompatImageView ivStartGeofence, @NonNull ConstraintLayout layPlayBack,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvAuthorized,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvEndAddress,
      @NonNull AppCompatTextView tvEndGeofence, @NonNull AppCompatTextView tvPlayBack,
      @NonNull AppCompatTextView tvRunning, @NonNull AppCompatTextView tvStartAddress,
      @NonNull AppCompatTextView tvStartGeofence, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvTripEndDate, @NonNull AppCompatTextView tvTripStartDate,
      @NonNull AppCompatTextView tvUnAuthorized, @NonNull AppCompatTextView tvUnauthorizedDistance,
      @NonNull AppCompatTextView tvUnauthorizedDuration, @NonNull AppCompatTextView tvVehicleName,
      @NonNull View verticalDashLine, @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.cvFenceInsideTravelSummaryCard = cvFenceInsideTravelSummaryCard;
    this.ivEndGeofence = ivEndGeofence;
    this.ivStartGeofence = ivStartGeofence;
    this.layPlayBack = layPlayBack;
    this.layVehicleName = layVehicleName;
    this.tvAuthorized = tvAuthorized;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvEndGeofence = tvEndGeofence;
    this.tvPlayBack = tvPlayBack;
    this.tvRunning = tvRunning;
    this.tvStartAddress = tvStartAddress;
    this.tvStartGeofence = tvStartGeofence;
    this.tvStop = tvStop;
    this.tvTripEndDate = tvTripEndDate;
    this.tvTripStartDate = tvTripStartDate;
    this.tvUnAuthorized = tvUnAuthorized;
    this.tvUnauthorizedDistance = tvUnauthorizedDistance;
    this.tvUnauthorizedDuration = tvUnauthorizedDuration;
    this.tvVehicleName = tvVehicleName;
    this.verticalDashLine = verticalDashLine;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceBaseLocationTripDetailCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container. Prefer the three-argument
    // form when the card goes into a known ViewGroup, such as a list row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceBaseLocationTripDetailCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the layout's own root
    // and not the parent. bind depends on that to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.lay_geofence_base_location_trip_detail_card_item, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceBaseLocationTripDetailCardItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break skips past the constructor call to the throw below. id then still
    // holds the ID that failed.
    missingId: {
      // Lookups run in the order written, and the first miss ends the search. If two views are
      // missing, only the earlier one in this sequence is named.
      id = R.id.cvFenceInsideTravelSummaryCard;
      // The result is cast to CardView at this assignment. If the view with this ID is of another
      // class, ClassCastException is thrown here instead of the missing-view exception.
      CardView cvFenceInsideTravelSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvFenceInsideTravelSummaryCard == null) {
        break missingId;
      }

      id = R.id.ivEndGeofence;
      AppCompatImageView ivEndGeofence = ViewBindings.findChildViewById(rootView, id);
      if (ivEndGeofence == null) {
        break missingId;
      }

      id = R.id.ivStartGeofence;
      AppCompatImageView ivStartGeofence = ViewBindings.findChildViewById(rootView, id);
      if (ivStartGeofence == null) {
        break missingId;
      }

      id = R.id.layPlayBack;
      ConstraintLayout layPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (layPlayBack == null) {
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

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      AppCompatTextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvEndGeofence;
      AppCompatTextView tvEndGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvEndGeofence == null) {
        break missingId;
      }

      id = R.id.tvPlayBack;
      AppCompatTextView tvPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBack == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      AppCompatTextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvStartGeofence;
      AppCompatTextView tvStartGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGeofence == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTripEndDate;
      AppCompatTextView tvTripEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTripEndDate == null) {
        break missingId;
      }

      id = R.id.tvTripStartDate;
      AppCompatTextView tvTripStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStartDate == null) {
        break missingId;
      }

      // tvUnAuthorized, tvUnauthorizedDistance and tvUnauthorizedDuration are looked up by three
      // separate IDs. The capital A here belongs to this one ID, so keep the spelling exact when
      // renaming.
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

      id = R.id.verticalDashLine;
      View verticalDashLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalDashLine == null) {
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

      // Reached only when all 23 lookups have returned non-null. The arguments follow the
      // constructor's parameter order one for one. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new LayGeofenceBaseLocationTripDetailCardItemBinding((ConstraintLayout) rootView,
          cvFenceInsideTravelSummaryCard, ivEndGeofence, ivStartGeofence, layPlayBack,
          layVehicleName, tvAuthorized, tvDistance, tvEndAddress, tvEndGeofence, tvPlayBack,
          tvRunning, tvStartAddress, tvStartGeofence, tvStop, tvTripEndDate, tvTripStartDate,
          tvUnAuthorized, tvUnauthorizedDistance, tvUnauthorizedDuration, tvVehicleName,
          verticalDashLine, viewDivider, viewDivider2);
    }
    // Example: if tvVehicleName were absent, the first 19 lookups would succeed and id would still
    // be R.id.tvVehicleName. The message would then end with that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
