/*
 * Gives typed access to the views of the filter_fragment_temperature_trip layout: inflate builds
 * the view tree from the layout resource and passes its root to bind, which looks up each required
 * child by id and stores it in a final public field. The no-data panel and the toolbar are
 * included layouts, so they are wrapped in their own binding objects rather than kept as plain
 * views. If any required id is absent, bind throws instead of returning a partly filled object, so
 * every field of a returned instance is non-null. The instance only holds view references.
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

public final class FilterFragmentTemperatureTripBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind and handed out unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final AppCompatEditText etDistanceValue;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Nested binding built from the view found at R.id.panelNoData; the views inside that panel are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayNoDataBinding panelNoData;

  /**
   * Nested binding built from the view found at R.id.panelToolbar, so the toolbar's inner views
   * are reached through it.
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
  public final CustomRadioButton rbTripCalculation;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Typed as plain View, so any view class placed at R.id.view_searchview satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View viewSearchview;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * each lookup has succeeded.
   */
  private FilterFragmentTemperatureTripBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatEditText etDistanceValue,
      @NonNull FrameLayout fContainer, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbDistance,
      @NonNull CustomRadioButton rbDistanceValue, @NonNull CustomRadioButton rbTripCalculation,
      @NonNull CustomRadioButton rbVehicle, @NonNull BaseRecyclerView recyclerFilter,
      @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView,
      @NonNull View viewSearchview) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.etDistanceValue = etDistanceValue;
    this.fContainer = fContainer;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbDistance = rbDistance;
    this.rbDistanceValue = rbDistanceValue;
    this.rbTripCalculation = rbTripCalculation;
    this.rbVehicle = rbVehicle;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
    this.viewSearchview = viewSearchview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, which lets code that only knows the ViewBinding
    // interface reach the layout root.
    return rootView;
  }

  @NonNull
  public static FilterFragmentTemperatureTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentTemperatureTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.filter_fragment_temperature_trip, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the attach, so if bind throws here the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FilterFragmentTemperatureTripBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup leaves this labelled block with id still holding the id just tried;
    // success returns from inside, so reaching the code after the block always means a view was
    // missing.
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

      id = R.id.panelNoData;
      // Fetched as a plain View because it is passed to the nested binding's bind, not stored
      // directly.
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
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

      id = R.id.rbTripCalculation;
      CustomRadioButton rbTripCalculation = ViewBindings.findChildViewById(rootView, id);
      if (rbTripCalculation == null) {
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

      id = R.id.view_searchview;
      View viewSearchview = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchview == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups, so a root of another type
      // fails with ClassCastException even when every child exists.
      return new FilterFragmentTemperatureTripBinding((LinearLayout) rootView, appBarLayout5,
          etDistanceValue, fContainer, binding_panelNoData, binding_panelToolbar, rbBranch,
          rbCompany, rbDistance, rbDistanceValue, rbTripCalculation, rbVehicle, recyclerFilter,
          rgGrpFilter, searchView, viewSearchview);
    }
    // Turns the numeric id into its resource name, for example "welratec.trakzee:id/rbVehicle", so
    // the failure names the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if rbBranch is found but rbCompany is not, id is R.id.rbCompany at the break and
    // the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
