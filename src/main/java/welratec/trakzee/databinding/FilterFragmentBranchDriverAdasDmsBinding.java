/*
 * Gives typed, final references to the views of the filter_fragment_branch_driver_adas_dms layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order, wraps the two included panels in their own bindings, and
 * hands everything to the private constructor. If any required view is absent, bind stops at the
 * first gap and throws a NullPointerException naming that view's resource.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class FilterFragmentBranchDriverAdasDmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * The same object as rootView under another name; bind fills it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout kintan;

  /**
   * Binding of the included no-data panel, built from the view found under R.id.panelNoData rather
   * than the raw view.
   */
  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbDriver;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private FilterFragmentBranchDriverAdasDmsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbDriver,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbDriver = rbDriver;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentBranchDriverAdasDmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBranchDriverAdasDmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the root's layout params
    // are built for it, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.filter_fragment_branch_driver_adas_dms, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBranchDriverAdasDmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break id names exactly the missing view. If
      // both rbCompany and rbDriver were absent, the message would name rbCompany because it is
      // checked first.
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // The root is cast, not searched, and id is left unchanged. A root that is not a
      // LinearLayout raises ClassCastException here instead of the missing-view error.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The nested bind runs at once, so any failure inside it surfaces from this call.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_panelToolbar = ToolbarBackBinding.bind(panelToolbar);

      id = R.id.rbBranch;
      CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
      if (rbBranch == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbDriver;
      CustomRadioButton rbDriver = ViewBindings.findChildViewById(rootView, id);
      if (rbDriver == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rgGrpFilter;
      RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgGrpFilter == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FilterFragmentBranchDriverAdasDmsBinding((LinearLayout) rootView, appBarLayout5,
          fContainer, kintan, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany,
          rbDriver, recyclerFilter, rgGrpFilter, searchView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
