/*
 * Binds the stoppage detail layout: its app bar, date filter, no-data panel, root panel and
 * stoppage list. inflate inflates the layout resource and always finishes in bind, which resolves
 * the app bar, date-filter include, no-data include and list in that order. The two includes
 * become nested bindings, and the root, cast to ConstraintLayout, doubles as the main panel. A
 * missing child causes a NullPointerException naming its id, so an instance exists only when every
 * view was found.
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

public final class ActivityMasterReportStoppageCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Wraps the included date-filter layout in its own binding, built once its child view is found.
   */
  @NonNull
  public final LayDateFilterBinding dateFilter;

  /**
   * Wraps the included no-data layout in its own binding.
   */
  @NonNull
  public final LayNoDataBinding layNoDate;

  /**
   * Holds the same reference as rootView, under the main panel's name.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final BaseRecyclerView rvStoppageList;

  private ActivityMasterReportStoppageCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayDateFilterBinding dateFilter,
      @NonNull LayNoDataBinding layNoDate, @NonNull ConstraintLayout panelMain,
      @NonNull BaseRecyclerView rvStoppageList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dateFilter = dateFilter;
    this.layNoDate = layNoDate;
    this.panelMain = panelMain;
    this.rvStoppageList = rvStoppageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterReportStoppageCardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterReportStoppageCardDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_report_stoppage_card_detail, parent, false);
    // Only this branch touches parent, so a null parent works as long as attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterReportStoppageCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, so the exception names the first missing view
    // in lookup order, and any later views are not checked.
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
      // The nested binding is created right after its child is located, before the next lookup.
      LayDateFilterBinding binding_dateFilter = LayDateFilterBinding.bind(dateFilter);

      id = R.id.layNoDate;
      View layNoDate = ViewBindings.findChildViewById(rootView, id);
      if (layNoDate == null) {
        break missingId;
      }
      LayNoDataBinding binding_layNoDate = LayNoDataBinding.bind(layNoDate);

      // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.rvStoppageList;
      BaseRecyclerView rvStoppageList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoppageList == null) {
        break missingId;
      }

      return new ActivityMasterReportStoppageCardDetailBinding((ConstraintLayout) rootView,
          appBarLayout, binding_dateFilter, binding_layNoDate, panelMain, rvStoppageList);
    }
    // Resolves the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
