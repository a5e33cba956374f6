/*
 * Binds R.layout.activity_eye_beacon_list to three typed fields: an app bar, a nested
 * LayNoDataBinding and a BaseRecyclerView. The inflate overloads create the tree and pass it to
 * bind. bind checks the ids in order and throws on the first one that is absent.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class ActivityEyeBeaconListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  /**
   * Holds a nested binding for the sub-tree under R.id.panelNoData rather than the raw view.
   */
  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final BaseRecyclerView rvEyeBeacon;

  private ActivityEyeBeaconListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull LayNoDataBinding panelNoData,
      @NonNull BaseRecyclerView rvEyeBeacon) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.panelNoData = panelNoData;
    this.rvEyeBeacon = rvEyeBeacon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeBeaconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeBeaconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only through the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_eye_beacon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeBeaconListBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run appBarLayout2, then panelNoData, then rvEyeBeacon; a null at any step skips the
    // rest and leaves id on the failing one.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Built before rvEyeBeacon is checked, so a missing rvEyeBeacon still ends in the exception
      // and this nested binding is discarded.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.rvEyeBeacon;
      BaseRecyclerView rvEyeBeacon = ViewBindings.findChildViewById(rootView, id);
      if (rvEyeBeacon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityEyeBeaconListBinding((ConstraintLayout) rootView, appBarLayout2,
          binding_panelNoData, rvEyeBeacon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
