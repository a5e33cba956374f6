/*
 * Gives typed, non-null references to the views of the lay_widget_horizontal_chart layout, rooted
 * at a CardView that contains a HorizontalBarChart, several text views, an image view and an
 * included progress layout. Inflation and binding are split: the inflate methods only create the
 * view tree and hand its root to bind, which can also be called on a tree inflated elsewhere. bind
 * resolves eleven ids one after another. It either returns a fully populated binding or throws
 * NullPointerException carrying the name of the first id it could not find.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetHorizontalChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as HorizontalBarChart, and bind's assignment casts the looked-up view. The layout must
   * therefore declare this id on that chart class or a subclass.
   */
  @NonNull
  public final HorizontalBarChart horizontalBarChart;

  /**
   * Binding for an included layout, exposed instead of the included root View.
   */
  @NonNull
  public final LayProgressWidgetBinding panelDriverBehaviourProgress;

  @NonNull
  public final DashboardLabelTextView tvDriverTotalValue;

  @NonNull
  public final DashboardLabelTextView tvLabelBottom;

  @NonNull
  public final DashboardLabelTextView tvLabelTop;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Private and only called from bind after all eleven lookups succeed, so no field can be null.
   */
  private LayWidgetHorizontalChartBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull ConstraintLayout constraintLayout,
      @NonNull HorizontalBarChart horizontalBarChart,
      @NonNull LayProgressWidgetBinding panelDriverBehaviourProgress,
      @NonNull DashboardLabelTextView tvDriverTotalValue,
      @NonNull DashboardLabelTextView tvLabelBottom, @NonNull DashboardLabelTextView tvLabelTop,
      @NonNull AppCompatTextView tvNoData, @NonNull DashboardLabelTextView tvTitle,
      @NonNull View view, @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.constraintLayout = constraintLayout;
    this.horizontalBarChart = horizontalBarChart;
    this.panelDriverBehaviourProgress = panelDriverBehaviourProgress;
    this.tvDriverTotalValue = tvDriverTotalValue;
    this.tvLabelBottom = tvLabelBottom;
    this.tvLabelTop = tvLabelTop;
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
  public static LayWidgetHorizontalChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetHorizontalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root, which bind needs;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.lay_widget_horizontal_chart, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetHorizontalChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With btnDateFilter and tvNoData both absent,
      // the method stops at btnDateFilter.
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

      id = R.id.horizontalBarChart;
      HorizontalBarChart horizontalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarChart == null) {
        break missingId;
      }

      id = R.id.panelDriverBehaviourProgress;
      // Only the included view's existence is checked at this level; its contents are bound by the
      // call below.
      View panelDriverBehaviourProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelDriverBehaviourProgress == null) {
        break missingId;
      }
      // A failure here does not break out of the labelled block; any exception from
      // LayProgressWidgetBinding.bind leaves this method unchanged.
      LayProgressWidgetBinding binding_panelDriverBehaviourProgress = LayProgressWidgetBinding.bind(panelDriverBehaviourProgress);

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

      // Last lookup; after it, every local is known to be non-null.
      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // Casts the root to CardView without a check, so a root of another class fails with
      // ClassCastException.
      return new LayWidgetHorizontalChartBinding((CardView) rootView, btnDateFilter,
          constraintLayout, horizontalBarChart, binding_panelDriverBehaviourProgress,
          tvDriverTotalValue, tvLabelBottom, tvLabelTop, tvNoData, tvTitle, view, viewTileSide);
    }
    // Reached only by a break. getResourceName converts the stored int id into a readable resource
    // name for the message, and the NullPointerException keeps callers from ever holding a partly
    // bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
