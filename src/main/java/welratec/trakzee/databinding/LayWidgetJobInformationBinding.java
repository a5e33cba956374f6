/*
 * Turns the inflated lay_widget_job_information layout, whose root is a CardView, into one holder
 * of typed references. The layout holds a date filter, running, not-started and completed rows,
 * each with a tap target, a colour view, a progress bar and a title/value pair, plus a total and a
 * progress panel. Both inflate overloads end in bind. bind checks twenty-four ids one after
 * another, nests a LayProgressWidgetBinding around the progress panel and then calls the private
 * constructor. If a lookup returns null, a NullPointerException names the first absent id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetJobInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View btnCompleted;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final View btnNoStarted;

  @NonNull
  public final View btnRunning;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the nested binding for the progress panel rather than a bare View, so callers reach the
   * panel's own children through it.
   */
  @NonNull
  public final LayProgressWidgetBinding paneJobInformationProgress;

  /**
   * Each status row has its own ProgressBar, separate from the shared loading panel above, so
   * their values are set independently.
   */
  @NonNull
  public final ProgressBar progressbarCompleted;

  @NonNull
  public final ProgressBar progressbarNotStarted;

  @NonNull
  public final ProgressBar progressbarRunning;

  @NonNull
  public final DashboardLabelTextView tvCompletedTitle;

  /**
   * Each count is split into a DashboardLabelTextView caption and an AppCompatTextView for the
   * number, so only the value needs rewriting when data changes.
   */
  @NonNull
  public final AppCompatTextView tvCompletedValue;

  @NonNull
  public final DashboardLabelTextView tvNotStartedTitle;

  @NonNull
  public final AppCompatTextView tvNotStartedValue;

  @NonNull
  public final DashboardLabelTextView tvRunningTitle;

  @NonNull
  public final AppCompatTextView tvRunningValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  /**
   * The total row has a title and value but no progress bar or button, unlike the three status
   * rows.
   */
  @NonNull
  public final DashboardLabelTextView tvTotalTitle;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  @NonNull
  public final View view;

  /**
   * viewCompleted, viewEnd, viewNoStarted and viewRunning are all bare Views, so bind's null
   * checks are the only guarantee that each exists.
   */
  @NonNull
  public final View viewCompleted;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewNoStarted;

  @NonNull
  public final View viewRunning;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetJobInformationBinding(@NonNull CardView rootView, @NonNull View btnCompleted,
      @NonNull AppCompatTextView btnDateFilter, @NonNull View btnNoStarted,
      @NonNull View btnRunning, @NonNull ConstraintLayout constraintLayout,
      @NonNull LayProgressWidgetBinding paneJobInformationProgress,
      @NonNull ProgressBar progressbarCompleted, @NonNull ProgressBar progressbarNotStarted,
      @NonNull ProgressBar progressbarRunning, @NonNull DashboardLabelTextView tvCompletedTitle,
      @NonNull AppCompatTextView tvCompletedValue,
      @NonNull DashboardLabelTextView tvNotStartedTitle,
      @NonNull AppCompatTextView tvNotStartedValue,
      @NonNull DashboardLabelTextView tvRunningTitle, @NonNull AppCompatTextView tvRunningValue,
      @NonNull DashboardLabelTextView tvTitle, @NonNull DashboardLabelTextView tvTotalTitle,
      @NonNull AppCompatTextView tvTotalValue, @NonNull View view, @NonNull View viewCompleted,
      @NonNull View viewEnd, @NonNull View viewNoStarted, @NonNull View viewRunning,
      @NonNull AppCompatImageView viewTileSide) {
    // All twenty-five fields are assigned by position. Many parameters share the View or
    // AppCompatTextView type, so arguments swapped in bind, such as viewCompleted and viewEnd,
    // would compile and bind the wrong views silently.
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.btnDateFilter = btnDateFilter;
    this.btnNoStarted = btnNoStarted;
    this.btnRunning = btnRunning;
    this.constraintLayout = constraintLayout;
    this.paneJobInformationProgress = paneJobInformationProgress;
    this.progressbarCompleted = progressbarCompleted;
    this.progressbarNotStarted = progressbarNotStarted;
    this.progressbarRunning = progressbarRunning;
    this.tvCompletedTitle = tvCompletedTitle;
    this.tvCompletedValue = tvCompletedValue;
    this.tvNotStartedTitle = tvNotStartedTitle;
    this.tvNotStartedValue = tvNotStartedValue;
    this.tvRunningTitle = tvRunningTitle;
    this.tvRunningValue = tvRunningValue;
    this.tvTitle = tvTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.view = view;
    this.viewCompleted = viewCompleted;
    this.viewEnd = viewEnd;
    this.viewNoStarted = viewNoStarted;
    this.viewRunning = viewRunning;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetJobInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetJobInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params can be built from it.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_widget_job_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetJobInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. That order, not the screen layout, decides which
      // absent view gets reported when several are missing.
      id = R.id.btnCompleted;
      View btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.btnNoStarted;
      View btnNoStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnNoStarted == null) {
        break missingId;
      }

      id = R.id.btnRunning;
      View btnRunning = ViewBindings.findChildViewById(rootView, id);
      if (btnRunning == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.paneJobInformationProgress;
      View paneJobInformationProgress = ViewBindings.findChildViewById(rootView, id);
      if (paneJobInformationProgress == null) {
        break missingId;
      }
      // Runs only after the panel view is known to exist, so the nested bind is never handed null.
      LayProgressWidgetBinding paneJobInformationProgressBinding = LayProgressWidgetBinding.bind(paneJobInformationProgress);

      id = R.id.progressbarCompleted;
      ProgressBar progressbarCompleted = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCompleted == null) {
        break missingId;
      }

      id = R.id.progressbarNotStarted;
      ProgressBar progressbarNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (progressbarNotStarted == null) {
        break missingId;
      }

      id = R.id.progressbarRunning;
      ProgressBar progressbarRunning = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRunning == null) {
        break missingId;
      }

      id = R.id.tvCompletedTitle;
      DashboardLabelTextView tvCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTitle == null) {
        break missingId;
      }

      id = R.id.tvCompletedValue;
      AppCompatTextView tvCompletedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedValue == null) {
        break missingId;
      }

      id = R.id.tvNotStartedTitle;
      DashboardLabelTextView tvNotStartedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStartedTitle == null) {
        break missingId;
      }

      id = R.id.tvNotStartedValue;
      AppCompatTextView tvNotStartedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStartedValue == null) {
        break missingId;
      }

      id = R.id.tvRunningTitle;
      DashboardLabelTextView tvRunningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningTitle == null) {
        break missingId;
      }

      id = R.id.tvRunningValue;
      AppCompatTextView tvRunningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      DashboardLabelTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewCompleted;
      View viewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleted == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewNoStarted;
      View viewNoStarted = ViewBindings.findChildViewById(rootView, id);
      if (viewNoStarted == null) {
        break missingId;
      }

      id = R.id.viewRunning;
      View viewRunning = ViewBindings.findChildViewById(rootView, id);
      if (viewRunning == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The argument order must match the
      // constructor's parameter list exactly.
      return new LayWidgetJobInformationBinding((CardView) rootView, btnCompleted, btnDateFilter,
          btnNoStarted, btnRunning, constraintLayout, paneJobInformationProgressBinding,
          progressbarCompleted, progressbarNotStarted, progressbarRunning, tvCompletedTitle,
          tvCompletedValue, tvNotStartedTitle, tvNotStartedValue, tvRunningTitle, tvRunningValue,
          tvTitle, tvTotalTitle, tvTotalValue, view, viewCompleted, viewEnd, viewNoStarted,
          viewRunning, viewTileSide);
    }
    // id still holds the last id tried, the one that came back null. For example, if both
    // btnRunning and viewEnd are absent, only btnRunning is named, because the lookup stops at its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
