/*
 * Binds the views of the filter_fragment_temperature_chart layout to final typed fields, including
 * two edit texts and a LinearLayout around the recycler. Callers obtain an instance through
 * inflate or bind; inflate only creates the view tree and hands its root to bind. bind looks up
 * each required child in a fixed order, wraps the two included panels in their own bindings, and
 * calls the private constructor only after every check passes. A missing child ends bind with an
 * exception that names its resource ID.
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

public final class FilterFragmentTemperatureChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  /**
   * findChildViewById is generic, so the found view is cast to AppCompatEditText on assignment. A
   * view with this ID of another class throws ClassCastException rather than returning null.
   */
  @NonNull
  public final AppCompatEditText edMaxLimit;

  @NonNull
  public final AppCompatEditText edMinLimit;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * The root view itself, taken directly in bind; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout kintan;

  /**
   * A LinearLayout found by ID below the root, distinct from kintan, which is the root.
   */
  @NonNull
  public final LinearLayout layRecycleView;

  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbDataInterval;

  @NonNull
  public final CustomRadioButton rbMaxLimit;

  @NonNull
  public final CustomRadioButton rbMinLimit;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so callers cannot build a binding that skips the null checks in bind.
   */
  private FilterFragmentTemperatureChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatEditText edMaxLimit,
      @NonNull AppCompatEditText edMinLimit, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LinearLayout layRecycleView,
      @NonNull LayNoDataBinding panelNoData, @NonNull ToolbarBackBinding panelToolbar,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbDataInterval, @NonNull CustomRadioButton rbMaxLimit,
      @NonNull CustomRadioButton rbMinLimit, @NonNull CustomRadioButton rbVehicle,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.edMaxLimit = edMaxLimit;
    this.edMinLimit = edMinLimit;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.layRecycleView = layRecycleView;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbDataInterval = rbDataInterval;
    this.rbMaxLimit = rbMaxLimit;
    this.rbMinLimit = rbMinLimit;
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
   * Inflates with no parent, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static FilterFragmentTemperatureChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FilterFragmentTemperatureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when the caller asks to attach. The explicit addView below
    // does the attaching, and bind runs either way.
    View root = inflater.inflate(R.layout.filter_fragment_temperature_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentTemperatureChartBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails it still identifies that view for the
    // error message.
    int id;
    // Any failed lookup breaks out of this block to the throwing code below. Steps run in a fixed
    // order, so only the earliest missing view is reported: if edMinLimit and rbVehicle are both
    // absent, the message names edMinLimit.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.edMaxLimit;
      AppCompatEditText edMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (edMaxLimit == null) {
        break missingId;
      }

      id = R.id.edMinLimit;
      AppCompatEditText edMinLimit = ViewBindings.findChildViewById(rootView, id);
      if (edMinLimit == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of the root, so the root is cast rather than
      // looked up. A root of another class throws ClassCastException here.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.layRecycleView;
      LinearLayout layRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (layRecycleView == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Delegates the included layout's checks to its own bind, which may throw before later
      // lookups here run.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar include: the view is found first, then wrapped.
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

      id = R.id.rbDataInterval;
      CustomRadioButton rbDataInterval = ViewBindings.findChildViewById(rootView, id);
      if (rbDataInterval == null) {
        break missingId;
      }

      id = R.id.rbMaxLimit;
      CustomRadioButton rbMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbMaxLimit == null) {
        break missingId;
      }

      id = R.id.rbMinLimit;
      CustomRadioButton rbMinLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbMinLimit == null) {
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

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and kintan hold one object.
      return new FilterFragmentTemperatureChartBinding((LinearLayout) rootView, appBarLayout5,
          edMaxLimit, edMinLimit, fContainer, kintan, layRecycleView, binding_panelNoData,
          binding_panelToolbar, rbBranch, rbCompany, rbDataInterval, rbMaxLimit, rbMinLimit,
          rbVehicle, recyclerFilter, rgGrpFilter, searchView);
    }
    // Converts the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a fully populated binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
