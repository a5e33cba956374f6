/*
 * Gives typed access to the views of the lay_job_summary_report_card_item layout, so callers reach
 * its text views, containers and dividers without their own id lookups. inflate creates the view
 * tree, and bind looks up each of the twenty-seven required child views by id in a fixed order.
 * Only when all are present does bind hand them and the root to the private constructor. The first
 * missing id ends the process with a NullPointerException naming that id. The result is an
 * immutable set of references tied to one inflated tree.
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

/**
 * All fields are final and set once in the private constructor. To show a different tree, callers
 * must bind again rather than reuse this object.
 */
public final class LayJobSummaryReportCardItemBinding implements ViewBinding {
  /**
   * Private so that getRoot is the only way to reach it; getRoot returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFenceInsideTravelSummaryCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * This field and layoutPreview are ConstraintLayouts nested below the root, separate objects
   * from rootView, and they are looked up by id like any other child.
   */
  @NonNull
  public final ConstraintLayout layJob;

  @NonNull
  public final ConstraintLayout layoutPreview;

  /**
   * Most text fields come in pairs, one name plain and its partner ending in Value or Lbl. Each
   * member of a pair is its own required view with its own id, and either one missing makes bind
   * fail.
   */
  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvAlertsLbl;

  @NonNull
  public final AppCompatTextView tvApproxDistance;

  @NonNull
  public final AppCompatTextView tvApproxDistanceValue;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvCompletedValue;

  @NonNull
  public final AppCompatTextView tvFailed;

  @NonNull
  public final AppCompatTextView tvFailedValue;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvJobId;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvJobsLbl;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvTotalCostValue;

  @NonNull
  public final AppCompatTextView tvTotalExpense;

  @NonNull
  public final AppCompatTextView tvTotalExpenseValue;

  @NonNull
  public final AppCompatTextView tvWithIssue;

  @NonNull
  public final AppCompatTextView tvWithIssueValue;

  @NonNull
  public final AppCompatTextView tvWithoutIssue;

  @NonNull
  public final AppCompatTextView tvWithoutIssueValue;

  /**
   * Declared as plain View, so the cast accepts any view type under this id; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewButtonDivider;

  /**
   * The parameter order must match the call in bind exactly. Most parameters share the type
   * AppCompatTextView, so swapping two of them would still compile but would put the wrong view in
   * a field.
   */
  private LayJobSummaryReportCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFenceInsideTravelSummaryCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layJob, @NonNull ConstraintLayout layoutPreview,
      @NonNull AppCompatTextView tvAlerts, @NonNull AppCompatTextView tvAlertsLbl,
      @NonNull AppCompatTextView tvApproxDistance, @NonNull AppCompatTextView tvApproxDistanceValue,
      @NonNull AppCompatTextView tvCompleted, @NonNull AppCompatTextView tvCompletedValue,
      @NonNull AppCompatTextView tvFailed, @NonNull AppCompatTextView tvFailedValue,
      @NonNull AppCompatTextView tvJob, @NonNull AppCompatTextView tvJobId,
      @NonNull AppCompatTextView tvJobName, @NonNull AppCompatTextView tvJobsLbl,
      @NonNull AppCompatTextView tvPreview, @NonNull AppCompatTextView tvTotalCost,
      @NonNull AppCompatTextView tvTotalCostValue, @NonNull AppCompatTextView tvTotalExpense,
      @NonNull AppCompatTextView tvTotalExpenseValue, @NonNull AppCompatTextView tvWithIssue,
      @NonNull AppCompatTextView tvWithIssueValue, @NonNull AppCompatTextView tvWithoutIssue,
      @NonNull AppCompatTextView tvWithoutIssueValue, @NonNull View viewBottomDivider,
      @NonNull View viewButtonDivider) {
    this.rootView = rootView;
    this.cvFenceInsideTravelSummaryCard = cvFenceInsideTravelSummaryCard;
    this.ivArrow = ivArrow;
    this.layJob = layJob;
    this.layoutPreview = layoutPreview;
    this.tvAlerts = tvAlerts;
    this.tvAlertsLbl = tvAlertsLbl;
    this.tvApproxDistance = tvApproxDistance;
    this.tvApproxDistanceValue = tvApproxDistanceValue;
    this.tvCompleted = tvCompleted;
    this.tvCompletedValue = tvCompletedValue;
    this.tvFailed = tvFailed;
    this.tvFailedValue = tvFailedValue;
    this.tvJob = tvJob;
    this.tvJobId = tvJobId;
    this.tvJobName = tvJobName;
    this.tvJobsLbl = tvJobsLbl;
    this.tvPreview = tvPreview;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostValue = tvTotalCostValue;
    this.tvTotalExpense = tvTotalExpense;
    this.tvTotalExpenseValue = tvTotalExpenseValue;
    this.tvWithIssue = tvWithIssue;
    this.tvWithIssueValue = tvWithIssueValue;
    this.tvWithoutIssue = tvWithoutIssue;
    this.tvWithoutIssueValue = tvWithoutIssueValue;
    this.viewBottomDivider = viewBottomDivider;
    this.viewButtonDivider = viewButtonDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayJobSummaryReportCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobSummaryReportCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself, which
    // bind needs. The parent still supplies layout params, and the manual addView below attaches
    // the root only when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_job_summary_report_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobSummaryReportCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching. Because of that, the throw after the block
    // always knows which lookup failed, without a separate flag per view.
    missingId: {
      // findChildViewById searches the subtrees below rootView, not rootView itself. Views nested
      // inside layJob or layoutPreview are found just like direct children.
      id = R.id.cvFenceInsideTravelSummaryCard;
      CardView cvFenceInsideTravelSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvFenceInsideTravelSummaryCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layJob;
      ConstraintLayout layJob = ViewBindings.findChildViewById(rootView, id);
      if (layJob == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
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

      id = R.id.tvApproxDistance;
      AppCompatTextView tvApproxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvApproxDistance == null) {
        break missingId;
      }

      id = R.id.tvApproxDistanceValue;
      AppCompatTextView tvApproxDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApproxDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvCompletedValue;
      AppCompatTextView tvCompletedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedValue == null) {
        break missingId;
      }

      id = R.id.tvFailed;
      AppCompatTextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tvFailedValue;
      AppCompatTextView tvFailedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedValue == null) {
        break missingId;
      }

      // A view found here is cast to AppCompatTextView when assigned. A layout that puts an
      // unrelated view type under this id throws ClassCastException rather than breaking to the
      // missing-id path.
      id = R.id.tvJob;
      AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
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

      id = R.id.tvJobsLbl;
      AppCompatTextView tvJobsLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsLbl == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tvTotalCostValue;
      AppCompatTextView tvTotalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCostValue == null) {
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

      id = R.id.tvWithIssue;
      AppCompatTextView tvWithIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithIssue == null) {
        break missingId;
      }

      id = R.id.tvWithIssueValue;
      AppCompatTextView tvWithIssueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithIssueValue == null) {
        break missingId;
      }

      id = R.id.tvWithoutIssue;
      AppCompatTextView tvWithoutIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutIssue == null) {
        break missingId;
      }

      id = R.id.tvWithoutIssueValue;
      AppCompatTextView tvWithoutIssueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutIssueValue == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-seven views were
      // present.
      id = R.id.viewButtonDivider;
      View viewButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. bind given a tree with any other root type throws
      // ClassCastException here, even if every child lookup succeeded.
      return new LayJobSummaryReportCardItemBinding((ConstraintLayout) rootView,
          cvFenceInsideTravelSummaryCard, ivArrow, layJob, layoutPreview, tvAlerts, tvAlertsLbl,
          tvApproxDistance, tvApproxDistanceValue, tvCompleted, tvCompletedValue, tvFailed,
          tvFailedValue, tvJob, tvJobId, tvJobName, tvJobsLbl, tvPreview, tvTotalCost,
          tvTotalCostValue, tvTotalExpense, tvTotalExpenseValue, tvWithIssue, tvWithIssueValue,
          tvWithoutIssue, tvWithoutIssueValue, viewBottomDivider, viewButtonDivider);
    }
    // Reached only through a break, so id names the first missing view. For example, if tvJob is
    // absent, the twelve lookups before it succeed, and the message ends with the resource name of
    // R.id.tvJob in the form package:id/tvJob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
