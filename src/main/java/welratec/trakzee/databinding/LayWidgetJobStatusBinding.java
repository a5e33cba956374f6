/*
 * Wraps the job-status card layout so callers can reach each child through a typed field. The card
 * is a CardView holding a pie chart, a status list, a total panel, title labels and a zone-filter
 * control. Both inflate overloads create the layout and pass the new root to bind. bind looks up
 * every required child once, wraps the progress panel in its own binding and builds the instance.
 * Callers may also call bind directly on a view that is already inflated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetJobStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnZoneFilter;

  @NonNull
  public final Guideline guideline7;

  /**
   * Holds a nested binding rather than the raw view, so the progress panel's own children are
   * reached through it.
   */
  @NonNull
  public final LayProgressWidgetBinding panelStatusProgress;

  @NonNull
  public final View panelTotal;

  @NonNull
  public final PieChart pieChartDashboard;

  @NonNull
  public final BaseRecyclerView rvJobStatus;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalObjectLabel;

  @NonNull
  public final AppCompatTextView tvTotalObjectValue;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetJobStatusBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnZoneFilter, @NonNull Guideline guideline7,
      @NonNull LayProgressWidgetBinding panelStatusProgress, @NonNull View panelTotal,
      @NonNull PieChart pieChartDashboard, @NonNull BaseRecyclerView rvJobStatus,
      @NonNull DashboardLabelTextView tvTitle, @NonNull DashboardLabelTextView tvTotalObjectLabel,
      @NonNull AppCompatTextView tvTotalObjectValue, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnZoneFilter = btnZoneFilter;
    this.guideline7 = guideline7;
    this.panelStatusProgress = panelStatusProgress;
    this.panelTotal = panelTotal;
    this.pieChartDashboard = pieChartDashboard;
    this.rvJobStatus = rvJobStatus;
    this.tvTitle = tvTitle;
    this.tvTotalObjectLabel = tvTotalObjectLabel;
    this.tvTotalObjectValue = tvTotalObjectValue;
    this.view = view;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetJobStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetJobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the inflated root, and bind needs the root. The parent is still passed so matching layout
    // parameters are built. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.lay_widget_job_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetJobStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is stored before each lookup, so after any break it names the view that was not found.
      // Lookups run in this fixed order, and only the first missing child is reported.
      id = R.id.btnZoneFilter;
      AppCompatTextView btnZoneFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnZoneFilter == null) {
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
      // The found panel goes straight to LayProgressWidgetBinding.bind before the remaining
      // lookups run. Only that nested binding is kept for the constructor.
      LayProgressWidgetBinding binding_panelStatusProgress = LayProgressWidgetBinding.bind(panelStatusProgress);

      id = R.id.panelTotal;
      View panelTotal = ViewBindings.findChildViewById(rootView, id);
      if (panelTotal == null) {
        break missingId;
      }

      id = R.id.pieChartDashboard;
      PieChart pieChartDashboard = ViewBindings.findChildViewById(rootView, id);
      if (pieChartDashboard == null) {
        break missingId;
      }

      id = R.id.rvJobStatus;
      BaseRecyclerView rvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalObjectLabel;
      DashboardLabelTextView tvTotalObjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalObjectLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalObjectValue;
      AppCompatTextView tvTotalObjectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalObjectValue == null) {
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

      // The cast requires the layout root to be a CardView. Any other root type fails here with a
      // ClassCastException, after every lookup has already succeeded.
      return new LayWidgetJobStatusBinding((CardView) rootView, btnZoneFilter, guideline7,
          binding_panelStatusProgress, panelTotal, pieChartDashboard, rvJobStatus, tvTitle,
          tvTotalObjectLabel, tvTotalObjectValue, view, viewTileSide);
    }
    // getResourceName turns the numeric id into a package:id/entry string. If only guideline7 were
    // absent, the message would end in id/guideline7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
