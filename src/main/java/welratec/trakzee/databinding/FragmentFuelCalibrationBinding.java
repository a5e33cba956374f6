/*
 * Gives typed access to the fragment_fuel_calibration views. inflate builds the layout and passes
 * its root to bind, which looks up 38 required ids one after another and only then constructs the
 * binding. Fields, constructor parameters and lookups all follow alphabetical order of id, so a
 * new view belongs at the same sorted place in all three. Most fields are ReportDetail check
 * boxes, edit texts, radio buttons and text views; the rest are ConstraintLayout groups, two
 * AppCompatTextViews and a bare View. Each inflate or bind returns a new binding over the views it
 * was given, and an absent id makes bind throw a NullPointerException naming the first one in that
 * order.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

/**
 * View binding for fragment_fuel_calibration: one final field per id view in that layout.
 */
public final class FragmentFuelCalibrationBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot, typed as the NestedScrollView the layout starts
   * with.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four Group fields reference other views by id rather than containing them. Under
   * ConstraintLayout, a group's visibility is applied to every view it references.
   */
  @NonNull
  public final Group groupBlindArea;

  @NonNull
  public final Group groupCalibrationType;

  @NonNull
  public final Group groupCalibrationTypeReading;

  @NonNull
  public final Group groupFuelFormulaCalculation;

  /**
   * The ReportDetail field types come from com.welratec.report.detail.componentes. This class only
   * stores the instances bind finds and calls nothing on them.
   */
  @NonNull
  public final ReportDetailCheckBox rdCbBlindArea;

  @NonNull
  public final ReportDetailCheckBox rdCbConsiderOutOfRangeValue;

  @NonNull
  public final ReportDetailCheckBox rdCbConsiderStopData;

  @NonNull
  public final ReportDetailCheckBox rdCbDetectDrainInMotion;

  /**
   * Although named with Ch, this field and the next two have the same ReportDetailCheckBox type as
   * the rdCb fields.
   */
  @NonNull
  public final ReportDetailCheckBox rdChAngle;

  @NonNull
  public final ReportDetailCheckBox rdChDrainDetectionSpeed;

  @NonNull
  public final ReportDetailCheckBox rdChFillDetectionSpeed;

  /**
   * Seventeen ReportDetailEditText fields run from here to rdEtTankCapacity, sorted by id.
   */
  @NonNull
  public final ReportDetailEditText rdEtBlindAreaBottom;

  @NonNull
  public final ReportDetailEditText rdEtBlindAreaTop;

  @NonNull
  public final ReportDetailEditText rdEtConsecutiveDrainTime;

  @NonNull
  public final ReportDetailEditText rdEtConsecutiveFillTime;

  @NonNull
  public final ReportDetailEditText rdEtConversionFactor;

  @NonNull
  public final ReportDetailEditText rdEtDrainDetectionSpeed;

  @NonNull
  public final ReportDetailEditText rdEtDrainDifference;

  @NonNull
  public final ReportDetailEditText rdEtEmptyTankReading;

  @NonNull
  public final ReportDetailEditText rdEtFillDetectionSpeed;

  @NonNull
  public final ReportDetailEditText rdEtFillDifference;

  @NonNull
  public final ReportDetailEditText rdEtFuelCalculationFormula;

  @NonNull
  public final ReportDetailEditText rdEtFullTankReading;

  @NonNull
  public final ReportDetailEditText rdEtHalfTankReading;

  @NonNull
  public final ReportDetailEditText rdEtIgnoreInitialMovementData;

  @NonNull
  public final ReportDetailEditText rdEtMinStoppageDuration;

  @NonNull
  public final ReportDetailEditText rdEtSensorAngle;

  @NonNull
  public final ReportDetailEditText rdEtTankCapacity;

  /**
   * rdPower is a ReportDetailCheckBox, but its id sorts after the rdEt ids, so it sits here rather
   * than with the other check boxes.
   */
  @NonNull
  public final ReportDetailCheckBox rdPower;

  /**
   * Three ReportDetailRadioButton fields come next, followed by three ReportDetailTextView fields.
   */
  @NonNull
  public final ReportDetailRadioButton rdRbCalibrationType;

  @NonNull
  public final ReportDetailRadioButton rdRbFuelCalculationOn;

  @NonNull
  public final ReportDetailRadioButton rdRbFuelFormulaCalculation;

  @NonNull
  public final ReportDetailTextView rdTvDataBunch;

  @NonNull
  public final ReportDetailTextView rdTvRange;

  @NonNull
  public final ReportDetailTextView rdTvSensorOutputUnit;

  /**
   * tvShowRange and tvTestFormula are typed as AppCompatTextView, not ReportDetailTextView.
   */
  @NonNull
  public final AppCompatTextView tvShowRange;

  @NonNull
  public final AppCompatTextView tvTestFormula;

  /**
   * Typed as View, so callers have no subtype-specific methods without casting.
   */
  @NonNull
  public final View viewSensorDetail;

  /**
   * Arguments are positional and many share a type, so swapping two of them here or in the call
   * from bind would bind the wrong view with no compile error. Keep both lists in field order.
   */
  private FragmentFuelCalibrationBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupBlindArea, @NonNull Group groupCalibrationType,
      @NonNull Group groupCalibrationTypeReading, @NonNull Group groupFuelFormulaCalculation,
      @NonNull ReportDetailCheckBox rdCbBlindArea,
      @NonNull ReportDetailCheckBox rdCbConsiderOutOfRangeValue,
      @NonNull ReportDetailCheckBox rdCbConsiderStopData,
      @NonNull ReportDetailCheckBox rdCbDetectDrainInMotion,
      @NonNull ReportDetailCheckBox rdChAngle,
      @NonNull ReportDetailCheckBox rdChDrainDetectionSpeed,
      @NonNull ReportDetailCheckBox rdChFillDetectionSpeed,
      @NonNull ReportDetailEditText rdEtBlindAreaBottom,
      @NonNull ReportDetailEditText rdEtBlindAreaTop,
      @NonNull ReportDetailEditText rdEtConsecutiveDrainTime,
      @NonNull ReportDetailEditText rdEtConsecutiveFillTime,
      @NonNull ReportDetailEditText rdEtConversionFactor,
      @NonNull ReportDetailEditText rdEtDrainDetectionSpeed,
      @NonNull ReportDetailEditText rdEtDrainDifference,
      @NonNull ReportDetailEditText rdEtEmptyTankReading,
      @NonNull ReportDetailEditText rdEtFillDetectionSpeed,
      @NonNull ReportDetailEditText rdEtFillDifference,
      @NonNull ReportDetailEditText rdEtFuelCalculationFormula,
      @NonNull ReportDetailEditText rdEtFullTankReading,
      @NonNull ReportDetailEditText rdEtHalfTankReading,
      @NonNull ReportDetailEditText rdEtIgnoreInitialMovementData,
      @NonNull ReportDetailEditText rdEtMinStoppageDuration,
      @NonNull ReportDetailEditText rdEtSensorAngle, @NonNull ReportDetailEditText rdEtTankCapacity,
      @NonNull ReportDetailCheckBox rdPower, @NonNull ReportDetailRadioButton rdRbCalibrationType,
      @NonNull ReportDetailRadioButton rdRbFuelCalculationOn,
      @NonNull ReportDetailRadioButton rdRbFuelFormulaCalculation,
      @NonNull ReportDetailTextView rdTvDataBunch, @NonNull ReportDetailTextView rdTvRange,
      @NonNull ReportDetailTextView rdTvSensorOutputUnit, @NonNull AppCompatTextView tvShowRange,
      @NonNull AppCompatTextView tvTestFormula, @NonNull View viewSensorDetail) {
    // Each field receives the same view object that bind found, so later changes to those views
    // show through the binding.
    this.rootView = rootView;
    this.groupBlindArea = groupBlindArea;
    this.groupCalibrationType = groupCalibrationType;
    this.groupCalibrationTypeReading = groupCalibrationTypeReading;
    this.groupFuelFormulaCalculation = groupFuelFormulaCalculation;
    this.rdCbBlindArea = rdCbBlindArea;
    this.rdCbConsiderOutOfRangeValue = rdCbConsiderOutOfRangeValue;
    this.rdCbConsiderStopData = rdCbConsiderStopData;
    this.rdCbDetectDrainInMotion = rdCbDetectDrainInMotion;
    this.rdChAngle = rdChAngle;
    this.rdChDrainDetectionSpeed = rdChDrainDetectionSpeed;
    this.rdChFillDetectionSpeed = rdChFillDetectionSpeed;
    this.rdEtBlindAreaBottom = rdEtBlindAreaBottom;
    this.rdEtBlindAreaTop = rdEtBlindAreaTop;
    this.rdEtConsecutiveDrainTime = rdEtConsecutiveDrainTime;
    this.rdEtConsecutiveFillTime = rdEtConsecutiveFillTime;
    this.rdEtConversionFactor = rdEtConversionFactor;
    this.rdEtDrainDetectionSpeed = rdEtDrainDetectionSpeed;
    this.rdEtDrainDifference = rdEtDrainDifference;
    this.rdEtEmptyTankReading = rdEtEmptyTankReading;
    this.rdEtFillDetectionSpeed = rdEtFillDetectionSpeed;
    this.rdEtFillDifference = rdEtFillDifference;
    this.rdEtFuelCalculationFormula = rdEtFuelCalculationFormula;
    this.rdEtFullTankReading = rdEtFullTankReading;
    this.rdEtHalfTankReading = rdEtHalfTankReading;
    this.rdEtIgnoreInitialMovementData = rdEtIgnoreInitialMovementData;
    this.rdEtMinStoppageDuration = rdEtMinStoppageDuration;
    this.rdEtSensorAngle = rdEtSensorAngle;
    this.rdEtTankCapacity = rdEtTankCapacity;
    this.rdPower = rdPower;
    this.rdRbCalibrationType = rdRbCalibrationType;
    this.rdRbFuelCalculationOn = rdRbFuelCalculationOn;
    this.rdRbFuelFormulaCalculation = rdRbFuelFormulaCalculation;
    this.rdTvDataBunch = rdTvDataBunch;
    this.rdTvRange = rdTvRange;
    this.rdTvSensorOutputUnit = rdTvSensorOutputUnit;
    this.tvShowRange = tvShowRange;
    this.tvTestFormula = tvTestFormula;
    // The constructor does no checks of its own. bind has already ruled out nulls, which is what
    // lets every field carry @NonNull.
    this.viewSensorDetail = viewSensorDetail;
  }

  /**
   * The narrowed return type gives callers the NestedScrollView without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This form delegates to the three-argument inflate with no parent and no attach, so the root
   * gets no layout params from a container.
   */
  @NonNull
  public static FragmentFuelCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for the
    // root without adding it. Attaching, if asked, is done below.
    View root = inflater.inflate(R.layout.fragment_fuel_calibration, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentFuelCalibrationBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block runs the lookups in sequence. The first null exits the block, skips the
    // constructor and falls through to the throw below.
    missingId: {
      id = R.id.groupBlindArea;
      // A Group is a View in the tree, so it is found by id like any other child.
      Group groupBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (groupBlindArea == null) {
        break missingId;
      }

      id = R.id.groupCalibrationType;
      Group groupCalibrationType = ViewBindings.findChildViewById(rootView, id);
      if (groupCalibrationType == null) {
        break missingId;
      }

      id = R.id.groupCalibrationTypeReading;
      Group groupCalibrationTypeReading = ViewBindings.findChildViewById(rootView, id);
      if (groupCalibrationTypeReading == null) {
        break missingId;
      }

      id = R.id.groupFuelFormulaCalculation;
      Group groupFuelFormulaCalculation = ViewBindings.findChildViewById(rootView, id);
      if (groupFuelFormulaCalculation == null) {
        break missingId;
      }

      id = R.id.rdCbBlindArea;
      // findChildViewById is generic, so this assignment casts to ReportDetailCheckBox. A view of
      // another type with this id would throw ClassCastException here rather than yield null.
      ReportDetailCheckBox rdCbBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (rdCbBlindArea == null) {
        break missingId;
      }

      id = R.id.rdCbConsiderOutOfRangeValue;
      ReportDetailCheckBox rdCbConsiderOutOfRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (rdCbConsiderOutOfRangeValue == null) {
        break missingId;
      }

      id = R.id.rdCbConsiderStopData;
      ReportDetailCheckBox rdCbConsiderStopData = ViewBindings.findChildViewById(rootView, id);
      if (rdCbConsiderStopData == null) {
        break missingId;
      }

      id = R.id.rdCbDetectDrainInMotion;
      ReportDetailCheckBox rdCbDetectDrainInMotion = ViewBindings.findChildViewById(rootView, id);
      if (rdCbDetectDrainInMotion == null) {
        break missingId;
      }

      // This lookup comes after rdCbDetectDrainInMotion because Ch sorts after Cb.
      id = R.id.rdChAngle;
      ReportDetailCheckBox rdChAngle = ViewBindings.findChildViewById(rootView, id);
      if (rdChAngle == null) {
        break missingId;
      }

      id = R.id.rdChDrainDetectionSpeed;
      ReportDetailCheckBox rdChDrainDetectionSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rdChDrainDetectionSpeed == null) {
        break missingId;
      }

      id = R.id.rdChFillDetectionSpeed;
      ReportDetailCheckBox rdChFillDetectionSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rdChFillDetectionSpeed == null) {
        break missingId;
      }

      // The rdEt lookups run from here through rdEtTankCapacity, each typed as
      // ReportDetailEditText.
      id = R.id.rdEtBlindAreaBottom;
      ReportDetailEditText rdEtBlindAreaBottom = ViewBindings.findChildViewById(rootView, id);
      if (rdEtBlindAreaBottom == null) {
        break missingId;
      }

      id = R.id.rdEtBlindAreaTop;
      ReportDetailEditText rdEtBlindAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (rdEtBlindAreaTop == null) {
        break missingId;
      }

      id = R.id.rdEtConsecutiveDrainTime;
      ReportDetailEditText rdEtConsecutiveDrainTime = ViewBindings.findChildViewById(rootView, id);
      if (rdEtConsecutiveDrainTime == null) {
        break missingId;
      }

      id = R.id.rdEtConsecutiveFillTime;
      ReportDetailEditText rdEtConsecutiveFillTime = ViewBindings.findChildViewById(rootView, id);
      if (rdEtConsecutiveFillTime == null) {
        break missingId;
      }

      id = R.id.rdEtConversionFactor;
      ReportDetailEditText rdEtConversionFactor = ViewBindings.findChildViewById(rootView, id);
      if (rdEtConversionFactor == null) {
        break missingId;
      }

      id = R.id.rdEtDrainDetectionSpeed;
      ReportDetailEditText rdEtDrainDetectionSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDrainDetectionSpeed == null) {
        break missingId;
      }

      id = R.id.rdEtDrainDifference;
      ReportDetailEditText rdEtDrainDifference = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDrainDifference == null) {
        break missingId;
      }

      id = R.id.rdEtEmptyTankReading;
      ReportDetailEditText rdEtEmptyTankReading = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEmptyTankReading == null) {
        break missingId;
      }

      id = R.id.rdEtFillDetectionSpeed;
      ReportDetailEditText rdEtFillDetectionSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFillDetectionSpeed == null) {
        break missingId;
      }

      id = R.id.rdEtFillDifference;
      ReportDetailEditText rdEtFillDifference = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFillDifference == null) {
        break missingId;
      }

      id = R.id.rdEtFuelCalculationFormula;
      ReportDetailEditText rdEtFuelCalculationFormula = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFuelCalculationFormula == null) {
        break missingId;
      }

      id = R.id.rdEtFullTankReading;
      ReportDetailEditText rdEtFullTankReading = ViewBindings.findChildViewById(rootView, id);
      if (rdEtFullTankReading == null) {
        break missingId;
      }

      id = R.id.rdEtHalfTankReading;
      ReportDetailEditText rdEtHalfTankReading = ViewBindings.findChildViewById(rootView, id);
      if (rdEtHalfTankReading == null) {
        break missingId;
      }

      id = R.id.rdEtIgnoreInitialMovementData;
      ReportDetailEditText rdEtIgnoreInitialMovementData = ViewBindings.findChildViewById(rootView, id);
      if (rdEtIgnoreInitialMovementData == null) {
        break missingId;
      }

      id = R.id.rdEtMinStoppageDuration;
      ReportDetailEditText rdEtMinStoppageDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMinStoppageDuration == null) {
        break missingId;
      }

      id = R.id.rdEtSensorAngle;
      ReportDetailEditText rdEtSensorAngle = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSensorAngle == null) {
        break missingId;
      }

      // If both this id and rdPower were absent, only rdEtTankCapacity would be reported, because
      // its break ends the block before rdPower is searched.
      id = R.id.rdEtTankCapacity;
      ReportDetailEditText rdEtTankCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rdEtTankCapacity == null) {
        break missingId;
      }

      // rdPower is looked up after rdEtTankCapacity for the same sort reason as its field.
      id = R.id.rdPower;
      ReportDetailCheckBox rdPower = ViewBindings.findChildViewById(rootView, id);
      if (rdPower == null) {
        break missingId;
      }

      // The radio buttons come next. A missing one is reported only if every earlier id was found.
      id = R.id.rdRbCalibrationType;
      ReportDetailRadioButton rdRbCalibrationType = ViewBindings.findChildViewById(rootView, id);
      if (rdRbCalibrationType == null) {
        break missingId;
      }

      id = R.id.rdRbFuelCalculationOn;
      ReportDetailRadioButton rdRbFuelCalculationOn = ViewBindings.findChildViewById(rootView, id);
      if (rdRbFuelCalculationOn == null) {
        break missingId;
      }

      id = R.id.rdRbFuelFormulaCalculation;
      ReportDetailRadioButton rdRbFuelFormulaCalculation = ViewBindings.findChildViewById(rootView, id);
      if (rdRbFuelFormulaCalculation == null) {
        break missingId;
      }

      // These ReportDetailTextView lookups are separate from the two AppCompatTextView lookups
      // that follow.
      id = R.id.rdTvDataBunch;
      ReportDetailTextView rdTvDataBunch = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDataBunch == null) {
        break missingId;
      }

      id = R.id.rdTvRange;
      ReportDetailTextView rdTvRange = ViewBindings.findChildViewById(rootView, id);
      if (rdTvRange == null) {
        break missingId;
      }

      id = R.id.rdTvSensorOutputUnit;
      ReportDetailTextView rdTvSensorOutputUnit = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSensorOutputUnit == null) {
        break missingId;
      }

      // Assigned as AppCompatTextView, so a view under this id that is not an AppCompatTextView
      // would fail the cast.
      id = R.id.tvShowRange;
      AppCompatTextView tvShowRange = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRange == null) {
        break missingId;
      }

      id = R.id.tvTestFormula;
      AppCompatTextView tvTestFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvTestFormula == null) {
        break missingId;
      }

      // This is the last lookup, and it needs no cast beyond View. Getting past it means all 38
      // ids resolved.
      id = R.id.viewSensorDetail;
      View viewSensorDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewSensorDetail == null) {
        break missingId;
      }

      // The layout's root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentFuelCalibrationBinding((NestedScrollView) rootView, groupBlindArea,
          groupCalibrationType, groupCalibrationTypeReading, groupFuelFormulaCalculation,
          rdCbBlindArea, rdCbConsiderOutOfRangeValue, rdCbConsiderStopData, rdCbDetectDrainInMotion,
          rdChAngle, rdChDrainDetectionSpeed, rdChFillDetectionSpeed, rdEtBlindAreaBottom,
          rdEtBlindAreaTop, rdEtConsecutiveDrainTime, rdEtConsecutiveFillTime, rdEtConversionFactor,
          rdEtDrainDetectionSpeed, rdEtDrainDifference, rdEtEmptyTankReading,
          rdEtFillDetectionSpeed, rdEtFillDifference, rdEtFuelCalculationFormula,
          rdEtFullTankReading, rdEtHalfTankReading, rdEtIgnoreInitialMovementData,
          rdEtMinStoppageDuration, rdEtSensorAngle, rdEtTankCapacity, rdPower, rdRbCalibrationType,
          rdRbFuelCalculationOn, rdRbFuelFormulaCalculation, rdTvDataBunch, rdTvRange,
          rdTvSensorOutputUnit, tvShowRange, tvTestFormula, viewSensorDetail);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing rdPower gives the prefix followed by a resource name ending in
    // id/rdPower.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
