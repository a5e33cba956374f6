/*
 * Binds the lay_tpms_bs layout, whose root is a CoordinatorLayout, to an arrow view, a recycler
 * view and a nested no-data binding. The inflate overloads funnel into bind, which finds each
 * child by id and throws a NullPointerException naming the first missing one. The no-data child is
 * handed to LayNoDataBinding.bind, so the nested binding is built during this bind call.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTpmsBsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View ivArrow;

  /**
   * Wraps the included no-data layout in its own binding instead of exposing it as a raw view.
   */
  @NonNull
  public final LayNoDataBinding noData;

  @NonNull
  public final CoordinatorLayout panelMain;

  @NonNull
  public final RecyclerView rvTpmsCard;

  private LayTpmsBsBinding(@NonNull CoordinatorLayout rootView, @NonNull View ivArrow,
      @NonNull LayNoDataBinding noData, @NonNull CoordinatorLayout panelMain,
      @NonNull RecyclerView rvTpmsCard) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.noData = noData;
    this.panelMain = panelMain;
    this.rvTpmsCard = rvTpmsCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTpmsBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTpmsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done separately by addView
    // when requested.
    View root = inflater.inflate(R.layout.lay_tpms_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTpmsBsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      View ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // This runs only after the no-data view was found, so LayNoDataBinding.bind always receives
      // a non-null view.
      LayNoDataBinding binding_noData = LayNoDataBinding.bind(noData);

      // panelMain is the root itself, taken by a cast rather than a lookup, so getRoot() and
      // panelMain return the same object.
      CoordinatorLayout panelMain = (CoordinatorLayout) rootView;

      id = R.id.rvTpmsCard;
      RecyclerView rvTpmsCard = ViewBindings.findChildViewById(rootView, id);
      if (rvTpmsCard == null) {
        break missingId;
      }

      // The same root reference fills both the private rootView and the public panelMain field.
      return new LayTpmsBsBinding((CoordinatorLayout) rootView, ivArrow, binding_noData, panelMain,
          rvTpmsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
