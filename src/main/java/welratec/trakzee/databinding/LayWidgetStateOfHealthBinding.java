/*
 * Gives typed, final access to the children of the lay_widget_state_of_health layout, whose root
 * is a CardView. Callers get an instance from either inflate method, or from bind when the tree
 * already exists. bind looks up ten required children in declaration order and stops at the first
 * one that is absent, reporting it by resource name. The view under panelStatusProgress is wrapped
 * in its own nested binding.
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
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetStateOfHealthBinding implements ViewBinding {
  /**
   * The card at the top of the layout. bind casts its argument to CardView only after all ten
   * lookups succeed, so a root of the wrong type throws ClassCastException at that point, not
   * earlier.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline7;

  /**
   * A nested binding rather than a View, so the panel's own children are reached through this
   * field's members.
   */
  @NonNull
  public final LayProgressWidgetBinding panelStatusProgress;

  @NonNull
  public final View panelTotal;

  @NonNull
  public final PieChart pieChartDashboard;

  @NonNull
  public final BaseRecyclerView rvStatus;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalObjectLabel;

  @NonNull
  public final AppCompatTextView tvTotalObjectValue;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetStateOfHealthBinding(@NonNull CardView rootView, @NonNull Guideline guideline7,
      @NonNull LayProgressWidgetBinding panelStatusProgress, @NonNull View panelTotal,
      @NonNull PieChart pieChartDashboard, @NonNull BaseRecyclerView rvStatus,
      @NonNull DashboardLabelTextView tvTitle, @NonNull DashboardLabelTextView tvTotalObjectLabel,
      @NonNull AppCompatTextView tvTotalObjectValue, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.panelStatusProgress = panelStatusProgress;
    this.panelTotal = panelTotal;
    this.pieChartDashboard = pieChartDashboard;
    this.rvStatus = rvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalObjectLabel = tvTotalObjectLabel;
    this.tvTotalObjectValue = tvTotalObjectValue;
    this.view = view;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetStateOfHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and nothing is attached;
    // the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetStateOfHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout's root, not parent,
    // while still using parent for layout params. A true attachToParent with a null parent fails
    // on the next line.
    View root = inflater.inflate(R.layout.lay_widget_state_of_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetStateOfHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets any failed lookup jump past the return with id still set to the id that was
    // just searched.
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.panelStatusProgress;
      View panelStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelStatusProgress == null) {
        break missingId;
      }
      // Wraps the found view straight away, before panelTotal and the later ids are checked.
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

      id = R.id.rvStatus;
      BaseRecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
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

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      return new LayWidgetStateOfHealthBinding((CardView) rootView, guideline7,
          binding_panelStatusProgress, panelTotal, pieChartDashboard, rvStatus, tvTitle,
          tvTotalObjectLabel, tvTotalObjectValue, view, viewTileSide);
    }
    // For example, with guideline7 present and panelStatusProgress absent, the break leaves id
    // equal to R.id.panelStatusProgress, and the exception text ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
