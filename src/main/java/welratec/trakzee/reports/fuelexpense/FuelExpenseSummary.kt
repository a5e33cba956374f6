/*
 * Shows fuel expenses per vehicle over a date range and opens the detail screen for a tapped row.
 * Single-company users get data loaded as soon as the views are set up. Other users see the filter
 * dialog first, and onFilterApply stores the chosen vehicle ids, sets mAction to "Filter" and then
 * requests the data. onItemClick passes the row and the current range in milliseconds under the
 * extra keys that FuelExpenseDetailActivity reads.
 */
package welratec.trakzee.reports.fuelexpense

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.FuelExpenseSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelExpenseSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FuelExpenseSummary: BaseReportFragment<FuelExpenseSummaryItem>(),
    FilterDialog.FilterClickIntegration {

    /**
     * Stays null until a filter is applied, so a single-company user's first request sends null
     * vehicle ids.
     */
    private var sVehicleIds: String? = null

    override fun getSummaryScreenId() = "3520"

    override fun getDetailScreenId() = "3521"

    override fun getCardReportShimmerLayout() =
        Pair(R.layout.lay_fuel_expense_summary_card_shimmer_item, 3)

    override fun initViews() {
        // Other users get no request at all until they apply the filter.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else mFilterDialog?.show()
    }

    override fun getReportTitle() = requireActivity().getString(R.string.fuel_expense_summary)

    override fun getTableViewCornerText() = requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle() = requireActivity().getString(R.string.fuel_expense_summary)

    override fun getReportScreenType() = "Overview"

    override fun getFirebaseScreenName() = "fuel_expense_summary"

    override fun getReportTitleItems(headers: List<Header>) =
        FuelExpenseSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<FuelExpenseSummaryItem>(
        fixTableLayout,
        titleItems,
        bottomTextItems,
        cornerText
    )

    override fun getCardAdapter() = FuelExpenseSummaryCardAdapter()

    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(requireActivity(), this)

    override fun onItemClick(item: FuelExpenseSummaryItem) {
        val intent = Intent(activity, FuelExpenseDetailActivity::class.java)
        // putExtra returns the same Intent, so the apply block adds the range and date position to
        // the intent that is started.
        intent.putExtra("fuelExpenseSummaryData", item).apply {
            // calFrom.time.time is epoch milliseconds, matching the getLongExtra("from") read on
            // the detail side.
            putExtra("from", calFrom.time.time)
            putExtra("to", calTo.time.time)
            putExtra("datePosition", mSelectionPosition)
        }
        startActivity(intent)

        helper.setSubAction("")
    }

    override fun getApiDataFromServer() {
        // The base-class work runs before the summary request is sent.
        super.getApiDataFromServer()
        mBaseReportViewModel.getFuelExpenseSummaryData(
            calFrom, calTo, sVehicleIds, mAction
        )
    }

    /**
     * Only vehicleIds is kept; companyIds and branchIds are not used here.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // Makes the activity rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }
}
