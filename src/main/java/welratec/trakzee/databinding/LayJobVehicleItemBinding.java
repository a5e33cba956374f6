/*
 * Holds the views of the lay_job_vehicle_item layout: a guideline, five image views, a plain View
 * named line and three text views under a ConstraintLayout root. inflate builds the tree and hands
 * its root to bind, which resolves the ten ids in field order. The binding is constructed only
 * when every id is found; otherwise bind throws a NullPointerException naming the first id that is
 * absent. Each public field is final and set once, so the views a binding exposes never change
 * after it is built.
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

public final class LayJobVehicleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, yet it is still required: if its id
   * is missing, bind fails just as for a visible view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivMissed;

  @NonNull
  public final AppCompatImageView ivUpcoming;

  @NonNull
  public final AppCompatImageView ivVehicleStatus;

  @NonNull
  public final AppCompatImageView ivVisited;

  @NonNull
  public final AppCompatImageView ivVisitedNew;

  /**
   * Declared as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvVehicleLastUpdate;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVisited;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayJobVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivMissed,
      @NonNull AppCompatImageView ivUpcoming, @NonNull AppCompatImageView ivVehicleStatus,
      @NonNull AppCompatImageView ivVisited, @NonNull AppCompatImageView ivVisitedNew,
      @NonNull View line, @NonNull AppCompatTextView tvVehicleLastUpdate,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVisited) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivMissed = ivMissed;
    this.ivUpcoming = ivUpcoming;
    this.ivVehicleStatus = ivVehicleStatus;
    this.ivVisited = ivVisited;
    this.ivVisitedNew = ivVisitedNew;
    this.line = line;
    this.tvVehicleLastUpdate = tvVehicleLastUpdate;
    this.tvVehicleName = tvVehicleName;
    this.tvVisited = tvVisited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind cast to ConstraintLayout; this is the view to add to a container
    // or display.
    return rootView;
  }

  @NonNull
  public static LayJobVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the root has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching; parent is only used for layout parameters here.
    View root = inflater.inflate(R.layout.lay_job_vehicle_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps one code path for both cases; a true flag with a null
      // parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobVehicleItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A break leaves id set to the lookup that failed; later ids are not searched once one misses.
    missingId: {
      id = R.id.guideline;
      // findChildViewById returns null when no descendant of rootView has this id, which triggers
      // the break.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivMissed;
      AppCompatImageView ivMissed = ViewBindings.findChildViewById(rootView, id);
      if (ivMissed == null) {
        break missingId;
      }

      id = R.id.ivUpcoming;
      AppCompatImageView ivUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcoming == null) {
        break missingId;
      }

      id = R.id.ivVehicleStatus;
      AppCompatImageView ivVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleStatus == null) {
        break missingId;
      }

      id = R.id.ivVisited;
      AppCompatImageView ivVisited = ViewBindings.findChildViewById(rootView, id);
      if (ivVisited == null) {
        break missingId;
      }

      id = R.id.ivVisitedNew;
      AppCompatImageView ivVisitedNew = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitedNew == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvVehicleLastUpdate;
      AppCompatTextView tvVehicleLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LayJobVehicleItemBinding((ConstraintLayout) rootView, guideline, ivMissed,
          ivUpcoming, ivVehicleStatus, ivVisited, ivVisitedNew, line, tvVehicleLastUpdate,
          tvVehicleName, tvVisited);
    }
    // The numeric id is turned into its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
