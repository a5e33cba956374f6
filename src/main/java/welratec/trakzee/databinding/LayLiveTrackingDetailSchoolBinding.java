/*
 * Gives typed, non-null access to the children of the lay_live_tracking_detail_school layout. The
 * inflate overloads create the layout and pass its root to bind, which looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first one absent. Two
 * children are includes that get their own bindings: no_data_view becomes a LayNoDataBinding and
 * panelFilter becomes a LayLiveTrackingDetailSchoolFilterBinding, whose bind runs its own checks
 * inside this one. The root CoordinatorLayout is exposed through getRoot and again as
 * panelTrackingTooltip, and an instance holds only these references.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import welratec.trakzee.R;

public final class LayLiveTrackingDetailSchoolBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CoordinatorLayout; panelTrackingTooltip refers to the same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view: changing its visibility applies
   * to the views it references in the layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group groupTripHeader;

  @NonNull
  public final Group groupVehicleHeader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView ivMissedNew;

  @NonNull
  public final AppCompatImageView ivTotalNew;

  @NonNull
  public final AppCompatImageView ivTripTypeNew;

  @NonNull
  public final AppCompatImageView ivUpcomingNew;

  @NonNull
  public final AppCompatImageView ivVehicleStatus;

  @NonNull
  public final AppCompatImageView ivVisitedNew;

  @NonNull
  public final AppCompatTextView labelTrip;

  @NonNull
  public final AppCompatTextView labelVehicleHeader1;

  @NonNull
  public final AppCompatTextView labelVehicleHeader2;

  @NonNull
  public final ConstraintLayout layBinHeader;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The no_data_view child wrapped by LayNoDataBinding.bind, so the include's inner views are
   * reached through this object.
   */
  @NonNull
  public final LayNoDataBinding noDataView;

  @NonNull
  public final CollapsingToolbarLayout panelBottomSheet;

  /**
   * Nested binding for the panelFilter child; its views are reached as panelFilter.rvTipStatus and
   * the like, and the child itself as panelFilter.getRoot().
   */
  @NonNull
  public final LayLiveTrackingDetailSchoolFilterBinding panelFilter;

  /**
   * Not looked up: bind stores the root itself here, so this is identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout panelTrackingTooltip;

  @NonNull
  public final AppBarLayout panelUpper;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View viewArrow;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument and
   * built both nested bindings.
   */
  private LayLiveTrackingDetailSchoolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Group groupTripHeader, @NonNull Group groupVehicleHeader,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView ivMissedNew, @NonNull AppCompatImageView ivTotalNew,
      @NonNull AppCompatImageView ivTripTypeNew, @NonNull AppCompatImageView ivUpcomingNew,
      @NonNull AppCompatImageView ivVehicleStatus, @NonNull AppCompatImageView ivVisitedNew,
      @NonNull AppCompatTextView labelTrip, @NonNull AppCompatTextView labelVehicleHeader1,
      @NonNull AppCompatTextView labelVehicleHeader2, @NonNull ConstraintLayout layBinHeader,
      @NonNull View line1, @NonNull View line2, @NonNull LayNoDataBinding noDataView,
      @NonNull CollapsingToolbarLayout panelBottomSheet,
      @NonNull LayLiveTrackingDetailSchoolFilterBinding panelFilter,
      @NonNull CoordinatorLayout panelTrackingTooltip, @NonNull AppBarLayout panelUpper,
      @NonNull RecyclerView rvItem, @NonNull SearchView searchView, @NonNull View viewArrow) {
    this.rootView = rootView;
    this.groupTripHeader = groupTripHeader;
    this.groupVehicleHeader = groupVehicleHeader;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivMissedNew = ivMissedNew;
    this.ivTotalNew = ivTotalNew;
    this.ivTripTypeNew = ivTripTypeNew;
    this.ivUpcomingNew = ivUpcomingNew;
    this.ivVehicleStatus = ivVehicleStatus;
    this.ivVisitedNew = ivVisitedNew;
    this.labelTrip = labelTrip;
    this.labelVehicleHeader1 = labelVehicleHeader1;
    this.labelVehicleHeader2 = labelVehicleHeader2;
    this.layBinHeader = layBinHeader;
    this.line1 = line1;
    this.line2 = line2;
    this.noDataView = noDataView;
    this.panelBottomSheet = panelBottomSheet;
    this.panelFilter = panelFilter;
    this.panelTrackingTooltip = panelTrackingTooltip;
    this.panelUpper = panelUpper;
    this.rvItem = rvItem;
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
  public static LayLiveTrackingDetailSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLiveTrackingDetailSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent, and bind would then cast and search the parent instead of this layout's root.
    // Passing the parent still gives the root layout params for it.
    View root = inflater.inflate(R.layout.lay_live_tracking_detail_school, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first absent child, found here or inside
   * panelFilter. It fails with ClassCastException if rootView or the panelFilter child is not of
   * the expected layout type. Lookups cover descendants of rootView only.
   */
  @NonNull
  public static LayLiveTrackingDetailSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every null check breaks out of this block, leaving id on the failing lookup; the return at
    // its end is the only way past the throw below.
    missingId: {
      id = R.id.groupTripHeader;
      Group groupTripHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupTripHeader == null) {
        break missingId;
      }

      id = R.id.groupVehicleHeader;
      Group groupVehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupVehicleHeader == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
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

      id = R.id.ivTripTypeNew;
      AppCompatImageView ivTripTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTripTypeNew == null) {
        break missingId;
      }

      id = R.id.ivUpcomingNew;
      AppCompatImageView ivUpcomingNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingNew == null) {
        break missingId;
      }

      id = R.id.ivVehicleStatus;
      AppCompatImageView ivVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleStatus == null) {
        break missingId;
      }

      id = R.id.ivVisitedNew;
      AppCompatImageView ivVisitedNew = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitedNew == null) {
        break missingId;
      }

      id = R.id.labelTrip;
      AppCompatTextView labelTrip = ViewBindings.findChildViewById(rootView, id);
      if (labelTrip == null) {
        break missingId;
      }

      id = R.id.labelVehicleHeader1;
      AppCompatTextView labelVehicleHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicleHeader1 == null) {
        break missingId;
      }

      id = R.id.labelVehicleHeader2;
      AppCompatTextView labelVehicleHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicleHeader2 == null) {
        break missingId;
      }

      id = R.id.layBinHeader;
      ConstraintLayout layBinHeader = ViewBindings.findChildViewById(rootView, id);
      if (layBinHeader == null) {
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
      // Checked as a plain View first, so an absent include is reported under no_data_view before
      // LayNoDataBinding.bind runs.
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

      id = R.id.panelFilter;
      // Only presence is checked here; the filter binding below then searches inside this view for
      // its own five children.
      View panelFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelFilter == null) {
        break missingId;
      }
      // Can throw on its own: the filter bind reports its first absent child with the same message
      // format. An error naming rvTipStatus, for example, comes from there and not from this
      // method's lookups.
      LayLiveTrackingDetailSchoolFilterBinding binding_panelFilter = LayLiveTrackingDetailSchoolFilterBinding.bind(panelFilter);

      // Cast from the root rather than looked up, so it never triggers the missing-view error; a
      // root of another type fails here with ClassCastException.
      CoordinatorLayout panelTrackingTooltip = (CoordinatorLayout) rootView;

      id = R.id.panelUpper;
      AppBarLayout panelUpper = ViewBindings.findChildViewById(rootView, id);
      if (panelUpper == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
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

      // Reached only after every lookup and both nested binds succeed. Arguments are positional in
      // constructor order, and many share a type, such as the two Groups, two Guidelines and six
      // AppCompatImageViews. A swap would therefore compile and silently misassign views.
      return new LayLiveTrackingDetailSchoolBinding((CoordinatorLayout) rootView, groupTripHeader,
          groupVehicleHeader, guideline, guideline1, ivMissedNew, ivTotalNew, ivTripTypeNew,
          ivUpcomingNew, ivVehicleStatus, ivVisitedNew, labelTrip, labelVehicleHeader1,
          labelVehicleHeader2, layBinHeader, line1, line2, binding_noDataView, panelBottomSheet,
          binding_panelFilter, panelTrackingTooltip, panelUpper, rvItem, searchView, viewArrow);
    }
    // Resolves the failing id to its package:type/entry name; a missing guideline1, for example,
    // yields a message ending in id/guideline1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
