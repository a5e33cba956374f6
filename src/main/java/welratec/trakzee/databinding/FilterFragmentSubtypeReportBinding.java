/*
 * Wraps the views of the filter_fragment_subtype_report layout in final, typed fields so callers
 * reach them without repeated lookups. An instance comes from bind, either directly on an existing
 * view tree or through one of the two inflate methods, which both end in bind. bind looks up every
 * required child, stops at the first one that is absent, and only then calls the private
 * constructor. The two included panels are held as their own binding objects rather than as plain
 * views.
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

public final class FilterFragmentSubtypeReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as kintan, because bind casts the one root view for
   * both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Not found by ID: bind takes the root view itself, so this always equals rootView.
   */
  @NonNull
  public final LinearLayout kintan;

  /**
   * Built in bind from the included view, so the panel's inner views are reached through this
   * nested binding.
   */
  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbExpenseCategory;

  @NonNull
  public final CustomRadioButton rbExpenseType;

  @NonNull
  public final CustomRadioButton rbSubType;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so every instance passes through bind, which has already rejected any missing view.
   */
  private FilterFragmentSubtypeReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbExpenseCategory,
      @NonNull CustomRadioButton rbExpenseType, @NonNull CustomRadioButton rbSubType,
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
    this.rbExpenseCategory = rbExpenseCategory;
    this.rbExpenseType = rbExpenseType;
    this.rbSubType = rbSubType;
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
  public static FilterFragmentSubtypeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since a null parent makes parent.addView
   * throw NullPointerException.
   */
  @NonNull
  public static FilterFragmentSubtypeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent, if given, still supplies layout
    // params, while the add is done explicitly below; the root then goes through the same checks
    // as a direct bind call.
    View root = inflater.inflate(R.layout.filter_fragment_subtype_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentSubtypeReportBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before its lookup, so after a break this still names the view that
    // was not found.
    int id;
    // Any missing view breaks out of this block and skips the constructor. Lookups run in a fixed
    // order, so only the first gap is reported: if both rbCompany and searchView are absent, the
    // error names rbCompany.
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

      // findChildViewById searches below the root, never the root itself, so the root is cast here
      // instead. A root that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw before the remaining views here are
      // looked up.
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

      id = R.id.rbExpenseCategory;
      CustomRadioButton rbExpenseCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbExpenseCategory == null) {
        break missingId;
      }

      id = R.id.rbExpenseType;
      CustomRadioButton rbExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (rbExpenseType == null) {
        break missingId;
      }

      id = R.id.rbSubType;
      CustomRadioButton rbSubType = ViewBindings.findChildViewById(rootView, id);
      if (rbSubType == null) {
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

      return new FilterFragmentSubtypeReportBinding((LinearLayout) rootView, appBarLayout5,
          fContainer, kintan, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany,
          rbExpenseCategory, rbExpenseType, rbSubType, rbVehicle, recyclerFilter, rgGrpFilter,
          searchView);
    }
    // Turns the numeric ID into its resource name so the message identifies the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: any required ID missing from the layout ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
