/*
 * Binds the views of the fuel manual calibration layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up the button, the included
 * no-data panel and the list by id, and fails fast if any of them is absent. Callers keep the
 * returned object and reach the views through its public final fields, with getRoot giving the
 * tree to attach or return.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class FragmentFuelManualCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddTemperature;

  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final RecyclerView rvFuelManualCalibration;

  private FragmentFuelManualCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddTemperature, @NonNull LayNoDataBinding panelNoData,
      @NonNull RecyclerView rvFuelManualCalibration) {
    this.rootView = rootView;
    this.btnAddTemperature = btnAddTemperature;
    this.panelNoData = panelNoData;
    this.rvFuelManualCalibration = rvFuelManualCalibration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelManualCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelManualCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent without attaching the root. Attaching is then done by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fuel_manual_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelManualCalibrationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block, so the code after it runs only when a
    // view is missing. The return inside the block is the only success path.
    missingId: {
      id = R.id.btnAddTemperature;
      Button btnAddTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTemperature == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The included panel is wrapped in its own binding before the next lookup, so callers reach
      // it through panelNoData rather than as a plain View.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.rvFuelManualCalibration;
      RecyclerView rvFuelManualCalibration = ViewBindings.findChildViewById(rootView, id);
      if (rvFuelManualCalibration == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, and only after all three lookups have succeeded.
      return new FragmentFuelManualCalibrationBinding((ConstraintLayout) rootView,
          btnAddTemperature, binding_panelNoData, rvFuelManualCalibration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
