/*
 * Holds typed references to the views of the filter_fragment_add_alert layout. Either inflate
 * method inflates the layout and passes its root to bind; bind can also take a root that already
 * exists. bind checks ten children in order, wraps no_data_view and toolBarAlert in nested
 * bindings, and throws on the first one that is missing. Every field of a returned instance is
 * therefore set, and the root doubles as kintan.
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

public final class FilterFragmentAddAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Refers to the root itself; bind assigns it without a lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout kintan;

  /**
   * Looked up under R.id.no_data_view, so the field name and the id name differ; it holds the
   * nested binding, not the raw view.
   */
  @NonNull
  public final LayNoDataBinding noDataView;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbType;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * The last child that bind checks, so if it is the only one missing, every other lookup runs
   * first.
   */
  @NonNull
  public final ToolbarBackBinding toolBarAlert;

  /**
   * Reached only from bind, after every required view was found.
   */
  private FilterFragmentAddAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding noDataView,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbType, @NonNull BaseRecyclerView recyclerFilter,
      @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView,
      @NonNull ToolbarBackBinding toolBarAlert) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.noDataView = noDataView;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbType = rbType;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
    this.toolBarAlert = toolBarAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind gets the layout root; the manual addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.filter_fragment_add_alert, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentAddAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id records the lookup in progress; for example, if rbType is absent, the break leaves id at
    // R.id.rbType and that name goes into the message.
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

      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException once appBarLayout5 and fContainer were found.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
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

      id = R.id.rbType;
      CustomRadioButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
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

      id = R.id.toolBarAlert;
      View toolBarAlert = ViewBindings.findChildViewById(rootView, id);
      if (toolBarAlert == null) {
        break missingId;
      }
      // Built last, right after its view is found, and only when the nine earlier lookups
      // succeeded.
      ToolbarBackBinding binding_toolBarAlert = ToolbarBackBinding.bind(toolBarAlert);

      return new FilterFragmentAddAlertBinding((LinearLayout) rootView, appBarLayout5, fContainer,
          kintan, binding_noDataView, rbBranch, rbCompany, rbType, recyclerFilter, rgGrpFilter,
          searchView, binding_toolBarAlert);
    }
    // Runs only after a break, with id still holding the failed lookup, and getResourceName turns
    // it into a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
