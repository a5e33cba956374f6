/*
 * Binds the battery usage tooltip layout, giving callers typed access to its back button, a
 * CombinedChart, a BarChart, the card container and a set of TooltipLabelTextView labels that
 * includes a no-data label. inflate builds R.layout.activity_tooltip_widget_battery_usage and
 * passes the root to bind. bind checks all 16 child ids in a fixed order and either constructs the
 * binding or throws, naming the first absent id. getRoot returns the ConstraintLayout that bind
 * was given.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

/**
 * Every field is final and non-null once built, because the private constructor is reached only
 * from bind after all lookups pass.
 */
public final class ActivityTooltipWidgetBatteryUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final CombinedChart chartBatteryPercent;

  @NonNull
  public final BarChart chartBatteryUsage;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvTripCard;

  /**
   * A Guideline counts among the required views, so removing it from the layout breaks bind even
   * though it only positions other views.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView ivWidgetIcon;

  @NonNull
  public final TooltipLabelTextView tvActivity;

  @NonNull
  public final TooltipLabelTextView tvBatteryIdle;

  @NonNull
  public final TooltipLabelTextView tvBatteryRunning;

  @NonNull
  public final TooltipLabelTextView tvChartYLabel;

  @NonNull
  public final TooltipLabelTextView tvIdle;

  /**
   * tvNoData is bound like every other label; nothing here sets whether it is shown.
   */
  @NonNull
  public final TooltipLabelTextView tvNoData;

  @NonNull
  public final TooltipLabelTextView tvPercentChartYLabel;

  @NonNull
  public final TooltipLabelTextView tvRunning;

  @NonNull
  public final TooltipLabelTextView tvWidgetName;

  /**
   * The parameter order must match the argument list in bind's return statement; several
   * neighbouring parameters share the TooltipLabelTextView type, so a swap would still compile.
   */
  private ActivityTooltipWidgetBatteryUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull CombinedChart chartBatteryPercent,
      @NonNull BarChart chartBatteryUsage, @NonNull ConstraintLayout constraintCard,
      @NonNull CardView cvTripCard, @NonNull Guideline guideline4,
      @NonNull AppCompatImageView ivWidgetIcon, @NonNull TooltipLabelTextView tvActivity,
      @NonNull TooltipLabelTextView tvBatteryIdle, @NonNull TooltipLabelTextView tvBatteryRunning,
      @NonNull TooltipLabelTextView tvChartYLabel, @NonNull TooltipLabelTextView tvIdle,
      @NonNull TooltipLabelTextView tvNoData, @NonNull TooltipLabelTextView tvPercentChartYLabel,
      @NonNull TooltipLabelTextView tvRunning, @NonNull TooltipLabelTextView tvWidgetName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chartBatteryPercent = chartBatteryPercent;
    this.chartBatteryUsage = chartBatteryUsage;
    this.constraintCard = constraintCard;
    this.cvTripCard = cvTripCard;
    this.guideline4 = guideline4;
    this.ivWidgetIcon = ivWidgetIcon;
    this.tvActivity = tvActivity;
    this.tvBatteryIdle = tvBatteryIdle;
    this.tvBatteryRunning = tvBatteryRunning;
    this.tvChartYLabel = tvChartYLabel;
    this.tvIdle = tvIdle;
    this.tvNoData = tvNoData;
    this.tvPercentChartYLabel = tvPercentChartYLabel;
    this.tvRunning = tvRunning;
    this.tvWidgetName = tvWidgetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root has no layout params derived from a parent.
   */
  @NonNull
  public static ActivityTooltipWidgetBatteryUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTooltipWidgetBatteryUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false so that bind gets the layout root rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tooltip_widget_battery_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTooltipWidgetBatteryUsageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that was not
    // found. For example, if guideline4 were absent, the first five lookups succeed, the sixth
    // breaks with id = R.id.guideline4, and nothing after it is searched.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chartBatteryPercent;
      // CombinedChart and BarChart are distinct classes, so each id must point at a view of the
      // matching chart type, or the assignment throws ClassCastException.
      CombinedChart chartBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (chartBatteryPercent == null) {
        break missingId;
      }

      id = R.id.chartBatteryUsage;
      BarChart chartBatteryUsage = ViewBindings.findChildViewById(rootView, id);
      if (chartBatteryUsage == null) {
        break missingId;
      }

      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ivWidgetIcon;
      AppCompatImageView ivWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetIcon == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TooltipLabelTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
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

      id = R.id.tvPercentChartYLabel;
      TooltipLabelTextView tvPercentChartYLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentChartYLabel == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      TooltipLabelTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvWidgetName;
      TooltipLabelTextView tvWidgetName = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all 16 lookups, so a wrongly typed
      // root is detected last.
      return new ActivityTooltipWidgetBatteryUsageBinding((ConstraintLayout) rootView, btnBack,
          chartBatteryPercent, chartBatteryUsage, constraintCard, cvTripCard, guideline4,
          ivWidgetIcon, tvActivity, tvBatteryIdle, tvBatteryRunning, tvChartYLabel, tvIdle, tvNoData,
          tvPercentChartYLabel, tvRunning, tvWidgetName);
    }
    // getResourceName converts the stored numeric id into its package:id/name form for the
    // message; the id always comes from R, so it exists in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound object ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
