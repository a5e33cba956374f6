/*
 * Gives typed access to the views of the lay_widget_vehicle_halt_area layout, whose root is a
 * CardView. Both inflate methods inflate that layout and pass the root to bind. bind looks up each
 * child by its R.id in a fixed order, builds a nested LayProgressWidgetBinding for the
 * panelStatusProgress child, and hands everything to the private constructor. The fields are final
 * and set once, so a binding always reflects the view tree it was bound to. To get an instance,
 * call inflate, or call bind on a view already inflated from this layout.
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

/**
 * The ViewBinding interface only asks for getRoot. Each other public field is a direct reference
 * to one child view, fixed when bind succeeds.
 */
public final class LayWidgetVehicleHaltAreaBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to CardView. A root of any other type
   * fails that cast inside bind, but only after every child lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatImageView ivDumpYard;

  @NonNull
  public final AppCompatImageView ivInTransit;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final AppCompatImageView ivTransferStation;

  @NonNull
  public final AppCompatImageView ivUndeployed;

  /**
   * Unlike the other fields, this holds a binding rather than a View. It is built from the child
   * with id panelStatusProgress, so that child's own children are resolved during the same bind
   * call.
   */
  @NonNull
  public final LayProgressWidgetBinding panelStatusProgress;

  @NonNull
  public final View panelTotal;

  /**
   * Chart view from the MPAndroidChart library. bind only looks it up; nothing in this class
   * configures it or gives it data.
   */
  @NonNull
  public final PieChart pieChartDashboard;

  /**
   * The categories come in pairs: a DashboardLabelTextView label and an AppCompatTextView value.
   * The six categories dump yard, in transit, no data, parking station, transfer station and
   * undeployed each also have a view* View field, and total object has a panelTotal field. The
   * image fields are named separately, and there is ivStop but no ivParkingStation, so the names
   * do not match one for one.
   */
  @NonNull
  public final DashboardLabelTextView tvDumpYardLabel;

  @NonNull
  public final AppCompatTextView tvDumpYardValue;

  @NonNull
  public final DashboardLabelTextView tvInTransitLabel;

  @NonNull
  public final AppCompatTextView tvInTransitValue;

  @NonNull
  public final DashboardLabelTextView tvNoDataLabel;

  @NonNull
  public final AppCompatTextView tvNoDataValue;

  @NonNull
  public final DashboardLabelTextView tvParkingStationLabel;

  @NonNull
  public final AppCompatTextView tvParkingStationValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalObjectLabel;

  @NonNull
  public final AppCompatTextView tvTotalObjectValue;

  @NonNull
  public final DashboardLabelTextView tvTransferStationLabel;

  @NonNull
  public final AppCompatTextView tvTransferStationValue;

  @NonNull
  public final DashboardLabelTextView tvUndeployedLabel;

  @NonNull
  public final AppCompatTextView tvUndeployedValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDumpYard;

  @NonNull
  public final View viewInTransit;

  @NonNull
  public final View viewNoData;

  @NonNull
  public final View viewParkingStation;

  /**
   * Despite the view prefix, this is typed AppCompatImageView. bind's assignment checks that type,
   * so a layout element of another class fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final AppCompatImageView viewTileSide;

  @NonNull
  public final View viewTransferStation;

  @NonNull
  public final View viewUndeployed;

  /**
   * Only bind can reach this constructor. It takes its arguments by position, and many have the
   * same type (View, AppCompatTextView, DashboardLabelTextView). Reordering parameters here
   * without changing the call in bind would still compile but would store views in the wrong
   * fields.
   */
  private LayWidgetVehicleHaltAreaBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull Guideline guideline,
      @NonNull Guideline guideline7, @NonNull AppCompatImageView ivDumpYard,
      @NonNull AppCompatImageView ivInTransit, @NonNull AppCompatImageView ivNoData,
      @NonNull AppCompatImageView ivStop, @NonNull AppCompatImageView ivTransferStation,
      @NonNull AppCompatImageView ivUndeployed, @NonNull LayProgressWidgetBinding panelStatusProgress,
      @NonNull View panelTotal, @NonNull PieChart pieChartDashboard,
      @NonNull DashboardLabelTextView tvDumpYardLabel, @NonNull AppCompatTextView tvDumpYardValue,
      @NonNull DashboardLabelTextView tvInTransitLabel, @NonNull AppCompatTextView tvInTransitValue,
      @NonNull DashboardLabelTextView tvNoDataLabel, @NonNull AppCompatTextView tvNoDataValue,
      @NonNull DashboardLabelTextView tvParkingStationLabel,
      @NonNull AppCompatTextView tvParkingStationValue, @NonNull DashboardLabelTextView tvTitle,
      @NonNull DashboardLabelTextView tvTotalObjectLabel,
      @NonNull AppCompatTextView tvTotalObjectValue,
      @NonNull DashboardLabelTextView tvTransferStationLabel,
      @NonNull AppCompatTextView tvTransferStationValue,
      @NonNull DashboardLabelTextView tvUndeployedLabel,
      @NonNull AppCompatTextView tvUndeployedValue, @NonNull View view,
      @NonNull View viewDumpYard, @NonNull View viewInTransit, @NonNull View viewNoData,
      @NonNull View viewParkingStation, @NonNull AppCompatImageView viewTileSide,
      @NonNull View viewTransferStation, @NonNull View viewUndeployed) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.guideline = guideline;
    this.guideline7 = guideline7;
    this.ivDumpYard = ivDumpYard;
    this.ivInTransit = ivInTransit;
    this.ivNoData = ivNoData;
    this.ivStop = ivStop;
    this.ivTransferStation = ivTransferStation;
    this.ivUndeployed = ivUndeployed;
    this.panelStatusProgress = panelStatusProgress;
    this.panelTotal = panelTotal;
    this.pieChartDashboard = pieChartDashboard;
    this.tvDumpYardLabel = tvDumpYardLabel;
    this.tvDumpYardValue = tvDumpYardValue;
    this.tvInTransitLabel = tvInTransitLabel;
    this.tvInTransitValue = tvInTransitValue;
    this.tvNoDataLabel = tvNoDataLabel;
    this.tvNoDataValue = tvNoDataValue;
    this.tvParkingStationLabel = tvParkingStationLabel;
    this.tvParkingStationValue = tvParkingStationValue;
    this.tvTitle = tvTitle;
    this.tvTotalObjectLabel = tvTotalObjectLabel;
    this.tvTotalObjectValue = tvTotalObjectValue;
    this.tvTransferStationLabel = tvTransferStationLabel;
    this.tvTransferStationValue = tvTransferStationValue;
    this.tvUndeployedLabel = tvUndeployedLabel;
    this.tvUndeployedValue = tvUndeployedValue;
    this.view = view;
    this.viewDumpYard = viewDumpYard;
    this.viewInTransit = viewInTransit;
    this.viewNoData = viewNoData;
    this.viewParkingStation = viewParkingStation;
    this.viewTileSide = viewTileSide;
    this.viewTransferStation = viewTransferStation;
    this.viewUndeployed = viewUndeployed;
  }

  /**
   * Returns the CardView given to bind, which is the root inflated from the layout. When
   * attachToParent was true, this is the view added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root gets no LayoutParams generated from its XML
   * attributes until something adds it to a container.
   */
  @NonNull
  public static LayWidgetVehicleHaltAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can build the root's LayoutParams.
   * attachToRoot is always false so that the call returns the layout root, not the parent.
   * Attaching, if asked for, is done separately by addView. The parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static LayWidgetVehicleHaltAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_widget_vehicle_halt_area, parent, false);
    // The root is added before bind runs, so if a required child is missing, the exception is
    // thrown while the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, whether it came from inflate, from a fragment or
   * from an include. The method either returns a fully filled binding or throws; it never returns
   * one with a null field.
   */
  @NonNull
  public static LayWidgetVehicleHaltAreaBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported after the block.
    int id;
    // A labeled block instead of nested ifs. Each failed lookup breaks straight out to the error
    // path, and the success path leaves by the return inside the block, so the code after the
    // block runs only on failure.
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed. For example, if tvTitle is absent, all earlier lookups succeed, id is
      // R.id.tvTitle, and no later ids are tried.
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      // Guidelines only position other views, yet they are still required here. A layout variant
      // that drops one fails bind.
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

      id = R.id.ivDumpYard;
      AppCompatImageView ivDumpYard = ViewBindings.findChildViewById(rootView, id);
      if (ivDumpYard == null) {
        break missingId;
      }

      id = R.id.ivInTransit;
      AppCompatImageView ivInTransit = ViewBindings.findChildViewById(rootView, id);
      if (ivInTransit == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ivTransferStation;
      AppCompatImageView ivTransferStation = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferStation == null) {
        break missingId;
      }

      id = R.id.ivUndeployed;
      AppCompatImageView ivUndeployed = ViewBindings.findChildViewById(rootView, id);
      if (ivUndeployed == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of a separate layout, then wrapped by
      // LayProgressWidgetBinding.bind.
      id = R.id.panelStatusProgress;
      View panelStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelStatusProgress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and can throw its own missing-view
      // exception naming a child of the progress layout. In that case the lookups after this point
      // never run.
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

      id = R.id.tvDumpYardLabel;
      DashboardLabelTextView tvDumpYardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpYardLabel == null) {
        break missingId;
      }

      id = R.id.tvDumpYardValue;
      AppCompatTextView tvDumpYardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDumpYardValue == null) {
        break missingId;
      }

      id = R.id.tvInTransitLabel;
      DashboardLabelTextView tvInTransitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInTransitLabel == null) {
        break missingId;
      }

      id = R.id.tvInTransitValue;
      AppCompatTextView tvInTransitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInTransitValue == null) {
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

      id = R.id.tvParkingStationLabel;
      DashboardLabelTextView tvParkingStationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingStationLabel == null) {
        break missingId;
      }

      id = R.id.tvParkingStationValue;
      AppCompatTextView tvParkingStationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingStationValue == null) {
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

      id = R.id.tvTransferStationLabel;
      DashboardLabelTextView tvTransferStationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStationLabel == null) {
        break missingId;
      }

      id = R.id.tvTransferStationValue;
      AppCompatTextView tvTransferStationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferStationValue == null) {
        break missingId;
      }

      id = R.id.tvUndeployedLabel;
      DashboardLabelTextView tvUndeployedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUndeployedLabel == null) {
        break missingId;
      }

      id = R.id.tvUndeployedValue;
      AppCompatTextView tvUndeployedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUndeployedValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDumpYard;
      View viewDumpYard = ViewBindings.findChildViewById(rootView, id);
      if (viewDumpYard == null) {
        break missingId;
      }

      id = R.id.viewInTransit;
      View viewInTransit = ViewBindings.findChildViewById(rootView, id);
      if (viewInTransit == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      id = R.id.viewParkingStation;
      View viewParkingStation = ViewBindings.findChildViewById(rootView, id);
      if (viewParkingStation == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      id = R.id.viewTransferStation;
      View viewTransferStation = ViewBindings.findChildViewById(rootView, id);
      if (viewTransferStation == null) {
        break missingId;
      }

      id = R.id.viewUndeployed;
      View viewUndeployed = ViewBindings.findChildViewById(rootView, id);
      if (viewUndeployed == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all children are found. The argument order
      // must match the constructor's parameter order exactly.
      return new LayWidgetVehicleHaltAreaBinding((CardView) rootView, btnDateFilter, guideline,
          guideline7, ivDumpYard, ivInTransit, ivNoData, ivStop, ivTransferStation, ivUndeployed,
          binding_panelStatusProgress, panelTotal, pieChartDashboard, tvDumpYardLabel,
          tvDumpYardValue, tvInTransitLabel, tvInTransitValue, tvNoDataLabel, tvNoDataValue,
          tvParkingStationLabel, tvParkingStationValue, tvTitle, tvTotalObjectLabel,
          tvTotalObjectValue, tvTransferStationLabel, tvTransferStationValue, tvUndeployedLabel,
          tvUndeployedValue, view, viewDumpYard, viewInTransit, viewNoData, viewParkingStation,
          viewTileSide, viewTransferStation, viewUndeployed);
    }
    // getResourceName returns the full package:type/entry form. For the tvTitle case it would give
    // welratec.trakzee:id/tvTitle, so the message reads Missing required view with ID:
    // welratec.trakzee:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning keeps the @NonNull promise on every public field. A
    // caller that gets a binding back can use any field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
