/*
 * Gives typed access to the four required child views of the lay_player_item layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the children by id in
 * a fixed order. It returns a fully populated binding or throws for the first missing child. The
 * constructor is private, so every instance comes from bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import welratec.trakzee.R;

public final class LayPlayerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArtWork1;

  @NonNull
  public final ProgressBar loadingNodePlayer;

  @NonNull
  public final NodePlayerView playerView;

  @NonNull
  public final View viewFullScreen;

  private LayPlayerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArtWork1,
      @NonNull ProgressBar loadingNodePlayer, @NonNull NodePlayerView playerView,
      @NonNull View viewFullScreen) {
    this.rootView = rootView;
    this.ivArtWork1 = ivArtWork1;
    this.loadingNodePlayer = loadingNodePlayer;
    this.playerView = playerView;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the inflater from attaching, and
    // the addView below does that instead. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lay_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlayerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivArtWork1;
      ImageView ivArtWork1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArtWork1 == null) {
        break missingId;
      }

      id = R.id.loadingNodePlayer;
      ProgressBar loadingNodePlayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingNodePlayer == null) {
        break missingId;
      }

      id = R.id.playerView;
      NodePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.viewFullScreen;
      View viewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new LayPlayerItemBinding((ConstraintLayout) rootView, ivArtWork1, loadingNodePlayer,
          playerView, viewFullScreen);
    }
    // Reached only by a break, so id still holds the failed lookup; a missing playerView, for
    // example, leaves id at R.id.playerView after the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
