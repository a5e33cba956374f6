/*
 * Lets the user add a vehicle expense or, when an expense arrives in the intent, edit or delete
 * it. Every choice is collected into one AddExpenseItem (saveItem), which is sent with a mode of
 * 0, 1 or 2. onCreate builds all selection dialogs and date pickers in init and registers LiveData
 * observers on ExpenseDetailViewModel, then applies edit data and the single-vehicle flag from the
 * intent. Data loads cascade: company results trigger branch, expense-type and fuel-source
 * requests, and branch results trigger vehicle requests; the company, branch and vehicle observers
 * pick the first entry when the stored id is "0". Category and expense type choices decide which
 * fields and date rows are shown. validationControl copies field text into saveItem before the
 * save request, and a successful save finishes the screen with RESULT_OK.
 */
package welratec.trakzee.main.expense

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.DatePicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.base.BaseFilePickerActivity
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityExpenseDetailBinding
import welratec.trakzee.extension.getDateTimeForAPI
import welratec.trakzee.extension.gone
import welratec.trakzee.extension.isAlphaNumeric
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extension.visible
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.expense.filter.dialog.SingleSelectionDialog
import welratec.trakzee.models.AddExpenseItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.ExpenseCategoryTypeItem
import welratec.trakzee.models.ExpenseOverViewItem
import welratec.trakzee.widget.DateTimePickDialog
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

/**
 * Acts as its own listener for three things: the DateTimePickDialog apply and cancel callbacks, a
 * TextWatcher that only marks edits, and the OnDateSetListener shared by the from-date and to-date
 * DatePickerDialogs.
 */
class ExpenseDetailActivity : BaseFilePickerActivity<ActivityExpenseDetailBinding>(ActivityExpenseDetailBinding::inflate),
    DateTimePickDialog.DateTimePickerClickIntegration, TextWatcher, DatePickerDialog.OnDateSetListener {

    /**
     * Ids compared with server-provided category and type ids (categoryId, typeId), plus the two
     * jobAllocation values; the code only branches on equality with them.
     */
    companion object {
        /**
         * Category tied to radio button 0 in hideShowCategoryCell; it has a single expense date
         * and no to-date.
         */
        const val VARIABLE_CATEGORY = 4470
        /**
         * Category that shows the to-date row and requires a to-date in validationControl.
         */
        const val FIX_CATEGORY = 4471
        /**
         * Fuel type shows filled litre, fuel source, fuel type and location. It uses date plus
         * time and triggers the odometer, work hour and location fetch.
         */
        const val FUEL = 4472
        const val TIRE = 4473
        const val MAINTENANCE = 4474
        const val BREAKDOWNS = 4475
        const val ACCIDENTS = 4476
        /**
         * Toll type behaves like FUEL for the date-time format, the location row and the
         * extra-data fetch, but shows no litre or fuel fields.
         */
        const val EXPENSE_TYPE_TOLL = 4478
        /**
         * Stored in saveItem.jobAllocation when allocation radio button 0 is checked;
         * JOB_COMPLETED is stored otherwise.
         */
        const val JOB_IN_PROGRESS = 1
        const val JOB_COMPLETED = 2
    }

    var menuHelpVideo: MenuItem? = null

    private lateinit var mExpenseDetailModel: ExpenseDetailViewModel
    private lateinit var companyDialog: SingleSelectionDialog
    private lateinit var branchDialog: SingleSelectionDialog
    private lateinit var objectDialog: SingleSelectionDialog
    private lateinit var expenseTypeDialog: SingleSelectionDialog
    private lateinit var expenseSubTypeDialog: SingleSelectionDialog
    private lateinit var mExpenseDateTimePicker: DateTimePickDialog
    private lateinit var dateTimePickerDialog: DatePickerDialog
    private lateinit var toDateTimePickerDialog: DatePickerDialog
    private lateinit var fuelSourceDialog:SingleSelectionDialog
    private lateinit var fuelTypeDialog:SingleSelectionDialog
    private lateinit var expenseJobDialog:SingleSelectionDialog
    /**
     * From/expense date. It keeps its time of day across date-only picks because onDateSet changes
     * only day, month and year.
     */
    private var fromCal: Calendar = Calendar.getInstance()
    /**
     * To-date, used only for FIX_CATEGORY; validationControl copies it to saveItem.toDate.
     */
    private var toCal: Calendar = Calendar.getInstance()
    /**
     * Read from the intent after init has run. When true, the company, branch and vehicle rows are
     * hidden and the vehicle id comes from the "vehicleId" extra.
     */
    private var isFromSingleVehicle = false
    private var isShowToDate = false
    /**
     * Tells onDateSet which calendar the shared DatePickerDialog listener writes: true for the
     * expense/from date, false for the to-date.
     */
    private var isFromDate = false
    /**
     * True only after setEditModeData. It locks selection rows, shows the delete menu, and
     * suppresses fuel-source loading and the sub-type reload in hideShowCategoryCell.
     */
    private var isEdit = false
    /**
     * Set by selections, date picks and text edits. onBackPressed asks before discarding only when
     * this is true and an expenseId is present.
     */
    private var isDataChange = false
    private var mode = 0 //0 for insert, 1 for update ,2 for delete
    /**
     * Single accumulator for everything sent to insertUpdateExpense; dialog callbacks and
     * validationControl write into it directly.
     */
    private lateinit var saveItem: AddExpenseItem
    /**
     * Opened by the help menu item only when it is an http or https URL.
     */
    var videoUrl = ""
    /**
     * Category list from the expense-type response. Each category's subType holds the expense
     * types, and each type may carry its own subType list.
     */
    var typeItem: ArrayList<ExpenseCategoryTypeItem> = ArrayList()
    /**
     * Pattern for the expense and to-date labels. Edit mode may replace it with the intent's
     * "dateFormat" extra, and fuel and toll append " HH:mm".
     */
    private var DATE_FORMAT = "dd-MM-yyyy"

    /**
     * saveItem must exist before init, because init's dialog callbacks and updateExpenseDate read
     * it. init also creates mExpenseDateTimePicker, which setEditModeData needs for its
     * updateExpenseDate call. LiveData observers registered in init deliver only once the activity
     * is started, so they see the edit data and flags set below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayHomeButton()
        bindToolBar()
        setToolbarTitle(getString(R.string.add_expense))
        saveItem = AddExpenseItem()
        saveItem.userId = helper.userId
        init()
        // An ExpenseOverViewItem.Expense under "dataItem" switches the screen to edit mode.
        // Without it, mode stays 0 and a new expense is added.
        intent?.let {
            (it.getSerializableExtra("dataItem") as ExpenseOverViewItem.Expense?)?.let { expenseItem ->
                setEditModeData(expenseItem)
            }
            isFromSingleVehicle = it.getBooleanExtra("isFromSingleVehicle", false)
            if (isFromSingleVehicle) {
                binding.rdTvCompany.gone()
                binding.rdTvBranch.gone()
                binding.rdTvObject.gone()
                // A missing "vehicleId" extra gives "0", which validationControl rejects as no
                // vehicle selected.
                saveItem.objectId = it.getIntExtra("vehicleId",0).toString()
            }
        }
    }

    /**
     * Switches to edit mode: sets isEdit and mode 1 (update), locks the rows that define the
     * expense, copies every stored value into saveItem and the fields, and restores both calendars
     * from expenseFrom and expenseTo.
     */
    private fun setEditModeData(expenseItem: ExpenseOverViewItem.Expense) {
        isEdit = true
        setToolbarTitle(getString(R.string.edit_expense))
        mode = 1
        DATE_FORMAT = intent.getStringExtra("dateFormat") ?: DATE_FORMAT
        binding.rdTvCompany.setReadOnlyMode(true)
        binding.rdTvBranch.setReadOnlyMode(true)
        binding.rdTvObject.setReadOnlyMode(true)
        binding.rdRbCategory.setReadOnlyMode(true)
        binding.rdTvExpenseType.setReadOnlyMode(true)
        binding.rdTvExpenseSubType.setReadOnlyMode(true)
        binding.rdTvFuelSource.setReadOnlyMode(true)
        binding.rdRbJobAllocation.setReadOnlyMode(true)
        binding.rdTvJob.setReadOnlyMode(true)
        binding.rdConsiderJob.gone()
        // A jobId of 0 means the expense has no job, so the job row is hidden.
        if(expenseItem.jobId == 0){
            binding.rdTvJob.gone()
        }

        saveItem.companyId = expenseItem.companyId
        saveItem.branchId = expenseItem.branchId
        saveItem.expenseId = expenseItem.expenseId
        saveItem.objectId = expenseItem.vehicleId.toString()
        saveItem.odometer = expenseItem.odometer
        saveItem.description = expenseItem.description
        saveItem.filledLiter = expenseItem.filledLiter
        saveItem.amount = expenseItem.amount
        saveItem.fromDate = expenseItem.expenseFrom
        saveItem.workHour = expenseItem.engineHour.toInt()
        saveItem.toDate = expenseItem.expenseTo
        saveItem.categoryId = expenseItem.categoryId
        saveItem.typeId = expenseItem.typeId
        saveItem.referenceNumber = expenseItem.referenceNumber
        saveItem.fuelSourceId = expenseItem.fuelSourceId
        saveItem.fuelSourceName = expenseItem.fuelSourceName
        saveItem.fuelTypeId = expenseItem.fuelTypeId
        saveItem.jobAllocation = expenseItem.jobAllocation
        saveItem.expenseJobId = expenseItem.jobId
        saveItem.jobName = expenseItem.jobName


        binding.rdEtReferenceNumber.setValueText(expenseItem.referenceNumber)
        binding.rdEtAmount.setValueText(expenseItem.amount.toString())
        binding.rdEtDescription.setValueText(expenseItem.description)
        binding.rdEtOdometer.setValueText("${expenseItem.odometer}")
        binding.rdEtEngineHour.setValueText("${expenseItem.engineHour}")
        binding.rdEtFilledLitre.setValueText(expenseItem.filledLiter.toString())
        // Only the part after the last '/' is shown. An attachment without '/' is shown whole,
        // because lastIndexOf returns -1 and substring then starts at 0.
        binding.rdTvFilePicker.setValueText(expenseItem.attachment.substring(expenseItem.attachment.lastIndexOf('/') + 1))
        binding.rdTvExpenseSubType.setValueText(expenseItem.expenseSubType)
        binding.rdTvFuelSource.setValueText(expenseItem.fuelSourceName)
        binding.rdTvJob.setValueText(expenseItem.jobName)
        fromCal.timeInMillis = expenseItem.expenseFrom
        toCal.timeInMillis = expenseItem.expenseTo
        // Text watchers are attached only after the fields above are prefilled. Loading the record
        // therefore does not set isDataChange; only later typing does.
        binding.rdEtOdometer.getValueEditText()?.addTextChangedListener(this)
        binding.rdEtFilledLitre.getValueEditText()?.addTextChangedListener(this)
        binding.rdEtAmount.getValueEditText()?.addTextChangedListener(this)
        binding.rdEtEngineHour.getValueEditText()?.addTextChangedListener(this)
        binding.rdEtDescription.getValueEditText()?.addTextChangedListener(this)
        binding.rdEtLocationAddress.setValueText(expenseItem.location)

        // Re-renders the date label with the intent's DATE_FORMAT, which init's earlier call could
        // not yet use.
        updateExpenseDate()
    }

    /**
     * Save validates first; only then is the insert (mode 0) or update (mode 1) request sent with
     * saveItem. The mInsertUpdateDeleteData observer closes the screen on success.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.menu_delete -> deleteDialog()
            item.itemId == R.id.menu_save -> if (validationControl()) {
                mExpenseDetailModel.insertUpdateExpense(this, mode, saveItem)
                showProgressDialog(true)
            }
            item.itemId == R.id.menu_help -> {
                //make sure the url is valid
                if(URLUtil.isHttpsUrl(videoUrl) || URLUtil.isHttpUrl(videoUrl)){
                    watchYoutubeVideo(videoUrl)
                }
                else makeToast(getString(R.string.invalid_url))
            }
        }
        // Every item, including home/up, still falls through to the base handler.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after onCreate, so isEdit is already settled when the delete item's visibility is set.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        menu?.findItem(R.id.menu_reset)?.isVisible = false
        menu?.findItem(R.id.menu_delete)?.isVisible = isEdit
        menuHelpVideo = menu?.findItem(R.id.menu_help)
        // Help video data is requested only when the helper flag is on.
        if (helper.isHelpVideo) getHelpVideo()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Builds the view model and all single-selection dialogs with their callbacks, then wires
     * clicks and starts requests. updateExpenseDate needs mExpenseDateTimePicker, so the picker is
     * created before that call.
     */
    private fun init() {
        mExpenseDetailModel = ViewModelProvider(this).get(ExpenseDetailViewModel::class.java)
        companyDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        companyDialog.setTitle(getString(R.string.company))
        companyDialog.onItemClick = ({ id, companyName ->
            binding.rdTvCompany.setValueText(companyName)
            // Ids are compared as strings. Reselecting the same company skips all reloads and only
            // sets isDataChange.
            if (!id.toString().equals(saveItem.companyId, true)) {
                // Company changed
                saveItem.branchId = "0"
                // Resetting to "0" makes the branch and vehicle observers auto-select the first
                // entry of the new lists. Example: switching to company 12 clears the branch;
                // getBranchData("12") returns branch 5 first, so branchId becomes "5". Vehicles
                // for ("12", "5") then load and the first vehicle is picked.
                saveItem.objectId = "0"

                mExpenseDetailModel.getBranchData(id.toString())
                showProgressDialog(true)

                // Expense type, sub-type and fuel source belonged to the previous company, so they
                // are cleared before the new company's lists load.
                saveItem.typeId = 0
                saveItem.subTypeId = 0
                saveItem.subTypeName = ""
                saveItem.fuelSourceId = 0
                saveItem.fuelSourceName = ""
                mExpenseDetailModel.getExpenseType(id)
                showLoading()

                // Skipped in edit mode by getFuelSourceDate.
                getFuelSourceDate(id)
            }
            saveItem.companyId = id.toString()
            isDataChange = true
        })
        // The company row is locked for user level 4.
        if (helper.userLevelId == 4) binding.rdTvCompany.setReadOnlyMode(true)
        branchDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        branchDialog.setTitle(getString(R.string.branch))
        branchDialog.onItemClick = ({ id, branchName ->
            binding.rdTvBranch.setValueText(branchName)
            // Same pattern as company: only a different branch clears the vehicle and reloads
            // vehicles for the stored company.
            if (!id.toString().equals(saveItem.branchId, true)) {
                // Branch changed
                saveItem.objectId = "0"
                mExpenseDetailModel.getVehicleData(saveItem.companyId, id.toString())
                showProgressDialog(true)
            }
            saveItem.branchId = id.toString()
            isDataChange = true
        })
        objectDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        objectDialog.setTitle(getString(R.string.vehicle))
        // Choosing a vehicle refreshes odometer, work hour and location only when the current type
        // is FUEL or EXPENSE_TYPE_TOLL; getExtraDataOnFuelAndToll returns early for other types.
        objectDialog.onItemClick = ({ id, objectName ->
            binding.rdTvObject.setValueText(objectName)
            saveItem.objectId = id.toString()
            isDataChange = true

            // Fetch odometer, work hour and location for fuel and toll expenses
            getExtraDataOnFuelAndToll()
        })
        expenseTypeDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        expenseTypeDialog.searchHide()
        expenseTypeDialog.setTitle(getString(R.string.expense_type))
        // Selecting a type clears filled litre and the sub-type, adjusts field visibility, reloads
        // the sub-type list, reformats the date and may fetch extra data. typeId is stored before
        // those later calls because they read it.
        expenseTypeDialog.onItemClick = ({ id, expenseName ->
            binding.rdEtFilledLitre.setValueText("")
            binding.rdTvExpenseType.setValueText(expenseName)
            sHowFieldBasedOnTypeSelect(id)

            saveItem.typeId = id
            saveItem.subTypeId = 0
            saveItem.subTypeName = ""
            isDataChange = true
            updateSubTypeBasedOnTypeSelect(id)

            updateExpenseDate()

            getExtraDataOnFuelAndToll()

        })
        expenseSubTypeDialog = SingleSelectionDialog(
            context = this,
            R.style.FullScreenDialogFilter,
            showAddMenu = true,
            title = getString(R.string.expense_add_sub_type),
            hint = getString(R.string.expense_sub_type_name),
            messageValidation = getString(R.string.expense_enter_sub_type_name)
        )
        expenseSubTypeDialog.searchHide()
        expenseSubTypeDialog.setTitle(getString(R.string.expense_sub_type))
        // A negative id is stored as 0, while the name is still kept in subTypeName.
        expenseSubTypeDialog.onItemClick = { id, name ->
            binding.rdTvExpenseSubType.setValueText(name)
            saveItem.subTypeId = if(id < 0) 0 else id
            saveItem.subTypeName = name
            isDataChange = true
        }

        // Fuel source selections go straight into saveItem without setting isDataChange.
        fuelSourceDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter, true, -1, getString(R.string.fuel_source), getString(R.string.fuel_source_name), getString(R.string.expense_fuel_source_name_label_value))
        fuelSourceDialog.setTitle(getString(R.string.fuel_source))
        fuelSourceDialog.onItemClick = { id, name ->
            binding.rdTvFuelSource.setValueText(name)
            saveItem.fuelSourceId = id
            saveItem.fuelSourceName = name
        }

        fuelTypeDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        fuelTypeDialog.setTitle(getString(R.string.fuel_type))
        fuelTypeDialog.onItemClick = { id, name ->
            binding.rdTvFuelType.setValueText(name)
            saveItem.fuelTypeId = id
            saveItem.fuelTypeName = name
            isDataChange = true
        }

        // dateTimePickerDialog must exist before any date click. mExpenseDateTimePicker is given
        // fromCal for both of its default dates.
        setUpFromCalender()
        mExpenseDateTimePicker = DateTimePickDialog(this)
        mExpenseDateTimePicker.singleTab(true)
        mExpenseDateTimePicker.tab0Text(resources.getString(R.string.date))
        mExpenseDateTimePicker.setDefaultDate(fromCal, fromCal)
        mExpenseDateTimePicker.setClickIntegration(this, 31)

        //job list selection
        expenseJobDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        expenseJobDialog.setTitle(getString(R.string.job))
        expenseJobDialog.onItemClick = { id, name ->
            binding.rdTvJob.setValueText(name)
            saveItem.expenseJobId = id
            saveItem.jobName = name
            isDataChange = true
        }

        // The to-date picker gets fromCal as its minimum, so a to-date cannot precede the from
        // date.
        setUpToCalender()
        updateExpenseDate()
        allClick()
        // Requests start last, after every dialog the observers fill has been created.
        applyAllApiCall()
    }

    /**
     * Attaches a WorkHourTextWatcher to the engine-hour field.
     */
    private fun setHHMMTestChangeListenerToWorkHour() {
        binding.rdEtEngineHour.getValueEditText()?.addTextChangedListener(WorkHourTextWatcher())
    }

    /**
     * The pattern depends on the current typeId. With DATE_FORMAT "dd-MM-yyyy", fuel and toll show
     * "dd-MM-yyyy HH:mm" and every other type shows "dd-MM-yyyy". The date-time picker is also
     * reset to fromCal.
     */
    private fun updateExpenseDate() {
        val formateDate = if(saveItem.typeId == EXPENSE_TYPE_TOLL || saveItem.typeId == FUEL) "$DATE_FORMAT HH:mm" else DATE_FORMAT
        binding.rdTvExpenseDate.setValueText(DateUtility.getFormatDate(formateDate, fromCal.time))
        mExpenseDateTimePicker.setDefaultDate(fromCal, fromCal)
    }

    /**
     * Looks up the selected type inside the current category. If showSubType is false, the
     * sub-type row is hidden and the function returns from inside the let. If no match is found,
     * nothing changes.
     */
    private fun updateSubTypeBasedOnTypeSelect(selectedId: Int) {
        val subTypeItemList = ArrayList<DefaultItem>()
        typeItem.firstOrNull { it.id == saveItem.categoryId}?.subType?.firstOrNull { it.id == selectedId }?.let { expenseSubTypeItem ->
            if (!expenseSubTypeItem.showSubType){
                binding.rdTvExpenseSubType.gone()
                return
            }
            binding.rdTvExpenseSubType.visible()
            expenseSubTypeItem.subType?.let {
                // An empty sub-type list leaves the dialog and label as they were.
                if (it.isNotEmpty()) {
                    subTypeItemList.addAll(it)
                    expenseSubTypeDialog.addData(subTypeItemList, 0)
                    binding.rdTvExpenseSubType.setValueText(getString(R.string.select))
                }
            }
        }
    }

   /**
    * Fuel sources load only when adding; in edit mode the fuel source row is read-only and keeps
    * the stored name.
    */
   private fun getFuelSourceDate(companyId:Int){
        if(!isEdit){
            mExpenseDetailModel.getFuelSource(companyId)
            showLoading()
        }
    }


    /**
     * Hides the type-specific fields, then shows them per type. FUEL gets engine hour, odometer
     * and filled litre; TIRE, MAINTENANCE, BREAKDOWNS and ACCIDENTS get engine hour and odometer;
     * any other id leaves all four hidden.
     */
    private fun sHowFieldBasedOnTypeSelect(checkId: Int) {
        binding.rdEtFilledLitre.gone()
        binding.rdEtEngineHour.gone()
        binding.rdEtOdometer.gone()
        binding.rdEtLocationAddress.gone()
        when (checkId) {
            FUEL -> {
                binding.rdEtEngineHour.visible()
                binding.rdEtOdometer.visible()
                binding.rdEtFilledLitre.visible()
            }

            TIRE , MAINTENANCE , BREAKDOWNS , ACCIDENTS -> {
                binding.rdEtEngineHour.visible()
                binding.rdEtOdometer.visible()
                // checkId cannot be FUEL in this branch, so filled litre stays hidden for these
                // types.
                binding.rdEtFilledLitre.visibility = if(checkId == FUEL) View.VISIBLE else View.GONE
            }
        }
        // Fuel source and fuel type appear only for FUEL; location appears for FUEL or
        // EXPENSE_TYPE_TOLL.
        binding.rdTvFuelSource.visibility = if(checkId == FUEL) View.VISIBLE else View.GONE
        binding.rdTvFuelType.visibility = if(checkId == FUEL) View.VISIBLE else View.GONE
        binding.rdEtLocationAddress.visibility = if(checkId == FUEL || checkId == EXPENSE_TYPE_TOLL) View.VISIBLE else View.GONE
    }

    /**
     * Starts the fuel-type request, plus the company request outside single-vehicle entry, and
     * registers one observer per view-model LiveData. The result observers hide the progress
     * dialog or loading indicator they answer and turn errors into server-exception toasts.
     */
    private fun applyAllApiCall() {
        // Single-vehicle entry skips the company list, since the company, branch and vehicle rows
        // are hidden.
        if (!isFromSingleVehicle) {
            mExpenseDetailModel.getCompanyData()
            showProgressDialog(true)
        }
        mExpenseDetailModel.getFuelTypes()
        mExpenseDetailModel.mCompanyData.observe(this) { result ->
            showProgressDialog(false)
            when (result) {
                is Result.Success -> {
                    // With no company chosen yet, the first company is selected. Otherwise the
                    // list is loaded with the stored id (for example from edit mode), and the
                    // label shows the dialog's name for it.
                    if (result.data.isNotEmpty() && saveItem.companyId == "0") {
                        binding.rdTvCompany.setValueText(result.data[0].name)
                        saveItem.companyId = result.data[0].id.toString()
                        companyDialog.addData(result.data, saveItem.companyId.toInt())
                    } else {
                        companyDialog.addData(result.data, saveItem.companyId.toInt())
                        binding.rdTvCompany.setValueText(companyDialog.name())
                    }
                    // A non-empty list continues the cascade with branches, expense types and fuel
                    // sources for saveItem.companyId.
                    if (result.data.isNotEmpty()) {
                        mExpenseDetailModel.getBranchData(saveItem.companyId)
                        showProgressDialog(true)
                        mExpenseDetailModel.getExpenseType(saveItem.companyId.toInt())
                        showLoading()
                        getFuelSourceDate(saveItem.companyId.toInt())
                    } else {
                        // No companies means no branches either, so both labels show no record
                        // found.
                        binding.rdTvCompany.setValueText(getString(R.string.no_record_found))
                        binding.rdTvBranch.setValueText(getString(R.string.no_record_found))
                        binding.rdTvExpenseSubType.gone()
                    }
                }
                is Result.Error -> {
                    binding.rdTvCompany.setValueText(getString(R.string.no_record_found))
                    binding.rdTvBranch.setValueText(getString(R.string.no_record_found))
                    binding.rdTvExpenseSubType.gone()
                    makeToastForServerException(result, this)
                }
            }
        }
        mExpenseDetailModel.mBranchData.observe(this) { result ->
            showProgressDialog(false)
            when (result) {
                is Result.Success -> {
                    // Same first-entry rule as companies; edit mode keeps its stored branchId.
                    if (result.data.isNotEmpty() && saveItem.branchId == "0") {
                        binding.rdTvBranch.setValueText(result.data[0].name)
                        saveItem.branchId = result.data[0].id.toString()
                        branchDialog.addData(result.data, saveItem.branchId.toInt())
                    } else {
                        branchDialog.addData(result.data, saveItem.branchId.toInt())
                        binding.rdTvBranch.setValueText(branchDialog.name())
                    }
                    // Vehicles load only when the branch list has entries.
                    if (result.data.isNotEmpty()) {
                        mExpenseDetailModel.getVehicleData(saveItem.companyId, saveItem.branchId)
                        showProgressDialog(true)
                    } else {
                        binding.rdTvBranch.setValueText(getString(R.string.no_record_found))
                        binding.rdTvObject.setValueText(getString(R.string.no_record_found))
                    }
                }
                is Result.Error -> {
                    binding.rdTvObject.setValueText(getString(R.string.no_record_found))
                    binding.rdTvBranch.setValueText(getString(R.string.no_record_found))
                    makeToastForServerException(result, this)
                }
            }
        }
        mExpenseDetailModel.mVehicleData.observe(this) { result ->
            showProgressDialog(false)
            when (result) {
                is Result.Success -> {
                    // Same first-entry rule; an objectId already set from edit mode or a
                    // "vehicleId" extra stays selected.
                    if (result.data.isNotEmpty() && saveItem.objectId == "0") {
                        binding.rdTvObject.setValueText(result.data[0].name)
                        saveItem.objectId = result.data[0].id.toString()
                        objectDialog.addData(result.data, saveItem.objectId.toInt())
                    } else {
                        objectDialog.addData(result.data, saveItem.objectId.toInt())
                        binding.rdTvObject.setValueText(objectDialog.name())
                    }
                    // Overrides the label set above when no vehicles came back.
                    if (result.data.isEmpty()) {
                        binding.rdTvObject.setValueText(getString(R.string.no_record_found))
                    }
                }
                is Result.Error -> {
                    binding.rdTvObject.setValueText(getString(R.string.no_record_found))
                    makeToastForServerException(result, this)
                }
            }
        }
        // Success of insert, update or delete returns RESULT_OK to the caller and closes the
        // screen.
        mExpenseDetailModel.mInsertUpdateDeleteData.observe(this) { result ->
            showProgressDialog(false)
            when (result) {
                is Result.Success -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Result.Error -> {
                    makeToastForServerException(result, this)
                }
            }
        }
        // Status values match mode: 0 added, 1 updated, 2 deleted. Any other value shows nothing.
        mExpenseDetailModel.mInsertUpdateDeleteStatus.observe(this) {
            when (it) {
                0 -> makeToast(getString(R.string.expense_added_successfully))
                1 -> makeToast(getString(R.string.expense_updated_successfully))
                2 -> makeToast(getString(R.string.expense_deleted_successfully))
            }
        }

        // Replaces typeItem and builds one category radio button per entry, in server order. In
        // edit mode it checks button 0 for VARIABLE_CATEGORY and button 1 otherwise.
        // hideShowCategoryCell then derives types and fields from the checked button.
        mExpenseDetailModel.mExpenseTypeData.observe(this) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    val categoryList = ArrayList<String>()
                    typeItem = result.data
                    binding.rdTvExpenseSubType.visible()
                    if (typeItem.isNotEmpty()) {
                        for (item in result.data) {
                            categoryList.add(item.name)
                        }
                        binding.rdRbCategory.setValueRadioButtons(categoryList)
                        if (isEdit) binding.rdRbCategory.setRadioButtonStatus(if (saveItem.categoryId == VARIABLE_CATEGORY) 0 else 1, true)
                    } else {
                        // With no categories, the sub-type label is reset to the select prompt.
                        binding.rdTvExpenseSubType.setValueText(getString(R.string.select))
                    }
                    hideShowCategoryCell()
                }
                is Result.Error -> makeToastForServerException(result, this)
            }
        }

        // The fuel source list is loaded with saveItem.fuelSourceId, but the label is set to the
        // default label text either way.
        mExpenseDetailModel.mFuelSource.observe(this){ result ->
            hideLoading()
            when(result){
                is Result.Success -> {
                    fuelSourceDialog.addData(result.data, saveItem.fuelSourceId)
                    binding.rdTvFuelSource.setValueText(getString(R.string.default_label))
                }
                is Result.Error -> makeToastForServerException(result, this)
            }
        }

        mExpenseDetailModel.mFuelTypes.observe(this){ result ->
            hideLoading()
            when(result){
                is Result.Success -> {
                    fuelTypeDialog.addData(result.data, saveItem.fuelTypeId)
                    // With a stored fuel type, the label shows its name, or empty text if the id
                    // is not in the list. With 0 it shows the select prompt.
                    val selectedText = if(saveItem.fuelTypeId != 0) result.data.firstOrNull { it.id == saveItem.fuelTypeId }?.name ?: "" else getString(R.string.select)
                    binding.rdTvFuelType.setValueText(selectedText)
                }
                is Result.Error -> makeToastForServerException(result, this)
            }
        }
        // Fills odometer, engine hour and location returned for the chosen vehicle, type and date,
        // overwriting whatever the user typed in those fields.
        mExpenseDetailModel.mFuelAndToolExtraData.observe(this){ result->
            hideLoading()
            when(result){
                is Result.Success -> {
                    val data = result.data
                    binding.rdEtOdometer.setValueText(data.odometer)
                    binding.rdEtEngineHour.setValueText(data.workHour)
                    binding.rdEtLocationAddress.setValueText(data.locationAddress)
                }
                is Result.Error -> makeToastForServerException(result, this)
            }
        }

        mExpenseDetailModel.mExpenseJob.observe(this){ result ->
            hideLoading()
            when(result){
                is Result.Success -> {
                    expenseJobDialog.addData(result.data, saveItem.expenseJobId)
                    // Same labelling rule as fuel types, using expenseJobId.
                    val selectedText = if(saveItem.expenseJobId != 0) result.data.firstOrNull { it.id == saveItem.expenseJobId }?.name ?: "" else getString(R.string.select)
                    binding.rdTvJob.setValueText(selectedText)
                }
                is Result.Error -> makeToastForServerException(result, this)
            }
        }
    }

    /**
     * Wires row clicks. The company, branch, vehicle, fuel source and fuel type dialogs open only
     * when their lists have entries.
     */
    private fun allClick() {
        binding.rdTvCompany.setOnValueTextViewClick {
            if (companyDialog.adapter.all.isNotEmpty()) companyDialog.show()
        }
        binding.rdTvBranch.setOnValueTextViewClick {
            if (branchDialog.adapter.all.isNotEmpty()) branchDialog.show()
        }
        binding.rdTvObject.setOnValueTextViewClick {
            if (objectDialog.adapter.all.isNotEmpty()) objectDialog.show()
        }
        binding.rdTvExpenseType.setOnValueTextViewClick {
            expenseTypeDialog.show()
        }
        binding.rdTvExpenseSubType.setOnValueTextViewClick {
           expenseSubTypeDialog.show()
        }
        binding.rdTvExpenseDate.setOnValueTextViewClick {
            // Fuel and toll pick date and time through mExpenseDateTimePicker, which reports via
            // onApplyClick. Other types use the date-only dialog, which reports via onDateSet.
            // isFromDate is set true in both cases so onDateSet targets fromCal.
            if(saveItem.typeId == EXPENSE_TYPE_TOLL || saveItem.typeId == FUEL) {
                mExpenseDateTimePicker.display()
                isFromDate = true
            } else {
                dateTimePickerDialog.show()
                isFromDate = true
            }
        }
        binding.rdTvToDate.setOnValueTextViewClick {
            // minDate is refreshed from fromCal on every open, because the from date may have
            // changed since the dialog was built.
            isFromDate = false
            toDateTimePickerDialog.datePicker.minDate = fromCal.timeInMillis
            toDateTimePickerDialog.show()
        }
        binding.rdTvFilePicker.setOnValueTextViewClick {
            // The picked file comes back through onSelectedFile.
            showImageAndDocumentPickerDialog("application/*",Utility.generateFileName("Expense"))
        }
        // Any category change re-derives the type list and the fields.
        binding.rdRbCategory.setOnValueCheckChangeListener({ _, _ ->
            hideShowCategoryCell()
        })
        binding.rdTvFuelSource.setOnValueTextViewClick {
            if (fuelSourceDialog.adapter.all.isNotEmpty()) fuelSourceDialog.show()
        }
        binding.rdTvFuelType.setOnValueTextViewClick {
            if (fuelTypeDialog.adapter.all.isNotEmpty()) fuelTypeDialog.show()
        }
        // Toggling the checkbox reloads the allocation options and selects option 0 before reading
        // them. The job and completed-till rows and jobAllocation follow from that state, and the
        // allocation group is shown only while the box is checked.
        binding.rdConsiderJob.setOnValueCheckChangeListener({ _, isChecked ->
            binding.rdRbJobAllocation.setValueRadioButtons(ArrayList(listOf(*resources.getStringArray(R.array.job_allocation_array))))
            binding.rdRbJobAllocation.setRadioButtonStatus(0 ,true)
            binding.rdRbJobAllocation.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.rdTvJob.visibility = if (!binding.rdRbJobAllocation.getRadioButton(0).isChecked) View.VISIBLE else View.GONE
            binding.rdTvCompletedTill.visibility = if (!binding.rdRbJobAllocation.getRadioButton(0).isChecked) View.VISIBLE else View.GONE
            saveItem.jobAllocation = if (binding.rdRbJobAllocation.getRadioButton(0).isChecked) JOB_IN_PROGRESS else JOB_COMPLETED
        })

        // Option 0 hides job and completed-till and sets JOB_IN_PROGRESS. Otherwise both rows are
        // shown and JOB_COMPLETED is set; when option 1 is checked, jobs load for the current
        // vehicle and the calFrom/calTo range.
        binding.rdRbJobAllocation.setOnValueCheckChangeListener({ _, _ ->
            binding.rdTvCompletedTill.visibility = if (!binding.rdRbJobAllocation.getRadioButton(0).isChecked) View.VISIBLE else View.GONE
            binding.rdTvJob.visibility = if (!binding.rdRbJobAllocation.getRadioButton(0).isChecked) View.VISIBLE else View.GONE
            saveItem.jobAllocation = if (binding.rdRbJobAllocation.getRadioButton(0).isChecked) JOB_IN_PROGRESS else JOB_COMPLETED
            if(binding.rdRbJobAllocation.getRadioButton(1).isChecked){
                getExpenseJob()
            }
        })

        // Opens the date-range filter seeded with calFrom, calTo and selectionPosition; the result
        // arrives in mActivityLauncherDate.
        binding.rdTvCompletedTill.setOnValueTextViewClick {
            mActivityLauncherDate.launch(
                Intent(this, ReportDateDialogFilter::class.java).putExtra("from", calFrom.time.time)
                    .putExtra("to", calTo.time.time).putExtra("isFromExpenseCompletedTill" , true).putExtra("datePosition",selectionPosition)
            )
        }

        binding.rdTvJob.setOnValueTextViewClick {
            expenseJobDialog.show()
        }

        // The header text is filled at wiring time only if the row is already visible.
        if (binding.rdTvCompletedTill.visibility == View.VISIBLE)  binding.rdTvCompletedTill.setValueText(getHeaderText(selectionPosition, calFrom, calTo))
    }

    /**
     * Date-range option index passed to and returned from ReportDateDialogFilter. 1 is also the
     * fallback when the result lacks "datePosition".
     */
    private var selectionPosition = 1
    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val mActivityLauncherDate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled result changes nothing. On OK, missing "from" or "to" extras fall back
            // to the current time, the header is rewritten, and jobs reload for the new range.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    calFrom.timeInMillis =
                        data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                    calTo.timeInMillis =
                        data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                    selectionPosition = data.getIntExtra("datePosition", 1)
                    binding.rdTvCompletedTill.setValueText(
                        getHeaderText(
                            selectionPosition,
                            calFrom,
                            calTo
                        )
                    )
                    getExpenseJob()
                }
            }
        }

    /**
     * Needs saveItem.objectId to be numeric, since it is converted with toInt.
     */
    private fun getExpenseJob() {

        mExpenseDetailModel.getExpenseJob(saveItem.objectId.toInt(),calFrom ,calTo)
        showLoading()
    }

    /**
     * Only the start calendar is used. It is copied into fromCal, the label and picker are
     * refreshed, the picker is closed, and fuel or toll extra data is fetched for the new
     * date-time.
     */
    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        this.fromCal.timeInMillis = calFrom.timeInMillis
        updateExpenseDate()
        mExpenseDateTimePicker.setDefaultDate(this.fromCal, this.fromCal)
        mExpenseDateTimePicker.close()
        getExtraDataOnFuelAndToll()
    }

    /**
     * Sends fromCal in API format, the type id and the vehicle id; the mFuelAndToolExtraData
     * observer handles the reply.
     */
    private fun getExtraDataOnFuelAndToll() {
        if (saveItem.typeId != EXPENSE_TYPE_TOLL && saveItem.typeId != FUEL) return
        val date = fromCal.timeInMillis.getDateTimeForAPI()
        val type = saveItem.typeId
        mExpenseDetailModel.getExtraDataOnFuelAndTollDateSelect(date,type, saveItem.objectId.toInt())
        showLoading()
    }

    /**
     * Nothing happens when the date-time picker is cancelled.
     */
    override fun onCancelClick() {

    }

    override fun onDialogDismiss() {

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Values that pass are
     * written into saveItem as they are checked, so a later failure leaves earlier fields updated.
     * Returns true only when every check passes.
     */
    private fun validationControl(): Boolean {
        val amount = binding.rdEtAmount.getValueText()
        val filledLiter = binding.rdEtFilledLitre.getValueText()
        // Company and branch are not checked for single-vehicle entry, where they are never
        // chosen.
        if (!isFromSingleVehicle) {
            when {
                saveItem.companyId == "0" -> {
                    makeToast(getString(R.string.please_select_company))
                    return false
                }
                saveItem.branchId == "0" -> {
                    makeToast(getString(R.string.please_select_branch))
                    return false
                }
            }
        }
        when {
            saveItem.objectId == "0" -> {
                makeToast(getString(R.string.please_select_vehicle))
                return false
            }
            // Amount must parse as a number and be at least 1.0. "0.5" and "abc" fail; "12.75"
            // passes and is stored as 12.75.
            amount.isNullOrEmpty() || !utility.isDouble(amount ?: "0.0") -> {
                makeToast(getString(R.string.please_enter_valid_amt))
                return false
            }
            (amount?.toDouble() ?: 0.0) < 1.0 -> {
                makeToast(getString(R.string.please_enter_valid_amt))
                return false
            }
        }
        saveItem.amount = amount?.toDouble() ?: 0.0
        // Filled litre is required only for FUEL and follows the same rule as amount: "0.9" fails,
        // and "40" is stored as 40.0.
        if(saveItem.typeId == FUEL){
            when {
                filledLiter.isNullOrEmpty() || !utility.isDouble(filledLiter ?: "0.0") -> {
                    makeToast(getString(R.string.please_enter_filled_liter))
                    return false
                }
                (filledLiter?.toDouble() ?: 0.0) < 1.0 -> {
                    makeToast(getString(R.string.please_enter_filled_liter))
                    return false
                }
            }
            saveItem.filledLiter = filledLiter?.toDouble() ?: 0.0
        }
        // One of the two category buttons must be checked. When the job row is visible, it must
        // hold a chosen job, not the select prompt or empty text.
        if(binding.rdRbCategory.getRadioButton(0).isChecked || binding.rdRbCategory.getRadioButton(1).isChecked){
            if(binding.rdTvJob.visibility == View.VISIBLE) {
                if (binding.rdTvJob.getValueText().equals(getString(R.string.select), ignoreCase = false) ||binding.rdTvJob.getValueText().isNullOrEmpty() ) {
                    makeToast(getString(R.string.please_select_job))
                    return false
                }
            }
        }
        else{
            makeToast(getString(R.string.please_select_category))
            return false
        }

        binding.rdEtDescription.getValueText()?.let {
            saveItem.description = it
        }

        // The from date is always taken from fromCal, including its time of day.
        saveItem.fromDate = fromCal.timeInMillis

        // Only FIX_CATEGORY requires a to-date. The check reads the row's text, which onDateSet
        // clears whenever the from date is picked in the date dialog.
        if (saveItem.categoryId == FIX_CATEGORY) {
            if (binding.rdTvToDate.getValueText().isNullOrEmpty()) {
                makeToast(getString(R.string.please_select_to_date))
                return false
            }
            saveItem.toDate = toCal.timeInMillis
        }
        // Odometer is parsed as Double, and engine hour as Double then stored as Int. An empty
        // text stores 0.
        binding.rdEtOdometer.getValueText()?.ifEmpty { null }?.let {
            saveItem.odometer = it.toDouble()
        } ?: run {
            saveItem.odometer = 0.0
        }

        // Engine hour "7.9" becomes 7, because toInt truncates.
        binding.rdEtEngineHour.getValueText()?.ifEmpty { null }?.let {
            saveItem.workHour = it.toDouble().toInt()
        } ?: run {
            saveItem.workHour = 0
        }

        val referenceNo = binding.rdEtReferenceNumber.getValueText().toString()
        // An empty reference number is allowed; a non-empty one must pass isAlphaNumeric.
        if(referenceNo.isNotEmpty() && !referenceNo.isAlphaNumeric()){
            makeToast(getString(R.string.only_alpha_numeric_value_allowed_in_reference_number))
            return false
        }
        saveItem.referenceNumber = referenceNo
        saveItem.locationAddress = binding.rdEtLocationAddress.getValueText().toString()

        return true
    }

    /**
     * Confirming sends saveItem with mode 2 (delete), regardless of the mode field. The shared
     * insert/update/delete observer closes the screen on success.
     */
    private fun deleteDialog() {
        val builder = CustomAlertDialogBuilder(this)
        builder.setTitle(getString(R.string.delete))
        builder.setMessage(getString(R.string.do_you_want_to_delete_this_record))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            mExpenseDetailModel.insertUpdateExpense(this, 2, saveItem)
            showProgressDialog(true)
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * Confirming leaves without saving; declining keeps the screen open.
     */
    private fun discardDialog() {
        val builder = CustomAlertDialogBuilder(this)
        builder.setTitle(getString(R.string.discard_changes))
        builder.setMessage(getString(R.string.add_object_discard_changes_label))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    override fun onBackPressed() {
        // In this class expenseId is assigned only by setEditModeData. The discard prompt needs it
        // non-zero and isDataChange true.
        if (saveItem.expenseId != 0 && isDataChange)
            discardDialog()
        else super.onBackPressed()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Any keystroke in a watched field counts as a change; this watcher is attached only in
     * setEditModeData.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        isDataChange = true
    }

    /**
     * Requests help-video data on an IO thread and delivers it to HelpVideoObserver on the main
     * thread. Without a connection, the settings dialog opens instead.
     */
    private fun getHelpVideo() {
        if (isInternetAvailable()) {
            remote.getHelpVideoData(
                helper.userId,
                Constants.PROJECT_DEFAULT,
                "3023".toInt(),
                helper.appLanguage
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(HelpVideoObserver(this))
        } else {
            openSettingDialog()
        }
    }
    /**
     * Opens the URL with ACTION_VIEW, so whichever installed app handles it shows the video.
     */
    private fun watchYoutubeVideo(videoUrl: String) {
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
        startActivity(appIntent)
    }

    override fun onPause() {
        super.onPause()
        // The filled-litre field supplies the view used to hide the keyboard when the screen
        // pauses.
        Utility.hideKeyboard(this, binding.rdEtFilledLitre)
    }

    /**
     * Rebuilds the category-dependent part of the form from the checked category button. It resets
     * job rows, sets up date rows and pickers, takes the type list from the matching category in
     * typeItem, and refreshes type and sub-type fields. Button 0 is treated as VARIABLE_CATEGORY;
     * anything else as FIX_CATEGORY.
     */
    private fun hideShowCategoryCell() {
        binding.rdConsiderJob.gone()
        binding.rdRbJobAllocation.gone()
        // In edit mode the job row keeps the visibility setEditModeData gave it.
        if(!isEdit)binding.rdTvJob.gone()
        binding.rdTvCompletedTill.gone()
        var subTypeItem = ArrayList<DefaultItem>()
        val isVariableCheck = binding.rdRbCategory.getRadioButton(0).isChecked
        if (isVariableCheck) {
            binding.rdConsiderJob.setValueCheckBoxes(arrayListOf(getString(R.string.consider_job)))
            if(!isEdit)binding.rdConsiderJob.visible()
            binding.rdTvExpenseDate.setLabelText(getString(R.string.expense_date))
            Calendar.getInstance()
            val date = fromCal[Calendar.DATE]
            val month = fromCal[Calendar.MONTH]
            val year = fromCal[Calendar.YEAR]
            // Variable expenses have one date, limited by maxDate to the current moment or
            // earlier.
            dateTimePickerDialog = DatePickerDialog(this, this, year, month, date)
            dateTimePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
            binding.rdTvToDate.gone()
            // Expects the variable category to have a non-null, non-empty type list. Adding
            // selects its first type; editing keeps the stored typeId.
            typeItem.forEach {
                if (it.id == VARIABLE_CATEGORY) {
                    subTypeItem = it.subType!!
                    val typeId = if (isEdit) {
                        saveItem.typeId
                    } else subTypeItem[0].id
                    saveItem.typeId  = typeId
                    saveItem.categoryId = it.id
                }
            }
        } else {
            // Fixed expenses use a from/to range. When adding, the to-date starts empty, so
            // validationControl forces a pick.
            binding.rdTvToDate.setValueText(if (isEdit) DateUtility.getFormatDate(DATE_FORMAT, toCal.timeInMillis) else "")
            binding.rdTvExpenseDate.setLabelText(getString(R.string.from_date))
            binding.rdTvToDate.visible()
            val date = fromCal[Calendar.DATE]
            val month = fromCal[Calendar.MONTH]
            val year = fromCal[Calendar.YEAR]
            dateTimePickerDialog = DatePickerDialog(this, this, year, month, date)
            val toDate = toCal[Calendar.DATE]
            val toMonth = toCal[Calendar.MONTH]
            val toYear = toCal[Calendar.YEAR]
            toDateTimePickerDialog = DatePickerDialog(this, this, toYear, toMonth, toDate)
            typeItem.forEach {
                if (it.id == FIX_CATEGORY) {
                    subTypeItem = it.subType!!
                    val typeId = if (isEdit) {
                        saveItem.typeId
                    } else subTypeItem[0].id
                    saveItem.typeId  = typeId
                    saveItem.categoryId = it.id
                }
            }
        }
        // The to-date row's visibility is also recorded in isShowToDate.
        isShowToDate = binding.rdTvToDate.visibility == View.VISIBLE
        binding.rdEtFilledLitre.gone()
        binding.rdEtOdometer.gone()
        binding.rdEtEngineHour.gone()
        // The type dialog is loaded with the category's types and saveItem.typeId. Its current
        // name and id then drive the label and field visibility.
        expenseTypeDialog.addData(subTypeItem, saveItem.typeId)
        binding.rdTvExpenseType.setValueText(expenseTypeDialog.name())
        sHowFieldBasedOnTypeSelect(expenseTypeDialog.id().toInt())
        val subTypeItemList = ArrayList<DefaultItem>()
        // Same sub-type lookup as updateSubTypeBasedOnTypeSelect, but in edit mode the list is not
        // reloaded or reset to the select prompt, so the stored sub-type name stays.
        typeItem.firstOrNull { it.id == saveItem.categoryId}?.subType?.firstOrNull { it.id == saveItem.typeId }?.let { expenseSubTypeItem ->
            if (!expenseSubTypeItem.showSubType) {
                binding.rdTvExpenseSubType.gone()
                return
            }
            binding.rdTvExpenseSubType.visible()
            expenseSubTypeItem.subType?.let {
                if (it.isNotEmpty()) {
                    subTypeItemList.addAll(it)
                    if(!isEdit) {
                        expenseSubTypeDialog.addData(subTypeItemList, 0)
                        binding.rdTvExpenseSubType.setValueText(getString(R.string.select))
                    }
                }
            }
        }
    }
    /**
     * Records the picked file and builds an upload name from the vehicle dialog id, category and
     * type name. Example: vehicle 12, variable category, type "Fuel" and file "bill.pdf" give
     * "expense_12_variable_Fuel.pdf".
     */
    override fun onSelectedFile(file: File, isDocument: Boolean) {
        saveItem.isImage = !isDocument
        saveItem.fileAbsolutePath = file.absolutePath
        binding.rdTvFilePicker.setValueText(file.name)
        // The extension is taken from the last "." in the name and includes the dot.
        val fileType = file.name.substring(file.name.lastIndexOf("."))
        val categoryType = if (binding.rdRbCategory.getRadioButton(0).isChecked) "variable" else "fix"
        val objectId = objectDialog.id()
        saveItem.fileName = "expense_${objectId}_${categoryType}_${expenseTypeDialog.name()}$fileType"
    }


    /**
     * Built from toCal's date, with fromCal as the earliest selectable day.
     */
    private fun setUpToCalender() {
        val date = toCal[Calendar.DATE]
        val month = toCal[Calendar.MONTH]
        val year = toCal[Calendar.YEAR]
        toDateTimePickerDialog = DatePickerDialog(this, this, year, month, date)
        toDateTimePickerDialog.datePicker.minDate = fromCal.timeInMillis
    }

    /**
     * Date-only picker seeded with fromCal's day, month and year.
     */
    private fun setUpFromCalender() {
        val date = fromCal[Calendar.DATE]
        val month = fromCal[Calendar.MONTH]
        val year = fromCal[Calendar.YEAR]
        dateTimePickerDialog = DatePickerDialog(this, this, year, month, date)
    }

    /**
     * Shared by both DatePickerDialogs. isFromDate, set by the row that opened the dialog, decides
     * which calendar is written.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (isFromDate) {
            // Only day, month and year change, so fromCal keeps its time of day.
            fromCal[Calendar.DATE] = dayOfMonth
            fromCal[Calendar.MONTH] = month
            fromCal[Calendar.YEAR] = year
            // A new to-date picker starts at the new from date and cannot go earlier. The to-date
            // text is cleared, so validationControl rejects a fixed expense until a new to-date is
            // picked.
            toDateTimePickerDialog =
                DatePickerDialog(this, this, year, month, dayOfMonth)
            toDateTimePickerDialog.datePicker.minDate = fromCal.timeInMillis
            updateExpenseDate()
            binding.rdTvToDate.setValueText("")
        } else {
            // The to-date label uses DATE_FORMAT without the time.
            toCal[Calendar.DATE] = dayOfMonth
            toCal[Calendar.MONTH] = month
            toCal[Calendar.YEAR] = year
            binding.rdTvToDate.setValueText(DateUtility.getFormatDate(DATE_FORMAT, toCal.time))
        }
        isDataChange = true
    }

}
