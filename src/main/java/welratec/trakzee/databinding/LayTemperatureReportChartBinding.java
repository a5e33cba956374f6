/*
 * Wraps the temperature report chart layout, whose root is a ConstraintLayout holding one nested
 * graph layout. Both inflate overloads inflate that layout and end in bind, and callers that
 * already hold the view call bind directly. Bind finds the nested view and hands it to
 * TemperatureGraphBinding.bind, so the outer and inner layouts are wrapped in one step.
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

public final class LayTemperatureReportChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout panelChartTemperature;

  /**
   * Holds the binding that TemperatureGraphBinding.bind builds for the view with id
   * temperatureChart, not the raw view itself.
   */
  @NonNull
  public final TemperatureGraphBinding temperatureChart;

  private LayTemperatureReportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelChartTemperature,
      @NonNull TemperatureGraphBinding temperatureChart) {
    this.rootView = rootView;
    this.panelChartTemperature = panelChartTemperature;
    this.temperatureChart = temperatureChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTemperatureReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTemperatureReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without attaching
    // the root, and the addView below does the attaching. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.lay_temperature_report_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTemperatureReportChartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    ConstraintLayout panelChartTemperature = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.temperatureChart;
      View temperatureChart = ViewBindings.findChildViewById(rootView, id);
      if (temperatureChart == null) {
        break missingId;
      }
      TemperatureGraphBinding binding_temperatureChart = TemperatureGraphBinding.bind(temperatureChart);

      return new LayTemperatureReportChartBinding((ConstraintLayout) rootView,
          panelChartTemperature, binding_temperatureChart);
    }
    // Only reached after the lookup breaks out. The id becomes a resource name of the form
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
