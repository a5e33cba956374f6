/*
 * Wraps the log widget card so each child is exposed as a typed field. The card is a CardView with
 * a bar chart, axis title labels, a no-data text, a date-filter control and a progress panel.
 * inflate builds the layout and delegates to bind. bind resolves the children one by one in a
 * fixed order, nests a LayProgressWidgetBinding for the progress panel, and either returns the
 * finished binding or throws a NullPointerException naming the first id it could not resolve.
 * Nothing is looked up again after construction, so the final fields keep pointing at the views
 * found during bind.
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

public final class LayWidgetLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as the nested binding, not as a View, so the progress panel's inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayProgressWidgetBinding panelLogWidgetProgress;

  @NonNull
  public final DashboardLabelTextView tvLabelXTitle;

  @NonNull
  public final DashboardLabelTextView tvLabelYTitle;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetLogBinding(@NonNull CardView rootView, @NonNull BarChart barChart,
      @NonNull AppCompatTextView btnDateFilter, @NonNull ConstraintLayout constraintLayout,
      @NonNull LayProgressWidgetBinding panelLogWidgetProgress,
      @NonNull DashboardLabelTextView tvLabelXTitle,
      @NonNull DashboardLabelTextView tvLabelYTitle, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnDateFilter = btnDateFilter;
    this.constraintLayout = constraintLayout;
    this.panelLogWidgetProgress = panelLogWidgetProgress;
    this.tvLabelXTitle = tvLabelXTitle;
    this.tvLabelYTitle = tvLabelYTitle;
    this.tvNoData = tvNoData;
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
  public static LayWidgetLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make the inflater return the parent instead of
    // the inflated root. The parent is passed only for layout parameters, and attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.lay_widget_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the id of the missing child,
      // and the lookups after it are never attempted.
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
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

      id = R.id.panelLogWidgetProgress;
      View panelLogWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelLogWidgetProgress == null) {
        break missingId;
      }
      // The nested binding is built as soon as the panel is found, before tvLabelXTitle and the
      // later children are looked up. The constructor receives it in place of the raw view.
      LayProgressWidgetBinding binding_panelLogWidgetProgress = LayProgressWidgetBinding.bind(panelLogWidgetProgress);

      id = R.id.tvLabelXTitle;
      DashboardLabelTextView tvLabelXTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelXTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelYTitle;
      DashboardLabelTextView tvLabelYTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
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

      // Every local passed here is non-null, because each lookup above breaks out on null. The
      // root is cast to CardView, which fails with a ClassCastException if the layout root is
      // another type.
      return new LayWidgetLogBinding((CardView) rootView, barChart, btnDateFilter, constraintLayout,
          binding_panelLogWidgetProgress, tvLabelXTitle, tvLabelYTitle, tvNoData, tvTitle, view,
          viewTileSide);
    }
    // Runs only after a break, when id names the missing child. getResourceName turns it into a
    // package:id/entry string; for example, if tvNoData were absent, the message would end in
    // id/tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
