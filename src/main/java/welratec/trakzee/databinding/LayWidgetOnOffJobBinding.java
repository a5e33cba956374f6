/*
 * Wraps the lay_widget_on_off_job layout, a CardView holding a bar chart, a nested progress panel,
 * a title and two plain views, in typed references. Both inflate overloads funnel into bind, which
 * resolves the six required children in a fixed order and throws on the first one that is missing.
 * Only bind can construct the binding, so a returned instance has no unset field.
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

public final class LayWidgetOnOffJobBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart barChartOnOffJob;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The panel view is wrapped by LayProgressWidgetBinding.bind, and its children are resolved
   * there.
   */
  @NonNull
  public final LayProgressWidgetBinding panelOnOffJobProgress;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private LayWidgetOnOffJobBinding(@NonNull CardView rootView,
      @NonNull BarChart barChartOnOffJob, @NonNull ConstraintLayout constraintLayout,
      @NonNull LayProgressWidgetBinding panelOnOffJobProgress,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View view,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.barChartOnOffJob = barChartOnOffJob;
    this.constraintLayout = constraintLayout;
    this.panelOnOffJobProgress = panelOnOffJobProgress;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the root is not attached and gets no
   * container layout params.
   */
  @NonNull
  public static LayWidgetOnOffJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetOnOffJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, addView runs on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_widget_on_off_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetOnOffJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break leaves id holding the lookup that failed. For example, if barChartOnOffJob,
    // constraintLayout and the panel are found but tvTitle is not, id equals R.id.tvTitle at the
    // throw.
    missingId: {
      id = R.id.barChartOnOffJob;
      BarChart barChartOnOffJob = ViewBindings.findChildViewById(rootView, id);
      if (barChartOnOffJob == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.panelOnOffJobProgress;
      View panelOnOffJobProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelOnOffJobProgress == null) {
        break missingId;
      }
      // Runs only after the panel's own null check has passed, so LayProgressWidgetBinding.bind
      // always receives a non-null view.
      LayProgressWidgetBinding binding_panelOnOffJobProgress = LayProgressWidgetBinding.bind(panelOnOffJobProgress);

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

      // The cast requires the layout root to be a CardView; otherwise a ClassCastException is
      // thrown here.
      return new LayWidgetOnOffJobBinding((CardView) rootView, barChartOnOffJob, constraintLayout,
          binding_panelOnOffJobProgress, tvTitle, view, viewTileSide);
    }
    // getResourceName yields a package:type/entry string, for example one ending in id/tvTitle,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
