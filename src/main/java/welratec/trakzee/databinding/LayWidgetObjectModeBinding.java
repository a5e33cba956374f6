/*
 * Wraps the lay_widget_object_mode layout, whose root is a CardView, in typed references to its
 * chart, nested progress panel, label and value views and plain views. Both inflate overloads end
 * in bind. bind looks up every required child by id, throws at the first one that is absent, and
 * otherwise passes them all to the private constructor. Because only bind calls that constructor,
 * every field of an existing binding is set.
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

public final class LayWidgetObjectModeBinding implements ViewBinding {
  /**
   * Root of the hierarchy; getRoot returns this same instance on every call.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart barChartObjectMode;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the panelObjectModeProgress view wrapped in its own binding, so the panel's children are
   * reached through this field's members and not by id lookups in this class.
   */
  @NonNull
  public final LayProgressWidgetBinding panelObjectModeProgress;

  @NonNull
  public final DashboardLabelTextView tvLabelVehicle;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvValueAccident;

  @NonNull
  public final DashboardLabelTextView tvValueBreakDown;

  @NonNull
  public final DashboardLabelTextView tvValueGotoGo;

  @NonNull
  public final DashboardLabelTextView tvValueOnJob;

  @NonNull
  public final DashboardLabelTextView tvValuePrivateMode;

  @NonNull
  public final DashboardLabelTextView tvValueRepair;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Only bind calls this, and it passes each argument only after that argument's null check has
   * passed.
   */
  private LayWidgetObjectModeBinding(@NonNull CardView rootView,
      @NonNull BarChart barChartObjectMode, @NonNull ConstraintLayout constraintLayout,
      @NonNull LayProgressWidgetBinding panelObjectModeProgress,
      @NonNull DashboardLabelTextView tvLabelVehicle, @NonNull DashboardLabelTextView tvTitle,
      @NonNull DashboardLabelTextView tvValueAccident,
      @NonNull DashboardLabelTextView tvValueBreakDown,
      @NonNull DashboardLabelTextView tvValueGotoGo, @NonNull DashboardLabelTextView tvValueOnJob,
      @NonNull DashboardLabelTextView tvValuePrivateMode,
      @NonNull DashboardLabelTextView tvValueRepair, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.barChartObjectMode = barChartObjectMode;
    this.constraintLayout = constraintLayout;
    this.panelObjectModeProgress = panelObjectModeProgress;
    this.tvLabelVehicle = tvLabelVehicle;
    this.tvTitle = tvTitle;
    this.tvValueAccident = tvValueAccident;
    this.tvValueBreakDown = tvValueBreakDown;
    this.tvValueGotoGo = tvValueGotoGo;
    this.tvValueOnJob = tvValueOnJob;
    this.tvValuePrivateMode = tvValuePrivateMode;
    this.tvValueRepair = tvValueRepair;
    this.view = view;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params; the
   * caller has to add getRoot() to a view tree itself.
   */
  @NonNull
  public static LayWidgetObjectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params; the root is
   * then added by hand when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static LayWidgetObjectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_widget_object_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetObjectModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks to the throw below with id still holding the id that failed; reaching
    // the return means all lookups succeeded.
    missingId: {
      id = R.id.barChartObjectMode;
      // The lookup is scoped to rootView's subtree, so a view with the same id elsewhere on screen
      // is not returned.
      BarChart barChartObjectMode = ViewBindings.findChildViewById(rootView, id);
      if (barChartObjectMode == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.panelObjectModeProgress;
      View panelObjectModeProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelObjectModeProgress == null) {
        break missingId;
      }
      // Only the panel's root is checked here; lookups inside the panel happen in
      // LayProgressWidgetBinding.bind.
      LayProgressWidgetBinding binding_panelObjectModeProgress = LayProgressWidgetBinding.bind(panelObjectModeProgress);

      id = R.id.tvLabelVehicle;
      DashboardLabelTextView tvLabelVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVehicle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValueAccident;
      DashboardLabelTextView tvValueAccident = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAccident == null) {
        break missingId;
      }

      id = R.id.tvValueBreakDown;
      DashboardLabelTextView tvValueBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBreakDown == null) {
        break missingId;
      }

      id = R.id.tvValueGotoGo;
      DashboardLabelTextView tvValueGotoGo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueGotoGo == null) {
        break missingId;
      }

      id = R.id.tvValueOnJob;
      DashboardLabelTextView tvValueOnJob = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOnJob == null) {
        break missingId;
      }

      id = R.id.tvValuePrivateMode;
      DashboardLabelTextView tvValuePrivateMode = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePrivateMode == null) {
        break missingId;
      }

      id = R.id.tvValueRepair;
      DashboardLabelTextView tvValueRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRepair == null) {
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

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException even after every child was found.
      return new LayWidgetObjectModeBinding((CardView) rootView, barChartObjectMode,
          constraintLayout, binding_panelObjectModeProgress, tvLabelVehicle, tvTitle,
          tvValueAccident, tvValueBreakDown, tvValueGotoGo, tvValueOnJob, tvValuePrivateMode,
          tvValueRepair, view, viewTileSide);
    }
    // Reached only through a break. If several views are absent, only the first in lookup order is
    // named; for example, if tvTitle and tvValueRepair are both missing, the message names
    // tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
