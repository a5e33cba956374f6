/*
 * Binds a dashboard card layout to typed fields: a pie chart, lock and unlock icons with label and
 * value texts, a total-object label and value, several plain views, two layout helpers and a
 * nested progress panel. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each of the eighteen child ids in a fixed order, wraps the progress panel in its own
 * binding, casts the root to CardView and stores all references in final fields. Any missing id
 * stops bind with a NullPointerException naming that id, so a constructed binding never holds a
 * null field.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import welratec.trakzee.R;
import welratec.trakzee.widget.DashboardLabelTextView;

public final class LayWidgetActiveElockStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Barrier and Guideline only position other views, yet bind still requires both, so deleting
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatImageView ivElockLock;

  @NonNull
  public final AppCompatImageView ivElockUnlock;

  /**
   * Holds the binding of the progress panel rather than its View; bind finds the view under
   * R.id.panelStatusProgress and passes it to LayProgressWidgetBinding.bind.
   */
  @NonNull
  public final LayProgressWidgetBinding panelStatusProgress;

  @NonNull
  public final View panelTotal;

  @NonNull
  public final PieChart pieChartDashboard;

  @NonNull
  public final DashboardLabelTextView tvElockLockLabel;

  @NonNull
  public final AppCompatTextView tvElockLockValue;

  @NonNull
  public final DashboardLabelTextView tvElockUnlockLabel;

  @NonNull
  public final AppCompatTextView tvElockUnlockValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalObjectLabel;

  @NonNull
  public final AppCompatTextView tvTotalObjectValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewElockLock;

  @NonNull
  public final View viewElockUnlock;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private LayWidgetActiveElockStatusBinding(@NonNull CardView rootView, @NonNull Barrier barrier2,
      @NonNull Guideline guideline7, @NonNull AppCompatImageView ivElockLock,
      @NonNull AppCompatImageView ivElockUnlock,
      @NonNull LayProgressWidgetBinding panelStatusProgress, @NonNull View panelTotal,
      @NonNull PieChart pieChartDashboard, @NonNull DashboardLabelTextView tvElockLockLabel,
      @NonNull AppCompatTextView tvElockLockValue,
      @NonNull DashboardLabelTextView tvElockUnlockLabel,
      @NonNull AppCompatTextView tvElockUnlockValue, @NonNull DashboardLabelTextView tvTitle,
      @NonNull DashboardLabelTextView tvTotalObjectLabel,
      @NonNull AppCompatTextView tvTotalObjectValue, @NonNull View view,
      @NonNull View viewElockLock, @NonNull View viewElockUnlock,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.guideline7 = guideline7;
    this.ivElockLock = ivElockLock;
    this.ivElockUnlock = ivElockUnlock;
    this.panelStatusProgress = panelStatusProgress;
    this.panelTotal = panelTotal;
    this.pieChartDashboard = pieChartDashboard;
    this.tvElockLockLabel = tvElockLockLabel;
    this.tvElockLockValue = tvElockLockValue;
    this.tvElockUnlockLabel = tvElockUnlockLabel;
    this.tvElockUnlockValue = tvElockUnlockValue;
    this.tvTitle = tvTitle;
    this.tvTotalObjectLabel = tvTotalObjectLabel;
    this.tvTotalObjectValue = tvTotalObjectValue;
    this.view = view;
    this.viewElockLock = viewElockLock;
    this.viewElockUnlock = viewElockUnlock;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetActiveElockStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
    // LayoutParams, and the card is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetActiveElockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies LayoutParams, and attaching happens
    // below, so bind receives the card root itself and not the parent.
    View root = inflater.inflate(R.layout.lay_widget_active_elock_status, parent, false);
    if (attachToParent) {
      // addView appends the card as the parent's last child, using the LayoutParams produced by
      // the inflate call above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetActiveElockStatusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier2;
      // findChildViewById searches beneath rootView, not rootView itself, so every id here must
      // belong to a descendant of the card. Its result is cast to the declared type at the
      // assignment, so a view of a different class fails with ClassCastException instead of the
      // missing-view message.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivElockLock;
      AppCompatImageView ivElockLock = ViewBindings.findChildViewById(rootView, id);
      if (ivElockLock == null) {
        break missingId;
      }

      id = R.id.ivElockUnlock;
      AppCompatImageView ivElockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivElockUnlock == null) {
        break missingId;
      }

      id = R.id.panelStatusProgress;
      View panelStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelStatusProgress == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so a missing panel reports
      // R.id.panelStatusProgress before LayProgressWidgetBinding is used at all.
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

      id = R.id.tvElockLockLabel;
      DashboardLabelTextView tvElockLockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvElockLockLabel == null) {
        break missingId;
      }

      id = R.id.tvElockLockValue;
      AppCompatTextView tvElockLockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvElockLockValue == null) {
        break missingId;
      }

      id = R.id.tvElockUnlockLabel;
      DashboardLabelTextView tvElockUnlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvElockUnlockLabel == null) {
        break missingId;
      }

      id = R.id.tvElockUnlockValue;
      AppCompatTextView tvElockUnlockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvElockUnlockValue == null) {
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

      id = R.id.viewElockLock;
      View viewElockLock = ViewBindings.findChildViewById(rootView, id);
      if (viewElockLock == null) {
        break missingId;
      }

      id = R.id.viewElockUnlock;
      View viewElockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (viewElockUnlock == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The CardView cast assumes the layout root is a CardView; another root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new LayWidgetActiveElockStatusBinding((CardView) rootView, barrier2, guideline7,
          ivElockLock, ivElockUnlock, binding_panelStatusProgress, panelTotal, pieChartDashboard,
          tvElockLockLabel, tvElockLockValue, tvElockUnlockLabel, tvElockUnlockValue, tvTitle,
          tvTotalObjectLabel, tvTotalObjectValue, view, viewElockLock, viewElockUnlock,
          viewTileSide);
    }
    // id holds the last id assigned before the break, which is the first one not found, and no
    // later lookups are attempted. For example, if the first eight lookups succeed and
    // tvElockLockValue is absent, the message ends with the package:id/entry name of
    // R.id.tvElockLockValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
