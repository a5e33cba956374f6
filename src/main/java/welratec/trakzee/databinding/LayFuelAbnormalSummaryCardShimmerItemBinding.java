/*
 * Gives typed access to the views of the lay_fuel_abnormal_summary_card_shimmer_item layout: a
 * CardView, a Guideline and thirteen plain views named view1 to view13. The inflate methods build
 * the tree and pass its root to bind. bind looks up each child by id and constructs the binding
 * only when all fifteen exist; otherwise it throws, naming the first missing id. Inflation,
 * attachment and failure follow the same rules as the summary card binding above, and getRoot
 * returns the ConstraintLayout root.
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

/**
 * Every field is final and set once by the constructor, so an instance always refers to the single
 * tree it was bound to.
 */
public final class LayFuelAbnormalSummaryCardShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShimmer;

  /**
   * Typed as Guideline, so a view with this id that is some other class makes the lookup in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * view1 to view13 are plain View references; bind accepts a view of any class under these ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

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
   * Private; bind is its only caller and passes arguments in this order, which follows the lookup
   * order in bind rather than numeric order.
   */
  private LayFuelAbnormalSummaryCardShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShimmer, @NonNull Guideline guideline, @NonNull View view1,
      @NonNull View view10, @NonNull View view11, @NonNull View view12, @NonNull View view13,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.cvShimmer = cvShimmer;
    this.guideline = guideline;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFuelAbnormalSummaryCardShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its own attributes and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelAbnormalSummaryCardShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so bind receives the layout's own root rather than
    // parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_fuel_abnormal_summary_card_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFuelAbnormalSummaryCardShimmerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    // Lookups run in the order below, where view10 to view13 come before view2: if both view10 and
    // view2 were missing, the error would name view10, and nothing after it would be checked.
    missingId: {
      id = R.id.cvShimmer;
      // The searched views are the ones below rootView; rootView itself is never matched against
      // an id.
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

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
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

      // The root cast runs last, so a root of the wrong class fails only after all fifteen
      // children were found.
      return new LayFuelAbnormalSummaryCardShimmerItemBinding((ConstraintLayout) rootView,
          cvShimmer, guideline, view1, view10, view11, view12, view13, view2, view3, view4, view5,
          view6, view7, view8, view9);
    }
    // id still holds the id whose lookup returned null, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
