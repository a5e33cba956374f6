/*
 * Looks up the views of the fuel price dashboard card from lay_widget_fuel_price and holds them as
 * typed fields. These cover the date and state filter buttons, a line chart, a ViewPager2, two
 * ConstraintLayout groups, a no-data text and the labels. inflate builds the tree and passes its
 * root to bind, which finds each required child by ID, wraps the usage progress panel in a nested
 * binding, and only then calls the private constructor. A missing child makes bind throw with that
 * child's resource name, so a caller never receives a binding with a null field.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetFuelPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to CardView, so the layout's top element
   * must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final AppCompatTextView btnStateFilter;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LineChart fuelLineChart;

  /**
   * Found and required like any other child; a ConstraintLayout Group sets the visibility of the
   * views it references, and that reference list is not set in this class.
   */
  @NonNull
  public final Group groupChart;

  @NonNull
  public final Group groupViewpager;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * A nested binding over the child with ID panelUsageProgress rather than a view, so the panel's
   * own views are reached through this object.
   */
  @NonNull
  public final LayProgressWidgetBinding panelUsageProgress;

  @NonNull
  public final DashboardLabelTextView tvGraphXLabel;

  @NonNull
  public final DashboardLabelTextView tvGraphYLabel;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  @NonNull
  public final ViewPager2 viewpagerFuelPrice;

  /**
   * Only bind calls this, after each of the fifteen lookups has returned non-null.
   */
  private LayWidgetFuelPriceBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull AppCompatTextView btnStateFilter,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LineChart fuelLineChart,
      @NonNull Group groupChart, @NonNull Group groupViewpager,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LayProgressWidgetBinding panelUsageProgress,
      @NonNull DashboardLabelTextView tvGraphXLabel,
      @NonNull DashboardLabelTextView tvGraphYLabel, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide, @NonNull ViewPager2 viewpagerFuelPrice) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.btnStateFilter = btnStateFilter;
    this.constraintLayout2 = constraintLayout2;
    this.fuelLineChart = fuelLineChart;
    this.groupChart = groupChart;
    this.groupViewpager = groupViewpager;
    this.horizontalScrollView = horizontalScrollView;
    this.panelUsageProgress = panelUsageProgress;
    this.tvGraphXLabel = tvGraphXLabel;
    this.tvGraphYLabel = tvGraphYLabel;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTileSide = viewTileSide;
    this.viewpagerFuelPrice = viewpagerFuelPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes yield no layout parameters, and the caller must
   * attach the root itself.
   */
  @NonNull
  public static LayWidgetFuelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static LayWidgetFuelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout parameters, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.lay_widget_fuel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order, from btnDateFilter to viewpagerFuelPrice, and stops at the
   * first one missing.
   */
  @NonNull
  public static LayWidgetFuelPriceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read after the labelled block. For example, if both
    // filter buttons are found but constraintLayout2 is not, the break leaves id equal to
    // R.id.constraintLayout2, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.btnStateFilter;
      AppCompatTextView btnStateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnStateFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fuelLineChart;
      LineChart fuelLineChart = ViewBindings.findChildViewById(rootView, id);
      if (fuelLineChart == null) {
        break missingId;
      }

      id = R.id.groupChart;
      Group groupChart = ViewBindings.findChildViewById(rootView, id);
      if (groupChart == null) {
        break missingId;
      }

      id = R.id.groupViewpager;
      Group groupViewpager = ViewBindings.findChildViewById(rootView, id);
      if (groupViewpager == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.panelUsageProgress;
      // Fetched as a plain View so its absence is reported here before the nested bind runs on it.
      View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelUsageProgress == null) {
        break missingId;
      }
      LayProgressWidgetBinding binding_panelUsageProgress = LayProgressWidgetBinding.bind(panelUsageProgress);

      id = R.id.tvGraphXLabel;
      DashboardLabelTextView tvGraphXLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphXLabel == null) {
        break missingId;
      }

      id = R.id.tvGraphYLabel;
      DashboardLabelTextView tvGraphYLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphYLabel == null) {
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

      id = R.id.viewpagerFuelPrice;
      ViewPager2 viewpagerFuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFuelPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CardView, even after all children
      // were found.
      return new LayWidgetFuelPriceBinding((CardView) rootView, btnDateFilter, btnStateFilter,
          constraintLayout2, fuelLineChart, groupChart, groupViewpager, horizontalScrollView,
          binding_panelUsageProgress, tvGraphXLabel, tvGraphYLabel, tvNoData, tvTitle, view,
          viewTileSide, viewpagerFuelPrice);
    }
    // Only a break reaches here; the numeric ID is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
