/*
 * Binds the views of the filter_fragment_payment layout to final fields, so callers reach the
 * search box, list, radio group with four custom radio buttons, no-data panel and toolbar
 * directly. The inflate overloads create the tree and pass it to bind. bind checks eleven ids in a
 * fixed order and throws a NullPointerException naming the first one missing. Only when all are
 * found does it build the binding through the private constructor. The included no-data panel and
 * toolbar are exposed as nested bindings, and the root is exposed both through getRoot() and as
 * kintan.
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

public final class FilterFragmentPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot(); kintan is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Filled in bind by casting the root, not by a child lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout kintan;

  /**
   * Nested binding; it is found through the layout id panel_no_data, not panelNoData.
   */
  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final CustomRadioButton rbAdmin;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbInvoiceFor;

  @NonNull
  public final CustomRadioButton rbReseller;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ToolbarBackBinding toolbar;

  /**
   * Private, so only bind creates instances, after checking that every view exists.
   */
  private FilterFragmentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull CustomRadioButton rbAdmin, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbInvoiceFor, @NonNull CustomRadioButton rbReseller,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView, @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.panelNoData = panelNoData;
    this.rbAdmin = rbAdmin;
    this.rbCompany = rbCompany;
    this.rbInvoiceFor = rbInvoiceFor;
    this.rbReseller = rbReseller;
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
  public static FilterFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the root of this layout comes back; attaching, if wanted,
    // happens by hand below.
    View root = inflater.inflate(R.layout.filter_fragment_payment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in it.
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

      // The root is cast rather than searched for, because the search only covers its descendants.
      LinearLayout kintan = (LinearLayout) rootView;

      // The layout must keep the id panel_no_data; renaming it there means changing this line, or
      // bind fails with that id.
      id = R.id.panel_no_data;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.rbAdmin;
      CustomRadioButton rbAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rbAdmin == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbInvoiceFor;
      CustomRadioButton rbInvoiceFor = ViewBindings.findChildViewById(rootView, id);
      if (rbInvoiceFor == null) {
        break missingId;
      }

      id = R.id.rbReseller;
      CustomRadioButton rbReseller = ViewBindings.findChildViewById(rootView, id);
      if (rbReseller == null) {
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

      // Checked last, so a tree missing only the toolbar fails after every other view was found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding always receives an existing view.
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      // All eleven lookups succeeded; four CustomRadioButton arguments share a type, so their
      // order must match the constructor's.
      return new FilterFragmentPaymentBinding((LinearLayout) rootView, appBarLayout5, fContainer,
          kintan, binding_panelNoData, rbAdmin, rbCompany, rbInvoiceFor, rbReseller, recyclerFilter,
          rgGrpFilter, searchView, binding_toolbar);
    }
    // Reached only through a break; the resource name makes the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
