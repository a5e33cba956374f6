/*
 * Maps the lay_geofence_summary_card_level2_item layout onto thirteen typed child views under a
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing root straight to bind, and both routes end in bind. bind looks up the thirteen
 * ids in a fixed order and stops at the first missing one. A constructed binding therefore holds
 * every view, and a layout lacking any of them yields NullPointerException instead of a partly
 * filled object. layGeoFenceName is a child found by id, not the root.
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

public final class LayGeofenceSummaryCardLevel2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGeofenceCard;

  @NonNull
  public final AppCompatImageView ivEndLocation;

  @NonNull
  public final AppCompatImageView ivStartLocation;

  @NonNull
  public final ConstraintLayout layGeoFenceName;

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
   * Private, so only bind creates instances, and it passes only views that were found. Each field
   * is final and assigned exactly once here.
   */
  private LayGeofenceSummaryCardLevel2ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGeofenceCard, @NonNull AppCompatImageView ivEndLocation,
      @NonNull AppCompatImageView ivStartLocation, @NonNull ConstraintLayout layGeoFenceName,
      @NonNull AppCompatTextView tvEndLocation, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvGeofenceDistance,
      @NonNull AppCompatTextView tvGeofenceDistanceLabel,
      @NonNull AppCompatTextView tvGeofenceDuration,
      @NonNull AppCompatTextView tvGeofenceDurationLabel, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvVehicleNumber) {
    this.rootView = rootView;
    this.cvGeofenceCard = cvGeofenceCard;
    this.ivEndLocation = ivEndLocation;
    this.ivStartLocation = ivStartLocation;
    this.layGeoFenceName = layGeoFenceName;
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
    // Returns the view bind received, which is the top of the inflated tree, not cvGeofenceCard,
    // even though that card is one of its children.
    return rootView;
  }

  @NonNull
  public static LayGeofenceSummaryCardLevel2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no layout parameters from
    // a parent, and callers must add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceSummaryCardLevel2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes become layout parameters. Attaching
    // is left to the addView below, which throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.lay_geofence_summary_card_level2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceSummaryCardLevel2ItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The ids are checked in this sequence, starting with cvGeofenceCard. When several views are
      // missing, only the first in this order is reported.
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

      id = R.id.layGeoFenceName;
      ConstraintLayout layGeoFenceName = ViewBindings.findChildViewById(rootView, id);
      if (layGeoFenceName == null) {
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

      // All thirteen lookups passed. The cast of rootView throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayGeofenceSummaryCardLevel2ItemBinding((ConstraintLayout) rootView, cvGeofenceCard,
          ivEndLocation, ivStartLocation, layGeoFenceName, tvEndLocation, tvEndTime,
          tvGeofenceDistance, tvGeofenceDistanceLabel, tvGeofenceDuration, tvGeofenceDurationLabel,
          tvLocation, tvStartTime, tvVehicleNumber);
    }
    // Example: if the layout lacks both tvGeofenceDuration and tvStartTime, the ninth lookup
    // breaks first and id holds R.id.tvGeofenceDuration. getResourceName turns it into a name
    // ending in id/tvGeofenceDuration for the message, and tvStartTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
