/*
 * Holds typed references to the views of the activity_base_report_detail layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and wraps six of them in their own
 * binding types. It then hands everything to the private constructor, and the first id it cannot
 * find aborts with a NullPointerException naming that id. An instance keeps nothing but these
 * final references.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class ActivityBaseReportDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to CoordinatorLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built from the child with id address; reach that child's own views through it
   * rather than through this class, and the same holds for the other Lay fields.
   */
  @NonNull
  public final LayAddressReportBinding address;

  @NonNull
  public final LayAnalogPortBinding analogPort;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayGeofenceTitleBinding geofence;

  @NonNull
  public final CollapsingToolbarLayout panelBottomSheet;

  @NonNull
  public final LayBaseReportCardViewBinding panelCardView;

  @NonNull
  public final LayBaseReportDateFilterViewBinding panelCardViewDateFilter;

  @NonNull
  public final LinearLayout panelData;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by looking up a child
   * id, so it can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout panelMain;

  @NonNull
  public final LinearLayout panelShimmer;

  @NonNull
  public final ShimmerFrameLayout panelShimmerLayout;

  @NonNull
  public final LayBaseReportTableViewBinding panelTableView;

  @NonNull
  public final RelativeLayout panelTotal;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalAmt;

  @NonNull
  public final View viewBottomDivider;

  private ActivityBaseReportDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayAddressReportBinding address, @NonNull LayAnalogPortBinding analogPort,
      @NonNull AppBarLayout appBarLayout, @NonNull LayGeofenceTitleBinding geofence,
      @NonNull CollapsingToolbarLayout panelBottomSheet,
      @NonNull LayBaseReportCardViewBinding panelCardView,
      @NonNull LayBaseReportDateFilterViewBinding panelCardViewDateFilter,
      @NonNull LinearLayout panelData, @NonNull CoordinatorLayout panelMain,
      @NonNull LinearLayout panelShimmer, @NonNull ShimmerFrameLayout panelShimmerLayout,
      @NonNull LayBaseReportTableViewBinding panelTableView, @NonNull RelativeLayout panelTotal,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTotalAmt,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.address = address;
    this.analogPort = analogPort;
    this.appBarLayout = appBarLayout;
    this.geofence = geofence;
    this.panelBottomSheet = panelBottomSheet;
    this.panelCardView = panelCardView;
    this.panelCardViewDateFilter = panelCardViewDateFilter;
    this.panelData = panelData;
    this.panelMain = panelMain;
    this.panelShimmer = panelShimmer;
    this.panelShimmerLayout = panelShimmerLayout;
    this.panelTableView = panelTableView;
    this.panelTotal = panelTotal;
    this.tvTitle = tvTitle;
    this.tvTotalAmt = tvTotalAmt;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form for activities: no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityBaseReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // the parent; the root is then added by hand below.
    View root = inflater.inflate(R.layout.activity_base_report_detail, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseReportDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      View address;
      id = R.id.address;
      // findChildViewById returns null when no descendant has the id; each lookup below repeats
      // this find, check and break pattern.
      address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // The nested bind runs as soon as its child is found, so a view missing inside that child
      // throws from the nested bind before the later ids here are checked.
      LayAddressReportBinding binding_address = LayAddressReportBinding.bind(address);

      View analogPort;
      id = R.id.analogPort;
      analogPort = ViewBindings.findChildViewById(rootView, id);
      if (analogPort == null) {
        break missingId;
      }
      LayAnalogPortBinding binding_analogPort = LayAnalogPortBinding.bind(analogPort);

      AppBarLayout appBarLayout;
      id = R.id.appBarLayout;
      appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      View geofence;
      id = R.id.geofence;
      geofence = ViewBindings.findChildViewById(rootView, id);
      if (geofence == null) {
        break missingId;
      }
      LayGeofenceTitleBinding binding_geofence = LayGeofenceTitleBinding.bind(geofence);

      CollapsingToolbarLayout panelBottomSheet;
      id = R.id.panelBottomSheet;
      panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }

      View panelCardView;
      id = R.id.panelCardView;
      panelCardView = ViewBindings.findChildViewById(rootView, id);
      if (panelCardView == null) {
        break missingId;
      }
      LayBaseReportCardViewBinding binding_panelCardView = LayBaseReportCardViewBinding.bind(panelCardView);

      View panelCardViewDateFilter;
      id = R.id.panelCardViewDateFilter;
      panelCardViewDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelCardViewDateFilter == null) {
        break missingId;
      }
      LayBaseReportDateFilterViewBinding binding_panelCardViewDateFilter = LayBaseReportDateFilterViewBinding.bind(panelCardViewDateFilter);

      LinearLayout panelData;
      id = R.id.panelData;
      panelData = ViewBindings.findChildViewById(rootView, id);
      if (panelData == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup; a root of another type fails here with
      // ClassCastException, not with the missing-view error.
      CoordinatorLayout panelMain = (CoordinatorLayout) rootView;

      LinearLayout panelShimmer;
      id = R.id.panelShimmer;
      panelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmer == null) {
        break missingId;
      }

      ShimmerFrameLayout panelShimmerLayout;
      id = R.id.panelShimmerLayout;
      panelShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmerLayout == null) {
        break missingId;
      }

      View panelTableView;
      id = R.id.panelTableView;
      panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      LayBaseReportTableViewBinding binding_panelTableView = LayBaseReportTableViewBinding.bind(panelTableView);

      RelativeLayout panelTotal;
      id = R.id.panelTotal;
      panelTotal = ViewBindings.findChildViewById(rootView, id);
      if (panelTotal == null) {
        break missingId;
      }

      CustomTextView tvTitle;
      id = R.id.tvTitle;
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      CustomTextView tvTotalAmt;
      id = R.id.tvTotalAmt;
      tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      View viewBottomDivider;
      id = R.id.viewBottomDivider;
      viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameters, since several share a type, such as the two CustomTextViews.
      return new ActivityBaseReportDetailBinding((CoordinatorLayout) rootView, binding_address,
          binding_analogPort, appBarLayout, binding_geofence, panelBottomSheet,
          binding_panelCardView, binding_panelCardViewDateFilter, panelData, panelMain, panelShimmer,
          panelShimmerLayout, binding_panelTableView, panelTotal, tvTitle, tvTotalAmt,
          viewBottomDivider);
    }
    // Turns the id left by the break into its resource name, e.g. a missing panelTotal gives a
    // message ending in id/panelTotal after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
