/*
 * Builds or edits one alert from state held in string fields. Single choices hold one id; multi
 * choices hold a comma-joined id list in which "0" means all. Every selection dialog is created
 * once in initViews; each server answer refills its dialog and label and, through onComplete,
 * starts the next request of the chain. mAlertTypeId picks the visible type panel through
 * htAlertPanel. The panel's inputs are matched to bean fields by their position on screen, both
 * when a saved alert is shown and when one is saved. Saving writes these fields into
 * alertSaveBean, which holds the saved alert in edit mode, and posts it as JSON.
 */
package welratec.trakzee.reports.addalert

import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.EditText
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welratec.report.detail.componentes.ReportDetailCheckBox
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailRadioButton
import com.welratec.report.detail.componentes.ReportDetailTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityAddAlertBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogAddDataIntegration
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AddAlertSaveBean
import welratec.trakzee.models.AddAlertTypeBean
import welratec.trakzee.models.AlertGeofenceBean
import welratec.trakzee.models.AlertPOIBean
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.NotificationSoundBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.UserBean
import welratec.trakzee.models.VehicleItems
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.AddDataDialog
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.MultiSelectionDialog
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Adds an alert, or edits one (extras alertId, isEditMode). The lists load in a chain as the
 * server gives them: company, then the company's alert types and branches, then the branch's
 * objects, then the users to notify; notification sounds, severities and the help video load
 * beside them. The chosen alert type decides which type panel (limits, durations, areas, port
 * state...) is shown; its inputs are sent with the alert. Save sends the alert with who is told
 * (users, emails, SMS), how (actions, sound, severity) and when (valid days and hours).
 */
class AddAlertActivity : BaseActivity<ActivityAddAlertBinding>(ActivityAddAlertBinding::inflate) {

    /**
     * Scoped to this activity; only its severity data is used here.
     */
    private val mMainViewModel: MainViewModel by viewModels()

    private var isEditMode = false
    /**
     * Empty for a new alert; it is sent as alert_id in both modes.
     */
    private var mAlertId = ""
    /**
     * In edit mode this is the alert read from the server. saveAlert writes only the fields it
     * sets, so the others go back as they came.
     */
    private var alertSaveBean = AddAlertSaveBean()

    /**
     * Empty until companies load. getCompanyData then takes the first company, and isValidData
     * refuses an empty value.
     */
    private var mCompanyId = ""
    /**
     * "0" means all branches; a new company or a branch missing from the loaded list sets it back
     * to "0".
     */
    private var mBranchId = "0"
    /**
     * A comma-joined list of object ids from the multi dialog, or "0" for all.
     */
    private var mVehicleId = "0"
    /**
     * 0 means no type yet; getAlertTypeData then takes the first type. It is also the key into
     * htAlertPanel.
     */
    private var mAlertTypeId = 0
    private var mAlertName = ""
    private var mNotificationUserId = "0"
    private var mNotificationSoundId = ""
    /**
     * Empty until severities load, when the first one is taken.
     */
    private var mSeverityId = ""
    /**
     * A comma list of day numbers 1 to 7, or "0" for every day.
     */
    private var mValidDays = ""
    private var mStartGeofenceId = "0"
    /**
     * Saved in the bean's minLimit2 field and read back from it in edit mode.
     */
    private var mEndGeofenceId = "0"
    private var mPoiId = "0"
    /**
     * Saved in the bean's addressBook field; the type id is also its displayed name.
     */
    private var mPoiTypeId = "0"
    /**
     * Emails and numbers are joined with commas on save and split on commas on edit.
     */
    private var alEmail = ArrayList<String>()
    private var alSms = ArrayList<String>()
    /**
     * Stays empty unless the help video request returns a non-null url; an empty value keeps the
     * help item hidden.
     */
    private var videoUrl = ""
    /**
     * Null until the menu is built. The video answer may arrive first, so onCreateOptionsMenu also
     * reads videoUrl.
     */
    private var menuHelpVideo: MenuItem? = null

    /**
     * All dialogs are made in initViews, which runs before any request in onCreate, so server
     * callbacks always find them.
     */
    private lateinit var companyDialog: SingleSelectionDialog
    private lateinit var branchDialog: SingleSelectionDialog
    private lateinit var alertTypeDialog: SingleSelectionDialog
    private lateinit var objectDialog: MultiSelectionDialog
    private lateinit var userDialog: MultiSelectionDialog
    private lateinit var soundDialog: SingleSelectionDialog
    private lateinit var severityDialog: SingleSelectionDialog
    private lateinit var validDaysDialog: MultiSelectionDialog
    private lateinit var startGeofenceDialog: MultiSelectionDialog
    private lateinit var endGeofenceDialog: MultiSelectionDialog
    private lateinit var poiDialog: MultiSelectionDialog
    private lateinit var poiTypeDialog: SingleSelectionDialog
    private lateinit var emailDialog: AddDataDialog
    private lateinit var smsDialog: AddDataDialog

    /**
     * The raw geofence list is kept for the group lookup in getGeofenceData.
     */
    private val alGeofence = ArrayList<AlertGeofenceBean>()
    /**
     * The raw POI list is kept so setPOIData can refilter it whenever the POI type changes.
     */
    private val alPOIData = ArrayList<AlertPOIBean>()

    /**
     * The type panel shown for each alert type id (the alert ids of Constants).
     */
    private val htAlertPanel: Map<Int, View> by lazy {
        // Several types share one panel, such as fuel refill and pilferage, or the two harsh
        // driving types. Their inputs therefore go to the same bean fields. A type missing from
        // the map shows no panel.
        binding.run {
            mapOf(
                Constants.ALERT_OVER_SPEED to panelOverSpeed.root,
                Constants.ALERT_FENCE_OVER_STAY to panelFenceOverStay.root,
                Constants.ALERT_AC_MISUSE to panelAirCondition.root,
                Constants.ALERT_STAY_AWAY_FROM_ZONE to panelEnterInGeofence.root,
                Constants.ALERT_STAY_IN_ZONE to panelEnterInGeofence.root,
                Constants.ALERT_TEMPERATURE to panelTemperature.root,
                Constants.TANK_LID to panelTankLid.root,
                Constants.STATEBORDERING_CROSSIONG to panelStateBorder.root,
                Constants.ALERT_NIGHT_DRIVING to panelNightDriving.root,
                Constants.ALERT_NON_STOP_DRIVING to panelNonStopDrive.root,
                Constants.ALERT_SEAT_BELT to panelSeatBelt.root,
                Constants.ALERT_POI_OVERSTAY to panelPoiOverStay.root,
                Constants.ALERT_ZONE_OVER_SPEEDING to panelZoneOverSpeeding.root,
                Constants.POWER to panelPower.root,
                Constants.HARSH_ACCELERATION to panelHarshBraking.root,
                Constants.HARSH_BRAKING to panelHarshBraking.root,
                Constants.SERVICE to panelService.root,
                Constants.DEPART_FROM_POI to panelDeportFromPoi.root,
                Constants.ABNORMAL_HALT to panelAbnormalHalt.root,
                Constants.SECURITY to panelSecurity.root,
                Constants.LOCATION to panelLocation.root,
                Constants.FUEL_REFILL to panelFuel.root,
                Constants.FUEL_PILFERAGE to panelFuel.root,
                Constants.TRAVELDISTANCE to panelTravelDistance.root,
                Constants.LOW_BATTERY to panelLowBattery.root,
                Constants.POWEROFF to panelPowerOff.root,
                Constants.ZONE_OVER_TIME_DRIVE to panelZoneOvertime.root,
                Constants.RFID to panelRFID.root,
                Constants.EXTERNAL_LOW_BATTERY to panelExternalLowBattery.root,
                Constants.MOVING to panelMoving.root,
                Constants.INCORRECT_IGNITION to panelIncorrectIgnition.root,
                Constants.DOOR_LOCK to panelDoor.root,
                Constants.ALERT_OVERSTAY to panelOverStay.root,
                Constants.DEVICE_TAMPER to panelTamper.root,
                Constants.CHARGER to panelCharger.root,
                Constants.JOB_ROUTE_DEVIATION to panelJobRouteDeviation.root,
                Constants.UNAUTHORISED_HALT to panelUnauthorisedHalt.root,
                Constants.FREE_WHEELING to panelFreeWheeling.root,
                Constants.BASE_UNAUTHORIZED_OVERSTAY to panelUnAuthorizedOverstay.root,
                Constants.BASE_UNAUTHORIZED_MOVEMENT to panelUnAuthorizedMovement.root,
                Constants.TIRE_PRESSURE to panelTire.root,
                Constants.TIRE_TEMPERATURE to panelTire.root,
                Constants.BATTERY_THRESHOLD to panelBatteryThreshHold.root,
                Constants.LOAD_OVER_WEIGHT to panelUnderweightAndOverweight.root,
                Constants.LOAD_UNDER_WEIGHT to panelUnderweightAndOverweight.root,
                Constants.EYE_SENSOR_MOVEMENT to panelEyeSensor.root,
                Constants.EYE_SENSOR_TEMPERATURE to panelEyeSensor.root,
                Constants.EYE_SENSOR_LOW_BATTERY to panelEyeSensor.root,
                Constants.EYE_SENSOR_IDLE to panelEyeSensor.root,
                Constants.EYE_SENSOR_HUMIDITY to panelEyeSensor.root,
                Constants.EYE_SENSOR_MAGNETIC_FIELD to panelEyeSensor.root,
                Constants.ALERT_JOB to panelJobAlert.root,
                Constants.G_SENSOR to panelGSensor.root,
                Constants.FUEL_DATA_INTERRUPTION to panelFuelDataInterruption.root,
                Constants.GEOFENCE_OVERCROWDING to panelGeofenceOvercrowding.root,
                Constants.ELOCK_STATE to panelElockState.root,
                Constants.JOB_STATUS_ALERT to panelJobStatus.root,
                Constants.ALERT_IDLE to panelIdle.root,
                Constants.PASSENGER_SEAT to panelPassengerSeat.root,
                Constants.ENGINE_ONE to panelEngine.root,
                Constants.ENGINE_TWO to panelEngine.root
            )
        }
    }

    /**
     * setScreen walks this list to hide every panel but one; a panel shared by several types
     * appears once. Lazy, so binding is ready when it is first read.
     */
    private val alAllPanels: List<View> by lazy {
        binding.run {
            listOf(
                panelAbnormalHalt.root, panelAirCondition.root, panelBatteryThreshHold.root, panelCharger.root,
                panelDeportFromPoi.root, panelDoor.root, panelElockState.root, panelEngine.root,
                panelEnterInGeofence.root, panelExternalLowBattery.root, panelEyeSensor.root, panelFenceOverStay.root,
                panelFreeWheeling.root, panelFuel.root, panelFuelDataInterruption.root, panelGSensor.root,
                panelGeofenceOvercrowding.root, panelHarshBraking.root, panelIdle.root, panelIncorrectIgnition.root,
                panelJobAlert.root, panelJobRouteDeviation.root, panelJobStatus.root, panelLocation.root,
                panelLowBattery.root, panelMoving.root, panelNightDriving.root, panelNonStopDrive.root,
                panelOverSpeed.root, panelOverStay.root, panelOvertimeDrive.root, panelPassengerSeat.root,
                panelPoiOverStay.root, panelPower.root, panelPowerOff.root, panelRFID.root, panelSeatBelt.root,
                panelSecurity.root, panelService.root, panelStateBorder.root, panelTamper.root, panelTankLid.root,
                panelTemperature.root, panelTire.root, panelTravelDistance.root, panelUnAuthorizedMovement.root,
                panelUnAuthorizedOverstay.root, panelUnauthorisedHalt.root, panelUnderweightAndOverweight.root,
                panelZoneOverSpeeding.root, panelZoneOvertime.root
            )
        }
    }

    /**
     * Null for types without a panel; readPanelData, setPanelData and isPanelIncomplete then do
     * nothing.
     */
    private val currentPanel: View?
        get() = htAlertPanel[mAlertTypeId]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarIcon(R.drawable.ic_close_new)
        // Both extras come from the opener; without them the screen adds a new alert.
        isEditMode = intent.getBooleanExtra("isEditMode", false)
        mAlertId = intent.getStringExtra("alertId").orEmpty()
        setToolbarTitle(getString(R.string.alert))

        // Creates the dialogs before setScreen or any request can use them.
        initViews()
        // Applied once for the starting type id, and again whenever a type is chosen, loaded or
        // restored.
        setScreen()

        // The first severity is taken only when none is chosen yet, so a choice already made
        // survives a later answer.
        mMainViewModel.mSeverityTypesData.observe(this) { result ->
            if (result is Result.Success) {
                if (mSeverityId.isEmpty() && result.data.isNotEmpty()) mSeverityId = result.data[0].spinnerId
                severityDialog.addData(result.data, mSeverityId)
                // A selected id missing from the list leaves the label blank.
                binding.rdTvSeverity.setValueText(result.data.firstOrNull { it.spinnerId == mSeverityId }?.spinnerText.orEmpty())
            }
        }

        // Without a connection nothing loads; the settings dialog is shown instead.
        if (isInternetAvailable) {
            showLoading()
            mMainViewModel.getSeverityTypesData()
            // Edit mode reads the saved alert first, so the company chain starts with its ids.
            if (isEditMode) getEditData() else getCompanyData()
        } else {
            openSettingDialog()
        }
    }

    private fun initViews() {
        // The add view panel is not used on this screen.
        binding.panelAddview.visibility = View.GONE
        binding.rdEtAlertName.setLabelText(getString(R.string.alert_name))
        binding.rdTvCompany.setLabelText(getString(R.string.company))
        binding.rdTvBranch.setLabelText(getString(R.string.branch))
        binding.rdTvObject.setLabelText(getString(R.string.vehicle))
        binding.rdTvAlertType.setLabelText(getString(R.string.alert_type))
        binding.rdTvSeverity.setLabelText(getString(R.string.severity))
        binding.rdTvNotification.setLabelText(getString(R.string.notification))
        binding.rdTvEmail.setLabelText(getString(R.string.email))
        binding.rdTvSms.setLabelText(getString(R.string.sms))
        binding.rdNotificationSound.setLabelText(getString(R.string.notification_sound))
        binding.rdTvValidDays.setLabelText(getString(R.string.valid_days))
        binding.rdTvValidStartTime.setLabelText(getString(R.string.valid_start_time))
        binding.rdTvValidEndTime.setLabelText(getString(R.string.valid_end_time))
        binding.rdEtText.setLabelText(getString(R.string.alert_text))
        binding.rdChkAction.setLabelText(getString(R.string.action))
        // The box positions are fixed as 0 for notification, 1 for email and 2 for SMS; getAction,
        // setEditData and isValidData all rely on this order.
        binding.rdChkAction.setValueCheckBoxes(
            arrayListOf(getString(R.string.notification), getString(R.string.email), getString(R.string.sms))
        )
        // A new alert starts with notification checked.
        binding.rdChkAction.setCheckBoxStatus(0, true)
        // The object group and type filters, the eye sensor list and the alert count and based-on
        // choices are not offered here; the alert keeps the values it was saved with.
        listOf(
            binding.rdtObjectGroup, binding.rdtObjectType, binding.rdTvEyeSensor, binding.rdNoOfAlert,
            binding.rdNoOfAlertCondition, binding.rdNoOfAlertDuration, binding.rdDuration,
            binding.rdAlertBasedOn, binding.rdOpelAlertBasedOn
        ).forEach { it.visibility = View.GONE }

        // Picking the same company does nothing. A new company resets every id that depends on it
        // and reloads the company-bound lists. Type 0 makes getAlertTypeData take the first type
        // and show its panel.
        companyDialog = createSingleDialog(getString(R.string.company)) { id, name ->
            if (mCompanyId != id) {
                mCompanyId = id
                binding.rdTvCompany.setValueText(name)
                mBranchId = "0"
                mVehicleId = "0"
                mAlertTypeId = 0
                mNotificationUserId = "0"
                mStartGeofenceId = "0"
                mEndGeofenceId = "0"
                mPoiId = "0"
                showLoading()
                // The branch answer chains on to the objects and then the users.
                getAlertTypeData(mCompanyId)
                getBranchData(mCompanyId)
                getGeofenceData()
                getPOIData()
            }
        }
        binding.rdTvCompany.setOnValueTextViewClick { showSingleDialog(companyDialog) }

        // Only the object choice is reset; the user choice is kept and re-checked against the
        // users that reload after the objects.
        branchDialog = createSingleDialog(getString(R.string.branch)) { id, name ->
            if (mBranchId != id) {
                mBranchId = id
                binding.rdTvBranch.setValueText(name)
                mVehicleId = "0"
                showLoading()
                getVehicleData()
            }
        }
        binding.rdTvBranch.setOnValueTextViewClick { showSingleDialog(branchDialog) }

        // The ids come from alarmCategoryId.toString(), so toInt holds for them.
        alertTypeDialog = createSingleDialog(getString(R.string.alert_type)) { id, name ->
            mAlertTypeId = id.toInt()
            mAlertName = name
            binding.rdTvAlertType.setValueText(name)
            // Values typed in the old panel stay in its views but are no longer read.
            setScreen()
        }
        binding.rdTvAlertType.setOnValueTextViewClick {
            // A saved alert keeps its type.
            if (!isEditMode) showSingleDialog(alertTypeDialog)
        }

        // The users to notify depend on the chosen objects, so they reload on every object choice.
        objectDialog = createMultiDialog(getString(R.string.vehicle)) { ids, name ->
            mVehicleId = ids
            binding.rdTvObject.setValueText(name)
            getUserData()
        }
        binding.rdTvObject.setOnValueTextViewClick { showMultiDialog(objectDialog) }

        userDialog = createMultiDialog(getString(R.string.notification)) { ids, name ->
            mNotificationUserId = ids
            binding.rdTvNotification.setValueText(name)
        }
        binding.rdTvNotification.setOnValueTextViewClick { showMultiDialog(userDialog) }

        soundDialog = createSingleDialog(getString(R.string.notification_sound)) { id, name ->
            mNotificationSoundId = id
            binding.rdNotificationSound.setValueText(name)
        }
        binding.rdNotificationSound.setOnValueTextViewClick { showSingleDialog(soundDialog) }

        severityDialog = createSingleDialog(getString(R.string.severity)) { id, name ->
            mSeverityId = id
            binding.rdTvSeverity.setValueText(name)
        }
        binding.rdTvSeverity.setOnValueTextViewClick { showSingleDialog(severityDialog) }

        validDaysDialog = createMultiDialog(getString(R.string.valid_days)) { ids, name ->
            mValidDays = ids
            binding.rdTvValidDays.setValueText(name)
        }
        // Seven days need no search.
        validDaysDialog.hideSearchView()
        binding.rdTvValidDays.setOnValueTextViewClick { showMultiDialog(validDaysDialog) }
        // "0" checks every day.
        setValidDays("0")
        // A new alert is valid all day, from 00:00 to 23:59.
        binding.rdTvValidStartTime.setValueText(DEFAULT_START_TIME)
        binding.rdTvValidEndTime.setValueText(DEFAULT_END_TIME)
        binding.rdTvValidStartTime.setOnValueTextViewClick { pickTime(binding.rdTvValidStartTime) }
        binding.rdTvValidEndTime.setOnValueTextViewClick { pickTime(binding.rdTvValidEndTime) }

        // The email list skips the SMS number check; the SMS dialog below turns it on.
        emailDialog = AddDataDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.email))
            setSmsValidation(false)
            setClickIntegration(object : DialogAddDataIntegration {
                override fun onApplyClick(list: ArrayList<String>, checkName: String) {
                    alEmail = list
                    binding.rdTvEmail.setValueText(checkName)
                }
            })
        }
        binding.rdTvEmail.setOnValueTextViewClick { emailDialog.show() }
        smsDialog = AddDataDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.sms))
            setSmsValidation(true)
            setClickIntegration(object : DialogAddDataIntegration {
                override fun onApplyClick(list: ArrayList<String>, checkName: String) {
                    alSms = list
                    binding.rdTvSms.setValueText(checkName)
                }
            })
        }
        binding.rdTvSms.setOnValueTextViewClick { smsDialog.show() }

        // Sets up the pickers inside the type panels.
        initPanelViews()
    }

    /**
     * The area, point and state pickers of the type panels.
     */
    private fun initPanelViews() {
        // One start geofence choice serves every panel that asks for an area, so it survives a
        // change of alert type.
        startGeofenceDialog = createMultiDialog(getString(R.string.geofence)) { ids, name ->
            mStartGeofenceId = ids
            startGeofenceViews().forEach { it.setValueText(name) }
        }
        // Only the zone overtime panel has an end geofence.
        endGeofenceDialog = createMultiDialog(getString(R.string.geofence)) { ids, name ->
            mEndGeofenceId = ids
            binding.panelZoneOvertime.rdTvEndGeofenceArea.setValueText(name)
        }
        startGeofenceViews().forEach { view ->
            view.setLabelText(getString(R.string.geofence))
            view.setOnValueTextViewClick { showMultiDialog(startGeofenceDialog) }
        }
        binding.panelZoneOvertime.rdTvEndGeofenceArea.setLabelText(getString(R.string.geofence))
        binding.panelZoneOvertime.rdTvEndGeofenceArea.setOnValueTextViewClick { showMultiDialog(endGeofenceDialog) }
        binding.panelEnterInGeofence.rdTvGeofenceGroup.setLabelText(getString(R.string.geofence_group))
        // The group fields are read-only; getGeofenceData fills them from the first chosen
        // geofence.
        binding.panelEnterInGeofence.rdTvGeofenceGroup.setReadOnlyMode(true)
        binding.panelZoneOverSpeeding.rdTvZoneOverSpeedingGroup.setLabelText(getString(R.string.geofence_group))
        binding.panelZoneOverSpeeding.rdTvZoneOverSpeedingGroup.setReadOnlyMode(true)

        // A new type clears the POI choice back to all, since the old POIs belong to the old type;
        // setPOIData then refills the list.
        poiTypeDialog = createSingleDialog(getString(R.string.poi_type)) { id, name ->
            if (mPoiTypeId != id) mPoiId = "0"
            mPoiTypeId = id
            binding.panelPoiOverStay.rdTvPOITypeOverStay.setValueText(name)
            setPOIData()
        }
        binding.panelPoiOverStay.rdTvPOITypeOverStay.setLabelText(getString(R.string.poi_type))
        binding.panelPoiOverStay.rdTvPOITypeOverStay.setOnValueTextViewClick { showSingleDialog(poiTypeDialog) }
        poiDialog = createMultiDialog(getString(R.string.poi)) { ids, name ->
            mPoiId = ids
            binding.panelPoiOverStay.rdTvAddPoiOverStay.setValueText(name)
        }
        binding.panelPoiOverStay.rdTvAddPoiOverStay.setLabelText(getString(R.string.poi))
        binding.panelPoiOverStay.rdTvAddPoiOverStay.setOnValueTextViewClick { showMultiDialog(poiDialog) }

        // The port state alerts are raised on the port turning on or off.
        binding.run {
            // On each of these radios, index 0 is on and index 1 is off, with on selected first.
            listOf(
                panelCharger.rdRbCharger, panelDoor.rdRbDoor, panelEngine.rdRbEngine, panelTamper.rdRbTamper,
                panelTankLid.rdRbTankLid, panelSecurity.rdRbSecurity, panelPassengerSeat.rdRbPassengerSeat,
                panelRFID.rdRbStatus, panelPower.rdRbPower
            )
        }.forEach {
            it.setValueRadioButtons(arrayListOf(getString(R.string.on), getString(R.string.off)), true)
            it.setRadioButtonStatus(0, true)
        }
    }

    /**
     * All these views show the same start geofence name.
     */
    private fun startGeofenceViews(): List<ReportDetailTextView> = binding.run {
        listOf(
            panelEnterInGeofence.rdTvEnterInGeofence, panelFenceOverStay.rdTvFenceOverStayArea,
            panelGeofenceOvercrowding.rdTvGeofenceArea, panelDoor.rdTvGeofenceArea,
            panelNightDriving.rdTvAuthorizedArea, panelZoneOverSpeeding.rdTvZoneOverSpeedingArea,
            panelZoneOvertime.rdTvStartGeofenceArea
        )
    }

    /**
     * The id and name given by the dialog's apply go straight to onApply.
     */
    private fun createSingleDialog(title: String, onApply: (String, String) -> Unit): SingleSelectionDialog =
        SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(title)
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) = onApply(checkId, checkName)
            })
        }

    /**
     * As the rest of the class reads it, a multi dialog applies a comma-joined id list together
     * with its name text.
     */
    private fun createMultiDialog(title: String, onApply: (String, String) -> Unit): MultiSelectionDialog =
        MultiSelectionDialog(this, R.style.FullScreenDialogFilter).also { dialog ->
            dialog.setTitle(title)
            dialog.setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) = onApply(checkId, checkName)
            })
        }

    /**
     * An empty or not yet filled dialog gives a toast instead of opening.
     */
    private fun showSingleDialog(dialog: SingleSelectionDialog) {
        if (dialog.adapter?.all?.isNotEmpty() == true) dialog.show() else makeToast(getString(R.string.no_record_found))
    }

    private fun showMultiDialog(dialog: MultiSelectionDialog) {
        if (dialog.adapter?.all?.isNotEmpty() == true) dialog.show() else makeToast(getString(R.string.no_record_found))
    }

    /**
     * Fills a multi choice list led by "All" (id "0"), checking the ids chosen before.
     */
    private fun setMultiData(dialog: MultiSelectionDialog, list: List<SpinnerItem>, selectedIds: String): String {
        // For example, "3,7" over list ids 3, 5 and 7 checks 3 and 7 and leaves All and 5
        // unchecked. An empty selection or one containing "0" checks every row and passes "0".
        val alSelected = selectedIds.split(",").filter { it.isNotEmpty() }
        val isAll = alSelected.isEmpty() || alSelected.contains("0")
        val items = ArrayList<SpinnerItem>()
        // An empty list gets no All row and returns the no record text.
        if (list.isNotEmpty()) items.add(SpinnerItem("0", getString(R.string.all), isAll))
        list.forEach { items.add(SpinnerItem(it.spinnerId, it.spinnerText, isAll || alSelected.contains(it.spinnerId))) }
        val ids = if (isAll) "0" else selectedIds
        dialog.addData(items, ids)
        return if (list.isEmpty()) getString(R.string.no_record_found) else dialog.getName()
    }

    /**
     * Shows the panel of the chosen alert type and hides the others.
     */
    fun setScreen() {
        val panel = currentPanel
        // Compared by identity, so a panel shared by several types is shown when any of them is
        // chosen.
        alAllPanels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
    }

    private fun getEditData() {
        // An answer with no data leaves the new-alert defaults in place.
        getRemote().getEditAlertData(helper.userId, mAlertId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<AddAlertSaveBean>>(this) {
                override fun onSuccess(response: ApiResponse<AddAlertSaveBean>) {
                    response.data?.let { setEditData(it) }
                }

                override fun onComplete() {
                    super.onComplete()
                    // The chain starts also when the saved alert could not be read.
                    getCompanyData()
                }
            })
    }

    private fun setEditData(bean: AddAlertSaveBean) {
        // Kept so saveAlert sends back the fields this screen does not edit.
        alertSaveBean = bean
        mCompanyId = bean.companyId.orEmpty()
        // Null ids become "0", meaning all.
        mBranchId = bean.branchId ?: "0"
        mVehicleId = bean.vehicleId ?: "0"
        // A null or non-numeric type becomes 0, and the first loaded type is then taken.
        mAlertTypeId = bean.alarmCategoryId?.toIntOrNull() ?: 0
        mNotificationUserId = bean.userId ?: "0"
        mNotificationSoundId = bean.soundId.orEmpty()
        mSeverityId = bean.severityTypeId
        mStartGeofenceId = bean.geofenceId ?: "0"
        // The end geofence is stored in minLimit2.
        mEndGeofenceId = bean.minLimit2 ?: "0"
        mPoiId = bean.poiId ?: "0"
        // The POI type is stored in addressBook.
        mPoiTypeId = bean.addressBook ?: "0"
        binding.rdEtAlertName.setValueText(bean.alertName.orEmpty())
        binding.rdEtText.setValueText(bean.text.orEmpty())
        binding.rdNotificationSound.setValueText(bean.soundName.orEmpty())
        binding.rdTvSeverity.setValueText(bean.severityTypeName)
        binding.rdTvAlertType.setValueText(bean.alarmCategory)
        // A saved alert cannot change its type.
        binding.rdTvAlertType.setReadOnlyMode(true)
        // For example, "notification,sms" checks boxes 0 and 2 and unchecks box 1.
        val alAction = bean.action.orEmpty().split(",")
        binding.rdChkAction.setCheckBoxStatus(0, alAction.contains(ACTION_NOTIFICATION))
        binding.rdChkAction.setCheckBoxStatus(1, alAction.contains(ACTION_EMAIL))
        binding.rdChkAction.setCheckBoxStatus(2, alAction.contains(ACTION_SMS))
        // Blank entries are dropped, so "a,,b" gives two entries.
        alEmail = ArrayList(bean.email.orEmpty().split(",").filter { it.isNotBlank() })
        alSms = ArrayList(bean.mobileNo.orEmpty().split(",").filter { it.isNotBlank() })
        // Both the dialog's list and its alTemp get the saved entries, so reopening the dialog
        // shows them.
        emailDialog.adapter?.addAll(ArrayList(alEmail))
        emailDialog.alTemp.addAll(alEmail)
        smsDialog.adapter?.addAll(ArrayList(alSms))
        smsDialog.alTemp.addAll(alSms)
        binding.rdTvEmail.setValueText(emailDialog.getName(alEmail))
        binding.rdTvSms.setValueText(smsDialog.getName(alSms))
        // An empty saved value becomes "0", meaning every day.
        setValidDays(bean.validDay)
        // A blank saved time keeps the default shown.
        if (bean.validStartTime.isNotEmpty()) binding.rdTvValidStartTime.setValueText(bean.validStartTime)
        if (bean.validEndTime.isNotEmpty()) binding.rdTvValidEndTime.setValueText(bean.validEndTime)
        // The saved type's panel must be visible first, because collectPanelInputs skips hidden
        // views and setPanelData would otherwise find no inputs.
        setScreen()
        setPanelData(bean)
    }

    fun getCompanyData() {
        getRemote().getCompanyData(helper.userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<CompanyDataItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
                    val list = ArrayList(response.data.orEmpty().map { SpinnerItem(it.companyId, it.companyName) })
                    // With no company, the dependent fields show the no record text and the chain
                    // stops here. onComplete still loads the sounds and the video.
                    if (list.isEmpty()) {
                        val noRecord = getString(R.string.no_record_found)
                        listOf(binding.rdTvCompany, binding.rdTvBranch, binding.rdTvAlertType, binding.rdTvObject, binding.rdTvNotification)
                            .forEach { it.setValueText(noRecord) }
                        return
                    }
                    // An edited alert keeps its company; a new one takes the first.
                    if (mCompanyId.isEmpty()) mCompanyId = list[0].spinnerId
                    // The dialog checks the kept or first company.
                    companyDialog.addData(list, mCompanyId)
                    binding.rdTvCompany.setValueText(list.firstOrNull { it.spinnerId == mCompanyId }?.spinnerText.orEmpty())
                    // A saved alert's company is fixed.
                    binding.rdTvCompany.setReadOnlyMode(isEditMode)
                    // These four requests run side by side; only the branch one chains on further.
                    getAlertTypeData(mCompanyId)
                    getBranchData(mCompanyId)
                    getGeofenceData()
                    getPOIData()
                }

                // Sounds and the help video do not depend on the company, so they load after the
                // company answer either way.
                override fun onComplete() {
                    super.onComplete()
                    getNotificationSound()
                    if (helper.isHelpVideo()) getHelpVideo()
                }
            })
    }

    fun getAlertTypeData(companyId: String) {
        getRemote().getAlertTypeData(helper.userId, companyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<AddAlertTypeBean>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<AddAlertTypeBean>>) {
                    // Types without a name are not offered.
                    val list = ArrayList(response.data.orEmpty().mapNotNull { type ->
                        type.connectedEntity?.let { SpinnerItem(type.alarmCategoryId.toString(), it) }
                    })
                    if (list.isEmpty()) {
                        binding.rdTvAlertType.setValueText(getString(R.string.no_record_found))
                        return
                    }
                    // A new alert, or one after a company change, takes the first type and shows
                    // its panel.
                    if (mAlertTypeId == 0) {
                        mAlertTypeId = list[0].spinnerId.toInt()
                        mAlertName = list[0].spinnerText
                        setScreen()
                    }
                    // A saved type missing from the list keeps its id, and the label keeps the
                    // saved name.
                    list.firstOrNull { it.spinnerId == mAlertTypeId.toString() }?.let {
                        mAlertName = it.spinnerText
                        binding.rdTvAlertType.setValueText(it.spinnerText)
                    }
                    alertTypeDialog.addData(list, mAlertTypeId.toString())
                }
            })
    }

    fun getBranchData(companyId: String) {
        getRemote().getBranch(helper.userId, companyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<BranchItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
                    val list = ArrayList<SpinnerItem>()
                    // All is always first, so after the reset below the search for mBranchId
                    // always finds a row.
                    list.add(SpinnerItem("0", getString(R.string.all)))
                    response.data?.forEach { list.add(SpinnerItem(it.branchId, it.branchName)) }
                    // A branch not in this company's list falls back to all.
                    if (list.none { it.spinnerId == mBranchId }) mBranchId = "0"
                    branchDialog.addData(list, mBranchId)
                    binding.rdTvBranch.setValueText(list.first { it.spinnerId == mBranchId }.spinnerText)
                }

                override fun onComplete() {
                    super.onComplete()
                    // The objects follow the branch, whether or not the branches loaded.
                    getVehicleData()
                }
            })
    }

    fun getVehicleData() {
        getRemote().getAlertVehicleData(helper.userId, mCompanyId, mBranchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<VehicleItems>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<VehicleItems>>) {
                    val list = response.data.orEmpty().map { SpinnerItem(it.vehicleId, it.vehicleNo) }
                    // The dialog is filled with the current ids before the check below.
                    binding.rdTvObject.setValueText(setMultiData(objectDialog, list, mVehicleId))
                    // If the list is not empty and none of the chosen ids is "0" or present in it,
                    // the choice becomes all. For example, "12" against ids 3 and 5 gives "0".
                    if (list.isNotEmpty() && mVehicleId.split(",").none { id -> id == "0" || list.any { it.spinnerId == id } }) {
                        mVehicleId = "0"
                    }
                }

                // The users follow the objects whether or not any objects loaded.
                override fun onComplete() {
                    super.onComplete()
                    getUserData()
                }
            })
    }

    fun getUserData() {
        getRemote().getUserData(helper.userId, mCompanyId, mBranchId, mVehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<UserBean>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<UserBean>>) {
                    // The chosen users stay checked if they are still in the new list.
                    val list = response.data.orEmpty().map { SpinnerItem(it.userid, it.username) }
                    binding.rdTvNotification.setValueText(setMultiData(userDialog, list, mNotificationUserId))
                }
            })
    }

    fun getNotificationSound() {
        getRemote().getAlertSound(helper.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<NotificationSoundBean>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<NotificationSoundBean>>) {
                    // A chosen sound missing from the list shows the select text and keeps its id.
                    val list = ArrayList(response.data.orEmpty().map { SpinnerItem(it.soundId.toString(), it.soundName) })
                    soundDialog.addData(list, mNotificationSoundId)
                    list.firstOrNull { it.spinnerId == mNotificationSoundId }?.let {
                        binding.rdNotificationSound.setValueText(it.spinnerText)
                    } ?: binding.rdNotificationSound.setValueText(getString(R.string.select))
                }
            })
    }

    fun getHelpVideo() {
        // Asks for the video of this screen in the app language.
        getRemote().getHelpVideoData(helper.userId, Constants.PROJECT_DEFAULT, HELP_VIDEO_SCREEN_ID, helper.appLanguage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                override fun onSuccess(response: ApiResponse<JsonObject>) {
                    response.data?.let {
                        // A missing or JSON null video_url leaves videoUrl unchanged.
                        if (it.has("video_url") && !it.get("video_url").isJsonNull) {
                            videoUrl = it.get("video_url").asString
                            // The menu may not exist yet; in that case onCreateOptionsMenu shows
                            // the item from videoUrl.
                            if (videoUrl.isNotEmpty()) menuHelpVideo?.isVisible = true
                        }
                    }
                }
            })
    }

    private fun getGeofenceData() {
        getRemote().getAlertGeofenceData(helper.userId, mCompanyId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<AlertGeofenceBean>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<AlertGeofenceBean>>) {
                    // Cleared each time, so a company change replaces the list instead of adding
                    // to it.
                    alGeofence.clear()
                    response.data?.let { alGeofence.addAll(it) }
                    // Geofences without a name are not offered, but stay in alGeofence for the
                    // group lookup.
                    val list = alGeofence.mapNotNull { geofence -> geofence.name?.let { SpinnerItem(geofence.geofenceDataId, it) } }
                    // The same choice is shown in every start geofence view.
                    val startName = setMultiData(startGeofenceDialog, list, mStartGeofenceId)
                    startGeofenceViews().forEach { it.setValueText(startName) }
                    binding.panelZoneOvertime.rdTvEndGeofenceArea.setValueText(setMultiData(endGeofenceDialog, list, mEndGeofenceId))
                    // The group shown is that of the first chosen geofence.
                    val groupName = alGeofence.firstOrNull { it.geofenceDataId == mStartGeofenceId.split(",")[0] }?.groupName.orEmpty()
                    // For example, a choice of "4,9" shows the group of geofence 4.
                    binding.panelEnterInGeofence.rdTvGeofenceGroup.setValueText(groupName)
                    binding.panelZoneOverSpeeding.rdTvZoneOverSpeedingGroup.setValueText(groupName)
                }
            })
    }

    private fun getPOIData() {
        getRemote().getAlertPOIData(helper.userId, mCompanyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<AlertPOIBean>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<AlertPOIBean>>) {
                    // A null data list keeps the previous POIs.
                    response.data?.let {
                        alPOIData.clear()
                        alPOIData.addAll(it)
                        setPOIData()
                    }
                }
            })
    }

    /**
     * The POI types are those of the POIs; the POIs offered are those of the chosen type.
     */
    private fun setPOIData() {
        // Types keep the order in which they first appear among the POIs.
        val types = alPOIData.map { it.poiTypeId }.distinct()
        val typeList = ArrayList(types.map { SpinnerItem(it, it) })
        // The chosen type is kept if it exists, otherwise the first is taken; for example, types
        // "2" and "5" with a choice of "0" give "2".
        if (mPoiTypeId == "0" || types.none { it == mPoiTypeId }) mPoiTypeId = types.firstOrNull() ?: "0"
        poiTypeDialog.addData(typeList, mPoiTypeId)
        binding.panelPoiOverStay.rdTvPOITypeOverStay.setValueText(if (types.isEmpty()) getString(R.string.no_record_found) else mPoiTypeId)
        val pois = alPOIData.filter { it.poiTypeId == mPoiTypeId }
            .mapNotNull { poi -> poi.addressBookId?.let { id -> SpinnerItem(id, poi.referenceName.orEmpty()) } }
        binding.panelPoiOverStay.rdTvAddPoiOverStay.setValueText(setMultiData(poiDialog, pois, mPoiId))
    }

    /**
     * Week days numbered 1 (Sunday) to 7, in the app language; "0" is every day.
     */
    private fun setValidDays(days: String) {
        mValidDays = days.ifEmpty { "0" }
        // The weekdays array is indexed by the Calendar day constants; index 0 is an empty string
        // and is not used.
        val names = DateFormatSymbols(Locale.getDefault()).weekdays
        // Runs from SUNDAY (1) to SATURDAY (7), so the ids are "1" to "7".
        val list = (Calendar.SUNDAY..Calendar.SATURDAY).map { SpinnerItem(it.toString(), names[it]) }
        binding.rdTvValidDays.setValueText(setMultiData(validDaysDialog, list, mValidDays))
    }

    private fun pickTime(view: ReportDetailTextView) {
        // "23:59" opens the clock at 23 and 59; text that cannot be parsed opens at 0.
        val parts = view.getValueText().orEmpty().split(":")
        // Opens in 24-hour mode; the result is written as two-digit hours and minutes in English
        // digits.
        TimePickerDialog(this, { _, hour, minute ->
            view.setValueText(String.format(Locale.ENGLISH, "%02d:%02d", hour, minute))
        }, parts.getOrNull(0)?.toIntOrNull() ?: 0, parts.getOrNull(1)?.toIntOrNull() ?: 0, true).show()
    }

    /**
     * The inputs of a panel in screen order: typed values, then choices and check boxes.
     */
    private fun collectPanelInputs(view: View, texts: ArrayList<View>, radios: ArrayList<ReportDetailRadioButton>, checks: ArrayList<ReportDetailCheckBox>) {
        // Depth first, so the order of the lists is the screen order. The first matching branch
        // wins, so a custom widget counts as one input even if it is also a ViewGroup. Anything
        // not visible, and all children of a group that is not visible, are left out and do not
        // shift the positions.
        when (view) {
            is ReportDetailEditText -> if (view.visibility == View.VISIBLE) texts.add(view)
            is ReportDetailRadioButton -> if (view.visibility == View.VISIBLE) radios.add(view)
            is ReportDetailCheckBox -> if (view.visibility == View.VISIBLE) checks.add(view)
            is EditText -> if (view.visibility == View.VISIBLE) texts.add(view)
            is ViewGroup -> if (view.visibility == View.VISIBLE) {
                for (i in 0 until view.childCount) collectPanelInputs(view.getChildAt(i), texts, radios, checks)
            }
        }
    }

    /**
     * Values are trimmed; other view types give "".
     */
    private fun getText(view: View): String = when (view) {
        is ReportDetailEditText -> view.getValueText().orEmpty().trim()
        is EditText -> view.text?.toString().orEmpty().trim()
        else -> ""
    }

    /**
     * Any other view type is left as it is.
     */
    private fun setText(view: View, value: String?) {
        when (view) {
            is ReportDetailEditText -> view.setValueText(value)
            is EditText -> view.setText(value)
        }
    }

    /**
     * The panel's typed values go, in screen order, to the limit, second limit, limit value and
     * duration of the alert; its choices to the limit types and digital types.
     */
    private fun readPanelData(bean: AddAlertSaveBean) {
        // With no panel, the method returns before anything is written, including the geofence and
        // POI fields.
        val panel = currentPanel ?: return
        val texts = ArrayList<View>()
        val radios = ArrayList<ReportDetailRadioButton>()
        val checks = ArrayList<ReportDetailCheckBox>()
        collectPanelInputs(panel, texts, radios, checks)
        // For example, a panel with two typed fields sets minLimit and maxLimit, leaves limitValue
        // null and sends a duration of "0".
        bean.minLimit = texts.getOrNull(0)?.let { getText(it) }
        bean.maxLimit = texts.getOrNull(1)?.let { getText(it) }
        bean.limitValue = texts.getOrNull(2)?.let { getText(it) }
        bean.durationValue = texts.getOrNull(3)?.let { getText(it) } ?: "0"
        // A panel without radios leaves limitType and digitalType null; the second and third
        // digital types become "0".
        bean.limitType = radios.getOrNull(0)?.let { getCheckedIndex(it) }
        bean.digitalType = radios.getOrNull(1)?.let { getCheckedIndex(it) }
        bean.digitalType2 = radios.getOrNull(2)?.let { getCheckedIndex(it) } ?: "0"
        bean.digitalType3 = radios.getOrNull(3)?.let { getCheckedIndex(it) } ?: "0"
        // A panel without a check box sends an empty considerBreak.
        bean.considerBreak = checks.getOrNull(0)?.let { if (it.getCheckBoxStatus(0)) "1" else "0" }.orEmpty()
        // The area and POI choices are saved for every type that has a panel, whether or not that
        // panel shows them.
        bean.geofenceId = mStartGeofenceId
        bean.minLimit2 = mEndGeofenceId
        bean.poiId = mPoiId
        bean.addressBook = mPoiTypeId
    }

    private fun setPanelData(bean: AddAlertSaveBean) {
        val panel = currentPanel ?: return
        val texts = ArrayList<View>()
        val radios = ArrayList<ReportDetailRadioButton>()
        val checks = ArrayList<ReportDetailCheckBox>()
        collectPanelInputs(panel, texts, radios, checks)
        // The same positions readPanelData uses, so a saved value returns to the field it came
        // from.
        listOf(bean.minLimit, bean.maxLimit, bean.limitValue, bean.durationValue).forEachIndexed { index, value ->
            texts.getOrNull(index)?.let { setText(it, value) }
        }
        listOf(bean.limitType, bean.digitalType, bean.digitalType2, bean.digitalType3).forEachIndexed { index, value ->
            val position = value?.toIntOrNull() ?: return@forEachIndexed
            radios.getOrNull(index)?.let { radio ->
                try {
                    radio.setRadioButtonStatus(position, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // "1" checks the first box of the panel's first check box group.
        checks.getOrNull(0)?.let { it.setCheckBoxStatus(0, bean.considerBreak == "1") }
    }

    /**
     * The checked button's tag is read as an Int; no checked button, or a tag of another kind,
     * gives "0".
     */
    private fun getCheckedIndex(radio: ReportDetailRadioButton): String =
        try {
            (radio.getCheckedRadioButton().tag as Int).toString()
        } catch (e: Exception) {
            "0"
        }

    /**
     * Checked in screen order, the panel's values last; only the first gap is shown.
     */
    private fun isValidData(): Boolean {
        val message = when {
            // Checked in screen order, the type panel last; only the first gap found is shown.
            binding.rdEtAlertName.getValueText().isNullOrBlank() -> getString(R.string.please_enter_alert_name)
            mCompanyId.isEmpty() -> getString(R.string.please_select_company)
            mAlertTypeId == 0 -> getString(R.string.please_select_alert_type)
            mVehicleId.isEmpty() -> getString(R.string.please_select_vehicle)
            !binding.rdChkAction.getCheckBoxStatus(0) && !binding.rdChkAction.getCheckBoxStatus(1) &&
                !binding.rdChkAction.getCheckBoxStatus(2) -> getString(R.string.please_select_action)
            // Email and SMS need at least one entry only when their action is checked.
            binding.rdChkAction.getCheckBoxStatus(1) && alEmail.isEmpty() -> getString(R.string.please_enter_email)
            binding.rdChkAction.getCheckBoxStatus(2) && alSms.isEmpty() -> getString(R.string.please_enter_mobile_number)
            // Every visible typed field of the panel must be filled.
            isPanelIncomplete() -> getString(R.string.please_fill_alert_detail)
            else -> return true
        }
        makeToast(message)
        return false
    }

    private fun isPanelIncomplete(): Boolean {
        // A type with no panel has nothing to fill.
        val panel = currentPanel ?: return false
        val texts = ArrayList<View>()
        collectPanelInputs(panel, texts, ArrayList(), ArrayList())
        return texts.any { getText(it).isEmpty() }
    }

    private fun getAction(): String {
        val alAction = ArrayList<String>()
        if (binding.rdChkAction.getCheckBoxStatus(0)) alAction.add(ACTION_NOTIFICATION)
        if (binding.rdChkAction.getCheckBoxStatus(1)) alAction.add(ACTION_EMAIL)
        if (binding.rdChkAction.getCheckBoxStatus(2)) alAction.add(ACTION_SMS)
        // For example, boxes 0 and 2 give "notification,sms", the form setEditData splits again.
        return alAction.joinToString(",")
    }

    private fun saveAlert() {
        // Checked again, since the connection may have dropped since the screen opened.
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        Utility.hideKeyboard(this, binding.root)
        // The same object is changed in place, so fields loaded in edit mode that are not set
        // below are sent unchanged.
        val bean = alertSaveBean
        bean.alertName = binding.rdEtAlertName.getValueText().orEmpty().trim()
        bean.companyId = mCompanyId
        bean.branchId = mBranchId
        bean.vehicleId = mVehicleId
        bean.alarmCategoryId = mAlertTypeId.toString()
        bean.alarmCategory = mAlertName
        bean.userId = mNotificationUserId
        bean.action = getAction()
        bean.email = alEmail.joinToString(",")
        bean.mobileNo = alSms.joinToString(",")
        bean.severityTypeId = mSeverityId
        bean.text = binding.rdEtText.getValueText().orEmpty().trim()
        bean.validDay = mValidDays
        bean.validStartTime = binding.rdTvValidStartTime.getValueText().orEmpty()
        bean.validEndTime = binding.rdTvValidEndTime.getValueText().orEmpty()
        readPanelData(bean)
        // Gson writes the bean's fields; the properties added after it replace any member of the
        // same name.
        val param = Gson().toJsonTree(bean).asJsonObject
        param.addProperty("user_id", helper.userId)
        param.addProperty("alert_id", mAlertId)
        // The bean's sound is read-only; the chosen sound is sent beside it.
        param.addProperty("sound_id", mNotificationSoundId)
        // The mode tells the server whether to update the alert or insert a new one.
        param.addProperty("mode", if (isEditMode) Constants.UPDATE_MODE else Constants.INSERT_MODE)
        showLoading()
        getRemote().saveAlertData(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<Any>>(this) {
                override fun onSuccess(response: ApiResponse<Any>) {
                    // The server's message is shown, and RESULT_OK tells the opener that the alert
                    // was saved.
                    makeToast(response.message)
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        menuHelpVideo = menu.findItem(R.id.menu_help)
        // Shown now if the video answer came before the menu was built.
        menuHelpVideo?.isVisible = videoUrl.isNotEmpty()
        // Reset and delete are not offered on this screen.
        menu.findItem(R.id.menu_reset)?.isVisible = false
        menu.findItem(R.id.menu_delete)?.isVisible = false
        // Save is always shown for a new alert; for an edit it needs the first value of
        // isScreenModifyView for this screen to be true.
        menu.findItem(R.id.menu_save)?.isVisible = isScreenModifyView(SCREEN_ID).first || !isEditMode
        return true
    }

    /**
     * Routes back presses to onBackPressManage.
     */
    override fun needOnBackPressCallBack(): Boolean = true

    override fun onBackPressManage() {
        // Back asks before discarding, in both modes.
        showDiscardDialog(getString(R.string.add_object_discard_changes_label))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                if (isValidData()) saveAlert()
                return true
            }
            R.id.menu_help -> {
                // Only http and https urls are opened; any other value shows the invalid url
                // toast.
                if (URLUtil.isHttpsUrl(videoUrl) || URLUtil.isHttpUrl(videoUrl)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
                } else {
                    makeToast(getString(R.string.invalid_url))
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val SCREEN_ID = "2258"
        private const val HELP_VIDEO_SCREEN_ID = 2257
        /**
         * The default validity window covers the whole day.
         */
        private const val DEFAULT_START_TIME = "00:00"
        private const val DEFAULT_END_TIME = "23:59"
        /**
         * The action words are joined with commas on save and split on commas on edit.
         */
        private const val ACTION_NOTIFICATION = "notification"
        private const val ACTION_EMAIL = "email"
        private const val ACTION_SMS = "sms"
    }
}
