/*
 * Wraps the inflated filter_fragment_device_type layout in an object that holds typed, final
 * references to its views, so callers do not repeat id lookups. Callers get an instance in one of
 * two ways: inflate builds the layout and passes its root to bind, or bind is called directly on a
 * view that already holds the layout. bind looks up each required view by id in a fixed order and
 * calls the constructor only when every lookup succeeds. The first view that is absent ends the
 * search and is named in a NullPointerException. The two included sections are exposed as nested
 * binding objects, not raw views.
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

public final class FilterFragmentDeviceTypeBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout must have one at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout kintan;

  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbDeviceType;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private FilterFragmentDeviceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbDeviceType, @NonNull BaseRecyclerView recyclerFilter,
      @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbCompany = rbCompany;
    this.rbDeviceType = rbDeviceType;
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
  public static FilterFragmentDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params; attaching happens
    // in the step below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.filter_fragment_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentDeviceTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup leaves this block on null, skipping the constructor, so the error names the
    // first view absent in this order; a layout lacking both rbCompany and searchView reports
    // rbCompany only.
    missingId: {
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

      // The cast runs after the first two lookups, so a root that is not a LinearLayout but holds
      // both of those views fails here with a ClassCastException rather than the missing-view
      // message.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The found view is handed to LayNoDataBinding.bind, so the field holds a nested binding for
      // the included section.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_panelToolbar = ToolbarBackBinding.bind(panelToolbar);

      id = R.id.rbCompany;
      CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbDeviceType;
      CustomRadioButton rbDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rbDeviceType == null) {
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

      return new FilterFragmentDeviceTypeBinding((LinearLayout) rootView, appBarLayout5, fContainer,
          kintan, binding_panelNoData, binding_panelToolbar, rbCompany, rbDeviceType,
          recyclerFilter, rgGrpFilter, searchView);
    }
    // This point is reached only through a break, with id still holding the lookup that returned
    // null, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
