/*
 * Binds the temperature chart screen's layout to typed view references, so callers reach the
 * chart, the six legend radio buttons, the port spinner and the axis labels without looking them
 * up by id. Callers either go through inflate, which inflates the layout and hands its root to
 * bind, or call bind on a root they already have. bind resolves every required view in a fixed
 * order and then either builds the binding or throws. The constructor is private, so bind is the
 * only way an instance is made, and each field is final and set once.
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
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.core.ReportRadioButton;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;
import welratec.trakzee.widget.VerticalTextView;

public final class ActivityTemperatureChartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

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

  private ActivityTemperatureChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivSpinnerArrow, @NonNull View line1,
      @NonNull CombinedChart lineChartTemperature, @NonNull ConstraintLayout panelIgnition,
      @NonNull ReportRadioButton rbAc, @NonNull ReportRadioButton rbDoor,
      @NonNull ReportRadioButton rbGps, @NonNull ReportRadioButton rbHumidity,
      @NonNull ReportRadioButton rbIgnition, @NonNull ReportRadioButton rbSpeed,
      @NonNull RadioGroup rgLegends, @NonNull AppCompatSpinner spPortSelection,
      @NonNull DashboardLabelTextView tvGraphXLabel, @NonNull VerticalTextView tvGraphYLabel,
      @NonNull VerticalTextView tvGraphYLabelIgnition, @NonNull VerticalTextView tvGraphYLabelRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and nothing is attached; the caller places the root, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityTemperatureChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperatureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params for the root, and
    // attachToRoot is always false because attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_temperature_chart, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both paths return the same kind of
    // fully checked binding.
    return bind(root);
  }

  /**
   * Looks up each required view by id under the given root; the first lookup that yields null ends
   * the search, and the method throws instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityTemperatureChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below with id
    // still naming the view that failed; reaching the return inside the block means all eighteen
    // child lookups succeeded.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both rbDoor and rbGps were
      // absent, only rbDoor would be named in the error.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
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

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though all child lookups have passed.
      return new ActivityTemperatureChartBinding((ConstraintLayout) rootView, appBarLayout,
          guideline, ivSpinnerArrow, line1, lineChartTemperature, panelIgnition, rbAc, rbDoor, rbGps,
          rbHumidity, rbIgnition, rbSpeed, rgLegends, spPortSelection, tvGraphXLabel, tvGraphYLabel,
          tvGraphYLabelIgnition, tvGraphYLabelRight);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing rbSpeed yields the message "Missing required view with ID:
    // <package>:id/rbSpeed".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a null binding, so no field of a returned binding is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
