/*
 * Binds the activity_job_share_history layout: an app bar, a date filter panel bound through
 * LayBaseReportDateFilterViewBinding, a RecyclerView and a CustomTextView. bind, reached from both
 * inflate overloads, finds each of the four by id in order, binds the included panel and builds
 * the instance. Any missing view raises a NullPointerException naming its id; getRoot returns the
 * ConstraintLayout root.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;

public final class ActivityJobShareHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding of an included sub-layout rather than a view; its inner views are reached through its
   * own fields.
   */
  @NonNull
  public final LayBaseReportDateFilterViewBinding panelDateFilter;

  @NonNull
  public final RecyclerView rvJobShareHistory;

  @NonNull
  public final CustomTextView tvNoData;

  private ActivityJobShareHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LayBaseReportDateFilterViewBinding panelDateFilter,
      @NonNull RecyclerView rvJobShareHistory, @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelDateFilter = panelDateFilter;
    this.rvJobShareHistory = rvJobShareHistory;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand only when asked, so attachToParent true needs a non-null parent; the result
   * always wraps the layout root.
   */
  @NonNull
  public static ActivityJobShareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_job_share_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobShareHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.panelDateFilter;
      // Found as a plain View, then bound by its own class; that nested bind can throw for an id
      // missing inside the panel before rvJobShareHistory and tvNoData are checked.
      View panelDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelDateFilter == null) {
        break missingId;
      }
      LayBaseReportDateFilterViewBinding binding_panelDateFilter = LayBaseReportDateFilterViewBinding.bind(panelDateFilter);

      id = R.id.rvJobShareHistory;
      RecyclerView rvJobShareHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvJobShareHistory == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityJobShareHistoryBinding((ConstraintLayout) rootView, appBarLayout,
          binding_panelDateFilter, rvJobShareHistory, tvNoData);
    }
    // Converts the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
