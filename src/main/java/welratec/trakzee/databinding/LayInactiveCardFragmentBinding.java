/*
 * Connects the lay_inactive_card_fragment layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id and wraps the date-filter and
 * no-data sub-layouts in their own bindings. The root must be a ConstraintLayout, and both getRoot
 * and panelMain return that same object. A child that cannot be found stops bind with a
 * NullPointerException naming its resource, so callers get either a fully populated binding or
 * none.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class LayInactiveCardFragmentBinding implements ViewBinding {
  /**
   * The inflated root, typed as ConstraintLayout by the cast in bind; panelMain refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayDateFilterBinding dateFilter;

  @NonNull
  public final LayNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final BaseRecyclerView rvInactiveList;

  private LayInactiveCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayDateFilterBinding dateFilter,
      @NonNull LayNoDataBinding noDataLayout, @NonNull ConstraintLayout panelMain,
      @NonNull BaseRecyclerView rvInactiveList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dateFilter = dateFilter;
    this.noDataLayout = noDataLayout;
    this.panelMain = panelMain;
    this.rvInactiveList = rvInactiveList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static LayInactiveCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayInactiveCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because the addView below does that; parent only supplies
    // layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_inactive_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayInactiveCardFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dateFilter;
      View dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }
      // The nested bind checks its own children, so a missing id inside the date-filter layout
      // also throws, naming that inner id.
      LayDateFilterBinding binding_dateFilter = LayDateFilterBinding.bind(dateFilter);

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayNoDataBinding binding_noDataLayout = LayNoDataBinding.bind(noDataLayout);

      // panelMain is not looked up: the root itself is reused. A layout root of any other type
      // throws ClassCastException here.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.rvInactiveList;
      BaseRecyclerView rvInactiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvInactiveList == null) {
        break missingId;
      }

      return new LayInactiveCardFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          binding_dateFilter, binding_noDataLayout, panelMain, rvInactiveList);
    }
    // Reached only through a break. getResourceName turns the saved id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
