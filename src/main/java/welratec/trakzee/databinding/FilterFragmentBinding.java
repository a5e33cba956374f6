/*
 * Binds the views of the filter_fragment layout to public, non-null fields. Both inflate overloads
 * inflate the layout and end in bind, which also accepts a root inflated elsewhere. bind resolves
 * the required views one after another in a fixed order and builds the object only when all
 * resolve. If any is missing it throws a NullPointerException that names the first absent id.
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

public final class FilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * No lookup fills this field: bind casts the root view into it, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout kintan;

  @NonNull
  public final LayNoDataBinding panelNoData;

  /**
   * Binding for the included toolbar, created from the view found under R.id.panelToolbar; its
   * inner views are reached through it.
   */
  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbTripType;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private FilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbTripType,
      @NonNull CustomRadioButton rbVehicle, @NonNull BaseRecyclerView recyclerFilter,
      @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbTripType = rbTripType;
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
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout parameters are dropped and nothing is attached;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested here, so the call returns the inflated root rather than the
    // parent. The parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.filter_fragment, parent, false);
    // addView is called on parent without a null check, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw after this block, leaving id at the lookup that failed.
    // For example, with rbTripType absent, appBarLayout5 through rbCompany resolve and id is
    // R.id.rbTripType when the block is left. Only the first missing view in lookup order is
    // named.
    missingId: {
      id = R.id.appBarLayout5;
      // The return type is inferred from the variable. A view with this id but another class
      // causes ClassCastException here rather than reaching the missing-view path.
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and since no id is recorded
      // first this case is not reported by name.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The include's root was found as a plain View and is wrapped by the included layout's own
      // binding.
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

      id = R.id.rbTripType;
      CustomRadioButton rbTripType = ViewBindings.findChildViewById(rootView, id);
      if (rbTripType == null) {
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

      // Reached only after all lookups succeed, so no field is null.
      return new FilterFragmentBinding((LinearLayout) rootView, appBarLayout5, fContainer, kintan,
          binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany, rbTripType, rbVehicle,
          recyclerFilter, rgGrpFilter, searchView);
    }
    // Converts the failing id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
