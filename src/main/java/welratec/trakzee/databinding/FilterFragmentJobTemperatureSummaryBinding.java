/*
 * Binds the views of the filter_fragment_job_temperature_summary layout to final, non-null fields:
 * an app bar, a container, nested no-data and toolbar bindings, four radio buttons with their
 * group, a list and a search box, plus kintan, which aliases the root. inflate builds the tree and
 * always finishes by calling bind. Callers with an existing root can call bind directly. bind
 * walks the required ids in a set order, builds the instance only if all are present, and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class FilterFragmentJobTemperatureSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Refers to the root view itself, assigned in bind without a lookup, so it matches getRoot().
   */
  @NonNull
  public final LinearLayout kintan;

  /**
   * Holds the nested binding for the included panel rather than the panel view; panelToolbar works
   * the same way.
   */
  @NonNull
  public final LayNoDataBinding panelNoData;

  @NonNull
  public final ToolbarBackBinding panelToolbar;

  /**
   * The four radio buttons are all required and are checked in the order branch, company, job,
   * temperature port.
   */
  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbJob;

  @NonNull
  public final CustomRadioButton rbTemperaturePort;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Private and reached only through bind, so an instance implies that every view was found.
   */
  private FilterFragmentJobTemperatureSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull LayNoDataBinding panelNoData,
      @NonNull ToolbarBackBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbJob,
      @NonNull CustomRadioButton rbTemperaturePort, @NonNull BaseRecyclerView recyclerFilter,
      @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbJob = rbJob;
    this.rbTemperaturePort = rbTemperaturePort;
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
  public static FilterFragmentJobTemperatureSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is not attached, and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentJobTemperatureSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here, because attach is passed as
    // false. The explicit attach below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.filter_fragment_job_temperature_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate paths and direct callers, so all of them get the same checks.
    return bind(root);
  }

  @NonNull
  public static FilterFragmentJobTemperatureSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block before the return, leaving id set to
    // that view. The throw after the block uses that id.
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

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException. id is not
      // reassigned, so it stays at f_container.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The nested bind is called as soon as its view is found. The toolbar binding below is
      // created the same way, and both run before the radio buttons are checked.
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

      id = R.id.rbJob;
      CustomRadioButton rbJob = ViewBindings.findChildViewById(rootView, id);
      if (rbJob == null) {
        break missingId;
      }

      // The fourth radio button. If it and a later view are both absent, only this id is reported,
      // because the checks stop at the first miss.
      id = R.id.rbTemperaturePort;
      CustomRadioButton rbTemperaturePort = ViewBindings.findChildViewById(rootView, id);
      if (rbTemperaturePort == null) {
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

      // rootView and kintan both get this same cast object.
      return new FilterFragmentJobTemperatureSummaryBinding((LinearLayout) rootView, appBarLayout5,
          fContainer, kintan, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany, rbJob,
          rbTemperaturePort, recyclerFilter, rgGrpFilter, searchView);
    }
    // Example: with rbTemperaturePort absent, id still holds R.id.rbTemperaturePort at the break,
    // getResourceName gives its full package:type/entry name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
