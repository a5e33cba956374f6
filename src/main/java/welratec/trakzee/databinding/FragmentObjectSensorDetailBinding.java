/*
 * Gives typed access to the views of the fragment_object_sensor_detail layout: one check box and
 * four text rows under a ConstraintLayout root. Both inflate overloads end in bind, and a caller
 * that already has the view tree can call bind directly. bind looks up each required child by id
 * in a fixed order and either builds the holder or throws, so a built instance has no null view
 * fields. getRoot returns the root, which a fragment can hand back as its view.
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

import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

/**
 * The constructor is private, so the static bind method is the only way to create an instance, and
 * its fields never change afterwards.
 */
public final class FragmentObjectSensorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportDetailCheckBox rdCbWorkHourCalculation;

  @NonNull
  public final ReportDetailTextView rdTvCalibration;

  @NonNull
  public final ReportDetailTextView rdTvConnectedSensor;

  @NonNull
  public final ReportDetailTextView rdTvConnectionType;

  @NonNull
  public final ReportDetailTextView rdTvReadingType;

  private FragmentObjectSensorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportDetailCheckBox rdCbWorkHourCalculation,
      @NonNull ReportDetailTextView rdTvCalibration,
      @NonNull ReportDetailTextView rdTvConnectedSensor,
      @NonNull ReportDetailTextView rdTvConnectionType,
      @NonNull ReportDetailTextView rdTvReadingType) {
    this.rootView = rootView;
    this.rdCbWorkHourCalculation = rdCbWorkHourCalculation;
    this.rdTvCalibration = rdTvCalibration;
    this.rdTvConnectedSensor = rdTvConnectedSensor;
    this.rdTvConnectionType = rdTvConnectionType;
    this.rdTvReadingType = rdTvReadingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObjectSensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and its own layout_
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObjectSensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root rather than the parent, and
    // the addView below attaches it only on request. When attachToParent is true, parent must not
    // be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_object_sensor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObjectSensorDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one shared error path. id is set before each lookup, so
    // on a break it still holds the id that was not found.
    missingId: {
      id = R.id.rdCbWorkHourCalculation;
      ReportDetailCheckBox rdCbWorkHourCalculation = ViewBindings.findChildViewById(rootView, id);
      if (rdCbWorkHourCalculation == null) {
        break missingId;
      }

      id = R.id.rdTvCalibration;
      ReportDetailTextView rdTvCalibration = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCalibration == null) {
        break missingId;
      }

      id = R.id.rdTvConnectedSensor;
      ReportDetailTextView rdTvConnectedSensor = ViewBindings.findChildViewById(rootView, id);
      if (rdTvConnectedSensor == null) {
        break missingId;
      }

      id = R.id.rdTvConnectionType;
      ReportDetailTextView rdTvConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvConnectionType == null) {
        break missingId;
      }

      id = R.id.rdTvReadingType;
      ReportDetailTextView rdTvReadingType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvReadingType == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Another root type fails here with a
      // ClassCastException even if every child exists.
      return new FragmentObjectSensorDetailBinding((ConstraintLayout) rootView,
          rdCbWorkHourCalculation, rdTvCalibration, rdTvConnectedSensor, rdTvConnectionType,
          rdTvReadingType);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, a layout
    // without the calibration row is reported as rdTvCalibration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
