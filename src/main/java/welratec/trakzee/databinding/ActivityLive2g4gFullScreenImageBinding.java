/*
 * Gives the full-screen image screen typed access to its views. Both inflate overloads build the
 * tree from R.layout.activity_live2g4g_full_screen_image and pass it to bind, which finds the app
 * bar, image view, progress bar and two text views under the root and stores them in final fields.
 * bind either returns an instance with every view present or throws, so callers never see a null
 * field.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.trakzee.R;

public final class ActivityLive2g4gFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final AppCompatTextView tvChannelDateTime;

  @NonNull
  public final AppCompatTextView tvChannelTitle;

  /**
   * Private because bind is its only caller, so every instance has passed bind's null checks.
   */
  private ActivityLive2g4gFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivFullScreen,
      @NonNull ProgressBar loadingImage, @NonNull AppCompatTextView tvChannelDateTime,
      @NonNull AppCompatTextView tvChannelTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivFullScreen = ivFullScreen;
    this.loadingImage = loadingImage;
    this.tvChannelDateTime = tvChannelDateTime;
    this.tvChannelTitle = tvChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached.
   */
  @NonNull
  public static ActivityLive2g4gFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLive2g4gFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, instead of parent; parent still supplies layout params. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live2g4g_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLive2g4gFullScreenImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up its view, so a break leaves id naming the first missing
    // view. Lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.tvChannelDateTime;
      AppCompatTextView tvChannelDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDateTime == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      AppCompatTextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityLive2g4gFullScreenImageBinding((ConstraintLayout) rootView, appBarLayout,
          ivFullScreen, loadingImage, tvChannelDateTime, tvChannelTitle);
    }
    // getResourceName turns the int id into its full resource name, so a missing tvChannelTitle is
    // reported by that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
