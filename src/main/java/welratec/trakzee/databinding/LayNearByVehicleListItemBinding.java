/*
 * Turns the near-by vehicle list item layout into a typed holder of its views. Both inflate
 * methods build the view tree and then hand the root to bind. bind can also be called directly on
 * an already built view. It finds four required child views by id and keeps them in final fields
 * next to the root. If any of them is absent, bind throws a NullPointerException that names the
 * first missing id, so a half-filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayNearByVehicleListItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the passed view to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * Private, so the only way to get an instance is bind, and only after all four lookups have
   * returned a view.
   */
  private LayNearByVehicleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVehicle, @NonNull View line1,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvVehicleNumber) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.line1 = line1;
    this.tvDistance = tvDistance;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayNearByVehicleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayNearByVehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the inflated root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.lay_near_by_vehicle_list_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayNearByVehicleListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null leaves the block, so only one id is ever
    // reported. For example, with line1 and tvDistance both absent, ivVehicle passes, line1
    // breaks, and the message names line1.
    missingId: {
      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      return new LayNearByVehicleListItemBinding((ConstraintLayout) rootView, ivVehicle, line1,
          tvDistance, tvVehicleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
