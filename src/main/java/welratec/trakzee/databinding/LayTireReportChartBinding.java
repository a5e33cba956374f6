/*
 * Binds a chart panel whose ConstraintLayout root also serves as the panelChartTireDetail field
 * and contains an included layout bound through TireGraphBinding. bind casts the root, finds the
 * tireChart child and passes that child to TireGraphBinding.bind, so the nested binding's own
 * checks also apply here.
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

import welratec.trakzee.R;

public final class LayTireReportChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelChartTireDetail;

  /**
   * Holds the nested binding built from the view found under R.id.tireChart, rather than the view
   * itself.
   */
  @NonNull
  public final TireGraphBinding tireChart;

  private LayTireReportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelChartTireDetail, @NonNull TireGraphBinding tireChart) {
    this.rootView = rootView;
    this.panelChartTireDetail = panelChartTireDetail;
    this.tireChart = tireChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTireReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTireReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tire_report_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTireReportChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the tireChart check.
      ConstraintLayout panelChartTireDetail = (ConstraintLayout) rootView;

      id = R.id.tireChart;
      View tireChart = ViewBindings.findChildViewById(rootView, id);
      if (tireChart == null) {
        break missingId;
      }
      // TireGraphBinding.bind receives the included view as its root; any exception it throws
      // propagates out of this method unchanged rather than through the missing-ID message below.
      TireGraphBinding binding_tireChart = TireGraphBinding.bind(tireChart);

      return new LayTireReportChartBinding((ConstraintLayout) rootView, panelChartTireDetail,
          binding_tireChart);
    }
    // Only the tireChart lookup can lead here, since the panel reference comes from the root and
    // needs no search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
