/*
 * Binds a dashboard card that shows an event distribution. It holds a date-filter text, a pie
 * chart, a RecyclerView for event rows, a no-data text, a title, a nested progress panel and plain
 * decorative views. inflate builds the tree and calls bind. bind looks up nine child ids in order,
 * wraps the progress panel's view in LayProgressWidgetBinding, casts the root to CardView and
 * keeps the results in final fields. A missing id makes bind throw a NullPointerException naming
 * it, so no instance is built with a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetAdasDmsEventDistributionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as AppCompatTextView, so the view under R.id.btnDateFilter must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final Guideline guideline7;

  /**
   * Holds the progress panel's binding, not its View; bind creates it from the view found under
   * R.id.panelStatusProgress.
   */
  @NonNull
  public final LayProgressWidgetBinding panelStatusProgress;

  @NonNull
  public final PieChart pieChartDashboard;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetAdasDmsEventDistributionBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull Guideline guideline7,
      @NonNull LayProgressWidgetBinding panelStatusProgress, @NonNull PieChart pieChartDashboard,
      @NonNull RecyclerView rvEvents, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.guideline7 = guideline7;
    this.panelStatusProgress = panelStatusProgress;
    this.pieChartDashboard = pieChartDashboard;
    this.rvEvents = rvEvents;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetAdasDmsEventDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no LayoutParams from the root's layout_ attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetAdasDmsEventDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToRoot stays false so the returned view is the
    // card root, which bind needs.
    View root = inflater.inflate(R.layout.lay_widget_adas_dms_event_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetAdasDmsEventDistributionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.panelStatusProgress;
      View panelStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelStatusProgress == null) {
        break missingId;
      }
      // Created only after the null check above, so a missing panel is reported by id before the
      // nested binding is attempted.
      LayProgressWidgetBinding binding_panelStatusProgress = LayProgressWidgetBinding.bind(panelStatusProgress);

      id = R.id.pieChartDashboard;
      PieChart pieChartDashboard = ViewBindings.findChildViewById(rootView, id);
      if (pieChartDashboard == null) {
        break missingId;
      }

      // Only located here; this class sets no adapter or layout manager, so callers supply both
      // before any rows appear.
      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The CardView cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new LayWidgetAdasDmsEventDistributionBinding((CardView) rootView, btnDateFilter,
          guideline7, binding_panelStatusProgress, pieChartDashboard, rvEvents, tvNoData, tvTitle,
          view, viewTileSide);
    }
    // id names the first lookup that failed. If every view through rvEvents is found but tvNoData
    // is not, id equals R.id.tvNoData, and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
