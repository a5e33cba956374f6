/*
 * Binds the lay_widget_tooltip_long layout: a ConstraintLayout root with a guideline, an image,
 * two TooltipLabelTextView labels and a value text. inflate creates the tree and hands it to bind.
 * bind resolves the five children in declaration order and returns an immutable holder, or throws
 * a NullPointerException for the first one absent. Instances come only from bind, through the
 * private constructor, so every field is non-null once constructed.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayWidgetTooltipLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline draws nothing, yet bind still requires it, so removing it from
   * the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivTooltipLong;

  @NonNull
  public final TooltipLabelTextView tvTitle;

  /**
   * Same class as tvTitle; the two are told apart only by their ids.
   */
  @NonNull
  public final TooltipLabelTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvValue;

  private LayWidgetTooltipLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivTooltipLong,
      @NonNull TooltipLabelTextView tvTitle, @NonNull TooltipLabelTextView tvUnit,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivTooltipLong = ivTooltipLong;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetTooltipLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetTooltipLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView below.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.lay_widget_tooltip_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetTooltipLongBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivTooltipLong;
      AppCompatImageView ivTooltipLong = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltipLong == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TooltipLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TooltipLabelTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new LayWidgetTooltipLongBinding((ConstraintLayout) rootView, guideline, ivTooltipLong,
          tvTitle, tvUnit, tvValue);
    }
    // Reached only after a break, so id names the first missing child. For example, a missing
    // tvUnit after three successful lookups yields a message ending in id/tvUnit, and tvValue is
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
