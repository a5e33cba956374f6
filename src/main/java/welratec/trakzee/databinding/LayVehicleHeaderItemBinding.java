/*
 * Ties the views of the lay_vehicle_header_item layout to typed fields. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up eight required children by id in a
 * fixed order, among them a Guideline and a plain View. It then hands them, with the
 * ConstraintLayout root, to the private constructor. Callers read the children from the public
 * final fields and the root from getRoot(). A missing child makes bind throw instead of returning
 * a binding.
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

public final class LayVehicleHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is a required child like the others, so a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivVehicleStatus;

  /**
   * Plain View type, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvLabelLocation;

  @NonNull
  public final AppCompatTextView tvLabelVehicle;

  @NonNull
  public final AppCompatTextView tvVehicleAddress;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehicleStatus;

  /**
   * Private; every argument reaches it only after bind has checked it for null.
   */
  private LayVehicleHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivVehicleStatus,
      @NonNull View line, @NonNull AppCompatTextView tvLabelLocation,
      @NonNull AppCompatTextView tvLabelVehicle, @NonNull AppCompatTextView tvVehicleAddress,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVehicleStatus) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivVehicleStatus = ivVehicleStatus;
    this.line = line;
    this.tvLabelLocation = tvLabelLocation;
    this.tvLabelVehicle = tvLabelVehicle;
    this.tvVehicleAddress = tvVehicleAddress;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater creates no layout parameters for the root.
   */
  @NonNull
  public static LayVehicleHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayVehicleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_vehicle_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayVehicleHeaderItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Example: if line is absent, guideline and ivVehicleStatus pass and the block exits with id
      // equal to R.id.line, so the five text views after it are never searched.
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

      id = R.id.tvLabelLocation;
      AppCompatTextView tvLabelLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLocation == null) {
        break missingId;
      }

      id = R.id.tvLabelVehicle;
      AppCompatTextView tvLabelVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVehicle == null) {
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

      // Reached only after all eight lookups; the root cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayVehicleHeaderItemBinding((ConstraintLayout) rootView, guideline,
          ivVehicleStatus, line, tvLabelLocation, tvLabelVehicle, tvVehicleAddress, tvVehicleName,
          tvVehicleStatus);
    }
    // getResourceName converts the id to its package:type/entry form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
