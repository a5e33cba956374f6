/*
 * Binds the filter_fragment_today_job layout to typed fields: inflate builds the tree from the
 * resource and bind looks up each required child by id. The no-data panel at R.id.no_data_view and
 * the toolbar at R.id.toolbar are included layouts wrapped in nested binding objects. bind throws
 * on the first absent id, so an instance exists only when all views were found. The fields and
 * getRoot all point into one view tree.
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

public final class FilterFragmentTodayJobBinding implements ViewBinding {
  /**
   * Same object as kintan, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * The layout root itself, obtained by casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout kintan;

  /**
   * Binding built from the view with id R.id.no_data_view, so the field name differs from the
   * resource id.
   */
  @NonNull
  public final LayNoDataBinding noDataView;

  @NonNull
  public final CustomRadioButton rbStatus;

  @NonNull
  public final CustomRadioButton rbTown;

  @NonNull
  public final CustomRadioButton rbWard;

  @NonNull
  public final CustomRadioButton rbZone;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Binding built from the view with id R.id.toolbar; the toolbar's inner views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * Private so instances come only from bind after all lookups succeed.
   */
  private FilterFragmentTodayJobBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding noDataView,
      @NonNull CustomRadioButton rbStatus, @NonNull CustomRadioButton rbTown,
      @NonNull CustomRadioButton rbWard, @NonNull CustomRadioButton rbZone,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView, @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.noDataView = noDataView;
    this.rbStatus = rbStatus;
    this.rbTown = rbTown;
    this.rbWard = rbWard;
    this.rbZone = rbZone;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentTodayJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params; the caller must add getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentTodayJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; a non-null parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.filter_fragment_today_job, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentTodayJobBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks out with id naming it; reaching past this block always means a view
    // was missing.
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

      // Cannot be missing, but a root that is not a LinearLayout throws ClassCastException here,
      // after two lookups already succeeded.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      LayNoDataBinding binding_noDataView = LayNoDataBinding.bind(noDataView);

      id = R.id.rbStatus;
      CustomRadioButton rbStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus == null) {
        break missingId;
      }

      id = R.id.rbTown;
      CustomRadioButton rbTown = ViewBindings.findChildViewById(rootView, id);
      if (rbTown == null) {
        break missingId;
      }

      id = R.id.rbWard;
      CustomRadioButton rbWard = ViewBindings.findChildViewById(rootView, id);
      if (rbWard == null) {
        break missingId;
      }

      id = R.id.rbZone;
      CustomRadioButton rbZone = ViewBindings.findChildViewById(rootView, id);
      if (rbZone == null) {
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

      // The toolbar is looked up last, so it is reported only when every other view exists.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      // The root fills both rootView and kintan, so those fields are the same object.
      return new FilterFragmentTodayJobBinding((LinearLayout) rootView, appBarLayout5, fContainer,
          kintan, binding_noDataView, rbStatus, rbTown, rbWard, rbZone, recyclerFilter, rgGrpFilter,
          searchView, binding_toolbar);
    }
    // Example: if rbWard is absent, id was set to R.id.rbWard just before the break and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
