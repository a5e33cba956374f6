/*
 * Shows the expense report as a fixed table and loads its rows through the base report's view
 * model for the current filter and date range. getApiDataFromServer builds the request from the
 * stored company, branch and vehicle ids. The response goes through getDataList, which records the
 * date format and hands it to the table adapter. Row clicks and the add menu item open
 * ExpenseDetailActivity through one result launcher, and a RESULT_OK return triggers a reload. A
 * filter change replaces the ids and reloads, and an attachment icon click downloads that row's
 * file.
 */
package welratec.trakzee.main.expense

import android.app.Activity
import android.content.Intent
import android.view.MenuItem

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.ExpenseOverviewAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AddExpenseItem
import welratec.trakzee.models.ExpenseOverViewItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ExpenseOverViewFragment : BaseReportFragment<ExpenseOverViewItem.Expense>(),
    FilterDialog.FilterClickIntegration,
    ExpenseOverviewAdapter.OnIconClickListener {

    override fun getReportScreenType(): String
        = "Overview"

    override fun getDetailScreenId(): String
        = ""


    override fun getReportTitle(): String
        = getString(R.string.expense)


    override fun getExportReportTitle(): String
        = getString(R.string.expense)

    override fun getCardAdapter(): BaseRecyclerAdapter<ExpenseOverViewItem.Expense, *>?
        = null

    /**
     * Asks the MainViewModel for company data, then issues the first expense request with the
     * default "0" filter ids.
     */
    override fun initViews() {
        ViewModelProvider(this).get(MainViewModel::class.java).getCompanyData()
        getApiDataFromServer()
    }

    override fun getReportTitleItems(headers: List<Header>): java.util.ArrayList<TitleItem> {
        return ExpenseOverViewItem.Expense.getTitleItems(headers.toMutableList())
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: java.util.ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String,
    ): BaseTableAdapter<ExpenseOverViewItem.Expense> {
        // The fragment itself is passed as the icon click listener, so attachment icon taps reach
        // onIconClick.
        return ExpenseOverviewAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Only an OK result reloads, so a cancelled detail screen leaves
     * the table unchanged.
     */
    private val mActivityLauncherExpense: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getApiDataFromServer()
        }
    }

    override fun onItemClick(item: ExpenseOverViewItem.Expense) {
        // The detail screen receives the clicked row and the date format that getDataList recorded
        // from the latest response.
        mActivityLauncherExpense.launch(
            Intent(requireActivity(), ExpenseDetailActivity::class.java)
                .putExtra("dataItem", item)
                .putExtra("dateFormat", dateFormat)
        )
    }

    override fun getTableViewCornerText(): String
        = requireActivity().getString(R.string.vehicle)


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the detail screen with no extras. The same launcher reloads the table if that
            // screen returns OK.
            R.id.menu_add -> mActivityLauncherExpense.launch(
                Intent(requireActivity(), ExpenseDetailActivity::class.java)
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The filter ids stay "0" until onFilterApply replaces them, and every request sends them
     * unchanged.
     */
    private var mCompanyId = "0"
    private var mBranchId = "0"
    private var mVehicleId = "0"
    private lateinit var dateFormat: String

    override fun getFilterDialog(): BaseFilterDialog
        = FilterDialog(requireActivity(), this@ExpenseOverViewFragment)

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        mVehicleId = vehicleIds
        mCompanyId = companyIds
        mBranchId = branchIds
        // Forces the options menu to be recreated, then reloads with the new ids before logging
        // the filter event.
        requireActivity().invalidateOptionsMenu()
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter",firebaseScreenName)
    }

    override fun getApiDataFromServer() {
        // The base call runs before the expense request is built. The date range goes out as epoch
        // milliseconds taken from calFrom and calTo.
        super.getApiDataFromServer()
        mBaseReportViewModel.getExpenseData(AddExpenseItem().also {
            it.userId = helper.userId
            it.companyId = mCompanyId
            it.branchId = mBranchId
            it.objectId = mVehicleId
            it.fromDate = calFrom.timeInMillis
            it.toDate = calTo.timeInMillis
            it.projectId = helper.selectedProjectId
        })
    }

    override fun getDataList(data: Any): java.util.ArrayList<ExpenseOverViewItem.Expense> {
        if (data is ExpenseOverViewItem) {
            // Only an ExpenseOverviewAdapter gets the date format. The field is also kept so it
            // can be sent when the detail screen is launched.
            if (mTableAdapter is ExpenseOverviewAdapter)
                (mTableAdapter as ExpenseOverviewAdapter?)?.dateFormat = data.dateFormat
            dateFormat = data.dateFormat
            return data.expense
        }
        // Any other response type is left to the base class.
        return super.getDataList(data)
    }

    override fun onIconClick(item: ExpenseOverViewItem.Expense) {
        Utility.downloadFile(requireActivity(), item.attachment)
    }

    override val firebaseScreenName: String
        get() = "expense_overview"

    override fun getSummaryScreenId(): String
        = "3023"

    override fun onDestroy() {
        // Unregisters the launcher before the base teardown runs.
        mActivityLauncherExpense.unregister()
        super.onDestroy()
    }
}
