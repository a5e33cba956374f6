/*
 * Turns the activity_playback_video_channel_list layout, rooted in a ConstraintLayout, into an
 * object with three typed child views. inflate builds the tree and hands its root to bind. bind
 * finds each id in order and calls the private constructor only when all three are present.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class ActivityPlaybackVideoChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseRecyclerView rvPlaybackChannelList;

  @NonNull
  public final View viewBottomDivider;

  private ActivityPlaybackVideoChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseRecyclerView rvPlaybackChannelList,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvPlaybackChannelList = rvPlaybackChannelList;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackVideoChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackVideoChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_playback_video_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackVideoChannelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, past the return, to the throw that reports the id
    // currently held.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvPlaybackChannelList;
      BaseRecyclerView rvPlaybackChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaybackChannelList == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups have passed.
      return new ActivityPlaybackVideoChannelListBinding((ConstraintLayout) rootView, appBarLayout,
          rvPlaybackChannelList, viewBottomDivider);
    }
    // Example: if rvPlaybackChannelList is absent, id is R.id.rvPlaybackChannelList at the break,
    // the divider lookup is skipped, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
