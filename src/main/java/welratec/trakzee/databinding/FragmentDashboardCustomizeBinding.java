/*
 * Binds the dashboard screen's layout: three AppCompatImageButtons, a LinearLayout panel, a
 * SwipeRefreshLayout and an AppCompatTextView label, all under a LinearLayout root. inflate
 * creates the tree from R.layout.fragment_dashboard_customize and then calls bind. bind looks up
 * the six ids in a fixed order and passes the results to the private constructor. If any lookup
 * returns null, creation stops and a NullPointerException names that id. Fields are final, so one
 * instance always refers to the same views.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Instances come only from bind, so the six public view fields are set and non-null once an
 * instance exists.
 */
public final class FragmentDashboardCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAnnouncement;

  @NonNull
  public final AppCompatImageButton btnEditWidget;

  @NonNull
  public final AppCompatImageButton btnFilter;

  @NonNull
  public final LinearLayout dashboardPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvDashboardLabel;

  /**
   * This only stores references. Every null check is done in bind before this point.
   */
  private FragmentDashboardCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnAnnouncement, @NonNull AppCompatImageButton btnEditWidget,
      @NonNull AppCompatImageButton btnFilter, @NonNull LinearLayout dashboardPanel,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvDashboardLabel) {
    this.rootView = rootView;
    this.btnAnnouncement = btnAnnouncement;
    this.btnEditWidget = btnEditWidget;
    this.btnFilter = btnFilter;
    this.dashboardPanel = dashboardPanel;
    this.swipeRefresh = swipeRefresh;
    this.tvDashboardLabel = tvDashboardLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false. The root is left unattached and gets no parent layout params,
    // so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind expects. Attaching happens next by
    // hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardCustomizeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id kept for the error message.
    int id;
    // The order runs btnAnnouncement, btnEditWidget, btnFilter, dashboardPanel, swipeRefresh,
    // tvDashboardLabel. For example, if only btnFilter and tvDashboardLabel are missing, the loop
    // breaks with id set to R.id.btnFilter, and that is the name in the message.
    missingId: {
      id = R.id.btnAnnouncement;
      AppCompatImageButton btnAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnouncement == null) {
        break missingId;
      }

      id = R.id.btnEditWidget;
      AppCompatImageButton btnEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnEditWidget == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.dashboardPanel;
      LinearLayout dashboardPanel = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPanel == null) {
        break missingId;
      }

      // FragmentBaseReportBinding looks up the same R.id.swipeRefresh constant. The lookups do not
      // clash because each one searches only under the rootView it is given.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvDashboardLabel;
      AppCompatTextView tvDashboardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException even
      // when all six views were found.
      return new FragmentDashboardCustomizeBinding((LinearLayout) rootView, btnAnnouncement,
          btnEditWidget, btnFilter, dashboardPanel, swipeRefresh, tvDashboardLabel);
    }
    // Resolves the id of the first missing view to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
