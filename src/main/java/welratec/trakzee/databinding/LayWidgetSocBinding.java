/*
 * Gives typed, final access to the children of the lay_widget_soc layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each required child id in a fixed order, then either returns a fully filled
 * instance or throws, naming the first id it could not find. The private constructor is called
 * only from bind, so every instance holds all of its views.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;
import welratec.trakzee.widget.dashboard.WidgetBriefContainer;

public final class LayWidgetSocBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final WidgetBriefContainer panel100Percent;

  @NonNull
  public final WidgetBriefContainer panel10Percent;

  @NonNull
  public final WidgetBriefContainer panel20Percent;

  @NonNull
  public final WidgetBriefContainer panel40Percent;

  @NonNull
  public final WidgetBriefContainer panel60Percent;

  @NonNull
  public final WidgetBriefContainer panel80Percent;

  /**
   * Holds a nested binding wrapped around the child with id panelSOCProgress, rather than the bare
   * View, so that panel's own children are reached through it.
   */
  @NonNull
  public final LayProgressWidgetBinding panelSOCProgress;

  @NonNull
  public final PieChart pieChartDashboard;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  private LayWidgetSocBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull WidgetBriefContainer panel100Percent, @NonNull WidgetBriefContainer panel10Percent,
      @NonNull WidgetBriefContainer panel20Percent, @NonNull WidgetBriefContainer panel40Percent,
      @NonNull WidgetBriefContainer panel60Percent, @NonNull WidgetBriefContainer panel80Percent,
      @NonNull LayProgressWidgetBinding panelSOCProgress, @NonNull PieChart pieChartDashboard,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.panel100Percent = panel100Percent;
    this.panel10Percent = panel10Percent;
    this.panel20Percent = panel20Percent;
    this.panel40Percent = panel40Percent;
    this.panel60Percent = panel60Percent;
    this.panel80Percent = panel80Percent;
    this.panelSOCProgress = panelSOCProgress;
    this.pieChartDashboard = pieChartDashboard;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetSocBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from, and the root
    // is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetSocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // container without adding the view, so the returned root is the layout's own root. When
    // attachToParent is true, parent must be non-null, because it is used directly on the next
    // line.
    View root = inflater.inflate(R.layout.lay_widget_soc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetSocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so on any break the id variable already names
    // the missing view. Reaching the return means all eleven children were found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.panel100Percent;
      WidgetBriefContainer panel100Percent = ViewBindings.findChildViewById(rootView, id);
      if (panel100Percent == null) {
        break missingId;
      }

      id = R.id.panel10Percent;
      WidgetBriefContainer panel10Percent = ViewBindings.findChildViewById(rootView, id);
      if (panel10Percent == null) {
        break missingId;
      }

      id = R.id.panel20Percent;
      WidgetBriefContainer panel20Percent = ViewBindings.findChildViewById(rootView, id);
      if (panel20Percent == null) {
        break missingId;
      }

      id = R.id.panel40Percent;
      WidgetBriefContainer panel40Percent = ViewBindings.findChildViewById(rootView, id);
      if (panel40Percent == null) {
        break missingId;
      }

      id = R.id.panel60Percent;
      WidgetBriefContainer panel60Percent = ViewBindings.findChildViewById(rootView, id);
      if (panel60Percent == null) {
        break missingId;
      }

      id = R.id.panel80Percent;
      WidgetBriefContainer panel80Percent = ViewBindings.findChildViewById(rootView, id);
      if (panel80Percent == null) {
        break missingId;
      }

      id = R.id.panelSOCProgress;
      View panelSOCProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelSOCProgress == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before the remaining ids
      // are checked.
      LayProgressWidgetBinding binding_panelSOCProgress = LayProgressWidgetBinding.bind(panelSOCProgress);

      id = R.id.pieChartDashboard;
      PieChart pieChartDashboard = ViewBindings.findChildViewById(rootView, id);
      if (pieChartDashboard == null) {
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

      return new LayWidgetSocBinding((ConstraintLayout) rootView, barrier, panel100Percent,
          panel10Percent, panel20Percent, panel40Percent, panel60Percent, panel80Percent,
          binding_panelSOCProgress, pieChartDashboard, tvTitle, view);
    }
    // For example, if barrier is found but panel100Percent is not, id still holds
    // R.id.panel100Percent, and the message names that view by its full resource name, in the form
    // package:id/panel100Percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
