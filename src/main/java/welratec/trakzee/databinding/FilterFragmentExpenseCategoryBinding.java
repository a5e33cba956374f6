/*
 * Maps the filter_fragment_expense_category layout onto typed, final fields. Inflated layouts and
 * ready roots both go through bind. bind finds the app bar, container, five radio buttons,
 * recycler, radio group, search view and a plain view, in that order. Unlike a layout with
 * included panels, nothing here is wrapped in a nested binding; every field is a view found
 * directly under the root, apart from the root itself. An absent view makes bind throw and name
 * it.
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

public final class FilterFragmentExpenseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Filled by casting the root, so it is the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout kintan;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCategory;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbType;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  /**
   * Typed only as View, so any widget class with this ID is accepted; only its absence fails bind.
   */
  @NonNull
  public final View viewSearchview;

  /**
   * Called from bind once all lookups have succeeded, so each field holds a non-null view for the
   * life of the object.
   */
  private FilterFragmentExpenseCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout kintan, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCategory, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbType, @NonNull CustomRadioButton rbVehicle,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView, @NonNull View viewSearchview) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.kintan = kintan;
    this.rbBranch = rbBranch;
    this.rbCategory = rbCategory;
    this.rbCompany = rbCompany;
    this.rbType = rbType;
    this.rbVehicle = rbVehicle;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
    this.viewSearchview = viewSearchview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind, the same object stored in kintan.
    return rootView;
  }

  @NonNull
  public static FilterFragmentExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root and not the parent. A non-null
    // parent still provides layout parameters, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.filter_fragment_expense_category, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentExpenseCategoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    missingId: {
      // The ID is stored before each search, so a break leaves the first missing one. If rbType is
      // absent, the message names rbType and rbVehicle onward are not checked.
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, R.id.f_container);
      if (fContainer == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, before the remaining lookups run.
      LinearLayout kintan = (LinearLayout) rootView;

      id = R.id.rbBranch;
      CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, R.id.rbBranch);
      if (rbBranch == null) {
        break missingId;
      }

      id = R.id.rbCategory;
      // The generic lookup casts to CustomRadioButton, so a different class under this ID throws
      // ClassCastException rather than reaching the null check.
      CustomRadioButton rbCategory = ViewBindings.findChildViewById(rootView, R.id.rbCategory);
      if (rbCategory == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, R.id.rbCompany);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbType;
      CustomRadioButton rbType = ViewBindings.findChildViewById(rootView, R.id.rbType);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, R.id.rbVehicle);
      if (rbVehicle == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, R.id.recyclerFilter);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rgGrpFilter;
      RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, R.id.rgGrpFilter);
      if (rgGrpFilter == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_searchview;
      View viewSearchview = ViewBindings.findChildViewById(rootView, R.id.view_searchview);
      if (viewSearchview == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and kintan hold the same view.
      return new FilterFragmentExpenseCategoryBinding((LinearLayout) rootView, appBarLayout5,
          fContainer, kintan, rbBranch, rbCategory, rbCompany, rbType, rbVehicle, recyclerFilter,
          rgGrpFilter, searchView, viewSearchview);
    }
    // getResourceName turns the ID into a package:id/entry name for the exception text, so the
    // failure points to a named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
