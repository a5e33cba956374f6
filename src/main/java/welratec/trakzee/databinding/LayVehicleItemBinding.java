/*
 * Holds typed references to the views of the lay_vehicle_item layout, which has a ConstraintLayout
 * root holding a guideline, a status image, a plain View called line and three text views. An
 * instance comes either from inflate, which inflates the layout and hands the new root to bind, or
 * from bind called directly on a view that is already inflated. bind looks up each child by id and
 * throws on the first one it cannot find, so every returned binding has all six view fields set.
 * Nothing else is stored, and no field changes after construction.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayVehicleItemBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivVehicleStatus;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvVehicleAddress;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehicleStatus;

  private LayVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivVehicleStatus,
      @NonNull View line, @NonNull AppCompatTextView tvVehicleAddress,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVehicleStatus) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivVehicleStatus = ivVehicleStatus;
    this.line = line;
    this.tvVehicleAddress = tvVehicleAddress;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater makes no layout params for the root from a parent, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and parent only supplies the root's layout params; attaching
    // is left to the addView below, which throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.lay_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivVehicleStatus;
      AppCompatImageView ivVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvVehicleAddress;
      AppCompatTextView tvVehicleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleAddress == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleStatus;
      AppCompatTextView tvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatus == null) {
        break missingId;
      }

      // Runs only after all six lookups have succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayVehicleItemBinding((ConstraintLayout) rootView, guideline, ivVehicleStatus,
          line, tvVehicleAddress, tvVehicleName, tvVehicleStatus);
    }
    // Reached only through a break; for example, if guideline is found but ivVehicleStatus is not,
    // id still holds R.id.ivVehicleStatus, and the message ends with its full resource name in the
    // form package:id/ivVehicleStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
