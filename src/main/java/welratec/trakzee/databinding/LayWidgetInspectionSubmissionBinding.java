/*
 * Turns the inflated lay_widget_inspection_submission layout, whose root is a CardView, into one
 * holder of typed references to its title, combined chart, progress panel and side views. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order, wraps the
 * progress panel in its own LayProgressWidgetBinding, and only then builds the holder through the
 * private constructor. If a child is absent, the lookup stops and a NullPointerException names
 * that id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetInspectionSubmissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CombinedChart lineInspectionSubmission;

  /**
   * Holds the nested binding for the progress panel rather than a bare View, so callers reach the
   * panel's own children through it.
   */
  @NonNull
  public final LayProgressWidgetBinding panelInspectionSubmissionProgress;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetInspectionSubmissionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CombinedChart lineInspectionSubmission,
      @NonNull LayProgressWidgetBinding panelInspectionSubmissionProgress,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.lineInspectionSubmission = lineInspectionSubmission;
    this.panelInspectionSubmissionProgress = panelInspectionSubmissionProgress;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetInspectionSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetInspectionSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params can be built from it.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_widget_inspection_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetInspectionSubmissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.lineInspectionSubmission;
      CombinedChart lineInspectionSubmission = ViewBindings.findChildViewById(rootView, id);
      if (lineInspectionSubmission == null) {
        break missingId;
      }

      id = R.id.panelInspectionSubmissionProgress;
      View panelInspectionSubmissionProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelInspectionSubmissionProgress == null) {
        break missingId;
      }
      // Runs only after the panel view is known to exist, so the nested bind is never handed null.
      LayProgressWidgetBinding panelInspectionSubmissionProgressBinding = LayProgressWidgetBinding.bind(panelInspectionSubmissionProgress);

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      return new LayWidgetInspectionSubmissionBinding((CardView) rootView, constraintLayout,
          lineInspectionSubmission, panelInspectionSubmissionProgressBinding, tvTitle, view,
          viewTileSide);
    }
    // id still holds the last id tried, the one that came back null. For example, a layout without
    // the chart reports lineInspectionSubmission, and tvTitle, view and viewTileSide are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
