/*
 * Binds the lay_dialog_dash_cam_recording layout to typed fields, so callers can reach its twelve
 * views without looking each one up. Callers either inflate the layout through an inflate
 * overload, which always ends in bind, or pass an already inflated root to bind. bind finds every
 * view by id before it builds the object, so a finished instance always holds all twelve views,
 * and getRoot returns the same root that bind received.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.rulerview.RulerValuePicker;

public final class LayDialogDashCamRecordingBinding implements ViewBinding {
  /**
   * This is the layout root, reachable only through getRoot. bind casts the root it receives to
   * ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCameraSelection;

  @NonNull
  public final AppCompatButton btnCameraSelection2;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final MotionLayout layDialogTitle;

  @NonNull
  public final RulerValuePicker secondSelector;

  @NonNull
  public final CustomTextView tvDurationLabel;

  @NonNull
  public final CustomTextView tvSecLabel;

  @NonNull
  public final AppCompatTextView tvSeconds;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewButtonDivider;

  @NonNull
  public final View viewUpperDivider;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. The constructor itself checks nothing.
   */
  private LayDialogDashCamRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCameraSelection, @NonNull AppCompatButton btnCameraSelection2,
      @NonNull Button btnCancel, @NonNull Button btnRecord, @NonNull MotionLayout layDialogTitle,
      @NonNull RulerValuePicker secondSelector, @NonNull CustomTextView tvDurationLabel,
      @NonNull CustomTextView tvSecLabel, @NonNull AppCompatTextView tvSeconds,
      @NonNull View viewBottomDivider, @NonNull View viewButtonDivider,
      @NonNull View viewUpperDivider) {
    this.rootView = rootView;
    this.btnCameraSelection = btnCameraSelection;
    this.btnCameraSelection2 = btnCameraSelection2;
    this.btnCancel = btnCancel;
    this.btnRecord = btnRecord;
    this.layDialogTitle = layDialogTitle;
    this.secondSelector = secondSelector;
    this.tvDurationLabel = tvDurationLabel;
    this.tvSecLabel = tvSecLabel;
    this.tvSeconds = tvSeconds;
    this.viewBottomDivider = viewBottomDivider;
    this.viewButtonDivider = viewButtonDivider;
    this.viewUpperDivider = viewUpperDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogDashCamRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container, and the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogDashCamRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only lets the inflater build layout params for
    // the root, and the addView below does any attaching. If attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lay_dialog_dash_cam_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogDashCamRecordingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id of the view
    // that was not found, and the error path below reports it.
    int id;
    // Each step stores its id, searches rootView's descendants and breaks out on the first null,
    // so later views are never looked up. The order decides which id is reported: if btnRecord and
    // tvSeconds were both absent, the message names btnRecord because it is checked first.
    missingId: {
      id = R.id.btnCameraSelection;
      AppCompatButton btnCameraSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSelection == null) {
        break missingId;
      }

      id = R.id.btnCameraSelection2;
      AppCompatButton btnCameraSelection2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSelection2 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.layDialogTitle;
      MotionLayout layDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (layDialogTitle == null) {
        break missingId;
      }

      id = R.id.secondSelector;
      RulerValuePicker secondSelector = ViewBindings.findChildViewById(rootView, id);
      if (secondSelector == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      CustomTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvSecLabel;
      CustomTextView tvSecLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecLabel == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      AppCompatTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewButtonDivider;
      View viewButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonDivider == null) {
        break missingId;
      }

      id = R.id.viewUpperDivider;
      View viewUpperDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperDivider == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayDialogDashCamRecordingBinding((ConstraintLayout) rootView,
          btnCameraSelection,
          btnCameraSelection2,
          btnCancel,
          btnRecord,
          layDialogTitle,
          secondSelector,
          tvDurationLabel,
          tvSecLabel,
          tvSeconds,
          viewBottomDivider,
          viewButtonDivider,
          viewUpperDivider);
    }
    // Turns the failing int id into a name of the form package:id/entry, for example ending in
    // id/btnRecord, so the exception message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
