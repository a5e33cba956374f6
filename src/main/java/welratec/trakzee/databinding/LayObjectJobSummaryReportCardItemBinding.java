/*
 * Binds the views of the lay_object_job_summary_report_card_item layout to typed, non-null fields
 * so callers can reach them without their own lookups. Control enters either through inflate,
 * which builds the layout and hands its root to bind, or directly through bind with a root
 * inflated elsewhere. bind searches for each required child id in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming it. Only when every lookup
 * succeeds does it call the private constructor, and the resulting object holds nothing but the
 * root and the references found under it.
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
 * Each public view field is final and set only by the constructor, which bind reaches only after
 * that view passed its null check, so no field is null on a built instance.
 */
public final class LayObjectJobSummaryReportCardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its declared ConstraintLayout type is what forces
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvObjectSummaryCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layJob;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvAlertsLbl;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvCompletedValue;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvFailed;

  @NonNull
  public final AppCompatTextView tvFailedValue;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvJobsLbl;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvTotalCostValue;

  @NonNull
  public final AppCompatTextView tvWithIssue;

  @NonNull
  public final AppCompatTextView tvWithIssueValue;

  @NonNull
  public final AppCompatTextView tvWithoutIssue;

  @NonNull
  public final AppCompatTextView tvWithoutIssueValue;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private so instances come only from bind, which supplies every argument after checking it; the
   * constructor only stores references and performs no lookup of its own.
   */
  private LayObjectJobSummaryReportCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvObjectSummaryCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layJob, @NonNull AppCompatTextView tvAlerts,
      @NonNull AppCompatTextView tvAlertsLbl, @NonNull AppCompatTextView tvCompleted,
      @NonNull AppCompatTextView tvCompletedValue, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDistanceValue, @NonNull AppCompatTextView tvFailed,
      @NonNull AppCompatTextView tvFailedValue, @NonNull AppCompatTextView tvJob,
      @NonNull AppCompatTextView tvJobName, @NonNull AppCompatTextView tvJobsLbl,
      @NonNull AppCompatTextView tvTotalCost, @NonNull AppCompatTextView tvTotalCostValue,
      @NonNull AppCompatTextView tvWithIssue, @NonNull AppCompatTextView tvWithIssueValue,
      @NonNull AppCompatTextView tvWithoutIssue, @NonNull AppCompatTextView tvWithoutIssueValue,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvObjectSummaryCard = cvObjectSummaryCard;
    this.ivArrow = ivArrow;
    this.layJob = layJob;
    this.tvAlerts = tvAlerts;
    this.tvAlertsLbl = tvAlertsLbl;
    this.tvCompleted = tvCompleted;
    this.tvCompletedValue = tvCompletedValue;
    this.tvDistance = tvDistance;
    this.tvDistanceValue = tvDistanceValue;
    this.tvFailed = tvFailed;
    this.tvFailedValue = tvFailedValue;
    this.tvJob = tvJob;
    this.tvJobName = tvJobName;
    this.tvJobsLbl = tvJobsLbl;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostValue = tvTotalCostValue;
    this.tvWithIssue = tvWithIssue;
    this.tvWithIssueValue = tvWithIssueValue;
    this.tvWithoutIssue = tvWithoutIssue;
    this.tvWithoutIssueValue = tvWithoutIssueValue;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Returns the same root that bind received; for inflate callers this is the freshly inflated
   * layout, attached to a parent only if they asked for it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to generate layout params, so the
   * root's layout attributes are not turned into params and the root is returned unattached for
   * the caller to place.
   */
  @NonNull
  public static LayObjectJobSummaryReportCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectJobSummaryReportCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent is used only to
    // build layout params for root; attaching is done separately below so one path serves both
    // choices.
    View root = inflater.inflate(R.layout.lay_object_job_summary_report_card_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added with the params the inflater built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is already inflated and neither inflates nor attaches anything; it
   * checks twenty-one required child ids and fails at the first gap.
   */
  @NonNull
  public static LayObjectJobSummaryReportCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      // Each step stores the id before searching, so the first failed lookup is the one reported;
      // with both tvJob and viewBottomDivider absent, only tvJob is named because it is checked
      // earlier.
      id = R.id.cvObjectSummaryCard;
      // findChildViewById returns a generic type that is cast on assignment, so an element with
      // this id but an incompatible class throws ClassCastException here instead of breaking out
      // with a missing-view error.
      CardView cvObjectSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvObjectSummaryCard == null) {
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

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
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

      id = R.id.tvJob;
      AppCompatTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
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
      // Typed as plain View, so any element class carrying this id passes the type check.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of any other class
      // fails here with ClassCastException even after every child was found.
      return new LayObjectJobSummaryReportCardItemBinding((ConstraintLayout) rootView,
          cvObjectSummaryCard, ivArrow, layJob, tvAlerts, tvAlertsLbl, tvCompleted,
          tvCompletedValue, tvDistance, tvDistanceValue, tvFailed, tvFailedValue, tvJob, tvJobName,
          tvJobsLbl, tvTotalCost, tvTotalCostValue, tvWithIssue, tvWithIssueValue, tvWithoutIssue,
          tvWithoutIssueValue, viewBottomDivider);
    }
    // getResourceName turns the numeric id left by the failed step into its readable resource
    // name, so the message identifies the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
