/*
 * Binds the views of the filter_fragment_waste layout, whose root is a LinearLayout, into final
 * fields. These include six CustomRadioButton options, a RadioGroup, a search view, a recycler
 * list and two nested bindings, one for a no-data panel and one for a toolbar. inflate inflates
 * the layout and delegates to bind, or bind can be called directly on an already inflated root.
 * bind resolves the children in a fixed order and constructs the instance only after all are
 * found, so a returned binding never holds a null field.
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

public final class FilterFragmentWasteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Same object as rootView, stored a second time under this name by casting the root in bind.
   */
  @NonNull
  public final LinearLayout kintan;

  /**
   * Binding of the child with id no_data_view, not the raw view; the field name differs in form
   * from the id name.
   */
  @NonNull
  public final LayNoDataBinding noDataView;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbJob;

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
   * Binding of the child with id toolbar, created by ToolbarBackBinding.bind after the view is
   * found.
   */
  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * Private; only bind calls it, once every lookup has returned non-null.
   */
  private FilterFragmentWasteBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding noDataView,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbJob, @NonNull CustomRadioButton rbTown,
      @NonNull CustomRadioButton rbWard, @NonNull CustomRadioButton rbZone,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView, @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.noDataView = noDataView;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbJob = rbJob;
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
  public static FilterFragmentWasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater with attach set to false, so it only shapes the layout
   * parameters. A true attachToParent then relies on addView, which needs a non-null parent.
   */
  @NonNull
  public static FilterFragmentWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_fragment_waste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first child that is missing in lookup order; a root
   * that is not a LinearLayout throws ClassCastException at the kintan cast.
   */
  @NonNull
  public static FilterFragmentWasteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // id is set before each lookup so that the failure path can name the view. If rbTown and
      // rbZone are both absent, rbTown is checked first and is the one reported.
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

      // No lookup and no change to id: the root itself is cast and kept, so this step cannot break
      // out.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayNoDataBinding.bind gets the found view.
      LayNoDataBinding binding_noDataView = LayNoDataBinding.bind(noDataView);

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

      id = R.id.rbJob;
      CustomRadioButton rbJob = ViewBindings.findChildViewById(rootView, id);
      if (rbJob == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so an absent toolbar is reported only when every earlier
      // view exists.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      // Reached only when no break fired; rootView goes in both as the root and as kintan.
      return new FilterFragmentWasteBinding((LinearLayout) rootView, appBarLayout5, fContainer,
          kintan, binding_noDataView, rbBranch, rbCompany, rbJob, rbTown, rbWard, rbZone,
          recyclerFilter, rgGrpFilter, searchView, binding_toolbar);
    }
    // Runs only after a break; id still holds the failed lookup's id, and getResourceName turns it
    // into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
