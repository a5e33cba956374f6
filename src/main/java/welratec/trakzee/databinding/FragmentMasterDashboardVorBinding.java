/*
 * Binds the VOR master dashboard layout, whose root is a ConstraintLayout, to typed fields: a
 * swipe-refresh container, two count texts with labels, four plain views and a graph pager.
 * inflate builds the tree, and bind resolves each child by id in a fixed order before calling the
 * private constructor. The first missing child stops binding with a NullPointerException that
 * names its id. The root is stored both as rootView and as refreshLayout.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.CustomViewPager;

public final class FragmentMasterDashboardVorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvVorAvailable;

  @NonNull
  public final CustomTextView tvVorAvailableLabel;

  @NonNull
  public final TextView tvVorOnRent;

  @NonNull
  public final CustomTextView tvVorOnRentLabel;

  /**
   * Typed as plain View, so any view class under this id passes the lookup; the same holds for the
   * other three View fields.
   */
  @NonNull
  public final View viewAvailable;

  @NonNull
  public final View viewBgAvailable;

  @NonNull
  public final View viewBgOnRent;

  @NonNull
  public final View viewOnRent;

  @NonNull
  public final CustomViewPager viewPagerGraph;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentMasterDashboardVorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout refreshLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvVorAvailable, @NonNull CustomTextView tvVorAvailableLabel,
      @NonNull TextView tvVorOnRent, @NonNull CustomTextView tvVorOnRentLabel,
      @NonNull View viewAvailable, @NonNull View viewBgAvailable, @NonNull View viewBgOnRent,
      @NonNull View viewOnRent, @NonNull CustomViewPager viewPagerGraph) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvVorAvailable = tvVorAvailable;
    this.tvVorAvailableLabel = tvVorAvailableLabel;
    this.tvVorOnRent = tvVorOnRent;
    this.tvVorOnRentLabel = tvVorOnRentLabel;
    this.viewAvailable = viewAvailable;
    this.viewBgAvailable = viewBgAvailable;
    this.viewBgOnRent = viewBgOnRent;
    this.viewOnRent = viewOnRent;
    this.viewPagerGraph = viewPagerGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterDashboardVorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller must place getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterDashboardVorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so inflate returns the layout's root, which bind expects;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_master_dashboard_vor, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterDashboardVorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup except the first statement sets id and breaks out on null, so the code after
    // the block knows which view was absent. For example, if viewBgOnRent is missing, the seven
    // lookups before it succeed, their results are dropped, and the message names viewBgOnRent.
    missingId: {
      // The root is cast directly with no lookup or id change, so a root of another class fails
      // here with ClassCastException.
      ConstraintLayout refreshLayout = (ConstraintLayout) rootView;

      id = R.id.swipeRefresh;
      // The result is cast to SwipeRefreshLayout on assignment; a view of a different class under
      // this id fails with ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvVorAvailable;
      TextView tvVorAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvVorAvailable == null) {
        break missingId;
      }

      id = R.id.tvVorAvailableLabel;
      CustomTextView tvVorAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVorAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvVorOnRent;
      TextView tvVorOnRent = ViewBindings.findChildViewById(rootView, id);
      if (tvVorOnRent == null) {
        break missingId;
      }

      id = R.id.tvVorOnRentLabel;
      CustomTextView tvVorOnRentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVorOnRentLabel == null) {
        break missingId;
      }

      id = R.id.viewAvailable;
      View viewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailable == null) {
        break missingId;
      }

      id = R.id.viewBgAvailable;
      View viewBgAvailable = ViewBindings.findChildViewById(rootView, id);
      if (viewBgAvailable == null) {
        break missingId;
      }

      id = R.id.viewBgOnRent;
      View viewBgOnRent = ViewBindings.findChildViewById(rootView, id);
      if (viewBgOnRent == null) {
        break missingId;
      }

      id = R.id.viewOnRent;
      View viewOnRent = ViewBindings.findChildViewById(rootView, id);
      if (viewOnRent == null) {
        break missingId;
      }

      id = R.id.viewPagerGraph;
      // CustomViewPager is the last lookup; only when it succeeds is an instance built.
      CustomViewPager viewPagerGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGraph == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, giving the same object as refreshLayout.
      return new FragmentMasterDashboardVorBinding((ConstraintLayout) rootView, refreshLayout,
          swipeRefresh, tvVorAvailable, tvVorAvailableLabel, tvVorOnRent, tvVorOnRentLabel,
          viewAvailable, viewBgAvailable, viewBgOnRent, viewOnRent, viewPagerGraph);
    }
    // Reached only through a break; the id's resource name makes the message identify which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
