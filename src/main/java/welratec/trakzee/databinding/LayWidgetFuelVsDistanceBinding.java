/*
 * Gives typed, non-null references to the views of the lay_widget_fuel_vs_distance layout, whose
 * root is a CardView holding a BarChart, text and image views, and an included progress layout.
 * Both inflate methods end in bind, which checks nine child ids in turn and builds the binding
 * only when all are present. Otherwise bind throws NullPointerException naming the first absent
 * id.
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

import com.github.mikephil.charting.charts.BarChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetFuelVsDistanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart barChartObjectMode;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a binding object for the included progress layout rather than its raw root View, so
   * callers reach its child views through that binding.
   */
  @NonNull
  public final LayProgressWidgetBinding panelFuelVsDistanceProgress;

  @NonNull
  public final DashboardLabelTextView tvLabelOne;

  @NonNull
  public final DashboardLabelTextView tvLabelTwo;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetFuelVsDistanceBinding(@NonNull CardView rootView,
      @NonNull BarChart barChartObjectMode, @NonNull AppCompatTextView btnDateFilter,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull LayProgressWidgetBinding panelFuelVsDistanceProgress,
      @NonNull DashboardLabelTextView tvLabelOne, @NonNull DashboardLabelTextView tvLabelTwo,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.barChartObjectMode = barChartObjectMode;
    this.btnDateFilter = btnDateFilter;
    this.constraintLayout = constraintLayout;
    this.panelFuelVsDistanceProgress = panelFuelVsDistanceProgress;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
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
  public static LayWidgetFuelVsDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetFuelVsDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only on request. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lay_widget_fuel_vs_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetFuelVsDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The chart is looked up first, so its id is the one reported if it and any later views are
      // all absent.
      id = R.id.barChartObjectMode;
      BarChart barChartObjectMode = ViewBindings.findChildViewById(rootView, id);
      if (barChartObjectMode == null) {
        break missingId;
      }

      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.panelFuelVsDistanceProgress;
      // Typed as plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View panelFuelVsDistanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelFuelVsDistanceProgress == null) {
        break missingId;
      }
      // Any exception thrown by LayProgressWidgetBinding.bind leaves this method directly and
      // bypasses the missing-view message built below.
      LayProgressWidgetBinding binding_panelFuelVsDistanceProgress = LayProgressWidgetBinding.bind(panelFuelVsDistanceProgress);

      id = R.id.tvLabelOne;
      DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelTwo;
      DashboardLabelTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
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

      // The cast to CardView is unchecked, so a root of another class throws ClassCastException
      // rather than the missing-view exception.
      return new LayWidgetFuelVsDistanceBinding((CardView) rootView, barChartObjectMode,
          btnDateFilter, constraintLayout, binding_panelFuelVsDistanceProgress, tvLabelOne,
          tvLabelTwo, tvTitle, view, viewTileSide);
    }
    // id names the first lookup that returned null. For example, when only tvTitle is absent, the
    // message ends with the id/tvTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
