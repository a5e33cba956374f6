/*
 * Binds the dash-cam record layout: an app bar, a BaseRecyclerView, a divider view and an included
 * no-data panel. inflate builds the layout and hands its root to bind, which looks up each child
 * in a fixed order. Before it builds the object, bind wraps the included panel in that panel's own
 * binding. If any of the four children is absent, bind throws a NullPointerException that names
 * the first missing id.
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

public final class ActivityDashCamRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field holds the binding of the included no-data layout rather than a View, so the panel's
   * contents are reached through that binding.
   */
  @NonNull
  public final LayNoDataWhiteBinding panelNoData;

  @NonNull
  public final BaseRecyclerView rvDashCamVideoList;

  @NonNull
  public final View viewBottomDivider;

  private ActivityDashCamRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayNoDataWhiteBinding panelNoData,
      @NonNull BaseRecyclerView rvDashCamVideoList, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelNoData = panelNoData;
    this.rvDashCamVideoList = rvDashCamVideoList;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashCamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashCamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only supplies layout params, because attachToRoot is false. The
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_dash_cam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashCamRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If appBarLayout is missing, id still holds R.id.appBarLayout at the break, and the message
    // below names it.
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
      // The included layout is bound only after its root is confirmed present, so the nested bind
      // is never handed null.
      LayNoDataWhiteBinding binding_panelNoData = LayNoDataWhiteBinding.bind(panelNoData);

      id = R.id.rvDashCamVideoList;
      BaseRecyclerView rvDashCamVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashCamVideoList == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding fits only a layout whose root is
      // that type.
      return new ActivityDashCamRecordBinding((ConstraintLayout) rootView, appBarLayout,
          binding_panelNoData, rvDashCamVideoList, viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
