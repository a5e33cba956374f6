/*
 * Binds the views of the filter_fragment_fuel_chart layout to typed, non-null fields, so a screen
 * can reach its app bar, container, no-data and toolbar panels, radio controls, list and search
 * box without doing its own lookups. Callers either inflate the layout through inflate, which
 * passes the new root to bind, or hand an existing root straight to bind. bind checks each
 * required id in a fixed order and builds the object only when every view is found. Otherwise it
 * throws, naming the first absent id. Once built, every field is final and points into the same
 * view tree.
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

public final class FilterFragmentFuelChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Not a separate child: bind stores the root view itself here, so kintan and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout kintan;

  /**
   * Holds a nested binding built over the included panel view, not the raw view; panelToolbar
   * below works the same way.
   */
  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final ToolbarBackBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbFilter;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all of
   * bind's lookups.
   */
  private FilterFragmentFuelChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbFilter,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbFilter = rbFilter;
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
  public static FilterFragmentFuelChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout params against, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentFuelChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent, while the attach itself is done separately below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.filter_fragment_fuel_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they fail in the same way when an id is missing.
    return bind(root);
  }

  @NonNull
  public static FilterFragmentFuelChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw below. Reaching the return means every view was found.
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

      // Needs the root to be a LinearLayout, or the cast throws ClassCastException. No id is
      // assigned here, so id still holds f_container.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the later ids are checked.
      LayNoDataBinding binding_panelNoData = LayNoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_panelToolbar = ToolbarBackBinding.bind(panelToolbar);

      id = R.id.rbFilter;
      CustomRadioButton rbFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter == null) {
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

      return new FilterFragmentFuelChartBinding((LinearLayout) rootView, appBarLayout5, fContainer,
          kintan, binding_panelNoData, binding_panelToolbar, rbFilter, recyclerFilter, rgGrpFilter,
          searchView);
    }
    // Example: if rbFilter is absent, id still equals R.id.rbFilter at the break. getResourceName
    // turns it into its full package:type/entry name, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
