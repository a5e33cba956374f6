/*
 * Binds the inactive-vehicle detail layout: its app bar, date filter, no-data panel, root panel
 * and inactive list. Both inflate overloads end in bind, which can also be called alone on a view
 * tree that has already been inflated. bind checks the app bar, date filter, no-data layout and
 * list in that order, turns the two included layouts into nested bindings, and uses the root as
 * the main panel. If any child is missing, a NullPointerException naming its id is thrown and no
 * instance is built.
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

public final class ActivityMasterReportInactiveCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the date-filter include as a nested binding, created through LayDateFilterBinding.bind.
   */
  @NonNull
  public final LayDateFilterBinding dateFilter;

  /**
   * Holds the no-data include as a nested binding, created through LayNoDataBinding.bind.
   */
  @NonNull
  public final LayNoDataBinding layNoDate;

  /**
   * The same object as rootView, kept as a separate field under the main panel's name.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final BaseRecyclerView rvInactiveList;

  private ActivityMasterReportInactiveCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayDateFilterBinding dateFilter,
      @NonNull LayNoDataBinding layNoDate, @NonNull ConstraintLayout panelMain,
      @NonNull BaseRecyclerView rvInactiveList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dateFilter = dateFilter;
    this.layNoDate = layNoDate;
    this.panelMain = panelMain;
    this.rvInactiveList = rvInactiveList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterReportInactiveCardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the result stands alone until the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterReportInactiveCardDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply to the root without attaching it, and
    // keeps the inflater's return value the layout root.
    View root = inflater.inflate(R.layout.activity_master_report_inactive_card_detail, parent, false);
    // parent.addView runs only on this branch, so a null parent is allowed only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterReportInactiveCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; leaving the labeled block by break skips the constructor
    // and reaches the throw with id still set to that lookup.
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
      LayDateFilterBinding binding_dateFilter = LayDateFilterBinding.bind(dateFilter);

      id = R.id.layNoDate;
      View layNoDate = ViewBindings.findChildViewById(rootView, id);
      if (layNoDate == null) {
        break missingId;
      }
      LayNoDataBinding binding_layNoDate = LayNoDataBinding.bind(layNoDate);

      // This unchecked cast assumes the layout root is a ConstraintLayout and throws
      // ClassCastException otherwise.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.rvInactiveList;
      BaseRecyclerView rvInactiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvInactiveList == null) {
        break missingId;
      }

      return new ActivityMasterReportInactiveCardDetailBinding((ConstraintLayout) rootView, appBarLayout,
          binding_dateFilter, binding_layNoDate, panelMain, rvInactiveList);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
