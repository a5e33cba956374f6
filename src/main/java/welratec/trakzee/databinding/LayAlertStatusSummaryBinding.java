/*
 * Binds the lay_alert_status_summary layout: a ConstraintLayout root holding a CardView, a nested
 * ConstraintLayout, seventeen AppCompat text views and a divider view. Callers get a binding
 * either from inflate, which builds the tree and delegates, or by passing an existing tree to
 * bind. bind checks twenty child ids one after another and constructs the binding only if every
 * one resolves, so all public fields are non-null; otherwise it throws naming the first missing
 * id. The instance stores references only; filling the text views is left to callers.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayAlertStatusSummaryBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout, returned by getRoot; bind casts rootView to it, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a child lookup, so it is a different view from the root; its CardView type is
   * enforced when the lookup result is assigned.
   */
  @NonNull
  public final CardView cvDriverAlert;

  /**
   * A second ConstraintLayout nested below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layAlertType;

  @NonNull
  public final AppCompatTextView tvAlertType;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDateLabel;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDateValue;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvEmployeeId;

  @NonNull
  public final AppCompatTextView tvLabelClosure;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  @NonNull
  public final AppCompatTextView tvNameValue;

  @NonNull
  public final AppCompatTextView tvReasonLabel;

  @NonNull
  public final AppCompatTextView tvReasonValue;

  @NonNull
  public final AppCompatTextView tvSeverity;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Only bind calls this, after every argument has been found non-null; the parameter order must
   * match the argument list in bind exactly, since many share the AppCompatTextView type and a
   * swap would compile yet bind the wrong view.
   */
  private LayAlertStatusSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDriverAlert, @NonNull ConstraintLayout layAlertType,
      @NonNull AppCompatTextView tvAlertType, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvDateLabel, @NonNull AppCompatTextView tvDateTime,
      @NonNull AppCompatTextView tvDateValue, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvDurationLabel, @NonNull AppCompatTextView tvEmployeeId,
      @NonNull AppCompatTextView tvLabelClosure, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvMobileNumber, @NonNull AppCompatTextView tvNameLabel,
      @NonNull AppCompatTextView tvNameValue, @NonNull AppCompatTextView tvReasonLabel,
      @NonNull AppCompatTextView tvReasonValue, @NonNull AppCompatTextView tvSeverity,
      @NonNull AppCompatTextView tvVehicleNo, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvDriverAlert = cvDriverAlert;
    this.layAlertType = layAlertType;
    this.tvAlertType = tvAlertType;
    this.tvComment = tvComment;
    this.tvDateLabel = tvDateLabel;
    this.tvDateTime = tvDateTime;
    this.tvDateValue = tvDateValue;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvEmployeeId = tvEmployeeId;
    this.tvLabelClosure = tvLabelClosure;
    this.tvLocation = tvLocation;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
    this.tvReasonLabel = tvReasonLabel;
    this.tvReasonValue = tvReasonValue;
    this.tvSeverity = tvSeverity;
    this.tvVehicleNo = tvVehicleNo;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAlertStatusSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is not attached and its XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAlertStatusSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while false keeps the root
    // detached; the addView below attaches it only when requested and would throw
    // NullPointerException if parent were null.
    View root = inflater.inflate(R.layout.lay_alert_status_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view; a tree without these ids, or a root that is not a ConstraintLayout, fails
   * with an exception instead of yielding a partial binding.
   */
  @NonNull
  public static LayAlertStatusSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id; a failed one breaks to the code after this block, so id
    // names exactly the view that was missing.
    missingId: {
      id = R.id.cvDriverAlert;
      CardView cvDriverAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvDriverAlert == null) {
        break missingId;
      }

      id = R.id.layAlertType;
      // The assignment casts the generic result to ConstraintLayout, so a view of another type
      // under this id throws ClassCastException here.
      ConstraintLayout layAlertType = ViewBindings.findChildViewById(rootView, id);
      if (layAlertType == null) {
        break missingId;
      }

      id = R.id.tvAlertType;
      AppCompatTextView tvAlertType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertType == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      AppCompatTextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      AppCompatTextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvEmployeeId;
      AppCompatTextView tvEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeId == null) {
        break missingId;
      }

      id = R.id.tvLabelClosure;
      AppCompatTextView tvLabelClosure = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelClosure == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      // Checks stop at the first absence: if tvNameLabel and tvVehicleNo were both missing, only
      // tvNameLabel would be reported.
      id = R.id.tvNameLabel;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      AppCompatTextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvReasonLabel;
      AppCompatTextView tvReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      id = R.id.tvReasonValue;
      AppCompatTextView tvReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonValue == null) {
        break missingId;
      }

      id = R.id.tvSeverity;
      AppCompatTextView tvSeverity = ViewBindings.findChildViewById(rootView, id);
      if (tvSeverity == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // All twenty children were found; the root cast can still throw ClassCastException if
      // rootView is some other kind of view.
      return new LayAlertStatusSummaryBinding((ConstraintLayout) rootView, cvDriverAlert,
          layAlertType, tvAlertType, tvComment, tvDateLabel, tvDateTime, tvDateValue, tvDuration,
          tvDurationLabel, tvEmployeeId, tvLabelClosure, tvLocation, tvMobileNumber, tvNameLabel,
          tvNameValue, tvReasonLabel, tvReasonValue, tvSeverity, tvVehicleNo, viewBottomDivider);
    }
    // getResourceName resolves the id to package:type/entry form, such as
    // welratec.trakzee:id/tvSeverity, which is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
