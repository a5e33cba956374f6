/*
 * Binds the lay_widget_elock_battery_status layout, whose root is a CardView, to typed fields for
 * five ProgressView widgets, seven DashboardLabelTextView labels, a ConstraintLayout, two plain
 * Views, an AppCompatImageView and one included sub-layout. inflate creates the tree detached,
 * optionally adds it to a parent, then calls bind. bind walks seventeen ids in a fixed order and
 * stops with a NullPointerException at the first absent one. The included sub-layout is found as a
 * View and wrapped by LayProgressWidgetBinding.bind before the remaining lookups run. Once built,
 * the binding only holds references and does no further work.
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

import com.skydoves.progressview.ProgressView;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetElockBatteryStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a binding made from the included view with id panelElockBatterStatus rather than that
   * View itself.
   */
  @NonNull
  public final LayProgressWidgetBinding panelElockBatterStatus;

  @NonNull
  public final ProgressView progress0to25;

  @NonNull
  public final ProgressView progress25to50;

  @NonNull
  public final ProgressView progress50to75;

  @NonNull
  public final ProgressView progress75to100;

  @NonNull
  public final ProgressView progressCharging;

  @NonNull
  public final DashboardLabelTextView tvBatteryPercentageLabel;

  @NonNull
  public final DashboardLabelTextView tvProgress0to25;

  @NonNull
  public final DashboardLabelTextView tvProgress25to50;

  @NonNull
  public final DashboardLabelTextView tvProgress50to75;

  @NonNull
  public final DashboardLabelTextView tvProgress75to100;

  @NonNull
  public final DashboardLabelTextView tvProgressCharging;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Takes the root and all seventeen children in the same order bind finds them; it is private so
   * that only bind, after its null checks, can create an instance.
   */
  private LayWidgetElockBatteryStatusBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LayProgressWidgetBinding panelElockBatterStatus,
      @NonNull ProgressView progress0to25, @NonNull ProgressView progress25to50,
      @NonNull ProgressView progress50to75, @NonNull ProgressView progress75to100,
      @NonNull ProgressView progressCharging, @NonNull DashboardLabelTextView tvBatteryPercentageLabel,
      @NonNull DashboardLabelTextView tvProgress0to25, @NonNull DashboardLabelTextView tvProgress25to50,
      @NonNull DashboardLabelTextView tvProgress50to75, @NonNull DashboardLabelTextView tvProgress75to100,
      @NonNull DashboardLabelTextView tvProgressCharging, @NonNull DashboardLabelTextView tvTitle,
      @NonNull View view, @NonNull View viewBackground, @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.panelElockBatterStatus = panelElockBatterStatus;
    this.progress0to25 = progress0to25;
    this.progress25to50 = progress25to50;
    this.progress50to75 = progress50to75;
    this.progress75to100 = progress75to100;
    this.progressCharging = progressCharging;
    this.tvBatteryPercentageLabel = tvBatteryPercentageLabel;
    this.tvProgress0to25 = tvProgress0to25;
    this.tvProgress25to50 = tvProgress25to50;
    this.tvProgress50to75 = tvProgress50to75;
    this.tvProgress75to100 = tvProgress75to100;
    this.tvProgressCharging = tvProgressCharging;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewBackground = viewBackground;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetElockBatteryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached tree with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetElockBatteryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the CardView root rather than parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.lay_widget_elock_battery_status, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used directly on a view tree inflated elsewhere, as long as its root is a CardView
   * holding every id below.
   */
  @NonNull
  public static LayWidgetElockBatteryStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views absent the error names the
      // earliest: missing both tvTitle and viewTileSide reports tvTitle.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.panelElockBatterStatus;
      // The included layout is first fetched as a plain View so that its absence goes through the
      // same missing-id report as any other child.
      View panelElockBatterStatus = ViewBindings.findChildViewById(rootView, id);
      if (panelElockBatterStatus == null) {
        break missingId;
      }
      // Wrapping happens right away, before the progress views are looked up, so anything
      // LayProgressWidgetBinding.bind throws surfaces ahead of later missing-id checks.
      LayProgressWidgetBinding binding_panelElockBatterStatus = LayProgressWidgetBinding.bind(panelElockBatterStatus);

      id = R.id.progress0to25;
      ProgressView progress0to25 = ViewBindings.findChildViewById(rootView, id);
      if (progress0to25 == null) {
        break missingId;
      }

      id = R.id.progress25to50;
      ProgressView progress25to50 = ViewBindings.findChildViewById(rootView, id);
      if (progress25to50 == null) {
        break missingId;
      }

      id = R.id.progress50to75;
      ProgressView progress50to75 = ViewBindings.findChildViewById(rootView, id);
      if (progress50to75 == null) {
        break missingId;
      }

      id = R.id.progress75to100;
      ProgressView progress75to100 = ViewBindings.findChildViewById(rootView, id);
      if (progress75to100 == null) {
        break missingId;
      }

      id = R.id.progressCharging;
      ProgressView progressCharging = ViewBindings.findChildViewById(rootView, id);
      if (progressCharging == null) {
        break missingId;
      }

      id = R.id.tvBatteryPercentageLabel;
      DashboardLabelTextView tvBatteryPercentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentageLabel == null) {
        break missingId;
      }

      id = R.id.tvProgress0to25;
      DashboardLabelTextView tvProgress0to25 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress0to25 == null) {
        break missingId;
      }

      id = R.id.tvProgress25to50;
      DashboardLabelTextView tvProgress25to50 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress25to50 == null) {
        break missingId;
      }

      id = R.id.tvProgress50to75;
      DashboardLabelTextView tvProgress50to75 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress50to75 == null) {
        break missingId;
      }

      id = R.id.tvProgress75to100;
      DashboardLabelTextView tvProgress75to100 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress75to100 == null) {
        break missingId;
      }

      id = R.id.tvProgressCharging;
      DashboardLabelTextView tvProgressCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCharging == null) {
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

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // viewTileSide is the last check; reaching the return means all seventeen lookups succeeded.
      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, and this same object is what getRoot
      // returns.
      return new LayWidgetElockBatteryStatusBinding((CardView) rootView, constraintLayout,
          binding_panelElockBatterStatus, progress0to25, progress25to50, progress50to75,
          progress75to100, progressCharging, tvBatteryPercentageLabel, tvProgress0to25,
          tvProgress25to50, tvProgress50to75, tvProgress75to100, tvProgressCharging, tvTitle, view,
          viewBackground, viewTileSide);
    }
    // id still holds the value set just before the failing check, so the resource name reported is
    // that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
