/*
 * Gives the single live image screen typed access to its app bar, snapshot image view and progress
 * bar under a ConstraintLayout root. inflate always finishes in bind, so a returned instance has
 * all three views set; if any is absent, bind throws instead.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;

public final class ActivityLiveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivMdvrSnapshot;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityLiveImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivMdvrSnapshot,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivMdvrSnapshot = ivMdvrSnapshot;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is returned without being attached anywhere.
   */
  @NonNull
  public static ActivityLiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true, the root is added
    // to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_live_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. Breaking out keeps the id of the first missing view,
    // checked in the order appBarLayout, ivMdvrSnapshot, progressBar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivMdvrSnapshot;
      AppCompatImageView ivMdvrSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivMdvrSnapshot == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityLiveImageBinding((ConstraintLayout) rootView, appBarLayout, ivMdvrSnapshot,
          progressBar);
    }
    // Reached only through a break; the resource name of the recorded id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
