/*
 * Collects typed references to the views of the add-alert screen so that callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_add_alert and hands its root to bind. bind looks up each required child by id
 * in a fixed order, wraps each panel view in that panel's own binding, and calls the private
 * constructor only after every lookup has succeeded. The first id that cannot be found ends bind
 * with a NullPointerException naming that id, so a partly filled instance is never returned. Once
 * built, every field is final.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import welratec.trakzee.R;

/**
 * An instance points into exactly one inflated view tree, the one reachable from getRoot.
 * Inflating again yields a second, unrelated set of references. The references never change after
 * construction, but the views they point to stay mutable and carry whatever state the screen gives
 * them.
 */
public final class ActivityAddAlertBinding implements ViewBinding {
  /**
   * Private, unlike every other field, and exposed only through getRoot, which satisfies the
   * ViewBinding interface. Its type is LinearLayout because bind casts the root it receives to
   * that class, so a layout whose root is another type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this one is non-null because of bind, not because of the constructor.
   * bind leaves its labeled block before construction whenever a lookup returns null, and the
   * constructor itself checks nothing.
   */
  @NonNull
  public final AppBarLayout appBarLayout5;

  /**
   * Looked up second. Since bind stops at the first miss, a layout missing both this view and
   * appBarLayout5 reports only appBarLayout5.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * Holds the panel's nested binding object rather than the raw view, so the views inside the
   * panel are reached through that object's own fields. The view found under this id is what bind
   * passed to the nested binding's bind method.
   */
  @NonNull
  public final LayAbnormalHaltBinding panelAbnormalHalt;

  /**
   * Unlike the panels around it, this is kept as the raw ViewFlipper with no nested binding. A
   * ViewFlipper shows one child at a time, switched through calls such as setDisplayedChild or
   * showNext.
   */
  @NonNull
  public final ViewFlipper panelAddview;

  @NonNull
  public final LayAirConditionBinding panelAirCondition;

  @NonNull
  public final LayBatteryThresholdBinding panelBatteryThreshHold;

  @NonNull
  public final LayChargerBinding panelCharger;

  @NonNull
  public final LayDeportFromPoiBinding panelDeportFromPoi;

  @NonNull
  public final LayDoorBinding panelDoor;

  @NonNull
  public final LayElockStateBinding panelElockState;

  @NonNull
  public final LayEngineBinding panelEngine;

  @NonNull
  public final LayEnterInGeofenceBinding panelEnterInGeofence;

  @NonNull
  public final LayExternalLowBatteryBinding panelExternalLowBattery;

  @NonNull
  public final LayAddAlertEyeSensorBinding panelEyeSensor;

  @NonNull
  public final LayFenceOverStayBinding panelFenceOverStay;

  @NonNull
  public final LayFreeWheelingBinding panelFreeWheeling;

  @NonNull
  public final LayFuelBinding panelFuel;

  @NonNull
  public final LayFuelDataInterruptionBinding panelFuelDataInterruption;

  @NonNull
  public final LayGsensorBinding panelGSensor;

  @NonNull
  public final LayGeofenceOvercrowdingBinding panelGeofenceOvercrowding;

  /**
   * The field name and the binding type are spelled differently. The id R.id.panelHarshBraking
   * decides which view is found, and the type decides which nested bind method runs on it.
   */
  @NonNull
  public final LayHarshBreckingBinding panelHarshBraking;

  @NonNull
  public final LayIdleBinding panelIdle;

  @NonNull
  public final LayIncorrectIgnitionBinding panelIncorrectIgnition;

  @NonNull
  public final LayJobAlertBinding panelJobAlert;

  @NonNull
  public final LayJobRouteDeviationBinding panelJobRouteDeviation;

  @NonNull
  public final LayJobStatusBinding panelJobStatus;

  @NonNull
  public final LayLocationBinding panelLocation;

  @NonNull
  public final LayLowBatteryBinding panelLowBattery;

  @NonNull
  public final LayMovingBinding panelMoving;

  @NonNull
  public final LayNightDrivingBinding panelNightDriving;

  @NonNull
  public final LayNonStopDriveBinding panelNonStopDrive;

  @NonNull
  public final LayOverspeedBinding panelOverSpeed;

  @NonNull
  public final LayOverStayBinding panelOverStay;

  @NonNull
  public final LayOvertimeDriveBinding panelOvertimeDrive;

  @NonNull
  public final LayPassengerSeatBinding panelPassengerSeat;

  @NonNull
  public final LayPoiOverstayBinding panelPoiOverStay;

  @NonNull
  public final LayPowerBinding panelPower;

  @NonNull
  public final LayPowerOffBinding panelPowerOff;

  @NonNull
  public final LayRfidBinding panelRFID;

  @NonNull
  public final LaySeatBeltBinding panelSeatBelt;

  @NonNull
  public final LaySecurityBinding panelSecurity;

  @NonNull
  public final LayServiceBinding panelService;

  /**
   * Another case where field and type names differ: the view under R.id.panelShipEngine is wrapped
   * by LayShipEngine3Binding. Renaming one of them does not rename the other.
   */
  @NonNull
  public final LayShipEngine3Binding panelShipEngine;

  @NonNull
  public final LayAddAlertStateBorderCrossingBinding panelStateBorder;

  @NonNull
  public final LayTamperBinding panelTamper;

  @NonNull
  public final LayTankLidBinding panelTankLid;

  @NonNull
  public final LayTempratureBinding panelTemperature;

  @NonNull
  public final LayTirePanelBinding panelTire;

  @NonNull
  public final LayTravelDistanceBinding panelTravelDistance;

  /**
   * Wrapped by a binding whose type name starts with LayBase, as is the field after it. The id
   * lookup in bind still uses panelUnAuthorizedMovement exactly as written, capitals included.
   */
  @NonNull
  public final LayBaseUnauthorizedMovementBinding panelUnAuthorizedMovement;

  @NonNull
  public final LayBaseUnauthorizedOverstayBinding panelUnAuthorizedOverstay;

  @NonNull
  public final LayUnauthorisedHaltBinding panelUnauthorisedHalt;

  @NonNull
  public final LayLoadUnderweightOverweightBinding panelUnderweightAndOverweight;

  @NonNull
  public final LayZoneOverspeedingBinding panelZoneOverSpeeding;

  @NonNull
  public final LayZoneOvertimeBinding panelZoneOvertime;

  /**
   * First of the components from the report detail package. These are stored exactly as found,
   * with no nested bind call. Four fields share the ReportDetailRadioButton type, so only their
   * ids tell them apart.
   */
  @NonNull
  public final ReportDetailRadioButton rdAlertBasedOn;

  /**
   * The only field typed ReportDetailCheckBox. If the layout declares another class under this id,
   * bind fails with ClassCastException at the assignment rather than with the missing-view
   * exception.
   */
  @NonNull
  public final ReportDetailCheckBox rdChkAction;

  /**
   * One of four ReportDetailEditText fields. With rdEtAlertName, rdEtText and rdNoOfAlertDuration
   * it shares a type, so a swap between them in the constructor call would still compile.
   */
  @NonNull
  public final ReportDetailEditText rdDuration;

  @NonNull
  public final ReportDetailEditText rdEtAlertName;

  @NonNull
  public final ReportDetailEditText rdEtText;

  @NonNull
  public final ReportDetailRadioButton rdNoOfAlert;

  @NonNull
  public final ReportDetailRadioButton rdNoOfAlertCondition;

  @NonNull
  public final ReportDetailEditText rdNoOfAlertDuration;

  /**
   * Typed as a text view, like the thirteen rdTv fields and the two rdt fields. It is held as
   * found, with no nested binding.
   */
  @NonNull
  public final ReportDetailTextView rdNotificationSound;

  @NonNull
  public final ReportDetailRadioButton rdOpelAlertBasedOn;

  @NonNull
  public final ReportDetailTextView rdTvAlertType;

  @NonNull
  public final ReportDetailTextView rdTvBranch;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvEmail;

  @NonNull
  public final ReportDetailTextView rdTvEyeSensor;

  @NonNull
  public final ReportDetailTextView rdTvNotification;

  @NonNull
  public final ReportDetailTextView rdTvObject;

  @NonNull
  public final ReportDetailTextView rdTvSeverity;

  @NonNull
  public final ReportDetailTextView rdTvSms;

  @NonNull
  public final ReportDetailTextView rdTvValidDays;

  @NonNull
  public final ReportDetailTextView rdTvValidEndTime;

  @NonNull
  public final ReportDetailTextView rdTvValidStartTime;

  @NonNull
  public final ReportDetailTextView rdtObjectGroup;

  @NonNull
  public final ReportDetailTextView rdtObjectType;

  /**
   * Private, so the only way to get an instance is through bind, directly or through inflate, and
   * that is what upholds the non-null contract. The parameter order matches the field declarations
   * and the argument list in bind. Many parameters share a type, so swapping two of them compiles
   * and silently points fields at the wrong views. When adding a view, keep the field, this
   * parameter list and bind's call aligned.
   */
  private ActivityAddAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull NestedScrollView nsv,
      @NonNull LayAbnormalHaltBinding panelAbnormalHalt, @NonNull ViewFlipper panelAddview,
      @NonNull LayAirConditionBinding panelAirCondition,
      @NonNull LayBatteryThresholdBinding panelBatteryThreshHold,
      @NonNull LayChargerBinding panelCharger, @NonNull LayDeportFromPoiBinding panelDeportFromPoi,
      @NonNull LayDoorBinding panelDoor, @NonNull LayElockStateBinding panelElockState,
      @NonNull LayEngineBinding panelEngine,
      @NonNull LayEnterInGeofenceBinding panelEnterInGeofence,
      @NonNull LayExternalLowBatteryBinding panelExternalLowBattery,
      @NonNull LayAddAlertEyeSensorBinding panelEyeSensor,
      @NonNull LayFenceOverStayBinding panelFenceOverStay,
      @NonNull LayFreeWheelingBinding panelFreeWheeling, @NonNull LayFuelBinding panelFuel,
      @NonNull LayFuelDataInterruptionBinding panelFuelDataInterruption,
      @NonNull LayGsensorBinding panelGSensor,
      @NonNull LayGeofenceOvercrowdingBinding panelGeofenceOvercrowding,
      @NonNull LayHarshBreckingBinding panelHarshBraking, @NonNull LayIdleBinding panelIdle,
      @NonNull LayIncorrectIgnitionBinding panelIncorrectIgnition,
      @NonNull LayJobAlertBinding panelJobAlert,
      @NonNull LayJobRouteDeviationBinding panelJobRouteDeviation,
      @NonNull LayJobStatusBinding panelJobStatus, @NonNull LayLocationBinding panelLocation,
      @NonNull LayLowBatteryBinding panelLowBattery, @NonNull LayMovingBinding panelMoving,
      @NonNull LayNightDrivingBinding panelNightDriving,
      @NonNull LayNonStopDriveBinding panelNonStopDrive, @NonNull LayOverspeedBinding panelOverSpeed,
      @NonNull LayOverStayBinding panelOverStay,
      @NonNull LayOvertimeDriveBinding panelOvertimeDrive,
      @NonNull LayPassengerSeatBinding panelPassengerSeat,
      @NonNull LayPoiOverstayBinding panelPoiOverStay, @NonNull LayPowerBinding panelPower,
      @NonNull LayPowerOffBinding panelPowerOff, @NonNull LayRfidBinding panelRFID,
      @NonNull LaySeatBeltBinding panelSeatBelt, @NonNull LaySecurityBinding panelSecurity,
      @NonNull LayServiceBinding panelService, @NonNull LayShipEngine3Binding panelShipEngine,
      @NonNull LayAddAlertStateBorderCrossingBinding panelStateBorder,
      @NonNull LayTamperBinding panelTamper, @NonNull LayTankLidBinding panelTankLid,
      @NonNull LayTempratureBinding panelTemperature, @NonNull LayTirePanelBinding panelTire,
      @NonNull LayTravelDistanceBinding panelTravelDistance,
      @NonNull LayBaseUnauthorizedMovementBinding panelUnAuthorizedMovement,
      @NonNull LayBaseUnauthorizedOverstayBinding panelUnAuthorizedOverstay,
      @NonNull LayUnauthorisedHaltBinding panelUnauthorisedHalt,
      @NonNull LayLoadUnderweightOverweightBinding panelUnderweightAndOverweight,
      @NonNull LayZoneOverspeedingBinding panelZoneOverSpeeding,
      @NonNull LayZoneOvertimeBinding panelZoneOvertime,
      @NonNull ReportDetailRadioButton rdAlertBasedOn, @NonNull ReportDetailCheckBox rdChkAction,
      @NonNull ReportDetailEditText rdDuration, @NonNull ReportDetailEditText rdEtAlertName,
      @NonNull ReportDetailEditText rdEtText, @NonNull ReportDetailRadioButton rdNoOfAlert,
      @NonNull ReportDetailRadioButton rdNoOfAlertCondition,
      @NonNull ReportDetailEditText rdNoOfAlertDuration,
      @NonNull ReportDetailTextView rdNotificationSound,
      @NonNull ReportDetailRadioButton rdOpelAlertBasedOn,
      @NonNull ReportDetailTextView rdTvAlertType, @NonNull ReportDetailTextView rdTvBranch,
      @NonNull ReportDetailTextView rdTvCompany, @NonNull ReportDetailTextView rdTvEmail,
      @NonNull ReportDetailTextView rdTvEyeSensor, @NonNull ReportDetailTextView rdTvNotification,
      @NonNull ReportDetailTextView rdTvObject, @NonNull ReportDetailTextView rdTvSeverity,
      @NonNull ReportDetailTextView rdTvSms, @NonNull ReportDetailTextView rdTvValidDays,
      @NonNull ReportDetailTextView rdTvValidEndTime,
      @NonNull ReportDetailTextView rdTvValidStartTime, @NonNull ReportDetailTextView rdtObjectGroup,
      @NonNull ReportDetailTextView rdtObjectType) {
    // Plain assignments with no checks. Each field stores the same reference that bind found in
    // the tree.
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.nsv = nsv;
    this.panelAbnormalHalt = panelAbnormalHalt;
    this.panelAddview = panelAddview;
    this.panelAirCondition = panelAirCondition;
    this.panelBatteryThreshHold = panelBatteryThreshHold;
    this.panelCharger = panelCharger;
    this.panelDeportFromPoi = panelDeportFromPoi;
    this.panelDoor = panelDoor;
    this.panelElockState = panelElockState;
    this.panelEngine = panelEngine;
    this.panelEnterInGeofence = panelEnterInGeofence;
    this.panelExternalLowBattery = panelExternalLowBattery;
    this.panelEyeSensor = panelEyeSensor;
    this.panelFenceOverStay = panelFenceOverStay;
    this.panelFreeWheeling = panelFreeWheeling;
    this.panelFuel = panelFuel;
    this.panelFuelDataInterruption = panelFuelDataInterruption;
    this.panelGSensor = panelGSensor;
    this.panelGeofenceOvercrowding = panelGeofenceOvercrowding;
    this.panelHarshBraking = panelHarshBraking;
    this.panelIdle = panelIdle;
    this.panelIncorrectIgnition = panelIncorrectIgnition;
    this.panelJobAlert = panelJobAlert;
    this.panelJobRouteDeviation = panelJobRouteDeviation;
    this.panelJobStatus = panelJobStatus;
    this.panelLocation = panelLocation;
    this.panelLowBattery = panelLowBattery;
    this.panelMoving = panelMoving;
    this.panelNightDriving = panelNightDriving;
    this.panelNonStopDrive = panelNonStopDrive;
    this.panelOverSpeed = panelOverSpeed;
    this.panelOverStay = panelOverStay;
    this.panelOvertimeDrive = panelOvertimeDrive;
    this.panelPassengerSeat = panelPassengerSeat;
    this.panelPoiOverStay = panelPoiOverStay;
    this.panelPower = panelPower;
    this.panelPowerOff = panelPowerOff;
    this.panelRFID = panelRFID;
    this.panelSeatBelt = panelSeatBelt;
    this.panelSecurity = panelSecurity;
    this.panelService = panelService;
    this.panelShipEngine = panelShipEngine;
    this.panelStateBorder = panelStateBorder;
    this.panelTamper = panelTamper;
    this.panelTankLid = panelTankLid;
    this.panelTemperature = panelTemperature;
    this.panelTire = panelTire;
    this.panelTravelDistance = panelTravelDistance;
    this.panelUnAuthorizedMovement = panelUnAuthorizedMovement;
    this.panelUnAuthorizedOverstay = panelUnAuthorizedOverstay;
    this.panelUnauthorisedHalt = panelUnauthorisedHalt;
    this.panelUnderweightAndOverweight = panelUnderweightAndOverweight;
    this.panelZoneOverSpeeding = panelZoneOverSpeeding;
    this.panelZoneOvertime = panelZoneOvertime;
    this.rdAlertBasedOn = rdAlertBasedOn;
    this.rdChkAction = rdChkAction;
    this.rdDuration = rdDuration;
    this.rdEtAlertName = rdEtAlertName;
    this.rdEtText = rdEtText;
    this.rdNoOfAlert = rdNoOfAlert;
    this.rdNoOfAlertCondition = rdNoOfAlertCondition;
    this.rdNoOfAlertDuration = rdNoOfAlertDuration;
    this.rdNotificationSound = rdNotificationSound;
    this.rdOpelAlertBasedOn = rdOpelAlertBasedOn;
    this.rdTvAlertType = rdTvAlertType;
    this.rdTvBranch = rdTvBranch;
    this.rdTvCompany = rdTvCompany;
    this.rdTvEmail = rdTvEmail;
    this.rdTvEyeSensor = rdTvEyeSensor;
    this.rdTvNotification = rdTvNotification;
    this.rdTvObject = rdTvObject;
    this.rdTvSeverity = rdTvSeverity;
    this.rdTvSms = rdTvSms;
    this.rdTvValidDays = rdTvValidDays;
    this.rdTvValidEndTime = rdTvValidEndTime;
    this.rdTvValidStartTime = rdTvValidStartTime;
    this.rdtObjectGroup = rdtObjectGroup;
    this.rdtObjectType = rdtObjectType;
  }

  /**
   * Returns the LinearLayout that was passed to bind, so placing it in a window or parent places
   * the exact tree that the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the attach branch in the three-argument form is skipped.
    // With a null parent, LayoutInflater does not turn the root's layout attributes from the XML
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException. With false, parent only supplies layout parameters, and the caller
   * decides where the root goes.
   */
  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return parent instead of the new root, and bind would then cast and
    // search the wrong view. Passing parent still lets the root's layout attributes be resolved
    // against the parent's type.
    View root = inflater.inflate(R.layout.activity_add_alert, parent, false);
    // Only when asked. Otherwise the root stays detached and is reachable later through getRoot.
    if (attachToParent) {
      // Attaching happens before bind runs, so the root is already inside parent when bind starts
      // its lookups.
      parent.addView(root);
    }
    // bind does all the lookups. A NullPointerException for a missing view, or a
    // ClassCastException for a wrong type, propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as it is a LinearLayout with every
   * required id among its descendants. findChildViewById searches the children of rootView and
   * their subtrees, not rootView itself, so the root's own id never matches a lookup.
   */
  @NonNull
  public static ActivityAddAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit: each null lookup runs break missingId, which
    // skips the return and lands on the throw after the block. The label and the String local
    // declared later share the name missingId without clashing, since Java keeps labels in a
    // separate namespace. Reading id after the block compiles because every break follows an
    // assignment to it.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so each call reports only one
      // missing id even if several are absent. For example, a layout lacking both appBarLayout5
      // and rdTvSms reports appBarLayout5 and never reaches the rdTvSms lookup.
      id = R.id.appBarLayout5;
      // The generic result of findChildViewById is cast to the declared type at this assignment. A
      // view of an unrelated class under this id therefore throws ClassCastException here, not the
      // NullPointerException at the end.
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // Panel views are fetched as plain View, because only the nested binding needs their
      // concrete structure.
      id = R.id.panelAbnormalHalt;
      View panelAbnormalHalt = ViewBindings.findChildViewById(rootView, id);
      if (panelAbnormalHalt == null) {
        break missingId;
      }
      // The panel view goes straight to its own binding's bind, before any later lookup runs. Any
      // exception from that call ends this method too, leaving the throw below unreached.
      LayAbnormalHaltBinding binding_panelAbnormalHalt = LayAbnormalHaltBinding.bind(panelAbnormalHalt);

      // The resource id is panel_addview, with an underscore, while the field and local are
      // panelAddview. Searching the layout for panelAddview will not find this view.
      id = R.id.panel_addview;
      // No nested bind follows this lookup: the flipper is stored as found.
      ViewFlipper panelAddview = ViewBindings.findChildViewById(rootView, id);
      if (panelAddview == null) {
        break missingId;
      }

      id = R.id.panelAirCondition;
      View panelAirCondition = ViewBindings.findChildViewById(rootView, id);
      if (panelAirCondition == null) {
        break missingId;
      }
      LayAirConditionBinding binding_panelAirCondition = LayAirConditionBinding.bind(panelAirCondition);

      id = R.id.panelBatteryThreshHold;
      View panelBatteryThreshHold = ViewBindings.findChildViewById(rootView, id);
      if (panelBatteryThreshHold == null) {
        break missingId;
      }
      LayBatteryThresholdBinding binding_panelBatteryThreshHold = LayBatteryThresholdBinding.bind(panelBatteryThreshHold);

      id = R.id.panelCharger;
      View panelCharger = ViewBindings.findChildViewById(rootView, id);
      if (panelCharger == null) {
        break missingId;
      }
      LayChargerBinding binding_panelCharger = LayChargerBinding.bind(panelCharger);

      id = R.id.panelDeportFromPoi;
      View panelDeportFromPoi = ViewBindings.findChildViewById(rootView, id);
      if (panelDeportFromPoi == null) {
        break missingId;
      }
      LayDeportFromPoiBinding binding_panelDeportFromPoi = LayDeportFromPoiBinding.bind(panelDeportFromPoi);

      id = R.id.panelDoor;
      View panelDoor = ViewBindings.findChildViewById(rootView, id);
      if (panelDoor == null) {
        break missingId;
      }
      LayDoorBinding binding_panelDoor = LayDoorBinding.bind(panelDoor);

      id = R.id.panelElockState;
      View panelElockState = ViewBindings.findChildViewById(rootView, id);
      if (panelElockState == null) {
        break missingId;
      }
      LayElockStateBinding binding_panelElockState = LayElockStateBinding.bind(panelElockState);

      id = R.id.panelEngine;
      View panelEngine = ViewBindings.findChildViewById(rootView, id);
      if (panelEngine == null) {
        break missingId;
      }
      LayEngineBinding binding_panelEngine = LayEngineBinding.bind(panelEngine);

      id = R.id.panelEnterInGeofence;
      View panelEnterInGeofence = ViewBindings.findChildViewById(rootView, id);
      if (panelEnterInGeofence == null) {
        break missingId;
      }
      LayEnterInGeofenceBinding binding_panelEnterInGeofence = LayEnterInGeofenceBinding.bind(panelEnterInGeofence);

      id = R.id.panelExternalLowBattery;
      View panelExternalLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (panelExternalLowBattery == null) {
        break missingId;
      }
      LayExternalLowBatteryBinding binding_panelExternalLowBattery = LayExternalLowBatteryBinding.bind(panelExternalLowBattery);

      // This panel and rdTvEyeSensor further down are separate ids, and both must be present for
      // bind to succeed.
      id = R.id.panelEyeSensor;
      View panelEyeSensor = ViewBindings.findChildViewById(rootView, id);
      if (panelEyeSensor == null) {
        break missingId;
      }
      LayAddAlertEyeSensorBinding binding_panelEyeSensor = LayAddAlertEyeSensorBinding.bind(panelEyeSensor);

      id = R.id.panelFenceOverStay;
      View panelFenceOverStay = ViewBindings.findChildViewById(rootView, id);
      if (panelFenceOverStay == null) {
        break missingId;
      }
      LayFenceOverStayBinding binding_panelFenceOverStay = LayFenceOverStayBinding.bind(panelFenceOverStay);

      id = R.id.panelFreeWheeling;
      View panelFreeWheeling = ViewBindings.findChildViewById(rootView, id);
      if (panelFreeWheeling == null) {
        break missingId;
      }
      LayFreeWheelingBinding binding_panelFreeWheeling = LayFreeWheelingBinding.bind(panelFreeWheeling);

      id = R.id.panelFuel;
      View panelFuel = ViewBindings.findChildViewById(rootView, id);
      if (panelFuel == null) {
        break missingId;
      }
      LayFuelBinding binding_panelFuel = LayFuelBinding.bind(panelFuel);

      id = R.id.panelFuelDataInterruption;
      View panelFuelDataInterruption = ViewBindings.findChildViewById(rootView, id);
      if (panelFuelDataInterruption == null) {
        break missingId;
      }
      LayFuelDataInterruptionBinding binding_panelFuelDataInterruption = LayFuelDataInterruptionBinding.bind(panelFuelDataInterruption);

      id = R.id.panelGSensor;
      View panelGSensor = ViewBindings.findChildViewById(rootView, id);
      if (panelGSensor == null) {
        break missingId;
      }
      LayGsensorBinding binding_panelGSensor = LayGsensorBinding.bind(panelGSensor);

      id = R.id.panelGeofenceOvercrowding;
      View panelGeofenceOvercrowding = ViewBindings.findChildViewById(rootView, id);
      if (panelGeofenceOvercrowding == null) {
        break missingId;
      }
      LayGeofenceOvercrowdingBinding binding_panelGeofenceOvercrowding = LayGeofenceOvercrowdingBinding.bind(panelGeofenceOvercrowding);

      id = R.id.panelHarshBraking;
      View panelHarshBraking = ViewBindings.findChildViewById(rootView, id);
      if (panelHarshBraking == null) {
        break missingId;
      }
      LayHarshBreckingBinding binding_panelHarshBraking = LayHarshBreckingBinding.bind(panelHarshBraking);

      id = R.id.panelIdle;
      View panelIdle = ViewBindings.findChildViewById(rootView, id);
      if (panelIdle == null) {
        break missingId;
      }
      LayIdleBinding binding_panelIdle = LayIdleBinding.bind(panelIdle);

      id = R.id.panelIncorrectIgnition;
      View panelIncorrectIgnition = ViewBindings.findChildViewById(rootView, id);
      if (panelIncorrectIgnition == null) {
        break missingId;
      }
      LayIncorrectIgnitionBinding binding_panelIncorrectIgnition = LayIncorrectIgnitionBinding.bind(panelIncorrectIgnition);

      id = R.id.panelJobAlert;
      View panelJobAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelJobAlert == null) {
        break missingId;
      }
      LayJobAlertBinding binding_panelJobAlert = LayJobAlertBinding.bind(panelJobAlert);

      id = R.id.panelJobRouteDeviation;
      View panelJobRouteDeviation = ViewBindings.findChildViewById(rootView, id);
      if (panelJobRouteDeviation == null) {
        break missingId;
      }
      LayJobRouteDeviationBinding binding_panelJobRouteDeviation = LayJobRouteDeviationBinding.bind(panelJobRouteDeviation);

      id = R.id.panelJobStatus;
      View panelJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (panelJobStatus == null) {
        break missingId;
      }
      LayJobStatusBinding binding_panelJobStatus = LayJobStatusBinding.bind(panelJobStatus);

      id = R.id.panelLocation;
      View panelLocation = ViewBindings.findChildViewById(rootView, id);
      if (panelLocation == null) {
        break missingId;
      }
      LayLocationBinding binding_panelLocation = LayLocationBinding.bind(panelLocation);

      id = R.id.panelLowBattery;
      View panelLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (panelLowBattery == null) {
        break missingId;
      }
      LayLowBatteryBinding binding_panelLowBattery = LayLowBatteryBinding.bind(panelLowBattery);

      id = R.id.panelMoving;
      View panelMoving = ViewBindings.findChildViewById(rootView, id);
      if (panelMoving == null) {
        break missingId;
      }
      LayMovingBinding binding_panelMoving = LayMovingBinding.bind(panelMoving);

      id = R.id.panelNightDriving;
      View panelNightDriving = ViewBindings.findChildViewById(rootView, id);
      if (panelNightDriving == null) {
        break missingId;
      }
      LayNightDrivingBinding binding_panelNightDriving = LayNightDrivingBinding.bind(panelNightDriving);

      id = R.id.panelNonStopDrive;
      View panelNonStopDrive = ViewBindings.findChildViewById(rootView, id);
      if (panelNonStopDrive == null) {
        break missingId;
      }
      LayNonStopDriveBinding binding_panelNonStopDrive = LayNonStopDriveBinding.bind(panelNonStopDrive);

      id = R.id.panelOverSpeed;
      View panelOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (panelOverSpeed == null) {
        break missingId;
      }
      LayOverspeedBinding binding_panelOverSpeed = LayOverspeedBinding.bind(panelOverSpeed);

      id = R.id.panelOverStay;
      View panelOverStay = ViewBindings.findChildViewById(rootView, id);
      if (panelOverStay == null) {
        break missingId;
      }
      LayOverStayBinding binding_panelOverStay = LayOverStayBinding.bind(panelOverStay);

      id = R.id.panelOvertimeDrive;
      View panelOvertimeDrive = ViewBindings.findChildViewById(rootView, id);
      if (panelOvertimeDrive == null) {
        break missingId;
      }
      LayOvertimeDriveBinding binding_panelOvertimeDrive = LayOvertimeDriveBinding.bind(panelOvertimeDrive);

      id = R.id.panelPassengerSeat;
      View panelPassengerSeat = ViewBindings.findChildViewById(rootView, id);
      if (panelPassengerSeat == null) {
        break missingId;
      }
      LayPassengerSeatBinding binding_panelPassengerSeat = LayPassengerSeatBinding.bind(panelPassengerSeat);

      id = R.id.panelPoiOverStay;
      View panelPoiOverStay = ViewBindings.findChildViewById(rootView, id);
      if (panelPoiOverStay == null) {
        break missingId;
      }
      LayPoiOverstayBinding binding_panelPoiOverStay = LayPoiOverstayBinding.bind(panelPoiOverStay);

      id = R.id.panelPower;
      View panelPower = ViewBindings.findChildViewById(rootView, id);
      if (panelPower == null) {
        break missingId;
      }
      LayPowerBinding binding_panelPower = LayPowerBinding.bind(panelPower);

      id = R.id.panelPowerOff;
      View panelPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (panelPowerOff == null) {
        break missingId;
      }
      LayPowerOffBinding binding_panelPowerOff = LayPowerOffBinding.bind(panelPowerOff);

      id = R.id.panelRFID;
      View panelRFID = ViewBindings.findChildViewById(rootView, id);
      if (panelRFID == null) {
        break missingId;
      }
      LayRfidBinding binding_panelRFID = LayRfidBinding.bind(panelRFID);

      id = R.id.panelSeatBelt;
      View panelSeatBelt = ViewBindings.findChildViewById(rootView, id);
      if (panelSeatBelt == null) {
        break missingId;
      }
      LaySeatBeltBinding binding_panelSeatBelt = LaySeatBeltBinding.bind(panelSeatBelt);

      id = R.id.panelSecurity;
      View panelSecurity = ViewBindings.findChildViewById(rootView, id);
      if (panelSecurity == null) {
        break missingId;
      }
      LaySecurityBinding binding_panelSecurity = LaySecurityBinding.bind(panelSecurity);

      id = R.id.panelService;
      View panelService = ViewBindings.findChildViewById(rootView, id);
      if (panelService == null) {
        break missingId;
      }
      LayServiceBinding binding_panelService = LayServiceBinding.bind(panelService);

      id = R.id.panelShipEngine;
      View panelShipEngine = ViewBindings.findChildViewById(rootView, id);
      if (panelShipEngine == null) {
        break missingId;
      }
      LayShipEngine3Binding binding_panelShipEngine = LayShipEngine3Binding.bind(panelShipEngine);

      // The state-border panel is wrapped by a binding whose type name starts with LayAddAlert.
      // Only the id in the lookup ties it to the layout.
      id = R.id.panelStateBorder;
      View panelStateBorder = ViewBindings.findChildViewById(rootView, id);
      if (panelStateBorder == null) {
        break missingId;
      }
      LayAddAlertStateBorderCrossingBinding binding_panelStateBorder = LayAddAlertStateBorderCrossingBinding.bind(panelStateBorder);

      id = R.id.panelTamper;
      View panelTamper = ViewBindings.findChildViewById(rootView, id);
      if (panelTamper == null) {
        break missingId;
      }
      LayTamperBinding binding_panelTamper = LayTamperBinding.bind(panelTamper);

      id = R.id.panelTankLid;
      View panelTankLid = ViewBindings.findChildViewById(rootView, id);
      if (panelTankLid == null) {
        break missingId;
      }
      LayTankLidBinding binding_panelTankLid = LayTankLidBinding.bind(panelTankLid);

      id = R.id.panelTemperature;
      View panelTemperature = ViewBindings.findChildViewById(rootView, id);
      if (panelTemperature == null) {
        break missingId;
      }
      LayTempratureBinding binding_panelTemperature = LayTempratureBinding.bind(panelTemperature);

      id = R.id.panelTire;
      View panelTire = ViewBindings.findChildViewById(rootView, id);
      if (panelTire == null) {
        break missingId;
      }
      LayTirePanelBinding binding_panelTire = LayTirePanelBinding.bind(panelTire);

      id = R.id.panelTravelDistance;
      View panelTravelDistance = ViewBindings.findChildViewById(rootView, id);
      if (panelTravelDistance == null) {
        break missingId;
      }
      LayTravelDistanceBinding binding_panelTravelDistance = LayTravelDistanceBinding.bind(panelTravelDistance);

      id = R.id.panelUnAuthorizedMovement;
      View panelUnAuthorizedMovement = ViewBindings.findChildViewById(rootView, id);
      if (panelUnAuthorizedMovement == null) {
        break missingId;
      }
      LayBaseUnauthorizedMovementBinding binding_panelUnAuthorizedMovement = LayBaseUnauthorizedMovementBinding.bind(panelUnAuthorizedMovement);

      id = R.id.panelUnAuthorizedOverstay;
      View panelUnAuthorizedOverstay = ViewBindings.findChildViewById(rootView, id);
      if (panelUnAuthorizedOverstay == null) {
        break missingId;
      }
      LayBaseUnauthorizedOverstayBinding binding_panelUnAuthorizedOverstay = LayBaseUnauthorizedOverstayBinding.bind(panelUnAuthorizedOverstay);

      id = R.id.panelUnauthorisedHalt;
      View panelUnauthorisedHalt = ViewBindings.findChildViewById(rootView, id);
      if (panelUnauthorisedHalt == null) {
        break missingId;
      }
      LayUnauthorisedHaltBinding binding_panelUnauthorisedHalt = LayUnauthorisedHaltBinding.bind(panelUnauthorisedHalt);

      id = R.id.panelUnderweightAndOverweight;
      View panelUnderweightAndOverweight = ViewBindings.findChildViewById(rootView, id);
      if (panelUnderweightAndOverweight == null) {
        break missingId;
      }
      LayLoadUnderweightOverweightBinding binding_panelUnderweightAndOverweight = LayLoadUnderweightOverweightBinding.bind(panelUnderweightAndOverweight);

      id = R.id.panelZoneOverSpeeding;
      View panelZoneOverSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (panelZoneOverSpeeding == null) {
        break missingId;
      }
      LayZoneOverspeedingBinding binding_panelZoneOverSpeeding = LayZoneOverspeedingBinding.bind(panelZoneOverSpeeding);

      id = R.id.panelZoneOvertime;
      View panelZoneOvertime = ViewBindings.findChildViewById(rootView, id);
      if (panelZoneOvertime == null) {
        break missingId;
      }
      // Last panel. From here on, every panel's nested binding already exists, so a miss in the
      // component lookups below discards all of them along with this call.
      LayZoneOvertimeBinding binding_panelZoneOvertime = LayZoneOvertimeBinding.bind(panelZoneOvertime);

      // Component lookups differ from panel lookups in two ways: the found object is stored
      // directly, and nothing is called on it. A wrong type still fails at the assignment with
      // ClassCastException.
      id = R.id.rdAlertBasedOn;
      ReportDetailRadioButton rdAlertBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (rdAlertBasedOn == null) {
        break missingId;
      }

      id = R.id.rdChkAction;
      ReportDetailCheckBox rdChkAction = ViewBindings.findChildViewById(rootView, id);
      if (rdChkAction == null) {
        break missingId;
      }

      id = R.id.rdDuration;
      ReportDetailEditText rdDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdDuration == null) {
        break missingId;
      }

      id = R.id.rdEtAlertName;
      ReportDetailEditText rdEtAlertName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtAlertName == null) {
        break missingId;
      }

      id = R.id.rdEtText;
      ReportDetailEditText rdEtText = ViewBindings.findChildViewById(rootView, id);
      if (rdEtText == null) {
        break missingId;
      }

      id = R.id.rdNoOfAlert;
      ReportDetailRadioButton rdNoOfAlert = ViewBindings.findChildViewById(rootView, id);
      if (rdNoOfAlert == null) {
        break missingId;
      }

      id = R.id.rdNoOfAlertCondition;
      ReportDetailRadioButton rdNoOfAlertCondition = ViewBindings.findChildViewById(rootView, id);
      if (rdNoOfAlertCondition == null) {
        break missingId;
      }

      // rdNoOfAlertDuration and rdDuration are distinct ids of the same EditText type. Both must
      // resolve, and the return statement must keep them in their own parameter slots.
      id = R.id.rdNoOfAlertDuration;
      ReportDetailEditText rdNoOfAlertDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdNoOfAlertDuration == null) {
        break missingId;
      }

      id = R.id.rdNotificationSound;
      ReportDetailTextView rdNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (rdNotificationSound == null) {
        break missingId;
      }

      // The id is used exactly as spelled here. The lookup matches R.id.rdOpelAlertBasedOn and
      // nothing with a similar name.
      id = R.id.rdOpelAlertBasedOn;
      ReportDetailRadioButton rdOpelAlertBasedOn = ViewBindings.findChildViewById(rootView, id);
      if (rdOpelAlertBasedOn == null) {
        break missingId;
      }

      id = R.id.rdTvAlertType;
      ReportDetailTextView rdTvAlertType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAlertType == null) {
        break missingId;
      }

      id = R.id.rdTvBranch;
      ReportDetailTextView rdTvBranch = ViewBindings.findChildViewById(rootView, id);
      if (rdTvBranch == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompany == null) {
        break missingId;
      }

      id = R.id.rdTvEmail;
      ReportDetailTextView rdTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEmail == null) {
        break missingId;
      }

      id = R.id.rdTvEyeSensor;
      ReportDetailTextView rdTvEyeSensor = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEyeSensor == null) {
        break missingId;
      }

      id = R.id.rdTvNotification;
      ReportDetailTextView rdTvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rdTvNotification == null) {
        break missingId;
      }

      id = R.id.rdTvObject;
      ReportDetailTextView rdTvObject = ViewBindings.findChildViewById(rootView, id);
      if (rdTvObject == null) {
        break missingId;
      }

      id = R.id.rdTvSeverity;
      ReportDetailTextView rdTvSeverity = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSeverity == null) {
        break missingId;
      }

      id = R.id.rdTvSms;
      ReportDetailTextView rdTvSms = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSms == null) {
        break missingId;
      }

      id = R.id.rdTvValidDays;
      ReportDetailTextView rdTvValidDays = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValidDays == null) {
        break missingId;
      }

      id = R.id.rdTvValidEndTime;
      ReportDetailTextView rdTvValidEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValidEndTime == null) {
        break missingId;
      }

      id = R.id.rdTvValidStartTime;
      ReportDetailTextView rdTvValidStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValidStartTime == null) {
        break missingId;
      }

      id = R.id.rdtObjectGroup;
      ReportDetailTextView rdtObjectGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdtObjectGroup == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id checked in this block resolved to a
      // non-null view of the declared type.
      id = R.id.rdtObjectType;
      ReportDetailTextView rdtObjectType = ViewBindings.findChildViewById(rootView, id);
      if (rdtObjectType == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root itself. If rootView is some other
      // ViewGroup that still holds every id, all lookups succeed and this line throws
      // ClassCastException. Arguments follow the constructor's parameter order exactly.
      return new ActivityAddAlertBinding((LinearLayout) rootView, appBarLayout5, nsv,
          binding_panelAbnormalHalt, panelAddview, binding_panelAirCondition,
          binding_panelBatteryThreshHold, binding_panelCharger, binding_panelDeportFromPoi,
          binding_panelDoor, binding_panelElockState, binding_panelEngine,
          binding_panelEnterInGeofence, binding_panelExternalLowBattery, binding_panelEyeSensor,
          binding_panelFenceOverStay, binding_panelFreeWheeling, binding_panelFuel,
          binding_panelFuelDataInterruption, binding_panelGSensor, binding_panelGeofenceOvercrowding,
          binding_panelHarshBraking, binding_panelIdle, binding_panelIncorrectIgnition,
          binding_panelJobAlert, binding_panelJobRouteDeviation, binding_panelJobStatus,
          binding_panelLocation, binding_panelLowBattery, binding_panelMoving,
          binding_panelNightDriving, binding_panelNonStopDrive, binding_panelOverSpeed,
          binding_panelOverStay, binding_panelOvertimeDrive, binding_panelPassengerSeat,
          binding_panelPoiOverStay, binding_panelPower, binding_panelPowerOff, binding_panelRFID,
          binding_panelSeatBelt, binding_panelSecurity, binding_panelService,
          binding_panelShipEngine, binding_panelStateBorder, binding_panelTamper,
          binding_panelTankLid, binding_panelTemperature, binding_panelTire,
          binding_panelTravelDistance, binding_panelUnAuthorizedMovement,
          binding_panelUnAuthorizedOverstay, binding_panelUnauthorisedHalt,
          binding_panelUnderweightAndOverweight, binding_panelZoneOverSpeeding,
          binding_panelZoneOvertime, rdAlertBasedOn, rdChkAction, rdDuration, rdEtAlertName, rdEtText,
          rdNoOfAlert, rdNoOfAlertCondition, rdNoOfAlertDuration, rdNotificationSound,
          rdOpelAlertBasedOn, rdTvAlertType, rdTvBranch, rdTvCompany, rdTvEmail, rdTvEyeSensor,
          rdTvNotification, rdTvObject, rdTvSeverity, rdTvSms, rdTvValidDays, rdTvValidEndTime,
          rdTvValidStartTime, rdtObjectGroup, rdtObjectType);
    }
    // Reached only through a break, with id holding the one lookup that returned null.
    // getResourceName turns the integer back into a name of the form package:type/entry. For
    // example, a missing rdTvSms yields a name ending in id/rdTvSms, so the message points at the
    // XML id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor inflate ever returns null. Views
    // and nested bindings gathered before the miss are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
