/*
 * Gives typed access to the views of the lay_job_summary_detail_info_dialog layout, so callers
 * need no id lookups of their own. Both inflate overloads build the layout from resources and pass
 * the new tree to bind. bind finds each of the eleven required child views by id and wraps them,
 * with the root, in one object. A binding exists only when every view was found; otherwise bind
 * throws and returns nothing partial.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.ReportStartEndTimeTextView;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * same view objects as the tree it was built from.
 */
public final class LayJobSummaryDetailInfoDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvJob;

  @NonNull
  public final Guideline guideline2;

  /**
   * This field and tvPlannedTime use the app's ReportStartEndTimeTextView. The view found under
   * that id is cast to that class when it is assigned, so a layout that puts another view type
   * there fails with ClassCastException inside bind.
   */
  @NonNull
  public final ReportStartEndTimeTextView tvActualTime;

  @NonNull
  public final AppCompatTextView tvEndDifference;

  @NonNull
  public final AppCompatTextView tvEndDifferenceLbl;

  @NonNull
  public final ReportStartEndTimeTextView tvPlannedTime;

  @NonNull
  public final AppCompatTextView tvStartDifference;

  @NonNull
  public final AppCompatTextView tvStartDifferenceLbl;

  @NonNull
  public final AppCompatTextView tvWorkEndDate;

  @NonNull
  public final AppCompatTextView tvWorkEndTime;

  @NonNull
  public final View viewDividerActual;

  /**
   * Private, so instances come only from bind, and only after all eleven lookups succeeded.
   */
  private LayJobSummaryDetailInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvJob, @NonNull Guideline guideline2,
      @NonNull ReportStartEndTimeTextView tvActualTime,
      @NonNull AppCompatTextView tvEndDifference, @NonNull AppCompatTextView tvEndDifferenceLbl,
      @NonNull ReportStartEndTimeTextView tvPlannedTime,
      @NonNull AppCompatTextView tvStartDifference,
      @NonNull AppCompatTextView tvStartDifferenceLbl, @NonNull AppCompatTextView tvWorkEndDate,
      @NonNull AppCompatTextView tvWorkEndTime, @NonNull View viewDividerActual) {
    this.rootView = rootView;
    this.cvJob = cvJob;
    this.guideline2 = guideline2;
    this.tvActualTime = tvActualTime;
    this.tvEndDifference = tvEndDifference;
    this.tvEndDifferenceLbl = tvEndDifferenceLbl;
    this.tvPlannedTime = tvPlannedTime;
    this.tvStartDifference = tvStartDifference;
    this.tvStartDifferenceLbl = tvStartDifferenceLbl;
    this.tvWorkEndDate = tvWorkEndDate;
    this.tvWorkEndTime = tvWorkEndTime;
    this.viewDividerActual = viewDividerActual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayJobSummaryDetailInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayJobSummaryDetailInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; the parent, if given, still shapes the layout params. When attachToParent is true
    // the root is added here instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_job_summary_detail_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayJobSummaryDetailInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. The first null jumps past the return to the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.cvJob;
      CardView cvJob = ViewBindings.findChildViewById(rootView, id);
      if (cvJob == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvActualTime;
      ReportStartEndTimeTextView tvActualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTime == null) {
        break missingId;
      }

      id = R.id.tvEndDifference;
      AppCompatTextView tvEndDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDifference == null) {
        break missingId;
      }

      id = R.id.tvEndDifferenceLbl;
      AppCompatTextView tvEndDifferenceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDifferenceLbl == null) {
        break missingId;
      }

      id = R.id.tvPlannedTime;
      ReportStartEndTimeTextView tvPlannedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedTime == null) {
        break missingId;
      }

      id = R.id.tvStartDifference;
      AppCompatTextView tvStartDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDifference == null) {
        break missingId;
      }

      id = R.id.tvStartDifferenceLbl;
      AppCompatTextView tvStartDifferenceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDifferenceLbl == null) {
        break missingId;
      }

      id = R.id.tvWorkEndDate;
      AppCompatTextView tvWorkEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEndDate == null) {
        break missingId;
      }

      id = R.id.tvWorkEndTime;
      AppCompatTextView tvWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEndTime == null) {
        break missingId;
      }

      id = R.id.viewDividerActual;
      View viewDividerActual = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerActual == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a tree with any other
      // root throws ClassCastException here.
      return new LayJobSummaryDetailInfoDialogBinding((ConstraintLayout) rootView, cvJob,
          guideline2, tvActualTime, tvEndDifference, tvEndDifferenceLbl, tvPlannedTime,
          tvStartDifference, tvStartDifferenceLbl, tvWorkEndDate, tvWorkEndTime,
          viewDividerActual);
    }
    // If tvWorkEndDate were absent, the lookups for cvJob through tvStartDifferenceLbl succeed, id
    // is left at R.id.tvWorkEndDate, and the message ends with its full resource name in the form
    // package:id/tvWorkEndDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
