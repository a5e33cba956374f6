/*
 * Binds the battery usage tooltip layout: a BarChart, a guideline, an arrow image, two panels and
 * seven TooltipLabelTextView labels, each held in a final field. Inflation always ends in bind.
 * bind resolves the twelve ids in declaration order and returns a binding only when all are
 * present. A missing view raises an exception carrying that view's resource name, and getRoot
 * exposes the ConstraintLayout that holds them.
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

import com.github.mikephil.charting.charts.BarChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipBatteryUsageWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart chartBatteryUsage;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout panelBattery;

  @NonNull
  public final CardView panelBatteryUsage;

  @NonNull
  public final TooltipLabelTextView tvBatteryIdle;

  @NonNull
  public final TooltipLabelTextView tvBatteryRunning;

  @NonNull
  public final TooltipLabelTextView tvBatteryUsageLabel;

  @NonNull
  public final TooltipLabelTextView tvChartYLabel;

  @NonNull
  public final TooltipLabelTextView tvIdle;

  /**
   * tvNoData is bound as non-null like every other label, so it must exist in the layout
   * regardless of its visibility.
   */
  @NonNull
  public final TooltipLabelTextView tvNoData;

  @NonNull
  public final TooltipLabelTextView tvRunning;

  private LayTooltipBatteryUsageWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart chartBatteryUsage, @NonNull Guideline guideline4,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout panelBattery,
      @NonNull CardView panelBatteryUsage, @NonNull TooltipLabelTextView tvBatteryIdle,
      @NonNull TooltipLabelTextView tvBatteryRunning,
      @NonNull TooltipLabelTextView tvBatteryUsageLabel,
      @NonNull TooltipLabelTextView tvChartYLabel, @NonNull TooltipLabelTextView tvIdle,
      @NonNull TooltipLabelTextView tvNoData, @NonNull TooltipLabelTextView tvRunning) {
    this.rootView = rootView;
    this.chartBatteryUsage = chartBatteryUsage;
    this.guideline4 = guideline4;
    this.ivArrow = ivArrow;
    this.panelBattery = panelBattery;
    this.panelBatteryUsage = panelBatteryUsage;
    this.tvBatteryIdle = tvBatteryIdle;
    this.tvBatteryRunning = tvBatteryRunning;
    this.tvBatteryUsageLabel = tvBatteryUsageLabel;
    this.tvChartYLabel = tvChartYLabel;
    this.tvIdle = tvIdle;
    this.tvNoData = tvNoData;
    this.tvRunning = tvRunning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipBatteryUsageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a detached root whose layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipBatteryUsageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // expects. Attaching is then done manually below when attachToParent is set.
    View root = inflater.inflate(R.layout.lay_tooltip_battery_usage_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipBatteryUsageWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from chartBatteryUsage to tvRunning. Example: if tvIdle and tvRunning are both
    // absent, id is left at tvIdle and only tvIdle appears in the message.
    missingId: {
      id = R.id.chartBatteryUsage;
      BarChart chartBatteryUsage = ViewBindings.findChildViewById(rootView, id);
      if (chartBatteryUsage == null) {
        break missingId;
      }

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

      id = R.id.panelBattery;
      ConstraintLayout panelBattery = ViewBindings.findChildViewById(rootView, id);
      if (panelBattery == null) {
        break missingId;
      }

      id = R.id.panelBatteryUsage;
      CardView panelBatteryUsage = ViewBindings.findChildViewById(rootView, id);
      if (panelBatteryUsage == null) {
        break missingId;
      }

      id = R.id.tvBatteryIdle;
      TooltipLabelTextView tvBatteryIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryIdle == null) {
        break missingId;
      }

      id = R.id.tvBatteryRunning;
      TooltipLabelTextView tvBatteryRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRunning == null) {
        break missingId;
      }

      id = R.id.tvBatteryUsageLabel;
      TooltipLabelTextView tvBatteryUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryUsageLabel == null) {
        break missingId;
      }

      id = R.id.tvChartYLabel;
      TooltipLabelTextView tvChartYLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChartYLabel == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      TooltipLabelTextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TooltipLabelTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      TooltipLabelTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      // Runs only after all twelve checks pass. The cast demands a ConstraintLayout root,
      // otherwise a ClassCastException replaces the missing-view exception.
      return new LayTooltipBatteryUsageWidgetBinding((ConstraintLayout) rootView, chartBatteryUsage,
          guideline4, ivArrow, panelBattery, panelBatteryUsage, tvBatteryIdle, tvBatteryRunning,
          tvBatteryUsageLabel, tvChartYLabel, tvIdle, tvNoData, tvRunning);
    }
    // getResourceName turns the stored id into a readable name, such as package:id/tvIdle, so the
    // thrown message identifies the element to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
