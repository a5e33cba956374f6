/*
 * Binds the lay_widget_tooltip_multi_line layout: a ConstraintLayout root with three images, a
 * TooltipLabelTextView title and a value text, held in an immutable object. inflate builds the
 * tree and passes it to bind. bind finds each child by id in a fixed order and builds the holder
 * only when all five exist. Otherwise it throws a NullPointerException naming the first missing
 * id, so callers can rely on every public field being non-null.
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

public final class LayWidgetTooltipMultiLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivCall and ivMessage share a type, so only their ids separate them in bind.
   */
  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivTooltipMultiLine;

  @NonNull
  public final TooltipLabelTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private LayWidgetTooltipMultiLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivTooltipMultiLine, @NonNull TooltipLabelTextView tvTitle,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivMessage = ivMessage;
    this.ivTooltipMultiLine = ivTooltipMultiLine;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetTooltipMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetTooltipMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the addView below does the attaching. A true
    // flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.lay_widget_tooltip_multi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetTooltipMultiLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivTooltipMultiLine;
      AppCompatImageView ivTooltipMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltipMultiLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TooltipLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayWidgetTooltipMultiLineBinding((ConstraintLayout) rootView, ivCall, ivMessage,
          ivTooltipMultiLine, tvTitle, tvValue);
    }
    // Reached only through a break. For example, if ivCall and ivMessage are found but
    // ivTooltipMultiLine is not, id holds R.id.ivTooltipMultiLine, and the message ends in
    // id/ivTooltipMultiLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
