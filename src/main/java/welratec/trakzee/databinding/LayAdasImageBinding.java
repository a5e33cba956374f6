/*
 * Binds the lay_adas_image layout to typed fields for its progress bar and image view. inflate
 * creates the view tree and passes it to bind. bind finds both children by id, in that order, and
 * throws a NullPointerException naming the first one absent. A successful bind yields an instance
 * whose fields are all non-null.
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

public final class LayAdasImageBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; a root of another type fails at
   * that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fullScreeImageProgress;

  @NonNull
  public final AppCompatImageView ivAdasImage;

  private LayAdasImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar fullScreeImageProgress, @NonNull AppCompatImageView ivAdasImage) {
    this.rootView = rootView;
    this.fullScreeImageProgress = fullScreeImageProgress;
    this.ivAdasImage = ivAdasImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAdasImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAdasImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value and lets parent, when given,
    // supply layout params; attachment happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lay_adas_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAdasImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found; for example, a missing ivAdasImage leaves R.id.ivAdasImage in id for the message.
    missingId: {
      id = R.id.fullScreeImageProgress;
      ProgressBar fullScreeImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreeImageProgress == null) {
        break missingId;
      }

      id = R.id.ivAdasImage;
      AppCompatImageView ivAdasImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdasImage == null) {
        break missingId;
      }

      return new LayAdasImageBinding((ConstraintLayout) rootView, fullScreeImageProgress,
          ivAdasImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
