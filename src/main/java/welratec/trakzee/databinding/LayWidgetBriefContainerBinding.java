/*
 * Gives typed access to a small brief-widget layout whose root is a `ConstraintLayout` holding a
 * dot image, a label, a value text and a background view. `inflate` builds the tree from
 * `R.layout.lay_widget_brief_container` and calls `bind`. `bind` resolves the four children by ID
 * and builds the binding only if all of them exist.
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
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetBriefContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final DashboardLabelTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from `bind`, after all four views were found.
   */
  private LayWidgetBriefContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDot, @NonNull DashboardLabelTextView tvLabel,
      @NonNull AppCompatTextView tvValue, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetBriefContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetBriefContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned with the parent's layout params.
    // Attaching happens below only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_widget_brief_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetBriefContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order `ivDot`, `tvLabel`, `tvValue`, `viewBg`. If both `ivDot` and
    // `tvValue` were missing, `id` would still equal `R.id.ivDot` at the break, and only that ID
    // would appear in the exception.
    missingId: {
      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      DashboardLabelTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or this cast throws `ClassCastException`.
      return new LayWidgetBriefContainerBinding((ConstraintLayout) rootView, ivDot, tvLabel, tvValue,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
