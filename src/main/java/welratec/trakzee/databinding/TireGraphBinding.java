/*
 * Holds typed references to the views of the tire_graph layout: three check boxes, a chart, a line
 * view, a panel and several axis labels. Both inflate overloads inflate that layout and pass the
 * root to bind. bind finds each of the eleven required children by id in a fixed order and builds
 * the instance only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing view.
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

import com.github.mikephil.charting.charts.CombinedChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.CustomCheckBox;
import welratec.trakzee.widget.DashboardLabelTextView;
import welratec.trakzee.widget.VerticalTextView;

/**
 * Built only through bind; every field refers into the single tree rooted at rootView.
 */
public final class TireGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three CustomCheckBox fields are each required by bind; a layout without any one of them
   * cannot be bound.
   */
  @NonNull
  public final CustomCheckBox chkPressure;

  @NonNull
  public final CustomCheckBox chkSpeed;

  @NonNull
  public final CustomCheckBox chkTemperature;

  @NonNull
  public final View line1;

  @NonNull
  public final CombinedChart lineChartTire;

  @NonNull
  public final ConstraintLayout panelIgnition;

  @NonNull
  public final DashboardLabelTextView tvGraphXLabel;

  @NonNull
  public final VerticalTextView tvGraphYLabel;

  @NonNull
  public final VerticalTextView tvGraphYLabelIgnition;

  @NonNull
  public final VerticalTextView tvGraphYLabelRight;

  @NonNull
  public final VerticalTextView tvGraphYTempLabel;

  /**
   * Only bind calls this, after null-checking each view, so no field is ever null.
   */
  private TireGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox chkPressure, @NonNull CustomCheckBox chkSpeed,
      @NonNull CustomCheckBox chkTemperature, @NonNull View line1,
      @NonNull CombinedChart lineChartTire, @NonNull ConstraintLayout panelIgnition,
      @NonNull DashboardLabelTextView tvGraphXLabel, @NonNull VerticalTextView tvGraphYLabel,
      @NonNull VerticalTextView tvGraphYLabelIgnition, @NonNull VerticalTextView tvGraphYLabelRight,
      @NonNull VerticalTextView tvGraphYTempLabel) {
    this.rootView = rootView;
    this.chkPressure = chkPressure;
    this.chkSpeed = chkSpeed;
    this.chkTemperature = chkTemperature;
    this.line1 = line1;
    this.lineChartTire = lineChartTire;
    this.panelIgnition = panelIgnition;
    this.tvGraphXLabel = tvGraphXLabel;
    this.tvGraphYLabel = tvGraphYLabel;
    this.tvGraphYLabelIgnition = tvGraphYLabelIgnition;
    this.tvGraphYLabelRight = tvGraphYLabelRight;
    this.tvGraphYTempLabel = tvGraphYTempLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TireGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root does not get its layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TireGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; parent is used only to shape layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.tire_graph, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TireGraphBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in the order written and stop at the first null. Example: if chkPressure and
    // chkSpeed are found but chkTemperature is not, id keeps R.id.chkTemperature and the error
    // names it.
    missingId: {
      id = R.id.chkPressure;
      // findChildViewById searches the views below the root; a match of another class fails the
      // assignment cast with ClassCastException.
      CustomCheckBox chkPressure = ViewBindings.findChildViewById(rootView, id);
      if (chkPressure == null) {
        break missingId;
      }

      id = R.id.chkSpeed;
      CustomCheckBox chkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (chkSpeed == null) {
        break missingId;
      }

      id = R.id.chkTemperature;
      CustomCheckBox chkTemperature = ViewBindings.findChildViewById(rootView, id);
      if (chkTemperature == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineChartTire;
      CombinedChart lineChartTire = ViewBindings.findChildViewById(rootView, id);
      if (lineChartTire == null) {
        break missingId;
      }

      id = R.id.panelIgnition;
      ConstraintLayout panelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelIgnition == null) {
        break missingId;
      }

      id = R.id.tvGraphXLabel;
      DashboardLabelTextView tvGraphXLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphXLabel == null) {
        break missingId;
      }

      id = R.id.tvGraphYLabel;
      VerticalTextView tvGraphYLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabel == null) {
        break missingId;
      }

      id = R.id.tvGraphYLabelIgnition;
      VerticalTextView tvGraphYLabelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabelIgnition == null) {
        break missingId;
      }

      id = R.id.tvGraphYLabelRight;
      VerticalTextView tvGraphYLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabelRight == null) {
        break missingId;
      }

      id = R.id.tvGraphYTempLabel;
      VerticalTextView tvGraphYTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYTempLabel == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the root must itself be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new TireGraphBinding((ConstraintLayout) rootView, chkPressure, chkSpeed,
          chkTemperature, line1, lineChartTire, panelIgnition, tvGraphXLabel, tvGraphYLabel,
          tvGraphYLabelIgnition, tvGraphYLabelRight, tvGraphYTempLabel);
    }
    // Converts the last attempted id into its resource name; an id without a name makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
