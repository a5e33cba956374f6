/*
 * Wraps the lay_widget_on_off_job_distance layout, a CardView holding a bar chart, a nested
 * progress panel, a title and two plain views, in typed references. inflate creates the hierarchy
 * and hands its root to bind. bind resolves six children in order, throws on the first missing
 * one, and otherwise builds the binding through the private constructor.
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

import com.github.mikephil.charting.charts.BarChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetOnOffJobDistanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by R.id.barChartObjectMode, the same id name used by the object mode layout; R.id
   * constants are app-wide, and the lookup in bind is confined to this root's subtree.
   */
  @NonNull
  public final BarChart barChartObjectMode;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Wraps the panel in LayProgressWidgetBinding; the panel's children are resolved by that class.
   */
  @NonNull
  public final LayProgressWidgetBinding panelOnOffJobDistanceProgress;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed a null
   * check.
   */
  private LayWidgetOnOffJobDistanceBinding(@NonNull CardView rootView,
      @NonNull BarChart barChartObjectMode, @NonNull ConstraintLayout constraintLayout,
      @NonNull LayProgressWidgetBinding panelOnOffJobDistanceProgress,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.barChartObjectMode = barChartObjectMode;
    this.constraintLayout = constraintLayout;
    this.panelOnOffJobDistanceProgress = panelOnOffJobDistanceProgress;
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
  public static LayWidgetOnOffJobDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetOnOffJobDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent supplies layout params only, and addView below
    // runs solely when attachToParent is true, requiring parent to be non-null.
    View root = inflater.inflate(R.layout.lay_widget_on_off_job_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetOnOffJobDistanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break skips the return and goes to the throw below, where id still holds the failing
    // lookup's id.
    missingId: {
      id = R.id.barChartObjectMode;
      BarChart barChartObjectMode = ViewBindings.findChildViewById(rootView, id);
      if (barChartObjectMode == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.panelOnOffJobDistanceProgress;
      View panelOnOffJobDistanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelOnOffJobDistanceProgress == null) {
        break missingId;
      }
      // Reached only after the panel view was found, so the nested bind is never given null.
      LayProgressWidgetBinding binding_panelOnOffJobDistanceProgress = LayProgressWidgetBinding.bind(panelOnOffJobDistanceProgress);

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

      // Throws ClassCastException if the layout root is not a CardView, even when all six children
      // were found.
      return new LayWidgetOnOffJobDistanceBinding((CardView) rootView, barChartObjectMode,
          constraintLayout, binding_panelOnOffJobDistanceProgress, tvTitle, view, viewTileSide);
    }
    // Only the first missing view in lookup order is reported, named as a package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
