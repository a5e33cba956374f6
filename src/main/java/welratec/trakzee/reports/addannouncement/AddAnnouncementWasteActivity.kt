/*
 * Collects an announcement's message, priority, delivery channels, schedule, attachment and
 * receivers, then hands it to the view model to add or update it. onCreate starts three view-model
 * requests that fill the pickers: the announcement-for list, the user tree from admins down to
 * drivers, and the citizen tree from towns down to jobs; each result arrives through a LiveData
 * observer. The receiver pickers form a cascade in which changing one level rebuilds every level
 * below it, first through the user tree and then, from the chosen companies, through the citizen
 * tree, while the company choice also requests branches for the sub-level list. Choices are kept
 * as comma-separated id strings where "0" means all. Saving runs only after isValidData passes,
 * and the save observer closes the screen with RESULT_OK.
 */
package welratec.trakzee.reports.addannouncement

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.welratec.report.detail.componentes.ReportDetailTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.base.BaseFilePickerActivity
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityAddAnnouncementWasteBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AddAnnouncementItemNew
import welratec.trakzee.models.CitizenAnnouncementItemNew
import welratec.trakzee.models.AnnouncementOverViewWasteItem
import welratec.trakzee.models.AnnouncementReceiver
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.SaveAnnouncementItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.viewmodel.AnnouncementViewWastModel
import welratec.trakzee.widget.MultiSelectionDialog
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * The waste-management form of AddAnnouncementActivity: the same receivers down the user tree, and
 * in addition the citizens of the chosen companies' towns, zones, wards and jobs (the citizen tree
 * the server gives). There is no subject or summary; the message is the announcement.
 */
class AddAnnouncementWasteActivity :
    BaseFilePickerActivity<ActivityAddAnnouncementWasteBinding>(ActivityAddAnnouncementWasteBinding::inflate) {

    /**
     * One multi-choice receiver list: its view, its dialog and the ids chosen ("0" for all).
     */
    private inner class ReceiverPicker(
        val receiverKey: String,
        val view: ReportDetailTextView,
        title: String,
        private val onChange: () -> Unit
    ) {
        /**
         * Each picker owns its own dialog; applying in it stores the ids and runs onChange, which
         * for upper levels rebuilds the levels below.
         */
        val dialog = MultiSelectionDialog(this@AddAnnouncementWasteActivity, R.style.FullScreenDialogFilter)
        /**
         * Starts at "0", so before any data arrives every level counts as fully chosen and the
         * first cascade offers every child of every parent.
         */
        var selectedIds = "0"
        /**
         * The list as shown, with the leading "All" entry; getReceiverIds reads it to turn "0"
         * into real ids, so it must stay in step with the dialog.
         */
        var items = ArrayList<SpinnerItem>()

        init {
            view.setLabelText(title)
            dialog.setTitle(title)
            // The dialog's id string replaces the selection as a whole, and onChange then rebuilds
            // the lower levels from it.
            dialog.setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    selectedIds = checkId
                    view.setValueText(checkName)
                    onChange()
                }
            })
            view.setOnValueTextViewClick {
                // An empty level, such as one whose parents have no children, shows a toast
                // instead of an empty dialog.
                if (items.isNotEmpty()) dialog.show() else makeToast(getString(R.string.no_record_found))
            }
        }

        /**
         * New choices keep the ids still among them; when none remains everything is chosen.
         */
        fun setItems(list: List<SpinnerItem>) {
            // Example: selectedIds "3,7" and new ids 7 and 9 give isAll false and selectedIds "7";
            // with only id 9 offered nothing remains, so it becomes "0" with all checked. An empty
            // list also yields "0", because none() is true for it.
            val alSelected = selectedIds.split(",").filter { it.isNotEmpty() }
            val isAll = alSelected.contains("0") || list.none { alSelected.contains(it.spinnerId) }
            selectedIds = if (isAll) "0" else list.filter { alSelected.contains(it.spinnerId) }.joinToString(",") { it.spinnerId }
            items = ArrayList()
            // "All" is only added when there is something to choose, so an empty level keeps an
            // empty item list and its dialog never opens.
            if (list.isNotEmpty()) items.add(SpinnerItem("0", getString(R.string.all), isAll))
            list.forEach { items.add(SpinnerItem(it.spinnerId, it.spinnerText, isAll || alSelected.contains(it.spinnerId))) }
            dialog.addData(items, selectedIds)
            // Shows the dialog's name text for the new selection, or the no-record text when the
            // level is empty.
            view.setValueText(if (list.isEmpty()) getString(R.string.no_record_found) else dialog.getName())
        }

        /**
         * With "0" every id passes, which lets the selected... chains keep every row of a level
         * while "All" is chosen.
         */
        fun isSelected(id: Int): Boolean =
            selectedIds == "0" || selectedIds.split(",").contains(id.toString())

        /**
         * The ids sent: every listed id when all are chosen.
         */
        fun getReceiverIds(): String =
            if (selectedIds == "0") items.filter { it.spinnerId != "0" }.joinToString(",") { it.spinnerId } else selectedIds
    }

    /**
     * Scoped to this activity, so its LiveData outlives configuration changes of the screen.
     */
    private val mAnnouncementViewWastModel: AnnouncementViewWastModel by viewModels()

    /**
     * Read once from the intent; it decides whether the edit item is loaded and whether the save
     * goes out as MODE_EDIT or MODE_ADD.
     */
    private var isEditMode = false
    /**
     * Stays 0 for a new announcement; setEditData copies the id of the item being edited.
     */
    private var mAnnouncementId = 0
    /**
     * The user tree from the server, replaced as a whole on each result; selectedAdmins,
     * selectedResellers and selectedCompanies walk it.
     */
    private var alTree = ArrayList<AddAnnouncementItemNew>()

    private lateinit var announcementForDialog: SingleSelectionDialog
    /**
     * Empty until the first announcement-for result or a choice in the dialog; validation rejects
     * an empty value.
     */
    private var mAnnouncementForId = ""

    private lateinit var adminPicker: ReceiverPicker
    private lateinit var adminSubUserPicker: ReceiverPicker
    private lateinit var resellerPicker: ReceiverPicker
    private lateinit var resellerSubUserPicker: ReceiverPicker
    private lateinit var companyPicker: ReceiverPicker
    private lateinit var companySubUserPicker: ReceiverPicker
    private lateinit var driverPicker: ReceiverPicker
    private lateinit var townPicker: ReceiverPicker
    private lateinit var zonePicker: ReceiverPicker
    private lateinit var wardPicker: ReceiverPicker
    private lateinit var jobPicker: ReceiverPicker
    /**
     * The citizen tree from the server, walked from the chosen companies down to towns, zones,
     * wards and jobs.
     */
    private var alCitizenTree = ArrayList<CitizenAnnouncementItemNew>()

    /**
     * Branches of the chosen companies, offered as sub levels; "0" is all of them.
     */
    private var subLevelDialog: MultiSelectionDialog? = null
    /**
     * Comma-separated branch ids, or "0" for every branch offered; getReceivers expands "0" from
     * the dialog's adapter.
     */
    private var mSubLevelId = "0"

    private lateinit var scheduleDialog: SingleSelectionDialog
    private lateinit var scheduleDaysDialog: MultiSelectionDialog
    /**
     * Holds one of the SCHEDULE_ constants; setScheduleViews looks its label up with first(), so
     * it must match an entry of getScheduleList.
     */
    private var mSchedule = SCHEDULE_NOW
    /**
     * Calendar day numbers joined by commas, for example "2,4" for Monday and Wednesday; only sent
     * for a weekly schedule.
     */
    private var mScheduleDays = ""
    /**
     * Both calendars start at the current time and are changed in place by pickDateTime or by the
     * edit item.
     */
    private val calStart: Calendar = Calendar.getInstance()
    private val calEnd: Calendar = Calendar.getInstance()
    /**
     * Stays empty when no attachment is chosen.
     */
    private var mFilePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarIcon(R.drawable.ic_close_new)
        isEditMode = intent.getBooleanExtra("isEditMode", false)
        setToolbarTitle(getString(R.string.announcement))

        // The pickers and dialogs must exist before the observers or setEditData touch them, since
        // both write into these lateinit fields.
        initViews()
        observeData()
        (intent.getSerializableExtra("announcementData") as? AnnouncementOverViewWasteItem)?.let {
            // The edit item is only loaded in edit mode and only when the extra is of the waste
            // overview type.
            if (isEditMode) setEditData(it)
        }
        // Runs after setEditData so the loaded schedule, dates and days are what the views show.
        setScheduleViews()

        // Back does not close the screen directly; it asks through the discard dialog, the same as
        // the toolbar home button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDiscardDialog(getString(R.string.add_object_discard_changes_label))
            }
        })

        // The three requests run side by side; the loading view is hidden by the user-tree
        // observer, not by the other two.
        if (isInternetAvailable) {
            showLoading()
            mAnnouncementViewWastModel.getAnnouncementFor()
            mAnnouncementViewWastModel.getAnnouncementDropDownData()
            mAnnouncementViewWastModel.getCitizenAnnouncementData()
        } else {
            openSettingDialog()
        }
    }

    private fun initViews() {
        binding.rdEtMessage.setLabelText(getString(R.string.message))
        binding.rdRbPriority.setLabelText(getString(R.string.announcement_priority))
        binding.rdRbPriority.setValueRadioButtons(
            arrayListOf(getString(R.string.high), getString(R.string.medium), getString(R.string.low)), true
        )
        // Index 1, the middle button, is the default priority until edit data says otherwise.
        binding.rdRbPriority.setRadioButtonStatus(1, true)
        binding.rdChkVia.setLabelText(getString(R.string.announcement_via))
        binding.rdChkVia.setValueCheckBoxes(
            arrayListOf(getString(R.string.notification), getString(R.string.email), getString(R.string.sms))
        )
        // Notification is the default channel for a new announcement.
        binding.rdChkVia.setCheckBoxStatus(0, true)

        announcementForDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        announcementForDialog.setTitle(getString(R.string.announcement_for))
        announcementForDialog.hideSearchView()
        announcementForDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                mAnnouncementForId = checkId
                binding.rdTvAnnouncementFor.setValueText(checkName)
            }
        })
        binding.rdTvAnnouncementFor.setLabelText(getString(R.string.announcement_for))
        binding.rdTvAnnouncementFor.setOnValueTextViewClick { announcementForDialog.show() }

        // Only admin, reseller, company, town, zone and ward pass callbacks that rebuild lower
        // levels; sub users, drivers and jobs end the cascade with empty callbacks.
        adminPicker = ReceiverPicker("admin", binding.rdTvAdmin, getString(R.string.admin)) { onAdminChange() }
        adminSubUserPicker = ReceiverPicker("admin_sub_user", binding.rdTvAdminSubUser, getString(R.string.admin_sub_user)) {}
        resellerPicker = ReceiverPicker("reseller", binding.rdTvReseller, getString(R.string.reseller)) { onResellerChange() }
        resellerSubUserPicker = ReceiverPicker("reseller_sub_user", binding.rdTvResellerSubUser, getString(R.string.reseller_sub_user)) {}
        companyPicker = ReceiverPicker("company", binding.rdTvCompany, getString(R.string.company)) { onCompanyChange() }
        companySubUserPicker = ReceiverPicker("company_sub_user", binding.rdTvCompanySubUser, getString(R.string.company_sub_user)) {}
        driverPicker = ReceiverPicker("driver", binding.rdTvDriverNew, getString(R.string.driver)) {}
        townPicker = ReceiverPicker("town", binding.rdTvTown, getString(R.string.town)) { onTownChange() }
        zonePicker = ReceiverPicker("zone", binding.rdTvZone, getString(R.string.zone)) { onZoneChange() }
        wardPicker = ReceiverPicker("ward", binding.rdTvWard, getString(R.string.ward)) { onWardChange() }
        jobPicker = ReceiverPicker("job", binding.rdTvJob, getString(R.string.job)) {}

        // Levels above the user's own are not offered; their lists still feed the ones below.
        when (helper.userLevelId) {
            // Hidden pickers still run their cascade; getReceivers skips them by visibility. A
            // level id other than 2 to 5 hides nothing.
            2 -> binding.rdTvAdmin.visibility = View.GONE
            3, 5 -> {
                binding.rdTvAdmin.visibility = View.GONE
                binding.rdTvAdminSubUser.visibility = View.GONE
                binding.rdTvReseller.visibility = View.GONE
            }
            4 -> {
                binding.rdTvAdmin.visibility = View.GONE
                binding.rdTvAdminSubUser.visibility = View.GONE
                binding.rdTvReseller.visibility = View.GONE
                binding.rdTvResellerSubUser.visibility = View.GONE
                binding.rdTvCompany.visibility = View.GONE
            }
        }

        // Filled by getSubLevelData; applying stores the chosen ids, and "0" stands for every
        // branch listed.
        subLevelDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter).apply {
            setTitle(getString(R.string.sub_level))
            setClickIntegration(object : DialogSelectionIntegration {
                override fun onApplyClick(checkId: String, checkName: String) {
                    mSubLevelId = checkId
                    binding.rdTvSubLevel.setValueText(checkName)
                }
            })
        }
        binding.rdTvSubLevel.setLabelText(getString(R.string.sub_level))
        binding.rdTvSubLevel.setOnValueTextViewClick {
            // Opens only once a branch response has given the adapter a non-empty list.
            if (subLevelDialog?.adapter?.all?.isNotEmpty() == true) subLevelDialog?.show()
        }

        scheduleDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        scheduleDialog.setTitle(getString(R.string.schedule))
        scheduleDialog.hideSearchView()
        scheduleDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // checkId is one of the schedule ids from getScheduleList, so it always parses as
                // an Int.
                mSchedule = checkId.toInt()
                setScheduleViews()
            }
        })
        binding.rdTvSchedule.setLabelText(getString(R.string.schedule))
        binding.rdTvSchedule.setOnValueTextViewClick {
            // The list is rebuilt on each open so the current schedule is the checked one.
            scheduleDialog.addData(getScheduleList(), mSchedule.toString())
            scheduleDialog.show()
        }

        scheduleDaysDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)
        scheduleDaysDialog.setTitle(getString(R.string.days))
        scheduleDaysDialog.hideSearchView()
        scheduleDaysDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // The stored days come from the dialog's ids without "0", while the label shows
                // the names it passed.
                mScheduleDays = scheduleDaysDialog.getAllIdsExceptZero()
                binding.rdTvScheduleDays.setValueText(checkName)
            }
        })
        binding.rdTvScheduleDays.setLabelText(getString(R.string.days))
        binding.rdTvScheduleDays.setOnValueTextViewClick {
            // Rebuilt on each open so the stored days are pre-checked.
            scheduleDaysDialog.addData(getWeekDays(), mScheduleDays)
            scheduleDaysDialog.show()
        }

        binding.rdTvStartDate.setLabelText(getString(R.string.start_date))
        binding.rdTvStartDate.setOnValueTextViewClick {
            // The label is refreshed only after both date and time are chosen.
            pickDateTime(calStart) { binding.rdTvStartDate.setValueText(formatDateTime(calStart)) }
        }
        binding.rdTvEndDate.setLabelText(getString(R.string.end_date))
        binding.rdTvEndDate.setOnValueTextViewClick {
            pickDateTime(calEnd) { binding.rdTvEndDate.setValueText(formatDateTime(calEnd)) }
        }

        binding.rdTvAttachment.setLabelText(getString(R.string.attachment))
        binding.rdTvAttachment.setValueText(getString(R.string.select_image))
        binding.rdTvAttachment.setOnValueTextViewClick {
            // The time stamp gives each picked image a distinct name; the chosen file comes back
            // through onSelectedFile.
            showImagePickerDialog("announcement_${System.currentTimeMillis()}")
        }
    }

    private fun observeData() {
        mAnnouncementViewWastModel.mGetAnnouncementForData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    val list = ArrayList(result.data.map { SpinnerItem(it.id.toString(), it.name) })
                    // The first entry becomes the default only when nothing has been chosen yet,
                    // so a choice made before the response arrives is kept.
                    if (mAnnouncementForId.isEmpty() && list.isNotEmpty()) {
                        mAnnouncementForId = list[0].spinnerId
                    }
                    announcementForDialog.addData(list, mAnnouncementForId)
                    // If the stored id is not in the list, the no-record text is shown while the
                    // id itself stays set.
                    binding.rdTvAnnouncementFor.setValueText(
                        list.firstOrNull { it.spinnerId == mAnnouncementForId }?.spinnerText
                            ?: getString(R.string.no_record_found)
                    )
                }
                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        }
        mAnnouncementViewWastModel.mGetAnnouncementNewData.observe(this) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    // The new tree replaces the old one, then the admin list is reloaded and
                    // onAdminChange rebuilds every level down to jobs.
                    alTree = result.data
                    adminPicker.setItems(alTree.map { SpinnerItem(it.adminId.toString(), it.adminName) })
                    onAdminChange()
                }
                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        }
        mAnnouncementViewWastModel.mGetCitizenAnnouncementData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // The two trees may arrive in either order: this path rebuilds towns from the
                    // current company choice, and the user-tree path reaches onTownSourceChange
                    // through onCompanyChange, so the one arriving second sees both.
                    alCitizenTree = result.data
                    onTownSourceChange()
                }
                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        }
        mAnnouncementViewWastModel.mAnnouncementData.observe(this) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    // On success the server's message is shown and the caller gets RESULT_OK; on
                    // error the screen stays open for another try.
                    makeToast(result.data)
                    setResult(RESULT_OK)
                    finish()
                }
                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        }
    }

    /**
     * Each step filters by its own picker after flattening the parent level, so with all levels at
     * "0" every company in the tree is returned.
     */
    private fun selectedAdmins() = alTree.filter { adminPicker.isSelected(it.adminId) }

    private fun selectedResellers() =
        selectedAdmins().flatMap { it.reseller }.filter { resellerPicker.isSelected(it.id) }

    private fun selectedCompanies() =
        selectedResellers().flatMap { it.company }.filter { companyPicker.isSelected(it.id) }

    /**
     * Rebuilds admin sub users and resellers from the chosen admins, then passes the change down.
     */
    private fun onAdminChange() {
        val admins = selectedAdmins()
        adminSubUserPicker.setItems(admins.flatMap { it.subUser }.map { SpinnerItem(it.id.toString(), it.name) })
        resellerPicker.setItems(admins.flatMap { it.reseller }.map { SpinnerItem(it.id.toString(), it.name) })
        onResellerChange()
    }

    /**
     * Rebuilds reseller sub users and companies from the chosen resellers, then passes the change
     * down.
     */
    private fun onResellerChange() {
        val resellers = selectedResellers()
        resellerSubUserPicker.setItems(resellers.flatMap { it.subUser }.map { SpinnerItem(it.id.toString(), it.name) })
        companyPicker.setItems(resellers.flatMap { it.company }.map { SpinnerItem(it.id.toString(), it.name) })
        onCompanyChange()
    }

    /**
     * Company is the level where the user tree meets both the branch list and the citizen tree.
     */
    private fun onCompanyChange() {
        val companies = selectedCompanies()
        companySubUserPicker.setItems(companies.flatMap { it.subUser }.map { SpinnerItem(it.id.toString(), it.name) })
        driverPicker.setItems(companies.flatMap { it.driver }.map { SpinnerItem(it.id.toString(), it.name) })
        // getReceiverIds expands "0" into the listed ids, so the branch request names each
        // company; with no companies it is empty and the sub level is cleared.
        getSubLevelData(companyPicker.getReceiverIds())
        onTownSourceChange()
    }

    /**
     * The towns are those of the chosen companies in the citizen tree.
     */
    private fun selectedCitizenCompanies() = alCitizenTree.flatMap { it.reseller }.flatMap { it.company }
        .filter { companyPicker.isSelected(it.id) }

    private fun selectedTowns() = selectedCitizenCompanies().flatMap { it.town }.filter { townPicker.isSelected(it.id) }

    private fun selectedZones() = selectedTowns().flatMap { it.zone }.filter { zonePicker.isSelected(it.id) }

    private fun selectedWards() = selectedZones().flatMap { it.ward }.filter { wardPicker.isSelected(it.id) }

    private fun onTownSourceChange() {
        // Towns come from the citizen tree, but the company ids that filter them are chosen in the
        // user tree.
        townPicker.setItems(selectedCitizenCompanies().flatMap { it.town }.map { SpinnerItem(it.id.toString(), it.name) })
        onTownChange()
    }

    private fun onTownChange() {
        // Each of these steps refills the next level from the current selection and then calls the
        // next step, ending at jobs.
        zonePicker.setItems(selectedTowns().flatMap { it.zone }.map { SpinnerItem(it.id.toString(), it.name) })
        onZoneChange()
    }

    private fun onZoneChange() {
        wardPicker.setItems(selectedZones().flatMap { it.ward }.map { SpinnerItem(it.id.toString(), it.name) })
        onWardChange()
    }

    private fun onWardChange() {
        jobPicker.setItems(selectedWards().flatMap { it.job }.map { SpinnerItem(it.id.toString(), it.name) })
    }

    /**
     * The sub levels are the branches of the chosen companies.
     */
    private fun getSubLevelData(companyIds: String) {
        // With no companies, the sub level is reset to "0" with an empty list and the no-record
        // text.
        if (companyIds.isEmpty()) {
            mSubLevelId = "0"
            subLevelDialog?.addData(ArrayList(), mSubLevelId)
            binding.rdTvSubLevel.setValueText(getString(R.string.no_record_found))
        }
        // No request is made without companies or without a connection; offline, the previous
        // branch list stays as it was.
        if (companyIds.isEmpty() || !isInternetAvailable) return
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views are changed.
        getRemote().getBranch(helper.userId, companyIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<ArrayList<BranchItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
                    // "All" leads the list; the ids chosen before stay chosen when still offered.
                    val alSelected = mSubLevelId.split(",")
                    // A null data list counts as empty: none() is then true, so the selection
                    // becomes "0" and only "All" is offered.
                    val branchIds = response.data?.map { it.branchId }.orEmpty()
                    val isAll = alSelected.contains("0") || branchIds.none { alSelected.contains(it) }
                    // Example: "12,15" with branches 15 and 20 returned gives "15", and the list
                    // checks 15 but not 20 or "All".
                    mSubLevelId = if (isAll) "0" else branchIds.filter { alSelected.contains(it) }.joinToString(",")
                    val list = ArrayList<SpinnerItem>()
                    list.add(SpinnerItem("0", getString(R.string.all), isAll))
                    response.data?.forEach {
                        list.add(SpinnerItem(it.branchId, it.branchName, isAll || alSelected.contains(it.branchId)))
                    }
                    subLevelDialog?.addData(list, mSubLevelId)
                    binding.rdTvSubLevel.setValueText(subLevelDialog?.getName().orEmpty())
                }
            })
    }

    /**
     * The ids are the schedule constants as strings; the dialog, setScheduleViews and setEditData
     * all match mSchedule against them.
     */
    private fun getScheduleList(): ArrayList<SpinnerItem> = arrayListOf(
        SpinnerItem(SCHEDULE_NOW.toString(), getString(R.string.now)),
        SpinnerItem(SCHEDULE_ONCE.toString(), getString(R.string.once)),
        SpinnerItem(SCHEDULE_DAILY.toString(), getString(R.string.everyday)),
        SpinnerItem(SCHEDULE_WEEKLY.toString(), getString(R.string.weekly))
    )

    /**
     * Week days numbered 1 (Sunday) to 7, as Calendar numbers them, in the app language.
     */
    private fun getWeekDays(): ArrayList<SpinnerItem> {
        // The weekdays array from DateFormatSymbols is indexed by Calendar day numbers, with index
        // 0 unused, so names[day] fits the loop below.
        val names = DateFormatSymbols(Locale.getDefault()).weekdays
        val list = ArrayList<SpinnerItem>()
        // A day is checked when its number appears in mScheduleDays; an empty string checks none.
        val alSelected = mScheduleDays.split(",")
        for (day in Calendar.SUNDAY..Calendar.SATURDAY) {
            list.add(SpinnerItem(day.toString(), names[day], alSelected.contains(day.toString())))
        }
        return list
    }

    /**
     * Sending now needs no dates; once needs the start; every day needs both dates, and weekly also
     * the days.
     */
    private fun setScheduleViews() {
        // first() requires a match, so mSchedule must be one of the four listed constants.
        binding.rdTvSchedule.setValueText(getScheduleList().first { it.spinnerId == mSchedule.toString() }.spinnerText)
        binding.rdTvStartDate.visibility = if (mSchedule != SCHEDULE_NOW) View.VISIBLE else View.GONE
        binding.rdTvEndDate.visibility =
            if (mSchedule == SCHEDULE_DAILY || mSchedule == SCHEDULE_WEEKLY) View.VISIBLE else View.GONE
        binding.rdTvScheduleDays.visibility = if (mSchedule == SCHEDULE_WEEKLY) View.VISIBLE else View.GONE
        // Both dates are refreshed even when hidden, so they are current when the schedule later
        // shows them.
        binding.rdTvStartDate.setValueText(formatDateTime(calStart))
        binding.rdTvEndDate.setValueText(formatDateTime(calEnd))
        // Example: mScheduleDays "2,4" gives the names of Monday and Wednesday, joined by a comma;
        // no days gives the select text.
        val dayNames = getWeekDays().filter { it.isChecked }.joinToString(",") { it.spinnerText }
        binding.rdTvScheduleDays.setValueText(dayNames.ifEmpty { getString(R.string.select) })
    }

    private fun pickDateTime(calendar: Calendar, onPicked: () -> Unit) {
        // The date is written into the calendar first; the time dialog then sets hour and minute
        // and zeroes the seconds.
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            // If the time dialog is dismissed, the new date stays in the calendar but onPicked is
            // not run, so the label keeps its old text.
            TimePickerDialog(this, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                onPicked()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), Utility.isUserTime24HourFormate()).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // One second before now keeps today selectable while days in the past are blocked.
            datePicker.minDate = System.currentTimeMillis() - 1000
        }.show()
    }

    /**
     * Formats the instant in the user's date and time format, used for both date labels.
     */
    private fun formatDateTime(calendar: Calendar): String =
        DateUtility.getUserFormattedDateAndTime(this, calendar.timeInMillis)

    private fun setEditData(item: AnnouncementOverViewWasteItem) {
        mAnnouncementId = item.announcementId
        binding.rdEtMessage.setValueText(item.message)
        // A schedule type that is not listed leaves mSchedule at its default of sending now.
        if (getScheduleList().any { it.spinnerId == item.scheduleType.toString() }) mSchedule = item.scheduleType
        mScheduleDays = item.days
        // Zero or negative dates leave the calendar at the current time.
        if (item.startDate > 0) calStart.timeInMillis = item.startDate
        if (item.endDate > 0) calEnd.timeInMillis = item.endDate
        // Accepts a number or the localized word: "1" or high picks button 0, "3" or low picks
        // button 2, and any other value, including "2", picks the middle one.
        when (item.priority.lowercase(Locale.ROOT)) {
            "1", getString(R.string.high).lowercase() -> binding.rdRbPriority.setRadioButtonStatus(0, true)
            "3", getString(R.string.low).lowercase() -> binding.rdRbPriority.setRadioButtonStatus(2, true)
            else -> binding.rdRbPriority.setRadioButtonStatus(1, true)
        }
        // Example: "Email, SMS" gives ["email", "sms"], so email and sms are checked and the
        // default notification box is cleared.
        val alVia = item.announcementVia.lowercase(Locale.ROOT).split(",").map { it.trim() }
        binding.rdChkVia.setCheckBoxStatus(0, alVia.contains(VIA_NOTIFICATION) || alVia.contains(getString(R.string.notification).lowercase()))
        binding.rdChkVia.setCheckBoxStatus(1, alVia.contains(VIA_EMAIL) || alVia.contains(getString(R.string.email).lowercase()))
        binding.rdChkVia.setCheckBoxStatus(2, alVia.contains(VIA_SMS) || alVia.contains(getString(R.string.sms).lowercase()))
    }

    override fun onSelectedFile(file: File, isDocument: Boolean) {
        // Only the path is kept; the file itself is read when the save item is built.
        mFilePath = file.absolutePath
        binding.rdTvAttachment.setValueText(file.name)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        // Help, reset and delete are hidden; the save item is handled in onOptionsItemSelected.
        menu.findItem(R.id.menu_help)?.isVisible = false
        menu.findItem(R.id.menu_reset)?.isVisible = false
        menu.findItem(R.id.menu_delete)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                showDiscardDialog(getString(R.string.add_object_discard_changes_label))
                return true
            }
            R.id.menu_save -> {
                // The save request goes out only when every check passes; otherwise isValidData
                // has already shown its toast.
                if (isValidData()) saveAnnouncement()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Example: notification and sms checked give "notification,sms"; nothing checked gives an
     * empty string, which validation rejects.
     */
    private fun getVia(): String {
        val alVia = ArrayList<String>()
        if (binding.rdChkVia.getCheckBoxStatus(0)) alVia.add(VIA_NOTIFICATION)
        if (binding.rdChkVia.getCheckBoxStatus(1)) alVia.add(VIA_EMAIL)
        if (binding.rdChkVia.getCheckBoxStatus(2)) alVia.add(VIA_SMS)
        return alVia.joinToString(",")
    }

    private fun getReceivers(): ArrayList<AnnouncementReceiver> {
        val alReceiver = ArrayList<AnnouncementReceiver>()
        // Always added first, even when empty, so the list has at least one entry; isValidData
        // relies on this.
        alReceiver.add(AnnouncementReceiver("announcement_for", mAnnouncementForId))
        // Only visible pickers are sent; a "0" picker sends every id it lists, and an empty level
        // adds no entry.
        listOf(
            adminPicker, adminSubUserPicker, resellerPicker, resellerSubUserPicker,
            companyPicker, companySubUserPicker, driverPicker, townPicker, zonePicker, wardPicker, jobPicker
        ).filter { it.view.visibility == View.VISIBLE }.forEach { picker ->
            val ids = picker.getReceiverIds()
            if (ids.isNotEmpty()) alReceiver.add(AnnouncementReceiver(picker.receiverKey, ids))
        }
        // With "0", every branch in the adapter except "All" is sent; with no branches loaded
        // nothing is added.
        val subLevelIds = if (mSubLevelId == "0") {
            subLevelDialog?.adapter?.copyAll?.filter { it.spinnerId != "0" }?.joinToString(",") { it.spinnerId }.orEmpty()
        } else mSubLevelId
        if (subLevelIds.isNotEmpty()) alReceiver.add(AnnouncementReceiver("sub_level", subLevelIds))
        return alReceiver
    }

    /**
     * Checked in screen order; only the first gap is shown.
     */
    private fun isValidData(): Boolean {
        // The receivers are built in full here and again in saveAnnouncement.
        val receivers = getReceivers()
        return when {
            mAnnouncementForId.isEmpty() -> {
                makeToast(getString(R.string.please_select_announcement_for))
                false
            }
            // Fewer than two entries means only announcement_for is present, so no receiver list
            // gave any ids.
            receivers.size < 2 -> {
                makeToast(getString(R.string.please_select_receiver))
                false
            }
            binding.rdEtMessage.getValueText().isNullOrBlank() -> {
                makeToast(getString(R.string.please_enter_message))
                false
            }
            getVia().isEmpty() -> {
                makeToast(getString(R.string.please_select_announcement_via))
                false
            }
            // Weekly needs days; daily and weekly need an end strictly after the start, so equal
            // times such as both 10:00 are refused.
            mSchedule == SCHEDULE_WEEKLY && mScheduleDays.isEmpty() -> {
                makeToast(getString(R.string.please_select_schedule_days))
                false
            }
            (mSchedule == SCHEDULE_DAILY || mSchedule == SCHEDULE_WEEKLY) && calEnd.timeInMillis <= calStart.timeInMillis -> {
                makeToast(getString(R.string.end_date_greater_than_start_date))
                false
            }
            else -> true
        }
    }

    private fun saveAnnouncement() {
        // Without a connection the settings dialog opens and nothing is sent.
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        Utility.hideKeyboard(this, binding.root)
        // Fields the schedule does not use are sent as "" or 0: days only for weekly, start for
        // every schedule but now, end only for daily and weekly. The priority is the checked
        // button's Int tag plus one, so a tag of 0 gives "1".
        val item = SaveAnnouncementItem(
            userId = helper.userId,
            projectId = helper.selectedProjectId,
            announcementId = mAnnouncementId,
            userLevelId = helper.userLevelId,
            priority = ((binding.rdRbPriority.getCheckedRadioButton().tag as Int) + 1).toString(),
            announcementVia = getVia(),
            message = binding.rdEtMessage.getValueText().orEmpty().trim(),
            schedule = mSchedule,
            days = if (mSchedule == SCHEDULE_WEEKLY) mScheduleDays else "",
            startDate = if (mSchedule != SCHEDULE_NOW) calStart.timeInMillis else 0,
            endDate = if (mSchedule == SCHEDULE_DAILY || mSchedule == SCHEDULE_WEEKLY) calEnd.timeInMillis else 0,
            mode = if (isEditMode) MODE_EDIT else MODE_ADD,
            fileAbsolutePath = mFilePath,
            receiverData = getReceivers()
        )
        showLoading()
        // The result comes back through mAnnouncementData, whose observer hides the loading and
        // closes on success.
        mAnnouncementViewWastModel.saveAnnouncement(this, item)
    }

    companion object {
        /**
         * The mode and schedule values come from Constants; the via strings are both sent by
         * getVia and matched by setEditData.
         */
        private const val MODE_ADD = Constants.INSERT_MODE
        private const val MODE_EDIT = Constants.UPDATE_MODE
        private const val SCHEDULE_NOW = Constants.NOW
        private const val SCHEDULE_ONCE = Constants.ONE_TIME
        private const val SCHEDULE_DAILY = Constants.DAILY
        private const val SCHEDULE_WEEKLY = Constants.WEEKLY
        private const val VIA_NOTIFICATION = "notification"
        private const val VIA_EMAIL = "email"
        private const val VIA_SMS = "sms"
    }
}
