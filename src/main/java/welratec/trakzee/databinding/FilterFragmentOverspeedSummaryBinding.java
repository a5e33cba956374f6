/*
 * Binds the views of the filter_fragment_overspeed_summary layout to final fields: a toolbar, a
 * search box, a list, a no-data panel, a radio group with seven custom radio buttons, and two text
 * inputs. Inflation always ends in bind, which resolves sixteen ids one after another and stops at
 * the first absent view with a NullPointerException naming it. Only when all are present does bind
 * call the private constructor, so no field of a returned binding is null. The root itself is not
 * searched for but cast, and it serves both as getRoot() and as kintan.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class FilterFragmentOverspeedSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final AppCompatEditText etDistanceValue;

  @NonNull
  public final AppCompatEditText etSpeedLimit;

  @NonNull
  public final FrameLayout fContainer;

  @NonNull
  public final LinearLayout kintan;

  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbDistance;

  @NonNull
  public final CustomRadioButton rbDistanceValue;

  @NonNull
  public final CustomRadioButton rbSpeedLimit;

  @NonNull
  public final CustomRadioButton rbSpeedLimitValue;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Seven CustomRadioButton and two AppCompatEditText parameters sit side by side, so their order
   * must stay in step with the call at the end of bind; the compiler cannot catch a swap between
   * them.
   */
  private FilterFragmentOverspeedSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatEditText etDistanceValue,
      @NonNull AppCompatEditText etSpeedLimit, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbDistance,
      @NonNull CustomRadioButton rbDistanceValue, @NonNull CustomRadioButton rbSpeedLimit,
      @NonNull CustomRadioButton rbSpeedLimitValue, @NonNull CustomRadioButton rbVehicle,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.etDistanceValue = etDistanceValue;
    this.etSpeedLimit = etSpeedLimit;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbDistance = rbDistance;
    this.rbDistanceValue = rbDistanceValue;
    this.rbSpeedLimit = rbSpeedLimit;
    this.rbSpeedLimitValue = rbSpeedLimitValue;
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
  public static FilterFragmentOverspeedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentOverspeedSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root; the manual
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.filter_fragment_overspeed_summary, parent, false);
    // A true flag with a null parent throws on parent.addView, so callers without a container use
    // the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentOverspeedSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id being checked, so after a break the code below can report exactly
      // which one was missing.
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.etDistanceValue;
      // findChildViewById is generic and takes its type from this variable; a view with this id
      // but another class fails with ClassCastException on this assignment.
      AppCompatEditText etDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (etDistanceValue == null) {
        break missingId;
      }

      id = R.id.etSpeedLimit;
      AppCompatEditText etSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (etSpeedLimit == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // Cast instead of looked up, because the search covers only views below the root.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The included panel is wrapped only once it is known to exist.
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

      id = R.id.rbDistance;
      CustomRadioButton rbDistance = ViewBindings.findChildViewById(rootView, id);
      if (rbDistance == null) {
        break missingId;
      }

      id = R.id.rbDistanceValue;
      CustomRadioButton rbDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (rbDistanceValue == null) {
        break missingId;
      }

      id = R.id.rbSpeedLimit;
      CustomRadioButton rbSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedLimit == null) {
        break missingId;
      }

      id = R.id.rbSpeedLimitValue;
      CustomRadioButton rbSpeedLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedLimitValue == null) {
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

      // Only reached when all sixteen lookups returned a view, so every constructor argument is
      // non-null.
      return new FilterFragmentOverspeedSummaryBinding((LinearLayout) rootView, appBarLayout5,
          etDistanceValue, etSpeedLimit, fContainer, kintan, binding_panelNoData,
          binding_panelToolbar, rbBranch, rbCompany, rbDistance, rbDistanceValue, rbSpeedLimit,
          rbSpeedLimitValue, rbVehicle, recyclerFilter, rgGrpFilter, searchView);
    }
    // Converts the failing id to its resource name for a readable message; any break in the block
    // lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
