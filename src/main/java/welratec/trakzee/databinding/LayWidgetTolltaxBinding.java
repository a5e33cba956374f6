/*
 * Binds the lay_widget_tolltax layout: a CardView root holding ten required children, one of them
 * an included layout wrapped in its own LayProgressWidgetBinding. inflate builds the tree and
 * passes it to bind. bind looks the children up in a fixed order, stops at the first absent one,
 * and hands the included panel to LayProgressWidgetBinding.bind before going on. The resulting
 * holder is immutable and exposes each view as a public final field. The panel's inner views are
 * reached through panelTollTaxProgress, not directly.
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

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetTolltaxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Holds a binding, not a view. Its root is the view found under R.id.panelTollTaxProgress, and
   * the panel's children are reached through that binding's fields.
   */
  @NonNull
  public final LayProgressWidgetBinding panelTollTaxProgress;

  @NonNull
  public final AppCompatTextView tvCostValue;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvVehicle;

  /**
   * Typed as a plain View, so any view class carrying R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetTolltaxBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clNext,
      @NonNull AppCompatImageView ivArrow,
      @NonNull LayProgressWidgetBinding panelTollTaxProgress,
      @NonNull AppCompatTextView tvCostValue, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvTitle, @NonNull DashboardLabelTextView tvTotalCost,
      @NonNull AppCompatTextView tvVehicle, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.clNext = clNext;
    this.ivArrow = ivArrow;
    this.panelTollTaxProgress = panelTollTaxProgress;
    this.tvCostValue = tvCostValue;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvTotalCost = tvTotalCost;
    this.tvVehicle = tvVehicle;
    this.view = view;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetTolltaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetTolltaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens in the explicit addView.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_widget_tolltax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetTolltaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clNext;
      ConstraintLayout clNext = ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.panelTollTaxProgress;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // bound separately.
      View panelTollTaxProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelTollTaxProgress == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Any failure inside the panel's own binding
      // surfaces before the checks on tvCostValue and the views after it.
      LayProgressWidgetBinding binding_panelTollTaxProgress = LayProgressWidgetBinding.bind(panelTollTaxProgress);

      id = R.id.tvCostValue;
      AppCompatTextView tvCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCostValue == null) {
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

      id = R.id.tvTotalCost;
      DashboardLabelTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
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

      // Passes the panel binding rather than the raw panel view. The root must be a CardView, or
      // the cast throws ClassCastException.
      return new LayWidgetTolltaxBinding((CardView) rootView, clNext, ivArrow,
          binding_panelTollTaxProgress, tvCostValue, tvNoData, tvTitle, tvTotalCost, tvVehicle,
          view, viewTileSide);
    }
    // Reached only by a break, with id left at the failed lookup. For example, if clNext, ivArrow,
    // the panel and tvCostValue are found but tvNoData is not, the message ends in id/tvNoData and
    // the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
