/*
 * Binds the tire pressure summary card layout by inflating the layout resource and resolving
 * eighteen child views by id into final public fields, so callers get typed access without
 * repeated lookups. Both inflate overloads end in bind, which can also be called directly on a
 * view that was inflated elsewhere. Instances can only come from bind, so every field is non-null
 * once an object exists. A layout lacking any of the ids fails at once with an exception instead
 * of yielding a partial binding.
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

public final class LayObjectTirePressureSummaryCardItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; even with attachToParent true it is this
   * view, not the parent it was added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTripCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout layVehicleName;

  @NonNull
  public final AppCompatTextView tvHighPressure;

  @NonNull
  public final AppCompatTextView tvHighPressureLabel;

  @NonNull
  public final AppCompatTextView tvHighTemperature;

  @NonNull
  public final AppCompatTextView tvHighTemperatureLabel;

  @NonNull
  public final AppCompatTextView tvLowBatteryVoltage;

  @NonNull
  public final AppCompatTextView tvLowBatteryVoltageLabel;

  @NonNull
  public final AppCompatTextView tvLowPressure;

  @NonNull
  public final AppCompatTextView tvLowPressureLabel;

  @NonNull
  public final AppCompatTextView tvTotalTires;

  @NonNull
  public final AppCompatTextView tvTotalTiresLabel;

  @NonNull
  public final AppCompatTextView tvTpmsSensors;

  @NonNull
  public final AppCompatTextView tvTpmsSensorsLabel;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id; no narrower cast is
   * applied.
   */
  @NonNull
  public final View viewBottomDivider;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees each
   * argument was found and is non-null.
   */
  private LayObjectTirePressureSummaryCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTripCard, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout layVehicleName,
      @NonNull AppCompatTextView tvHighPressure, @NonNull AppCompatTextView tvHighPressureLabel,
      @NonNull AppCompatTextView tvHighTemperature,
      @NonNull AppCompatTextView tvHighTemperatureLabel,
      @NonNull AppCompatTextView tvLowBatteryVoltage,
      @NonNull AppCompatTextView tvLowBatteryVoltageLabel,
      @NonNull AppCompatTextView tvLowPressure, @NonNull AppCompatTextView tvLowPressureLabel,
      @NonNull AppCompatTextView tvTotalTires, @NonNull AppCompatTextView tvTotalTiresLabel,
      @NonNull AppCompatTextView tvTpmsSensors, @NonNull AppCompatTextView tvTpmsSensorsLabel,
      @NonNull AppCompatTextView tvVehicleNumber, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.cvTripCard = cvTripCard;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.layVehicleName = layVehicleName;
    this.tvHighPressure = tvHighPressure;
    this.tvHighPressureLabel = tvHighPressureLabel;
    this.tvHighTemperature = tvHighTemperature;
    this.tvHighTemperatureLabel = tvHighTemperatureLabel;
    this.tvLowBatteryVoltage = tvLowBatteryVoltage;
    this.tvLowBatteryVoltageLabel = tvLowBatteryVoltageLabel;
    this.tvLowPressure = tvLowPressure;
    this.tvLowPressureLabel = tvLowPressureLabel;
    this.tvTotalTires = tvTotalTires;
    this.tvTotalTiresLabel = tvTotalTiresLabel;
    this.tvTpmsSensors = tvTpmsSensors;
    this.tvTpmsSensorsLabel = tvTpmsSensorsLabel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root tag's layout_ attributes are not turned into
   * LayoutParams, because the inflater needs a parent for that.
   */
  @NonNull
  public static LayObjectTirePressureSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayObjectTirePressureSummaryCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with true it would return the parent instead of the
    // inflated root, and bind needs the root. The parent, when given, still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.lay_object_tire_pressure_summary_card_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation runs after any attaching, so an exception from bind can leave the view already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayObjectTirePressureSummaryCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break id names exactly the view that was not
    // found; for example, if every view up to tvLowPressure exists but that one does not, the
    // block exits with id set to tvLowPressure and the later lookups are skipped.
    missingId: {
      id = R.id.cvTripCard;
      // The generic lookup casts to the assigned type, so a view that has this id but a different
      // class throws ClassCastException here instead of being reported as missing. The search
      // covers the root's descendants, not the root itself.
      CardView cvTripCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.tvHighPressure;
      AppCompatTextView tvHighPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPressure == null) {
        break missingId;
      }

      id = R.id.tvHighPressureLabel;
      AppCompatTextView tvHighPressureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPressureLabel == null) {
        break missingId;
      }

      id = R.id.tvHighTemperature;
      AppCompatTextView tvHighTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTemperature == null) {
        break missingId;
      }

      id = R.id.tvHighTemperatureLabel;
      AppCompatTextView tvHighTemperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTemperatureLabel == null) {
        break missingId;
      }

      id = R.id.tvLowBatteryVoltage;
      AppCompatTextView tvLowBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.tvLowBatteryVoltageLabel;
      AppCompatTextView tvLowBatteryVoltageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBatteryVoltageLabel == null) {
        break missingId;
      }

      id = R.id.tvLowPressure;
      AppCompatTextView tvLowPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPressure == null) {
        break missingId;
      }

      id = R.id.tvLowPressureLabel;
      AppCompatTextView tvLowPressureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPressureLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalTires;
      AppCompatTextView tvTotalTires = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTires == null) {
        break missingId;
      }

      id = R.id.tvTotalTiresLabel;
      AppCompatTextView tvTotalTiresLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTiresLabel == null) {
        break missingId;
      }

      id = R.id.tvTpmsSensors;
      AppCompatTextView tvTpmsSensors = ViewBindings.findChildViewById(rootView, id);
      if (tvTpmsSensors == null) {
        break missingId;
      }

      id = R.id.tvTpmsSensorsLabel;
      AppCompatTextView tvTpmsSensorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpmsSensorsLabel == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast to ConstraintLayout, so
      // binding a view with another root type throws ClassCastException.
      return new LayObjectTirePressureSummaryCardItemBinding((ConstraintLayout) rootView,
          cvTripCard, guideline, ivArrow, layVehicleName, tvHighPressure, tvHighPressureLabel,
          tvHighTemperature, tvHighTemperatureLabel, tvLowBatteryVoltage, tvLowBatteryVoltageLabel,
          tvLowPressure, tvLowPressureLabel, tvTotalTires, tvTotalTiresLabel, tvTpmsSensors,
          tvTpmsSensorsLabel, tvVehicleNumber, viewBottomDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id, such as one ending in id/tvLowPressure, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view, not a resource exception; the message
    // is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
