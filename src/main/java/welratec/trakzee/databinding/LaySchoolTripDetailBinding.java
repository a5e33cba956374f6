/*
 * Wraps an inflated trip-detail layout whose root is a CoordinatorLayout, resolving each required
 * child view and one nested binding once, so callers reach them as fields without repeated
 * lookups. The two inflate overloads build the view tree from the layout resource and hand it to
 * bind. bind looks up every ID in a fixed order and either constructs the binding or throws naming
 * the first absent ID. The resulting object only holds references; it keeps no other state and
 * does not change the views.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.school.WidgetCheckPoint;

public final class LaySchoolTripDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WidgetCheckPoint checkPointMissed;

  @NonNull
  public final WidgetCheckPoint checkPointUnWanted;

  @NonNull
  public final WidgetCheckPoint checkPointUpcoming;

  @NonNull
  public final WidgetCheckPoint checkPointVisited;

  @NonNull
  public final CardView cvTab;

  @NonNull
  public final CardView cvTime;

  @NonNull
  public final CardView cvTripDetail;

  @NonNull
  public final AppCompatTextView lblCheckPoint;

  @NonNull
  public final AppCompatTextView lblTotalCheckPoint;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShimmerFrameLayout panelShimmer;

  /**
   * Binding for a nested layout. bind finds its container by the panelTime ID and passes that view
   * to ItemTripEstAndActualBinding.bind, so that container is this binding's root.
   */
  @NonNull
  public final ItemTripEstAndActualBinding panelTime;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout panelTripDetailTooltip;

  @NonNull
  public final RecyclerView rvCheckpointAndStudent;

  @NonNull
  public final TabLayout tabTripVehicle;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTotalCheckPoint;

  @NonNull
  public final View viewArrow;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * just stores the references.
   */
  private LaySchoolTripDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WidgetCheckPoint checkPointMissed, @NonNull WidgetCheckPoint checkPointUnWanted,
      @NonNull WidgetCheckPoint checkPointUpcoming, @NonNull WidgetCheckPoint checkPointVisited,
      @NonNull CardView cvTab, @NonNull CardView cvTime, @NonNull CardView cvTripDetail,
      @NonNull AppCompatTextView lblCheckPoint, @NonNull AppCompatTextView lblTotalCheckPoint,
      @NonNull NestedScrollView nestedScrollView, @NonNull ShimmerFrameLayout panelShimmer,
      @NonNull ItemTripEstAndActualBinding panelTime,
      @NonNull CoordinatorLayout panelTripDetailTooltip,
      @NonNull RecyclerView rvCheckpointAndStudent, @NonNull TabLayout tabTripVehicle,
      @NonNull CustomTextView tvNoData, @NonNull AppCompatTextView tvTotalCheckPoint,
      @NonNull View viewArrow) {
    this.rootView = rootView;
    this.checkPointMissed = checkPointMissed;
    this.checkPointUnWanted = checkPointUnWanted;
    this.checkPointUpcoming = checkPointUpcoming;
    this.checkPointVisited = checkPointVisited;
    this.cvTab = cvTab;
    this.cvTime = cvTime;
    this.cvTripDetail = cvTripDetail;
    this.lblCheckPoint = lblCheckPoint;
    this.lblTotalCheckPoint = lblTotalCheckPoint;
    this.nestedScrollView = nestedScrollView;
    this.panelShimmer = panelShimmer;
    this.panelTime = panelTime;
    this.panelTripDetailTooltip = panelTripDetailTooltip;
    this.rvCheckpointAndStudent = rvCheckpointAndStudent;
    this.tabTripVehicle = tabTripVehicle;
    this.tvNoData = tvNoData;
    this.tvTotalCheckPoint = tvTotalCheckPoint;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySchoolTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySchoolTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.lay_school_trip_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySchoolTripDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every lookup succeeded. The checks run in this fixed sequence, so only the first
    // absent view is reported. For example, with both cvTime and tvNoData gone, the message names
    // cvTime.
    missingId: {
      id = R.id.checkPointMissed;
      // findChildViewById searches the children of rootView and yields null when no view has this
      // ID. A view of another type under this ID fails at this assignment with a
      // ClassCastException.
      WidgetCheckPoint checkPointMissed = ViewBindings.findChildViewById(rootView, id);
      if (checkPointMissed == null) {
        break missingId;
      }

      id = R.id.checkPointUnWanted;
      WidgetCheckPoint checkPointUnWanted = ViewBindings.findChildViewById(rootView, id);
      if (checkPointUnWanted == null) {
        break missingId;
      }

      id = R.id.checkPointUpcoming;
      WidgetCheckPoint checkPointUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (checkPointUpcoming == null) {
        break missingId;
      }

      id = R.id.checkPointVisited;
      WidgetCheckPoint checkPointVisited = ViewBindings.findChildViewById(rootView, id);
      if (checkPointVisited == null) {
        break missingId;
      }

      id = R.id.cvTab;
      CardView cvTab = ViewBindings.findChildViewById(rootView, id);
      if (cvTab == null) {
        break missingId;
      }

      id = R.id.cvTime;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.cvTripDetail;
      CardView cvTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvTripDetail == null) {
        break missingId;
      }

      id = R.id.lblCheckPoint;
      AppCompatTextView lblCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (lblCheckPoint == null) {
        break missingId;
      }

      id = R.id.lblTotalCheckPoint;
      AppCompatTextView lblTotalCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalCheckPoint == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.panelShimmer;
      ShimmerFrameLayout panelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmer == null) {
        break missingId;
      }

      id = R.id.panelTime;
      // Looked up as a plain View because it is only the container handed to the nested binding
      // below.
      View panelTime = ViewBindings.findChildViewById(rootView, id);
      if (panelTime == null) {
        break missingId;
      }
      ItemTripEstAndActualBinding binding_panelTime = ItemTripEstAndActualBinding.bind(panelTime);

      // Cast of the root without a lookup. If the inflated root is not a CoordinatorLayout, this
      // throws ClassCastException before the remaining IDs are checked.
      CoordinatorLayout panelTripDetailTooltip = (CoordinatorLayout) rootView;

      id = R.id.rvCheckpointAndStudent;
      RecyclerView rvCheckpointAndStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckpointAndStudent == null) {
        break missingId;
      }

      id = R.id.tabTripVehicle;
      TabLayout tabTripVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tabTripVehicle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTotalCheckPoint;
      AppCompatTextView tvTotalCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCheckPoint == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object as
      // panelTripDetailTooltip.
      return new LaySchoolTripDetailBinding((CoordinatorLayout) rootView, checkPointMissed,
          checkPointUnWanted, checkPointUpcoming, checkPointVisited, cvTab, cvTime, cvTripDetail,
          lblCheckPoint, lblTotalCheckPoint, nestedScrollView, panelShimmer, binding_panelTime,
          panelTripDetailTooltip, rvCheckpointAndStudent, tabTripVehicle, tvNoData,
          tvTotalCheckPoint, viewArrow);
    }
    // getResourceName turns the integer ID into its full resource name, so the message identifies
    // which view was missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
