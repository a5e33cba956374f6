/*
 * Gives the live streaming channel screen typed access to its app bar, no-data panel, channel
 * RecyclerView and bottom divider. The inflate overloads lead to bind, which looks up each view
 * beneath the ConstraintLayout root in field order and wraps the no-data panel in
 * LayNoDataWhiteBinding. It returns an instance only when all four views are found.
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

public final class ActivityLiveStreamingChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayNoDataWhiteBinding panelNoData;

  /**
   * Typed as BaseRecyclerView from the report widget package, so the layout must use that class
   * for this id; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BaseRecyclerView rvChannelList;

  /**
   * A plain View: bind checks only that it is present and requires no subtype.
   */
  @NonNull
  public final View viewBottomDivider;

  private ActivityLiveStreamingChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayNoDataWhiteBinding panelNoData,
      @NonNull BaseRecyclerView rvChannelList, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelNoData = panelNoData;
    this.rvChannelList = rvChannelList;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamingChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamingChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand when asked, which keeps bind's input the
    // layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_live_streaming_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreamingChannelBinding bind(@NonNull View rootView) {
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
      // Runs only after the null check above, so LayNoDataWhiteBinding.bind always receives an
      // existing panel view.
      LayNoDataWhiteBinding binding_panelNoData = LayNoDataWhiteBinding.bind(panelNoData);

      id = R.id.rvChannelList;
      BaseRecyclerView rvChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelList == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new ActivityLiveStreamingChannelBinding((ConstraintLayout) rootView, appBarLayout,
          binding_panelNoData, rvChannelList, viewBottomDivider);
    }
    // id holds whichever lookup failed first, e.g. rvChannelList when the app bar and panel were
    // found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
