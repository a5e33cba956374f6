/*
 * Gives typed access to the four child views of one tooltip detail row: an arrow image, a plain
 * View field named line, a TooltipLabelTextView label and a value text view. Instances come from
 * inflate, which inflates the row and delegates to bind, or from calling bind on an existing root.
 * bind refuses to build the object unless all four views are found.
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

public final class LayTooltipDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Bound as a plain View, so only View-level operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TooltipLabelTextView tvWidgetLabel;

  @NonNull
  public final AppCompatTextView tvWidgetValue;

  private LayTooltipDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull View line,
      @NonNull TooltipLabelTextView tvWidgetLabel, @NonNull AppCompatTextView tvWidgetValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvWidgetLabel = tvWidgetLabel;
    this.tvWidgetValue = tvWidgetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the row itself; attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_tooltip_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipDetailItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The first missing view in the order ivArrow, line, tvWidgetLabel, tvWidgetValue leaves its
    // id in id and jumps to the exception, so only that one view is named.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvWidgetLabel;
      TooltipLabelTextView tvWidgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetLabel == null) {
        break missingId;
      }

      id = R.id.tvWidgetValue;
      AppCompatTextView tvWidgetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetValue == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; a root of any other class
      // throws ClassCastException.
      return new LayTooltipDetailItemBinding((ConstraintLayout) rootView, ivArrow, line,
          tvWidgetLabel, tvWidgetValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
