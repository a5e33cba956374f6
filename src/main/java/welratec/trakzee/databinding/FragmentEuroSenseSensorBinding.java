/*
 * Binds the euro-sense sensor layout, giving typed access to an editable sensor-name field, a type
 * text view and a plain View. Callers inflate through either inflate overload or bind a view they
 * already have. bind checks the three children in order and returns the object only if each one
 * was found; otherwise it throws a NullPointerException naming the missing one.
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

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class FragmentEuroSenseSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailEditText rdEtSensorName;

  @NonNull
  public final ReportDetailTextView rdtEuroType;

  /**
   * Held as plain View, so no widget type is assumed for this id and callers must cast if they
   * need one.
   */
  @NonNull
  public final View viewEuroType;

  private FragmentEuroSenseSensorBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText rdEtSensorName, @NonNull ReportDetailTextView rdtEuroType,
      @NonNull View viewEuroType) {
    this.rootView = rootView;
    this.rdEtSensorName = rdEtSensorName;
    this.rdtEuroType = rdtEuroType;
    this.viewEuroType = viewEuroType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEuroSenseSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEuroSenseSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is applied by hand below and requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_euro_sense_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEuroSenseSensorBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // If rdEtSensorName and rdtEuroType resolve but viewEuroType does not, id ends as
    // R.id.viewEuroType, and the exception names that entry.
    missingId: {
      id = R.id.rdEtSensorName;
      ReportDetailEditText rdEtSensorName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSensorName == null) {
        break missingId;
      }

      id = R.id.rdtEuroType;
      ReportDetailTextView rdtEuroType = ViewBindings.findChildViewById(rootView, id);
      if (rdtEuroType == null) {
        break missingId;
      }

      id = R.id.viewEuroType;
      View viewEuroType = ViewBindings.findChildViewById(rootView, id);
      if (viewEuroType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentEuroSenseSensorBinding((LinearLayout) rootView, rdEtSensorName, rdtEuroType,
          viewEuroType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
