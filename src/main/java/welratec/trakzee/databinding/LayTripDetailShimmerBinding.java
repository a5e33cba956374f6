/*
 * Binds the lay_trip_detail_shimmer layout to typed fields: a CardView root holding four nested
 * checkpoint shimmer bindings and three text views. The inflate overloads create the view tree and
 * pass it to bind, which resolves every required child by id and builds an immutable holder, or
 * throws naming the first absent id. Callers use getRoot to place the tree and the public final
 * fields to reach its parts; nothing is reassigned after construction.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind.
 */
public final class LayTripDetailShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Sub-binding built by WidgetCheckpointShimmerBinding.bind on the child found under this id; the
   * other three checkpoint fields are built the same way.
   */
  @NonNull
  public final WidgetCheckpointShimmerBinding checkPointMissed;

  @NonNull
  public final WidgetCheckpointShimmerBinding checkPointUnWanted;

  @NonNull
  public final WidgetCheckpointShimmerBinding checkPointUpcoming;

  @NonNull
  public final WidgetCheckpointShimmerBinding checkPointVisited;

  @NonNull
  public final AppCompatTextView lblCheckPoint;

  @NonNull
  public final AppCompatTextView lblTotalCheckPoint;

  @NonNull
  public final AppCompatTextView tvTotalCheckPoint;

  /**
   * Private so that every instance has passed the lookups in bind; each argument arrives already
   * resolved.
   */
  private LayTripDetailShimmerBinding(@NonNull CardView rootView,
      @NonNull WidgetCheckpointShimmerBinding checkPointMissed,
      @NonNull WidgetCheckpointShimmerBinding checkPointUnWanted,
      @NonNull WidgetCheckpointShimmerBinding checkPointUpcoming,
      @NonNull WidgetCheckpointShimmerBinding checkPointVisited,
      @NonNull AppCompatTextView lblCheckPoint, @NonNull AppCompatTextView lblTotalCheckPoint,
      @NonNull AppCompatTextView tvTotalCheckPoint) {
    this.rootView = rootView;
    this.checkPointMissed = checkPointMissed;
    this.checkPointUnWanted = checkPointUnWanted;
    this.checkPointUpcoming = checkPointUpcoming;
    this.checkPointVisited = checkPointVisited;
    this.lblCheckPoint = lblCheckPoint;
    this.lblTotalCheckPoint = lblTotalCheckPoint;
    this.tvTotalCheckPoint = tvTotalCheckPoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTripDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes produce no layout params and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTripDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so parent only supplies layout params here and the
    // addView below does the attaching; parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_trip_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTripDetailShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Lookups run in declaration order and stop at the first null, so if both lblTotalCheckPoint
    // and tvTotalCheckPoint are absent, only lblTotalCheckPoint is reported.
    missingId: {
      id = R.id.checkPointMissed;
      View checkPointMissed = ViewBindings.findChildViewById(rootView, id);
      if (checkPointMissed == null) {
        break missingId;
      }
      WidgetCheckpointShimmerBinding binding_checkPointMissed = WidgetCheckpointShimmerBinding.bind(checkPointMissed);

      id = R.id.checkPointUnWanted;
      View checkPointUnWanted = ViewBindings.findChildViewById(rootView, id);
      if (checkPointUnWanted == null) {
        break missingId;
      }
      WidgetCheckpointShimmerBinding binding_checkPointUnWanted = WidgetCheckpointShimmerBinding.bind(checkPointUnWanted);

      id = R.id.checkPointUpcoming;
      View checkPointUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (checkPointUpcoming == null) {
        break missingId;
      }
      WidgetCheckpointShimmerBinding binding_checkPointUpcoming = WidgetCheckpointShimmerBinding.bind(checkPointUpcoming);

      id = R.id.checkPointVisited;
      View checkPointVisited = ViewBindings.findChildViewById(rootView, id);
      if (checkPointVisited == null) {
        break missingId;
      }
      WidgetCheckpointShimmerBinding binding_checkPointVisited = WidgetCheckpointShimmerBinding.bind(checkPointVisited);

      id = R.id.lblCheckPoint;
      AppCompatTextView lblCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (lblCheckPoint == null) {
        break missingId;
      }

      id = R.id.lblTotalCheckPoint;
      AppCompatTextView lblTotalCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalCheckPoint == null) {
        break missingId;
      }

      id = R.id.tvTotalCheckPoint;
      AppCompatTextView tvTotalCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCheckPoint == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // CardView and throws ClassCastException otherwise.
      return new LayTripDetailShimmerBinding((CardView) rootView, binding_checkPointMissed,
          binding_checkPointUnWanted, binding_checkPointUpcoming, binding_checkPointVisited,
          lblCheckPoint, lblTotalCheckPoint, tvTotalCheckPoint);
    }
    // Reached only by a break, with id still holding the failing lookup, so the message names that
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
