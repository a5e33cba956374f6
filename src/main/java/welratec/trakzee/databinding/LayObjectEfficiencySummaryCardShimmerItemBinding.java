/*
 * Binds a card layout holding a CardView, a Guideline and eight plain Views to final typed fields,
 * giving callers direct access to those children. Both inflate methods load the layout resource
 * and pass its root to bind, which callers may also use on a view they already have. bind looks up
 * each child by id and builds the binding only when all ten are found. The first missing one is
 * thrown as a NullPointerException naming its resource.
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

public final class LayObjectEfficiencySummaryCardShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShimmer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view9;

  /**
   * The argument order must match the call in bind, since eight parameters share the type View and
   * a swap, such as view10 for view2, would still compile.
   */
  private LayObjectEfficiencySummaryCardShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShimmer, @NonNull Guideline guideline, @NonNull View view1,
      @NonNull View view10, @NonNull View view11, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view9) {
    this.rootView = rootView;
    this.cvShimmer = cvShimmer;
    this.guideline = guideline;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectEfficiencySummaryCardShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectEfficiencySummaryCardShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout's own root even when a parent is
    // given; the parent only lends layout params until the optional addView below.
    View root = inflater.inflate(R.layout.lay_object_efficiency_summary_card_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectEfficiencySummaryCardShimmerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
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

      // Lookups run in the order view1, view10, view11, view2 and so on, so when several views are
      // missing the one reported is the first in that order; with view2 and view10 both absent,
      // view10 is named.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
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

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all ten lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new LayObjectEfficiencySummaryCardShimmerItemBinding((ConstraintLayout) rootView,
          cvShimmer, guideline, view1, view10, view11, view2, view3, view4, view5, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
