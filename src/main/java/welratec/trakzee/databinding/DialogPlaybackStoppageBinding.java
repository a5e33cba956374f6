/*
 * Binds the dialog_playback_stoppage layout: an app bar, an included toolbar section and the
 * stoppage list. inflate builds the view tree and passes its root to bind, which resolves the
 * three children in order and fails with the first missing id. The toolbar entry is not a plain
 * view but a nested ToolbarBackBinding, so its own children are reached through panelToolbar
 * rather than from this class.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;

public final class DialogPlaybackStoppageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding for the included toolbar, built in bind from the view found under the panelToolbar id.
   */
  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final RecyclerView rvStoppage;

  private DialogPlaybackStoppageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBackBinding panelToolbar,
      @NonNull RecyclerView rvStoppage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelToolbar = panelToolbar;
    this.rvStoppage = rvStoppage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaybackStoppageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaybackStoppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only shapes the root's layout params, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_playback_stoppage, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaybackStoppageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so if both panelToolbar and rvStoppage are absent the message
    // names panelToolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after it is found, so
      // ToolbarBackBinding.bind runs before rvStoppage is even looked up.
      ToolbarBackBinding binding_panelToolbar = ToolbarBackBinding.bind(panelToolbar);

      id = R.id.rvStoppage;
      RecyclerView rvStoppage = ViewBindings.findChildViewById(rootView, id);
      if (rvStoppage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogPlaybackStoppageBinding((ConstraintLayout) rootView, appBarLayout,
          binding_panelToolbar, rvStoppage);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
