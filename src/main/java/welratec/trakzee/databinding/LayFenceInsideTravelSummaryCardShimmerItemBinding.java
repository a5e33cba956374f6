/*
 * Gives typed access to the views of the lay_fence_inside_travel_summary_card_shimmer_item layout:
 * a ConstraintLayout root holding one CardView, one Guideline and nine plain Views named view1 to
 * view9. Both inflate overloads end in bind, which looks up these eleven children by id and only
 * then builds the binding, so every public field is non-null. The first child that cannot be found
 * stops the lookup and raises an exception naming its id.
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

public final class LayFenceInsideTravelSummaryCardShimmerItemBinding implements ViewBinding {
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
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Only bind calls this, once all eleven lookups have returned views.
   */
  private LayFenceInsideTravelSummaryCardShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShimmer, @NonNull Guideline guideline, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.cvShimmer = cvShimmer;
    this.guideline = guideline;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Hands back the ConstraintLayout root; the card, guideline and nine views are all found beneath
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFenceInsideTravelSummaryCardShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFenceInsideTravelSummaryCardShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself and only borrows parent
    // for layout params, which lets bind cast it; attaching is done separately on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_fence_inside_travel_summary_card_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, cvShimmer, guideline, then view1 through view9; if view4
   * is missing, id is R.id.view4 at the break and view5 to view9 are not looked at.
   */
  @NonNull
  public static LayFenceInsideTravelSummaryCardShimmerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvShimmer;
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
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

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new LayFenceInsideTravelSummaryCardShimmerItemBinding((ConstraintLayout) rootView,
          cvShimmer, guideline, view1, view2, view3, view4, view5, view6, view7, view8, view9);
    }
    // getResourceName resolves the id held at the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
