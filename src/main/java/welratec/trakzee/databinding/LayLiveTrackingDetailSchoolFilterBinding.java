/*
 * Gives typed, non-null access to the children of the lay_live_tracking_detail_school_filter
 * layout, whose root is a ConstraintLayout. The inflate overloads create the layout and pass its
 * root to bind. LayLiveTrackingDetailSchoolBinding also calls bind on the included panelFilter
 * view, so a failure here surfaces when that outer binding is built.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import welratec.trakzee.R;

public final class LayLiveTrackingDetailSchoolFilterBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTipStatus;

  @NonNull
  public final RecyclerView rvVehicleStatus;

  @NonNull
  public final RecyclerView rvVehicleTipStatus;

  @NonNull
  public final TabLayout tabTripVehicle;

  @NonNull
  public final CardView topCard;

  private LayLiveTrackingDetailSchoolFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTipStatus, @NonNull RecyclerView rvVehicleStatus,
      @NonNull RecyclerView rvVehicleTipStatus, @NonNull TabLayout tabTripVehicle,
      @NonNull CardView topCard) {
    this.rootView = rootView;
    this.rvTipStatus = rvTipStatus;
    this.rvVehicleStatus = rvVehicleStatus;
    this.rvVehicleTipStatus = rvVehicleTipStatus;
    this.tabTripVehicle = tabTripVehicle;
    this.topCard = topCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLiveTrackingDetailSchoolFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLiveTrackingDetailSchoolFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent;
    // attaching, which needs a non-null parent, is done by the addView below.
    View root = inflater.inflate(R.layout.lay_live_tracking_detail_school_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks five children in field order, stopping at the first absent one; only descendants of
   * rootView are searched.
   */
  @NonNull
  public static LayLiveTrackingDetailSchoolFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each break leaves id on the failing lookup and falls through to the throw; the return at the
    // block's end is the only other exit.
    missingId: {
      id = R.id.rvTipStatus;
      RecyclerView rvTipStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvTipStatus == null) {
        break missingId;
      }

      id = R.id.rvVehicleStatus;
      RecyclerView rvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleStatus == null) {
        break missingId;
      }

      id = R.id.rvVehicleTipStatus;
      RecyclerView rvVehicleTipStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleTipStatus == null) {
        break missingId;
      }

      id = R.id.tabTripVehicle;
      TabLayout tabTripVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tabTripVehicle == null) {
        break missingId;
      }

      id = R.id.topCard;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      // Arguments go in constructor order, and the three RecyclerViews share a type, so swapping
      // them would compile but misassign views.
      return new LayLiveTrackingDetailSchoolFilterBinding((ConstraintLayout) rootView, rvTipStatus,
          rvVehicleStatus, rvVehicleTipStatus, tabTripVehicle, topCard);
    }
    // For example, a missing topCard gives a message ending in id/topCard, taken from the
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
