/*
 * Binds the lay_eye_beacon_sensor_dialog layout, a ConstraintLayout root with two buttons, two
 * PasswordEditText inputs and their two labels. The inflate overloads create the view tree and
 * hand it to bind. bind finds the six children by ID in field order and returns a binding whose
 * final fields cannot be reassigned. A layout missing any of the six yields a NullPointerException
 * naming the first absent ID.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.PasswordEditText;

public final class LayEyeBeaconSensorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * A plain Button here, while btnCancel is an AppCompatButton; each lookup casts to its own field
   * type, so each view in the layout must be an instance of that class.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final PasswordEditText etBeaconName;

  @NonNull
  public final PasswordEditText etNameSpace;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  @NonNull
  public final AppCompatTextView tvNameSpaceLabel;

  private LayEyeBeaconSensorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull Button btnSave,
      @NonNull PasswordEditText etBeaconName, @NonNull PasswordEditText etNameSpace,
      @NonNull AppCompatTextView tvNameLabel, @NonNull AppCompatTextView tvNameSpaceLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etBeaconName = etBeaconName;
    this.etNameSpace = etNameSpace;
    this.tvNameLabel = tvNameLabel;
    this.tvNameSpaceLabel = tvNameSpaceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEyeBeaconSensorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and addView attaches the inflated root
   * afterwards so bind still receives that root; parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static LayEyeBeaconSensorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_eye_beacon_sensor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEyeBeaconSensorDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // id tracks the lookup in progress so the error after the block names the first child not
      // found; e.g. with btnSave absent, btnCancel is found and the message names btnSave.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etBeaconName;
      PasswordEditText etBeaconName = ViewBindings.findChildViewById(rootView, id);
      if (etBeaconName == null) {
        break missingId;
      }

      id = R.id.etNameSpace;
      PasswordEditText etNameSpace = ViewBindings.findChildViewById(rootView, id);
      if (etNameSpace == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvNameSpaceLabel;
      AppCompatTextView tvNameSpaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSpaceLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups succeed, so a root
      // of another type fails with ClassCastException only when every child exists.
      return new LayEyeBeaconSensorDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etBeaconName, etNameSpace, tvNameLabel, tvNameSpaceLabel);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
