/*
 * Turns the activity_playback_video layout, whose root is a ConstraintLayout, into an object with
 * four typed children. inflate builds the tree and passes its root to bind, which looks up each id
 * in order and throws on the first one missing. panelNoData is an included sub-layout: its view is
 * wrapped by its own binding class, so that field holds a nested binding rather than a view.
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

public final class ActivityPlaybackVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rooted at the view with id panelNoData; the views inside that sub-layout are
   * reached through its fields.
   */
  @NonNull
  public final LayNoDataWhiteBinding panelNoData;

  @NonNull
  public final BaseRecyclerView rvPlaybackVideoList;

  @NonNull
  public final View viewBottomDivider;

  private ActivityPlaybackVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayNoDataWhiteBinding panelNoData,
      @NonNull BaseRecyclerView rvPlaybackVideoList, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelNoData = panelNoData;
    this.rvPlaybackVideoList = rvPlaybackVideoList;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is attached to below; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_playback_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      // Looked up as a plain View because only the wrapper built on the next line is kept.
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      LayNoDataWhiteBinding binding_panelNoData = LayNoDataWhiteBinding.bind(panelNoData);

      id = R.id.rvPlaybackVideoList;
      BaseRecyclerView rvPlaybackVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaybackVideoList == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityPlaybackVideoBinding((ConstraintLayout) rootView, appBarLayout,
          binding_panelNoData, rvPlaybackVideoList, viewBottomDivider);
    }
    // Example: if viewBottomDivider is missing while the other three are found, id is still
    // R.id.viewBottomDivider at the break, and its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
