/*
 * Holds typed references to the views of the lay_fuel_economy_summary_card_item layout, so callers
 * need not look them up by id. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each required child by id in a fixed order and, only when every one is present,
 * passes them all to the private constructor. A missing view stops binding with a
 * NullPointerException that names the first absent id, so a binding object never exists with a
 * null field. The root must be a ConstraintLayout because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.trakzee.R;

/**
 * Every field is final and is assigned once, in the constructor, from views that bind has already
 * checked for null; the object cannot be built any other way.
 */
public final class LayFuelEconomySummaryCardItemBinding implements ViewBinding {
  /**
   * The inflated root itself; it is not looked up by id and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant of the root whose id resource has the same name as the
   * field. The fields are declared, passed and assigned in the same order in which bind looks them
   * up.
   */
  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final ConstraintLayout llEndLevel;

  @NonNull
  public final ConstraintLayout llStartLevel;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvDrainLabel;

  @NonNull
  public final AppCompatTextView tvDrainNo;

  @NonNull
  public final AppCompatTextView tvDrainValue;

  @NonNull
  public final AppCompatTextView tvEndLevel;

  @NonNull
  public final AppCompatTextView tvEndLevelLabel;

  @NonNull
  public final AppCompatTextView tvFillLabel;

  @NonNull
  public final AppCompatTextView tvFillNo;

  @NonNull
  public final AppCompatTextView tvFillValue;

  @NonNull
  public final AppCompatTextView tvFuelConsumed;

  @NonNull
  public final AppCompatTextView tvMileageDistance;

  @NonNull
  public final AppCompatTextView tvMileageDuration;

  @NonNull
  public final AppCompatTextView tvMileageDurationLabel;

  @NonNull
  public final AppCompatTextView tvMileageLabel;

  @NonNull
  public final AppCompatTextView tvStartLevel;

  @NonNull
  public final AppCompatTextView tvStartLevelLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final AppCompatTextView tvWorkHours;

  @NonNull
  public final AppCompatTextView tvWorkHoursLabel;

  /**
   * Fields typed as plain View accept any view class under their id, so the layout can change the
   * class of these views without breaking bind.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewBottomDividerMileage;

  /**
   * viewGray and viewGreen are typed as AppCompatImageView, so the views with these ids in the
   * layout must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView viewGray;

  @NonNull
  public final AppCompatImageView viewGreen;

  @NonNull
  public final View viewLeftDivider;

  @NonNull
  public final View viewRight;

  /**
   * Private so that bind is the only path to an instance; bind calls it only after all 31 lookups
   * have returned non-null views.
   */
  private LayFuelEconomySummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layVehicleName, @NonNull ConstraintLayout llEndLevel,
      @NonNull ConstraintLayout llStartLevel, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDistanceLabel, @NonNull AppCompatTextView tvDrainLabel,
      @NonNull AppCompatTextView tvDrainNo, @NonNull AppCompatTextView tvDrainValue,
      @NonNull AppCompatTextView tvEndLevel, @NonNull AppCompatTextView tvEndLevelLabel,
      @NonNull AppCompatTextView tvFillLabel, @NonNull AppCompatTextView tvFillNo,
      @NonNull AppCompatTextView tvFillValue, @NonNull AppCompatTextView tvFuelConsumed,
      @NonNull AppCompatTextView tvMileageDistance, @NonNull AppCompatTextView tvMileageDuration,
      @NonNull AppCompatTextView tvMileageDurationLabel, @NonNull AppCompatTextView tvMileageLabel,
      @NonNull AppCompatTextView tvStartLevel, @NonNull AppCompatTextView tvStartLevelLabel,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull AppCompatTextView tvWorkHours,
      @NonNull AppCompatTextView tvWorkHoursLabel, @NonNull View viewBottomDivider,
      @NonNull View viewBottomDividerMileage, @NonNull AppCompatImageView viewGray,
      @NonNull AppCompatImageView viewGreen, @NonNull View viewLeftDivider,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.llEndLevel = llEndLevel;
    this.llStartLevel = llStartLevel;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvDrainLabel = tvDrainLabel;
    this.tvDrainNo = tvDrainNo;
    this.tvDrainValue = tvDrainValue;
    this.tvEndLevel = tvEndLevel;
    this.tvEndLevelLabel = tvEndLevelLabel;
    this.tvFillLabel = tvFillLabel;
    this.tvFillNo = tvFillNo;
    this.tvFillValue = tvFillValue;
    this.tvFuelConsumed = tvFuelConsumed;
    this.tvMileageDistance = tvMileageDistance;
    this.tvMileageDuration = tvMileageDuration;
    this.tvMileageDurationLabel = tvMileageDurationLabel;
    this.tvMileageLabel = tvMileageLabel;
    this.tvStartLevel = tvStartLevel;
    this.tvStartLevelLabel = tvStartLevelLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvWorkHours = tvWorkHours;
    this.tvWorkHoursLabel = tvWorkHoursLabel;
    this.viewBottomDivider = viewBottomDivider;
    this.viewBottomDividerMileage = viewBottomDividerMileage;
    this.viewGray = viewGray;
    this.viewGreen = viewGreen;
    this.viewLeftDivider = viewLeftDivider;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which callers add to a parent or
   * return as an item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to be resolved
   * against and nothing is attached.
   */
  @NonNull
  public static LayFuelEconomySummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFuelEconomySummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root. If attach were true here, inflate would
    // return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.lay_fuel_economy_summary_card_item, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; with attachToParent true the parent must be
      // non-null, because addView is called on it directly.
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so callers of inflate see the same
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static LayFuelEconomySummaryCardItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // A lookup that returns null breaks out of this block, which skips the return at its end and
    // falls through to the error path below.
    missingId: {
      // Each step stores the id before searching, so the id left behind by a failed lookup is
      // always the one that was missing.
      id = R.id.cvTripCard;
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.llEndLevel;
      ConstraintLayout llEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (llEndLevel == null) {
        break missingId;
      }

      id = R.id.llStartLevel;
      ConstraintLayout llStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (llStartLevel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabel;
      AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvDrainLabel;
      AppCompatTextView tvDrainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDrainLabel == null) {
        break missingId;
      }

      id = R.id.tvDrainNo;
      AppCompatTextView tvDrainNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrainNo == null) {
        break missingId;
      }

      id = R.id.tvDrainValue;
      AppCompatTextView tvDrainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDrainValue == null) {
        break missingId;
      }

      id = R.id.tvEndLevel;
      AppCompatTextView tvEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLevel == null) {
        break missingId;
      }

      id = R.id.tvEndLevelLabel;
      AppCompatTextView tvEndLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvFillLabel;
      AppCompatTextView tvFillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFillLabel == null) {
        break missingId;
      }

      id = R.id.tvFillNo;
      AppCompatTextView tvFillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFillNo == null) {
        break missingId;
      }

      id = R.id.tvFillValue;
      AppCompatTextView tvFillValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFillValue == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumed;
      AppCompatTextView tvFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumed == null) {
        break missingId;
      }

      id = R.id.tvMileageDistance;
      AppCompatTextView tvMileageDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDistance == null) {
        break missingId;
      }

      id = R.id.tvMileageDuration;
      AppCompatTextView tvMileageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDuration == null) {
        break missingId;
      }

      id = R.id.tvMileageDurationLabel;
      AppCompatTextView tvMileageDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvMileageLabel;
      AppCompatTextView tvMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageLabel == null) {
        break missingId;
      }

      id = R.id.tvStartLevel;
      AppCompatTextView tvStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLevel == null) {
        break missingId;
      }

      id = R.id.tvStartLevelLabel;
      AppCompatTextView tvStartLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvWorkHours;
      AppCompatTextView tvWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHours == null) {
        break missingId;
      }

      id = R.id.tvWorkHoursLabel;
      AppCompatTextView tvWorkHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHoursLabel == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewBottomDividerMileage;
      View viewBottomDividerMileage = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerMileage == null) {
        break missingId;
      }

      id = R.id.viewGray;
      AppCompatImageView viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      id = R.id.viewGreen;
      AppCompatImageView viewGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewGreen == null) {
        break missingId;
      }

      id = R.id.viewLeftDivider;
      View viewLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftDivider == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root passed to bind to be a
      // ConstraintLayout; any other root class makes it throw a ClassCastException.
      return new LayFuelEconomySummaryCardItemBinding((ConstraintLayout) rootView, cvTripCard,
          ivArrow, layVehicleName, llEndLevel, llStartLevel, tvDistance, tvDistanceLabel,
          tvDrainLabel, tvDrainNo, tvDrainValue, tvEndLevel, tvEndLevelLabel, tvFillLabel, tvFillNo,
          tvFillValue, tvFuelConsumed, tvMileageDistance, tvMileageDuration,
          tvMileageDurationLabel, tvMileageLabel, tvStartLevel, tvStartLevelLabel, tvVehicleNumber,
          tvWorkHours, tvWorkHoursLabel, viewBottomDivider, viewBottomDividerMileage, viewGray,
          viewGreen, viewLeftDivider, viewRight);
    }
    // Turns the numeric id into its resource name in the package:type/entry form. For example, if
    // tvDistance is absent, id is R.id.tvDistance and the name ends in id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later ones are never checked. Fixing
    // one missing view can therefore reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
