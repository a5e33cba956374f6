/*
 * Binds the filter_fragment_ev_parameter layout to public final fields so callers use typed views
 * instead of repeated searches. Inflation, or an existing root, is handed to bind. bind resolves
 * the app bar, container, included no-data panel and toolbar, five radio buttons, the recycler,
 * radio group and search view, in that order. It stops at the first view it cannot find. Every
 * field refers to a view in the one inflated tree, and the object cannot be changed after
 * construction.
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

public final class FilterFragmentEvParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Filled by casting the root rather than by a child lookup, so this and rootView are one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout kintan;

  @NonNull
  public final LayNoDataBinding panelNoData;

  /**
   * Wraps the included toolbar layout in its own binding, created from the view that bind finds
   * under panelToolbar.
   */
  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbDataInterval;

  @NonNull
  public final CustomRadioButton rbParameter;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Reached only from bind once all thirteen lookups have returned non-null views, so each field
   * is guaranteed non-null.
   */
  private FilterFragmentEvParameterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbDataInterval,
      @NonNull CustomRadioButton rbParameter, @NonNull CustomRadioButton rbVehicle,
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
    this.rbDataInterval = rbDataInterval;
    this.rbParameter = rbParameter;
    this.rbVehicle = rbVehicle;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as kintan; both come from the view passed to bind.
    return rootView;
  }

  @NonNull
  public static FilterFragmentEvParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout parameters and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentEvParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually keeps the return value as the layout root.
    // Inflating with true would return the parent. The parent still supplies layout parameters
    // during inflation when present.
    View root = inflater.inflate(R.layout.filter_fragment_ev_parameter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentEvParameterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    missingId: {
      // Each step records its ID first, so the value left after a break names the first absent
      // view. If rbDataInterval is missing while the earlier views exist, the message names
      // rbDataInterval, and rbParameter onward are never searched.
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, R.id.f_container);
      if (fContainer == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise a ClassCastException is thrown
      // here and no missing-view message is produced.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
      if (panelNoData == null) {
        break missingId;
      }
      // Built straight after the panel is found, so an absent panel ends bind before this nested
      // binding is attempted.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, R.id.panelToolbar);
      if (panelToolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_panelToolbar = ToolbarBackBinding.bind(panelToolbar);

      id = R.id.rbBranch;
      CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, R.id.rbBranch);
      if (rbBranch == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, R.id.rbCompany);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbDataInterval;
      // The variable's type drives the cast inside the generic lookup; a different widget class
      // under this ID fails with ClassCastException instead of the null check.
      CustomRadioButton rbDataInterval = ViewBindings.findChildViewById(rootView, R.id.rbDataInterval);
      if (rbDataInterval == null) {
        break missingId;
      }

      id = R.id.rbParameter;
      CustomRadioButton rbParameter = ViewBindings.findChildViewById(rootView, R.id.rbParameter);
      if (rbParameter == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, R.id.rbVehicle);
      if (rbVehicle == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, R.id.recyclerFilter);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rgGrpFilter;
      RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, R.id.rgGrpFilter);
      if (rgGrpFilter == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and kintan are the same view.
      return new FilterFragmentEvParameterBinding((LinearLayout) rootView, appBarLayout5,
          fContainer, kintan, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany,
          rbDataInterval, rbParameter, rbVehicle, recyclerFilter, rgGrpFilter, searchView);
    }
    // getResourceName maps the ID to a package:id/entry string, so the exception names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
