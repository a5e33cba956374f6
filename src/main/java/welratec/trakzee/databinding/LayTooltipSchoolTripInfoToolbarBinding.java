/*
 * Gives typed access to the views of lay_tooltip_school_trip_info_toolbar, whose root is a
 * CardView. Inflation and binding are split: inflate only builds the tree and optionally attaches
 * it. bind then resolves eight ids beneath the root in declaration order and constructs the
 * binding only when all of them are present. A missing id raises a NullPointerException naming it,
 * and a root that is not a CardView fails at the cast.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

public final class LayTooltipSchoolTripInfoToolbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Group does not draw itself. It changes the visibility of the views it
   * references, so hiding it hides all of them together.
   */
  @NonNull
  public final Group alertGroup;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageView ivBus;

  @NonNull
  public final AppCompatImageView ivTotalAlerts;

  @NonNull
  public final ConstraintLayout panelJobDetail;

  @NonNull
  public final AppCompatTextView tvTotalAlerts;

  @NonNull
  public final AppCompatTextView tvTripName;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  private LayTooltipSchoolTripInfoToolbarBinding(@NonNull CardView rootView,
      @NonNull Group alertGroup, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatImageView ivBus, @NonNull AppCompatImageView ivTotalAlerts,
      @NonNull ConstraintLayout panelJobDetail, @NonNull AppCompatTextView tvTotalAlerts,
      @NonNull AppCompatTextView tvTripName, @NonNull AppCompatTextView tvVehicleNo) {
    this.rootView = rootView;
    this.alertGroup = alertGroup;
    this.btnBack = btnBack;
    this.ivBus = ivBus;
    this.ivTotalAlerts = ivTotalAlerts;
    this.panelJobDetail = panelJobDetail;
    this.tvTotalAlerts = tvTotalAlerts;
    this.tvTripName = tvTripName;
    this.tvVehicleNo = tvVehicleNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTooltipSchoolTripInfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTooltipSchoolTripInfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater turn the layout's layout_
    // attributes into params for that parent, while still returning the CardView itself.
    View root = inflater.inflate(R.layout.lay_tooltip_school_trip_info_toolbar, parent, false);
    if (attachToParent) {
      // Attaching happens here after inflation instead of through the inflater, and a null parent
      // here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTooltipSchoolTripInfoToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup assigns id first, so when a null result breaks out of this block, id names the
    // view that was not found. For example, an absent ivBus leaves id at R.id.ivBus after
    // alertGroup and btnBack were already found.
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

      id = R.id.ivBus;
      AppCompatImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.ivTotalAlerts;
      AppCompatImageView ivTotalAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalAlerts == null) {
        break missingId;
      }

      id = R.id.panelJobDetail;
      ConstraintLayout panelJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelJobDetail == null) {
        break missingId;
      }

      id = R.id.tvTotalAlerts;
      AppCompatTextView tvTotalAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAlerts == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      AppCompatTextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      return new LayTooltipSchoolTripInfoToolbarBinding((CardView) rootView, alertGroup, btnBack,
          ivBus, ivTotalAlerts, panelJobDetail, tvTotalAlerts, tvTripName, tvVehicleNo);
    }
    // getResourceName turns the int id into its package:type/entry form, which is readable in the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
