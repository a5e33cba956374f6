/*
 * Binds the lay_player_view layout: three children found by id plus the ConstraintLayout root,
 * which is exposed twice, as getRoot() and as lyPlayerView. The inflate overloads inflate the
 * layout and hand the result to bind. bind fills every field or throws a NullPointerException
 * naming the first child it could not find.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import welratec.trakzee.R;

public final class LayPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMaxCam;

  @NonNull
  public final ProgressBar loadingNodePlayer;

  @NonNull
  public final ConstraintLayout lyPlayerView;

  @NonNull
  public final NodePlayerView nodePlayerView;

  private LayPlayerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnMaxCam,
      @NonNull ProgressBar loadingNodePlayer, @NonNull ConstraintLayout lyPlayerView,
      @NonNull NodePlayerView nodePlayerView) {
    this.rootView = rootView;
    this.btnMaxCam = btnMaxCam;
    this.loadingNodePlayer = loadingNodePlayer;
    this.lyPlayerView = lyPlayerView;
    this.nodePlayerView = nodePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and attaches through addView when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.lay_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnMaxCam;
      ImageButton btnMaxCam = ViewBindings.findChildViewById(rootView, id);
      if (btnMaxCam == null) {
        break missingId;
      }

      id = R.id.loadingNodePlayer;
      ProgressBar loadingNodePlayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingNodePlayer == null) {
        break missingId;
      }

      // lyPlayerView is the root itself, cast rather than looked up, so id is left unchanged and
      // this field can never be the one named in the exception.
      ConstraintLayout lyPlayerView = (ConstraintLayout) rootView;

      id = R.id.nodePlayerView;
      NodePlayerView nodePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (nodePlayerView == null) {
        break missingId;
      }

      // rootView and lyPlayerView receive the same object, so changes made through either
      // reference affect one view.
      return new LayPlayerViewBinding((ConstraintLayout) rootView, btnMaxCam, loadingNodePlayer,
          lyPlayerView, nodePlayerView);
    }
    // For example, if btnMaxCam and loadingNodePlayer exist but nodePlayerView does not, id still
    // equals R.id.nodePlayerView and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
