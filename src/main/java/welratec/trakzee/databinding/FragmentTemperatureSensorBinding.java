/*
 * Gives typed access to the eight child views of the fragment_temperature_sensor layout, whose
 * root must be a LinearLayout. Inflating always goes through bind, which finds each child by ID in
 * field order and then hands them to the private constructor. The first child found absent ends
 * the search with a NullPointerException naming its resource. A caller therefore gets either a
 * fully filled binding or none.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class FragmentTemperatureSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddTemperature;

  @NonNull
  public final Group groupTemperatureList;

  @NonNull
  public final ReportDetailCheckBox rdCbTemperatureUnit;

  @NonNull
  public final ReportDetailEditText rdEtMultiplicationFactor;

  @NonNull
  public final ReportDetailRadioButton rdRbInputScaling;

  @NonNull
  public final ReportDetailRadioButton rdRbOutputScaling;

  @NonNull
  public final BaseRecyclerView rvTemperatureVoltage;

  @NonNull
  public final AppCompatTextView tvTemperature;

  /**
   * Takes the views in the same order bind finds them; only bind calls it, once all eight are
   * non-null.
   */
  private FragmentTemperatureSensorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddTemperature, @NonNull Group groupTemperatureList,
      @NonNull ReportDetailCheckBox rdCbTemperatureUnit,
      @NonNull ReportDetailEditText rdEtMultiplicationFactor,
      @NonNull ReportDetailRadioButton rdRbInputScaling,
      @NonNull ReportDetailRadioButton rdRbOutputScaling,
      @NonNull BaseRecyclerView rvTemperatureVoltage, @NonNull AppCompatTextView tvTemperature) {
    this.rootView = rootView;
    this.btnAddTemperature = btnAddTemperature;
    this.groupTemperatureList = groupTemperatureList;
    this.rdCbTemperatureUnit = rdCbTemperatureUnit;
    this.rdEtMultiplicationFactor = rdEtMultiplicationFactor;
    this.rdRbInputScaling = rdRbInputScaling;
    this.rdRbOutputScaling = rdRbOutputScaling;
    this.rvTemperatureVoltage = rvTemperatureVoltage;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params; whatever container adds it later
   * supplies them.
   */
  @NonNull
  public static FragmentTemperatureSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching still lets the inflater fit the root's layout params to
   * that parent. The root joins the parent only through addView, and only when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentTemperatureSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_temperature_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rdRbOutputScaling is missing, bind has already found the first five children, never
   * searches rvTemperatureVoltage or tvTemperature, and throws with a name ending in
   * id/rdRbOutputScaling.
   */
  @NonNull
  public static FragmentTemperatureSensorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    // Each failed lookup records its ID and breaks out, skipping the constructor call at the end
    // of the block.
    missingId: {
      Button btnAddTemperature = ViewBindings.findChildViewById(rootView, R.id.btnAddTemperature);
      if (btnAddTemperature == null) {
        id = R.id.btnAddTemperature;
        break missingId;
      }

      Group groupTemperatureList = ViewBindings.findChildViewById(rootView, R.id.groupTemperatureList);
      if (groupTemperatureList == null) {
        id = R.id.groupTemperatureList;
        break missingId;
      }

      ReportDetailCheckBox rdCbTemperatureUnit = ViewBindings.findChildViewById(rootView, R.id.rdCbTemperatureUnit);
      if (rdCbTemperatureUnit == null) {
        id = R.id.rdCbTemperatureUnit;
        break missingId;
      }

      ReportDetailEditText rdEtMultiplicationFactor = ViewBindings.findChildViewById(rootView, R.id.rdEtMultiplicationFactor);
      if (rdEtMultiplicationFactor == null) {
        id = R.id.rdEtMultiplicationFactor;
        break missingId;
      }

      ReportDetailRadioButton rdRbInputScaling = ViewBindings.findChildViewById(rootView, R.id.rdRbInputScaling);
      if (rdRbInputScaling == null) {
        id = R.id.rdRbInputScaling;
        break missingId;
      }

      ReportDetailRadioButton rdRbOutputScaling = ViewBindings.findChildViewById(rootView, R.id.rdRbOutputScaling);
      if (rdRbOutputScaling == null) {
        id = R.id.rdRbOutputScaling;
        break missingId;
      }

      BaseRecyclerView rvTemperatureVoltage = ViewBindings.findChildViewById(rootView, R.id.rvTemperatureVoltage);
      if (rvTemperatureVoltage == null) {
        id = R.id.rvTemperatureVoltage;
        break missingId;
      }

      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, R.id.tvTemperature);
      if (tvTemperature == null) {
        id = R.id.tvTemperature;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after every lookup succeeded.
      return new FragmentTemperatureSensorBinding((LinearLayout) rootView, btnAddTemperature,
          groupTemperatureList, rdCbTemperatureUnit, rdEtMultiplicationFactor, rdRbInputScaling,
          rdRbOutputScaling, rvTemperatureVoltage, tvTemperature);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, which
    // the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
