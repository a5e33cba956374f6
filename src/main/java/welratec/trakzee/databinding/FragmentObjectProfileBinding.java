/*
 * Holds typed references to the views of the fragment_object_profile layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already have. bind looks up every
 * required child by resource ID in a fixed order and passes them all to the private constructor.
 * The first ID it cannot find ends the lookup with a NullPointerException naming that ID. Once
 * built, the object only hands out the stored views and never looks them up again.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

/**
 * Final and with a private constructor, so instances come only from bind, either directly or
 * through inflate.
 */
public final class FragmentObjectProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group brandModelGroup;

  /**
   * A Group like brandModelGroup, so a visibility change on it carries over to each view it
   * references.
   */
  @NonNull
  public final Group groupDistanceBasedFuelConsumption;

  /**
   * Another Group; its referenced views change visibility together with it.
   */
  @NonNull
  public final Group groupDurationBasedFuelConsumption;

  /**
   * Another Group whose visibility applies to all the views it references.
   */
  @NonNull
  public final Group groupGSensor;

  /**
   * Another Group; hiding it hides every view it references in one step.
   */
  @NonNull
  public final Group groupLoadConfig;

  /**
   * Typed as the ReportDetailCheckBox component, so its checked-state API comes from that class
   * and not from this binding.
   */
  @NonNull
  public final ReportDetailCheckBox rdCbFuelConsumptionDistance;

  @NonNull
  public final ReportDetailCheckBox rdCbFuelConsumptionDuration;

  @NonNull
  public final ReportDetailCheckBox rdCbGSensor;

  @NonNull
  public final ReportDetailCheckBox rdCbWeightSensor;

  /**
   * The three axis fields are separate ReportDetailEditText views, each looked up by its own ID in
   * bind.
   */
  @NonNull
  public final ReportDetailEditText rdEtAxisX;

  @NonNull
  public final ReportDetailEditText rdEtAxisY;

  @NonNull
  public final ReportDetailEditText rdEtAxisZ;

  @NonNull
  public final ReportDetailEditText rdEtEngineNumber;

  @NonNull
  public final ReportDetailEditText rdEtLoadCapacity;

  @NonNull
  public final ReportDetailEditText rdEtLoadingUnLoadingTolerance;

  @NonNull
  public final ReportDetailEditText rdEtMileageDistance;

  @NonNull
  public final ReportDetailEditText rdEtMileageDuration;

  @NonNull
  public final ReportDetailEditText rdEtOverWeightTolerance;

  @NonNull
  public final ReportDetailEditText rdEtPlateNumber;

  @NonNull
  public final ReportDetailEditText rdEtRegistrationNumber;

  @NonNull
  public final ReportDetailEditText rdEtUnderWeightTolerance;

  @NonNull
  public final ReportDetailEditText rdEtVINNumber;

  @NonNull
  public final ReportDetailEditText rdEtVehicleEmptyWeight;

  @NonNull
  public final ReportDetailEditText rdEtVehicleFullWeight;

  /**
   * Declared as ReportDetailEditText, unlike most rdTv fields, which are ReportDetailTextView;
   * bind looks it up with this same type, so the layout element must be of a compatible class.
   */
  @NonNull
  public final ReportDetailEditText rdTvFuelConsumption;

  /**
   * A ReportDetailTextView, so unlike rdTvFuelConsumption above it is read through the text-view
   * component type.
   */
  @NonNull
  public final ReportDetailTextView rdTvFuelConsumptionDivision;

  /**
   * Also a ReportDetailEditText despite its rdTv prefix; callers must use the edit-text component
   * here.
   */
  @NonNull
  public final ReportDetailEditText rdTvFuelConsumptionDuration;

  @NonNull
  public final ReportDetailTextView rdTvFuelConsumptionDurationDivision;

  @NonNull
  public final ReportDetailTextView rdTvFuelConsumptionDurationType;

  @NonNull
  public final ReportDetailTextView rdTvFuelConsumptionDurationType2;

  @NonNull
  public final ReportDetailTextView rdTvFuelConsumptionType;

  @NonNull
  public final ReportDetailTextView rdTvFuelType;

  @NonNull
  public final ReportDetailTextView rdTvInstallationDate;

  @NonNull
  public final ReportDetailTextView rdTvManufactureDate;

  @NonNull
  public final ReportDetailTextView rdTvObjectBrand;

  @NonNull
  public final ReportDetailTextView rdTvObjectModel;

  @NonNull
  public final ReportDetailTextView rdTvObjectType;

  @NonNull
  public final ReportDetailTextView rdTvPurchaseDate;

  /**
   * Only stores the views it is given and does no checks of its own, because bind calls it only
   * after every lookup has returned a non-null view.
   */
  private FragmentObjectProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull Group brandModelGroup, @NonNull Group groupDistanceBasedFuelConsumption,
      @NonNull Group groupDurationBasedFuelConsumption, @NonNull Group groupGSensor,
      @NonNull Group groupLoadConfig, @NonNull ReportDetailCheckBox rdCbFuelConsumptionDistance,
      @NonNull ReportDetailCheckBox rdCbFuelConsumptionDuration,
      @NonNull ReportDetailCheckBox rdCbGSensor, @NonNull ReportDetailCheckBox rdCbWeightSensor,
      @NonNull ReportDetailEditText rdEtAxisX, @NonNull ReportDetailEditText rdEtAxisY,
      @NonNull ReportDetailEditText rdEtAxisZ, @NonNull ReportDetailEditText rdEtEngineNumber,
      @NonNull ReportDetailEditText rdEtLoadCapacity,
      @NonNull ReportDetailEditText rdEtLoadingUnLoadingTolerance,
      @NonNull ReportDetailEditText rdEtMileageDistance,
      @NonNull ReportDetailEditText rdEtMileageDuration,
      @NonNull ReportDetailEditText rdEtOverWeightTolerance,
      @NonNull ReportDetailEditText rdEtPlateNumber,
      @NonNull ReportDetailEditText rdEtRegistrationNumber,
      @NonNull ReportDetailEditText rdEtUnderWeightTolerance,
      @NonNull ReportDetailEditText rdEtVINNumber,
      @NonNull ReportDetailEditText rdEtVehicleEmptyWeight,
      @NonNull ReportDetailEditText rdEtVehicleFullWeight,
      @NonNull ReportDetailEditText rdTvFuelConsumption,
      @NonNull ReportDetailTextView rdTvFuelConsumptionDivision,
      @NonNull ReportDetailEditText rdTvFuelConsumptionDuration,
      @NonNull ReportDetailTextView rdTvFuelConsumptionDurationDivision,
      @NonNull ReportDetailTextView rdTvFuelConsumptionDurationType,
      @NonNull ReportDetailTextView rdTvFuelConsumptionDurationType2,
      @NonNull ReportDetailTextView rdTvFuelConsumptionType,
      @NonNull ReportDetailTextView rdTvFuelType,
      @NonNull ReportDetailTextView rdTvInstallationDate,
      @NonNull ReportDetailTextView rdTvManufactureDate,
      @NonNull ReportDetailTextView rdTvObjectBrand, @NonNull ReportDetailTextView rdTvObjectModel,
      @NonNull ReportDetailTextView rdTvObjectType,
      @NonNull ReportDetailTextView rdTvPurchaseDate) {
    this.rootView = rootView;
    this.brandModelGroup = brandModelGroup;
    this.groupDistanceBasedFuelConsumption = groupDistanceBasedFuelConsumption;
    this.groupDurationBasedFuelConsumption = groupDurationBasedFuelConsumption;
    this.groupGSensor = groupGSensor;
    this.groupLoadConfig = groupLoadConfig;
    this.rdCbFuelConsumptionDistance = rdCbFuelConsumptionDistance;
    this.rdCbFuelConsumptionDuration = rdCbFuelConsumptionDuration;
    this.rdCbGSensor = rdCbGSensor;
    this.rdCbWeightSensor = rdCbWeightSensor;
    this.rdEtAxisX = rdEtAxisX;
    this.rdEtAxisY = rdEtAxisY;
    this.rdEtAxisZ = rdEtAxisZ;
    this.rdEtEngineNumber = rdEtEngineNumber;
    this.rdEtLoadCapacity = rdEtLoadCapacity;
    this.rdEtLoadingUnLoadingTolerance = rdEtLoadingUnLoadingTolerance;
    this.rdEtMileageDistance = rdEtMileageDistance;
    this.rdEtMileageDuration = rdEtMileageDuration;
    this.rdEtOverWeightTolerance = rdEtOverWeightTolerance;
    this.rdEtPlateNumber = rdEtPlateNumber;
    this.rdEtRegistrationNumber = rdEtRegistrationNumber;
    this.rdEtUnderWeightTolerance = rdEtUnderWeightTolerance;
    this.rdEtVINNumber = rdEtVINNumber;
    this.rdEtVehicleEmptyWeight = rdEtVehicleEmptyWeight;
    this.rdEtVehicleFullWeight = rdEtVehicleFullWeight;
    this.rdTvFuelConsumption = rdTvFuelConsumption;
    this.rdTvFuelConsumptionDivision = rdTvFuelConsumptionDivision;
    this.rdTvFuelConsumptionDuration = rdTvFuelConsumptionDuration;
    this.rdTvFuelConsumptionDurationDivision = rdTvFuelConsumptionDurationDivision;
    this.rdTvFuelConsumptionDurationType = rdTvFuelConsumptionDurationType;
    this.rdTvFuelConsumptionDurationType2 = rdTvFuelConsumptionDurationType2;
    this.rdTvFuelConsumptionType = rdTvFuelConsumptionType;
    this.rdTvFuelType = rdTvFuelType;
    this.rdTvInstallationDate = rdTvInstallationDate;
    this.rdTvManufactureDate = rdTvManufactureDate;
    this.rdTvObjectBrand = rdTvObjectBrand;
    this.rdTvObjectModel = rdTvObjectModel;
    this.rdTvObjectType = rdTvObjectType;
    this.rdTvPurchaseDate = rdTvPurchaseDate;
  }

  /**
   * Returns the same NestedScrollView on every call: the view bind received, cast once.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated standalone; with no parent,
   * LayoutInflater cannot resolve the root element's layout parameters against one.
   */
  @NonNull
  public static FragmentObjectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObjectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, because
    // LayoutInflater returns the parent when it attaches; this way root is the layout's own
    // NestedScrollView. The parent is still passed so the root's layout parameters are built for
    // it.
    View root = inflater.inflate(R.layout.fragment_object_profile, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here raises
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the inflated root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required IDs. The root must also be a NestedScrollView,
   * but that is only checked by the cast after every lookup succeeds, so a root of another type
   * fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentObjectProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // For example, if brandModelGroup is found but groupDistanceBasedFuelConsumption is not, id
      // equals R.id.groupDistanceBasedFuelConsumption when the block is left, and the message
      // names that view. Lookups stop at the first miss, so only one missing view is ever reported
      // even when several are absent.
      id = R.id.brandModelGroup;
      // findChildViewById searches below rootView rather than matching rootView itself; if
      // rootView is not a ViewGroup it finds nothing, and the exception then names
      // brandModelGroup.
      Group brandModelGroup = ViewBindings.findChildViewById(rootView, id);
      if (brandModelGroup == null) {
        break missingId;
      }

      id = R.id.groupDistanceBasedFuelConsumption;
      Group groupDistanceBasedFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (groupDistanceBasedFuelConsumption == null) {
        break missingId;
      }

      id = R.id.groupDurationBasedFuelConsumption;
      Group groupDurationBasedFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (groupDurationBasedFuelConsumption == null) {
        break missingId;
      }

      id = R.id.groupGSensor;
      Group groupGSensor = ViewBindings.findChildViewById(rootView, id);
      if (groupGSensor == null) {
        break missingId;
      }

      id = R.id.groupLoadConfig;
      Group groupLoadConfig = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadConfig == null) {
        break missingId;
      }

      id = R.id.rdCbFuelConsumptionDistance;
      // findChildViewById returns a generic type, so a layout element of an incompatible class
      // fails with ClassCastException at this assignment instead of taking the null branch.
      ReportDetailCheckBox rdCbFuelConsumptionDistance = ViewBindings.findChildViewById(rootView, id);
      if (rdCbFuelConsumptionDistance == null) {
        break missingId;
      }

      id = R.id.rdCbFuelConsumptionDuration;
      ReportDetailCheckBox rdCbFuelConsumptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdCbFuelConsumptionDuration == null) {
        break missingId;
      }

      id = R.id.rdCbGSensor;
      ReportDetailCheckBox rdCbGSensor = ViewBindings.findChildViewById(rootView, id);
      if (rdCbGSensor == null) {
        break missingId;
      }

      id = R.id.rdCbWeightSensor;
      ReportDetailCheckBox rdCbWeightSensor = ViewBindings.findChildViewById(rootView, id);
      if (rdCbWeightSensor == null) {
        break missingId;
      }

      // The axis fields are checked in X, Y, Z order, so with all three missing the error names
      // the X axis view.
      id = R.id.rdEtAxisX;
      ReportDetailEditText rdEtAxisX = ViewBindings.findChildViewById(rootView, id);
      if (rdEtAxisX == null) {
        break missingId;
      }

      id = R.id.rdEtAxisY;
      ReportDetailEditText rdEtAxisY = ViewBindings.findChildViewById(rootView, id);
      if (rdEtAxisY == null) {
        break missingId;
      }

      id = R.id.rdEtAxisZ;
      ReportDetailEditText rdEtAxisZ = ViewBindings.findChildViewById(rootView, id);
      if (rdEtAxisZ == null) {
        break missingId;
      }

      id = R.id.rdEtEngineNumber;
      ReportDetailEditText rdEtEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtEngineNumber == null) {
        break missingId;
      }

      id = R.id.rdEtLoadCapacity;
      ReportDetailEditText rdEtLoadCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rdEtLoadCapacity == null) {
        break missingId;
      }

      id = R.id.rdEtLoadingUnLoadingTolerance;
      ReportDetailEditText rdEtLoadingUnLoadingTolerance = ViewBindings.findChildViewById(rootView, id);
      if (rdEtLoadingUnLoadingTolerance == null) {
        break missingId;
      }

      id = R.id.rdEtMileageDistance;
      ReportDetailEditText rdEtMileageDistance = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMileageDistance == null) {
        break missingId;
      }

      id = R.id.rdEtMileageDuration;
      ReportDetailEditText rdEtMileageDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMileageDuration == null) {
        break missingId;
      }

      id = R.id.rdEtOverWeightTolerance;
      ReportDetailEditText rdEtOverWeightTolerance = ViewBindings.findChildViewById(rootView, id);
      if (rdEtOverWeightTolerance == null) {
        break missingId;
      }

      id = R.id.rdEtPlateNumber;
      ReportDetailEditText rdEtPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPlateNumber == null) {
        break missingId;
      }

      id = R.id.rdEtRegistrationNumber;
      ReportDetailEditText rdEtRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.rdEtUnderWeightTolerance;
      ReportDetailEditText rdEtUnderWeightTolerance = ViewBindings.findChildViewById(rootView, id);
      if (rdEtUnderWeightTolerance == null) {
        break missingId;
      }

      id = R.id.rdEtVINNumber;
      ReportDetailEditText rdEtVINNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtVINNumber == null) {
        break missingId;
      }

      id = R.id.rdEtVehicleEmptyWeight;
      ReportDetailEditText rdEtVehicleEmptyWeight = ViewBindings.findChildViewById(rootView, id);
      if (rdEtVehicleEmptyWeight == null) {
        break missingId;
      }

      id = R.id.rdEtVehicleFullWeight;
      ReportDetailEditText rdEtVehicleFullWeight = ViewBindings.findChildViewById(rootView, id);
      if (rdEtVehicleFullWeight == null) {
        break missingId;
      }

      // Looked up as ReportDetailEditText to match its field type; the variable type here and the
      // constructor parameter must stay the same.
      id = R.id.rdTvFuelConsumption;
      ReportDetailEditText rdTvFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFuelConsumption == null) {
        break missingId;
      }

      id = R.id.rdTvFuelConsumptionDivision;
      ReportDetailTextView rdTvFuelConsumptionDivision = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFuelConsumptionDivision == null) {
        break missingId;
      }

      // Same case as rdTvFuelConsumption: an rdTv name with an edit-text type, checked the same
      // way as the other edit-text lookups.
      id = R.id.rdTvFuelConsumptionDuration;
      ReportDetailEditText rdTvFuelConsumptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFuelConsumptionDuration == null) {
        break missingId;
      }

      id = R.id.rdTvFuelConsumptionDurationDivision;
      ReportDetailTextView rdTvFuelConsumptionDurationDivision = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFuelConsumptionDurationDivision == null) {
        break missingId;
      }

      id = R.id.rdTvFuelConsumptionDurationType;
      ReportDetailTextView rdTvFuelConsumptionDurationType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFuelConsumptionDurationType == null) {
        break missingId;
      }

      id = R.id.rdTvFuelConsumptionDurationType2;
      ReportDetailTextView rdTvFuelConsumptionDurationType2 = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFuelConsumptionDurationType2 == null) {
        break missingId;
      }

      id = R.id.rdTvFuelConsumptionType;
      ReportDetailTextView rdTvFuelConsumptionType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFuelConsumptionType == null) {
        break missingId;
      }

      id = R.id.rdTvFuelType;
      ReportDetailTextView rdTvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvFuelType == null) {
        break missingId;
      }

      id = R.id.rdTvInstallationDate;
      ReportDetailTextView rdTvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvInstallationDate == null) {
        break missingId;
      }

      id = R.id.rdTvManufactureDate;
      ReportDetailTextView rdTvManufactureDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvManufactureDate == null) {
        break missingId;
      }

      id = R.id.rdTvObjectBrand;
      ReportDetailTextView rdTvObjectBrand = ViewBindings.findChildViewById(rootView, id);
      if (rdTvObjectBrand == null) {
        break missingId;
      }

      id = R.id.rdTvObjectModel;
      ReportDetailTextView rdTvObjectModel = ViewBindings.findChildViewById(rootView, id);
      if (rdTvObjectModel == null) {
        break missingId;
      }

      id = R.id.rdTvObjectType;
      ReportDetailTextView rdTvObjectType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvObjectType == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view was found.
      id = R.id.rdTvPurchaseDate;
      ReportDetailTextView rdTvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvPurchaseDate == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null, which the @NonNull
      // fields rely on. The argument order must match the constructor's parameter order, since
      // several neighbouring parameters share a type and a swap would still compile.
      return new FragmentObjectProfileBinding((NestedScrollView) rootView, brandModelGroup,
          groupDistanceBasedFuelConsumption, groupDurationBasedFuelConsumption, groupGSensor,
          groupLoadConfig, rdCbFuelConsumptionDistance, rdCbFuelConsumptionDuration, rdCbGSensor,
          rdCbWeightSensor, rdEtAxisX, rdEtAxisY, rdEtAxisZ, rdEtEngineNumber, rdEtLoadCapacity,
          rdEtLoadingUnLoadingTolerance, rdEtMileageDistance, rdEtMileageDuration,
          rdEtOverWeightTolerance, rdEtPlateNumber, rdEtRegistrationNumber,
          rdEtUnderWeightTolerance, rdEtVINNumber, rdEtVehicleEmptyWeight, rdEtVehicleFullWeight,
          rdTvFuelConsumption, rdTvFuelConsumptionDivision, rdTvFuelConsumptionDuration,
          rdTvFuelConsumptionDurationDivision, rdTvFuelConsumptionDurationType,
          rdTvFuelConsumptionDurationType2, rdTvFuelConsumptionType, rdTvFuelType,
          rdTvInstallationDate, rdTvManufactureDate, rdTvObjectBrand, rdTvObjectModel,
          rdTvObjectType, rdTvPurchaseDate);
    }
    // Turns the numeric ID into its full resource name, in the standard package:type/entry form,
    // so the message shows the view's ID name, for example ending in id/rdEtAxisX, rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
