/*
 * Shows a table of the expense entries behind one row of an expense subtype summary, and lets the
 * user export that table as Excel or PDF. The starting activity passes in a summary row, a date
 * range and a vehicle id string; init copies the row's ids into fields that later build the detail
 * request. Loading runs in a fixed order: first the column layout is fetched from
 * CustomizedReportViewModel, then the table adapter is built from it, and only then is the detail
 * data requested from ExpenseViewModel. Results go into the adapter, which the sort handlers and
 * the export menu then read.
 */
package welratec.trakzee.reports.subtype

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import welratec.trakzee.R
import welratec.trakzee.adapter.CategoryWiseExpenseDetailAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentMasterReportMainBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.ExpenseSubTypeSummaryDetail
import welratec.trakzee.models.ExpenseSubtypeSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.schedule.ScheduleReportDetailActivity
import welratec.trakzee.viewmodel.CustomizedReportViewModel
import welratec.trakzee.viewmodel.ExpenseViewModel
import welratec.trakzee.widget.BaseActivity

/**
 * Acts as the adapter's icon click listener, so it is passed to the adapter as its last
 * constructor argument.
 */
class CategoryWiseExpenseDetailActivity : BaseActivity<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    CategoryWiseExpenseDetailAdapter.OnIconClickListener {

    private lateinit var detailAdapter: CategoryWiseExpenseDetailAdapter
    private lateinit var viewModel: ExpenseViewModel
    /**
     * Report range bounds in epoch milliseconds, read from the intent in init and sent unchanged
     * with the detail request.
     */
    private var fromDate: Long = 0
    private var toDate: Long = 0
    /**
     * This id and the ids below are copied from the incoming summary row and form the filter of
     * the detail request.
     */
    private var expenseCategory: Int = 0

    private var expenseType: Int = 0
    private var subType: Int = 0

    private var locationID: Int = 0

    private var companyID: Int = 0

    /**
     * Comma-style id list is not parsed here; it is forwarded as-is to the detail request.
     */
    private var sVehicleIds = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The date range is fixed by the caller, so the date filter panel stays hidden.
        binding.panelDateFilter.visibility = View.GONE

        bindToolBar()
        displayHomeButton()
        init()
        setToolbarTitle(getString(R.string.category_wise_expense))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        // The download actions are shown or hidden by showHideDownload, which runs once the export
        // menu is inflated.
        menu?.let { showHideDownload(it) }
        return true
    }

    /**
     * Passed to getHeaderText together with calFrom and calTo to build the date title text.
     */
    private var selectionPosition = 1

    private fun init() {
        val activity = this@CategoryWiseExpenseDetailActivity
        viewModel = ViewModelProvider(activity)[ExpenseViewModel::class.java]

        val from = intent
        // Falls back to calFrom and calTo when the caller passes no range.
        fromDate = from.getLongExtra("from", calFrom.timeInMillis)

        toDate = from.getLongExtra("to", calTo.timeInMillis)

        // The intent must carry a serialized ExpenseSubtypeSummaryItem under this key; a missing
        // extra fails the cast and stops the screen.
        item = intent.getSerializableExtra("serialObject") as ExpenseSubtypeSummaryItem
        expenseCategory = item.expenseCategoryId
        expenseType = item.expenseTypeId
        subType = item.subTypeId
        locationID = item.locationId
        companyID = item.companyId

        // The non-null assertion makes the vehicle_id extra required, so starting without it
        // throws.
        sVehicleIds = intent.getStringExtra("vehicle_id")!!



        // This observer is registered before any request is sent; a response that arrives before
        // the table adapter exists is skipped, since the request is sent again once it is built.
        viewModel.mExpenseSubTypeDetailSummary
            .observe(activity) { data ->
                if (!::detailAdapter.isInitialized) return@observe
                observeSummaryDetailResponse(data)
            }

        mCustomizedReportViewModel = ViewModelProvider(activity)[CustomizedReportViewModel::class.java]
        // Asks for the column layout of this detail screen; the data request waits until that
        // layout arrives.
        mCustomizedReportViewModel.getCustomizedReportData("3215", "Detail")
        showLoading()
        observerCustomizedReportData()

        binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
    }

    private var vehicleNumber = ""
    /**
     * Holds a default row only until init replaces it with the row from the intent.
     */
    private var item = ExpenseSubtypeSummaryItem()
    private fun observerCustomizedReportData() {
        hideLoading()
        mCustomizedReportViewModel.mCustomizedReportData.observe(this@CategoryWiseExpenseDetailActivity) {
            when (it) {
                is Result.Success -> {
                    // The adapter must exist before the data request, because
                    // getExpenseSubTypeSummaryDetailData clears it and the detail observer skips
                    // responses while it is missing.
                    initBaseTableAdapter(it.data)
                    getExpenseSubTypeSummaryDetailData()
                }
                is Result.Error -> {
                    it.makeToastForServerException(this)
                }

            }
        }
    }

    private fun getExpenseSubTypeSummaryDetailData() {
        if (isInternetAvailable()) {
            // The ids and range all come from init, so the request repeats the selection of the
            // summary row.
            viewModel.getExpenseSubTypeDetailSummary(
                companyID,
                locationID,
                expenseType,
                subType,
                expenseCategory,
                sVehicleIds,
                fromDate,
                toDate
            )
            showLoading()
            // Clearing the table here drops rows from an earlier response, so the next response
            // shows only fresh results.
            detailAdapter.clear()
        } else {
            // With no connection nothing is requested, and the table keeps whatever it already
            // holds.
            openSettingDialog()
        }
    }

    private fun observeSummaryDetailResponse(data: Result<ArrayList<ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>>) {
        hideLoading()
        when (data) {
            is Result.Success -> {
                // Adds rows to the table, which was emptied when the request was sent.
                detailAdapter.addData(data.data)
            }
            is Result.Error -> {
                Toast.makeText(
                    this,
                    data.exception.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds the export name as the vehicle number, the translated from and to words, and both
        // range dates formatted as dd-MM-yyyy.
        val fileName =
            vehicleNumber + " " + getString(R.string.from) + " " + DateUtility.getFormatDate(
                "dd-MM-yyyy",
                fromDate
            ) + " " + getString(
                R.string.to
            ) + " " + DateUtility.getFormatDate("dd-MM-yyyy", toDate)

        when (item.itemId) {
            // Both exports write the rows the adapter holds now, including any sort applied by
            // tapping a title, under the same fixed column titles.
            R.id.menu_excel -> ExcelExportHelper<ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>(this).generateAndShareExcelFile(
                getString(R.string.category_wise_expense),
                fileName,
                "category_wise_expense_detail",
                ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem.alTitleItem,
                detailAdapter.itemData
            )
            R.id.menu_pdf -> PdfExportHelper<ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>(this).generateAndSharePdfFile(
                getString(R.string.category_wise_expense),
                fileName,
                "category_wise_expense_detail",
                ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem.alTitleItem,
                detailAdapter.itemData
            )
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initBaseTableAdapter(alHeader: ArrayList<Header>) {
        // Only showable headers are kept, ordered by index; for example, visible headers with
        // index 2 and 1 plus a hidden one with index 0 give two columns in the order 1, 2.
        val filteredSortedList = alHeader.filter { it.showable }.sortedBy { it.index }
        val fixTableLayout = binding.panelTableView.fixTableLayout
        val alTitleItem = ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem.getTitleItems(
            this,
            filteredSortedList.toMutableList()
        )
        detailAdapter = CategoryWiseExpenseDetailAdapter(
            fixTableLayout,
            alTitleItem, arrayListOf(), getString(R.string.vehicle), this
        )
        // Draws the left header cells in the theme font color.
        detailAdapter.setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorThemeFont
                )
            )
        }
        // Sort handlers are attached each time the adapter is rebuilt, because they belong to the
        // new adapter instance.
        setTitleSorting()
    }

    private lateinit var mCustomizedReportViewModel: CustomizedReportViewModel
    //    Set Title Sorting
    private fun setTitleSorting() {
        // The clicked column key picks a comparator. Keys the code does not list treat all rows as
        // equal.
        detailAdapter.setOnTitleItemClick { cell, _, keyItem, _ ->
            detailAdapter.sort(cell, { o1, o2 ->
                when (keyItem) {
                    "to_date" -> o1.expenseTo.compareTo(o2.expenseTo, true)
                    "vehicle" -> o1.vehicle.compareTo(o2.vehicle, true)
                    "amount" -> (o1.amount.toDoubleOrNull() ?: 0.0).compareTo(o2.amount.toDoubleOrNull() ?: 0.0)
                    "expense_date" -> o1.expenseDate.compareTo(o2.expenseDate)
                    "reference_number" -> o1.referenceNumber.compareTo(o2.referenceNumber, true)
                    "expense_from" -> o1.expenseFrom.compareTo(o2.expenseFrom)
                    "expense_by" -> o1.expenseBy.compareTo(o2.expenseBy)
                    "bill_attachement" -> o1.billAttachement.compareTo(o2.billAttachement, true)
                    else -> 0
                }
            })
        }
    }

    /**
     * Opens the schedule report screen for the given screen ids, but does nothing in the lite
     * version.
     */
    fun openScheduleReport(
        summaryScreenId: String,
        detailScreeId: String = "0",
        hideReport: Boolean = false
    ) {
        if (!isLiteVersion())
            startActivity(
                Intent(
                    this,
                    ScheduleReportDetailActivity::class.java
                ).putExtra("screenId", summaryScreenId)
                    .putExtra("detailScreenId", detailScreeId)
                    .putExtra("isHideReportType", hideReport)
            )
    }

    override fun onIconClick(item: ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem) {

    }

}
