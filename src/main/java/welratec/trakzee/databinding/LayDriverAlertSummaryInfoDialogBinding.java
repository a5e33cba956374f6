/*
 * Wraps the driver alert summary info dialog layout, whose two text views are tvContactNoValue and
 * tvEmployeeNoValue. inflate builds the view tree and delegates to bind. bind resolves both ids in
 * order and returns the binding, or throws an exception naming the id that had no view.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * View binding for lay_driver_alert_summary_info_dialog: one final field per id view in that layout.
 */
public final class LayDriverAlertSummaryInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContactNoValue;

  @NonNull
  public final AppCompatTextView tvEmployeeNoValue;

  /**
   * Reached only from bind, once both text views have been found.
   */
  private LayDriverAlertSummaryInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContactNoValue, @NonNull AppCompatTextView tvEmployeeNoValue) {
    this.rootView = rootView;
    this.tvContactNoValue = tvContactNoValue;
    this.tvEmployeeNoValue = tvEmployeeNoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDriverAlertSummaryInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation and is attached to only through addView;
   * with attachToParent true the parent must not be null.
   */
  @NonNull
  public static LayDriverAlertSummaryInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_driver_alert_summary_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDriverAlertSummaryInfoDialogBinding bind(@NonNull View rootView) {
    // id tracks whichever lookup is running, so the code after the block can report it. If
    // tvContactNoValue is missing, tvEmployeeNoValue is never searched and the message names
    // tvContactNoValue.
    int id;
    missingId: {
      id = R.id.tvContactNoValue;
      AppCompatTextView tvContactNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNoValue == null) {
        break missingId;
      }

      id = R.id.tvEmployeeNoValue;
      AppCompatTextView tvEmployeeNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNoValue == null) {
        break missingId;
      }

      return new LayDriverAlertSummaryInfoDialogBinding((ConstraintLayout) rootView,
          tvContactNoValue, tvEmployeeNoValue);
    }
    // The local missingId and the block label share a name, but Java keeps labels in a separate
    // namespace, so they do not clash. getResourceName maps the int id back to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
