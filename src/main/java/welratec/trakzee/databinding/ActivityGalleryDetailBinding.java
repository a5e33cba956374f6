/*
 * Gives typed access to the gallery detail layout's app bar, full-screen image and progress bar,
 * with the root exposed both through getRoot and as panelFullScreen. Both inflate overloads
 * inflate the layout and defer to bind. bind resolves the views in order and either returns a
 * complete holder or throws, naming the first missing id.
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

public final class ActivityGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  /**
   * Same object as rootView, because bind casts the root rather than searching its children.
   */
  @NonNull
  public final ConstraintLayout panelFullScreen;

  @NonNull
  public final ProgressBar pbFullScreen;

  private ActivityGalleryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivFullScreen,
      @NonNull ConstraintLayout panelFullScreen, @NonNull ProgressBar pbFullScreen) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivFullScreen = ivFullScreen;
    this.panelFullScreen = panelFullScreen;
    this.pbFullScreen = pbFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks here, leaving id on that view. With ivFullScreen absent, the
    // pbFullScreen lookup never runs and the message names ivFullScreen.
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

      id = R.id.panelFullScreen;
      // Only the cast is needed, since panelFullScreen is the root itself; a root of another type
      // throws ClassCastException.
      ConstraintLayout panelFullScreen = (ConstraintLayout) rootView;

      id = R.id.pbFullScreen;
      ProgressBar pbFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (pbFullScreen == null) {
        break missingId;
      }

      return new ActivityGalleryDetailBinding((ConstraintLayout) rootView, appBarLayout,
          ivFullScreen, panelFullScreen, pbFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
