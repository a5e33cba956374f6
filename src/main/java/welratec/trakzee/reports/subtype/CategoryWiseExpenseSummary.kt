/*
 * Shows a table of expense totals by category, type and subtype for a date range, with search,
 * column sorting, filtering, PDF and Excel export, and scheduling. On setup the fragment requests
 * the column layout for report "3213". When that layout arrives it builds the table adapter,
 * fetches the summary rows from the activity-scoped ExpenseViewModel and opens the filter dialog.
 * Applying a filter or returning from the date picker stores the new criteria and fetches again.
 * The rows then arrive through the same LiveData observer. Tapping a row opens the detail screen
 * with the current range and vehicles.
 */
package welratec.trakzee.reports.subtype

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.welratec.report.overview.adapter.BaseTableAdapter
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentMasterReportMainBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ExpenseSubtypeSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.viewmodel.CustomizedReportViewModel
import welratec.trakzee.viewmodel.ExpenseViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import welratec.trakzee.widget.filter.reportfilter.FilterDialogSubType
import java.util.Calendar

/**
 * Table screen for the summary rows, also acting as the callback for the subtype filter dialog
 * through onFilterApply.
 */
class CategoryWiseExpenseSummary(
) : BaseFragment<FragmentMasterReportMainBinding>(
    FragmentMasterReportMainBinding::inflate
), FilterDialogSubType.FilterClickIntegration {

    private val TAG = "CategoryWiseExpenseSummary"
    private lateinit var mCustomizedReportViewModel: CustomizedReportViewModel
    private lateinit var viewModel: ExpenseViewModel
    private var adapter: BaseTableAdapter<ExpenseSubtypeSummaryItem>? = null
    private lateinit var searchView: MySearchView
    private var filterDialog: FilterDialogSubType? = null

    /**
     * The four filter IDs start as "0" and are replaced together whenever the filter dialog is
     * applied.
     */
    private var sVehicleIds: String = "0"
    private var sExpenseCategoryId: String = "0"
    private var sExpenseTypeId: String = "0"
    private var sSubTypeId: String = "0"

    /**
     * Date-range preset index, sent to and read back from the date picker so it reopens on the
     * same choice.
     */
    private var selectionPosition: Int = 1
    private var action = "Open"
    /**
     * Registered at construction because activity result launchers must be registered before the
     * fragment is started.
     */
    private val mActivityLauncherDate: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A missing extra falls back to the current time, so an incomplete result
                    // still leaves a usable range.
                    calFrom.timeInMillis = data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                    calTo.timeInMillis = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                    selectionPosition = data.getIntExtra("datePosition", 1)
                    // Rebuilds the options menu after the range changes; the header label and a
                    // fresh fetch follow.
                    requireActivity().invalidateOptionsMenu()
                    binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
                    action = "Filter"
                    getExpenseSubTypeSummary()
                }
            }
        }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.category_wise_expense_summary))
        viewModel = ViewModelProvider(requireActivity())[ExpenseViewModel::class.java]
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        // The report code here matches the one used for the customized layout request and for
        // scheduling.
        showHideSchedule(menu, "3213")

        // Set up SearchView
        val menuItem = menu.findItem(R.id.menu_search)
        // Before the column layout arrives the adapter is still null. The later
        // invalidateOptionsMenu call re-runs this method so the search view receives the built
        // adapter.
        searchView = menuItem?.actionView as MySearchView
        searchView.setAdapter(adapter)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Export caption built as "from dd-MM-yyyy to dd-MM-yyyy" from the current range, for
        // example "05-03-2021" style dates.
        val headerText =
            "${getString(R.string.duration)}: ${getString(R.string.from)} ${
                DateUtility.getFormatDate(
                    "dd-MM-yyyy", calFrom.time
                )
            } ${getString(R.string.to)} ${
                DateUtility.getFormatDate(
                    "dd-MM-yyyy", calTo.time
                )
            }"
        when (item.itemId) {
            R.id.menu_filter -> {
                Utility.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            // Exports whatever rows the adapter currently holds, using the summary item's title
            // list as column headers.
            R.id.menu_pdf -> PdfExportHelper(requireActivity()).generateAndSharePdfFile(
                getString(R.string.category_wise_expense_summary),
                headerText,
                "category_wise_expense_summary",
                ExpenseSubtypeSummaryItem.getAlTitleItem(),
                adapter?.getItemData()
            )

            R.id.menu_excel -> ExcelExportHelper(requireActivity()).generateAndShareExcelFile(
                getString(R.string.category_wise_expense_summary),
                headerText,
                "category_wise_expense_summary",
                ExpenseSubtypeSummaryItem.getAlTitleItem(),
                adapter?.getItemData()
            )

            R.id.menu_schedule -> {
                openScheduleReport("3213")
                logFirebaseAppFeaturesEvent(
                    "report_schedule",
                    getFirebaseScreenName()
                )
            }
        }
        // Every handled item still falls through to the superclass result rather than returning
        // true.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Requests the column layout first. Row fetching waits until observerCustomizedReportData
     * receives that layout.
     */
    private fun init() {
        binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
        filterDialog = FilterDialogSubType(requireActivity(), this)
        mCustomizedReportViewModel =
            ViewModelProvider(this)[CustomizedReportViewModel::class.java]
        // The layout response drives adapter creation; see observerCustomizedReportData.
        mCustomizedReportViewModel.getCustomizedReportData(
            "3213",
            "Overview"
        )
        // Loading stays visible until the layout response is handled.
        showLoading()
        // Observed with the view lifecycle so updates stop when the view is destroyed while the
        // ViewModel persists.
        viewModel.mExpenseSubTypeSummary.observe(viewLifecycleOwner) {
            observeSummaryResponse(it)
        }
        observerCustomizedReportData()
        adapter?.setFilterConsumer { item ->
            item.expenseType
        }
        adapter?.setOnTitleClick { colIndex, _, _ ->
            adapter?.sort(colIndex) { item1, item2 ->
                when (colIndex) {
                    0 -> item1.expenseCategory.compareTo(item2.expenseCategory)
                    1 -> item1.expenseType.compareTo(item2.expenseType)
                    2 -> item1.subType.compareTo(item2.subType)
                    3 -> item1.totalExpense.compareTo(item2.totalExpense, ignoreCase = true)
                    else -> 0
                }
            }
        }

        adapter?.setOnItemClick { position, item ->
            Constants.SUB_TYPE_CATEGORY_ID = item?.expenseCategoryId!!
            val intent = Intent(activity, CategoryWiseExpenseDetailActivity::class.java)
            intent.putExtra("from", calFrom.time.time)
            intent.putExtra("to", calTo.time.time)
            intent.putExtra("vehicle_id", sVehicleIds)
            intent.putExtra("serialObject", item)
            startActivity(intent)
        }
        binding.btnDateFilter.setOnClickListener {
            val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
            intent.putExtra("from", calFrom.time.time)
            intent.putExtra("to", calTo.time.time)
            intent.putExtra("datePosition", selectionPosition)
            mActivityLauncherDate.launch(intent)
        }
    }

    /**
     * On success the order matters: the adapter must exist before rows are fetched, because the
     * summary observer adds rows to it.
     */
    private fun observerCustomizedReportData() {
        mCustomizedReportViewModel.mCustomizedReportData.observe(viewLifecycleOwner) {
            hideLoading()
            when (it) {
                is Result.Success -> {
                    initBaseTableDataAdapter(it.data)
                    getExpenseSubTypeSummary()
                    // The filter dialog opens automatically once, right after the first layout
                    // load.
                    filterDialog?.show()
                }

                is Result.Error -> it.makeToastForServerException(requireActivity())
            }
        }
    }

    /**
     * Without a connection no request is made and the settings dialog opens instead.
     */
    private fun getExpenseSubTypeSummary() {
        if (isInternetAvailable()) {
            // Empties the table first so the new response fills an empty table rather than joining
            // earlier rows.
            adapter?.clear()
            viewModel.getExpenseSubTypeSummary(
                sVehicleIds, sExpenseCategoryId.toInt(),
                sExpenseTypeId.toInt(), sSubTypeId.toInt(),
                calFrom.timeInMillis,
                calTo.timeInMillis
            )
            // Loading is hidden again in observeSummaryResponse when either a success or an error
            // arrives.
            showLoading()
        } else {
            openSettingDialog()
        }
    }

    /**
     * On success the rows are handed to the adapter; on failure the exception text is shown in a
     * long toast.
     */
    private fun observeSummaryResponse(data: Result<ArrayList<ExpenseSubtypeSummaryItem>>) {
        hideLoading()
        when (data) {
            is Result.Success -> adapter?.addData(data.data)
            is Result.Error -> {
                Toast.makeText(requireActivity(), "${data.exception}", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only headers flagged showable become columns, ordered by their index. The adapter starts
     * with no rows.
     */
    private fun initBaseTableDataAdapter(alHeader: ArrayList<Header>) {
        val list = alHeader.filter { it.showable }.sortedBy { it.index }

        val fixedTableLayout = binding.panelTableView.fixTableLayout
        adapter = BaseTableAdapter(
            fixedTableLayout,
            ExpenseSubtypeSummaryItem.getTitleItems(
                requireActivity(), list
            ), ArrayList(), getString(R.string.company)

        )
        // Forces onCreateOptionsMenu to run again so the search view is bound to this new adapter
        // instance.
        requireActivity().invalidateOptionsMenu()
        setSearchFilter()
        setTitleSorting()
        setItemClick()
    }

    /**
     * Search matches rows by their expense type text only.
     */
    private fun setSearchFilter() {
        // Set up search filter consumer
        adapter?.setFilterConsumer { item ->
            item.expenseType
        }
    }

    /**
     * Sorting is chosen by the column's key rather than its position, so reordered or hidden
     * columns still sort by the right field.
     */
    private fun setTitleSorting() {
        // Set up title sorting
        adapter?.setOnTitleItemClick { colIndex, _, keyItem, _ ->
            adapter?.sort(colIndex) { item1, item2 ->
                when (keyItem) {
                    "sub_type" -> item1.subType.compareTo(item2.subType)
                    "expense_category" -> item1.expenseCategory.compareTo(item2.expenseCategory)
                    "branch" -> item1.branch.compareTo(item2.branch)
                    "company" -> item1.company.compareTo(item2.company)
                    "total_expense" -> (item1.totalExpense.toDoubleOrNull() ?: 0.0)
                        .compareTo(item2.totalExpense.toDoubleOrNull() ?: 0.0)

                    "expense_type" -> item1.expenseType.compareTo(item2.expenseType)
                    else -> 0
                }
            }
        }
    }

    /**
     * Passes the current range, the vehicle IDs and the tapped row to the detail activity. The
     * category ID is also written to the shared Constants field before launch.
     */
    private fun setItemClick() {
        // Set up item click
        adapter?.setOnItemClick { position, item ->
            Constants.SUB_TYPE_CATEGORY_ID = item?.expenseCategoryId!!
            val intent = Intent(activity, CategoryWiseExpenseDetailActivity::class.java)
            intent.putExtra("from", calFrom.time.time)
            intent.putExtra("to", calTo.time.time)
            intent.putExtra("vehicle_id", sVehicleIds)
            intent.putExtra("serialObject", item)
            startActivity(intent)
        }
    }

    /**
     * Only the vehicle, category, type and subtype IDs are kept; the company and branch IDs are
     * not stored.
     */
    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        expenseCategoryID: String,
        expenseTypeID: String,
        subTypeId: String
    ) {
        sVehicleIds = vehicleIds
        sExpenseCategoryId = expenseCategoryID
        sExpenseTypeId = expenseTypeID
        sSubTypeId = subTypeId
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        // Refetches with the new criteria, using the current date range unchanged.
        getExpenseSubTypeSummary()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }

    override fun onDestroy() {
        // Releases the date launcher registration before the fragment is torn down.
        mActivityLauncherDate.unregister()
        super.onDestroy()
    }

    override fun getFirebaseScreenName(): String {
        return "category_wise_expense_summary"
    }

}
