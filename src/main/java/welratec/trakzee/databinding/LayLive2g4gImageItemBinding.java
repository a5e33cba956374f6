/*
 * Holds the views of the lay_live_2g_4g_image_item layout: an image view, a progress bar and two
 * text views under a ConstraintLayout root. The inflate overloads build the tree and pass its root
 * to bind. bind resolves the four ids in field order and returns a binding only when all are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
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

import welratec.trakzee.R;

public final class LayLive2g4gImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv2g4gImage;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final AppCompatTextView tvChannelDateTime;

  @NonNull
  public final AppCompatTextView tvChannelTitle;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private LayLive2g4gImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv2g4gImage, @NonNull ProgressBar loadingImage,
      @NonNull AppCompatTextView tvChannelDateTime, @NonNull AppCompatTextView tvChannelTitle) {
    this.rootView = rootView;
    this.iv2g4gImage = iv2g4gImage;
    this.loadingImage = loadingImage;
    this.tvChannelDateTime = tvChannelDateTime;
    this.tvChannelTitle = tvChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLive2g4gImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLive2g4gImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is handled separately below.
    View root = inflater.inflate(R.layout.lay_live_2g_4g_image_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLive2g4gImageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found; later ids
    // are not searched.
    missingId: {
      id = R.id.iv2g4gImage;
      AppCompatImageView iv2g4gImage = ViewBindings.findChildViewById(rootView, id);
      if (iv2g4gImage == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      // findChildViewById returns null if no descendant of rootView has this id; the ProgressBar
      // is required just like the other views.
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

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LayLive2g4gImageItemBinding((ConstraintLayout) rootView, iv2g4gImage, loadingImage,
          tvChannelDateTime, tvChannelTitle);
    }
    // Converts the numeric id into its full resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
