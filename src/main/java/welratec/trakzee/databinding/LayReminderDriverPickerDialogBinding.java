/*
 * Gives typed access to a date picker dialog layout made of two editable date fields, for issue
 * and expiry, plus save and cancel buttons. Callers either inflate the layout here or pass an
 * already inflated root to bind. bind checks for all four children in a fixed order and stops at
 * the first one it cannot find. The private constructor runs only after every check has passed, so
 * a returned binding never holds a null view.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_reminder_driver_picker_dialog: one final field per id view in that layout.
 */
public final class LayReminderDriverPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etReminderExpireDateValue;

  @NonNull
  public final AppCompatEditText etReminderIssueDateValue;

  /**
   * Reached only from bind, after each view has been found.
   */
  private LayReminderDriverPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatEditText etReminderExpireDateValue,
      @NonNull AppCompatEditText etReminderIssueDateValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etReminderExpireDateValue = etReminderExpireDateValue;
    this.etReminderIssueDateValue = etReminderIssueDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReminderDriverPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReminderDriverPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching through addView
    // afterwards keeps the return value the dialog root. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lay_reminder_driver_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReminderDriverPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so on a break the label exits with id naming
    // the failed view. With btnSave missing, id equals R.id.btnSave when control reaches the
    // throw.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etReminderExpireDateValue;
      AppCompatEditText etReminderExpireDateValue = ViewBindings.findChildViewById(rootView, id);
      if (etReminderExpireDateValue == null) {
        break missingId;
      }

      id = R.id.etReminderIssueDateValue;
      AppCompatEditText etReminderIssueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (etReminderIssueDateValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new LayReminderDriverPickerDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, etReminderExpireDateValue, etReminderIssueDateValue);
    }
    // The resource name makes the message readable, e.g. one ending in
    // id/etReminderIssueDateValue, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
