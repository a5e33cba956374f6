/*
 * Binds the geofence map screen by gathering the app bar, a card, start and end location icons and
 * texts, distance and duration values with their labels, a vehicle number and the frame meant for
 * the map into one immutable holder. Inflation through either overload ends in bind. bind looks up
 * fifteen child views one after another under the root and returns the holder only when every one
 * is found. The root's own id plays no part, because every field except the root comes from a
 * child lookup. The first absent view ends the search and is reported by resource name in a
 * NullPointerException.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;

public final class ActivityGeofenceMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's root must
   * be one or a ClassCastException results.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cvGeofenceCard;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  /**
   * A nested ConstraintLayout found among the root's children, so it is a separate object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layGeoFenceName;

  /**
   * Only the container is stored here; adding content to it is left to the code using the binding.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final AppCompatTextView tvEndLocation;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvGeofenceDistance;

  @NonNull
  public final AppCompatTextView tvGeofenceDistanceLabel;

  @NonNull
  public final AppCompatTextView tvGeofenceDuration;

  @NonNull
  public final AppCompatTextView tvGeofenceDurationLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * Receives views that bind has already checked as non-null. Nine parameters share the
   * AppCompatTextView type, so swapping two in the call from bind still compiles but binds the
   * wrong views.
   */
  private ActivityGeofenceMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cvGeofenceCard,
      @NonNull AppCompatImageView ivEndLocation, @NonNull AppCompatImageView ivStartLocation,
      @NonNull ConstraintLayout layGeoFenceName, @NonNull FrameLayout mapContainer,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvGeofenceDistance,
      @NonNull AppCompatTextView tvGeofenceDistanceLabel,
      @NonNull AppCompatTextView tvGeofenceDuration,
      @NonNull AppCompatTextView tvGeofenceDurationLabel, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvVehicleNumber) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvGeofenceCard = cvGeofenceCard;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.layGeoFenceName = layGeoFenceName;
    this.mapContainer = mapContainer;
    this.tvEndLocation = tvEndLocation;
    this.tvEndTime = tvEndTime;
    this.tvGeofenceDistance = tvGeofenceDistance;
    this.tvGeofenceDistanceLabel = tvGeofenceDistanceLabel;
    this.tvGeofenceDuration = tvGeofenceDuration;
    this.tvGeofenceDurationLabel = tvGeofenceDurationLabel;
    this.tvLocation = tvLocation;
    this.tvStartTime = tvStartTime;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeofenceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeofenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets parent supply layout params without adding
    // the view. Adding happens next only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_geofence_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeofenceMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. If tvEndTime and tvVehicleNumber were
    // both missing, id would hold R.id.tvEndTime at the break, and only that name would appear.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cvGeofenceCard;
      CardView cvGeofenceCard = ViewBindings.findChildViewById(rootView, id);
      if (cvGeofenceCard == null) {
        break missingId;
      }

      id = R.id.ivEndLocation;
      AppCompatImageView ivEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLocation == null) {
        break missingId;
      }

      id = R.id.ivStartLocation;
      AppCompatImageView ivStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLocation == null) {
        break missingId;
      }

      // Although this is a ConstraintLayout like the root, it is searched for as a child, so it
      // must sit below the root in the hierarchy.
      id = R.id.layGeoFenceName;
      ConstraintLayout layGeoFenceName = ViewBindings.findChildViewById(rootView, id);
      if (layGeoFenceName == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      AppCompatTextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvGeofenceDistance;
      AppCompatTextView tvGeofenceDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceDistance == null) {
        break missingId;
      }

      // The label and the value are separate lookups, so removing either one from the layout makes
      // bind fail.
      id = R.id.tvGeofenceDistanceLabel;
      AppCompatTextView tvGeofenceDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvGeofenceDuration;
      AppCompatTextView tvGeofenceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceDuration == null) {
        break missingId;
      }

      id = R.id.tvGeofenceDurationLabel;
      AppCompatTextView tvGeofenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofenceDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast here is the only check of the
      // root's type.
      return new ActivityGeofenceMapBinding((ConstraintLayout) rootView, appBarLayout, cvGeofenceCard,
          ivEndLocation, ivStartLocation, layGeoFenceName, mapContainer, tvEndLocation, tvEndTime,
          tvGeofenceDistance, tvGeofenceDistanceLabel, tvGeofenceDuration, tvGeofenceDurationLabel,
          tvLocation, tvStartTime, tvVehicleNumber);
    }
    // getResourceName returns the package-qualified form, package:type/entry, which makes the
    // failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
