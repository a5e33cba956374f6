/*
 * Binds the layout lay_object_alert_summary_card_shimmer_item to typed final fields for one
 * CardView and four plain Views. Either inflate overload produces the tree and hands it to bind,
 * which finds the children by id one at a time and constructs the binding only when all five
 * exist. A missing child ends the search and raises a NullPointerException that carries that
 * child's resource name. The root must be a ConstraintLayout, because bind casts it.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayObjectAlertSummaryCardShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShimmer;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view3;

  @NonNull
  public final View view9;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private LayObjectAlertSummaryCardShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShimmer, @NonNull View view1, @NonNull View view10, @NonNull View view3,
      @NonNull View view9) {
    this.rootView = rootView;
    this.cvShimmer = cvShimmer;
    this.view1 = view1;
    this.view10 = view10;
    this.view3 = view3;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayObjectAlertSummaryCardShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to build layout params from, and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectAlertSummaryCardShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_object_alert_summary_card_shimmer_item, parent, false);
    // Needs a non-null parent when true; because the inflater was told not to attach, bind still
    // receives the inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayObjectAlertSummaryCardShimmerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ids are searched in the order cvShimmer, view1, view10, view3, view9, not in numeric order,
    // so with view3 and view10 both absent the error names view10.
    missingId: {
      id = R.id.cvShimmer;
      CardView cvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmer == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new LayObjectAlertSummaryCardShimmerItemBinding((ConstraintLayout) rootView, cvShimmer,
          view1, view10, view3, view9);
    }
    // Only a break reaches here, so id names the one view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
