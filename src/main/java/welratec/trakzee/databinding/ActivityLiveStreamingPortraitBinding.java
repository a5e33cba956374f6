/*
 * Gives the portrait live streaming screen typed access to its app bar, no-data panel and player
 * list. Both inflate overloads end in bind, which requires all three views under a
 * ConstraintLayout root and throws, naming the first view it cannot find.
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

public final class ActivityLiveStreamingPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayNoDataWhiteBinding panelNoData;

  /**
   * The layout must use BaseRecyclerView for this id; a different view class under this id fails
   * at the assignment in bind.
   */
  @NonNull
  public final BaseRecyclerView rvPlayer;

  private ActivityLiveStreamingPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayNoDataWhiteBinding panelNoData,
      @NonNull BaseRecyclerView rvPlayer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelNoData = panelNoData;
    this.rvPlayer = rvPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamingPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Doing it by hand keeps the returned view the layout
    // root, but attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_streaming_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreamingPortraitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The panel's root is looked up like any other view, and only then turned into its own
      // nested binding.
      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      LayNoDataWhiteBinding binding_panelNoData = LayNoDataWhiteBinding.bind(panelNoData);

      id = R.id.rvPlayer;
      BaseRecyclerView rvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayer == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, matching getRoot's return type.
      return new ActivityLiveStreamingPortraitBinding((ConstraintLayout) rootView, appBarLayout,
          binding_panelNoData, rvPlayer);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
