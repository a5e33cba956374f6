/*
 * Binds the close button and the two texts of the lay_tooltip_bottom_sheet layout by id. inflate()
 * inflates the layout and passes its root to bind(). bind() finds each id below that root in turn
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.welratec.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.R;

/**
 * View binding for lay_tooltip_bottom_sheet: one final field per id view in that layout.
 */
public final class LayTooltipBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatTextView tvLabelText;

  @NonNull
  public final AppCompatTextView tvLabelTooltipText;

  private LayTooltipBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatTextView tvLabelText,
      @NonNull AppCompatTextView tvLabelTooltipText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvLabelText = tvLabelText;
    this.tvLabelTooltipText = tvLabelTooltipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's own root is returned; it is added to parent by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_tooltip_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id still set to the missing view's id.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      AppCompatTextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      id = R.id.tvLabelTooltipText;
      AppCompatTextView tvLabelTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTooltipText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new LayTooltipBottomSheetBinding((ConstraintLayout) rootView, btnClose, tvLabelText,
          tvLabelTooltipText);
    }
    // The full resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
