/*
 * Binds the OBD graph layout: a LinearLayout root holding a line chart, a scatter chart, a graph
 * label, a no-data text and an inner graph container. inflate builds the view tree from
 * R.layout.fragment_obd_graph and passes it to bind. bind looks up each of the five children by id
 * in a fixed order, stops at the first one that is absent and throws with that view's resource
 * name. A binding that is returned therefore has every field set.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.chart.BaseScatterChart;
import welratec.trakzee.widget.chart.EngineTemperatureLineChart;

public final class FragmentObdGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EngineTemperatureLineChart lineChart;

  @NonNull
  public final BaseScatterChart scatterChart;

  @NonNull
  public final CustomTextView tvGraphLabel;

  @NonNull
  public final CustomTextView tvNoData;

  /**
   * Unlike panelMain in the report binding, this container is found by its own id, so it is a
   * separate view from rootView.
   */
  @NonNull
  public final LinearLayout viewGraph;

  private FragmentObdGraphBinding(@NonNull LinearLayout rootView,
      @NonNull EngineTemperatureLineChart lineChart, @NonNull BaseScatterChart scatterChart,
      @NonNull CustomTextView tvGraphLabel, @NonNull CustomTextView tvNoData,
      @NonNull LinearLayout viewGraph) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.scatterChart = scatterChart;
    this.tvGraphLabel = tvGraphLabel;
    this.tvNoData = tvNoData;
    this.viewGraph = viewGraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObdGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below. A null parent combined with attachToParent
    // true fails at that call.
    View root = inflater.inflate(R.layout.fragment_obd_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObdGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order lineChart, scatterChart, tvGraphLabel, tvNoData, viewGraph. If
    // both charts are missing, only lineChart is named in the exception.
    missingId: {
      id = R.id.lineChart;
      EngineTemperatureLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.scatterChart;
      BaseScatterChart scatterChart = ViewBindings.findChildViewById(rootView, id);
      if (scatterChart == null) {
        break missingId;
      }

      id = R.id.tvGraphLabel;
      CustomTextView tvGraphLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphLabel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewGraph;
      LinearLayout viewGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new FragmentObdGraphBinding((LinearLayout) rootView, lineChart, scatterChart,
          tvGraphLabel, tvNoData, viewGraph);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
