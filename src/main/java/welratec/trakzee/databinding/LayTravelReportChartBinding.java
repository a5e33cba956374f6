/*
 * Holds the root ConstraintLayout of lay_travel_report_chart together with its one required child,
 * a BaseBarChart. inflate builds the view tree and hands it to bind, which finds the chart and
 * either returns the binding or throws.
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

import welratec.trakzee.widget.chart.BaseBarChart;

import welratec.trakzee.R;

/**
 * View binding for lay_travel_report_chart: one final field per id view in that layout.
 */
public final class LayTravelReportChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseBarChart barChartTravelDetail;

  private LayTravelReportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseBarChart barChartTravelDetail) {
    this.rootView = rootView;
    this.barChartTravelDetail = barChartTravelDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTravelReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTravelReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps the parent's layout params while returning the inflated
    // root, which bind needs. The root is added afterwards only when asked.
    View root = inflater.inflate(R.layout.lay_travel_report_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTravelReportChartBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and lands at the throw below, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.barChartTravelDetail;
      // If the view under this id is not a BaseBarChart, the assignment throws ClassCastException
      // instead of the missing-id error.
      BaseBarChart barChartTravelDetail = ViewBindings.findChildViewById(rootView, id);
      if (barChartTravelDetail == null) {
        break missingId;
      }

      return new LayTravelReportChartBinding((ConstraintLayout) rootView, barChartTravelDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
