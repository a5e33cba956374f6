/*
 * Gives typed access to an image plus a label and value text pair in the
 * lay_tooltip_multi_line_info layout, rooted at a ConstraintLayout. inflate creates the tree
 * without attaching it during inflation, optionally adds it to a parent, then calls bind. bind
 * looks up ivImage, tvNearByLabel and tvNearByValue in that order and either builds the binding or
 * throws naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipMultiLineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The label uses the app's TooltipLabelTextView class, while the value is a plain
   * AppCompatTextView.
   */
  @NonNull
  public final TooltipLabelTextView tvNearByLabel;

  @NonNull
  public final AppCompatTextView tvNearByValue;

  private LayTooltipMultiLineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull TooltipLabelTextView tvNearByLabel,
      @NonNull AppCompatTextView tvNearByValue) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNearByLabel = tvNearByLabel;
    this.tvNearByValue = tvNearByValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipMultiLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipMultiLineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent; the separate
    // addView below does the attaching, so bind always receives the root.
    View root = inflater.inflate(R.layout.lay_tooltip_multi_line_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipMultiLineInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // With tvNearByLabel absent, for example, id is left at R.id.tvNearByLabel and tvNearByValue
    // is never searched.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvNearByLabel;
      TooltipLabelTextView tvNearByLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNearByLabel == null) {
        break missingId;
      }

      id = R.id.tvNearByValue;
      AppCompatTextView tvNearByValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNearByValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayTooltipMultiLineInfoBinding((ConstraintLayout) rootView, ivImage, tvNearByLabel,
          tvNearByValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
