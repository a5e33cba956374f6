/*
 * Binds the lay_bottom_sheet_find_near_by_vehicle layout to typed fields. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id and hands them all to the
 * private constructor, so every field is set once and holds a view from the same tree. The root
 * must be a ConstraintLayout, and it is also exposed as panelFindNearBy. If any looked-up child is
 * absent, bind throws instead of returning a partial binding.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class LayBottomSheetFindNearByVehicleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gives this and panelFindNearBy the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView lblNearByObject;

  @NonNull
  public final View line1;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it and getRoot() are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout panelFindNearBy;

  @NonNull
  public final ConstraintLayout panelLocation;

  @NonNull
  public final LinearLayout panelTooltip;

  @NonNull
  public final RecyclerView rvNearByObjects;

  @NonNull
  public final AppCompatTextView tvLatLng;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final View viewArrow;

  @NonNull
  public final View viewCurve;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references it is
   * given.
   */
  private LayBottomSheetFindNearByVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatTextView lblNearByObject, @NonNull View line1,
      @NonNull ConstraintLayout panelFindNearBy, @NonNull ConstraintLayout panelLocation,
      @NonNull LinearLayout panelTooltip, @NonNull RecyclerView rvNearByObjects,
      @NonNull AppCompatTextView tvLatLng, @NonNull AppCompatTextView tvLocation,
      @NonNull CustomTextView tvNoData, @NonNull View viewArrow, @NonNull View viewCurve) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivShare = ivShare;
    this.lblNearByObject = lblNearByObject;
    this.line1 = line1;
    this.panelFindNearBy = panelFindNearBy;
    this.panelLocation = panelLocation;
    this.panelTooltip = panelTooltip;
    this.rvNearByObjects = rvNearByObjects;
    this.tvLatLng = tvLatLng;
    this.tvLocation = tvLocation;
    this.tvNoData = tvNoData;
    this.viewArrow = viewArrow;
    this.viewCurve = viewCurve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayBottomSheetFindNearByVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayBottomSheetFindNearByVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so parent only supplies layout params
    // and attaching is left to addView below. Passing true with a null parent makes that addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.lay_bottom_sheet_find_near_by_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayBottomSheetFindNearByVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so after a break it still holds the id that failed. With
    // several views absent, the first in this order, starting at ivLocation, is the one reported.
    missingId: {
      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lblNearByObject;
      AppCompatTextView lblNearByObject = ViewBindings.findChildViewById(rootView, id);
      if (lblNearByObject == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // There is no lookup here, so this view can't take the missing-view path. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout panelFindNearBy = (ConstraintLayout) rootView;

      id = R.id.panelLocation;
      ConstraintLayout panelLocation = ViewBindings.findChildViewById(rootView, id);
      if (panelLocation == null) {
        break missingId;
      }

      id = R.id.panelTooltip;
      LinearLayout panelTooltip = ViewBindings.findChildViewById(rootView, id);
      if (panelTooltip == null) {
        break missingId;
      }

      id = R.id.rvNearByObjects;
      RecyclerView rvNearByObjects = ViewBindings.findChildViewById(rootView, id);
      if (rvNearByObjects == null) {
        break missingId;
      }

      id = R.id.tvLatLng;
      AppCompatTextView tvLatLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLng == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.viewCurve;
      View viewCurve = ViewBindings.findChildViewById(rootView, id);
      if (viewCurve == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new LayBottomSheetFindNearByVehicleBinding((ConstraintLayout) rootView, ivLocation,
          ivShare, lblNearByObject, line1, panelFindNearBy, panelLocation, panelTooltip,
          rvNearByObjects, tvLatLng, tvLocation, tvNoData, viewArrow, viewCurve);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so an absent
    // tvNoData is named in the message rather than given as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
