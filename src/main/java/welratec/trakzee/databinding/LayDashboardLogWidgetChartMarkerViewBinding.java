/*
 * Binds the lay_dashboard_log_widget_chart_marker_view layout, whose root is itself the single
 * DashboardLabelTextView, so rootView and tvValue refer to the same object. No child lookup takes
 * place; bind fails only on a null root or on a root of another type.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayDashboardLogWidgetChartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final DashboardLabelTextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final DashboardLabelTextView tvValue;

  private LayDashboardLogWidgetChartMarkerViewBinding(@NonNull DashboardLabelTextView rootView,
      @NonNull DashboardLabelTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public DashboardLabelTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDashboardLogWidgetChartMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDashboardLogWidgetChartMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_dashboard_log_widget_chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDashboardLogWidgetChartMarkerViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would reach the
    // constructor instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view itself; a root that is not a DashboardLabelTextView throws
    // ClassCastException.
    DashboardLabelTextView tvValue = (DashboardLabelTextView) rootView;

    return new LayDashboardLogWidgetChartMarkerViewBinding((DashboardLabelTextView) rootView,
        tvValue);
  }
}
