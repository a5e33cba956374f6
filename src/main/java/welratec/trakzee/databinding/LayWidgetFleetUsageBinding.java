/*
 * Looks up the views of the fleet usage dashboard card from the lay_widget_fleet_usage layout and
 * holds them as typed fields, so callers reach the bar chart, date filter, labels and values
 * without their own findViewById calls. Either inflate method builds the view tree and hands its
 * root to bind. bind finds each required child by ID, wraps the progress panel in its own nested
 * binding, and calls the private constructor once all are present. If any child is missing, bind
 * throws with that child's resource name instead of returning a partial binding. The fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetFleetUsageBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart barChartDashboard;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  /**
   * Not a view but a nested binding, built by LayProgressWidgetBinding.bind over the child with ID
   * panelFleetUsageProgress; its inner views are reached through it.
   */
  @NonNull
  public final LayProgressWidgetBinding panelFleetUsageProgress;

  @NonNull
  public final DashboardLabelTextView tvAvgDrivingTime;

  @NonNull
  public final DashboardLabelTextView tvAvgDrivingTimeLabel;

  @NonNull
  public final DashboardLabelTextView tvAvgFleetUsageKm;

  @NonNull
  public final DashboardLabelTextView tvAvgFleetUsageLabel;

  @NonNull
  public final AppCompatTextView tvAvgFleetUsageValue;

  @NonNull
  public final DashboardLabelTextView tvGraphXLabel;

  @NonNull
  public final DashboardLabelTextView tvGraphYLabel;

  @NonNull
  public final DashboardLabelTextView tvLabelFleetUsage;

  @NonNull
  public final DashboardLabelTextView tvTotalFleetUsageKm;

  @NonNull
  public final DashboardLabelTextView tvTotalFleetUsageLabel;

  @NonNull
  public final AppCompatTextView tvTotalFleetUsageValue;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewFleetUsage;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull annotations on the fields.
   */
  private LayWidgetFleetUsageBinding(@NonNull CardView rootView, @NonNull BarChart barChartDashboard,
      @NonNull AppCompatTextView btnDateFilter, @NonNull LayProgressWidgetBinding panelFleetUsageProgress,
      @NonNull DashboardLabelTextView tvAvgDrivingTime,
      @NonNull DashboardLabelTextView tvAvgDrivingTimeLabel,
      @NonNull DashboardLabelTextView tvAvgFleetUsageKm,
      @NonNull DashboardLabelTextView tvAvgFleetUsageLabel,
      @NonNull AppCompatTextView tvAvgFleetUsageValue,
      @NonNull DashboardLabelTextView tvGraphXLabel,
      @NonNull DashboardLabelTextView tvGraphYLabel,
      @NonNull DashboardLabelTextView tvLabelFleetUsage,
      @NonNull DashboardLabelTextView tvTotalFleetUsageKm,
      @NonNull DashboardLabelTextView tvTotalFleetUsageLabel,
      @NonNull AppCompatTextView tvTotalFleetUsageValue, @NonNull View view,
      @NonNull ConstraintLayout viewFleetUsage, @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.barChartDashboard = barChartDashboard;
    this.btnDateFilter = btnDateFilter;
    this.panelFleetUsageProgress = panelFleetUsageProgress;
    this.tvAvgDrivingTime = tvAvgDrivingTime;
    this.tvAvgDrivingTimeLabel = tvAvgDrivingTimeLabel;
    this.tvAvgFleetUsageKm = tvAvgFleetUsageKm;
    this.tvAvgFleetUsageLabel = tvAvgFleetUsageLabel;
    this.tvAvgFleetUsageValue = tvAvgFleetUsageValue;
    this.tvGraphXLabel = tvGraphXLabel;
    this.tvGraphYLabel = tvGraphYLabel;
    this.tvLabelFleetUsage = tvLabelFleetUsage;
    this.tvTotalFleetUsageKm = tvTotalFleetUsageKm;
    this.tvTotalFleetUsageLabel = tvTotalFleetUsageLabel;
    this.tvTotalFleetUsageValue = tvTotalFleetUsageValue;
    this.view = view;
    this.viewFleetUsage = viewFleetUsage;
    this.viewTileSide = viewTileSide;
  }

  /**
   * Returns the same view that was passed to bind, typed as CardView so callers can use card
   * methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout
   * parameters; the caller must add the root to a container itself.
   */
  @NonNull
  public static LayWidgetFleetUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayWidgetFleetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters from the root's layout attributes, and the attach, when asked for, is done by the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.lay_widget_fleet_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order, from barChartDashboard to viewTileSide, and
   * reports only the first one that is absent.
   */
  @NonNull
  public static LayWidgetFleetUsageBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and set before each lookup, so after a break it
    // still holds the ID that failed. For example, if the chart and date button are found but
    // panelFleetUsageProgress is not, id equals R.id.panelFleetUsageProgress when control reaches
    // the exception.
    int id;
    missingId: {
      id = R.id.barChartDashboard;
      BarChart barChartDashboard = ViewBindings.findChildViewById(rootView, id);
      if (barChartDashboard == null) {
        break missingId;
      }

      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.panelFleetUsageProgress;
      // Looked up as a plain View because it is the root of a nested layout; the null check runs
      // before the nested bind, so a missing panel is reported with this binding's message.
      View panelFleetUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelFleetUsageProgress == null) {
        break missingId;
      }
      LayProgressWidgetBinding binding_panelFleetUsageProgress = LayProgressWidgetBinding.bind(panelFleetUsageProgress);

      id = R.id.tvAvgDrivingTime;
      DashboardLabelTextView tvAvgDrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDrivingTime == null) {
        break missingId;
      }

      id = R.id.tvAvgDrivingTimeLabel;
      DashboardLabelTextView tvAvgDrivingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDrivingTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgFleetUsageKm;
      DashboardLabelTextView tvAvgFleetUsageKm = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFleetUsageKm == null) {
        break missingId;
      }

      id = R.id.tvAvgFleetUsageLabel;
      DashboardLabelTextView tvAvgFleetUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFleetUsageLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgFleetUsageValue;
      AppCompatTextView tvAvgFleetUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFleetUsageValue == null) {
        break missingId;
      }

      id = R.id.tvGraphXLabel;
      DashboardLabelTextView tvGraphXLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphXLabel == null) {
        break missingId;
      }

      id = R.id.tvGraphYLabel;
      DashboardLabelTextView tvGraphYLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelFleetUsage;
      DashboardLabelTextView tvLabelFleetUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFleetUsage == null) {
        break missingId;
      }

      id = R.id.tvTotalFleetUsageKm;
      DashboardLabelTextView tvTotalFleetUsageKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFleetUsageKm == null) {
        break missingId;
      }

      id = R.id.tvTotalFleetUsageLabel;
      DashboardLabelTextView tvTotalFleetUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFleetUsageLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalFleetUsageValue;
      AppCompatTextView tvTotalFleetUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFleetUsageValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewFleetUsage;
      ConstraintLayout viewFleetUsage = ViewBindings.findChildViewById(rootView, id);
      if (viewFleetUsage == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, even when every
      // child was found.
      return new LayWidgetFleetUsageBinding((CardView) rootView, barChartDashboard, btnDateFilter,
          binding_panelFleetUsageProgress, tvAvgDrivingTime, tvAvgDrivingTimeLabel,
          tvAvgFleetUsageKm, tvAvgFleetUsageLabel, tvAvgFleetUsageValue, tvGraphXLabel,
          tvGraphYLabel, tvLabelFleetUsage, tvTotalFleetUsageKm, tvTotalFleetUsageLabel,
          tvTotalFleetUsageValue, view, viewFleetUsage, viewTileSide);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
