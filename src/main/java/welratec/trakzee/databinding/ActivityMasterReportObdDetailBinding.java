/*
 * Binds the OBD report detail layout: its app bar, table view include, no-data text and graph
 * pager, plus a guideline and a scroll view that may be absent. bind treats four children as
 * required and checks them in order, failing with a NullPointerException that names the first
 * missing id. The guideline and scroll view are looked up without a check and stored as they are,
 * so callers must test them for null. The root is kept as a plain View and is also used as the
 * main panel, so no cast of the root takes place.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.CustomViewPager;

public final class ActivityMasterReportObdDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout10;

  /**
   * Null when the inflated layout has no view with this id; bind never rejects it.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * Nullable for the same reason as guideline; code using the scroll view has to check it first.
   */
  @Nullable
  public final NestedScrollView nsvEngineTemprature;

  /**
   * Set to the same object as rootView; typed as View because the root's class is not fixed here.
   */
  @NonNull
  public final View panelMain;

  @NonNull
  public final LayBaseReportTableViewBinding panelTableView;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final CustomViewPager viewPagerGraph;

  private ActivityMasterReportObdDetailBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout10, @Nullable Guideline guideline,
      @Nullable NestedScrollView nsvEngineTemprature, @NonNull View panelMain,
      @NonNull LayBaseReportTableViewBinding panelTableView, @NonNull CustomTextView tvNoData,
      @NonNull CustomViewPager viewPagerGraph) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.guideline = guideline;
    this.nsvEngineTemprature = nsvEngineTemprature;
    this.panelMain = panelMain;
    this.panelTableView = panelTableView;
    this.tvNoData = tvNoData;
    this.viewPagerGraph = viewPagerGraph;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterReportObdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterReportObdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_master_report_obd_detail, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterReportObdDetailBinding bind(@NonNull View rootView) {
    int id;
    // The required lookups record their id before searching, so a break leads the throw below to
    // name the view that was missing.
    missingId: {
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // This lookup does not update id, because it can never cause the throw; a null result just
      // becomes a null field.
      NestedScrollView nsvEngineTemprature = ViewBindings.findChildViewById(rootView, R.id.nsvEngineTemprature);

      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      // The table include is wrapped by LayBaseReportTableViewBinding.bind, whose own checks run
      // before tvNoData is looked up.
      LayBaseReportTableViewBinding binding_panelTableView = LayBaseReportTableViewBinding.bind(panelTableView);

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewPagerGraph;
      CustomViewPager viewPagerGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGraph == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as panelMain, so both fields refer to
      // the same view.
      return new ActivityMasterReportObdDetailBinding(rootView, appBarLayout10, guideline,
          nsvEngineTemprature, rootView, binding_panelTableView, tvNoData, viewPagerGraph);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
