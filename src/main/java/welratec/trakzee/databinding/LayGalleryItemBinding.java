/*
 * Binds the layout R.layout.lay_gallery_item to three typed child views: an image view, a progress
 * bar and a plain View. inflate creates the layout and hands its root to bind. bind looks up each
 * child by id in turn and throws on the first one it cannot find.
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

import welratec.trakzee.R;

public final class LayGalleryItemBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGalleryItem;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final View view6;

  private LayGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGalleryItem, @NonNull ProgressBar progressbar,
      @NonNull View view6) {
    this.rootView = rootView;
    this.ivGalleryItem = ivGalleryItem;
    this.progressbar = progressbar;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachment is done separately below. Passing parent
    // lets its layout params apply.
    View root = inflater.inflate(R.layout.lay_gallery_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGalleryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id naming the
    // missing view.
    missingId: {
      id = R.id.ivGalleryItem;
      AppCompatImageView ivGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryItem == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // If a view with this id is not a ProgressBar, the typed assignment throws
      // ClassCastException instead of yielding null.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new LayGalleryItemBinding((ConstraintLayout) rootView, ivGalleryItem, progressbar,
          view6);
    }
    // Example: if ivGalleryItem is found but progressbar is not, id holds R.id.progressbar, and
    // the message ends with a name of the form package:id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
