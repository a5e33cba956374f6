/*
 * Ties the views of the lay_vehicle_distance_info_window layout, whose root is a LinearLayout, to
 * typed fields. inflate builds the tree and calls bind, which finds one AppCompatTextView and
 * three CustomTextView children by id and passes them to the private constructor. Callers reach
 * them through the public final fields and getRoot(). Any missing child makes bind throw.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayVehicleDistanceInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView infoWindowTail;

  /**
   * Declared as CustomTextView, so the view found under this id must be of that class, or bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final CustomTextView tvEstDistance;

  @NonNull
  public final CustomTextView tvEstDistanceTitle;

  @NonNull
  public final CustomTextView tvVehicleLocation;

  private LayVehicleDistanceInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView infoWindowTail, @NonNull CustomTextView tvEstDistance,
      @NonNull CustomTextView tvEstDistanceTitle, @NonNull CustomTextView tvVehicleLocation) {
    this.rootView = rootView;
    this.infoWindowTail = infoWindowTail;
    this.tvEstDistance = tvEstDistance;
    this.tvEstDistanceTitle = tvEstDistanceTitle;
    this.tvVehicleLocation = tvVehicleLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root is inflated without a parent's layout parameters.
   */
  @NonNull
  public static LayVehicleDistanceInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleDistanceInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_vehicle_distance_info_window, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleDistanceInfoWindowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent view; with tvEstDistance missing, id keeps
      // R.id.tvEstDistance and the two later views are never searched.
      id = R.id.infoWindowTail;
      AppCompatTextView infoWindowTail = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTail == null) {
        break missingId;
      }

      id = R.id.tvEstDistance;
      CustomTextView tvEstDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEstDistance == null) {
        break missingId;
      }

      id = R.id.tvEstDistanceTitle;
      CustomTextView tvEstDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleLocation;
      CustomTextView tvVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLocation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeed.
      return new LayVehicleDistanceInfoWindowBinding((LinearLayout) rootView, infoWindowTail,
          tvEstDistance, tvEstDistanceTitle, tvVehicleLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
