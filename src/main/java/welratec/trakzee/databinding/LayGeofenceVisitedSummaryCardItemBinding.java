/*
 * Gives typed access to the seven child views of the visited-summary card layout, among them an
 * image view and a nested ConstraintLayout. Both inflate overloads inflate the same layout
 * resource and delegate to bind. bind checks each ID in turn, throws naming the first one that is
 * absent, and otherwise builds the object around the root ConstraintLayout. No state is kept
 * beyond these final references.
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

/**
 * The private constructor plus static factories mean an instance exists only after all seven views
 * were found.
 */
public final class LayGeofenceVisitedSummaryCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGeofenceVisitedSummaryCard;

  /**
   * ivArrow is typed AppCompatImageView; if the layout declares a different view class under this
   * ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVisit;

  /**
   * Assigns the references as given; bind has already checked that each one is non-null.
   */
  private LayGeofenceVisitedSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGeofenceVisitedSummaryCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvDurationLabel, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVisit) {
    this.rootView = rootView;
    this.cvGeofenceVisitedSummaryCard = cvGeofenceVisitedSummaryCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvVehicleName = tvVehicleName;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceVisitedSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so layout params for the root are not built from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceVisitedSummaryCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a given parent supply layout params without the inflater returning
    // the parent instead of the card root.
    View root = inflater.inflate(R.layout.lay_geofence_visited_summary_card_item, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the seven required IDs.
    return bind(root);
  }

  @NonNull
  public static LayGeofenceVisitedSummaryCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a shared failure path: any null lookup breaks out with id still set to
    // the ID being searched for.
    missingId: {
      id = R.id.cvGeofenceVisitedSummaryCard;
      CardView cvGeofenceVisitedSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvGeofenceVisitedSummaryCard == null) {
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

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Example: a layout missing only tvDurationLabel breaks out here after four successful
      // lookups, the error names tvDurationLabel, and tvVehicleName and tvVisit are never
      // searched.
      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      AppCompatTextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new LayGeofenceVisitedSummaryCardItemBinding((ConstraintLayout) rootView,
          cvGeofenceVisitedSummaryCard, ivArrow, layVehicleName, tvDuration, tvDurationLabel,
          tvVehicleName, tvVisit);
    }
    // The full resource name of the failing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
