/*
 * Binds the humidity sensor layout, a LinearLayout root, to seven typed fields covering a voltage
 * list with its add button, a constraint Group and several report detail entries and labels.
 * inflate creates the tree from the layout resource and passes its root to bind. bind resolves
 * every view by id and returns a binding only when all seven are present. Otherwise it throws with
 * the resource name of the first one missing.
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
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class FragmentHumiditySensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddVoltage;

  @NonNull
  public final Group groupTemperatureList;

  @NonNull
  public final ReportDetailCheckBox rdCbUnit;

  @NonNull
  public final ReportDetailEditText rdEtMultiplicationFactor;

  @NonNull
  public final ReportDetailTextView rdTvConnectionType;

  @NonNull
  public final BaseRecyclerView rvVoltage;

  @NonNull
  public final AppCompatTextView tvHumidity;

  private FragmentHumiditySensorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddVoltage, @NonNull Group groupTemperatureList,
      @NonNull ReportDetailCheckBox rdCbUnit,
      @NonNull ReportDetailEditText rdEtMultiplicationFactor,
      @NonNull ReportDetailTextView rdTvConnectionType, @NonNull BaseRecyclerView rvVoltage,
      @NonNull AppCompatTextView tvHumidity) {
    this.rootView = rootView;
    this.btnAddVoltage = btnAddVoltage;
    this.groupTemperatureList = groupTemperatureList;
    this.rdCbUnit = rdCbUnit;
    this.rdEtMultiplicationFactor = rdEtMultiplicationFactor;
    this.rdTvConnectionType = rdTvConnectionType;
    this.rvVoltage = rvVoltage;
    this.tvHumidity = tvHumidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHumiditySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHumiditySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params. A true
    // attachToParent then calls addView on parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_humidity_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHumiditySensorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by its resource name.
    int id;
    // Each null check breaks out of this labelled block to the throw below. The return at its end
    // is reached only if every lookup found a view, so the order of lookups decides which missing
    // id gets reported.
    missingId: {
      id = R.id.btnAddVoltage;
      Button btnAddVoltage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVoltage == null) {
        break missingId;
      }

      // A constraint Group draws nothing itself but carries its own id, so it is looked up like
      // any other child, and bind fails if the layout drops it.
      id = R.id.groupTemperatureList;
      Group groupTemperatureList = ViewBindings.findChildViewById(rootView, id);
      if (groupTemperatureList == null) {
        break missingId;
      }

      id = R.id.rdCbUnit;
      ReportDetailCheckBox rdCbUnit = ViewBindings.findChildViewById(rootView, id);
      if (rdCbUnit == null) {
        break missingId;
      }

      id = R.id.rdEtMultiplicationFactor;
      ReportDetailEditText rdEtMultiplicationFactor = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMultiplicationFactor == null) {
        break missingId;
      }

      id = R.id.rdTvConnectionType;
      ReportDetailTextView rdTvConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvConnectionType == null) {
        break missingId;
      }

      id = R.id.rvVoltage;
      BaseRecyclerView rvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (rvVoltage == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      AppCompatTextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown after all lookups pass, not the missing-view exception.
      return new FragmentHumiditySensorBinding((LinearLayout) rootView, btnAddVoltage,
          groupTemperatureList, rdCbUnit, rdEtMultiplicationFactor, rdTvConnectionType, rvVoltage,
          tvHumidity);
    }
    // id here still holds the id of the lookup that returned null, for example rvVoltage when only
    // the list is absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
