/*
 * Gives typed access to the views of the vehicle-info bottom sheet. inflate builds the tree from
 * R.layout.bottom_sheet_vehicle_info and hands it to bind. bind finds the close icon, list, title,
 * inner panel and divider by id, then stores them with the root in final fields. Any missing view
 * makes bind throw a NullPointerException with that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class BottomSheetVehicleInfoBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout-rooted sheets, this layout's root is a ConstraintLayout. bind casts the
   * passed view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the list widget is held here. This class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvVehicleInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * An inner ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout vehicleInfo;

  @NonNull
  public final View viewBottomDivider;

  private BottomSheetVehicleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvVehicleInfo,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout vehicleInfo,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvVehicleInfo = rvVehicleInfo;
    this.tvTitle = tvTitle;
    this.vehicleInfo = vehicleInfo;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params here. When attachToParent is true, addView attaches
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVehicleInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The checks follow field order. For example, with the first three views present and
    // vehicleInfo missing, id is R.id.vehicleInfo at the break, and the error names that id.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvVehicleInfo;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // RecyclerView fails with a ClassCastException at this assignment rather than returning
      // null.
      RecyclerView rvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vehicleInfo;
      ConstraintLayout vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new BottomSheetVehicleInfoBinding((ConstraintLayout) rootView, ivClose, rvVehicleInfo,
          tvTitle, vehicleInfo, viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
