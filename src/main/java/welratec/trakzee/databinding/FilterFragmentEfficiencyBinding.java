/*
 * Maps the filter_fragment_efficiency layout onto an object with a typed, final field for each
 * required view, including a text field and six radio buttons. As in the other filter layouts,
 * inflate creates the view tree and passes its root to bind, and bind can also attach to a tree
 * that already exists. bind resolves the views in a fixed sequence, keeping the id of the current
 * lookup in a local variable. The first null result skips construction and becomes a
 * NullPointerException carrying that view's resource name. Nested bindings wrap the included
 * no-data and toolbar sections.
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

public final class FilterFragmentEfficiencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  /**
   * Editable text field; it is the only AppCompatEditText in the layout and is looked up second,
   * right after appBarLayout5.
   */
  @NonNull
  public final AppCompatEditText etDistanceValue;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Alias of the root view, filled by casting rather than by an id lookup, so it equals getRoot()
   * and cannot go missing.
   */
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

  /**
   * rbDistanceValue is a CustomRadioButton looked up by its own id; it is a different view from
   * the etDistanceValue text field.
   */
  @NonNull
  public final CustomRadioButton rbDistanceValue;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final CustomRadioButton rbVehicleCategory;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private FilterFragmentEfficiencyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatEditText etDistanceValue,
      @NonNull FrameLayout fContainer, @NonNull LinearLayout kintan,
      @NonNull LayNoDataBinding panelNoData, @NonNull ToolbarBackBinding panelToolbar,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbDistance, @NonNull CustomRadioButton rbDistanceValue,
      @NonNull CustomRadioButton rbVehicle, @NonNull CustomRadioButton rbVehicleCategory,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.etDistanceValue = etDistanceValue;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbDistance = rbDistance;
    this.rbDistanceValue = rbDistanceValue;
    this.rbVehicle = rbVehicle;
    this.rbVehicleCategory = rbVehicleCategory;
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
  public static FilterFragmentEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and must be attached
    // by the caller if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs how layout params are built; attachment is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_fragment_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentEfficiencyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block, so the constructor at its end runs only once all
    // fifteen lookups have returned views.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      // Because etDistanceValue is checked before f_container, a layout missing both reports
      // etDistanceValue: the break happens while id still holds R.id.etDistanceValue.
      id = R.id.etDistanceValue;
      AppCompatEditText etDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (etDistanceValue == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // With this cast placed after f_container, a root that is not a LinearLayout but contains
      // the first three views fails here with a ClassCastException, not the missing-view message.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The raw view is converted to a LayNoDataBinding, so the field exposes the included
      // section's own typed views.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar section: it is found as a plain View and wrapped by
      // ToolbarBackBinding.bind.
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

      id = R.id.rbVehicle;
      CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
        break missingId;
      }

      id = R.id.rbVehicleCategory;
      CustomRadioButton rbVehicleCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleCategory == null) {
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

      // The argument order must match the constructor's parameter list; nine of the arguments
      // share the CustomRadioButton type, so swapping two of them would still compile but bind the
      // wrong buttons.
      return new FilterFragmentEfficiencyBinding((LinearLayout) rootView, appBarLayout5,
          etDistanceValue, fContainer, kintan, binding_panelNoData, binding_panelToolbar, rbBranch,
          rbCompany, rbDistance, rbDistanceValue, rbVehicle, rbVehicleCategory, recyclerFilter,
          rgGrpFilter, searchView);
    }
    // This line runs only after a break, so id names the first view that could not be found and
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
