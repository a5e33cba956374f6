/*
 * Binds the travel report detail layout: its app bar, a bar chart inside its panel, a date-filter
 * row with its button and title, the date and distance texts, the travel list and a no-data
 * include. inflate inflates the layout resource and passes the root to bind, which looks up ten
 * required children one after another. Only the no-data include is wrapped in a nested binding;
 * the date-filter parts are kept as separate views. The root is cast to ConstraintLayout only when
 * the object is constructed, and this class has no main-panel field. The first missing child ends
 * binding with a NullPointerException naming its id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import welratec.trakzee.R;
import welratec.trakzee.widget.chart.BaseBarChart;

public final class ActivityMasterTravelReportCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Chart view found by id; code that fills it with data is not part of this class.
   */
  @NonNull
  public final BaseBarChart barChartTravelDetail;

  /**
   * Button that belongs to the date-filter row; its click handling is set up by whoever uses this
   * binding.
   */
  @NonNull
  public final AppCompatImageButton btnDateFilter;

  /**
   * The no-data include wrapped by LayNoDataBinding, unlike the other children, which are held as
   * plain views.
   */
  @NonNull
  public final LayNoDataBinding layNoDate;

  /**
   * Container panel around the bar chart; it is looked up separately, so it can be shown or hidden
   * apart from the chart itself.
   */
  @NonNull
  public final ConstraintLayout panelBarChartTravelDetail;

  /**
   * The date-filter row, held as a RelativeLayout; its button and title are also bound directly by
   * id instead of through a nested binding.
   */
  @NonNull
  public final RelativeLayout panelDateFilter;

  @NonNull
  public final BaseRecyclerView rvTravelList;

  /**
   * Text view for the date; it is distinct from tvDateFilterTitle, which is looked up right after
   * it.
   */
  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDateFilterTitle;

  /**
   * Text view for distance; it is the last required lookup, so it is found only if all nine
   * earlier lookups succeeded.
   */
  @NonNull
  public final CustomTextView tvDistance;

  private ActivityMasterTravelReportCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseBarChart barChartTravelDetail,
      @NonNull AppCompatImageButton btnDateFilter, @NonNull LayNoDataBinding layNoDate,
      @NonNull ConstraintLayout panelBarChartTravelDetail, @NonNull RelativeLayout panelDateFilter,
      @NonNull BaseRecyclerView rvTravelList, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvDateFilterTitle, @NonNull CustomTextView tvDistance) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barChartTravelDetail = barChartTravelDetail;
    this.btnDateFilter = btnDateFilter;
    this.layNoDate = layNoDate;
    this.panelBarChartTravelDetail = panelBarChartTravelDetail;
    this.panelDateFilter = panelDateFilter;
    this.rvTravelList = rvTravelList;
    this.tvDate = tvDate;
    this.tvDateFilterTitle = tvDateFilterTitle;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterTravelReportCardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterTravelReportCardDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the return value while still applying the
    // parent's layout params when a parent is given.
    View root = inflater.inflate(R.layout.activity_master_travel_report_card_detail, parent, false);
    // Attaching needs a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterTravelReportCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; for example, if only tvDate is missing, the first seven succeed,
    // id holds R.id.tvDate at the break, and tvDateFilterTitle and tvDistance are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barChartTravelDetail;
      BaseBarChart barChartTravelDetail = ViewBindings.findChildViewById(rootView, id);
      if (barChartTravelDetail == null) {
        break missingId;
      }

      id = R.id.btnDateFilter;
      AppCompatImageButton btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.layNoDate;
      View layNoDate = ViewBindings.findChildViewById(rootView, id);
      if (layNoDate == null) {
        break missingId;
      }
      // The nested binding is built straight after its child is found, so its own checks run
      // before panelBarChartTravelDetail is looked up.
      LayNoDataBinding binding_layNoDate = LayNoDataBinding.bind(layNoDate);

      id = R.id.panelBarChartTravelDetail;
      ConstraintLayout panelBarChartTravelDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelBarChartTravelDetail == null) {
        break missingId;
      }

      id = R.id.panelDateFilter;
      RelativeLayout panelDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelDateFilter == null) {
        break missingId;
      }

      id = R.id.rvTravelList;
      BaseRecyclerView rvTravelList = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateFilterTitle;
      CustomTextView tvDateFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      CustomTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The unchecked cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all ten lookups have passed.
      return new ActivityMasterTravelReportCardDetailBinding((ConstraintLayout) rootView,
          appBarLayout, barChartTravelDetail, btnDateFilter, binding_layNoDate,
          panelBarChartTravelDetail, panelDateFilter, rvTravelList, tvDate, tvDateFilterTitle,
          tvDistance);
    }
    // Turns the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
