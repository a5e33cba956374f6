/*
 * Holds typed references to the six AppCompatTextView children of the
 * trailer_activity_detail_vehicle_info_dialog layout, so callers can set their text directly. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up each text view by
 * id in a fixed order and builds the binding only when all six exist. The first missing one makes
 * it throw a NullPointerException carrying that view's resource name.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Only bind creates instances; every field refers into the tree rooted at rootView.
 */
public final class TrailerActivityDetailVehicleInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAllocationVia;

  @NonNull
  public final AppCompatTextView tvAllocationViaLabel;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvDriverLabel;

  @NonNull
  public final AppCompatTextView tvShift;

  @NonNull
  public final AppCompatTextView tvShiftLabel;

  /**
   * Called from bind once every view has been found, so none of the fields is null.
   */
  private TrailerActivityDetailVehicleInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAllocationVia,
      @NonNull AppCompatTextView tvAllocationViaLabel, @NonNull AppCompatTextView tvDriver,
      @NonNull AppCompatTextView tvDriverLabel, @NonNull AppCompatTextView tvShift,
      @NonNull AppCompatTextView tvShiftLabel) {
    this.rootView = rootView;
    this.tvAllocationVia = tvAllocationVia;
    this.tvAllocationViaLabel = tvAllocationViaLabel;
    this.tvDriver = tvDriver;
    this.tvDriverLabel = tvDriverLabel;
    this.tvShift = tvShift;
    this.tvShiftLabel = tvShiftLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailerActivityDetailVehicleInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout width and height are not resolved against
    // a parent and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerActivityDetailVehicleInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only affects the layout params, and the attach
    // happens below.
    View root = inflater.inflate(R.layout.trailer_activity_detail_vehicle_info_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailerActivityDetailVehicleInfoDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null. Example: if tvAllocationVia,
    // tvAllocationViaLabel and tvDriver are found but tvDriverLabel is not, id holds
    // R.id.tvDriverLabel and the error names it.
    missingId: {
      id = R.id.tvAllocationVia;
      // findChildViewById searches below the root; a view with this id that is not an
      // AppCompatTextView fails the cast with ClassCastException.
      AppCompatTextView tvAllocationVia = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationVia == null) {
        break missingId;
      }

      id = R.id.tvAllocationViaLabel;
      AppCompatTextView tvAllocationViaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationViaLabel == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDriverLabel;
      AppCompatTextView tvDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLabel == null) {
        break missingId;
      }

      id = R.id.tvShift;
      AppCompatTextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      id = R.id.tvShiftLabel;
      AppCompatTextView tvShiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftLabel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root itself must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new TrailerActivityDetailVehicleInfoDialogBinding((ConstraintLayout) rootView,
          tvAllocationVia, tvAllocationViaLabel, tvDriver, tvDriverLabel, tvShift, tvShiftLabel);
    }
    // Turns the numeric id of the missing view into its resource name; an id without a name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
