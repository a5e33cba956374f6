/*
 * Holds typed references to the views of the temperature_graph layout, so callers can reach the
 * chart, radio buttons, spinner and labels without doing their own id lookups. Both inflate
 * overloads inflate that layout and pass the root to bind. bind looks up each of the seventeen
 * required children by id in a fixed order and builds an instance only when all of them are
 * present. The first absent view stops binding with a NullPointerException naming that view's
 * resource. All fields are final and set once in the private constructor, so an instance always
 * points into one view tree.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.welratec.report.detail.core.ReportRadioButton;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;
import welratec.trakzee.widget.VerticalTextView;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the
 * ConstraintLayout that bind was given.
 */
public final class TemperatureGraphBinding implements ViewBinding {
  /**
   * The top view of the bound tree; getRoot returns it, and a caller adds it to a window or
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivSpinnerArrow;

  @NonNull
  public final View line1;

  @NonNull
  public final CombinedChart lineChartTemperature;

  @NonNull
  public final ConstraintLayout panelIgnition;

  /**
   * Each of the six ReportRadioButton fields below is a separate required lookup, so bind fails if
   * any one is absent, even one a caller never uses.
   */
  @NonNull
  public final ReportRadioButton rbAc;

  @NonNull
  public final ReportRadioButton rbDoor;

  @NonNull
  public final ReportRadioButton rbGps;

  @NonNull
  public final ReportRadioButton rbHumidity;

  @NonNull
  public final ReportRadioButton rbIgnition;

  @NonNull
  public final ReportRadioButton rbSpeed;

  @NonNull
  public final RadioGroup rgLegends;

  @NonNull
  public final AppCompatSpinner spPortSelection;

  @NonNull
  public final DashboardLabelTextView tvGraphXLabel;

  @NonNull
  public final VerticalTextView tvGraphYLabel;

  @NonNull
  public final VerticalTextView tvGraphYLabelIgnition;

  @NonNull
  public final VerticalTextView tvGraphYLabelRight;

  private TemperatureGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivSpinnerArrow, @NonNull View line1,
      @NonNull CombinedChart lineChartTemperature, @NonNull ConstraintLayout panelIgnition,
      @NonNull ReportRadioButton rbAc, @NonNull ReportRadioButton rbDoor,
      @NonNull ReportRadioButton rbGps, @NonNull ReportRadioButton rbHumidity,
      @NonNull ReportRadioButton rbIgnition, @NonNull ReportRadioButton rbSpeed,
      @NonNull RadioGroup rgLegends, @NonNull AppCompatSpinner spPortSelection,
      @NonNull DashboardLabelTextView tvGraphXLabel, @NonNull VerticalTextView tvGraphYLabel,
      @NonNull VerticalTextView tvGraphYLabelIgnition, @NonNull VerticalTextView tvGraphYLabelRight) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivSpinnerArrow = ivSpinnerArrow;
    this.line1 = line1;
    this.lineChartTemperature = lineChartTemperature;
    this.panelIgnition = panelIgnition;
    this.rbAc = rbAc;
    this.rbDoor = rbDoor;
    this.rbGps = rbGps;
    this.rbHumidity = rbHumidity;
    this.rbIgnition = rbIgnition;
    this.rbSpeed = rbSpeed;
    this.rgLegends = rgLegends;
    this.spPortSelection = spPortSelection;
    this.tvGraphXLabel = tvGraphXLabel;
    this.tvGraphYLabel = tvGraphYLabel;
    this.tvGraphYLabelIgnition = tvGraphYLabelIgnition;
    this.tvGraphYLabelRight = tvGraphYLabelRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match the
    // parent's type while leaving the view unattached; attaching is done separately below.
    View root = inflater.inflate(R.layout.temperature_graph, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required view is missing the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static TemperatureGraphBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each step stores the id in id before searching, and the checks stop at the first null.
    // Example: if guideline through rbAc are all found but rbDoor is not, id still holds
    // R.id.rbDoor and the message names rbDoor.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // type, so a view with this id but a different class fails with ClassCastException.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivSpinnerArrow;
      AppCompatImageView ivSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineChartTemperature;
      CombinedChart lineChartTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lineChartTemperature == null) {
        break missingId;
      }

      id = R.id.panelIgnition;
      ConstraintLayout panelIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelIgnition == null) {
        break missingId;
      }

      id = R.id.rbAc;
      ReportRadioButton rbAc = ViewBindings.findChildViewById(rootView, id);
      if (rbAc == null) {
        break missingId;
      }

      id = R.id.rbDoor;
      ReportRadioButton rbDoor = ViewBindings.findChildViewById(rootView, id);
      if (rbDoor == null) {
        break missingId;
      }

      id = R.id.rbGps;
      ReportRadioButton rbGps = ViewBindings.findChildViewById(rootView, id);
      if (rbGps == null) {
        break missingId;
      }

      id = R.id.rbHumidity;
      ReportRadioButton rbHumidity = ViewBindings.findChildViewById(rootView, id);
      if (rbHumidity == null) {
        break missingId;
      }

      id = R.id.rbIgnition;
      ReportRadioButton rbIgnition = ViewBindings.findChildViewById(rootView, id);
      if (rbIgnition == null) {
        break missingId;
      }

      id = R.id.rbSpeed;
      ReportRadioButton rbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeed == null) {
        break missingId;
      }

      id = R.id.rgLegends;
      RadioGroup rgLegends = ViewBindings.findChildViewById(rootView, id);
      if (rgLegends == null) {
        break missingId;
      }

      id = R.id.spPortSelection;
      AppCompatSpinner spPortSelection = ViewBindings.findChildViewById(rootView, id);
      if (spPortSelection == null) {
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

      // Reached only when every lookup has succeeded; the cast requires the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new TemperatureGraphBinding((ConstraintLayout) rootView, guideline, ivSpinnerArrow,
          line1, lineChartTemperature, panelIgnition, rbAc, rbDoor, rbGps, rbHumidity, rbIgnition,
          rbSpeed, rgLegends, spPortSelection, tvGraphXLabel, tvGraphYLabel, tvGraphYLabelIgnition,
          tvGraphYLabelRight);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
