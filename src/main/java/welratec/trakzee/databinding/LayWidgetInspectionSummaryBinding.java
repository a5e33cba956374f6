/*
 * Turns the inflated lay_widget_inspection_summary layout, whose CardView root holds a pie chart,
 * done and not-done label/value pairs with icons, two guidelines and a progress panel, into one
 * holder of typed references. Both inflate overloads end in bind. bind checks thirteen ids one
 * after another and nests a LayProgressWidgetBinding around the progress panel. Only when every
 * lookup succeeds does it call the private constructor. Otherwise it throws a NullPointerException
 * naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetInspectionSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatImageView ivInspectionDone;

  @NonNull
  public final AppCompatImageView ivInspectionNotDone;

  /**
   * Holds the nested binding for the progress panel rather than a bare View, so callers reach the
   * panel's own children through it.
   */
  @NonNull
  public final LayProgressWidgetBinding panelStatusProgress;

  @NonNull
  public final PieChart pieChartDashboard;

  @NonNull
  public final DashboardLabelTextView tvInspectionDone;

  /**
   * The done and not-done counts are each split into a DashboardLabelTextView caption and a
   * separate AppCompatTextView for the value, so caption and number can be updated independently.
   */
  @NonNull
  public final AppCompatTextView tvInspectionDoneValue;

  @NonNull
  public final DashboardLabelTextView tvInspectionNotDone;

  @NonNull
  public final AppCompatTextView tvInspectionNotDoneValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetInspectionSummaryBinding(@NonNull CardView rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline7,
      @NonNull AppCompatImageView ivInspectionDone, @NonNull AppCompatImageView ivInspectionNotDone,
      @NonNull LayProgressWidgetBinding panelStatusProgress,
      @NonNull PieChart pieChartDashboard, @NonNull DashboardLabelTextView tvInspectionDone,
      @NonNull AppCompatTextView tvInspectionDoneValue,
      @NonNull DashboardLabelTextView tvInspectionNotDone,
      @NonNull AppCompatTextView tvInspectionNotDoneValue,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    // Fields are assigned by position. bind must pass arguments in the declared order, and because
    // several parameters share a type, a swapped pair still compiles.
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline7 = guideline7;
    this.ivInspectionDone = ivInspectionDone;
    this.ivInspectionNotDone = ivInspectionNotDone;
    this.panelStatusProgress = panelStatusProgress;
    this.pieChartDashboard = pieChartDashboard;
    this.tvInspectionDone = tvInspectionDone;
    this.tvInspectionDoneValue = tvInspectionDoneValue;
    this.tvInspectionNotDone = tvInspectionNotDone;
    this.tvInspectionNotDoneValue = tvInspectionNotDoneValue;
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
  public static LayWidgetInspectionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetInspectionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params can be built from it.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_widget_inspection_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetInspectionSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivInspectionDone;
      AppCompatImageView ivInspectionDone = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectionDone == null) {
        break missingId;
      }

      id = R.id.ivInspectionNotDone;
      AppCompatImageView ivInspectionNotDone = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectionNotDone == null) {
        break missingId;
      }

      id = R.id.panelStatusProgress;
      View panelStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelStatusProgress == null) {
        break missingId;
      }
      // Runs only after the panel view is known to exist, so the nested bind is never handed null.
      LayProgressWidgetBinding panelStatusProgressBinding = LayProgressWidgetBinding.bind(panelStatusProgress);

      id = R.id.pieChartDashboard;
      PieChart pieChartDashboard = ViewBindings.findChildViewById(rootView, id);
      if (pieChartDashboard == null) {
        break missingId;
      }

      id = R.id.tvInspectionDone;
      DashboardLabelTextView tvInspectionDone = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDone == null) {
        break missingId;
      }

      id = R.id.tvInspectionDoneValue;
      AppCompatTextView tvInspectionDoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDoneValue == null) {
        break missingId;
      }

      id = R.id.tvInspectionNotDone;
      DashboardLabelTextView tvInspectionNotDone = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionNotDone == null) {
        break missingId;
      }

      id = R.id.tvInspectionNotDoneValue;
      AppCompatTextView tvInspectionNotDoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionNotDoneValue == null) {
        break missingId;
      }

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

      // Reached only when all thirteen lookups returned non-null views. The root itself is never
      // looked up; it is cast directly.
      return new LayWidgetInspectionSummaryBinding((CardView) rootView, guideline, guideline7,
          ivInspectionDone, ivInspectionNotDone, panelStatusProgressBinding, pieChartDashboard,
          tvInspectionDone, tvInspectionDoneValue, tvInspectionNotDone, tvInspectionNotDoneValue,
          tvTitle, view, viewTileSide);
    }
    // id still holds the last id tried, the one that came back null. For example, a layout lacking
    // ivInspectionNotDone reports that id, and the nine lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
