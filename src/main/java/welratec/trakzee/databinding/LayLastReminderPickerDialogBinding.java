/*
 * Holds the views of the lay_last_reminder_picker_dialog layout: a cancel and a save button, two
 * editable value fields and their two labels inside a ConstraintLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks the six ids in order and builds the
 * binding only if all are present. Callers then reach each field and button through the final
 * public fields, and getRoot gives the view to display.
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

public final class LayLastReminderPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Held as a plain Button while btnCancel is an AppCompatButton; bind assigns whatever view
   * carries this id to Button, so that view must be a Button or a subclass.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatEditText etLastReminderDateValue;

  @NonNull
  public final AppCompatEditText etLastReminderDistanceValue;

  @NonNull
  public final AppCompatTextView tvLastReminderDateLabel;

  @NonNull
  public final AppCompatTextView tvLastReminderDistanceLabel;

  /**
   * Private, so every instance comes from bind after all six views were found non-null.
   */
  private LayLastReminderPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull Button btnSave,
      @NonNull AppCompatEditText etLastReminderDateValue,
      @NonNull AppCompatEditText etLastReminderDistanceValue,
      @NonNull AppCompatTextView tvLastReminderDateLabel,
      @NonNull AppCompatTextView tvLastReminderDistanceLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etLastReminderDateValue = etLastReminderDateValue;
    this.etLastReminderDistanceValue = etLastReminderDistanceValue;
    this.tvLastReminderDateLabel = tvLastReminderDateLabel;
    this.tvLastReminderDistanceLabel = tvLastReminderDistanceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLastReminderPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLastReminderPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters; attaching is deferred to the check below.
    View root = inflater.inflate(R.layout.lay_last_reminder_picker_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLastReminderPickerDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup records its id first, so a break leaves id naming the first view not found; the
    // remaining ids are skipped.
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

      id = R.id.etLastReminderDateValue;
      AppCompatEditText etLastReminderDateValue = ViewBindings.findChildViewById(rootView, id);
      if (etLastReminderDateValue == null) {
        break missingId;
      }

      id = R.id.etLastReminderDistanceValue;
      // findChildViewById returns null if no descendant of rootView has this id.
      AppCompatEditText etLastReminderDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (etLastReminderDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvLastReminderDateLabel;
      AppCompatTextView tvLastReminderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReminderDateLabel == null) {
        break missingId;
      }

      id = R.id.tvLastReminderDistanceLabel;
      AppCompatTextView tvLastReminderDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReminderDistanceLabel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LayLastReminderPickerDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etLastReminderDateValue, etLastReminderDistanceValue, tvLastReminderDateLabel,
          tvLastReminderDistanceLabel);
    }
    // Converts the numeric id to its full resource name so the exception message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
