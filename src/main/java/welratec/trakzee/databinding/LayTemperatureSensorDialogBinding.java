/*
 * Binds the temperature sensor dialog layout: a ConstraintLayout root holding two buttons, three
 * edit texts and three text views. The inflate overloads inflate the layout and pass its root to
 * bind. Bind looks up each of the eight children by id in a fixed order and builds the object only
 * when all of them are found. Callers then read the views straight from the public final fields.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTemperatureSensorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Declared as a plain Button while btnCancel is an AppCompatButton, so any Button subclass with
   * this id passes the lookup.
   */
  @NonNull
  public final Button btnSave;

  /**
   * Each edit text is paired by name with one of the three text views below, and bind requires all
   * six to exist.
   */
  @NonNull
  public final AppCompatEditText etTemperatureValue;

  @NonNull
  public final AppCompatEditText etVoltageFromValue;

  @NonNull
  public final AppCompatEditText etVoltageToValue;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvVoltageFrom;

  @NonNull
  public final AppCompatTextView tvVoltageTo;

  private LayTemperatureSensorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull Button btnSave,
      @NonNull AppCompatEditText etTemperatureValue,
      @NonNull AppCompatEditText etVoltageFromValue, @NonNull AppCompatEditText etVoltageToValue,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvVoltageFrom,
      @NonNull AppCompatTextView tvVoltageTo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etTemperatureValue = etTemperatureValue;
    this.etVoltageFromValue = etVoltageFromValue;
    this.etVoltageToValue = etVoltageToValue;
    this.tvTemperature = tvTemperature;
    this.tvVoltageFrom = tvVoltageFrom;
    this.tvVoltageTo = tvVoltageTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTemperatureSensorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTemperatureSensorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but without attaching; addView below
    // attaches the root only on request. Calling this with attachToParent true and a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lay_temperature_sensor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source, such as one a dialog already inflated, as long as its root is
   * a ConstraintLayout containing every id looked up below.
   */
  @NonNull
  public static LayTemperatureSensorDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The result type is taken from the variable, so a view with this id but another class
      // throws ClassCastException here instead of returning null.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If btnCancel is present and btnSave is absent, id still
      // holds R.id.btnSave when the block is left, the message names btnSave, and the later six
      // views are never searched for.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etTemperatureValue;
      AppCompatEditText etTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (etTemperatureValue == null) {
        break missingId;
      }

      id = R.id.etVoltageFromValue;
      AppCompatEditText etVoltageFromValue = ViewBindings.findChildViewById(rootView, id);
      if (etVoltageFromValue == null) {
        break missingId;
      }

      id = R.id.etVoltageToValue;
      AppCompatEditText etVoltageToValue = ViewBindings.findChildViewById(rootView, id);
      if (etVoltageToValue == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvVoltageFrom;
      AppCompatTextView tvVoltageFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageFrom == null) {
        break missingId;
      }

      id = R.id.tvVoltageTo;
      AppCompatTextView tvVoltageTo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageTo == null) {
        break missingId;
      }

      // All eight checks have passed. The root cast still throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LayTemperatureSensorDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etTemperatureValue, etVoltageFromValue, etVoltageToValue, tvTemperature, tvVoltageFrom,
          tvVoltageTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a message that joins "Missing required view with ID: " and a
    // name such as package:id/btnSave.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
