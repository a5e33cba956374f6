/*
 * Wraps the horizontal alert-chart card, giving each child of the CardView a typed final field.
 * The children are a RecyclerView, text views, image views, plain views, a ConstraintLayout and a
 * progress panel. Callers either inflate the layout, which passes the new root straight to bind,
 * or call bind on an existing view. bind resolves the sixteen children in a fixed order and wraps
 * the progress panel in a LayProgressWidgetBinding. It throws a NullPointerException naming the
 * first absent id, so a successful call leaves every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetMoreAlertHorizontalChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Holds the nested binding built from the panel view rather than the view itself, so its inner
   * children are reached through that binding.
   */
  @NonNull
  public final LayProgressWidgetBinding panelMoreAlertsProgress;

  /**
   * Typed as the standard androidx RecyclerView, unlike the BaseRecyclerView in the job-status
   * card, so only the standard RecyclerView API is available through this field.
   */
  @NonNull
  public final RecyclerView rvMoreAlert;

  @NonNull
  public final DashboardLabelTextView tvDriverTotalValue;

  @NonNull
  public final DashboardLabelTextView tvLabelBottom;

  @NonNull
  public final DashboardLabelTextView tvLabelTop;

  @NonNull
  public final DashboardLabelTextView tvLabelTopSecond;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvReadMore;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Declared as plain View, so bind only requires that a view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View viewMeasure;

  @NonNull
  public final View viewNextLevel;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetMoreAlertHorizontalChartBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView ivArrow,
      @NonNull LayProgressWidgetBinding panelMoreAlertsProgress,
      @NonNull RecyclerView rvMoreAlert, @NonNull DashboardLabelTextView tvDriverTotalValue,
      @NonNull DashboardLabelTextView tvLabelBottom, @NonNull DashboardLabelTextView tvLabelTop,
      @NonNull DashboardLabelTextView tvLabelTopSecond, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvReadMore, @NonNull DashboardLabelTextView tvTitle,
      @NonNull View view, @NonNull View viewMeasure, @NonNull View viewNextLevel,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.constraintLayout = constraintLayout;
    this.ivArrow = ivArrow;
    this.panelMoreAlertsProgress = panelMoreAlertsProgress;
    this.rvMoreAlert = rvMoreAlert;
    this.tvDriverTotalValue = tvDriverTotalValue;
    this.tvLabelBottom = tvLabelBottom;
    this.tvLabelTop = tvLabelTop;
    this.tvLabelTopSecond = tvLabelTopSecond;
    this.tvNoData = tvNoData;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewMeasure = viewMeasure;
    this.viewNextLevel = viewNextLevel;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetMoreAlertHorizontalChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout parameters; the caller adds getRoot() to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetMoreAlertHorizontalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself rather than the parent.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lay_widget_more_alert_horizontal_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetMoreAlertHorizontalChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the throw after the block can name whichever child was
      // missing first. findChildViewById is generic, so its result is cast to the local's declared
      // type on assignment. A view of an incompatible class under this id fails with a
      // ClassCastException rather than reaching the null check.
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

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.panelMoreAlertsProgress;
      View panelMoreAlertsProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelMoreAlertsProgress == null) {
        break missingId;
      }
      // The panel is bound as soon as it is found, before rvMoreAlert and the later children are
      // looked up. Only the nested binding is passed to the constructor.
      LayProgressWidgetBinding binding_panelMoreAlertsProgress = LayProgressWidgetBinding.bind(panelMoreAlertsProgress);

      id = R.id.rvMoreAlert;
      RecyclerView rvMoreAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreAlert == null) {
        break missingId;
      }

      id = R.id.tvDriverTotalValue;
      DashboardLabelTextView tvDriverTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTotalValue == null) {
        break missingId;
      }

      id = R.id.tvLabelBottom;
      DashboardLabelTextView tvLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBottom == null) {
        break missingId;
      }

      id = R.id.tvLabelTop;
      DashboardLabelTextView tvLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTop == null) {
        break missingId;
      }

      id = R.id.tvLabelTopSecond;
      DashboardLabelTextView tvLabelTopSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTopSecond == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      DashboardLabelTextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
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

      id = R.id.viewMeasure;
      View viewMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasure == null) {
        break missingId;
      }

      id = R.id.viewNextLevel;
      View viewNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewNextLevel == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // Every argument is non-null here, because any null lookup above leaves the block first. The
      // cast requires the layout root to be a CardView, or a ClassCastException is thrown.
      return new LayWidgetMoreAlertHorizontalChartBinding((CardView) rootView, btnDateFilter,
          constraintLayout, ivArrow, binding_panelMoreAlertsProgress, rvMoreAlert,
          tvDriverTotalValue, tvLabelBottom, tvLabelTop, tvLabelTopSecond, tvNoData, tvReadMore,
          tvTitle, view, viewMeasure, viewNextLevel, viewTileSide);
    }
    // Reached only through a break, with id holding the missing child's id. getResourceName makes
    // it readable; for example, a missing viewMeasure gives a message ending in id/viewMeasure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
