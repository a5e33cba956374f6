/*
 * Binds the views of the filter_fragment_object_driver layout to typed final fields, including
 * five CustomRadioButton filter tabs. An inflate overload creates the tree and forwards it to
 * bind, or bind is called on a tree the caller already has. bind resolves the ids one after
 * another and wraps the toolbar and no-data panels in their own bindings. It creates the instance
 * only when nothing is missing. Otherwise it throws a NullPointerException that names the first id
 * it could not find.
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

/**
 * The private constructor means bind is the single way to get an instance, so every instance has
 * passed all the lookups.
 */
public final class FilterFragmentObjectDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * This points at the root view itself, not at a child, because bind casts rootView for this
   * argument too.
   */
  @NonNull
  public final LinearLayout kintan;

  @NonNull
  public final LayNoDataBinding panelNoData;

  /**
   * This holds a ToolbarBackBinding built from the found toolbar view, not the view, so toolbar
   * children are reached through this wrapper.
   */
  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbDriver;

  @NonNull
  public final CustomRadioButton rbFilterType;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private FilterFragmentObjectDriverBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbDriver,
      @NonNull CustomRadioButton rbFilterType, @NonNull CustomRadioButton rbVehicle,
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
    this.rbFilterType = rbFilterType;
    this.rbVehicle = rbVehicle;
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
  public static FilterFragmentObjectDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and does not attach, so the returned root has no
    // parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentObjectDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so that the result can be checked by bind before the tree
    // ever joins parent. parent is still passed so that the root's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.filter_fragment_object_driver, parent, false);
    // This branch needs a non-null parent. With a null parent and true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentObjectDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the statement after the block knows which view
      // was absent when a break leaves early.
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

      // The root is cast rather than searched for, so this step uses no id. A non-LinearLayout
      // root throws ClassCastException here instead of the usual NullPointerException.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The no-data panel is wrapped in its own binding, and that wrapper is what the field keeps.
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

      id = R.id.rbFilterType;
      CustomRadioButton rbFilterType = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterType == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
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

      // Every local here has been checked for null, so the constructor always receives real views.
      return new FilterFragmentObjectDriverBinding((LinearLayout) rootView, appBarLayout5,
          fContainer, kintan, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany,
          rbDriver, rbFilterType, rbVehicle, recyclerFilter, rgGrpFilter, searchView);
    }
    // Only a break reaches this point. id then still holds the absent view, and getResourceName
    // gives its package:type/name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
