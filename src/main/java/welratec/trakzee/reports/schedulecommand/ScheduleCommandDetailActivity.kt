/*
 * Holds a command-schedule form in mutable fields: the m-prefixed ids, the validity calendar and
 * the option lists. Selection dialogs, setEditData and the load callbacks fill these fields, and
 * validationControls and saveData read them. Most loaders and setters are public and are not
 * called from within this class except through the dialog callbacks, so callers must fill the
 * lists before the matching setter refreshes a dialog. Condition rows live in the adapter and are
 * edited in a ConditionFragment stacked in the container. While that fragment is open, toolbar,
 * menu and back handling switch to it.
 */
package welratec.trakzee.reports.schedulecommand

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Hashtable
import welratec.trakzee.R
import welratec.trakzee.adapter.ConditionAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.ActivityScheduleCommandDetailBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AddConditionItem
import welratec.trakzee.models.ScheduleCommandEditData
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.AddConditionViewModel
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.MultiSelectionDialog
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Schedules a command for the objects of a device type: by GPRS or SMS, a preset command of the
 * device type or a custom message, sent now, once, every few hours, daily, weekly on chosen days or
 * monthly, until the validity date, optionally only when the object meets conditions (ConditionFragment, shown in
 * the container). The lists load in a chain: company, then device types and the schedule data, then
 * objects and commands of the device type; each step is one of the observers beside this class. An
 * existing schedule opens in edit mode with extra "scheduleCommandId".
 */
class ScheduleCommandDetailActivity :
    BaseActivity<ActivityScheduleCommandDetailBinding>(ActivityScheduleCommandDetailBinding::inflate) {

    /**
     * onDestroy clears instance only while it still points at this screen, so a newer screen keeps
     * its reference.
     */
    companion object {
        /**
         * The open screen, for ConditionFragment, which reads the condition lists and company here.
         */
        var instance: ScheduleCommandDetailActivity? = null

        /**
         * These exact strings are sent as "type" on save, and a saved type is matched against SMS
         * ignoring case.
         */
        private const val TYPE_SMS = "SMS"
        private const val TYPE_GPRS = "GPRS"
        /**
         * The same pattern formats the validity for display and for saving, and parses the saved
         * validity in edit mode.
         */
        private const val VALIDITY_FORMAT = "yyyy-MM-dd"
    }

    /**
     * True only when a nonzero schedule id came in the intent; it also keeps a typed message when
     * Custom is chosen.
     */
    var isEditable = false
    /**
     * Stays 0 for a new schedule and is sent as schedule_command_id either way.
     */
    private var mScheduleCommandId = 0
    /**
     * Assigned only in setEditData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheduleCommandEditData: ScheduleCommandEditData

    /**
     * An empty id means no company chosen, and validation stops at it.
     */
    var mCompanyId = ""
    /**
     * Zero means no device type; a picked id is parsed from the dialog's string id.
     */
    var mDeviceTypeId = 0
    /**
     * Holds whatever id string the vehicle dialog applies; a device type change resets it to "0".
     */
    var mVehicleId = ""
    private var mType = TYPE_GPRS
    /**
     * "0" stands for the Custom command, whose message is typed rather than preset.
     */
    private var mCommandId = "0"
    /**
     * Kept as the dialog's string id and parsed to a number only in setExecutionViews.
     */
    private var mScheduleFor = ""
    /**
     * Comma-separated day ids in which "0" means all days, as split in setFieldByScheduleHour.
     */
    private var mExecutionWeek = ""
    private var mExecutionHour = ""
    private var mExecutionTime = ""
    /**
     * Starts at today, so a new schedule is valid until today unless a date is picked.
     */
    private val calValidity: Calendar = Calendar.getInstance()

    /**
     * All dialogs are created in initViews, which must run before any setter that fills them.
     */
    lateinit var companyDialog: SingleSelectionDialog
    lateinit var deviceTypeDialog: SingleSelectionDialog
    lateinit var vehicleDialog: MultiSelectionDialog
    private lateinit var commandDialog: SingleSelectionDialog
    private lateinit var scheduleForDialog: SingleSelectionDialog
    private lateinit var executionDayDialog: MultiSelectionDialog
    private lateinit var executionHourDialog: SingleSelectionDialog
    private lateinit var executionTimeDialog: SingleSelectionDialog

    /**
     * Cleared together with alSMSCommand and htCommandMessage whenever getCommandData starts a new
     * load.
     */
    val alGPRSCommand = ArrayList<SpinnerItem>()
    val alSMSCommand = ArrayList<SpinnerItem>()
    /**
     * Maps a command id to its preset message; Hashtable rejects null keys and values.
     */
    val htCommandMessage = Hashtable<String, String>()
    val alSchedule = ArrayList<SpinnerItem>()
    val alHours = ArrayList<SpinnerItem>()
    val alExecutionTime = ArrayList<SpinnerItem>()
    val alWeek = ArrayList<SpinnerItem>()
    /**
     * While empty, the add-condition button does nothing.
     */
    val alConditionFor = ArrayList<SpinnerItem>()

    /**
     * Null until initViews; the duplicate checks then report no duplicate.
     */
    var adapter: ConditionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything loads, so ConditionFragment can reach this screen from its first
        // use.
        instance = this
        bindToolBar()
        displayHomeButton()
        setToolbarIcon(R.drawable.ic_close_new)
        setToolbarTitle(getString(R.string.send_command))
        mScheduleCommandId = intent.getIntExtra("scheduleCommandId", 0)
        // Edit mode is decided once here; a zero or missing extra means a new schedule.
        isEditable = mScheduleCommandId != 0

        // Dialogs and listeners must exist before any load result arrives and fills them.
        initViews()

        // A condition saved in ConditionFragment comes back through the shared view model.
        ViewModelProvider(this)[AddConditionViewModel::class.java].addConditionItem.observe(this) {
            // Null emissions are ignored; each non-null condition is appended as a new row.
            it?.let { item -> adapter?.add(item) }
        }

        // Offline, only the settings dialog opens and no list is loaded.
        if (isInternetAvailable) {
            showLoading()
            // Edit mode loads the saved schedule first instead of starting at the company list.
            if (isEditable) getEditData() else getCompanyData()
        } else {
            openSettingDialog()
        }
    }

    override fun onDestroy() {
        // The identity check keeps a newer screen registered if this one is destroyed later.
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun initViews() {
        binding.rdTvCompany.setLabelText(getString(R.string.company))
        binding.rdTvDeviceType.setLabelText(getString(R.string.device_type))
        binding.rdTvObject.setLabelText(getString(R.string.vehicle))
        binding.rdRbSmsGprs.setLabelText(getString(R.string.type))
        binding.rdTvCommand.setLabelText(getString(R.string.command))
        binding.rdEtMessage.setLabelText(getString(R.string.message))
        binding.rdTvScheduleFor.setLabelText(getString(R.string.schedule_for))
        binding.rdTvExecutionDay.setLabelText(getString(R.string.execution_day))
        binding.rdTvExecutionHour.setLabelText(getString(R.string.execution_hour))
        binding.rdTvExecutionTime.setLabelText(getString(R.string.execution_time))
        binding.rdTvValidity.setLabelText(getString(R.string.validity))

        // Choosing the same company again does nothing; a new one reloads the device types.
        companyDialog = createSingleDialog(getString(R.string.company)) { id, name ->
            if (mCompanyId != id) {
                mCompanyId = id
                binding.rdTvCompany.setValueText(name)
                showLoading()
                getDeviceModelData()
            }
        }
        binding.rdTvCompany.setOnValueTextViewClick { showDialog(companyDialog) }

        deviceTypeDialog = createSingleDialog(getString(R.string.device_type)) { id, name ->
            if (mDeviceTypeId.toString() != id) {
                mDeviceTypeId = id.toInt()
                binding.rdTvDeviceType.setValueText(name)
                // Vehicle and command go back to their defaults because both belong to the old
                // device type.
                mVehicleId = "0"
                mCommandId = "0"
                showLoading()
                // Vehicles and commands are requested in parallel for the new device type.
                getVehicleData(mDeviceTypeId)
                getCommandData(mDeviceTypeId)
            }
        }
        binding.rdTvDeviceType.setOnValueTextViewClick { showDialog(deviceTypeDialog) }

        // Many vehicles can be picked, so this dialog is built separately from createSingleDialog.
        vehicleDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)
        vehicleDialog.setTitle(getString(R.string.vehicle))
        vehicleDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                mVehicleId = checkId
                binding.rdTvObject.setValueText(checkName)
            }
        })
        // Unlike showDialog, an empty vehicle list opens nothing and shows no toast.
        binding.rdTvObject.setOnValueTextViewClick {
            if (vehicleDialog.adapter?.all?.isNotEmpty() == true) vehicleDialog.show()
        }

        // GPRS is the first button and SMS the second; onCreate then checks the first to match the
        // default mType.
        binding.rdRbSmsGprs.setValueRadioButtons(arrayListOf(getString(R.string.gprs), getString(R.string.sms)), true)
        binding.rdRbSmsGprs.setRadioButtonStatus(0, true)
        binding.rdRbSmsGprs.setOnValueCheckChangeListener { group, checkedId ->
            val type = if (group.findViewById<View>(checkedId)?.tag == 1) TYPE_SMS else TYPE_GPRS
            // Re-checking the same type keeps the command; a real switch resets it and lets
            // setCommandData choose from the other list.
            if (type != mType) {
                mType = type
                mCommandId = "0"
                setCommandData()
            }
        }

        commandDialog = createSingleDialog(getString(R.string.command)) { id, name ->
            mCommandId = id
            binding.rdTvCommand.setValueText(name)
            // The message field follows the command: the preset text for a listed command, or
            // typing for Custom.
            setCommandMessage()
        }
        binding.rdTvCommand.setOnValueTextViewClick { showDialog(commandDialog) }

        scheduleForDialog = createSingleDialog(getString(R.string.schedule_for)) { id, name ->
            mScheduleFor = id
            binding.rdTvScheduleFor.setValueText(name)
            // Only visibility changes; values of hidden execution fields stay and are still sent
            // on save.
            setExecutionViews()
        }
        binding.rdTvScheduleFor.setOnValueTextViewClick { showDialog(scheduleForDialog) }

        executionDayDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)
        executionDayDialog.setTitle(getString(R.string.execution_day))
        // Only a few day choices are listed, so the search box is hidden.
        executionDayDialog.hideSearchView()
        executionDayDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // The applied ids may include "0" for All, which setFieldByScheduleHour treats as
                // every day.
                mExecutionWeek = checkId
                binding.rdTvExecutionDay.setValueText(checkName)
            }
        })
        binding.rdTvExecutionDay.setOnValueTextViewClick {
            if (executionDayDialog.adapter?.all?.isNotEmpty() == true) executionDayDialog.show()
        }

        executionHourDialog = createSingleDialog(getString(R.string.execution_hour)) { id, name ->
            mExecutionHour = id
            binding.rdTvExecutionHour.setValueText(name)
        }
        binding.rdTvExecutionHour.setOnValueTextViewClick { showDialog(executionHourDialog) }

        executionTimeDialog = createSingleDialog(getString(R.string.execution_time)) { id, name ->
            mExecutionTime = id
            binding.rdTvExecutionTime.setValueText(name)
        }
        binding.rdTvExecutionTime.setOnValueTextViewClick { showDialog(executionTimeDialog) }

        binding.rdTvValidity.setValueText(DateUtility.getFormatDate(VALIDITY_FORMAT, calValidity.timeInMillis))
        binding.rdTvValidity.setOnValueTextViewClick {
            // The picker opens at the current validity; DatePicker and Calendar both use
            // zero-based months, so month passes through unchanged.
            DatePickerDialog(this, { _, year, month, day ->
                calValidity.set(year, month, day)
                binding.rdTvValidity.setValueText(DateUtility.getFormatDate(VALIDITY_FORMAT, calValidity.timeInMillis))
            }, calValidity.get(Calendar.YEAR), calValidity.get(Calendar.MONTH), calValidity.get(Calendar.DAY_OF_MONTH)).apply {
                // One second before now keeps today selectable while blocking past dates.
                datePicker.minDate = System.currentTimeMillis() - 1000
            }.show()
        }

        adapter = ConditionAdapter().apply {
            onEditClick = { _, item -> openConditionScreen(item) }
            // Deletion happens only after confirmation in the yes/no dialog.
            onDeleteClick = { _, item ->
                DialogUtil.showMultipleButtonDialog(
                    this@ScheduleCommandDetailActivity,
                    getString(R.string.delete),
                    getString(R.string.do_you_want_to_delete_this_record),
                    getString(R.string.yes),
                    getString(R.string.no),
                    true,
                    ConditionDeleteListener(this@ScheduleCommandDetailActivity, item)
                )
            }
        }
        binding.rvCondition.layoutManager = LinearLayoutManager(this)
        binding.rvCondition.adapter = adapter
        binding.btnAddNewCondition.setOnClickListener {
            // The button is ignored until the condition list has loaded.
            if (alConditionFor.isNotEmpty()) openConditionScreen(null)
        }
    }

    /**
     * Wraps the shared single-selection setup; onApply gets the applied id and display name.
     */
    private fun createSingleDialog(title: String, onApply: (String, String) -> Unit): SingleSelectionDialog {
        return SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(title)
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    onApply(checkId, checkName)
                }
            })
        }
    }

    private fun showDialog(dialog: SingleSelectionDialog) {
        // An empty list shows a no-record toast instead of an empty dialog.
        if (dialog.adapter?.all?.isNotEmpty() == true) dialog.show()
        else makeToast(getString(R.string.no_record_found))
    }

    /**
     * Opens the condition screen over the form; an item is edited in place, no item adds one.
     */
    private fun openConditionScreen(item: AddConditionItem?) {
        val fragment = ConditionFragment()
        // Only an edited item gets the save listener here; a new condition arrives through the
        // view model observed in onCreate.
        if (item != null) {
            fragment.setData(item)
            fragment.setOnSaveClickListener(ConditionSaveListener(this))
        }
        // onBackPressManage undoes both the container visibility and the back icon when the
        // fragment is popped.
        binding.container.visibility = View.VISIBLE
        setToolbarIcon(R.drawable.ic_back)
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .addToBackStack(ConditionFragment::class.java.simpleName)
            .commit()
    }

    /**
     * Any fragment in the container counts as the condition screen being open.
     */
    private fun isConditionScreenOpen(): Boolean =
        supportFragmentManager.findFragmentById(R.id.container) != null

    private fun getEditData() {
        getRemote().getScheduleCommandEditData(
            BaseParameter.getJsonProperty("user_id" to helper.userId, "schedule_command_id" to mScheduleCommandId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EditDataObserver(this))
    }

    /**
     * Company loading is the first step for a new schedule.
     */
    fun getCompanyData() {
        getRemote().getCompanyData(helper.userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CompanyDataObserver(this))
    }

    /**
     * Uses the current mCompanyId, so the company must be set before calling.
     */
    fun getDeviceModelData() {
        getRemote().getDeviceType(helper.userId, mCompanyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeviceModelDataObserver(this))
    }

    fun getRawData() {
        // The schedule lists do not depend on the company, so they are loaded once.
        if (alSchedule.isNotEmpty()) return
        // Only user_id is sent for these lists.
        getRemote().getScheduleCommandRawData(BaseParameter.getJsonProperty("user_id" to helper.userId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RawDataObserver(this))
    }

    /**
     * Combines the passed device type with the current mCompanyId.
     */
    fun getVehicleData(deviceTypeId: Int) {
        getRemote().getVehicleData(helper.userId, mCompanyId, deviceTypeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VehicleDataObserver(this))
    }

    fun getCommandData(deviceTypeId: Int) {
        // Emptied before the request so no command of the previous device type is offered while
        // the new ones load.
        alGPRSCommand.clear()
        alSMSCommand.clear()
        htCommandMessage.clear()
        getRemote().getDeviceCommand(helper.userId, deviceTypeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommandDataObserver(this))
    }

    /**
     * Offers the commands of the chosen type; a command no longer offered falls back to Custom.
     */
    fun setCommandData() {
        val list = if (mType == TYPE_SMS) alSMSCommand else alGPRSCommand
        // A command not in the current list moves to the first listed one, or to "0" when the list
        // is empty; for example id "5" against an SMS list of "7" and "9" becomes "7".
        if (list.none { it.spinnerId == mCommandId }) mCommandId = list.firstOrNull()?.spinnerId ?: "0"
        commandDialog.addData(list, mCommandId)
        // If no item matches, the command label is left empty.
        binding.rdTvCommand.setValueText(list.firstOrNull { it.spinnerId == mCommandId }?.spinnerText.orEmpty())
        setCommandMessage()
    }

    /**
     * A preset command shows its message read-only; Custom lets the message be typed.
     */
    private fun setCommandMessage() {
        // Only "0" counts as Custom and makes the message typeable.
        val isCustom = mCommandId == "0"
        // A preset id missing from the map shows an empty message.
        if (!isCustom) binding.rdEtMessage.setValueText(htCommandMessage[mCommandId].orEmpty())
        else if (!isEditable) binding.rdEtMessage.setValueText("")
        binding.rdEtMessage.setIsEditable(isCustom)
    }

    fun setDropDownData() {
        // A new schedule defaults to the first schedule option; a saved one keeps its own.
        if (mScheduleFor.isEmpty() && alSchedule.isNotEmpty()) mScheduleFor = alSchedule[0].spinnerId
        scheduleForDialog.addData(alSchedule, mScheduleFor)
        binding.rdTvScheduleFor.setValueText(alSchedule.firstOrNull { it.spinnerId == mScheduleFor }?.spinnerText.orEmpty())
        // Hour and time dialogs get their lists here with the current, possibly empty, selection.
        executionHourDialog.addData(alHours, mExecutionHour)
        executionTimeDialog.addData(alExecutionTime, mExecutionTime)
    }

    /**
     * Sets the execution fields: the saved ones in edit mode, otherwise every week day at the
     * first hour and time offered.
     */
    fun setFieldByScheduleHour(isEdit: Boolean) {
        // New schedules default to every day and fill hour and time only if still empty, so picks
        // made earlier survive.
        if (!isEdit) {
            mExecutionWeek = "0"
            if (mExecutionHour.isEmpty()) mExecutionHour = alHours.firstOrNull()?.spinnerId.orEmpty()
            if (mExecutionTime.isEmpty()) mExecutionTime = alExecutionTime.firstOrNull()?.spinnerId.orEmpty()
        }
        // "2,4" splits into "2" and "4" and marks those days; "0" marks all; an empty string
        // yields one blank id and checks no day.
        val alSelectedDays = mExecutionWeek.split(",")
        val isAllDays = alSelectedDays.contains("0")
        val days = ArrayList<SpinnerItem>()
        // A synthetic All row with id "0" is checked whenever all days are selected.
        days.add(SpinnerItem("0", getString(R.string.all), isAllDays))
        alWeek.forEach { days.add(SpinnerItem(it.spinnerId, it.spinnerText, isAllDays || alSelectedDays.contains(it.spinnerId))) }
        executionDayDialog.addData(days, mExecutionWeek)
        // With all days the label is the All text; otherwise the checked day names are joined by
        // commas.
        binding.rdTvExecutionDay.setValueText(
            if (isAllDays) getString(R.string.all) else days.filter { it.isChecked }.joinToString(",") { it.spinnerText }
        )
        executionHourDialog.addData(alHours, mExecutionHour)
        binding.rdTvExecutionHour.setValueText(alHours.firstOrNull { it.spinnerId == mExecutionHour }?.spinnerText.orEmpty())
        executionTimeDialog.addData(alExecutionTime, mExecutionTime)
        binding.rdTvExecutionTime.setValueText(alExecutionTime.firstOrNull { it.spinnerId == mExecutionTime }?.spinnerText.orEmpty())
        // Visibility follows the schedule chosen at this point.
        setExecutionViews()
    }

    /**
     * What the schedule asks for: nothing to send now; the hour interval for hourly; the time for
     * one-time, daily, weekly and monthly; the week days for weekly; the end date (validity) for
     * all but now. For one time the validity is the day it is sent.
     */
    private fun setExecutionViews() {
        // An empty or non-numeric schedule id is treated as Now.
        val scheduleFor = mScheduleFor.toIntOrNull() ?: Constants.NOW
        // validationControls reads these visibility flags to decide which execution fields are
        // required.
        binding.rdTvExecutionDay.visibility = if (scheduleFor == Constants.WEEKLY) View.VISIBLE else View.GONE
        binding.rdTvExecutionHour.visibility = if (scheduleFor == Constants.HOURLY) View.VISIBLE else View.GONE
        binding.rdTvExecutionTime.visibility =
            if (scheduleFor == Constants.NOW || scheduleFor == Constants.HOURLY) View.GONE else View.VISIBLE
        binding.rdTvValidity.visibility = if (scheduleFor == Constants.NOW) View.GONE else View.VISIBLE
    }

    /**
     * Fills state and a few views only; the dialogs show these values once their lists are loaded
     * and filled.
     */
    fun setEditData(data: ScheduleCommandEditData) {
        scheduleCommandEditData = data
        mCompanyId = data.getCompanyId().toString()
        mDeviceTypeId = data.getDeviceId()
        mVehicleId = data.vehicleId
        // Any type other than SMS, ignoring case, becomes GPRS.
        mType = if (data.type.equals(TYPE_SMS, true)) TYPE_SMS else TYPE_GPRS
        // mType is set first, so the radio listener sees no change and keeps the saved command.
        binding.rdRbSmsGprs.setRadioButtonStatus(if (mType == TYPE_SMS) 1 else 0, true)
        mCommandId = data.getCommandId().toString()
        // Set directly; because isEditable is true, setCommandMessage will not clear a custom
        // message later.
        binding.rdEtMessage.setValueText(data.message)
        mScheduleFor = data.getScheduleFor().toString()
        mExecutionWeek = data.executionWeek
        mExecutionHour = data.executionHour
        mExecutionTime = data.executionTime
        // Without a saved validity the calendar keeps today.
        if (data.validity.isNotEmpty()) {
            calValidity.timeInMillis = DateUtility.getMillisecondsFromDate(data.validity, VALIDITY_FORMAT)
            binding.rdTvValidity.setValueText(data.validity)
        }
    }

    /**
     * A condition may be added only once; a second one of the same kind is refused with a dialog.
     */
    fun duplicateConditionForInsertModeCheck(conditionId: String): Boolean {
        // Any existing row with the same condition id counts as a duplicate.
        val isDuplicate = adapter?.all?.any { it.conditionId == conditionId } == true
        if (isDuplicate) showDuplicateConditionDialog()
        return isDuplicate
    }

    fun duplicateConditionForEditModeCheck(conditionId: String, item: AddConditionItem): Boolean {
        // The item being edited is skipped by identity, so saving it unchanged is not a duplicate.
        val isDuplicate = adapter?.all?.any { it !== item && it.conditionId == conditionId } == true
        if (isDuplicate) showDuplicateConditionDialog()
        return isDuplicate
    }

    private fun showDuplicateConditionDialog() {
        DialogUtil.showSingleButtonDialog(
            this, getString(R.string.alert), getString(R.string.duplicate_condition),
            getString(R.string.ok), DuplicateGeofenceDialogListener()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        // Only save and the items not hidden here stay in the menu.
        menu.findItem(R.id.menu_help)?.isVisible = false
        menu.findItem(R.id.menu_reset)?.isVisible = false
        menu.findItem(R.id.menu_delete)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While the condition screen is open it handles save and back itself.
        if (isConditionScreenOpen() && item.itemId != android.R.id.home) return false
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressManage()
                return true
            }
            R.id.menu_save -> {
                if (validationControls()) saveData()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back presses are routed to onBackPressManage.
     */
    override fun needOnBackPressCallBack(): Boolean = true

    override fun onBackPressManage() {
        if (isConditionScreenOpen()) {
            // Back first closes the condition screen and restores the close icon; only a further
            // back asks to discard.
            supportFragmentManager.popBackStack()
            binding.container.visibility = View.GONE
            setToolbarIcon(R.drawable.ic_close_new)
        } else {
            showDiscardDialog(getString(R.string.add_object_discard_changes_label))
        }
    }

    /**
     * The first missing field is reported in a dialog; nothing is sent then.
     */
    private fun validationControls(): Boolean {
        // Checks run in order and only the first failing one is reported.
        val message = when {
            mCompanyId.isEmpty() -> getString(R.string.please_select_company)
            mDeviceTypeId == 0 -> getString(R.string.please_select_device_type)
            mVehicleId.isEmpty() -> getString(R.string.please_select_vehicle)
            // The message is required whether it came from a preset or was typed.
            binding.rdEtMessage.getValueText().isNullOrBlank() -> getString(R.string.please_enter_message)
            mScheduleFor.isEmpty() -> getString(R.string.please_select_schedule_for)
            // Execution fields are required only while visible for the chosen schedule.
            binding.rdTvExecutionDay.visibility == View.VISIBLE && mExecutionWeek.isEmpty() ->
                getString(R.string.please_select_execution_day)
            binding.rdTvExecutionHour.visibility == View.VISIBLE && mExecutionHour.isEmpty() ->
                getString(R.string.please_select_execution_hour)
            binding.rdTvExecutionTime.visibility == View.VISIBLE && mExecutionTime.isEmpty() ->
                getString(R.string.please_select_execution_time)
            else -> return true
        }
        DialogUtil.showSingleButtonDialog(
            this, getString(R.string.alert), message, getString(R.string.ok),
            ScheduleCommandDetailValidationControlsCallback()
        )
        return false
    }

    private fun saveData() {
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        // The keyboard is hidden before the loading state is shown.
        Utility.hideKeyboard(this, binding.root)
        val conditions = JsonArray()
        // Each condition row becomes one object with its condition id and geofence id.
        adapter?.all?.forEach {
            conditions.add(BaseParameter.getJsonProperty("condition_for" to it.conditionId, "geofence_id" to it.geofenceId))
        }
        // Every field is sent regardless of visibility, including validity and the execution
        // values for Now.
        val param = BaseParameter.getJsonProperty(
            "user_id" to helper.userId,
            "schedule_command_id" to mScheduleCommandId,
            "company_id" to mCompanyId,
            "device_id" to mDeviceTypeId,
            "vehicle_id" to mVehicleId,
            "type" to mType,
            "command_id" to mCommandId,
            "message" to binding.rdEtMessage.getValueText().orEmpty().trim(),
            "schedule_for" to mScheduleFor,
            "execution_week" to mExecutionWeek,
            "execution_hour" to mExecutionHour,
            "execution_time" to mExecutionTime,
            "validity" to DateUtility.getFormatDate(VALIDITY_FORMAT, calValidity.timeInMillis),
            "condition_info" to conditions
        )
        showLoading()
        getRemote().saveCommandSchedule(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<Any>>(this) {
                // On success the server message is shown and RESULT_OK is returned to the caller
                // before closing.
                override fun onSuccess(response: ApiResponse<Any>) {
                    makeToast(response.message)
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }
}
