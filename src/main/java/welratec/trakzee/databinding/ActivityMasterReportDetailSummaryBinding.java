/*
 * Wraps the report-summary layout and holds typed references to its app bar, its root panel and
 * its embedded table view. Callers either use inflate, which inflates the layout resource and
 * hands the root to bind, or call bind directly on an existing view tree. bind resolves each
 * required child before it builds the object, so a returned instance has all of its non-null
 * fields set. A missing child stops binding with a NullPointerException that names that view's
 * resource id.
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

import welratec.trakzee.R;

public final class ActivityMasterReportDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  @NonNull
  public final ConstraintLayout panelMain;

  /**
   * Holds a nested binding for the included table layout, built by that class's own bind from the
   * child view found under this id.
   */
  @NonNull
  public final LayBaseReportTableViewBinding panelTableView;

  private ActivityMasterReportDetailSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull ConstraintLayout panelMain,
      @NonNull LayBaseReportTableViewBinding panelTableView) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.panelMain = panelMain;
    this.panelTableView = panelTableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterReportDetailSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterReportDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the parent still
    // supplies layout params while the inflater returns the layout root rather than the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_master_report_detail_summary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterReportDetailSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its resource id in id first, so a break out of the labeled block leaves
    // id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      // panelMain is the root itself, not a child; this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      LayBaseReportTableViewBinding binding_panelTableView = LayBaseReportTableViewBinding.bind(panelTableView);

      return new ActivityMasterReportDetailSummaryBinding((ConstraintLayout) rootView, appBarLayout10,
          panelMain, binding_panelTableView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
