/*
 * Binds the lay_adas_video layout to a play button, a NodePlayerView and a progress bar. Both
 * inflate forms end in bind. bind looks the three children up by id in that order and returns an
 * instance only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id. The root must be a ConstraintLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import welratec.trakzee.R;

public final class LayAdasVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnVideoPlay;

  /**
   * The lookup result is cast to NodePlayerView on assignment in bind, so a view of another type
   * with this id fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final NodePlayerView nodePlayerView;

  @NonNull
  public final ProgressBar progressBar;

  private LayAdasVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnVideoPlay, @NonNull NodePlayerView nodePlayerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnVideoPlay = btnVideoPlay;
    this.nodePlayerView = nodePlayerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAdasVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAdasVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; attachment is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_adas_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAdasVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnVideoPlay exists but nodePlayerView does not, id is left at R.id.nodePlayerView and
    // progressBar is never searched.
    missingId: {
      id = R.id.btnVideoPlay;
      AppCompatImageButton btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.nodePlayerView;
      NodePlayerView nodePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (nodePlayerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayAdasVideoBinding((ConstraintLayout) rootView, btnVideoPlay, nodePlayerView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
