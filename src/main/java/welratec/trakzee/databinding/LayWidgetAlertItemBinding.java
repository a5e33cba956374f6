/*
 * Binds an alert row layout whose root ConstraintLayout also serves as panelMain. The row holds
 * two icons, several label and value texts, a count, a percentage text and a nested progress
 * panel. inflate builds the tree and calls bind, which looks up eleven child ids in order, wraps
 * the progress panel's view in LayProgressWidgetBinding and stores everything in final fields.
 * panelMain is the root itself, so it is taken by a cast rather than a lookup and is the same
 * object getRoot returns. A missing child id makes bind throw a NullPointerException naming it.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetAlertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Holds the nested binding for the progress panel; bind builds it from the view found under
   * R.id.panelAlertProgress.
   */
  @NonNull
  public final LayProgressWidgetBinding panelAlertProgress;

  /**
   * Refers to the same object as rootView, so a change made through either field, such as padding
   * or visibility, affects the whole row.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final DashboardLabelTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvAlertCount;

  @NonNull
  public final DashboardLabelTextView tvAlertOneLabel;

  /**
   * Value views here are DashboardLabelTextView, unlike tvAlertCount and
   * tvTotalVehiclesPercentage. A layout change must keep each view's class compatible with its
   * field, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DashboardLabelTextView tvAlertOneValue;

  @NonNull
  public final DashboardLabelTextView tvAlertTitle;

  @NonNull
  public final DashboardLabelTextView tvAlertTwoLabel;

  @NonNull
  public final DashboardLabelTextView tvAlertTwoValue;

  @NonNull
  public final AppCompatTextView tvTotalVehiclesPercentage;

  /**
   * Private, so instances come only from bind, after all eleven lookups have succeeded.
   */
  private LayWidgetAlertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivArrow,
      @NonNull LayProgressWidgetBinding panelAlertProgress, @NonNull ConstraintLayout panelMain,
      @NonNull DashboardLabelTextView tvAlert, @NonNull AppCompatTextView tvAlertCount,
      @NonNull DashboardLabelTextView tvAlertOneLabel,
      @NonNull DashboardLabelTextView tvAlertOneValue,
      @NonNull DashboardLabelTextView tvAlertTitle,
      @NonNull DashboardLabelTextView tvAlertTwoLabel,
      @NonNull DashboardLabelTextView tvAlertTwoValue,
      @NonNull AppCompatTextView tvTotalVehiclesPercentage) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.panelAlertProgress = panelAlertProgress;
    this.panelMain = panelMain;
    this.tvAlert = tvAlert;
    this.tvAlertCount = tvAlertCount;
    this.tvAlertOneLabel = tvAlertOneLabel;
    this.tvAlertOneValue = tvAlertOneValue;
    this.tvAlertTitle = tvAlertTitle;
    this.tvAlertTwoLabel = tvAlertTwoLabel;
    this.tvAlertTwoValue = tvAlertTwoValue;
    this.tvTotalVehiclesPercentage = tvTotalVehiclesPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root's layout_ attributes get no LayoutParams,
    // which matters when the row is later placed into a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the row root; attaching, if requested,
    // is done separately with addView.
    View root = inflater.inflate(R.layout.lay_widget_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetAlertItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAlert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.panelAlertProgress;
      View panelAlertProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelAlertProgress == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so a missing panel reports
      // R.id.panelAlertProgress first.
      LayProgressWidgetBinding binding_panelAlertProgress = LayProgressWidgetBinding.bind(panelAlertProgress);

      // findChildViewById searches only below rootView and could never return the root, so
      // panelMain is taken directly. The unchecked cast has no null check: a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.tvAlert;
      DashboardLabelTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAlertCount;
      AppCompatTextView tvAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.tvAlertOneLabel;
      DashboardLabelTextView tvAlertOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOneLabel == null) {
        break missingId;
      }

      id = R.id.tvAlertOneValue;
      DashboardLabelTextView tvAlertOneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertOneValue == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      DashboardLabelTextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvAlertTwoLabel;
      DashboardLabelTextView tvAlertTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTwoLabel == null) {
        break missingId;
      }

      id = R.id.tvAlertTwoValue;
      DashboardLabelTextView tvAlertTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTwoValue == null) {
        break missingId;
      }

      id = R.id.tvTotalVehiclesPercentage;
      AppCompatTextView tvTotalVehiclesPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVehiclesPercentage == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so the first and fifth arguments are the
      // same object.
      return new LayWidgetAlertItemBinding((ConstraintLayout) rootView, ivAlert, ivArrow,
          binding_panelAlertProgress, panelMain, tvAlert, tvAlertCount, tvAlertOneLabel,
          tvAlertOneValue, tvAlertTitle, tvAlertTwoLabel, tvAlertTwoValue,
          tvTotalVehiclesPercentage);
    }
    // id names the first lookup that failed, and later lookups are skipped. If all views through
    // tvAlertTitle are found but tvAlertTwoLabel is absent, id equals R.id.tvAlertTwoLabel, and
    // the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
