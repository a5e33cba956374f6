/*
 * Gathers the widgets of the filter_fragment_travel_summary layout into final typed fields,
 * including a distance entry field and four filter radio buttons alongside the shared search, list
 * and panel views. inflate creates the view tree and hands its root to bind; bind can also be
 * called on a root inflated elsewhere. bind searches for each required ID in turn and turns the
 * two included panels into nested bindings. It returns a fully populated holder, or throws on the
 * first ID it cannot find, so callers never receive a partly filled binding.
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

public final class FilterFragmentTravelSummaryBinding implements ViewBinding {
  /**
   * The root view. bind casts the supplied root to LinearLayout, so any other root type fails with
   * ClassCastException before any holder is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  /**
   * This is the text-entry view found under R.id.etDistanceValue. It is a different view from the
   * rbDistanceValue radio button.
   */
  @NonNull
  public final AppCompatEditText etDistanceValue;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * This field is the root view itself, assigned by a cast in bind rather than by an ID search.
   */
  @NonNull
  public final LinearLayout kintan;

  @NonNull
  public final LayNoDataBinding panelNoData;

  /**
   * Holds the nested binding for the included toolbar panel. Its inner views are reached through
   * this object, not through fields of this class.
   */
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
  public final CustomRadioButton rbTripType;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null.
   */
  private FilterFragmentTravelSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatEditText etDistanceValue,
      @NonNull FrameLayout fContainer, @NonNull LinearLayout kintan,
      @NonNull LayNoDataBinding panelNoData, @NonNull ToolbarBackBinding panelToolbar,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbDistance, @NonNull CustomRadioButton rbDistanceValue,
      @NonNull CustomRadioButton rbTripType, @NonNull CustomRadioButton rbVehicle,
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
    this.rbTripType = rbTripType;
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

  /**
   * This overload is the same as inflating with a null parent and no attaching.
   */
  @NonNull
  public static FilterFragmentTravelSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise parent.addView is
   * called on null.
   */
  @NonNull
  public static FilterFragmentTravelSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout's own root. A non-null
    // parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.filter_fragment_travel_summary, parent, false);
    // The root is added here only when asked, after inflation, which keeps the parent out of bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of filter_fragment_travel_summary. Each ID below must be present under it, or
   * no binding is returned.
   */
  @NonNull
  public static FilterFragmentTravelSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just searched.
    // The search order therefore decides which missing ID is reported: if both etDistanceValue and
    // rbTripType are absent, only etDistanceValue is named.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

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

      // This step cannot fail the ID check, because it reuses the root.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Wrapping the found panel delegates the checks on its inner views to LayNoDataBinding.bind.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // The toolbar panel is wrapped the same way, by ToolbarBackBinding.bind.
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

      id = R.id.rbTripType;
      CustomRadioButton rbTripType = ViewBindings.findChildViewById(rootView, id);
      if (rbTripType == null) {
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

      // Runs only after all lookups have passed; the root is cast again to fill rootView.
      return new FilterFragmentTravelSummaryBinding((LinearLayout) rootView, appBarLayout5,
          etDistanceValue, fContainer, kintan, binding_panelNoData, binding_panelToolbar, rbBranch,
          rbCompany, rbDistance, rbDistanceValue, rbTripType, rbVehicle, recyclerFilter,
          rgGrpFilter, searchView);
    }
    // Turns the numeric ID left in id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException carrying that name, and bind returns nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
