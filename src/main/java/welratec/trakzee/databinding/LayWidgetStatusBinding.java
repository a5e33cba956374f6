/*
 * Gives typed, final access to the thirty required children of the lay_widget_status layout, whose
 * root is a CardView. Most fields follow five name stems, Idle, Inactive, NoData, Running and
 * Stopped, and each stem has an image, a label, a value text and a plain view. Either inflate
 * method builds the tree and passes its root to bind. bind checks the ids one by one and returns
 * an instance only when all of them exist; otherwise it throws, naming the first id it could not
 * find.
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

public final class LayWidgetStatusBinding implements ViewBinding {
  /**
   * The layout root. The cast to CardView in bind runs only after every child lookup has
   * succeeded, so a wrong root type shows up as ClassCastException, not as a missing-view error.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline7;

  /**
   * One image per stem. The last one is named ivStop while its matching label, value and view use
   * Stopped, so search for both spellings when changing that group.
   */
  @NonNull
  public final AppCompatImageView ivIdle;

  @NonNull
  public final AppCompatImageView ivInactive;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final AppCompatImageView ivRunning;

  @NonNull
  public final AppCompatImageView ivStop;

  /**
   * A nested binding around the child with id panelStatusProgress, so its children are reached
   * through this object rather than through a View.
   */
  @NonNull
  public final LayProgressWidgetBinding panelStatusProgress;

  @NonNull
  public final View panelTotal;

  @NonNull
  public final PieChart pieChartDashboard;

  /**
   * Each stem pairs a DashboardLabelTextView label with an AppCompatTextView value. The two types
   * differ, so swapping a label and a value field fails to compile, but swapping two labels does
   * not.
   */
  @NonNull
  public final DashboardLabelTextView tvIdleLabel;

  @NonNull
  public final AppCompatTextView tvIdleValue;

  @NonNull
  public final DashboardLabelTextView tvInactiveLabel;

  @NonNull
  public final AppCompatTextView tvInactiveValue;

  @NonNull
  public final DashboardLabelTextView tvNoDataLabel;

  @NonNull
  public final AppCompatTextView tvNoDataValue;

  @NonNull
  public final DashboardLabelTextView tvRunningLabel;

  @NonNull
  public final AppCompatTextView tvRunningValue;

  @NonNull
  public final DashboardLabelTextView tvStoppedLabel;

  @NonNull
  public final AppCompatTextView tvStoppedValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalObjectLabel;

  @NonNull
  public final AppCompatTextView tvTotalObjectValue;

  @NonNull
  public final View view;

  /**
   * Five views typed only as View, one per stem, next to panelTotal and view, which share that
   * type.
   */
  @NonNull
  public final View viewIdle;

  @NonNull
  public final View viewInactive;

  @NonNull
  public final View viewNoData;

  @NonNull
  public final View viewRunning;

  @NonNull
  public final View viewStopped;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Takes thirty-one arguments, many of the same type, so the compiler checks only types. Two View
   * or two AppCompatTextView arguments passed in the wrong order would compile and silently bind
   * the wrong field.
   */
  private LayWidgetStatusBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline7, @NonNull AppCompatImageView ivIdle,
      @NonNull AppCompatImageView ivInactive, @NonNull AppCompatImageView ivNoData,
      @NonNull AppCompatImageView ivRunning, @NonNull AppCompatImageView ivStop,
      @NonNull LayProgressWidgetBinding panelStatusProgress, @NonNull View panelTotal,
      @NonNull PieChart pieChartDashboard, @NonNull DashboardLabelTextView tvIdleLabel,
      @NonNull AppCompatTextView tvIdleValue, @NonNull DashboardLabelTextView tvInactiveLabel,
      @NonNull AppCompatTextView tvInactiveValue, @NonNull DashboardLabelTextView tvNoDataLabel,
      @NonNull AppCompatTextView tvNoDataValue, @NonNull DashboardLabelTextView tvRunningLabel,
      @NonNull AppCompatTextView tvRunningValue, @NonNull DashboardLabelTextView tvStoppedLabel,
      @NonNull AppCompatTextView tvStoppedValue, @NonNull DashboardLabelTextView tvTitle,
      @NonNull DashboardLabelTextView tvTotalObjectLabel,
      @NonNull AppCompatTextView tvTotalObjectValue, @NonNull View view, @NonNull View viewIdle,
      @NonNull View viewInactive, @NonNull View viewNoData, @NonNull View viewRunning,
      @NonNull View viewStopped, @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline7 = guideline7;
    this.ivIdle = ivIdle;
    this.ivInactive = ivInactive;
    this.ivNoData = ivNoData;
    this.ivRunning = ivRunning;
    this.ivStop = ivStop;
    this.panelStatusProgress = panelStatusProgress;
    this.panelTotal = panelTotal;
    this.pieChartDashboard = pieChartDashboard;
    this.tvIdleLabel = tvIdleLabel;
    this.tvIdleValue = tvIdleValue;
    this.tvInactiveLabel = tvInactiveLabel;
    this.tvInactiveValue = tvInactiveValue;
    this.tvNoDataLabel = tvNoDataLabel;
    this.tvNoDataValue = tvNoDataValue;
    this.tvRunningLabel = tvRunningLabel;
    this.tvRunningValue = tvRunningValue;
    this.tvStoppedLabel = tvStoppedLabel;
    this.tvStoppedValue = tvStoppedValue;
    this.tvTitle = tvTitle;
    this.tvTotalObjectLabel = tvTotalObjectLabel;
    this.tvTotalObjectValue = tvTotalObjectValue;
    this.view = view;
    this.viewIdle = viewIdle;
    this.viewInactive = viewInactive;
    this.viewNoData = viewNoData;
    this.viewRunning = viewRunning;
    this.viewStopped = viewStopped;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied, and the returned root is detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false yields layout params fitted to that
    // container, while the root returned is still the layout's own root. If attachToParent is
    // true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.lay_widget_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared, and each assigns id first. When several
    // children are absent, only the first one in this order is reported; for example, with both
    // ivIdle and viewTileSide missing, the error names ivIdle.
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

      id = R.id.ivIdle;
      AppCompatImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdle == null) {
        break missingId;
      }

      id = R.id.ivInactive;
      AppCompatImageView ivInactive = ViewBindings.findChildViewById(rootView, id);
      if (ivInactive == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivRunning;
      AppCompatImageView ivRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivRunning == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.panelStatusProgress;
      View panelStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelStatusProgress == null) {
        break missingId;
      }
      // The nested binding is created immediately, before panelTotal and every later id are looked
      // up.
      LayProgressWidgetBinding binding_panelStatusProgress = LayProgressWidgetBinding.bind(panelStatusProgress);

      id = R.id.panelTotal;
      View panelTotal = ViewBindings.findChildViewById(rootView, id);
      if (panelTotal == null) {
        break missingId;
      }

      id = R.id.pieChartDashboard;
      PieChart pieChartDashboard = ViewBindings.findChildViewById(rootView, id);
      if (pieChartDashboard == null) {
        break missingId;
      }

      // The ten label and value lookups alternate label then value within each stem, in the order
      // Idle, Inactive, NoData, Running, Stopped.
      id = R.id.tvIdleLabel;
      DashboardLabelTextView tvIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleLabel == null) {
        break missingId;
      }

      id = R.id.tvIdleValue;
      AppCompatTextView tvIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleValue == null) {
        break missingId;
      }

      id = R.id.tvInactiveLabel;
      DashboardLabelTextView tvInactiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveLabel == null) {
        break missingId;
      }

      id = R.id.tvInactiveValue;
      AppCompatTextView tvInactiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveValue == null) {
        break missingId;
      }

      id = R.id.tvNoDataLabel;
      DashboardLabelTextView tvNoDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataLabel == null) {
        break missingId;
      }

      id = R.id.tvNoDataValue;
      AppCompatTextView tvNoDataValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataValue == null) {
        break missingId;
      }

      id = R.id.tvRunningLabel;
      DashboardLabelTextView tvRunningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningLabel == null) {
        break missingId;
      }

      id = R.id.tvRunningValue;
      AppCompatTextView tvRunningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningValue == null) {
        break missingId;
      }

      id = R.id.tvStoppedLabel;
      DashboardLabelTextView tvStoppedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppedLabel == null) {
        break missingId;
      }

      id = R.id.tvStoppedValue;
      AppCompatTextView tvStoppedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppedValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalObjectLabel;
      DashboardLabelTextView tvTotalObjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalObjectLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalObjectValue;
      AppCompatTextView tvTotalObjectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalObjectValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewIdle;
      View viewIdle = ViewBindings.findChildViewById(rootView, id);
      if (viewIdle == null) {
        break missingId;
      }

      id = R.id.viewInactive;
      View viewInactive = ViewBindings.findChildViewById(rootView, id);
      if (viewInactive == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      id = R.id.viewRunning;
      View viewRunning = ViewBindings.findChildViewById(rootView, id);
      if (viewRunning == null) {
        break missingId;
      }

      id = R.id.viewStopped;
      View viewStopped = ViewBindings.findChildViewById(rootView, id);
      if (viewStopped == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Every local here
      // is already known to be non-null, which satisfies the @NonNull contract of each field.
      return new LayWidgetStatusBinding((CardView) rootView, guideline, guideline7, ivIdle,
          ivInactive, ivNoData, ivRunning, ivStop, binding_panelStatusProgress, panelTotal,
          pieChartDashboard, tvIdleLabel, tvIdleValue, tvInactiveLabel, tvInactiveValue,
          tvNoDataLabel, tvNoDataValue, tvRunningLabel, tvRunningValue, tvStoppedLabel,
          tvStoppedValue, tvTitle, tvTotalObjectLabel, tvTotalObjectValue, view, viewIdle,
          viewInactive, viewNoData, viewRunning, viewStopped, viewTileSide);
    }
    // For example, if all children up to tvRunningLabel are found but tvRunningValue is not, id
    // holds R.id.tvRunningValue, and the message carries its full resource name, in the form
    // package:id/tvRunningValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
