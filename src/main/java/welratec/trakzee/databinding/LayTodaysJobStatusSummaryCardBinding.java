/*
 * Holds typed references to the child views of the lay_todays_job_status_summary_card layout, so
 * callers can reach each one without their own lookups. Both inflate overloads inflate that layout
 * and hand its root to bind. bind finds every required child by its R.id, in field order, and
 * builds the object only when all 33 are present. The first child that cannot be found ends
 * binding with a NullPointerException that names that ID. The root must itself be a
 * ConstraintLayout, because bind casts it to that type for getRoot.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.ReportStartEndTimeTextView;

/**
 * Implements ViewBinding so generic code can call getRoot. Every public field is final and set
 * once in the private constructor, so a binding never changes which views it points to.
 */
public final class LayTodaysJobStatusSummaryCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView found as a child inside the root, not the root itself; the root is the
   * ConstraintLayout held in rootView.
   */
  @NonNull
  public final CardView cvTodayJobStatus;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivJobInfo;

  @NonNull
  public final ConstraintLayout layCloseJob;

  @NonNull
  public final ConstraintLayout layJobName;

  @NonNull
  public final ConstraintLayout layPlay;

  @NonNull
  public final ConstraintLayout layoutPreview;

  /**
   * Typed as ReportStartEndTimeTextView rather than AppCompatTextView, so callers can use that
   * class's own methods on it without a cast.
   */
  @NonNull
  public final ReportStartEndTimeTextView tvActualTime;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvAlertsLbl;

  @NonNull
  public final AppCompatTextView tvCheckPoints;

  @NonNull
  public final AppCompatTextView tvCloseJob;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostLbl;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLbl;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationLbl;

  @NonNull
  public final AppCompatTextView tvJobId;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvMissed;

  @NonNull
  public final AppCompatTextView tvMissedLbl;

  @NonNull
  public final AppCompatTextView tvPlanned;

  @NonNull
  public final AppCompatTextView tvPlannedLbl;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTotalExpense;

  @NonNull
  public final AppCompatTextView tvTotalExpenseValue;

  @NonNull
  public final AppCompatTextView tvVisited;

  @NonNull
  public final AppCompatTextView tvVisitedLbl;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  private LayTodaysJobStatusSummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTodayJobStatus, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivJobInfo, @NonNull ConstraintLayout layCloseJob,
      @NonNull ConstraintLayout layJobName, @NonNull ConstraintLayout layPlay,
      @NonNull ConstraintLayout layoutPreview, @NonNull ReportStartEndTimeTextView tvActualTime,
      @NonNull AppCompatTextView tvAlerts, @NonNull AppCompatTextView tvAlertsLbl,
      @NonNull AppCompatTextView tvCheckPoints, @NonNull AppCompatTextView tvCloseJob,
      @NonNull AppCompatTextView tvCost, @NonNull AppCompatTextView tvCostLbl,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvDistanceLbl,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvDurationLbl,
      @NonNull AppCompatTextView tvJobId, @NonNull AppCompatTextView tvJobName,
      @NonNull AppCompatTextView tvMissed, @NonNull AppCompatTextView tvMissedLbl,
      @NonNull AppCompatTextView tvPlanned, @NonNull AppCompatTextView tvPlannedLbl,
      @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvPreview,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTotalExpense,
      @NonNull AppCompatTextView tvTotalExpenseValue, @NonNull AppCompatTextView tvVisited,
      @NonNull AppCompatTextView tvVisitedLbl, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    // The assignments follow the parameter order, and bind's call at its end must match that order
    // argument by argument. Swapping two same-typed arguments there would still compile but would
    // bind the wrong views.
    this.rootView = rootView;
    this.cvTodayJobStatus = cvTodayJobStatus;
    this.ivArrow = ivArrow;
    this.ivJobInfo = ivJobInfo;
    this.layCloseJob = layCloseJob;
    this.layJobName = layJobName;
    this.layPlay = layPlay;
    this.layoutPreview = layoutPreview;
    this.tvActualTime = tvActualTime;
    this.tvAlerts = tvAlerts;
    this.tvAlertsLbl = tvAlertsLbl;
    this.tvCheckPoints = tvCheckPoints;
    this.tvCloseJob = tvCloseJob;
    this.tvCost = tvCost;
    this.tvCostLbl = tvCostLbl;
    this.tvDistance = tvDistance;
    this.tvDistanceLbl = tvDistanceLbl;
    this.tvDuration = tvDuration;
    this.tvDurationLbl = tvDurationLbl;
    this.tvJobId = tvJobId;
    this.tvJobName = tvJobName;
    this.tvMissed = tvMissed;
    this.tvMissedLbl = tvMissedLbl;
    this.tvPlanned = tvPlanned;
    this.tvPlannedLbl = tvPlannedLbl;
    this.tvPlay = tvPlay;
    this.tvPreview = tvPreview;
    this.tvStatus = tvStatus;
    this.tvTotalExpense = tvTotalExpense;
    this.tvTotalExpenseValue = tvTotalExpenseValue;
    this.tvVisited = tvVisited;
    this.tvVisitedLbl = tvVisitedLbl;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, which is the card layout's own top view and not
    // the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static LayTodaysJobStatusSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout attributes get no parent to turn into
    // LayoutParams and the view is left unattached. The caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTodaysJobStatusSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false for attaching, because LayoutInflater returns the parent instead
    // of the new view when asked to attach, and bind needs the new view. Passing parent still lets
    // the root's layout attributes become LayoutParams that fit that parent.
    View root = inflater.inflate(R.layout.lay_todays_job_status_summary_card, parent, false);
    // Attaching is done here by hand instead. With attachToParent true and a null parent, this
    // addView call fails, so that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTodaysJobStatusSummaryCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message below reports.
    int id;
    // Each lookup first stores its ID in id, then breaks out of this block on null. Lookups
    // therefore run in field order, and the first absent view stops the rest. Example: if
    // cvTodayJobStatus and ivArrow are found but ivJobInfo is not, id ends as R.id.ivJobInfo and
    // no later ID is searched.
    missingId: {
      id = R.id.cvTodayJobStatus;
      // findChildViewById reports a missing view by returning null rather than throwing, and each
      // check below relies on that.
      CardView cvTodayJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvTodayJobStatus == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivJobInfo;
      AppCompatImageView ivJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivJobInfo == null) {
        break missingId;
      }

      id = R.id.layCloseJob;
      ConstraintLayout layCloseJob = ViewBindings.findChildViewById(rootView, id);
      if (layCloseJob == null) {
        break missingId;
      }

      id = R.id.layJobName;
      ConstraintLayout layJobName = ViewBindings.findChildViewById(rootView, id);
      if (layJobName == null) {
        break missingId;
      }

      id = R.id.layPlay;
      ConstraintLayout layPlay = ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.tvActualTime;
      ReportStartEndTimeTextView tvActualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTime == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvAlertsLbl;
      AppCompatTextView tvAlertsLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsLbl == null) {
        break missingId;
      }

      id = R.id.tvCheckPoints;
      AppCompatTextView tvCheckPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPoints == null) {
        break missingId;
      }

      id = R.id.tvCloseJob;
      AppCompatTextView tvCloseJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseJob == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostLbl;
      AppCompatTextView tvCostLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLbl == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLbl;
      AppCompatTextView tvDistanceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLbl == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLbl;
      AppCompatTextView tvDurationLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLbl == null) {
        break missingId;
      }

      id = R.id.tvJobId;
      AppCompatTextView tvJobId = ViewBindings.findChildViewById(rootView, id);
      if (tvJobId == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvMissed;
      AppCompatTextView tvMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tvMissedLbl;
      AppCompatTextView tvMissedLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedLbl == null) {
        break missingId;
      }

      id = R.id.tvPlanned;
      AppCompatTextView tvPlanned = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanned == null) {
        break missingId;
      }

      id = R.id.tvPlannedLbl;
      AppCompatTextView tvPlannedLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedLbl == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalExpense;
      AppCompatTextView tvTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpense == null) {
        break missingId;
      }

      id = R.id.tvTotalExpenseValue;
      AppCompatTextView tvTotalExpenseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpenseValue == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      id = R.id.tvVisitedLbl;
      AppCompatTextView tvVisitedLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedLbl == null) {
        break missingId;
      }

      // The two divider lookups are the last checks; getting past both means all 33 children were
      // found.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast assumes rootView is a
      // ConstraintLayout, so a root of any other type throws ClassCastException here, even though
      // every child was found.
      return new LayTodaysJobStatusSummaryCardBinding((ConstraintLayout) rootView,
          cvTodayJobStatus, ivArrow, ivJobInfo, layCloseJob, layJobName, layPlay, layoutPreview,
          tvActualTime, tvAlerts, tvAlertsLbl, tvCheckPoints, tvCloseJob, tvCost, tvCostLbl,
          tvDistance, tvDistanceLbl, tvDuration, tvDurationLbl, tvJobId, tvJobName, tvMissed,
          tvMissedLbl, tvPlanned, tvPlannedLbl, tvPlay, tvPreview, tvStatus, tvTotalExpense,
          tvTotalExpenseValue, tvVisited, tvVisitedLbl, viewDivider, viewDivider2);
    }
    // Turns the numeric ID into its resource name, so the message shows a readable package, type
    // and entry name, such as one ending in id/ivJobInfo, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every caller of bind or inflate gets either a fully
    // populated binding or an exception, never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
