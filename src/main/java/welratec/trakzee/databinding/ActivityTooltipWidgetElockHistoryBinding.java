/*
 * Binds the activity_tooltip_widget_elock_history layout. bind finds an app bar, an included
 * no-data view and a BaseRecyclerView under the root, and wraps the no-data view in its own
 * LayNoDataBinding before all three go to the private constructor. Any missing view stops bind
 * with a NullPointerException naming the first absent id.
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

public final class ActivityTooltipWidgetElockHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding for the included no-data layout, so callers reach its inner views
   * through this object rather than through a plain View.
   */
  @NonNull
  public final LayNoDataBinding noDataView;

  @NonNull
  public final BaseRecyclerView rvCardReportData;

  private ActivityTooltipWidgetElockHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayNoDataBinding noDataView,
      @NonNull BaseRecyclerView rvCardReportData) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.noDataView = noDataView;
    this.rvCardReportData = rvCardReportData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTooltipWidgetElockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTooltipWidgetElockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params match parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tooltip_widget_elock_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTooltipWidgetElockHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The view found under this id is treated as the root of the included layout and handed to
      // LayNoDataBinding.bind. The null check comes first, so that call never receives null.
      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      LayNoDataBinding binding_noDataView = LayNoDataBinding.bind(noDataView);

      id = R.id.rvCardReportData;
      BaseRecyclerView rvCardReportData = ViewBindings.findChildViewById(rootView, id);
      if (rvCardReportData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityTooltipWidgetElockHistoryBinding((ConstraintLayout) rootView, appBarLayout,
          binding_noDataView, rvCardReportData);
    }
    // Reached only after a break, with id still holding the failed lookup, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
