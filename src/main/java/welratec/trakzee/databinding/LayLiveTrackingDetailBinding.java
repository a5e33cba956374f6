/*
 * Gives typed, non-null access to the children of the lay_live_tracking_detail layout. Either
 * inflate overload creates the layout and passes its root to bind, which looks up each required
 * child by id in a fixed order. bind stops at the first child that is absent and throws a
 * NullPointerException that names it. On success the no_data_view include is wrapped in its own
 * LayNoDataBinding, and the root CoordinatorLayout is exposed both through getRoot and as
 * panelTrackingTooltip. An instance holds only these references and is built only through bind.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import welratec.trakzee.R;

public final class LayLiveTrackingDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CoordinatorLayout; getRoot returns it and
   * panelTrackingTooltip holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivMissedNew;

  @NonNull
  public final AppCompatImageView ivTotalNew;

  @NonNull
  public final AppCompatImageView ivUpcomingNew;

  @NonNull
  public final AppCompatImageView ivVisitedNew;

  @NonNull
  public final AppCompatTextView labelJob;

  @NonNull
  public final ConstraintLayout layBinHeader;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Holds the child found under the no_data_view id, wrapped by LayNoDataBinding.bind, so the
   * include's inner views are reached through this object rather than as a raw View.
   */
  @NonNull
  public final LayNoDataBinding noDataView;

  @NonNull
  public final CollapsingToolbarLayout panelBottomSheet;

  /**
   * Not found by a lookup: bind stores the root itself here, so this is identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout panelTrackingTooltip;

  @NonNull
  public final AppBarLayout panelUpper;

  @NonNull
  public final MaterialButtonToggleGroup rbGroup;

  @NonNull
  public final MaterialButton rbJob;

  @NonNull
  public final MaterialButton rbVehicle;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View viewArrow;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private LayLiveTrackingDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivMissedNew,
      @NonNull AppCompatImageView ivTotalNew, @NonNull AppCompatImageView ivUpcomingNew,
      @NonNull AppCompatImageView ivVisitedNew, @NonNull AppCompatTextView labelJob,
      @NonNull ConstraintLayout layBinHeader, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull LayNoDataBinding noDataView,
      @NonNull CollapsingToolbarLayout panelBottomSheet,
      @NonNull CoordinatorLayout panelTrackingTooltip, @NonNull AppBarLayout panelUpper,
      @NonNull MaterialButtonToggleGroup rbGroup, @NonNull MaterialButton rbJob,
      @NonNull MaterialButton rbVehicle, @NonNull RecyclerView rvItem,
      @NonNull RecyclerView rvStatus, @NonNull SearchView searchView, @NonNull View viewArrow) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivMissedNew = ivMissedNew;
    this.ivTotalNew = ivTotalNew;
    this.ivUpcomingNew = ivUpcomingNew;
    this.ivVisitedNew = ivVisitedNew;
    this.labelJob = labelJob;
    this.layBinHeader = layBinHeader;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.noDataView = noDataView;
    this.panelBottomSheet = panelBottomSheet;
    this.panelTrackingTooltip = panelTrackingTooltip;
    this.panelUpper = panelUpper;
    this.rbGroup = rbGroup;
    this.rbJob = rbJob;
    this.rbVehicle = rbVehicle;
    this.rvItem = rvItem;
    this.rvStatus = rvStatus;
    this.searchView = searchView;
    this.viewArrow = viewArrow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayLiveTrackingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLiveTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent, and bind would then cast and search the wrong view. The parent is still passed
    // so that the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.lay_live_tracking_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view NullPointerException, a rootView that is not a CoordinatorLayout
   * fails with ClassCastException. findChildViewById searches the descendants of rootView, not
   * rootView itself.
   */
  @NonNull
  public static LayLiveTrackingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The block is left either by the return at its end or by a break, and only a break falls
    // through to the throw below.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivMissedNew;
      AppCompatImageView ivMissedNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMissedNew == null) {
        break missingId;
      }

      id = R.id.ivTotalNew;
      AppCompatImageView ivTotalNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalNew == null) {
        break missingId;
      }

      id = R.id.ivUpcomingNew;
      AppCompatImageView ivUpcomingNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingNew == null) {
        break missingId;
      }

      id = R.id.ivVisitedNew;
      AppCompatImageView ivVisitedNew = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitedNew == null) {
        break missingId;
      }

      id = R.id.labelJob;
      AppCompatTextView labelJob = ViewBindings.findChildViewById(rootView, id);
      if (labelJob == null) {
        break missingId;
      }

      id = R.id.layBinHeader;
      ConstraintLayout layBinHeader = ViewBindings.findChildViewById(rootView, id);
      if (layBinHeader == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      // The include is checked as a plain View first, so an absent include is reported under
      // no_data_view before LayNoDataBinding.bind is ever called.
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      LayNoDataBinding binding_noDataView = LayNoDataBinding.bind(noDataView);

      id = R.id.panelBottomSheet;
      CollapsingToolbarLayout panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it cannot trigger the missing-view
      // error; a root of the wrong type fails here with ClassCastException.
      CoordinatorLayout panelTrackingTooltip = (CoordinatorLayout) rootView;

      id = R.id.panelUpper;
      AppBarLayout panelUpper = ViewBindings.findChildViewById(rootView, id);
      if (panelUpper == null) {
        break missingId;
      }

      id = R.id.rb_group;
      MaterialButtonToggleGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_job;
      MaterialButton rbJob = ViewBindings.findChildViewById(rootView, id);
      if (rbJob == null) {
        break missingId;
      }

      id = R.id.rb_vehicle;
      MaterialButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rvStatus;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Arguments are positional and must follow
      // the constructor's order. line, line1 and line2 share a type, as do rbJob and rbVehicle and
      // the two RecyclerViews, so a swap would still compile.
      return new LayLiveTrackingDetailBinding((CoordinatorLayout) rootView, guideline, ivMissedNew,
          ivTotalNew, ivUpcomingNew, ivVisitedNew, labelJob, layBinHeader, line, line1, line2,
          binding_noDataView, panelBottomSheet, panelTrackingTooltip, panelUpper, rbGroup, rbJob,
          rbVehicle, rvItem, rvStatus, searchView, viewArrow);
    }
    // Converts the failing id to its package:type/entry resource name; for example, a missing
    // rb_job gives a message ending in id/rb_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
