/*
 * Lists expense totals per vehicle as a table or cards, on top of BaseReportFragment. For
 * single-company users initViews loads data at once; for other users it opens the filter dialog,
 * whose onFilterApply stores the chosen vehicle ids, sets the action and reloads. sVehicleIds
 * stays null until a filter is applied. Tapping a category cell in table mode, or a card in card
 * mode, opens a detail screen that carries the summary item, the current date range and the date
 * selection.
 */
package welratec.trakzee.reports.expense

import android.content.Intent

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.ExpenseSummaryAdapter
import welratec.trakzee.adapter.card.ExpenseSummaryCardAdapter
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ExpenseSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class ExpenseSummary : BaseReportFragment<ExpenseSummaryItem>(), FilterDialog.FilterClickIntegration {

    override fun getSummaryScreenId() = "3030"

    override fun getDetailScreenId() = "3030"

    override val firebaseScreenName = "expense_summary"

    override fun getReportScreenType(): String = "Overview"

    override fun getExportReportTitle(): String = getString(R.string.expense)

    override fun getReportTitle(): String = getString(R.string.expense)

    override fun getTableViewCornerText(): String = getString(R.string.master_object)

    override fun getCardReportShimmerLayout(): Pair<Int, Int> = Pair(R.layout.lay_expense_summary_report_shimmer_item, 5)

    /**
     * The bottom text items and the corner text passed in are ignored: the adapter gets an empty
     * bottom row and the object label.
     */
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = ExpenseSummaryAdapter(
        fixTableLayout, titleItems, arrayListOf(), getString(R.string.master_object)
    )

    override fun getCardAdapter() = ExpenseSummaryCardAdapter()

    override fun getReportTitleItems(headers: List<Header>) = ExpenseSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun initViews() {
        // Users other than single-company users trigger no request here; loading waits for the
        // filter dialog's onFilterApply.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else
            mFilterDialog?.show()
        setItemClick()
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(requireActivity(),R.color.colorThemeFont))
    }

    /**
     * The cast depends on getTableAdapter returning an ExpenseSummaryAdapter; a category id of 0
     * or below shows a no-data toast instead of opening the detail screen.
     */
    private fun setItemClick() {
        (mTableAdapter as ExpenseSummaryAdapter).onExpenseCategoryClick = { expenseCategoryId, data ->
            if (expenseCategoryId.toDouble() > 0)
                startActivity(
                    Intent(
                        requireActivity(),
                        ExpenseDetailSummaryActivity::class.java
                    ).putExtra("expenseSummaryData", data)
                        .putExtra("from", calFrom.timeInMillis)
                        .putExtra("to", calTo.timeInMillis)
                        .putExtra("datePosition", mSelectionPosition)
                )
            else
                makeToast(getString(R.string.no_data))
        }
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // sVehicleIds is still null until a filter has been applied, so the first single-company
        // load sends null vehicle ids.
        mBaseReportViewModel.getExpenseSummaryData(calFrom, calTo,sVehicleIds,mAction)
    }


    private var sVehicleIds: String? = null

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        // Only the vehicle ids are kept; the company and branch ids are not used by the request.
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        // mAction must be set before the reload below, so that this request carries "Filter".
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun onItemClick(item: ExpenseSummaryItem) {
        // Only card mode reacts to item taps, opening ExpenseWiseDetail with the same extras the
        // table's category tap sends to ExpenseDetailSummaryActivity.
        if (mReportViewMode.reportMode == Constants.REPORT_MODE_CARD)
            startActivity(
                Intent(
                    requireActivity(),
                    ExpenseWiseDetail::class.java
                ).putExtra("expenseSummaryData", item)
                    .putExtra("from", calFrom.timeInMillis)
                    .putExtra("to", calTo.timeInMillis)
                    .putExtra("datePosition", mSelectionPosition)
            )
    }

}
