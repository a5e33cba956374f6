/*
 * Ties the lay_load_report_chart layout to references for a LineChart from the MPAndroidChart
 * library and two CustomTextView children, with a ConstraintLayout root. bind resolves the chart
 * and both text views by id. It takes panelChartDetail from the root view itself, so that field
 * and getRoot return the same object.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayLoadReportChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartView;

  /**
   * Same instance as rootView, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout panelChartDetail;

  @NonNull
  public final CustomTextView tvLoad;

  @NonNull
  public final CustomTextView tvTime;

  private LayLoadReportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartView, @NonNull ConstraintLayout panelChartDetail,
      @NonNull CustomTextView tvLoad, @NonNull CustomTextView tvTime) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.panelChartDetail = panelChartDetail;
    this.tvLoad = tvLoad;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLoadReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLoadReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_load_report_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLoadReportChartBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chartView;
      LineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById never matches rootView itself; the root is cast
      // directly instead. A root that is not a ConstraintLayout throws ClassCastException here,
      // after chartView was already found.
      ConstraintLayout panelChartDetail = (ConstraintLayout) rootView;

      id = R.id.tvLoad;
      CustomTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as panelChartDetail.
      return new LayLoadReportChartBinding((ConstraintLayout) rootView, chartView,
          panelChartDetail, tvLoad, tvTime);
    }
    // Names whichever of chartView, tvLoad or tvTime was absent; for example, a missing tvTime
    // gives a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
