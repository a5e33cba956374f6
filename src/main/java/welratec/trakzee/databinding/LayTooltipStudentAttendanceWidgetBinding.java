/*
 * Gives the lay_tooltip_student_attendance_widget layout typed fields for its labels, counts and
 * two LinearProgressIndicator bars. Callers get an instance from inflate, which inflates and
 * optionally attaches before calling bind, or from bind directly on an inflated tree. bind
 * resolves ten ids under a ConstraintLayout root in a fixed order. It either returns a binding
 * with every field set or throws naming the first id it could not find.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import welratec.trakzee.R;
import welratec.trakzee.widget.TooltipLabelTextView;

public final class LayTooltipStudentAttendanceWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TooltipLabelTextView lblAbsent;

  /**
   * Unlike the lbl fields around it, lblNoRecord is a plain AppCompatTextView, not a
   * TooltipLabelTextView.
   */
  @NonNull
  public final AppCompatTextView lblNoRecord;

  @NonNull
  public final TooltipLabelTextView lblPresent;

  @NonNull
  public final TooltipLabelTextView lblTotal;

  @NonNull
  public final LinearProgressIndicator pbAbsent;

  @NonNull
  public final LinearProgressIndicator pbPresent;

  @NonNull
  public final AppCompatTextView tvAbsent;

  @NonNull
  public final TooltipLabelTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPresent;

  @NonNull
  public final AppCompatTextView tvTotal;

  private LayTooltipStudentAttendanceWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TooltipLabelTextView lblAbsent, @NonNull AppCompatTextView lblNoRecord,
      @NonNull TooltipLabelTextView lblPresent, @NonNull TooltipLabelTextView lblTotal,
      @NonNull LinearProgressIndicator pbAbsent, @NonNull LinearProgressIndicator pbPresent,
      @NonNull AppCompatTextView tvAbsent, @NonNull TooltipLabelTextView tvLabel,
      @NonNull AppCompatTextView tvPresent, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.lblAbsent = lblAbsent;
    this.lblNoRecord = lblNoRecord;
    this.lblPresent = lblPresent;
    this.lblTotal = lblTotal;
    this.pbAbsent = pbAbsent;
    this.pbPresent = pbPresent;
    this.tvAbsent = tvAbsent;
    this.tvLabel = tvLabel;
    this.tvPresent = tvPresent;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipStudentAttendanceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipStudentAttendanceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the returned view is the inflated
    // ConstraintLayout root. With attachToRoot true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.lay_tooltip_student_attendance_widget, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null; the @Nullable on parent holds only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipStudentAttendanceWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The ids are checked in field order. With both lblNoRecord and tvTotal absent, the error
    // names lblNoRecord, the first to fail, and a later absent id is reported only once the
    // earlier ones are found.
    missingId: {
      id = R.id.lblAbsent;
      TooltipLabelTextView lblAbsent = ViewBindings.findChildViewById(rootView, id);
      if (lblAbsent == null) {
        break missingId;
      }

      id = R.id.lblNoRecord;
      AppCompatTextView lblNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (lblNoRecord == null) {
        break missingId;
      }

      id = R.id.lblPresent;
      TooltipLabelTextView lblPresent = ViewBindings.findChildViewById(rootView, id);
      if (lblPresent == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TooltipLabelTextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.pbAbsent;
      LinearProgressIndicator pbAbsent = ViewBindings.findChildViewById(rootView, id);
      if (pbAbsent == null) {
        break missingId;
      }

      id = R.id.pbPresent;
      LinearProgressIndicator pbPresent = ViewBindings.findChildViewById(rootView, id);
      if (pbPresent == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      AppCompatTextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      // tvLabel is a TooltipLabelTextView despite its tv prefix. A plain text view with this id
      // would fail this line's cast instead of reaching the missing-id path.
      TooltipLabelTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      AppCompatTextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // All ten views were found non-null by this point. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new LayTooltipStudentAttendanceWidgetBinding((ConstraintLayout) rootView, lblAbsent,
          lblNoRecord, lblPresent, lblTotal, pbAbsent, pbPresent, tvAbsent, tvLabel, tvPresent,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id name goes into the message. The exception type is NullPointerException, though no
    // null is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
