/*
 * Ties the activity_reminder_status_acknowledge layout to typed references: an app bar, a
 * LinearLayout called panelData, one ReportDetailEditText and four ReportDetailTextView entries,
 * all under a CoordinatorLayout root. Either inflate overload inflates the layout and hands its
 * root to bind. bind checks each id in field order and builds the instance only when every lookup
 * succeeds. The references are final and public, so callers read them directly after binding
 * instead of calling findViewById.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

public final class ActivityReminderStatusAcknowledgeBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind; getRoot returns it with its CoordinatorLayout type, so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found like the other views, by an id search through the whole subtree, so its nesting in the
   * layout does not change how it is found.
   */
  @NonNull
  public final LinearLayout panelData;

  @NonNull
  public final ReportDetailEditText rdEtDescription;

  @NonNull
  public final ReportDetailTextView rdTvAckDate;

  @NonNull
  public final ReportDetailTextView rdTvEngineHour;

  @NonNull
  public final ReportDetailTextView rdTvLastAckDays;

  @NonNull
  public final ReportDetailTextView rdTvTravelDistance;

  private ActivityReminderStatusAcknowledgeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout panelData,
      @NonNull ReportDetailEditText rdEtDescription, @NonNull ReportDetailTextView rdTvAckDate,
      @NonNull ReportDetailTextView rdTvEngineHour, @NonNull ReportDetailTextView rdTvLastAckDays,
      @NonNull ReportDetailTextView rdTvTravelDistance) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelData = panelData;
    this.rdEtDescription = rdEtDescription;
    this.rdTvAckDate = rdTvAckDate;
    this.rdTvEngineHour = rdTvEngineHour;
    this.rdTvLastAckDays = rdTvLastAckDays;
    this.rdTvTravelDistance = rdTvTravelDistance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderStatusAcknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so no layout params from a container are
    // applied to the root until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderStatusAcknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the inflater always returns the new root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_reminder_status_acknowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderStatusAcknowledgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any break skips the return at the end of the block and falls through to the error lines
    // after it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.panelData;
      LinearLayout panelData = ViewBindings.findChildViewById(rootView, id);
      if (panelData == null) {
        break missingId;
      }

      id = R.id.rdEtDescription;
      ReportDetailEditText rdEtDescription = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDescription == null) {
        break missingId;
      }

      id = R.id.rdTvAckDate;
      ReportDetailTextView rdTvAckDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAckDate == null) {
        break missingId;
      }

      id = R.id.rdTvEngineHour;
      ReportDetailTextView rdTvEngineHour = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEngineHour == null) {
        break missingId;
      }

      id = R.id.rdTvLastAckDays;
      ReportDetailTextView rdTvLastAckDays = ViewBindings.findChildViewById(rootView, id);
      if (rdTvLastAckDays == null) {
        break missingId;
      }

      id = R.id.rdTvTravelDistance;
      ReportDetailTextView rdTvTravelDistance = ViewBindings.findChildViewById(rootView, id);
      if (rdTvTravelDistance == null) {
        break missingId;
      }

      return new ActivityReminderStatusAcknowledgeBinding((CoordinatorLayout) rootView, appBarLayout,
          panelData, rdEtDescription, rdTvAckDate, rdTvEngineHour, rdTvLastAckDays,
          rdTvTravelDistance);
    }
    // Example: if rdTvEngineHour is missing, the four earlier checks pass, id equals
    // R.id.rdTvEngineHour, and getResourceName turns it into a package-qualified name ending in
    // id/rdTvEngineHour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
