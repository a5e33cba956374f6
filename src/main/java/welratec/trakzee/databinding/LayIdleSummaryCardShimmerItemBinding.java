/*
 * Wraps a view tree inflated from R.layout.lay_idle_summary_card_shimmer_item and exposes a
 * CardView and six plain Views as final fields. inflate creates the tree and passes it to bind.
 * bind checks each id in turn and throws NullPointerException naming the first missing one. Only
 * after all seven are found does the private constructor run.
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

public final class LayIdleSummaryCardShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvShimmer;

  /**
   * The six view fields are typed only as View, so bind checks that each id exists but never its
   * class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view9;

  private LayIdleSummaryCardShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvShimmer, @NonNull View view1, @NonNull View view10,
      @NonNull View view11, @NonNull View view3, @NonNull View view4, @NonNull View view9) {
    this.rootView = rootView;
    this.cvShimmer = cvShimmer;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view3 = view3;
    this.view4 = view4;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayIdleSummaryCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayIdleSummaryCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the root itself, not the parent, reaches bind. addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_idle_summary_card_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayIdleSummaryCardShimmerItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Ids are checked in the order cvShimmer, view1, view10, view11, view3, view4, view9. Example:
    // if both view3 and view10 were absent, view10 is met first, so it alone is named.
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

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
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

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here.
      return new LayIdleSummaryCardShimmerItemBinding((ConstraintLayout) rootView, cvShimmer, view1,
          view10, view11, view3, view4, view9);
    }
    // getResourceName maps the id held at the break back to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
