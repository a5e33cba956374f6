/*
 * Form that either puts objects into maintenance or records their recovery, chosen once in
 * onCreate from the intent. Loading is a chain of server calls run on an io thread with results on
 * the main thread: company, then branch, then the objects in the matching state, then, for
 * recovery, the maintenance date that bounds the recovery picker. A dialog choice restarts the
 * chain from the level that changed, and the chosen mode decides through setEventTypeData which
 * accident fields show. Saving validates, posts one JSON body, queues photos for background upload
 * and may open the expense screen.
 */
package welratec.trakzee.reports.maintenance

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import welratec.trakzee.R
import welratec.trakzee.adapter.AttachmentAdapter
import welratec.trakzee.base.BaseFilePickerActivity
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.LayMaintenanceDetailBinding
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.main.expense.ExpenseDetailActivity
import welratec.trakzee.main.expense.filter.dialog.SingleSelectionDialog as TypeSelectionDialog
import welratec.trakzee.models.AccidentTypeItem
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.MaintenanceModeItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleItems
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.roomdatabase.breakdownattachment.BreakDownAttachmentItem
import welratec.trakzee.searchlocation.SearchLocationActivity
import welratec.trakzee.service.SyncBreakDownAttachmentService
import welratec.trakzee.widget.MultiSelectionDialog
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Puts objects into maintenance, or takes them out again (extra "addMaintenance" true, the
 * recovery from the maintenance overview's menu).
 *
 * Adding asks for the maintenance mode and date, the estimated recovery date and a remark; an
 * accident or breakdown also for its type, place, descriptions and photos, which are stored and
 * uploaded in the background once the maintenance is saved. Recovery asks for the recovery date,
 * which cannot be before the objects went into maintenance, and can go on to record the expense.
 *
 * The objects are picked in a chain: the first company and its first branch are taken, and all
 * their objects in the matching maintenance state are checked.
 */
class MaintenanceDetailActivity :
    BaseFilePickerActivity<LayMaintenanceDetailBinding>(LayMaintenanceDetailBinding::inflate) {

    /**
     * Read once in onCreate, and true means the recovery form. It picks the layout, the object
     * filter and the fields that are saved.
     */
    var isVehicleInMaintenance = false
    /**
     * Numeric copy of the form kind, 1 for recovery and 0 for adding, set in setMaintenanceViews.
     * It is sent both in the object query and in the save body.
     */
    var maintenanceMode = 0
    var mCompanyId = 0
    var mBranchId = 0
    /**
     * Comma-joined ids of the checked objects. "0" means none is chosen and fails validation, and
     * openExpense parses this as a single number.
     */
    var mVehicleId = "0"
    var mMaintenanceModeId = 0
    /**
     * Always equal to the chosen mode id. It is compared with the accident and breakdown
     * constants.
     */
    var mEventType = 0
    /**
     * Kept as text and empty until a type is chosen or the type list loads. It is sent as 0 when
     * it does not parse.
     */
    var mTypeId = ""
    val alCompany = ArrayList<SpinnerItem>()
    val alBranch = ArrayList<SpinnerItem>()
    val alMaintenanceMode = ArrayList<SpinnerItem>()
    val alType = ArrayList<DefaultItem>()
    /**
     * Absolute paths of picked photos, handed to the attachment adapter in onCreate.
     * onSelectedFile appends to it and notifies the adapter.
     */
    val alAttachments = ArrayList<String>()
    /**
     * Lower bound of the recovery picker, set from the server's maintenance date. Until that
     * arrives it holds the moment the screen was created.
     */
    val calMin: Calendar = Calendar.getInstance()
    val calendarRecovery: Calendar = Calendar.getInstance()
    /**
     * Both start at the current time. The estimate picker uses calMaintenance as its minimum.
     */
    private val calMaintenance: Calendar = Calendar.getInstance()
    private val calEstimateRecovery: Calendar = Calendar.getInstance()

    var companyDialog: SingleSelectionDialog? = null
    var branchDialog: SingleSelectionDialog? = null
    var maintenanceModeDialog: SingleSelectionDialog? = null
    var mTypeDialog: TypeSelectionDialog? = null
    /**
     * Assigned in initDialogs, which onCreate calls before any listener can show it.
     */
    lateinit var vehicleDialog: MultiSelectionDialog

    /**
     * Filled only by the location search result, and otherwise they stay 0.0 and empty. An empty
     * address blocks saving an accident or breakdown.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var locationAddress = ""
    /**
     * True only when the save-and-expense button started the save. The menu save resets it.
     */
    private var isOpenExpense = false
    private lateinit var attachmentAdapter: AttachmentAdapter

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires. A
     * cancelled or empty result leaves the earlier place in place.
     */
    private val mLocationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    latitude = it.getDoubleExtra("latitude", 0.0)
                    longitude = it.getDoubleExtra("longitude", 0.0)
                    locationAddress = it.getStringExtra("locationAddress") ?: ""
                    binding.rdTvLocation.setValueText(locationAddress)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.maintenance))
        // Must be read before setMaintenanceViews and the loading calls, which all branch on it.
        isVehicleInMaintenance = intent.getBooleanExtra("addMaintenance", false)

        // Dialogs are built before the click listeners that show them and before any response
        // fills them.
        initDialogs()
        attachmentAdapter = AttachmentAdapter(this)
        attachmentAdapter.addData(alAttachments)
        binding.rvAccidentAttachments.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAccidentAttachments.adapter = attachmentAdapter

        binding.rdTvCompany.setOnValueTextViewClick { companyDialog?.show() }
        binding.rdTvBranch.setOnValueTextViewClick { branchDialog?.show() }
        binding.rdTvVehicle.setOnValueTextViewClick { vehicleDialog.show() }
        binding.rdTvMaintenanceType.setOnValueTextViewClick { maintenanceModeDialog?.show() }
        binding.rdTvType.setOnValueTextViewClick { mTypeDialog?.show() }
        binding.rdTvLocation.setOnValueTextViewClick {
            mLocationLauncher.launch(Intent(this, SearchLocationActivity::class.java))
        }
        binding.rdMaintenanceDate.setOnValueTextViewClick {
            // The maintenance date has no lower bound. The estimate and recovery pickers take
            // calMaintenance and calMin as they are at the moment the picker opens.
            pickDate(calMaintenance, null) { binding.rdMaintenanceDate.setValueText(formatDate(it)) }
        }
        binding.rdEstimateRecoveryDate.setOnValueTextViewClick {
            pickDate(calEstimateRecovery, calMaintenance) {
                binding.rdEstimateRecoveryDate.setValueText(formatDate(it))
            }
        }
        binding.rdRecoveryDate.setOnValueTextViewClick {
            pickDate(calendarRecovery, calMin) { binding.rdRecoveryDate.setValueText(formatDate(it)) }
        }
        binding.ivAddImage.setOnClickListener {
            // The current millisecond time is part of the argument, so each call passes a
            // different name.
            showImagePickerDialog("maintenance_${System.currentTimeMillis()}")
        }
        binding.btnSaveAndAddExp.setOnClickListener {
            // Set before saving so the success handler opens the expense screen before finishing.
            isOpenExpense = true
            saveMaintenance()
        }

        // Both dates show today until the user picks one.
        binding.rdMaintenanceDate.setValueText(formatDate(calMaintenance))
        binding.rdEstimateRecoveryDate.setValueText(formatDate(calEstimateRecovery))
        setMaintenanceViews()
        if (isInternetAvailable) {
            getCompanyData()
            // The mode list matters only when adding, so recovery skips it. Without network
            // neither chain starts and the settings dialog opens instead.
            if (!isVehicleInMaintenance) getMaintenanceMode()
        } else {
            openSettingDialog()
        }
    }

    private fun initDialogs() {
        companyDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.company))
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    // A new company reloads its branches, and through them the objects, replacing
                    // the earlier picks.
                    mCompanyId = checkId.toInt()
                    binding.rdTvCompany.setValueText(checkName)
                    getBranchData()
                }
            })
        }
        branchDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.branch))
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    mBranchId = checkId.toInt()
                    binding.rdTvBranch.setValueText(checkName)
                    // A new branch reloads its objects and resets the object selection to all of
                    // them.
                    getVehicleByMaintenanceData()
                }
            })
        }
        maintenanceModeDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.maintenance_type))
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    mMaintenanceModeId = checkId.toInt()
                    binding.rdTvMaintenanceType.setValueText(checkName)
                    setEventTypeData(mMaintenanceModeId)
                }
            })
        }
        mTypeDialog = TypeSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.type))
            // This dialog reports an id and a name through a callback rather than the selection
            // interface. The type id is stored as text.
            onItemClick = { id, name ->
                mTypeId = id.toString()
                binding.rdTvType.setValueText(name)
            }
        }
        vehicleDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.select_vehicle))
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    // The ids come from the dialog's checked state rather than from checkId,
                    // leaving out the "All" row with id 0. When nothing is checked the value falls
                    // back to "0".
                    mVehicleId = vehicleDialog.getAllIdsExceptZero().ifEmpty { "0" }
                    binding.rdTvVehicle.setValueText(checkName)
                    // Recovery needs the maintenance date of the new selection to bound its
                    // picker. With nothing chosen the request is skipped.
                    if (isVehicleInMaintenance && mVehicleId != "0") getVehicleMaintenanceDate()
                }
            })
        }
    }

    /**
     * Recovery shows only the recovery date and the expense button; adding shows the maintenance
     * fields, the photos and the remark.
     */
    private fun setMaintenanceViews() {
        // For example, recovery gives mode 1: the maintenance layout, photos and remark are
        // hidden, and the recovery date and expense button are shown.
        maintenanceMode = if (isVehicleInMaintenance) 1 else 0
        binding.layInMaintenance.setVisible(!isVehicleInMaintenance)
        binding.clAttachment.setVisible(!isVehicleInMaintenance)
        binding.rdEtRemark.setVisible(!isVehicleInMaintenance)
        binding.rdRecoveryDate.setVisible(isVehicleInMaintenance)
        binding.btnSaveAndAddExp.setVisible(isVehicleInMaintenance)
        binding.rdRecoveryDate.setValueText(formatDate(calendarRecovery))
        // Runs last because it sets the photo area again from the event type, which overrides the
        // line above. While no mode is chosen yet, the accident fields stay hidden.
        setEventTypeData(mMaintenanceModeId)
    }

    /**
     * The maintenance mode is the event type; accidents and breakdowns carry a type, a place,
     * descriptions and photos.
     */
    fun setEventTypeData(modeId: Int) {
        mEventType = modeId
        // Recovery never shows accident fields, whatever the mode. When adding, EVENT_ACCIDENT or
        // EVENT_BREAKDOWN shows them and any other id hides them.
        val isAccident = !isVehicleInMaintenance && isAccidentEvent()
        binding.rdTvType.setVisible(isAccident)
        binding.rdTvLocation.setVisible(isAccident)
        binding.rdEtDescriptionInjuries.setVisible(isAccident)
        binding.rdEtOppositeVehicleDetail.setVisible(isAccident)
        binding.rdEtVehicleDamageDescription.setVisible(isAccident)
        binding.clAttachment.setVisible(isAccident)
        // The type list is fetched once, the first time the accident fields show. Later mode
        // switches reuse it.
        if (isAccident && alType.isEmpty()) getAccidentType()
    }

    private fun isAccidentEvent() = mEventType == EVENT_ACCIDENT || mEventType == EVENT_BREAKDOWN

    private fun formatDate(calendar: Calendar) =
        DateUtility.getFormatDate(helper.dateFormat, calendar.time)

    /**
     * Edits the given calendar in place, so the picked date is what saveMaintenance later sends.
     * Only year, month and day are set, so the time of day stays as it was.
     */
    private fun pickDate(calendar: Calendar, calMinDate: Calendar?, onPicked: (Calendar) -> Unit) {
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            onPicked(calendar)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // The minimum is read when the dialog opens. A later change to the bound calendar does
            // not affect a picker that is already open.
            calMinDate?.let { datePicker.minDate = it.timeInMillis }
        }.show()
    }

    override fun onSelectedFile(file: File, isDocument: Boolean) {
        // Photos and documents are both kept as plain paths, and the same file picked twice is
        // listed twice.
        alAttachments.add(file.absolutePath)
        attachmentAdapter.notifyDataSetChanged()
    }

    /**
     * The first company is taken, and its branches are asked for.
     */
    private fun getCompanyData() {
        showLoading()
        getRemote().getCompanyData(helper.userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<CompanyDataItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
                    alCompany.clear()
                    // Null data is handled like an empty list.
                    response.data?.forEach { alCompany.add(SpinnerItem(it.companyId, it.companyName)) }
                    if (alCompany.isNotEmpty()) {
                        mCompanyId = alCompany[0].spinnerId.toInt()
                        binding.rdTvCompany.setValueText(alCompany[0].spinnerText)
                        // The dialog gets the list with the first company preselected, and only
                        // then is the branch request made, so each level waits for the one above
                        // it.
                        companyDialog?.addData(alCompany, mCompanyId.toString())
                        getBranchData()
                    } else {
                        // The branch list is emptied so that no branch from an earlier load is
                        // left in place.
                        alBranch.clear()
                        binding.rdTvCompany.setValueText(getString(R.string.no_record_found))
                        binding.rdTvBranch.setValueText(getString(R.string.no_record_found))
                    }
                }
            })
    }

    /**
     * The first branch of the company is taken, and its objects are asked for.
     */
    fun getBranchData() {
        showLoading()
        getRemote().getBranch(helper.userId, mCompanyId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<BranchItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
                    alBranch.clear()
                    response.data?.forEach { alBranch.add(SpinnerItem(it.branchId, it.branchName)) }
                    if (alBranch.isNotEmpty()) {
                        mBranchId = alBranch[0].spinnerId.toInt()
                        binding.rdTvBranch.setValueText(alBranch[0].spinnerText)
                        branchDialog?.addData(alBranch, mBranchId.toString())
                        getVehicleByMaintenanceData()
                    } else {
                        // With no branch the objects are not requested, so the object field and
                        // mVehicleId keep their earlier values.
                        binding.rdTvBranch.setValueText(getString(R.string.no_record_found))
                        binding.rdTvVehicle.setValueText(getString(R.string.no_record_found))
                    }
                }
            })
    }

    /**
     * The objects of the branch that are in maintenance (recovery) or not (adding), all checked;
     * with none, the field is locked.
     */
    fun getVehicleByMaintenanceData() {
        showLoading()
        // maintenanceMode is passed as the state filter for the objects.
        getRemote().getVehicleByMaintenance(helper.userId, mCompanyId, mBranchId, maintenanceMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<VehicleItems>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<VehicleItems>>) {
                    // The "All" row with id 0 always comes first and is checked, so two objects
                    // from the server become three rows.
                    val alVehicle = arrayListOf(SpinnerItem("0", getString(R.string.all)).apply { isChecked = true })
                    response.data?.forEach {
                        alVehicle.add(SpinnerItem(it.vehicleId, it.vehicleNo).apply { isChecked = true })
                    }
                    // The preselection lists every id, 0 included, for example "0,12,15", so every
                    // row starts checked.
                    vehicleDialog.addData(alVehicle, alVehicle.joinToString(",") { it.spinnerId })
                    // For the rows above this is the id of every checked row except 0. With only
                    // the All row it falls back to "0".
                    mVehicleId = vehicleDialog.getAllIdsExceptZero().ifEmpty { "0" }
                    // More than one row means there is at least one real object besides All.
                    if (alVehicle.size > 1) {
                        binding.rdTvVehicle.setValueText(alVehicle[0].spinnerText)
                        binding.rdTvVehicle.setReadOnlyMode(false, false)
                        if (isVehicleInMaintenance) getVehicleMaintenanceDate()
                    } else {
                        binding.rdTvVehicle.setValueText(getString(R.string.no_record_found))
                        binding.rdTvVehicle.setReadOnlyMode(true, true)
                    }
                }
            })
    }

    /**
     * The date the chosen objects went into maintenance is the earliest recovery date.
     */
    fun getVehicleMaintenanceDate() {
        showLoading()
        // mVehicleId may hold several ids joined by commas.
        getRemote().getVehicleMaintenanceDate(mVehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                override fun onSuccess(response: ApiResponse<JsonObject>) {
                    // A missing key leaves both calendars unchanged, so the bound keeps its
                    // earlier value. Otherwise the recovery date starts at the earliest allowed
                    // day.
                    response.data?.get("maintenance_date_millis")?.asLong?.let {
                        calMin.timeInMillis = it
                        calendarRecovery.timeInMillis = it
                    }
                    // The field is refreshed in both cases.
                    binding.rdRecoveryDate.setValueText(formatDate(calendarRecovery))
                }
            })
    }

    /**
     * The first mode is taken when none is chosen yet.
     */
    private fun getMaintenanceMode() {
        // No loading indicator is shown here, and this request runs alongside the company chain
        // started just before it.
        getRemote().getMaintenanceMode(helper.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<MaintenanceModeItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<MaintenanceModeItem>>) {
                    alMaintenanceMode.clear()
                    response.data?.forEach { alMaintenanceMode.add(SpinnerItem(it.modeId.toString(), it.modeName)) }
                    if (alMaintenanceMode.isNotEmpty()) {
                        // A mode that is already picked survives a reload. Its shown name is
                        // looked up by id and is empty when that id is no longer in the list.
                        if (mMaintenanceModeId == 0) mMaintenanceModeId = alMaintenanceMode[0].spinnerId.toInt()
                        binding.rdTvMaintenanceType.setValueText(
                            alMaintenanceMode.find { it.spinnerId == mMaintenanceModeId.toString() }?.spinnerText.orEmpty()
                        )
                        maintenanceModeDialog?.addData(alMaintenanceMode, mMaintenanceModeId.toString())
                        // Applies the accident fields for the preselected mode, which may start
                        // the type request.
                        setEventTypeData(mMaintenanceModeId)
                    } else {
                        binding.rdTvMaintenanceType.setValueText(getString(R.string.no_record_found))
                    }
                }
            })
    }

    /**
     * The first type is taken when none is chosen yet.
     */
    private fun getAccidentType() {
        getRemote().getAccidentType(helper.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<AccidentTypeItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<AccidentTypeItem>>) {
                    alType.clear()
                    response.data?.forEach { alType.add(DefaultItem(it.id, it.name)) }
                    if (alType.isNotEmpty()) {
                        if (mTypeId.isEmpty()) mTypeId = alType[0].id.toString()
                        binding.rdTvType.setValueText(
                            alType.find { it.id.toString() == mTypeId }?.name.orEmpty()
                        )
                        // The dialog gets the chosen id as an Int, or 0 when it does not parse.
                        mTypeDialog?.addData(alType, mTypeId.toIntOrNull() ?: 0)
                    } else {
                        binding.rdTvType.setValueText(getString(R.string.no_record_found))
                    }
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // A save from the menu never opens the expense screen. The super call runs for every
            // item, save included.
            isOpenExpense = false
            saveMaintenance()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun isValid(): Boolean {
        // Checks run in order and only the first failure is shown. For example, with no objects
        // and no mode, only the object message appears. The else branch returns true from the
        // function and skips the toast.
        val message = when {
            alCompany.isEmpty() -> getString(R.string.please_select_company)
            alBranch.isEmpty() -> getString(R.string.please_select_branch)
            mVehicleId == "0" -> getString(R.string.please_select_vehicle)
            !isVehicleInMaintenance && mMaintenanceModeId == 0 ->
                getString(R.string.please_select_maintenance_type)
            // Only accidents and breakdowns need a place. Their type and descriptions are not
            // checked.
            !isVehicleInMaintenance && isAccidentEvent() && locationAddress.isEmpty() ->
                getString(R.string.accident_form_location_validation_message)
            else -> return true
        }
        makeToast(message)
        return false
    }

    private fun saveMaintenance() {
        if (!isValid()) return
        // Validation runs before the network check, so missing fields are reported even when
        // offline.
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        // Common fields come first. Recovery adds only the recovery date, while adding sends the
        // mode, dates and remark, plus type, place and descriptions for accidents. Dates go as
        // epoch milliseconds.
        val param = JsonObject().apply {
            addProperty("user_id", helper.userId)
            addProperty("company_id", mCompanyId)
            addProperty("branch_id", mBranchId)
            addProperty("vehicle_ids", mVehicleId)
            addProperty("maintenance_mode", maintenanceMode)
            if (isVehicleInMaintenance) {
                addProperty("recovery_date", calendarRecovery.timeInMillis)
            } else {
                addProperty("mode_id", mMaintenanceModeId)
                addProperty("event_type", mEventType)
                addProperty("maintenance_date", calMaintenance.timeInMillis)
                addProperty("estimate_recovery_date", calEstimateRecovery.timeInMillis)
                addProperty("remark", binding.rdEtRemark.getValueText().orEmpty())
                if (isAccidentEvent()) {
                    // A type id that does not parse is sent as 0.
                    addProperty("type_id", mTypeId.toIntOrNull() ?: 0)
                    addProperty("location", locationAddress)
                    addProperty("lat", latitude)
                    addProperty("lng", longitude)
                    addProperty("description_injuries", binding.rdEtDescriptionInjuries.getValueText().orEmpty())
                    addProperty("opposite_vehicle_detail", binding.rdEtOppositeVehicleDetail.getValueText().orEmpty())
                    addProperty("vehicle_damage_description", binding.rdEtVehicleDamageDescription.getValueText().orEmpty())
                }
            }
        }
        showLoading()
        getRemote().addEditMaintenance(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                override fun onSuccess(response: ApiResponse<JsonObject>) {
                    if (response.isSuccess) {
                        // Photos are queued only when the response carries a maintenance id.
                        // Otherwise they are not stored before the screen finishes.
                        response.data?.get("maintenance_id")?.asInt?.let { queueAttachments(it) }
                        makeToast(response.message)
                        setResult(Activity.RESULT_OK)
                        // The expense screen is started before finish, after the OK result is set.
                        if (isOpenExpense) openExpense()
                        finish()
                    } else {
                        // On a reported failure the screen stays open with its input.
                        makeToast(response.message)
                    }
                }
            })
    }

    /**
     * Photos of an accident or breakdown are kept locally and uploaded by the sync service, so
     * the save does not wait for them.
     */
    private fun queueAttachments(maintenanceId: Int) {
        // Checked again because photos picked under an accident mode stay in the list after
        // switching to another mode.
        if (!isAccidentEvent() || alAttachments.isEmpty()) return
        val alAttach = ArrayList(alAttachments.map {
            BreakDownAttachmentItem(
                breakDownId = maintenanceId,
                categoryId = mEventType,
                componentId = mTypeId.toIntOrNull() ?: 0,
                name = binding.rdTvType.getValueText().orEmpty(),
                attachmentPath = it
            )
        })
        // This scope is not tied to the activity, so the insert and the service start carry on
        // after finish. The rows are stored before the service starts, so it can find them.
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase.getBreakDownAttachmentDao().insertAttachment(alAttach)
            val syncIntent = Intent(applicationContext, SyncBreakDownAttachmentService::class.java)
                .putExtra("isBreakdownAttachment", true)
            // From API 26 a service started in the background must go through
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                applicationContext.startForegroundService(syncIntent)
            } else {
                applicationContext.startService(syncIntent)
            }
        }
        // Shown at once, before the background insert completes.
        makeToast(getString(R.string.accident_detail_save_successful_message))
    }

    /**
     * The expense of the recovered object, when only one was recovered.
     */
    fun openExpense() {
        val intent = Intent(this, ExpenseDetailActivity::class.java)
        // A single id such as "12" parses and is passed along with the single-object flag. "12,15"
        // does not parse, so the expense screen opens without either extra.
        mVehicleId.toIntOrNull()?.let {
            intent.putExtra("isFromSingleVehicle", true).putExtra("vehicleId", it)
        }
        startActivity(intent)
    }

    companion object {
        /* Maintenance modes that are an accident or a breakdown */
        private const val EVENT_ACCIDENT = 4373
        /**
         * Both constants are compared with the chosen mode id by isAccidentEvent.
         */
        private const val EVENT_BREAKDOWN = 4374
    }
}
