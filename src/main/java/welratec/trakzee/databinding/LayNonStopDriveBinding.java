/*
 * Turns the non-stop-drive layout, whose root is a LinearLayout, into a typed holder of its views.
 * Both inflate methods end in bind, which can also be called on an existing view. bind stores the
 * root as layNonStopDrive. It then looks up seven required children by id: two report edit texts
 * and five report radio buttons. The first child not found stops binding with a
 * NullPointerException naming that id, so each public field is non-null on any returned instance.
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

public final class LayNonStopDriveBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both. It is not looked up by
   * id.
   */
  @NonNull
  public final LinearLayout layNonStopDrive;

  @NonNull
  public final ReportDetailEditText rdEtBreakDuration;

  @NonNull
  public final ReportDetailEditText rdEtNonStopDriveDuration;

  @NonNull
  public final ReportDetailRadioButton rdNightDriveEvent;

  @NonNull
  public final ReportDetailRadioButton rdNonStopDriveAsPerTrip;

  @NonNull
  public final ReportDetailRadioButton rdRbBreakDurationCondition;

  @NonNull
  public final ReportDetailRadioButton rdRbDriveDurationCondition;

  @NonNull
  public final ReportDetailRadioButton rdRbIsConsiderBreak;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all seven
   * lookups succeed.
   */
  private LayNonStopDriveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layNonStopDrive, @NonNull ReportDetailEditText rdEtBreakDuration,
      @NonNull ReportDetailEditText rdEtNonStopDriveDuration,
      @NonNull ReportDetailRadioButton rdNightDriveEvent,
      @NonNull ReportDetailRadioButton rdNonStopDriveAsPerTrip,
      @NonNull ReportDetailRadioButton rdRbBreakDurationCondition,
      @NonNull ReportDetailRadioButton rdRbDriveDurationCondition,
      @NonNull ReportDetailRadioButton rdRbIsConsiderBreak) {
    this.rootView = rootView;
    this.layNonStopDrive = layNonStopDrive;
    this.rdEtBreakDuration = rdEtBreakDuration;
    this.rdEtNonStopDriveDuration = rdEtNonStopDriveDuration;
    this.rdNightDriveEvent = rdNightDriveEvent;
    this.rdNonStopDriveAsPerTrip = rdNonStopDriveAsPerTrip;
    this.rdRbBreakDurationCondition = rdRbBreakDurationCondition;
    this.rdRbDriveDurationCondition = rdRbDriveDurationCondition;
    this.rdRbIsConsiderBreak = rdRbIsConsiderBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayNonStopDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayNonStopDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent, while a
    // non-null parent still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.lay_non_stop_drive, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayNonStopDriveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seven lookups run in field order, and the first null leaves the block. For example, if
    // rdEtBreakDuration is found but both rdNightDriveEvent and rdRbIsConsiderBreak are absent,
    // the message names rdEtNonStopDriveDuration only if that one is missing too, and otherwise
    // names rdNightDriveEvent.
    missingId: {
      // This is done before id is first set. It is a cast, not a lookup, so it cannot reach the
      // throw and never needs an id.
      LinearLayout layNonStopDrive = (LinearLayout) rootView;

      id = R.id.rdEtBreakDuration;
      ReportDetailEditText rdEtBreakDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtBreakDuration == null) {
        break missingId;
      }

      id = R.id.rdEtNonStopDriveDuration;
      ReportDetailEditText rdEtNonStopDriveDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtNonStopDriveDuration == null) {
        break missingId;
      }

      id = R.id.rdNightDriveEvent;
      ReportDetailRadioButton rdNightDriveEvent = ViewBindings.findChildViewById(rootView, id);
      if (rdNightDriveEvent == null) {
        break missingId;
      }

      id = R.id.rdNonStopDriveAsPerTrip;
      ReportDetailRadioButton rdNonStopDriveAsPerTrip = ViewBindings.findChildViewById(rootView, id);
      if (rdNonStopDriveAsPerTrip == null) {
        break missingId;
      }

      id = R.id.rdRbBreakDurationCondition;
      ReportDetailRadioButton rdRbBreakDurationCondition = ViewBindings.findChildViewById(rootView, id);
      if (rdRbBreakDurationCondition == null) {
        break missingId;
      }

      id = R.id.rdRbDriveDurationCondition;
      ReportDetailRadioButton rdRbDriveDurationCondition = ViewBindings.findChildViewById(rootView, id);
      if (rdRbDriveDurationCondition == null) {
        break missingId;
      }

      id = R.id.rdRbIsConsiderBreak;
      ReportDetailRadioButton rdRbIsConsiderBreak = ViewBindings.findChildViewById(rootView, id);
      if (rdRbIsConsiderBreak == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as layNonStopDrive, so both fields refer to one
      // view.
      return new LayNonStopDriveBinding((LinearLayout) rootView, layNonStopDrive,
          rdEtBreakDuration, rdEtNonStopDriveDuration, rdNightDriveEvent, rdNonStopDriveAsPerTrip,
          rdRbBreakDurationCondition, rdRbDriveDurationCondition, rdRbIsConsiderBreak);
    }
    // getResourceName maps the last id tried back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
