/*
 * Holds typed references to the views of the vehicle cost card details layout, so callers can
 * reach them without their own id lookups. A caller either inflates the layout with one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind looks up each required child by id and stops at the first one that is absent, throwing with
 * its resource name. Otherwise it passes every view to the private constructor, so a returned
 * binding never holds a null view. All fields are final, so a binding stays tied to one view tree.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.trakzee.R;
import welratec.trakzee.widget.chart.BaseBarHorizontalChart;

public final class ActivityVehicleCostCardDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind gets it by casting the view it was given,
   * not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseBarHorizontalChart barChartDistanceDetail;

  @NonNull
  public final BaseBarHorizontalChart barChartPerDayDetail;

  @NonNull
  public final BaseBarHorizontalChart barChartPerHoursDetail;

  @NonNull
  public final CardView cvPerDays;

  @NonNull
  public final CardView cvPerDistance;

  @NonNull
  public final CardView cvPerHours;

  @NonNull
  public final ConstraintLayout panelChartDetail;

  @NonNull
  public final ConstraintLayout panelChartPerDayDetail;

  @NonNull
  public final ConstraintLayout panelChartPerHoursDetail;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final CustomTextView tvCost;

  @NonNull
  public final CustomTextView tvPerDayCost;

  @NonNull
  public final AppCompatTextView tvPerDays;

  @NonNull
  public final AppCompatTextView tvPerDistance;

  @NonNull
  public final AppCompatTextView tvPerHour;

  @NonNull
  public final CustomTextView tvPerHoursCost;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVehicleCostCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseBarHorizontalChart barChartDistanceDetail,
      @NonNull BaseBarHorizontalChart barChartPerDayDetail,
      @NonNull BaseBarHorizontalChart barChartPerHoursDetail, @NonNull CardView cvPerDays,
      @NonNull CardView cvPerDistance, @NonNull CardView cvPerHours,
      @NonNull ConstraintLayout panelChartDetail,
      @NonNull ConstraintLayout panelChartPerDayDetail,
      @NonNull ConstraintLayout panelChartPerHoursDetail, @NonNull ConstraintLayout panelMain,
      @NonNull CustomTextView tvCost, @NonNull CustomTextView tvPerDayCost,
      @NonNull AppCompatTextView tvPerDays, @NonNull AppCompatTextView tvPerDistance,
      @NonNull AppCompatTextView tvPerHour, @NonNull CustomTextView tvPerHoursCost) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barChartDistanceDetail = barChartDistanceDetail;
    this.barChartPerDayDetail = barChartPerDayDetail;
    this.barChartPerHoursDetail = barChartPerHoursDetail;
    this.cvPerDays = cvPerDays;
    this.cvPerDistance = cvPerDistance;
    this.cvPerHours = cvPerHours;
    this.panelChartDetail = panelChartDetail;
    this.panelChartPerDayDetail = panelChartPerDayDetail;
    this.panelChartPerHoursDetail = panelChartPerHoursDetail;
    this.panelMain = panelMain;
    this.tvCost = tvCost;
    this.tvPerDayCost = tvPerDayCost;
    this.tvPerDays = tvPerDays;
    this.tvPerDistance = tvPerDistance;
    this.tvPerHour = tvPerHour;
    this.tvPerHoursCost = tvPerHoursCost;
  }

  /**
   * Returns the view the binding was built from; for this layout that is also panelMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent until the caller
   * places it.
   */
  @NonNull
  public static ActivityVehicleCostCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the add step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityVehicleCostCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and bind gets the right view; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_vehicle_cost_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a layout that lacks a required id fails here with bind's
    // exception.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast on success; a root of another type
   * fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static ActivityVehicleCostCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and control falls through to the throw below. Lookups run in a fixed order, so when several
    // views are absent only the first of them in this order is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barChartDistanceDetail;
      BaseBarHorizontalChart barChartDistanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (barChartDistanceDetail == null) {
        break missingId;
      }

      id = R.id.barChartPerDayDetail;
      BaseBarHorizontalChart barChartPerDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (barChartPerDayDetail == null) {
        break missingId;
      }

      id = R.id.barChartPerHoursDetail;
      BaseBarHorizontalChart barChartPerHoursDetail = ViewBindings.findChildViewById(rootView, id);
      if (barChartPerHoursDetail == null) {
        break missingId;
      }

      id = R.id.cvPerDays;
      CardView cvPerDays = ViewBindings.findChildViewById(rootView, id);
      if (cvPerDays == null) {
        break missingId;
      }

      id = R.id.cvPerDistance;
      CardView cvPerDistance = ViewBindings.findChildViewById(rootView, id);
      if (cvPerDistance == null) {
        break missingId;
      }

      id = R.id.cvPerHours;
      CardView cvPerHours = ViewBindings.findChildViewById(rootView, id);
      if (cvPerHours == null) {
        break missingId;
      }

      id = R.id.panelChartDetail;
      ConstraintLayout panelChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelChartDetail == null) {
        break missingId;
      }

      id = R.id.panelChartPerDayDetail;
      ConstraintLayout panelChartPerDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelChartPerDayDetail == null) {
        break missingId;
      }

      id = R.id.panelChartPerHoursDetail;
      ConstraintLayout panelChartPerHoursDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelChartPerHoursDetail == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot fail and leaves id unchanged.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.tvCost;
      CustomTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvPerDayCost;
      CustomTextView tvPerDayCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDayCost == null) {
        break missingId;
      }

      id = R.id.tvPerDays;
      AppCompatTextView tvPerDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDays == null) {
        break missingId;
      }

      id = R.id.tvPerDistance;
      AppCompatTextView tvPerDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDistance == null) {
        break missingId;
      }

      id = R.id.tvPerHour;
      AppCompatTextView tvPerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPerHour == null) {
        break missingId;
      }

      id = R.id.tvPerHoursCost;
      CustomTextView tvPerHoursCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPerHoursCost == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have found their views.
      return new ActivityVehicleCostCardDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          barChartDistanceDetail, barChartPerDayDetail, barChartPerHoursDetail, cvPerDays,
          cvPerDistance, cvPerHours, panelChartDetail, panelChartPerDayDetail,
          panelChartPerHoursDetail, panelMain, tvCost, tvPerDayCost, tvPerDays, tvPerDistance,
          tvPerHour, tvPerHoursCost);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvCost gives a message ending in ":id/tvCost".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
