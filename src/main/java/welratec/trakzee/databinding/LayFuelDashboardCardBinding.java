/*
 * Turns the fuel dashboard card layout into a typed object whose public final fields point at 34
 * views found by id under its root. Both inflate overloads end in bind(), which looks up every id
 * in a fixed order and builds the object through the private constructor only when all of them are
 * found. If an id is missing, bind() stops at the first one and throws with that id's resource
 * name. The root view must be a ConstraintLayout, because bind() casts it to that type.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;
import welratec.trakzee.customviews.GaugeView;
import welratec.trakzee.widget.DashboardLabelTextView;

/**
 * The ViewBinding contract is met through getRoot(). Every other view is reached through the
 * public fields, which are filled once in the constructor and never reassigned.
 */
public final class LayFuelDashboardCardBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind(), cast to ConstraintLayout. It is private and
   * reached only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  /**
   * Found by id below the root, so this card is a descendant of the ConstraintLayout root and not
   * the root itself.
   */
  @NonNull
  public final CardView fuelDashboardCard;

  /**
   * The declared type is the custom GaugeView, so the view registered under this id must be that
   * class. If it is some other View, the assignment in bind() fails with a ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final GaugeView gaugeSpeedView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivVehicleStatus;

  @NonNull
  public final AppCompatImageView ivVehicleType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistance;

  /**
   * The layout mixes plain AppCompatTextView fields with DashboardLabelTextView fields. The
   * declared type must match the class used in the layout for each id, or bind() fails on the
   * cast.
   */
  @NonNull
  public final DashboardLabelTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final DashboardLabelTextView tvDurationLabel;

  @NonNull
  public final AppCompatTextView tvFuelConsumption;

  @NonNull
  public final DashboardLabelTextView tvFuelConsumptionLabel;

  @NonNull
  public final DashboardLabelTextView tvFuelMileageBasedLabel;

  @NonNull
  public final AppCompatTextView tvFuelType;

  @NonNull
  public final DashboardLabelTextView tvLocation;

  @NonNull
  public final DashboardLabelTextView tvMileageDistance;

  @NonNull
  public final DashboardLabelTextView tvMileageDistanceLabel;

  @NonNull
  public final DashboardLabelTextView tvMileageDuration;

  @NonNull
  public final DashboardLabelTextView tvMileageDurationLabel;

  @NonNull
  public final AppCompatTextView tvPilferage;

  @NonNull
  public final AppCompatTextView tvPilferageCount;

  @NonNull
  public final DashboardLabelTextView tvPilferageLabel;

  @NonNull
  public final AppCompatTextView tvRefill;

  @NonNull
  public final AppCompatTextView tvRefillCount;

  @NonNull
  public final DashboardLabelTextView tvRefillLabel;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTotalTankCapacity;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  /**
   * The divider and location fields are typed as plain View. Code that needs anything beyond the
   * View API has to cast them first.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDividerVertical;

  @NonNull
  public final View viewLocation;

  private LayFuelDashboardCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull CardView fuelDashboardCard,
      @NonNull GaugeView gaugeSpeedView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivVehicleStatus,
      @NonNull AppCompatImageView ivVehicleType, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDistance, @NonNull DashboardLabelTextView tvDistanceLabel,
      @NonNull AppCompatTextView tvDuration, @NonNull DashboardLabelTextView tvDurationLabel,
      @NonNull AppCompatTextView tvFuelConsumption,
      @NonNull DashboardLabelTextView tvFuelConsumptionLabel,
      @NonNull DashboardLabelTextView tvFuelMileageBasedLabel,
      @NonNull AppCompatTextView tvFuelType, @NonNull DashboardLabelTextView tvLocation,
      @NonNull DashboardLabelTextView tvMileageDistance,
      @NonNull DashboardLabelTextView tvMileageDistanceLabel,
      @NonNull DashboardLabelTextView tvMileageDuration,
      @NonNull DashboardLabelTextView tvMileageDurationLabel,
      @NonNull AppCompatTextView tvPilferage, @NonNull AppCompatTextView tvPilferageCount,
      @NonNull DashboardLabelTextView tvPilferageLabel, @NonNull AppCompatTextView tvRefill,
      @NonNull AppCompatTextView tvRefillCount, @NonNull DashboardLabelTextView tvRefillLabel,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvTotalTankCapacity,
      @NonNull AppCompatTextView tvVehicleNo, @NonNull View viewDivider, @NonNull View viewDivider2,
      @NonNull View viewDividerVertical, @NonNull View viewLocation) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.fuelDashboardCard = fuelDashboardCard;
    this.gaugeSpeedView = gaugeSpeedView;
    this.guideline = guideline;
    this.ivLocation = ivLocation;
    this.ivVehicleStatus = ivVehicleStatus;
    this.ivVehicleType = ivVehicleType;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvFuelConsumption = tvFuelConsumption;
    this.tvFuelConsumptionLabel = tvFuelConsumptionLabel;
    this.tvFuelMileageBasedLabel = tvFuelMileageBasedLabel;
    this.tvFuelType = tvFuelType;
    this.tvLocation = tvLocation;
    this.tvMileageDistance = tvMileageDistance;
    this.tvMileageDistanceLabel = tvMileageDistanceLabel;
    this.tvMileageDuration = tvMileageDuration;
    this.tvMileageDurationLabel = tvMileageDurationLabel;
    this.tvPilferage = tvPilferage;
    this.tvPilferageCount = tvPilferageCount;
    this.tvPilferageLabel = tvPilferageLabel;
    this.tvRefill = tvRefill;
    this.tvRefillCount = tvRefillCount;
    this.tvRefillLabel = tvRefillLabel;
    this.tvSpeed = tvSpeed;
    this.tvTotalTankCapacity = tvTotalTankCapacity;
    this.tvVehicleNo = tvVehicleNo;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDividerVertical = viewDividerVertical;
    this.viewLocation = viewLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFuelDashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied. Use the three-argument form when the card goes into a
    // known parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise parent.addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static LayFuelDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. Passing parent still lets the inflater create matching layout params for
    // that root.
    View root = inflater.inflate(R.layout.lay_fuel_dashboard_card, parent, false);
    // The view is attached by hand after inflation. That way bind() always receives the layout
    // root, whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree that already exists, for example one inflated elsewhere from the
   * same layout. It does not inflate anything itself.
   */
  @NonNull
  public static LayFuelDashboardCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A break from this labelled block skips the return and lands on the throw that follows the
    // block. The id variable then still holds the lookup that failed.
    missingId: {
      id = R.id.appCompatImageView10;
      // ViewBindings.findChildViewById searches below rootView, and the generic return value is
      // cast to the declared field type on assignment.
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.fuelDashboardCard;
      CardView fuelDashboardCard = ViewBindings.findChildViewById(rootView, id);
      if (fuelDashboardCard == null) {
        break missingId;
      }

      id = R.id.gaugeSpeedView;
      GaugeView gaugeSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (gaugeSpeedView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivVehicleStatus;
      AppCompatImageView ivVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleStatus == null) {
        break missingId;
      }

      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // Lookups run in declaration order, so only the first missing view is reported. For example,
      // if tvDate were absent, the seven lookups above would succeed and the exception would name
      // the tvDate resource, even if later ids were also missing.
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      DashboardLabelTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      DashboardLabelTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumption;
      AppCompatTextView tvFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumption == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumptionLabel;
      DashboardLabelTextView tvFuelConsumptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumptionLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelMileageBasedLabel;
      DashboardLabelTextView tvFuelMileageBasedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelMileageBasedLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      AppCompatTextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      DashboardLabelTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMileageDistance;
      DashboardLabelTextView tvMileageDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDistance == null) {
        break missingId;
      }

      id = R.id.tvMileageDistanceLabel;
      DashboardLabelTextView tvMileageDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvMileageDuration;
      DashboardLabelTextView tvMileageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDuration == null) {
        break missingId;
      }

      id = R.id.tvMileageDurationLabel;
      DashboardLabelTextView tvMileageDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvPilferage;
      AppCompatTextView tvPilferage = ViewBindings.findChildViewById(rootView, id);
      if (tvPilferage == null) {
        break missingId;
      }

      id = R.id.tvPilferageCount;
      AppCompatTextView tvPilferageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPilferageCount == null) {
        break missingId;
      }

      id = R.id.tvPilferageLabel;
      DashboardLabelTextView tvPilferageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPilferageLabel == null) {
        break missingId;
      }

      id = R.id.tvRefill;
      AppCompatTextView tvRefill = ViewBindings.findChildViewById(rootView, id);
      if (tvRefill == null) {
        break missingId;
      }

      id = R.id.tvRefillCount;
      AppCompatTextView tvRefillCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefillCount == null) {
        break missingId;
      }

      id = R.id.tvRefillLabel;
      DashboardLabelTextView tvRefillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefillLabel == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTotalTankCapacity;
      AppCompatTextView tvTotalTankCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTankCapacity == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      AppCompatTextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewDividerVertical;
      View viewDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerVertical == null) {
        break missingId;
      }

      id = R.id.viewLocation;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      // This is reached only after all 34 lookups succeed, so the cast of the root is checked
      // last. A layout whose ids are all present but whose root is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new LayFuelDashboardCardBinding((ConstraintLayout) rootView, appCompatImageView10,
          fuelDashboardCard, gaugeSpeedView, guideline, ivLocation, ivVehicleStatus, ivVehicleType,
          tvDate, tvDistance, tvDistanceLabel, tvDuration, tvDurationLabel, tvFuelConsumption,
          tvFuelConsumptionLabel, tvFuelMileageBasedLabel, tvFuelType, tvLocation,
          tvMileageDistance, tvMileageDistanceLabel, tvMileageDuration, tvMileageDurationLabel,
          tvPilferage, tvPilferageCount, tvPilferageLabel, tvRefill, tvRefillCount, tvRefillLabel,
          tvSpeed, tvTotalTankCapacity, tvVehicleNo, viewDivider, viewDivider2, viewDividerVertical,
          viewLocation);
    }
    // Resources.getResourceName returns the full "package:type/entry" name, so the message shows a
    // readable id rather than an int. The local variable can share its name with the block label
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException. Callers that catch only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
