/*
 * Binds the lay_tire_event_detail_card_shimmer_item layout to typed public fields: a CardView, a
 * Guideline and six plain Views under a ConstraintLayout root. inflate builds the tree and
 * forwards its root to bind, which looks up the eight ids in declaration order and calls the
 * private constructor only when all are present. The first id that cannot be found makes bind
 * throw a NullPointerException naming it.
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

public final class LayTireEventDetailCardShimmerItemBinding implements ViewBinding {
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

  /**
   * Called only from bind, so cvShimmer, guideline and view1 through view6 are all non-null in
   * each instance.
   */
  private LayTireEventDetailCardShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShimmer, @NonNull Guideline guideline, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.cvShimmer = cvShimmer;
    this.guideline = guideline;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LayTireEventDetailCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTireEventDetailCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the result is this layout's root; the parent, if
    // given, only supplies layout params for it.
    View root = inflater.inflate(R.layout.lay_tire_event_detail_card_shimmer_item, parent, false);
    // Passing true for attachToParent with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTireEventDetailCardShimmerItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Since id is assigned before each lookup, a missing view4 leaves id at R.id.view4 after
    // cvShimmer, guideline and view1 through view3 were found, and view5 and view6 are never
    // looked up.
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayTireEventDetailCardShimmerItemBinding((ConstraintLayout) rootView, cvShimmer,
          guideline, view1, view2, view3, view4, view5, view6);
    }
    // Reached only after a break; the numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
