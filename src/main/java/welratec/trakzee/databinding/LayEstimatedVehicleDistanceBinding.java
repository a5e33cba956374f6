/*
 * Wraps a layout rooted in a ConstraintLayout and exposes its close button and estimated-distance
 * text view as typed fields. Both inflate overloads end in bind, which looks up each child by id
 * and builds the instance only when both are found; otherwise it throws, naming the first missing
 * id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomButton;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayEstimatedVehicleDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnCloseTripDetail;

  @NonNull
  public final CustomTextView tvEstDistance;

  /**
   * Private, so bind is the only way to build an instance and both fields are non-null once one
   * exists.
   */
  private LayEstimatedVehicleDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnCloseTripDetail, @NonNull CustomTextView tvEstDistance) {
    this.rootView = rootView;
    this.btnCloseTripDetail = btnCloseTripDetail;
    this.tvEstDistance = tvEstDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEstimatedVehicleDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayEstimatedVehicleDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root itself, not the parent, reaches bind. Attaching is
    // done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_estimated_vehicle_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEstimatedVehicleDistanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCloseTripDetail;
      CustomButton btnCloseTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTripDetail == null) {
        break missingId;
      }

      id = R.id.tvEstDistance;
      CustomTextView tvEstDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEstDistance == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayEstimatedVehicleDistanceBinding((ConstraintLayout) rootView,
          btnCloseTripDetail, tvEstDistance);
    }
    // id holds the failed lookup. For example, it is the tvEstDistance id when only the button was
    // found. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
