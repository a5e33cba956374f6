/*
 * Binds the layout R.layout.lay_geofence_addresswise_detail_card_item to seven typed views: a
 * CardView, a nested ConstraintLayout and five text views. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks up each child under the root in a fixed order, and a
 * missing one aborts with an exception that names its id. A binding exists only when every lookup
 * succeeded.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayGeofenceAddresswiseDetailCardItemBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout. It is kept separate from layVehicleName, which is a nested
   * ConstraintLayout found by id under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGeofenceVisitedSummaryCard;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvArrivalTime;

  @NonNull
  public final AppCompatTextView tvDepartureTime;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvStopTime;

  @NonNull
  public final AppCompatTextView tvVehicle;

  /**
   * Private constructor used only by bind, which passes views it has already checked for null.
   */
  private LayGeofenceAddresswiseDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGeofenceVisitedSummaryCard,
      @NonNull ConstraintLayout layVehicleName, @NonNull AppCompatTextView tvArrivalTime,
      @NonNull AppCompatTextView tvDepartureTime, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvStopTime, @NonNull AppCompatTextView tvVehicle) {
    this.rootView = rootView;
    this.cvGeofenceVisitedSummaryCard = cvGeofenceVisitedSummaryCard;
    this.layVehicleName = layVehicleName;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDriver = tvDriver;
    this.tvStopTime = tvStopTime;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceAddresswiseDetailCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceAddresswiseDetailCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root rather than parent because attachToRoot is false. parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.lay_geofence_addresswise_detail_card_item, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceAddresswiseDetailCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here jumps past the return to the throw, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.cvGeofenceVisitedSummaryCard;
      CardView cvGeofenceVisitedSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvGeofenceVisitedSummaryCard == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      // This finds the nested layout among rootView's descendants, and rootView itself is never
      // matched, so the two ConstraintLayout references stay distinct.
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      AppCompatTextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      AppCompatTextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvStopTime;
      AppCompatTextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayGeofenceAddresswiseDetailCardItemBinding((ConstraintLayout) rootView,
          cvGeofenceVisitedSummaryCard, layVehicleName, tvArrivalTime, tvDepartureTime, tvDriver,
          tvStopTime, tvVehicle);
    }
    // Example: if tvDriver is the first missing view, id holds R.id.tvDriver, and the message
    // reads "Missing required view with ID: " followed by a name of the form package:id/tvDriver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
