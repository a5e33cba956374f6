/*
 * Gives the live video snapshot screen typed access to its app bar, no-data panel, snapshot
 * channel list and bottom divider, all beneath a ConstraintLayout root. Both inflate overloads
 * pass the inflated tree to bind, which performs four lookups in order and nests the panel in
 * LayNoDataWhiteBinding. bind then either constructs the binding or throws for the first absent
 * view.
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

public final class ActivityLiveVideoSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayNoDataWhiteBinding panelNoData;

  /**
   * Declared as BaseRecyclerView, so the view under this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final BaseRecyclerView rvSnapshotChannelList;

  /**
   * Kept as a plain View; bind only checks that it exists.
   */
  @NonNull
  public final View viewBottomDivider;

  private ActivityLiveVideoSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayNoDataWhiteBinding panelNoData,
      @NonNull BaseRecyclerView rvSnapshotChannelList, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelNoData = panelNoData;
    this.rvSnapshotChannelList = rvSnapshotChannelList;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the call returns the layout root. parent, when given, is
    // attached to only afterwards, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_video_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoSnapshotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Created only once the panel view is known to exist.
      LayNoDataWhiteBinding binding_panelNoData = LayNoDataWhiteBinding.bind(panelNoData);

      id = R.id.rvSnapshotChannelList;
      BaseRecyclerView rvSnapshotChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvSnapshotChannelList == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new ActivityLiveVideoSnapshotBinding((ConstraintLayout) rootView, appBarLayout,
          binding_panelNoData, rvSnapshotChannelList, viewBottomDivider);
    }
    // For example, if only viewBottomDivider is absent, the first three lookups pass and id holds
    // R.id.viewBottomDivider when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
