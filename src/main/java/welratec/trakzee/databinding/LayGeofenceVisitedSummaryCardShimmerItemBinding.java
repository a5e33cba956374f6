/*
 * Binds the lay_geofence_visited_summary_card_shimmer_item layout, exposing its card, a Guideline
 * and three plain views. inflate builds the view tree and hands the root to bind, which requires
 * all five IDs and throws on the first missing one before calling the private constructor.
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

public final class LayGeofenceVisitedSummaryCardShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShimmer;

  /**
   * The Guideline is a ConstraintLayout helper; holding it lets code reposition it at runtime
   * through Guideline methods such as setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * view1, view2 and view7 are plain View references, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view7;

  private LayGeofenceVisitedSummaryCardShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShimmer, @NonNull Guideline guideline, @NonNull View view1,
      @NonNull View view2, @NonNull View view7) {
    this.rootView = rootView;
    this.cvShimmer = cvShimmer;
    this.guideline = guideline;
    this.view1 = view1;
    this.view2 = view2;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGeofenceVisitedSummaryCardShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params for the root are not built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGeofenceVisitedSummaryCardShimmerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card root is returned even when a parent is given; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.lay_geofence_visited_summary_card_shimmer_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGeofenceVisitedSummaryCardShimmerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id holding the ID that was not found.
    missingId: {
      id = R.id.cvShimmer;
      CardView cvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmer == null) {
        break missingId;
      }

      // Example: if guideline is missing, id is R.id.guideline at the break, so the message names
      // it and the three View lookups are skipped.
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

      // The cast requires the root itself to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayGeofenceVisitedSummaryCardShimmerItemBinding((ConstraintLayout) rootView,
          cvShimmer, guideline, view1, view2, view7);
    }
    // Turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
