/*
 * Binds the views of the lay_tooltip_job_info_toolbar layout to typed public fields. Inflate
 * builds the tree and passes the root to bind, which looks up each of the thirteen child ids in
 * order. bind stops at the first id not found and throws a NullPointerException that names it.
 * Only when every view is found does it call the private constructor, so no field of a returned
 * binding is null. The root is kept private and returned by getRoot as a ConstraintLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import welratec.trakzee.R;

public final class LayTooltipJobInfoToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility or elevation is applied
   * to every view it references, and the layout lists those views rather than this class.
   */
  @NonNull
  public final Group alertGroup;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final Group groupTotalDistance;

  @NonNull
  public final AppCompatImageView ivTotalAlerts;

  /**
   * A Material ShapeableImageView, so its corner shape can also be changed at runtime through
   * setShapeAppearanceModel.
   */
  @NonNull
  public final ShapeableImageView ivVehicleImage;

  /**
   * panelJobDetail and panelJobSubDetail are nested ConstraintLayouts. Their own children are
   * still found from the root, because the lookups in bind search the whole subtree below
   * rootView.
   */
  @NonNull
  public final ConstraintLayout panelJobDetail;

  @NonNull
  public final ConstraintLayout panelJobSubDetail;

  @NonNull
  public final AppCompatTextView tvCheckPointCompletedPercentage;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final AppCompatTextView tvJobStatus;

  @NonNull
  public final AppCompatTextView tvTotalAlerts;

  @NonNull
  public final AppCompatTextView tvTripCompletedPercentage;

  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, and it does so only after all thirteen lookups
   * returned a view.
   */
  private LayTooltipJobInfoToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group alertGroup, @NonNull AppCompatImageButton btnBack,
      @NonNull Group groupTotalDistance, @NonNull AppCompatImageView ivTotalAlerts,
      @NonNull ShapeableImageView ivVehicleImage, @NonNull ConstraintLayout panelJobDetail,
      @NonNull ConstraintLayout panelJobSubDetail,
      @NonNull AppCompatTextView tvCheckPointCompletedPercentage,
      @NonNull AppCompatTextView tvJobName, @NonNull AppCompatTextView tvJobStatus,
      @NonNull AppCompatTextView tvTotalAlerts,
      @NonNull AppCompatTextView tvTripCompletedPercentage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.alertGroup = alertGroup;
    this.btnBack = btnBack;
    this.groupTotalDistance = groupTotalDistance;
    this.ivTotalAlerts = ivTotalAlerts;
    this.ivVehicleImage = ivVehicleImage;
    this.panelJobDetail = panelJobDetail;
    this.panelJobSubDetail = panelJobSubDetail;
    this.tvCheckPointCompletedPercentage = tvCheckPointCompletedPercentage;
    this.tvJobName = tvJobName;
    this.tvJobStatus = tvJobStatus;
    this.tvTotalAlerts = tvTotalAlerts;
    this.tvTripCompletedPercentage = tvTripCompletedPercentage;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same view that was passed to bind, so after inflate without attaching the caller
   * still has to add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipJobInfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for LayoutParams, with attaching always off.
   * attachToParent true therefore needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static LayTooltipJobInfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tooltip_job_info_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, inflated here or elsewhere, provided it is a ConstraintLayout and contains
   * every id below with the expected view class.
   */
  @NonNull
  public static LayTooltipJobInfoToolbarBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id still set, so the error names the first absent
    // view in this order, beginning with alertGroup.
    missingId: {
      id = R.id.alertGroup;
      Group alertGroup = ViewBindings.findChildViewById(rootView, id);
      if (alertGroup == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.groupTotalDistance;
      Group groupTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalDistance == null) {
        break missingId;
      }

      id = R.id.ivTotalAlerts;
      AppCompatImageView ivTotalAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalAlerts == null) {
        break missingId;
      }

      id = R.id.ivVehicleImage;
      ShapeableImageView ivVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleImage == null) {
        break missingId;
      }

      id = R.id.panelJobDetail;
      // The lookup result is cast to ConstraintLayout on assignment, so a found view of another
      // class throws ClassCastException here instead of reaching the null check.
      ConstraintLayout panelJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelJobDetail == null) {
        break missingId;
      }

      id = R.id.panelJobSubDetail;
      ConstraintLayout panelJobSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelJobSubDetail == null) {
        break missingId;
      }

      id = R.id.tvCheckPointCompletedPercentage;
      AppCompatTextView tvCheckPointCompletedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPointCompletedPercentage == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      AppCompatTextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalAlerts;
      AppCompatTextView tvTotalAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAlerts == null) {
        break missingId;
      }

      id = R.id.tvTripCompletedPercentage;
      AppCompatTextView tvTripCompletedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCompletedPercentage == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new LayTooltipJobInfoToolbarBinding((ConstraintLayout) rootView, alertGroup, btnBack,
          groupTotalDistance, ivTotalAlerts, ivVehicleImage, panelJobDetail, panelJobSubDetail,
          tvCheckPointCompletedPercentage, tvJobName, tvJobStatus, tvTotalAlerts,
          tvTripCompletedPercentage, viewLine);
    }
    // For example, an absent btnBack gives "Missing required view with ID: " followed by the
    // package name and ":id/btnBack", as getResourceName formats it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
