/*
 * Gives typed access to the views of the average-driving-time dashboard widget. Either inflate
 * overload builds the view tree from `R.layout.lay_widget_average_driving_time` and passes its
 * root to `bind`. `bind` looks up eleven child views by ID in a fixed order and wraps the progress
 * panel in its own `LayProgressWidgetBinding`. Only when every lookup succeeds does it call the
 * private constructor, so a finished binding has no null field. If the layout lacks a required ID,
 * `bind` stops with a `NullPointerException` naming that ID, instead of failing later when a field
 * is first used.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetAverageDrivingTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAverageDrive;

  @NonNull
  public final View panelAverageDrive;

  /**
   * This is a nested binding, not a View, so the progress panel's own child views are reached
   * through this object's fields rather than through lookups on the panel view.
   */
  @NonNull
  public final LayProgressWidgetBinding panelAverageDriveProgress;

  @NonNull
  public final AppCompatTextView tvAverageHrs;

  @NonNull
  public final AppCompatTextView tvAverageHrsUnit;

  @NonNull
  public final DashboardLabelTextView tvBy;

  @NonNull
  public final AppCompatTextView tvDrivers;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVehicles;

  private LayWidgetAverageDrivingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivAverageDrive, @NonNull View panelAverageDrive,
      @NonNull LayProgressWidgetBinding panelAverageDriveProgress,
      @NonNull AppCompatTextView tvAverageHrs, @NonNull AppCompatTextView tvAverageHrsUnit,
      @NonNull DashboardLabelTextView tvBy, @NonNull AppCompatTextView tvDrivers,
      @NonNull DashboardLabelTextView tvTitle, @NonNull AppCompatTextView tvVehicles) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.ivAverageDrive = ivAverageDrive;
    this.panelAverageDrive = panelAverageDrive;
    this.panelAverageDriveProgress = panelAverageDriveProgress;
    this.tvAverageHrs = tvAverageHrs;
    this.tvAverageHrsUnit = tvAverageHrsUnit;
    this.tvBy = tvBy;
    this.tvDrivers = tvDrivers;
    this.tvTitle = tvTitle;
    this.tvVehicles = tvVehicles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetAverageDrivingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no layout params from
    // a container, and the caller must add `getRoot()` to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetAverageDrivingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is handed to the inflater but attachment is always false here. The inflater can
    // then build layout params for the parent's type, while the result is still the layout's own
    // root rather than the parent. Attaching is left to the explicit `addView` below.
    View root = inflater.inflate(R.layout.lay_widget_average_driving_time, parent, false);
    // Passing `attachToParent` true with a null `parent` throws a `NullPointerException` at
    // `addView`, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetAverageDrivingTimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a `break` it still holds the ID whose
    // lookup came back null, which the error message below reports.
    int id;
    // Each lookup that returns null breaks out of this block and skips every later lookup. Only
    // the first missing ID in this order is reported, even when several are absent.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAverageDrive;
      AppCompatImageView ivAverageDrive = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageDrive == null) {
        break missingId;
      }

      id = R.id.panelAverageDrive;
      View panelAverageDrive = ViewBindings.findChildViewById(rootView, id);
      if (panelAverageDrive == null) {
        break missingId;
      }

      id = R.id.panelAverageDriveProgress;
      View panelAverageDriveProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelAverageDriveProgress == null) {
        break missingId;
      }
      // The found panel is rebound as its own binding here, so a problem inside the nested layout
      // is raised by `LayProgressWidgetBinding.bind` before the remaining lookups run.
      LayProgressWidgetBinding binding_panelAverageDriveProgress = LayProgressWidgetBinding.bind(panelAverageDriveProgress);

      id = R.id.tvAverageHrs;
      AppCompatTextView tvAverageHrs = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageHrs == null) {
        break missingId;
      }

      id = R.id.tvAverageHrsUnit;
      AppCompatTextView tvAverageHrsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageHrsUnit == null) {
        break missingId;
      }

      id = R.id.tvBy;
      DashboardLabelTextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tvDrivers;
      AppCompatTextView tvDrivers = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicles;
      AppCompatTextView tvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicles == null) {
        break missingId;
      }

      // The cast requires the root passed to `bind` to be a `ConstraintLayout`; any other root
      // type throws `ClassCastException` even though every child was found.
      return new LayWidgetAverageDrivingTimeBinding((ConstraintLayout) rootView, constraintLayout,
          guideline, ivAverageDrive, panelAverageDrive, binding_panelAverageDriveProgress,
          tvAverageHrs, tvAverageHrsUnit, tvBy, tvDrivers, tvTitle, tvVehicles);
    }
    // `getResourceName` gives the full `package:type/entry` form. For example, if only `tvDrivers`
    // is missing, the message is "Missing required view with ID: welratec.trakzee:id/tvDrivers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
