/*
 * Binds the activity_master_report_card_detail layout: a ConstraintLayout root with an app bar, a
 * BaseRecyclerView list and two sub-views wrapped in LayDateFilterBinding and LayNoDataBinding.
 * bind looks up appBarLayout, dateFilter, layNoDate and rvTripList in that order, wrapping each
 * sub-view as it is found, and throws at the first id it cannot find. panelMain is the root
 * itself, so it and getRoot return the same object.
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

public final class ActivityMasterReportCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayDateFilterBinding dateFilter;

  @NonNull
  public final LayNoDataBinding layNoDate;

  /**
   * No child of its own: bind stores the root view here.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final BaseRecyclerView rvTripList;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private ActivityMasterReportCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayDateFilterBinding dateFilter,
      @NonNull LayNoDataBinding layNoDate, @NonNull ConstraintLayout panelMain,
      @NonNull BaseRecyclerView rvTripList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dateFilter = dateFilter;
    this.layNoDate = layNoDate;
    this.panelMain = panelMain;
    this.rvTripList = rvTripList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterReportCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterReportCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root for bind; attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_master_report_card_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterReportCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the throw after this block, leaving id set to the id it
    // was searching for.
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
      // Bound immediately, so the date filter wrapper is created even if layNoDate or rvTripList
      // is then missing.
      LayDateFilterBinding binding_dateFilter = LayDateFilterBinding.bind(dateFilter);

      id = R.id.layNoDate;
      View layNoDate = ViewBindings.findChildViewById(rootView, id);
      if (layNoDate == null) {
        break missingId;
      }
      LayNoDataBinding binding_layNoDate = LayNoDataBinding.bind(layNoDate);

      // Cast before rvTripList is searched, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-view error.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.rvTripList;
      BaseRecyclerView rvTripList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripList == null) {
        break missingId;
      }

      return new ActivityMasterReportCardDetailBinding((ConstraintLayout) rootView, appBarLayout,
          binding_dateFilter, binding_layNoDate, panelMain, rvTripList);
    }
    // For example, if only rvTripList is missing, id is R.id.rvTripList and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
