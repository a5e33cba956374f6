/*
 * Holds typed references to the views of the lay_geofence_visited_summary_detail_shimmer_item
 * layout, so callers reach them without their own lookups. Either inflate overload builds the view
 * tree and hands its top view to bind, and callers may also call bind directly on a tree they
 * already hold. bind finds the six required children by id and passes them to the private
 * constructor. If any child is absent, bind stops at the first missing id in lookup order and
 * throws a NullPointerException naming that resource, so a returned binding never holds a null
 * field.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayGeofenceVisitedSummaryDetailShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShimmer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so only bind creates instances, and only after it has checked every view for null.
   */
  private LayGeofenceVisitedSummaryDetailShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShimmer, @NonNull Guideline guideline, @NonNull View view1,
      @NonNull View view2, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.cvShimmer = cvShimmer;
    this.guideline = guideline;
    this.view1 = view1;
    this.view2 = view2;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceVisitedSummaryDetailShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML get no parent-built
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceVisitedSummaryDetailShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent instead of the new view when it attaches; bind needs the layout's own top view.
    // Passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.lay_geofence_visited_summary_detail_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceVisitedSummaryDetailShimmerItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cvShimmer;
      // findChildViewById returns null rather than throwing when the id is not under rootView,
      // which is what each check below relies on.
      CardView cvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new LayGeofenceVisitedSummaryDetailShimmerItemBinding((ConstraintLayout) rootView,
          cvShimmer, guideline, view1, view2, view7, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
