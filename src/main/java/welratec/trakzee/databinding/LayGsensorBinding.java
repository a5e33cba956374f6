/*
 * Exposes the views of the lay_gsensor layout through final fields: a LinearLayout root with two
 * ReportDetailEditText and three ReportDetailRadioButton children. The inflate overloads create
 * the tree and pass it to bind. bind casts the root, finds each child by id in a fixed order and
 * builds the binding only when all five are found. The first missing id ends the search and is
 * reported by resource name in a NullPointerException.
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
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import welratec.trakzee.R;

public final class LayGsensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layNonStopDrive;

  @NonNull
  public final ReportDetailEditText rdEtGSensorDuration;

  @NonNull
  public final ReportDetailEditText rdEtGSensorValue;

  @NonNull
  public final ReportDetailRadioButton rdRbGSensor;

  @NonNull
  public final ReportDetailRadioButton rdRbGSensorCondition;

  @NonNull
  public final ReportDetailRadioButton rdRbNoOfAlerts;

  /**
   * Receives the root twice, because bind passes the same LinearLayout object as both rootView and
   * layNonStopDrive.
   */
  private LayGsensorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layNonStopDrive,
      @NonNull ReportDetailEditText rdEtGSensorDuration,
      @NonNull ReportDetailEditText rdEtGSensorValue,
      @NonNull ReportDetailRadioButton rdRbGSensor,
      @NonNull ReportDetailRadioButton rdRbGSensorCondition,
      @NonNull ReportDetailRadioButton rdRbNoOfAlerts) {
    this.rootView = rootView;
    this.layNonStopDrive = layNonStopDrive;
    this.rdEtGSensorDuration = rdEtGSensorDuration;
    this.rdEtGSensorValue = rdEtGSensorValue;
    this.rdRbGSensor = rdRbGSensor;
    this.rdRbGSensorCondition = rdRbGSensorCondition;
    this.rdRbNoOfAlerts = rdRbNoOfAlerts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGsensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGsensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView below does the attaching, since LayoutInflater returns
    // the parent rather than the inflated view when it attaches itself; parent still supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_gsensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGsensorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root itself serves as layNonStopDrive, so this field needs no lookup; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout layNonStopDrive = (LinearLayout) rootView;

      id = R.id.rdEtGSensorDuration;
      ReportDetailEditText rdEtGSensorDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtGSensorDuration == null) {
        break missingId;
      }

      id = R.id.rdEtGSensorValue;
      ReportDetailEditText rdEtGSensorValue = ViewBindings.findChildViewById(rootView, id);
      if (rdEtGSensorValue == null) {
        break missingId;
      }

      id = R.id.rdRbGSensor;
      ReportDetailRadioButton rdRbGSensor = ViewBindings.findChildViewById(rootView, id);
      if (rdRbGSensor == null) {
        break missingId;
      }

      id = R.id.rdRbGSensorCondition;
      ReportDetailRadioButton rdRbGSensorCondition = ViewBindings.findChildViewById(rootView, id);
      if (rdRbGSensorCondition == null) {
        break missingId;
      }

      id = R.id.rdRbNoOfAlerts;
      ReportDetailRadioButton rdRbNoOfAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rdRbNoOfAlerts == null) {
        break missingId;
      }

      return new LayGsensorBinding((LinearLayout) rootView, layNonStopDrive, rdEtGSensorDuration,
          rdEtGSensorValue, rdRbGSensor, rdRbGSensorCondition, rdRbNoOfAlerts);
    }
    // Reached only through break, with id holding the first absent view. For example, if both edit
    // texts are found but rdRbGSensor is missing, the message names rdRbGSensor's resource and the
    // later radio buttons are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
