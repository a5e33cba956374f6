/*
 * Binds the lay_tooltip_trailer_item layout's arrow image, image, image container and two label
 * views to final fields. inflate builds the view tree and passes its root to bind, which looks up
 * the ids in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a returned instance has all five fields set.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipTrailerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout lyImage;

  @NonNull
  public final TooltipLabelTextView tvLabel;

  @NonNull
  public final TooltipLabelTextView tvTrailerName;

  private LayTooltipTrailerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivImage,
      @NonNull ConstraintLayout lyImage, @NonNull TooltipLabelTextView tvLabel,
      @NonNull TooltipLabelTextView tvTrailerName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.lyImage = lyImage;
    this.tvLabel = tvLabel;
    this.tvTrailerName = tvTrailerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipTrailerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipTrailerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_tooltip_trailer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipTrailerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // id records the current lookup and the first null breaks out to the error path; later ids are
    // not searched, so a missing tvLabel leaves tvTrailerName unchecked.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lyImage;
      ConstraintLayout lyImage = ViewBindings.findChildViewById(rootView, id);
      if (lyImage == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TooltipLabelTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTrailerName;
      TooltipLabelTextView tvTrailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all five children are found.
      return new LayTooltipTrailerItemBinding((ConstraintLayout) rootView, ivArrow, ivImage, lyImage,
          tvLabel, tvTrailerName);
    }
    // id still holds the failed lookup, such as R.id.lyImage, and getResourceName turns it into a
    // name like welratec.trakzee:id/lyImage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
