/*
 * onCreate reads the screen ids and the edit flag from the intent. It fills scheduleItem from the
 * intent when editing, or with daily, PDF and email defaults when adding. It builds the selection
 * dialogs before the views, because initViews reads the shown names from them, and then starts the
 * company request. scheduleItem holds the schedule type, day, time and status ids. The company,
 * branch and object ids and their names are kept in separate fields, which both the dialog
 * callbacks and the load chain write. Save and delete both post to saveSchedule, and on success
 * they return RESULT_OK and finish.
 */
package welratec.trakzee.reports.schedule

import android.app.Activity
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivityAddScheduleBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.StatusSince
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogAddDataIntegration
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.ScheduleReportDetailItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleItems
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.AddDataDialog
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.MultiSelectionDialog
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Adds or edits the schedule of a report: which objects it covers, how often and at what time it
 * is generated, in which format, and whether it is mailed or put on an FTP server. The schedule
 * list reloads when this screen returns RESULT_OK after a save or a delete.
 *
 * The object lists load in a chain: companies, then the branches of the chosen companies, then
 * their objects; "0" stands for all at each level.
 */
class AddScheduleActivity :
    BaseActivity<ActivityAddScheduleBinding>(ActivityAddScheduleBinding::inflate) {

    /**
     * Set from the intent's isEditMode. It decides whether loaded lists come pre-checked and
     * named, whether the chain goes past companies on its own, and whether Delete shows.
     */
    var isEditable = false
    /**
     * These hold comma-separated ids, or "0" for all, and are sent as they are. For example, "3,7"
     * checks companies 3 and 7 when the list loads in edit mode.
     */
    var mCompanyId = "0"
    var mBranchId = "0"
    var mObjectId = "0"
    var companyDialog: MultiSelectionDialog? = null
    var branchDialog: MultiSelectionDialog? = null
    var objectDialog: MultiSelectionDialog? = null
    /**
     * These names are empty until a level is chosen or, in edit mode, loaded. isValid treats an
     * empty name as no selection.
     */
    var companyValue = ""
    var branchValue = ""
    var objectValue = ""

    private var scheduleItem = ScheduleReportDetailItem()
    private var screenId = ""
    private var detailScreenId = ""
    private var isHideReportType = false
    private var scheduleTypeDialog: SingleSelectionDialog? = null
    private var dayDialog: SingleSelectionDialog? = null
    private var statusDialog: SingleSelectionDialog? = null
    private var statusSinceDialog: SingleSelectionDialog? = null
    private var emailDialog: AddDataDialog? = null
    /**
     * The addresses as a list. They are stored and sent as one comma-joined string.
     */
    private var alEmail = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.schedule_report))

        screenId = intent.getStringExtra("screenId") ?: ""
        detailScreenId = intent.getStringExtra("detailScreenId") ?: ""
        isHideReportType = intent.getBooleanExtra("isHideReportType", false)
        isEditable = intent.getBooleanExtra("isEditMode", false)
        if (isEditable) {
            scheduleItem = intent.getSerializableExtra("scheduleReportData") as ScheduleReportDetailItem
            mCompanyId = scheduleItem.company
            mBranchId = scheduleItem.branch
            mObjectId = scheduleItem.vehicle
        } else {
            // A new schedule starts as daily, PDF and email.
            scheduleItem.scheduleType = SCHEDULE_DAILY
            scheduleItem.format = FORMAT_PDF
            scheduleItem.actionType = ACTION_EMAIL
        }

        alEmail = ArrayList(scheduleItem.email.split(",").filter { it.isNotBlank() })
        // This must run before initViews. Otherwise emailDialog, statusDialog and
        // statusSinceDialog are still null, and their rows start empty.
        initSelectionDialogs()
        initViews()
        getCompanyData()
    }

    private fun initViews() {
        binding.rdEtReportName.setValueText(scheduleItem.reportName)

        binding.rdRbReportType.setValueRadioButtons(arrayListOf(REPORT_TYPE_SUMMARY, REPORT_TYPE_DETAIL), true)
        binding.rdRbReportType.setRadioButtonStatus(scheduleItem.reportType, true)
        // A report without a detail screen is always scheduled as its summary.
        binding.rdRbReportType.setVisible(!isHideReportType)

        binding.rdRbFileFormat.setValueRadioButtons(
            arrayListOf(getString(R.string.pdf), getString(R.string.excel)), true
        )
        // Only "excel" selects the second button. Any other value, including an empty one, shows
        // PDF.
        binding.rdRbFileFormat.setRadioButtonStatus(if (scheduleItem.format == FORMAT_EXCEL) 1 else 0, true)

        binding.rdRbAction.setValueRadioButtons(arrayListOf(getString(R.string.email), ACTION_FTP_LABEL), true)
        // Only "ftp" selects the second button, which is FTP. Any other value shows email.
        binding.rdRbAction.setRadioButtonStatus(if (scheduleItem.actionType == ACTION_FTP) 1 else 0, true)
        // Switching the action swaps the email and FTP panels right away.
        binding.rdRbAction.setOnValueCheckChangeListener { _, _ -> setActionViews() }
        setActionViews()

        binding.panelEmail.rdTvEmail.setValueText(emailDialog?.getName(alEmail).orEmpty())
        binding.panelEmail.rdEtSubject.setValueText(scheduleItem.subject)
        binding.panelEmail.rdEtMessage.setValueText(scheduleItem.message)
        binding.panelFtp.rdEtHostAddress.setValueText(scheduleItem.hostAddress)
        binding.panelFtp.rdEtUserName.setValueText(scheduleItem.userName)
        binding.panelFtp.rdEtPassword.setValueText(scheduleItem.password)
        // A port of zero or less shows an empty field, and save turns an empty field back into 0.
        binding.panelFtp.rdEtPort.setValueText(if (scheduleItem.port > 0) scheduleItem.port.toString() else "")

        setScheduleViews()
        binding.rdTvGenerationTime.setValueText(scheduleItem.generationTime)

        // The status rows filter the object status report only.
        val isObjectStatus = screenId == OBJECT_STATUS_SCREEN_ID
        binding.rdTvStatus.setVisible(isObjectStatus)
        binding.rdTvStatusSince.setVisible(isObjectStatus)
        // The dialogs were seeded with scheduleItem's status ids, so these names match the stored
        // schedule.
        binding.rdTvStatus.setValueText(statusDialog?.getName().orEmpty())
        binding.rdTvStatusSince.setValueText(statusSinceDialog?.getName().orEmpty())

        binding.rdTvCompany.setOnValueTextViewClick { companyDialog?.show() }
        binding.rdTvBranch.setOnValueTextViewClick { branchDialog?.show() }
        binding.rdTvObject.setOnValueTextViewClick { objectDialog?.show() }
        binding.rdTvScheduleType.setOnValueTextViewClick { scheduleTypeDialog?.show() }
        binding.rdTvDate.setOnValueTextViewClick { dayDialog?.show() }
        binding.rdTvStatus.setOnValueTextViewClick { statusDialog?.show() }
        binding.rdTvStatusSince.setOnValueTextViewClick { statusSinceDialog?.show() }
        binding.panelEmail.rdTvEmail.setOnValueTextViewClick { emailDialog?.show() }
        binding.rdTvGenerationTime.setOnValueTextViewClick { pickGenerationTime() }
    }

    private fun initSelectionDialogs() {
        companyDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.company))
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    mCompanyId = checkId
                    companyValue = checkName
                    binding.rdTvCompany.setValueText(checkName)
                    // Choosing companies reloads their branches and then their objects. In add
                    // mode that reload clears branchValue and objectValue, so both must be picked
                    // again before isValid passes.
                    getBranchData(checkId)
                }
            })
        }
        branchDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.branch))
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    mBranchId = checkId
                    branchValue = checkName
                    binding.rdTvBranch.setValueText(checkName)
                    // Reads the mCompanyId and mBranchId fields, so the object list matches the
                    // companies and branches chosen last.
                    getVehicleData()
                }
            })
        }
        objectDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.select_vehicle))
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    mObjectId = checkId
                    objectValue = checkName
                    binding.rdTvObject.setValueText(checkName)
                }
            })
        }
        scheduleTypeDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.schedule_report))
            addData(
                arrayListOf(
                    SpinnerItem(SCHEDULE_DAILY.toString(), getString(R.string.everyday)),
                    SpinnerItem(SCHEDULE_WEEKLY.toString(), getString(R.string.weekly)),
                    SpinnerItem(SCHEDULE_MONTHLY.toString(), getString(R.string.monthly))
                ),
                scheduleItem.scheduleType.toString()
            )
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    // The ids are the SCHEDULE_ constants as text, so toInt gives 1, 2 or 3.
                    scheduleItem.scheduleType = checkId.toInt()
                    // A new period starts on its first day.
                    scheduleItem.weekMonthStatus = 1
                    // Rebuilds the day list for the new type and shows its first day.
                    setScheduleViews()
                }
            })
        }
        // This dialog gets its title-less list only from setScheduleViews, which refills it
        // whenever the type changes.
        dayDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    // For weekly this is a Calendar day number, 1 for Sunday to 7 for Saturday.
                    // For monthly it is the day of the month, 1 to 31.
                    scheduleItem.weekMonthStatus = checkId.toInt()
                    binding.rdTvDate.setValueText(checkName)
                }
            })
        }
        statusDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.status))
            addData(
                ArrayList(EnumVehicleStatus.values().map {
                    // Each status is listed under its getStatusId, the same id
                    // scheduleItem.statusId holds.
                    SpinnerItem(it.getStatusId().toString(), it.getStatusLabel(this@AddScheduleActivity))
                }),
                scheduleItem.statusId.toString()
            )
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    scheduleItem.statusId = checkId.toInt()
                    binding.rdTvStatus.setValueText(checkName)
                }
            })
        }
        statusSinceDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.status))
            addData(
                ArrayList(StatusSince.values().map {
                    SpinnerItem(it.statusSinceId.toString(), it.getStatusSinceName(this@AddScheduleActivity))
                }),
                scheduleItem.statusSinceId.toString()
            )
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    scheduleItem.statusSinceId = checkId.toInt()
                    binding.rdTvStatusSince.setValueText(checkName)
                }
            })
        }
        emailDialog = AddDataDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.email))
            setSmsValidation(false)
            // The existing addresses are loaded into the dialog so they can be kept or removed.
            adapter?.addAll(alEmail)
            alTemp.addAll(alEmail)
            setClickIntegration(object : DialogAddDataIntegration {
                override fun onApplyClick(list: ArrayList<String>, checkName: String) {
                    // The whole list is replaced, so addresses removed in the dialog are dropped
                    // from the save.
                    alEmail = ArrayList(list)
                    binding.panelEmail.rdTvEmail.setValueText(checkName)
                }
            })
        }
    }

    /**
     * The email fields show for mailing, the server fields for FTP.
     */
    private fun setActionViews() {
        // Reads the radio button, so the panels follow the user's current choice. Button 1 is FTP,
        // as set in initViews.
        val isFtp = binding.rdRbAction.getRadioButton(1).isChecked
        binding.panelEmail.root.setVisible(!isFtp)
        binding.panelFtp.root.setVisible(isFtp)
    }

    /**
     * Everyday needs no day; weekly picks a day of the week and monthly a day of the month.
     */
    private fun setScheduleViews() {
        val scheduleTypes = mapOf(
            SCHEDULE_DAILY to getString(R.string.everyday),
            SCHEDULE_WEEKLY to getString(R.string.weekly),
            SCHEDULE_MONTHLY to getString(R.string.monthly)
        )
        // A type outside the three constants shows an empty text.
        binding.rdTvScheduleType.setValueText(scheduleTypes[scheduleItem.scheduleType].orEmpty())
        scheduleTypeDialog?.setSelection(scheduleItem.scheduleType.toString())
        val days = when (scheduleItem.scheduleType) {
            SCHEDULE_WEEKLY -> {
                // Java's weekdays array leaves index 0 empty and puts Sunday at Calendar.SUNDAY,
                // which is 1. So in an English locale, id "2" is labelled Monday.
                val weekDays = DateFormatSymbols(Locale.getDefault()).weekdays
                ArrayList((Calendar.SUNDAY..Calendar.SATURDAY).map { SpinnerItem(it.toString(), weekDays[it]) })
            }
            // Every month offers days 1 to 31.
            SCHEDULE_MONTHLY -> ArrayList((1..31).map { SpinnerItem(it.toString(), it.toString()) })
            else -> ArrayList()
        }
        // Everyday gives an empty list, which hides the day row.
        binding.rdTvDate.setVisible(days.isNotEmpty())
        dayDialog?.addData(days, scheduleItem.weekMonthStatus.toString())
        // Right after a type change weekMonthStatus is 1, so weekly shows Sunday and monthly shows
        // 1. A value not in the list shows nothing.
        binding.rdTvDate.setValueText(
            days.find { it.spinnerId == scheduleItem.weekMonthStatus.toString() }?.spinnerText.orEmpty()
        )
    }

    private fun pickGenerationTime() {
        // Expects "HH:mm". Missing or non-numeric parts become 0, so "" opens at 00:00 and "7:5"
        // opens at 07:05.
        val time = scheduleItem.generationTime.split(":")
        TimePickerDialog(
            this,
            { _, hour, minute ->
                scheduleItem.generationTime = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)
                binding.rdTvGenerationTime.setValueText(scheduleItem.generationTime)
            },
            time.getOrNull(0)?.toIntOrNull() ?: 0,
            time.getOrNull(1)?.toIntOrNull() ?: 0,
            Utility.isUserTime24HourFormate()
        ).show()
    }

    /**
     * "All" leads each list; an edited schedule starts with its own companies checked and goes on
     * to their branches.
     */
    private fun getCompanyData() {
        // Without a connection the whole company, branch and object chain never starts.
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        showLoading()
        getRemote().getCompanyData(helper.userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<CompanyDataItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
                    val ids = mCompanyId.split(",")
                    // Unlike the branch and object levels, an empty company id also counts as all.
                    val isAll = mCompanyId == "0" || mCompanyId.isEmpty()
                    // Nothing is checked in add mode. In edit mode "All" is checked, along with
                    // every company or only the stored ids.
                    val items = arrayListOf(SpinnerItem("0", getString(R.string.all)).apply { isChecked = isEditable && isAll })
                    response.data?.forEach {
                        items.add(SpinnerItem(it.companyId, it.companyName).apply {
                            isChecked = isEditable && (isAll || ids.contains(spinnerId))
                        })
                    }
                    companyDialog?.addData(items, if (isEditable) mCompanyId else "")
                    companyValue = if (isEditable) companyDialog?.getName().orEmpty() else ""
                    binding.rdTvCompany.setValueText(companyValue)
                    // Only edit mode goes on by itself. In add mode branches wait for a company
                    // choice.
                    if (isEditable) getBranchData(mCompanyId)
                }
            })
    }

    fun getBranchData(companyIds: String) {
        showLoading()
        getRemote().getBranch(helper.userId, companyIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<BranchItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
                    val ids = mBranchId.split(",")
                    // Only "0" counts as all here. An empty id checks nothing.
                    val isAll = mBranchId == "0"
                    val items = arrayListOf(SpinnerItem("0", getString(R.string.all)).apply { isChecked = isEditable && isAll })
                    response.data?.forEach {
                        items.add(SpinnerItem(it.branchId, it.branchName).apply {
                            isChecked = isEditable && (isAll || ids.contains(spinnerId))
                        })
                    }
                    branchDialog?.addData(items, if (isEditable) mBranchId else "")
                    branchValue = if (isEditable) branchDialog?.getName().orEmpty() else ""
                    binding.rdTvBranch.setValueText(branchValue)
                    // Branches always lead on to the object list, in both modes.
                    getVehicleData()
                }
            })
    }

    fun getVehicleData() {
        showLoading()
        getRemote().getUserVehicle(helper.userId, mCompanyId, mBranchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<VehicleItems>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<VehicleItems>>) {
                    val ids = mObjectId.split(",")
                    val isAll = mObjectId == "0"
                    val items = arrayListOf(SpinnerItem("0", getString(R.string.all)).apply { isChecked = isEditable && isAll })
                    response.data?.forEach {
                        items.add(SpinnerItem(it.vehicleId, it.vehicleNo).apply {
                            isChecked = isEditable && (isAll || ids.contains(spinnerId))
                        })
                    }
                    objectDialog?.addData(items, if (isEditable) mObjectId else "")
                    // In add mode the object name stays empty until the user picks, which isValid
                    // requires.
                    objectValue = if (isEditable) objectDialog?.getName().orEmpty() else ""
                    binding.rdTvObject.setValueText(objectValue)
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        // Reset is hidden, and Delete is shown only for an existing schedule.
        menu.findItem(R.id.menu_reset)?.isVisible = false
        menu.findItem(R.id.menu_delete)?.isVisible = isEditable
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> if (isValid()) saveSchedule()
            R.id.menu_delete -> deleteSchedule()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks in display order and stops at the first missing value with a toast.
     */
    private fun isValid(): Boolean {
        // The order runs name, company, branch, object, then email. Addresses are required only
        // when the email action is chosen.
        val message = when {
            binding.rdEtReportName.getValueText().isNullOrBlank() ->
                getString(R.string.please_enter_document_name)
            companyValue.isEmpty() -> getString(R.string.please_select_company)
            branchValue.isEmpty() -> getString(R.string.please_select_branch)
            objectValue.isEmpty() -> getString(R.string.please_select_vehicle)
            !binding.rdRbAction.getRadioButton(1).isChecked && alEmail.isEmpty() ->
                getString(R.string.please_enter_email)
            else -> return true
        }
        makeToast(message)
        return false
    }

    /**
     * The schedule is sent under the keys the schedule list gives back.
     */
    private fun saveSchedule() {
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        // screen_id and report_type both follow this flag. For example, Detail sends
        // detailScreenId with report_type 1, and Summary sends screenId with 0.
        val isDetail = !isHideReportType && binding.rdRbReportType.getRadioButton(1).isChecked
        val isFtp = binding.rdRbAction.getRadioButton(1).isChecked
        val param = JsonObject().apply {
            addProperty("schedule_id", scheduleItem.scheduleId)
            addProperty("user_id", helper.userId)
            addProperty("project_id", helper.selectedProjectId)
            addProperty("screen_id", if (isDetail) detailScreenId else screenId)
            addProperty("report_name", binding.rdEtReportName.getValueText().orEmpty())
            addProperty("report_type", if (isDetail) 1 else 0)
            addProperty("company", mCompanyId)
            addProperty("branch", mBranchId)
            addProperty("vehicle", mObjectId)
            addProperty("schedule_type", scheduleItem.scheduleType)
            addProperty("week_month_status", scheduleItem.weekMonthStatus)
            addProperty("generation_time", scheduleItem.generationTime)
            addProperty("status", scheduleItem.statusId)
            addProperty("status_since", scheduleItem.statusSinceId)
            // Format and action are read from the radio buttons, not from scheduleItem, so they
            // reflect the user's last choice.
            addProperty("format", if (binding.rdRbFileFormat.getRadioButton(1).isChecked) FORMAT_EXCEL else FORMAT_PDF)
            addProperty("action_type", if (isFtp) ACTION_FTP else ACTION_EMAIL)
            // Joined with commas, the same form onCreate splits.
            addProperty("email", alEmail.joinToString(","))
            addProperty("subject", binding.panelEmail.rdEtSubject.getValueText().orEmpty())
            addProperty("message", binding.panelEmail.rdEtMessage.getValueText().orEmpty())
            addProperty("host_address", binding.panelFtp.rdEtHostAddress.getValueText().orEmpty())
            addProperty("user_name", binding.panelFtp.rdEtUserName.getValueText().orEmpty())
            addProperty("password", binding.panelFtp.rdEtPassword.getValueText().orEmpty())
            // An empty or non-numeric port is sent as 0.
            addProperty("port", binding.panelFtp.rdEtPort.getValueText()?.toIntOrNull() ?: 0)
        }
        showLoading()
        getRemote().saveSchedule(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<Any>>(this) {
                override fun onSuccess(response: ApiResponse<Any>) {
                    // The result is set before finish, so the schedule list sees RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    makeToast(response.message.toString())
                    finish()
                }
            })
    }

    private fun deleteSchedule() {
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        showLoading()
        // The server has no delete method of its own: saveSchedule removes the schedule given
        // mode 2, the delete mode the reminder screens send too.
        getRemote().saveSchedule(JsonObject().apply {
            addProperty("schedule_id", scheduleItem.scheduleId)
            addProperty("user_id", helper.userId)
            addProperty("project_id", helper.selectedProjectId)
            addProperty("mode", 2)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<Any>>(this) {
                override fun onSuccess(response: ApiResponse<Any>) {
                    setResult(Activity.RESULT_OK)
                    makeToast(response.message.toString())
                    finish()
                }
            })
    }

    companion object {
        /**
         * These ids also serve as the schedule type dialog's item ids in text form.
         */
        private const val SCHEDULE_DAILY = 1
        private const val SCHEDULE_WEEKLY = 2
        private const val SCHEDULE_MONTHLY = 3
        private const val FORMAT_PDF = "pdf"
        private const val FORMAT_EXCEL = "excel"
        private const val ACTION_EMAIL = "email"
        private const val ACTION_FTP = "ftp"
        private const val ACTION_FTP_LABEL = "FTP"
        private const val REPORT_TYPE_SUMMARY = "Summary"
        private const val REPORT_TYPE_DETAIL = "Detail"
        /**
         * This is the same id the object status tab returns as its summary screen id, which is why
         * the status rows show for it.
         */
        private const val OBJECT_STATUS_SCREEN_ID = "2347"
    }
}
