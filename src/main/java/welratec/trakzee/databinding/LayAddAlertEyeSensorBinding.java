/*
 * Binds the lay_add_alert_eye_sensor layout, a LinearLayout root that holds one
 * ReportDetailRadioButton. bind reuses the root as panelAddAlertEyeSensor and looks up only
 * rdRbEyeSensorStatus. That makes it the only id the NullPointerException can name.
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

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

public final class LayAddAlertEyeSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout panelAddAlertEyeSensor;

  @NonNull
  public final ReportDetailRadioButton rdRbEyeSensorStatus;

  private LayAddAlertEyeSensorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelAddAlertEyeSensor,
      @NonNull ReportDetailRadioButton rdRbEyeSensorStatus) {
    this.rootView = rootView;
    this.panelAddAlertEyeSensor = panelAddAlertEyeSensor;
    this.rdRbEyeSensorStatus = rdRbEyeSensorStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAddAlertEyeSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAddAlertEyeSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout rather than parent; a true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.lay_add_alert_eye_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException before rdRbEyeSensorStatus is searched; the cast result serves as
   * panelAddAlertEyeSensor.
   */
  @NonNull
  public static LayAddAlertEyeSensorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout panelAddAlertEyeSensor = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rdRbEyeSensorStatus;
      ReportDetailRadioButton rdRbEyeSensorStatus = ViewBindings.findChildViewById(rootView, id);
      if (rdRbEyeSensorStatus == null) {
        break missingId;
      }

      return new LayAddAlertEyeSensorBinding((LinearLayout) rootView, panelAddAlertEyeSensor,
          rdRbEyeSensorStatus);
    }
    // Reached only when rdRbEyeSensorStatus is absent, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
