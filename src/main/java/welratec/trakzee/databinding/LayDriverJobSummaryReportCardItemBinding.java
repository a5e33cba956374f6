/*
 * Binds the driver job summary report card layout to an object holding its root and nine text
 * views. The inflate overloads create the view tree and then call bind. bind looks up the nine ids
 * one by one, in the order the fields are declared. On success it builds the binding through the
 * private constructor. The first lookup that returns null ends the search, and the exception
 * message names that id. The fields are public and final, so callers read or change the views'
 * contents but cannot swap the views themselves.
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
 * View binding for lay_driver_job_summary_report_card_item: one final field per id view in that layout.
 */
public final class LayDriverJobSummaryReportCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAlerts;

  @NonNull
  public final AppCompatTextView tvCompletedValue;

  @NonNull
  public final AppCompatTextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvFailedValue;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvTotalCostValue;

  @NonNull
  public final AppCompatTextView tvWithIssueValue;

  @NonNull
  public final AppCompatTextView tvWithoutIssueValue;

  /**
   * Takes the views in the same order bind resolves them; bind has already checked that none of
   * them is null.
   */
  private LayDriverJobSummaryReportCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAlerts, @NonNull AppCompatTextView tvCompletedValue,
      @NonNull AppCompatTextView tvDistanceValue, @NonNull AppCompatTextView tvFailedValue,
      @NonNull AppCompatTextView tvJob, @NonNull AppCompatTextView tvJobName,
      @NonNull AppCompatTextView tvTotalCostValue, @NonNull AppCompatTextView tvWithIssueValue,
      @NonNull AppCompatTextView tvWithoutIssueValue) {
    this.rootView = rootView;
    this.tvAlerts = tvAlerts;
    this.tvCompletedValue = tvCompletedValue;
    this.tvDistanceValue = tvDistanceValue;
    this.tvFailedValue = tvFailedValue;
    this.tvJob = tvJob;
    this.tvJobName = tvJobName;
    this.tvTotalCostValue = tvTotalCostValue;
    this.tvWithIssueValue = tvWithIssueValue;
    this.tvWithoutIssueValue = tvWithoutIssueValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static LayDriverJobSummaryReportCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and then calling addView separately lets the parent shape layout
   * params without the inflater attaching; attachToParent true with a null parent would fail at
   * addView.
   */
  @NonNull
  public static LayDriverJobSummaryReportCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_driver_job_summary_report_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDriverJobSummaryReportCardItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the statements after the labeled block
    // know which view was missing. For example, if tvJob is absent, tvAlerts, tvCompletedValue,
    // tvDistanceValue and tvFailedValue are found, the fifth check breaks, and the remaining four
    // ids are never searched.
    int id;
    missingId: {
      id = R.id.tvAlerts;
      AppCompatTextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvCompletedValue;
      AppCompatTextView tvCompletedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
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

      id = R.id.tvTotalCostValue;
      AppCompatTextView tvTotalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCostValue == null) {
        break missingId;
      }

      id = R.id.tvWithIssueValue;
      AppCompatTextView tvWithIssueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithIssueValue == null) {
        break missingId;
      }

      id = R.id.tvWithoutIssueValue;
      AppCompatTextView tvWithoutIssueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutIssueValue == null) {
        break missingId;
      }

      // Every one of the nine lookups must succeed to get here, and the root must be a
      // ConstraintLayout for the cast to hold.
      return new LayDriverJobSummaryReportCardItemBinding((ConstraintLayout) rootView, tvAlerts,
          tvCompletedValue, tvDistanceValue, tvFailedValue, tvJob, tvJobName, tvTotalCostValue,
          tvWithIssueValue, tvWithoutIssueValue);
    }
    // getResourceName converts the stored int id into a readable name, so the exception identifies
    // the view by its id name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
