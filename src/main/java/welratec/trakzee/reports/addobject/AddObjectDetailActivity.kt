/*
 * Runs the add and edit form for a tracked object, keeping every choice in the view model's
 * object. On open it fetches document types, sensor options, units and timezones. It then either
 * loads the saved object or walks the owner chain of admin, reseller, optional sub reseller with
 * stock IMEI, company and branch; each step starts the next when its list arrives. One
 * single-choice dialog serves every picker, routed by a stored choice constant. Save copies the
 * typed fields into the object, validates and posts it as JSON, maps refusal codes to messages,
 * and on success stamps and queues documents before closing.
 */
package welratec.trakzee.reports.addobject

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.integration.android.IntentIntegrator
import com.welratec.report.detail.componentes.ReportDetailTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityAddObjectDetailBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.DeviceTimezoneItem
import welratec.trakzee.models.InventoryIMEIData
import welratec.trakzee.models.PortSpecificationItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.SubResellerItem
import welratec.trakzee.models.UnitItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.service.ObjectDocumentSyncService
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Adds an object, or edits one (extra "vehicle_id"). The screen is the object's general data
 * (owner admin, reseller, sub reseller, company and branch, device model and IMEI, SIMs, name,
 * units, odometer...) with links to its profile, sensors, camera, documents and device activation;
 * profile, sensors and camera are screens of the add-object graph hosted in navHostFragment, all
 * working on the object held by AddObjectViewModel. Save sends the whole object, then queues its
 * new documents for upload.
 */
class AddObjectDetailActivity :
    BaseActivity<ActivityAddObjectDetailBinding>(ActivityAddObjectDetailBinding::inflate) {

    /**
     * Activity-scoped, so the object being edited survives configuration changes; every read of
     * item goes through it.
     */
    val mAddObjectViewModel: AddObjectViewModel by viewModels()

    /**
     * Parsed from the "vehicle_id" extra; 0 means a new object, and a missing or non-numeric extra
     * also gives 0.
     */
    private var mVehicleId = 0
    private var isEditMode = false
    /**
     * Decides whether the sub reseller and stock IMEI picker replace the typed IMEI; in add mode
     * it comes from the chosen admin's flag, in edit mode from the loaded object.
     */
    private var isInventory = false

    /**
     * The chosen device model stands still, so its position is typed in.
     */
    private var isStaticLatLong = false
    /**
     * Set in onCreate before any observer or click can run; setDeviceModelCapabilities and the
     * save menu use it to tell whether the home screen is current.
     */
    private lateinit var navController: NavController

    private lateinit var mSingleChoiceDialog: SingleSelectionDialog
    /**
     * Which picker the shared dialog was last opened for, one of the SINGLE_CHOICE_ constants;
     * onSingleChoiceApply routes the chosen value by it.
     */
    private var mCurrentSingleChoiceDialog = 0

    private val alAdmin = ArrayList<SpinnerItem>()
    /**
     * Maps an admin id, as text, to that admin's inventory flag; filled together with alAdmin and
     * read by onAdminSelected.
     */
    private val htInventoryAdmin = HashMap<String, Boolean>()
    private val alReseller = ArrayList<SpinnerItem>()
    private val alSubReseller = ArrayList<SpinnerItem>()
    private val alCompany = ArrayList<SpinnerItem>()
    private val alBranch = ArrayList<SpinnerItem>()
    private val alTimezone = ArrayList<SpinnerItem>()
    private val alDistanceCounter = ArrayList<SpinnerItem>()
    private val alUnitOfDistance = ArrayList<SpinnerItem>()
    private val alSpeedDetection = ArrayList<SpinnerItem>()
    /**
     * Stock IMEIs of the chosen sub reseller; each load replaces the list instead of appending,
     * and a pick is matched back by its IMEI text.
     */
    private var alInventoryImei = ArrayList<InventoryIMEIData.InventoryIMEIItem>()

    /**
     * Read on every use rather than cached, because getObjectDetail swaps the view model's object
     * for the loaded one.
     */
    private val item: AddEditObjectItem
        get() = mAddObjectViewModel.mAddEditObjectItem

    /**
     * Puts a scanned IMEI into the IMEI field.
     */
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val intentResult = IntentIntegrator.parseActivityResult(result.resultCode, result.data)
        if (intentResult != null) {
            // Null contents means the scanner was left without a code; only a toast is shown and
            // the field keeps its text.
            if (intentResult.contents == null) {
                Toast.makeText(this, getString(R.string.cancel), Toast.LENGTH_SHORT).show()
            } else {
                // Only the text field changes; readGeneralData copies it into item.imeiNumber
                // before another screen or save reads it.
                binding.panelObjectGeneral.rdEtImeiNumber.setValueText(intentResult.contents.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        // Example: an extra of "17" or the Int 17 gives 17 and edit mode; no extra, or "abc",
        // gives 0 and add mode.
        mVehicleId = intent.getSerializableExtra("vehicle_id")?.toString()?.toIntOrNull() ?: 0
        isEditMode = mVehicleId != 0
        setToolbarTitle(getString(if (isEditMode) R.string.edit_object else R.string.add_object))
        // The documents screen works on this shared list; it starts empty for every object.
        Constants.attachmentItems = ArrayList()

        navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        // On every change of graph screen, the object's own form is shown only on the home screen,
        // title and icon are reset, the document count is refreshed and the menu is rebuilt.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val isHome = destination.id == R.id.addObjectHomeFragment
            setHomeViewsVisible(isHome)
            if (isHome) {
                setToolbarTitle(getString(if (isEditMode) R.string.edit_object else R.string.add_object))
                setToolbarIcon(R.drawable.ic_close_new)
                setDocumentCount()
            } else {
                setToolbarIcon(R.drawable.ic_back)
            }
            invalidateOptionsMenu()
        }

        initViews()
        observeData()

        // Offline, nothing is requested here and the settings dialog opens, so the pickers have no
        // lists to offer.
        if (isInternetAvailable) {
            showLoading()
            mAddObjectViewModel.getObjectDocumentType()
            mAddObjectViewModel.getSensorDropDownData()
            // Units and timezones load alongside the object; their select-first helpers keep a
            // value already set, so a loaded object's choice survives whichever answer comes
            // first.
            getUnitData()
            getTimezoneData()
            if (isEditMode) getObjectDetail() else loadHierarchy()
        } else {
            openSettingDialog()
        }
    }

    private fun setHomeViewsVisible(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        // Every home-screen row and divider shares one visibility.
        listOf(
            binding.nestedScrollView, binding.viewProfile, binding.viewProfileBG, binding.ivProfile, binding.tvProfile,
            binding.viewSensors, binding.viewSensorsBG, binding.ivSensors, binding.tvSensors,
            binding.viewDocument, binding.viewDocumentBG, binding.ivDocument, binding.tvDocument,
            binding.line1, binding.line2, binding.line3, binding.line24, binding.line25, binding.line26, binding.line27
        ).forEach { it.visibility = visibility }
        // Camera rows appear only on the home screen for a camera model, and device activation
        // only on the home screen of a new object; the row views then copy their group's
        // visibility, so the groups must be set first.
        binding.groupCamera.visibility = if (isVisible && item.isDeviceTypeCamera) View.VISIBLE else View.GONE
        binding.groupDeviceActivation.visibility = if (isVisible && !isEditMode) View.VISIBLE else View.GONE
        listOf(binding.viewCamera, binding.viewCameraBG, binding.ivCamera, binding.tvCamera)
            .forEach { it.visibility = binding.groupCamera.visibility }
        listOf(binding.viewDeviceActivation, binding.viewDeviceActivationBG, binding.ivDeviceActivation, binding.tvDeviceActivation)
            .forEach { it.visibility = binding.groupDeviceActivation.visibility }
    }

    private fun initViews() {
        binding.btnClearToken.visibility = View.GONE
        binding.tvProfile.text = getString(R.string.profile)
        binding.tvSensors.text = getString(R.string.sensors)
        binding.tvCamera.text = getString(R.string.camera)
        binding.tvDeviceActivation.text = getString(R.string.device_activation)
        setDocumentCount()

        // One dialog instance serves every picker; its apply callback is routed by
        // mCurrentSingleChoiceDialog, which openSingleChoiceDialog sets.
        mSingleChoiceDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                onSingleChoiceApply(checkId, checkName)
            }
        })

        binding.panelObjectGeneral.apply {
            rdTvAdmin.setLabelText(getString(R.string.admin))
            rdTvReseller.setLabelText(getString(R.string.reseller))
            rdTvSubReseller.setLabelText(getString(R.string.sub_reseller))
            rdTvCompany.setLabelText(getString(R.string.company))
            rdTvBranch.setLabelText(getString(R.string.branch))
            rdTvSubAccount.setLabelText(getString(R.string.sub_account))
            rdEtName.setLabelText(getString(R.string.name))
            rdTvDeviceType.setLabelText(getString(R.string.device_type))
            rdEtImeiNumber.setLabelText(getString(R.string.imei_number))
            rdTvInventoryImeiNumber.setLabelText(getString(R.string.imei_number))
            rdEtSimNumber.setLabelText(getString(R.string.sim_number))
            rdEtSecondarySimNumber.setLabelText(getString(R.string.secondary_sim_number))
            rdTvServerIp.setLabelText(getString(R.string.server_ip))
            rdEtDeviceId.setLabelText(getString(R.string.device_id))
            rdEtRecorderId.setLabelText(getString(R.string.recorder_id))
            rdTvDeviceTimezone.setLabelText(getString(R.string.device_timezone))
            rdTvDistanceCounter.setLabelText(getString(R.string.distance_counter))
            rdTvUnitOfDistance.setLabelText(getString(R.string.unit_of_distance))
            rdTvSpeedDetection.setLabelText(getString(R.string.speed_detection))
            rdEtOdometer.setLabelText(getString(R.string.odometer))
            rdEtLbsRadius.setLabelText(getString(R.string.lbs_radius))
            rdEtLatitude.setLabelText(getString(R.string.latitude))
            rdEtLongitude.setLabelText(getString(R.string.longitude))

            // The sub account is kept as the server sent it; it is not chosen here.
            rdTvSubAccount.visibility = View.GONE
            // Shows the helper's server address and cannot be changed; readGeneralData never reads
            // it, so it is not copied into the object.
            rdTvServerIp.setValueText(helper.ipAddress)
            rdTvServerIp.setReadOnlyMode(true)

            // Levels above the user's own are fixed to the user's own.
            rdTvAdmin.visibility = if (helper.userLevelId == 1) View.VISIBLE else View.GONE
            // Example: level 1 sees admin, reseller and company; level 2 sees reseller and
            // company; level 3 sees company only; level 4 sees none of them.
            rdTvReseller.visibility = if (helper.userLevelId <= 2) View.VISIBLE else View.GONE
            rdTvCompany.visibility = if (helper.userLevelId == 4) View.GONE else View.VISIBLE

            // Each picker passes its list as it stands at the moment of the click, together with
            // the item's current id or value as text.
            rdTvAdmin.setOnValueTextViewClick { openSingleChoiceDialog(SINGLE_CHOICE_ADMIN, alAdmin, item.adminId.toString(), rdTvAdmin) }
            rdTvReseller.setOnValueTextViewClick { openSingleChoiceDialog(SINGLE_CHOICE_RESELLER, alReseller, item.resellerId.toString(), rdTvReseller) }
            rdTvSubReseller.setOnValueTextViewClick { openSingleChoiceDialog(SINGLE_CHOICE_SUB_RESELLER, alSubReseller, item.subResellerId.toString(), rdTvSubReseller) }
            rdTvCompany.setOnValueTextViewClick { openSingleChoiceDialog(SINGLE_CHOICE_COMPANY, alCompany, item.companyId.toString(), rdTvCompany) }
            rdTvBranch.setOnValueTextViewClick { openSingleChoiceDialog(SINGLE_CHOICE_BRANCH, alBranch, item.branchId.toString(), rdTvBranch) }
            // The model list is read from the view model on each click, so it reflects the latest
            // device model answer.
            rdTvDeviceType.setOnValueTextViewClick {
                openSingleChoiceDialog(SINGLE_CHOICE_DEVICE_MODEL, mAddObjectViewModel.getGPSDeviceModeList(), item.deviceModelId.toString(), rdTvDeviceType)
            }
            rdTvInventoryImeiNumber.setOnValueTextViewClick {
                // Stock entries become picker rows with the IMEI as both id and text; the apply
                // step finds the stock entry again by that IMEI.
                val list = ArrayList(alInventoryImei.map { SpinnerItem(it.imeiNumber, it.imeiNumber) })
                openSingleChoiceDialog(SINGLE_CHOICE_INVENTORY_IMEI, list, item.imeiNumber.toString(), rdTvInventoryImeiNumber)
            }
            rdTvDeviceTimezone.setOnValueTextViewClick { openSingleChoiceDialog(SINGLE_CHOICE_TIMEZONE, alTimezone, item.timezoneValue, rdTvDeviceTimezone) }
            rdTvDistanceCounter.setOnValueTextViewClick { openSingleChoiceDialog(SINGLE_CHOICE_DISTANCE_COUNTER, alDistanceCounter, item.distanceCounterValue, rdTvDistanceCounter) }
            rdTvUnitOfDistance.setOnValueTextViewClick { openSingleChoiceDialog(SINGLE_CHOICE_UNIT_OF_DISTANCE, alUnitOfDistance, item.unitOfDistanceValue, rdTvUnitOfDistance) }
            rdTvSpeedDetection.setOnValueTextViewClick { openSingleChoiceDialog(SINGLE_CHOICE_SPEED_DETECTION, alSpeedDetection, item.speedDetectionValue, rdTvSpeedDetection) }

            // Scanning serves only the typed IMEI; setInventoryViews and setObjectData hide this
            // icon in inventory and edit mode.
            ivQrCode.setOnClickListener {
                val integrator = IntentIntegrator(this@AddObjectDetailActivity).apply {
                    setBeepEnabled(true)
                    setOrientationLocked(true)
                }
                scanLauncher.launch(integrator.createScanIntent())
            }
        }
        // Sets the camera and position fields from the item as it stands; they are set again once
        // a model or a saved object arrives.
        setDeviceModelViews()

        // Every link first copies the typed fields into the item, so the next screen sees them.
        binding.viewProfile.setOnClickListener {
            readGeneralData()
            navController.navigate(AddObjectHomeFragmentDirections.actionAddObjectHomeFragmentToObjectProfileFragment())
        }
        binding.viewSensors.setOnClickListener {
            // Sensors need the model's port list, which is empty until a device model is chosen
            // and getPortSpecification answers, and is cleared again when the model changes.
            if (mAddObjectViewModel.alPortSpecificationData.isEmpty()) {
                makeToast(getString(R.string.please_select_device_type))
            } else {
                readGeneralData()
                navController.navigate(AddObjectHomeFragmentDirections.actionAddObjectHomeFragmentToObjectSensorFragment())
            }
        }
        binding.viewCamera.setOnClickListener {
            readGeneralData()
            navController.navigate(AddObjectHomeFragmentDirections.actionAddObjectHomeFragmentToObjectCameraFragment())
        }
        binding.viewDocument.setOnClickListener {
            readGeneralData()
            startActivity(Intent(this, ObjectDocumentActivity::class.java).putExtra("objectItem", item as Serializable))
        }
        binding.viewDeviceActivation.setOnClickListener {
            readGeneralData()
            // Ids are passed as text; a new object with nothing chosen sends "0" for each of them.
            startActivity(
                Intent(this, DeviceActivationActivity::class.java)
                    .putExtra("simNumber", item.simNumber)
                    .putExtra("adminId", item.adminId.toString())
                    .putExtra("resellerId", item.resellerId.toString())
                    .putExtra("companyId", item.companyId.toString())
                    .putExtra(Constants.GPS_DEVICE_TYPE_ID, item.deviceModelId.toString())
            )
        }
    }

    private fun setDocumentCount() {
        // Counts only attachments not marked deleted; for example, three items with one marked
        // deleted show the label followed by (2).
        binding.tvDocument.text = "${getString(R.string.documents)} (${Constants.attachmentItems.count { !it.isDelete }})"
    }

    private fun observeData() {
        // Resellers arrive here after getResellerData; the first one is taken if the item has
        // none, then the chain continues to sub reseller and company.
        mAddObjectViewModel.mResellerData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    alReseller.clear()
                    result.data.forEach { alReseller.add(SpinnerItem(it.resellerId, it.resellerName)) }
                    selectFirstIfUnset(alReseller, item.resellerId, binding.panelObjectGeneral.rdTvReseller) {
                        item.resellerId = it.spinnerId.toInt()
                        item.resellerName = it.spinnerText
                    }
                    onResellerSelected()
                }
                is Result.Error -> onLoadError(result)
                else -> {}
            }
        }
        mAddObjectViewModel.getMGPSDeviceModelData().observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    val list = mAddObjectViewModel.getGPSDeviceModeList()
                    // Shows the stored model's name and applies its camera and position flags,
                    // which is where a loaded object's capabilities are set; with no match the
                    // field reads select.
                    list.firstOrNull { it.spinnerId == item.deviceModelId.toString() }?.let {
                        binding.panelObjectGeneral.rdTvDeviceType.setValueText(it.spinnerText)
                        setDeviceModelCapabilities(it)
                    } ?: binding.panelObjectGeneral.rdTvDeviceType.setValueText(getString(R.string.select))
                }
                is Result.Error -> onLoadError(result)
                else -> {}
            }
        }
        // Document types are kept in the helper; a failed load shows nothing.
        mAddObjectViewModel.mObjectDocumentType.observe(this) { result ->
            if (result is Result.Success) helper.setDocumentTypes(result.data)
        }
        // The answer to a request for a generated IMEI; when the "imei_no" key is missing, the
        // item and the field stay as they were.
        mAddObjectViewModel.mMobiGpsImeiNumber.observe(this) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    if (result.data.has("imei_no")) {
                        val imeiNo = result.data.get("imei_no").asLong
                        item.imeiNumber = imeiNo
                        binding.panelObjectGeneral.rdEtImeiNumber.setValueText(imeiNo.toString())
                    }
                }
                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        }
    }

    private fun onLoadError(result: Result.Error) {
        hideLoading()
        result.makeToastForServerException(this)
    }

    /**
     * An edited object is loaded first, so the lists that follow show its choices.
     */
    private fun getObjectDetail() {
        getRemote().getObjectDetail(helper.userId, mVehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<AddEditObjectItem>>(this) {
                // The loaded object replaces the view model's item entirely, and its documents
                // become the shared attachment list; with a null body the blank item stays, and
                // the owner chain starts either way.
                override fun onSuccess(response: ApiResponse<AddEditObjectItem>) {
                    response.data?.let {
                        mAddObjectViewModel.mAddEditObjectItem = it
                        Constants.attachmentItems = ArrayList(it.documents)
                        setObjectData()
                    }
                    loadHierarchy()
                }
            })
    }

    private fun setObjectData() {
        // Names come from the object itself, so they show before any list has arrived.
        binding.panelObjectGeneral.apply {
            rdTvAdmin.setValueText(item.adminName)
            rdTvReseller.setValueText(item.resellerName)
            rdTvSubReseller.setValueText(item.subResellerName)
            rdTvCompany.setValueText(item.companyName)
            rdTvBranch.setValueText(item.branchName)
            rdEtName.setValueText(item.name)
            rdTvDeviceType.setValueText(item.deviceModel)
            rdEtImeiNumber.setValueText(item.imeiNumber.toString())
            rdTvInventoryImeiNumber.setValueText(item.imeiNumber.toString())
            rdEtSimNumber.setValueText(item.simNumber)
            rdEtSecondarySimNumber.setValueText(item.secondarySimNumber)
            rdEtDeviceId.setValueText(item.deviceId)
            rdEtRecorderId.setValueText(item.recorderId)
            rdTvDeviceTimezone.setValueText(item.timezoneName)
            rdTvDistanceCounter.setValueText(item.distanceCounterName)
            rdTvUnitOfDistance.setValueText(item.unitOfDistanceName)
            rdTvSpeedDetection.setValueText(item.speedDetectionName)
            rdEtOdometer.setValueText(item.gpsOdometer.toString())
            rdEtLbsRadius.setValueText(item.lbsDetectionRadius.toString())
            rdEtLatitude.setValueText(item.staticLatitude.toString())
            rdEtLongitude.setValueText(item.staticLongitude.toString())

            // The owner, the device model and the IMEI of a saved object cannot be changed.
            rdTvAdmin.setReadOnlyMode(true)
            rdTvReseller.setReadOnlyMode(true)
            rdTvSubReseller.setReadOnlyMode(true)
            rdTvCompany.setReadOnlyMode(true)
            rdTvDeviceType.setReadOnlyMode(true)
            rdTvInventoryImeiNumber.setReadOnlyMode(true)
            rdEtImeiNumber.setIsEditable(false)
            ivQrCode.visibility = View.GONE
        }
        // Edit mode keeps the object's own inventory flag, and onAdminSelected does not change it.
        isInventory = item.isInventory
        setInventoryViews()
        setDeviceModelViews()
        setDocumentCount()
        // Ports are loaded so the sensors link works at once; an object with model 0 leaves them
        // empty.
        if (item.deviceModelId != 0) getPortSpecification(item.deviceModelId)
    }

    /**
     * Starts the owner chain at the user's own level: admins, or resellers, or companies.
     */
    private fun loadHierarchy() {
        // Level 1 fetches admins, level 2 goes to resellers, and levels 3 and up go straight to
        // the reseller step with the item's reseller, which is 0 for a new object.
        when {
            helper.userLevelId == 1 -> getAdminData()
            helper.userLevelId == 2 -> {
                // Example: for a level-2 user whose helper.adminId is "12", an item with no admin
                // gets 12; a non-numeric value leaves 0.
                if (item.adminId == 0) item.adminId = helper.adminId.toIntOrNull() ?: 0
                mAddObjectViewModel.getResellerData(item.adminId.toString())
            }
            else -> onResellerSelected()
        }
        // Device models are requested with the ids known now; for a new object at level 1 that is
        // admin 0, and onAdminSelected asks again once an admin is set.
        mAddObjectViewModel.getGPSDeviceModelData(item.adminId.toString(), item.resellerId.toString())
    }

    private fun getAdminData() {
        // Runs in the activity's lifecycle scope, so it is cancelled with the activity; any thrown
        // error, network failures included, goes to onUnknownError.
        lifecycleScope.launch {
            try {
                val response = getRemote().getAdminDetail(helper.userId)
                if (response.isSuccess) {
                    alAdmin.clear()
                    htInventoryAdmin.clear()
                    response.data?.forEach {
                        alAdmin.add(SpinnerItem(it.adminId, it.adminName))
                        // Flags are keyed by the admin id as text, the same form onAdminSelected
                        // uses to look them up.
                        htInventoryAdmin[it.adminId] = it.isInventory
                    }
                    selectFirstIfUnset(alAdmin, item.adminId, binding.panelObjectGeneral.rdTvAdmin) {
                        item.adminId = it.spinnerId.toInt()
                        item.adminName = it.spinnerText
                    }
                    onAdminSelected()
                } else {
                    onUnknownError(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onUnknownError(e.message)
            }
        }
    }

    /**
     * A list that has items and no choice yet takes its first item.
     */
    private fun selectFirstIfUnset(
        list: ArrayList<SpinnerItem>,
        selectedId: Int,
        view: ReportDetailTextView,
        onSelect: (SpinnerItem) -> Unit
    ) {
        // Example: for the list [(5, A), (9, B)], id 9 shows B and leaves the item alone; id 0
        // calls onSelect with 5 and shows A; an empty list shows no record found and keeps the id.
        val selected = list.firstOrNull { it.spinnerId == selectedId.toString() }
        when {
            selected != null -> view.setValueText(selected.spinnerText)
            list.isNotEmpty() -> {
                onSelect(list[0])
                view.setValueText(list[0].spinnerText)
            }
            else -> view.setValueText(getString(R.string.no_record_found))
        }
    }

    private fun onAdminSelected() {
        // Example: with htInventoryAdmin["12"] true and admin 12 chosen, a new object turns
        // inventory on; an admin missing from the table counts as not inventory.
        if (!isEditMode) {
            isInventory = htInventoryAdmin[item.adminId.toString()] ?: false
            item.isInventory = isInventory
        }
        setInventoryViews()
        // Resellers load through the view model; their observer calls onResellerSelected, which
        // continues the chain.
        mAddObjectViewModel.getResellerData(item.adminId.toString())
        mAddObjectViewModel.getGPSDeviceModelData(item.adminId.toString(), item.resellerId.toString())
    }

    private fun onResellerSelected() {
        // Sub resellers load only for inventory admins; companies load either way, at the same
        // time.
        if (isInventory) getSubResellerData()
        getCompanyData()
    }

    /**
     * With inventory the IMEI is picked from the sub reseller's stock instead of being typed.
     */
    private fun setInventoryViews() {
        binding.panelObjectGeneral.apply {
            rdTvSubReseller.visibility = if (isInventory) View.VISIBLE else View.GONE
            rdTvInventoryImeiNumber.visibility = if (isInventory) View.VISIBLE else View.GONE
            rdEtImeiNumber.visibility = if (isInventory) View.GONE else View.VISIBLE
            // The scanner icon also stays hidden in edit mode, where the IMEI is fixed.
            ivQrCode.visibility = if (isInventory || isEditMode) View.GONE else View.VISIBLE
        }
    }

    private fun getSubResellerData() {
        getRemote().getSubReseller(helper.userId, item.adminId.toString(), item.resellerId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<SubResellerItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<SubResellerItem>>) {
                    alSubReseller.clear()
                    response.data?.forEach { alSubReseller.add(SpinnerItem(it.subResellerId, it.subResellerName)) }
                    selectFirstIfUnset(alSubReseller, item.subResellerId, binding.panelObjectGeneral.rdTvSubReseller) {
                        item.subResellerId = it.spinnerId.toInt()
                        item.subResellerName = it.spinnerText
                    }
                    // Stock IMEIs are needed only for a new object; an edited one keeps its own
                    // IMEI.
                    if (!isEditMode) getInventoryImeiData()
                }
            })
    }

    private fun getInventoryImeiData() {
        getRemote().getInventoryIMEINumber(helper.userId, item.subResellerId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<InventoryIMEIData>>(this) {
                override fun onSuccess(response: ApiResponse<InventoryIMEIData>) {
                    // A null body gives an empty stock, so the label reads no record found; an
                    // IMEI is never picked automatically.
                    alInventoryImei = response.data?.imeiNumber ?: ArrayList()
                    binding.panelObjectGeneral.rdTvInventoryImeiNumber.setValueText(
                        getString(if (alInventoryImei.isEmpty()) R.string.no_record_found else R.string.select)
                    )
                }
            })
    }

    private fun getCompanyData() {
        lifecycleScope.launch {
            try {
                val resellerId = if (item.resellerId == 0) "0" else item.resellerId.toString()
                // When the reseller row is hidden, a new object still has reseller 0 at this
                // point.
                val response = getRemote().getCompanyDetail(helper.userId, resellerId, "0")
                if (response.isSuccess) {
                    alCompany.clear()
                    response.data?.forEach { alCompany.add(SpinnerItem(it.companyId, it.companyName)) }
                    selectFirstIfUnset(alCompany, item.companyId, binding.panelObjectGeneral.rdTvCompany) {
                        item.companyId = it.spinnerId.toInt()
                        item.companyName = it.spinnerText
                    }
                    // Branches follow once a company is set, including one taken as the first of
                    // the list.
                    getBranchData()
                } else {
                    onUnknownError(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onUnknownError(e.message)
            }
        }
    }

    private fun getBranchData() {
        getRemote().getBranch(helper.userId, item.companyId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<welratec.trakzee.models.BranchItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<welratec.trakzee.models.BranchItem>>) {
                    alBranch.clear()
                    response.data?.forEach { alBranch.add(SpinnerItem(it.branchId, it.branchName)) }
                    // An unchanged branch id keeps its branch; after a company change branchId is
                    // 0, so the first branch is taken.
                    selectFirstIfUnset(alBranch, item.branchId, binding.panelObjectGeneral.rdTvBranch) {
                        item.branchId = it.spinnerId.toInt()
                        item.branchName = it.spinnerText
                    }
                }
            })
    }

    private fun getUnitData() {
        getRemote().getUnitData(helper.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<UnitItem>>(this) {
                override fun onSuccess(response: ApiResponse<UnitItem>) {
                    // A null body leaves all three lists empty and their fields untouched.
                    response.data?.let { data ->
                        fillUnitList(alDistanceCounter, data.distanceCounterEntity)
                        fillUnitList(alUnitOfDistance, data.unitOfDistanceEntity)
                        fillUnitList(alSpeedDetection, data.speedDetectionEntity)
                        // Unit choices are matched by their value text rather than an int id, so a
                        // loaded object's stored value selects its row.
                        selectFirstValueIfUnset(alDistanceCounter, item.distanceCounterValue, binding.panelObjectGeneral.rdTvDistanceCounter) {
                            item.distanceCounterValue = it.spinnerId
                            item.distanceCounterName = it.spinnerText
                        }
                        selectFirstValueIfUnset(alUnitOfDistance, item.unitOfDistanceValue, binding.panelObjectGeneral.rdTvUnitOfDistance) {
                            item.unitOfDistanceValue = it.spinnerId
                            item.unitOfDistanceName = it.spinnerText
                        }
                        selectFirstValueIfUnset(alSpeedDetection, item.speedDetectionValue, binding.panelObjectGeneral.rdTvSpeedDetection) {
                            item.speedDetectionValue = it.spinnerId
                            item.speedDetectionName = it.spinnerText
                        }
                    }
                }
            })
    }

    private fun fillUnitList(list: ArrayList<SpinnerItem>, entities: List<UnitItem.UnitEntity>) {
        list.clear()
        entities.forEach { list.add(SpinnerItem(it.value, it.name)) }
    }

    private fun selectFirstValueIfUnset(
        list: ArrayList<SpinnerItem>,
        selectedValue: String,
        view: ReportDetailTextView,
        onSelect: (SpinnerItem) -> Unit
    ) {
        // Follows the same rule as selectFirstIfUnset but matches a text value, and an empty list
        // leaves the view as it was instead of showing no record found.
        val selected = list.firstOrNull { it.spinnerId == selectedValue }
        if (selected != null) {
            view.setValueText(selected.spinnerText)
        } else if (list.isNotEmpty()) {
            onSelect(list[0])
            view.setValueText(list[0].spinnerText)
        }
    }

    private fun getTimezoneData() {
        getRemote().getTimeZoneData(helper.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<DeviceTimezoneItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<DeviceTimezoneItem>>) {
                    alTimezone.clear()
                    // With a null body the list stays empty and the timezone picker refuses to
                    // open.
                    response.data?.forEach { alTimezone.add(SpinnerItem(it.deviceTimezoneId, it.deviceTimezoneName)) }
                    selectFirstValueIfUnset(alTimezone, item.timezoneValue, binding.panelObjectGeneral.rdTvDeviceTimezone) {
                        item.timezoneValue = it.spinnerId
                        item.timezoneName = it.spinnerText
                    }
                }
            })
    }

    /**
     * The sensor screen offers the ports of the device model.
     */
    private fun getPortSpecification(deviceModelId: Int) {
        getRemote().getPortSpecification(helper.userId, deviceModelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<PortSpecificationItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<PortSpecificationItem>>) {
                    // A null body leaves the ports empty, so the sensors link keeps asking for a
                    // device type.
                    mAddObjectViewModel.alPortSpecificationData = response.data ?: ArrayList()
                }
            })
    }

    private fun openSingleChoiceDialog(
        choice: Int,
        list: ArrayList<SpinnerItem>,
        selectedId: String,
        view: ReportDetailTextView
    ) {
        // An empty list only shows a toast and leaves mCurrentSingleChoiceDialog as it was.
        if (list.isEmpty()) {
            makeToast(getString(R.string.no_record_found))
            return
        }
        mCurrentSingleChoiceDialog = choice
        mSingleChoiceDialog.setTitle(view.getLabelText().orEmpty())
        mSingleChoiceDialog.addData(list, selectedId)
        mSingleChoiceDialog.show()
    }

    /**
     * A new owner resets everything below it; a new device model resets its ports.
     */
    private fun onSingleChoiceApply(checkId: String, checkName: String) {
        val general = binding.panelObjectGeneral
        when (mCurrentSingleChoiceDialog) {
            // Each owner case does nothing when the same id is chosen again, so reopening a picker
            // does not wipe the levels below it.
            SINGLE_CHOICE_ADMIN -> if (item.adminId.toString() != checkId) {
                item.adminId = checkId.toInt()
                item.adminName = checkName
                general.rdTvAdmin.setValueText(checkName)
                // clearReseller runs after the admin is stored, so only the levels below are
                // cleared; the reseller observer then takes the first reseller.
                clearReseller()
                onAdminSelected()
            }
            SINGLE_CHOICE_RESELLER -> if (item.resellerId.toString() != checkId) {
                // Here clearReseller runs first, because it also zeroes the reseller about to be
                // set; device models are reloaded because their request carries the reseller.
                clearReseller()
                item.resellerId = checkId.toInt()
                item.resellerName = checkName
                general.rdTvReseller.setValueText(checkName)
                onResellerSelected()
                mAddObjectViewModel.getGPSDeviceModelData(item.adminId.toString(), item.resellerId.toString())
            }
            SINGLE_CHOICE_SUB_RESELLER -> if (item.subResellerId.toString() != checkId) {
                // A new sub reseller has a different stock, so the picked IMEI is dropped.
                item.imeiNumber = 0
                item.subResellerId = checkId.toInt()
                item.subResellerName = checkName
                general.rdTvSubReseller.setValueText(checkName)
                getInventoryImeiData()
            }
            SINGLE_CHOICE_COMPANY -> if (item.companyId.toString() != checkId) {
                item.companyId = checkId.toInt()
                item.companyName = checkName
                general.rdTvCompany.setValueText(checkName)
                // The branch is cleared so that getBranchData takes the new company's first
                // branch.
                item.branchId = 0
                item.branchName = ""
                getBranchData()
            }
            // Branch has no same-id check; choosing it again just writes the same values.
            SINGLE_CHOICE_BRANCH -> {
                item.branchId = checkId.toInt()
                item.branchName = checkName
                general.rdTvBranch.setValueText(checkName)
            }
            SINGLE_CHOICE_DEVICE_MODEL -> if (item.deviceModelId.toString() != checkId) {
                item.deviceModelId = checkId.toInt()
                item.deviceModel = checkName
                general.rdTvDeviceType.setValueText(checkName)
                // Ports are cleared on both the item and the view model, so the sensors link waits
                // for the new model's ports.
                item.alPortSpecification = arrayListOf()
                mAddObjectViewModel.alPortSpecificationData = ArrayList()
                mAddObjectViewModel.getGPSDeviceModeList().firstOrNull { it.spinnerId == checkId }
                    ?.let { setDeviceModelCapabilities(it) }
                getPortSpecification(item.deviceModelId)
            }
            SINGLE_CHOICE_INVENTORY_IMEI -> alInventoryImei.firstOrNull { it.imeiNumber == checkId }?.let {
                // The stock entry's SIM, device id, recorder id and port are copied into the item
                // and fields; an IMEI that does not parse as a number becomes 0 and then fails
                // validation.
                item.imeiNumber = it.imeiNumber.toLongOrNull() ?: 0
                item.simNumber = it.simNumber
                item.deviceId = it.deviceId
                item.recorderId = it.recorderId
                item.portNumber = it.portNumber
                general.rdTvInventoryImeiNumber.setValueText(checkName)
                general.rdEtSimNumber.setValueText(it.simNumber)
                general.rdEtDeviceId.setValueText(it.deviceId)
                general.rdEtRecorderId.setValueText(it.recorderId)
                // When the stock unit belongs to another model, the model name, its flags and its
                // ports follow the stock entry.
                if (item.deviceModelId != it.deviceModelId) {
                    item.deviceModelId = it.deviceModelId
                    item.deviceModel = it.deviceModelName
                    general.rdTvDeviceType.setValueText(it.deviceModelName)
                    mAddObjectViewModel.getGPSDeviceModeList().firstOrNull { model -> model.spinnerId == it.deviceModelId.toString() }
                        ?.let { model -> setDeviceModelCapabilities(model) }
                    getPortSpecification(it.deviceModelId)
                }
            }
            SINGLE_CHOICE_TIMEZONE -> {
                item.timezoneValue = checkId
                item.timezoneName = checkName
                general.rdTvDeviceTimezone.setValueText(checkName)
            }
            SINGLE_CHOICE_DISTANCE_COUNTER -> {
                item.distanceCounterValue = checkId
                item.distanceCounterName = checkName
                general.rdTvDistanceCounter.setValueText(checkName)
            }
            SINGLE_CHOICE_UNIT_OF_DISTANCE -> {
                item.unitOfDistanceValue = checkId
                item.unitOfDistanceName = checkName
                general.rdTvUnitOfDistance.setValueText(checkName)
            }
            SINGLE_CHOICE_SPEED_DETECTION -> {
                item.speedDetectionValue = checkId
                item.speedDetectionName = checkName
                general.rdTvSpeedDetection.setValueText(checkName)
            }
        }
    }

    private fun clearReseller() {
        // Clears every level below admin; the admin and the device model are kept.
        item.resellerId = 0
        item.resellerName = ""
        item.subResellerId = 0
        item.subResellerName = ""
        item.companyId = 0
        item.companyName = ""
        item.branchId = 0
        item.branchName = ""
    }

    /**
     * Camera models get the camera section and the device and recorder ids; static models the
     * fixed position.
     */
    private fun setDeviceModelCapabilities(model: SpinnerItem) {
        // Flags are copied from the picker row, so they match the model list the view model holds.
        item.isDeviceTypeCamera = model.isDeviceTypeCamera
        item.isSnapshot = model.isSnapshot
        item.isIntercom = model.isIntercom
        // A channel count already on the item is kept: a saved object with 4 stays at 4 even if
        // its model offers 8, while a new object at 0 takes 8.
        if (item.noOfChannels == 0) item.noOfChannels = model.noOfChannels
        isStaticLatLong = model.isStaticLatLong
        setDeviceModelViews()
        // Home-screen rows are recalculated because the camera group depends on the new flag, but
        // they show only when the home screen is current.
        setHomeViewsVisible(navController.currentDestination?.id == R.id.addObjectHomeFragment)
    }

    private fun setDeviceModelViews() {
        binding.panelObjectGeneral.apply {
            val isCamera = item.isDeviceTypeCamera
            rdEtDeviceId.visibility = if (isCamera) View.VISIBLE else View.GONE
            rdEtRecorderId.visibility = if (isCamera) View.VISIBLE else View.GONE
            // The position fields show for a static model or when either stored coordinate is
            // nonzero; a saved object at latitude 12.5 keeps them even before its model is known.
            val isStatic = isStaticLatLong || item.staticLatitude != 0.0 || item.staticLongitude != 0.0
            rdEtLatitude.visibility = if (isStatic) View.VISIBLE else View.GONE
            rdEtLongitude.visibility = if (isStatic) View.VISIBLE else View.GONE
        }
    }

    /**
     * Copies the typed fields into the object before another screen reads it or it is saved.
     */
    private fun readGeneralData() {
        binding.panelObjectGeneral.apply {
            item.name = rdEtName.getValueText().orEmpty().trim()
            // With inventory the typed field is hidden and the IMEI comes from the stock picker,
            // so the field is not read.
            if (!isInventory) {
                item.imeiNumber = rdEtImeiNumber.getValueText().orEmpty().trim().toLongOrNull() ?: 0
            }
            item.simNumber = rdEtSimNumber.getValueText().orEmpty().trim()
            item.secondarySimNumber = rdEtSecondarySimNumber.getValueText().orEmpty().trim()
            item.deviceId = rdEtDeviceId.getValueText().orEmpty().trim()
            item.recorderId = rdEtRecorderId.getValueText().orEmpty().trim()
            // Numbers that do not parse become zero: an odometer of "12a" gives 0.0, and a blank
            // radius gives 0.
            item.gpsOdometer = rdEtOdometer.getValueText().orEmpty().trim().toDoubleOrNull() ?: 0.0
            item.lbsDetectionRadius = rdEtLbsRadius.getValueText().orEmpty().trim().toIntOrNull() ?: 0
            item.staticLatitude = rdEtLatitude.getValueText().orEmpty().trim().toDoubleOrNull() ?: 0.0
            item.staticLongitude = rdEtLongitude.getValueText().orEmpty().trim().toDoubleOrNull() ?: 0.0
        }
    }

    /**
     * Checked in screen order; the first gap is shown and nothing is sent.
     */
    private fun isValidData(): Boolean {
        val general = binding.panelObjectGeneral
        val message = when {
            // Admin and reseller are required only while their rows are visible, so for a level-3
            // user the checks start at company.
            general.rdTvAdmin.visibility == View.VISIBLE && item.adminId == 0 -> R.string.add_object_admin_validation
            general.rdTvReseller.visibility == View.VISIBLE && item.resellerId == 0 -> R.string.add_object_reseller_validation
            isInventory && item.subResellerId == 0 -> R.string.add_object_sub_reseller_validation
            item.companyId == 0 -> R.string.add_object_company_validation
            item.branchId == 0 -> R.string.add_object_branch_validation
            item.name.isEmpty() -> R.string.add_object_name_validation
            item.deviceModelId == 0 -> R.string.please_select_device_type
            item.imeiNumber == 0L -> R.string.add_object_imei_validation
            // The radius is checked on the raw text, since after readGeneralData a blank field and
            // a typed 0 both read as 0 in the item.
            general.rdEtLbsRadius.getValueText().isNullOrBlank() -> R.string.add_object_lbs_radius_validation
            else -> return true
        }
        makeToast(getString(message))
        return false
    }

    private fun saveObject() {
        // Fields are read before validation so the check sees what is typed; validation also comes
        // before the connection check, so a gap is reported even offline.
        readGeneralData()
        if (!isValidData()) return
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        Utility.hideKeyboard(this, binding.root)
        // The whole item is sent as JSON with the field names Gson produces, with user_id added
        // beside them.
        val param = Gson().toJsonTree(item).asJsonObject
        param.addProperty("user_id", helper.userId)
        showLoading()
        getRemote().addEditObjectDetail(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                // onNext is overridden, so a refused answer goes to onSaveFailed and a successful
                // one is handed to onSuccess directly.
                override fun onNext(response: ApiResponse<JsonObject>) {
                    hideLoading()
                    if (response.isSuccess) onSuccess(response) else onSaveFailed(response.message.orEmpty())
                }

                override fun onSuccess(response: ApiResponse<JsonObject>) {
                    onObjectSaved(response.data)
                }
            })
    }

    /**
     * The server answers a refused save with a code.
     */
    private fun onSaveFailed(code: String) {
        // Code 1 shows the server error, codes 3 to 7 show duplicate or not-found messages, code 4
        // also closes the screen, and any other code is shown as its own text.
        when (code) {
            "1" -> serverErrorToast()
            "2" -> if (item.deviceModelId == MOBILE_GPS_DEVICE_MODEL_ID) {
                // A phone used as the device can take a newly generated number.
                DialogUtil.showMultipleButtonDialog(
                    this,
                    getString(R.string.add_object_duplicate_imei),
                    getString(R.string.generate_new_imei_number_message),
                    getString(R.string.yes),
                    getString(R.string.no),
                    false,
                    MobiGpsImeiDialogListener(this)
                )
            } else {
                makeToast(getString(R.string.add_object_duplicate_imei))
            }
            "3" -> makeToast(getString(R.string.add_object_duplicate_sim))
            "4" -> {
                makeToast(getString(R.string.object_not_found_in_stystem))
                finish()
            }
            "5" -> makeToast(getString(R.string.add_object_duplicate_secondary_sim))
            "6" -> makeToast(getString(R.string.duplicate_name))
            "7" -> makeToast(getString(R.string.duplicate_plat_number))
            else -> makeToast(code)
        }
    }

    /**
     * A new object's documents take the id the server gave it; they are then queued and the
     * upload service started.
     */
    private fun onObjectSaved(data: JsonObject?) {
        // Example: a new object saved as vehicle_id 305 puts 305 on every queued attachment; in
        // edit mode, or when the answer has no id, the ids stay as they are.
        if (!isEditMode && data != null && data.has("vehicle_id")) {
            val vehicleId = data.get("vehicle_id").asInt
            Constants.attachmentItems.forEach { it.vehicleId = vehicleId }
        }
        makeToast(getString(if (isEditMode) R.string.object_updated_successfully else R.string.object_added_successfully))
        // The sync runs to completion on the IO dispatcher before the service starts, and only
        // then does the screen close with RESULT_OK.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                AddObjectDetailActivityAttachmentSync(this@AddObjectDetailActivity).run()
            }
            val serviceIntent = Intent(this@AddObjectDetailActivity, ObjectDocumentSyncService::class.java)
            // From Android 8.0 a service that may run in the background has to be started with
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent)
            } else {
                startService(serviceIntent)
            }
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared list can change while another activity, such as the documents screen, is in
        // front, so the count is read again on return.
        setDocumentCount()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_object, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The help, add and apply actions of the inflated menu are hidden on every rebuild.
        menu.findItem(R.id.menu_help)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        menu.findItem(R.id.menu_apply)?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only save on the object's own screen is handled here; everything else, back included, goes
     * to the screen of the graph that is showing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save && navController.currentDestination?.id == R.id.addObjectHomeFragment) {
            saveObject()
            return true
        }
        return false
    }

    companion object {
        /**
         * Picker ids kept in mCurrentSingleChoiceDialog; they must stay distinct, because
         * onSingleChoiceApply branches on them.
         */
        private const val SINGLE_CHOICE_ADMIN = 0
        private const val SINGLE_CHOICE_RESELLER = 1
        private const val SINGLE_CHOICE_SUB_RESELLER = 2
        private const val SINGLE_CHOICE_COMPANY = 3
        private const val SINGLE_CHOICE_BRANCH = 4
        private const val SINGLE_CHOICE_DEVICE_MODEL = 5
        private const val SINGLE_CHOICE_INVENTORY_IMEI = 6
        private const val SINGLE_CHOICE_TIMEZONE = 7
        private const val SINGLE_CHOICE_DISTANCE_COUNTER = 8
        private const val SINGLE_CHOICE_UNIT_OF_DISTANCE = 9
        private const val SINGLE_CHOICE_SPEED_DETECTION = 10

        /**
         * The device model of a phone used as the tracking device.
         */
        private const val MOBILE_GPS_DEVICE_MODEL_ID = 214
    }
}
