/*
 * Holds typed, final references to the views of the filter_fragment_branch_driver_rating layout,
 * which has one more option button, rbRating, than the other filter bindings. Both inflate
 * overloads inflate the layout and route its root through bind. bind resolves every required child
 * by id in declaration order, turns the two included panels into their own bindings, and passes
 * the results to the private constructor. The first view it cannot find ends the lookup with a
 * NullPointerException carrying that view's resource name.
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

public final class FilterFragmentBranchDriverRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Refers to the root LinearLayout itself, the same instance as rootView, taken by a cast in
   * bind.
   */
  @NonNull
  public final LinearLayout kintan;

  @NonNull
  public final LayNoDataBinding panelNoData;

  /**
   * Binding for the included toolbar, built from the view under R.id.panelToolbar.
   */
  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbDriver;

  /**
   * Option present only in this rating variant; bind requires it like every other button.
   */
  @NonNull
  public final CustomRadioButton rbRating;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private FilterFragmentBranchDriverRatingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbDriver,
      @NonNull CustomRadioButton rbRating, @NonNull BaseRecyclerView recyclerFilter,
      @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbDriver = rbDriver;
    this.rbRating = rbRating;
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
  public static FilterFragmentBranchDriverRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBranchDriverRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, when given, only shapes the root's layout params, and
    // the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.filter_fragment_branch_driver_rating, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBranchDriverRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the id that was not
      // found.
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

      // No lookup for this field; a root of another type throws ClassCastException at this point
      // rather than the missing-view exception.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Binding the included panel happens immediately, so errors from the nested bind propagate
      // out of this method.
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

      // Checked after rbDriver and before recyclerFilter. With both rbRating and recyclerFilter
      // missing, the message would name rbRating.
      id = R.id.rbRating;
      CustomRadioButton rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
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

      // Only reached once all required views were found.
      return new FilterFragmentBranchDriverRatingBinding((LinearLayout) rootView, appBarLayout5,
          fContainer, kintan, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany,
          rbDriver, rbRating, recyclerFilter, rgGrpFilter, searchView);
    }
    // Resolves the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
