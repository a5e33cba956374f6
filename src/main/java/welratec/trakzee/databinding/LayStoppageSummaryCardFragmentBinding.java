/*
 * Binds the stoppage-summary screen layout, a ConstraintLayout root with an app bar, a date-filter
 * include, a no-data include and a stoppage list, to typed fields. Callers use either inflate,
 * which creates the views and delegates to bind, or bind on views they already have. bind resolves
 * each required child in turn, and the first one it cannot find ends the lookup with a
 * NullPointerException naming that id. The two included layouts are wrapped in their own binding
 * classes, so their children are reached through dateFilter and noDataLayout.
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

public final class LayStoppageSummaryCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayDateFilterBinding dateFilter;

  @NonNull
  public final LayNoDataBinding noDataLayout;

  /**
   * Refers to the same object as the root view. bind casts rootView to fill it and never looks it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final BaseRecyclerView rvStoppageList;

  private LayStoppageSummaryCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayDateFilterBinding dateFilter,
      @NonNull LayNoDataBinding noDataLayout, @NonNull ConstraintLayout panelMain,
      @NonNull BaseRecyclerView rvStoppageList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dateFilter = dateFilter;
    this.noDataLayout = noDataLayout;
    this.panelMain = panelMain;
    this.rvStoppageList = rvStoppageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayStoppageSummaryCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayStoppageSummaryCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards lets bind work on the inflated layout root
    // rather than on the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.lay_stoppage_summary_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayStoppageSummaryCardFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this block with id still holding the id that failed, and
    // the code after the block turns that id into the error.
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
      // Wraps the included view in its own binding, so a child missing inside the date filter
      // fails in LayDateFilterBinding.bind, not here.
      LayDateFilterBinding binding_dateFilter = LayDateFilterBinding.bind(dateFilter);

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayNoDataBinding binding_noDataLayout = LayNoDataBinding.bind(noDataLayout);

      // Taken from rootView itself with no id check, because the lookup helper searches only below
      // rootView. A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.rvStoppageList;
      BaseRecyclerView rvStoppageList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoppageList == null) {
        break missingId;
      }

      return new LayStoppageSummaryCardFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          binding_dateFilter, binding_noDataLayout, panelMain, rvStoppageList);
    }
    // Only reached through a break, so id is the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
