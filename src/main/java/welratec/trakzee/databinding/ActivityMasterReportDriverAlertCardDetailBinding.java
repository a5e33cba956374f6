/*
 * Binds the driver-alert detail layout: its app bar, date filter, no-data panel, root panel and
 * alert list. inflate inflates the layout resource, optionally adds the root to a parent, and
 * passes it to bind. bind looks up four required children in a fixed order, wraps the two included
 * layouts in their own binding classes, and treats the root as the main panel. The first child it
 * cannot find ends binding with a NullPointerException naming that id, so a returned object never
 * holds a null field.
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

public final class ActivityMasterReportDriverAlertCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Exposes the included date-filter layout through its own binding class rather than as a raw
   * view.
   */
  @NonNull
  public final LayDateFilterBinding dateFilter;

  @NonNull
  public final LayNoDataBinding layNoDate;

  /**
   * Refers to the same object as rootView, exposed under the main panel's name.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final BaseRecyclerView rvDriverAlertList;

  private ActivityMasterReportDriverAlertCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayDateFilterBinding dateFilter,
      @NonNull LayNoDataBinding layNoDate, @NonNull ConstraintLayout panelMain,
      @NonNull BaseRecyclerView rvDriverAlertList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dateFilter = dateFilter;
    this.layNoDate = layNoDate;
    this.panelMain = panelMain;
    this.rvDriverAlertList = rvDriverAlertList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterReportDriverAlertCardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterReportDriverAlertCardDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_report_driver_alert_card_detail, parent, false);
    // The root is added here instead of by the inflater so that bind receives the layout root;
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterReportDriverAlertCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block, so the lookups after the failing one
    // never run.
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
      // The nested binding is built as soon as its child is found, so its own checks run before
      // the later views are looked up.
      LayDateFilterBinding binding_dateFilter = LayDateFilterBinding.bind(dateFilter);

      id = R.id.layNoDate;
      View layNoDate = ViewBindings.findChildViewById(rootView, id);
      if (layNoDate == null) {
        break missingId;
      }
      LayNoDataBinding binding_layNoDate = LayNoDataBinding.bind(layNoDate);

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // has another type.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.rvDriverAlertList;
      BaseRecyclerView rvDriverAlertList = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverAlertList == null) {
        break missingId;
      }

      return new ActivityMasterReportDriverAlertCardDetailBinding((ConstraintLayout) rootView, appBarLayout,
          binding_dateFilter, binding_layNoDate, panelMain, rvDriverAlertList);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
