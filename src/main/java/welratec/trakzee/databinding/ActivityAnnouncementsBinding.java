/*
 * Binds the activity_announcements layout: a ConstraintLayout root with an app bar, a progress
 * bar, a BaseRecyclerView and an included no-data panel bound through LayNoDataBinding. Either
 * inflate overload ends in bind, which checks each required id in turn and constructs the binding
 * only when all four are found. Otherwise it throws NullPointerException with the missing view's
 * resource name.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;

public final class ActivityAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  /**
   * Binding for the included panel at R.id.noDataView, created inside bind from the found view.
   */
  @NonNull
  public final LayNoDataBinding noDataView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final BaseRecyclerView rvAnnouncement;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private ActivityAnnouncementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout10, @NonNull LayNoDataBinding noDataView,
      @NonNull ProgressBar progress, @NonNull BaseRecyclerView rvAnnouncement) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.noDataView = noDataView;
    this.progress = progress;
    this.rvAnnouncement = rvAnnouncement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate's return value as the layout root instead of parent; the
    // manual addView below then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on break id names the first missing view, for example
    // R.id.progress if the app bar and no-data view exist but the progress bar does not.
    missingId: {
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      id = R.id.noDataView;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      LayNoDataBinding binding_noDataView = LayNoDataBinding.bind(noDataView);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvAnnouncement;
      BaseRecyclerView rvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncement == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityAnnouncementsBinding((ConstraintLayout) rootView, appBarLayout10,
          binding_noDataView, progress, rvAnnouncement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
