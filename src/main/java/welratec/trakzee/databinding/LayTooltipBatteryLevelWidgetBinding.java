/*
 * Binds the battery level tooltip layout, with one typed field per required child: a guideline,
 * three image views, two panels and four TooltipLabelTextView labels. Both inflate overloads go
 * through bind. bind checks the ten ids in declaration order and constructs the binding only when
 * all of them resolve; otherwise it throws with the name of the first id it could not find.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipBatteryLevelWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final AppCompatImageView ivRange;

  @NonNull
  public final ConstraintLayout panelBattery;

  @NonNull
  public final CardView panelBatteryLevel;

  /**
   * The four labels are typed as TooltipLabelTextView, so each matching element must be that
   * widget or a subclass. A plain text view with the same id fails with a ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final TooltipLabelTextView tvBattery;

  @NonNull
  public final TooltipLabelTextView tvBatteryLevelLabel;

  @NonNull
  public final TooltipLabelTextView tvRange;

  @NonNull
  public final TooltipLabelTextView tvUnitLabel;

  private LayTooltipBatteryLevelWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBattery, @NonNull AppCompatImageView ivRange,
      @NonNull ConstraintLayout panelBattery, @NonNull CardView panelBatteryLevel,
      @NonNull TooltipLabelTextView tvBattery, @NonNull TooltipLabelTextView tvBatteryLevelLabel,
      @NonNull TooltipLabelTextView tvRange, @NonNull TooltipLabelTextView tvUnitLabel) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.ivArrow = ivArrow;
    this.ivBattery = ivBattery;
    this.ivRange = ivRange;
    this.panelBattery = panelBattery;
    this.panelBatteryLevel = panelBatteryLevel;
    this.tvBattery = tvBattery;
    this.tvBatteryLevelLabel = tvBatteryLevelLabel;
    this.tvRange = tvRange;
    this.tvUnitLabel = tvUnitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipBatteryLevelWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root unattached and its layout_* attributes unresolved; the
    // caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipBatteryLevelWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is added separately below only when requested,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.lay_tooltip_battery_level_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipBatteryLevelWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // guideline4 is looked up first, so a layout missing both guideline4 and tvRange reports
    // guideline4, and tvRange is never searched.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      AppCompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivRange;
      AppCompatImageView ivRange = ViewBindings.findChildViewById(rootView, id);
      if (ivRange == null) {
        break missingId;
      }

      id = R.id.panelBattery;
      ConstraintLayout panelBattery = ViewBindings.findChildViewById(rootView, id);
      if (panelBattery == null) {
        break missingId;
      }

      id = R.id.panelBatteryLevel;
      CardView panelBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (panelBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TooltipLabelTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevelLabel;
      TooltipLabelTextView tvBatteryLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TooltipLabelTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tvUnitLabel;
      TooltipLabelTextView tvUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLabel == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout, matching
      // the rootView field and getRoot's return type.
      return new LayTooltipBatteryLevelWidgetBinding((ConstraintLayout) rootView, guideline4, ivArrow,
          ivBattery, ivRange, panelBattery, panelBatteryLevel, tvBattery, tvBatteryLevelLabel,
          tvRange, tvUnitLabel);
    }
    // Converts the numeric id of the first missing view into its full resource name, such as
    // package:id/tvRange, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
