/*
 * Holds typed references to the views of the lay_load_sensor_dialog layout: a root
 * ConstraintLayout with two buttons, two edit fields and two labels. Either inflate overload reads
 * the layout and hands the new root to bind. Bind finds every child by ID and throws if any is
 * absent, so an instance it returns has all six fields set. Callers read or fill the fields and
 * place getRoot in a view tree.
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

/**
 * @noinspection ALL
 */
public final class LayLoadSensorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatEditText etLoadValue;

  @NonNull
  public final AppCompatEditText etVoltageValue;

  @NonNull
  public final AppCompatTextView tvLoadLabel;

  @NonNull
  public final AppCompatTextView tvVoltageLabel;

  private LayLoadSensorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull Button btnSave,
      @NonNull AppCompatEditText etLoadValue, @NonNull AppCompatEditText etVoltageValue,
      @NonNull AppCompatTextView tvLoadLabel, @NonNull AppCompatTextView tvVoltageLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etLoadValue = etLoadValue;
    this.etVoltageValue = etVoltageValue;
    this.tvLoadLabel = tvLoadLabel;
    this.tvVoltageLabel = tvVoltageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLoadSensorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is never attached, so the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLoadSensorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout's own root is returned, while a non-null parent
    // still lets the inflater build fitting layout params. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.lay_load_sensor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLoadSensorDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.etLoadValue;
      AppCompatEditText etLoadValue = ViewBindings.findChildViewById(rootView, id);
      if (etLoadValue == null) {
        break missingId;
      }

      id = R.id.etVoltageValue;
      AppCompatEditText etVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (etVoltageValue == null) {
        break missingId;
      }

      id = R.id.tvLoadLabel;
      AppCompatTextView tvLoadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadLabel == null) {
        break missingId;
      }

      id = R.id.tvVoltageLabel;
      AppCompatTextView tvVoltageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the arguments follow the constructor's order,
      // so adding a view means changing the fields, the constructor and this call together.
      return new LayLoadSensorDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etLoadValue, etVoltageValue, tvLoadLabel, tvVoltageLabel);
    }
    // Here id still holds the ID that failed: if btnCancel is found but btnSave is not, the break
    // leaves id at R.id.btnSave, the message names that entry, and the later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
