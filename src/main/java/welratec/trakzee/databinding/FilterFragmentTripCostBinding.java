/*
 * Connects the widgets of the filter_fragment_trip_cost layout to final public fields, so a screen
 * can use them right after inflation. inflate builds the tree and passes its root to bind, and
 * bind can also be used alone on an existing root. bind searches for each required ID in a fixed
 * order, wraps the two included panels in their own bindings, and builds the holder only when
 * every view has been found. Unlike the other filter bindings, the root has no field of its own
 * besides rootView. The cast to LinearLayout happens only when the holder is built.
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

public final class FilterFragmentTripCostBinding implements ViewBinding {
  /**
   * Holds the root view. It is cast only in the return statement, so a root of the wrong type
   * fails there, after all ID lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbCountMode;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Holds a view typed only as View, found under R.id.view_searchview. Callers need a cast for
   * anything beyond the basic View methods.
   */
  @NonNull
  public final View viewSearchview;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null references.
   */
  private FilterFragmentTripCostBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LayNoDataBinding panelNoData, @NonNull ToolbarBackBinding panelToolbar,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbCountMode, @NonNull CustomRadioButton rbVehicle,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView, @NonNull View viewSearchview) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbCountMode = rbCountMode;
    this.rbVehicle = rbVehicle;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
    this.viewSearchview = viewSearchview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static FilterFragmentTripCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it.
   */
  @NonNull
  public static FilterFragmentTripCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.filter_fragment_trip_cost, parent, false);
    // Attaching after inflation means bind always receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root and contain every ID searched below, or an
   * exception is thrown.
   */
  @NonNull
  public static FilterFragmentTripCostBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break from this labeled block carries the ID that failed.
    // For example, a layout without rbCountMode leaves id equal to R.id.rbCountMode, and the later
    // checks for rbVehicle onward are skipped.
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

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Only the panel's root is checked here. LayNoDataBinding.bind handles the views inside it.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // ToolbarBackBinding.bind handles the toolbar panel's inner views the same way.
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

      id = R.id.rbCountMode;
      CustomRadioButton rbCountMode = ViewBindings.findChildViewById(rootView, id);
      if (rbCountMode == null) {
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

      // This lookup uses the ID name view_searchview, which differs in form from the camel-case
      // field name viewSearchview.
      id = R.id.view_searchview;
      View viewSearchview = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchview == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; the root is cast here for the rootView
      // field.
      return new FilterFragmentTripCostBinding((LinearLayout) rootView, appBarLayout5, fContainer,
          binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany, rbCountMode, rbVehicle,
          recyclerFilter, rgGrpFilter, searchView, viewSearchview);
    }
    // Turns the numeric ID left in id into its resource name for the message. An ID with no name
    // in these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a handler that catches only other
    // exception types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
