/*
 * Shows the stoppage summary report by giving the shared report fragment its titles, shimmer
 * layout, table and card adapters, then loading stoppage items through the view model for the
 * current date range. A filter dialog supplies the vehicle id string, and every later fetch sends
 * it along with the action tag. Tapping an item opens the detail screen for the same range.
 */
package welratec.trakzee.reports.stoppage

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.StoppageSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.StopSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class StoppageSummary : BaseReportFragment<StopSummaryItem>(), FilterDialog.FilterClickIntegration {
    override fun initViews() {
        // Single-company users load at once with no vehicle filter, since sVehicleIds is still
        // null here; other users get their first request only after applying a filter in the
        // dialog.
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
        // Show the item's max speed text in the "max_speed" column
        mTableAdapter?.setOnBindCellView { row, cellViews, _ ->
            val col = mTableAdapter?.getKeyItemIndex("max_speed") ?: -1
            // This guard skips the write both when the adapter is null (the -1 fallback) and when
            // the column index is 0.
            if (col > 0)
                cellViews[col].text = mTableAdapter?.getItemAtPosition(row)?.maxspeed
        }
    }

    override fun getCardReportShimmerLayout() = Pair(R.layout.lay_stoppage_summary_card_shimmer_item, 5)

    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(requireActivity(), this)
    override fun getReportTitle(): String = requireActivity().getString(R.string.STOPPAGE_SUMMARY)
    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_object)
    override fun getExportReportTitle(): String = requireActivity().getString(R.string.stoppage_summary)
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = StopSummaryItem.getTitleItems(requireActivity(), headers)
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String
    ): BaseTableAdapter<StopSummaryItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter() = StoppageSummaryCardAdapter()

    override fun onItemClick(item: StopSummaryItem) {
        // The detail screen receives the tapped item, the report range as epoch milliseconds from
        // the calendars, and the current date selection position.
        startActivity(
            Intent(activity, StoppageDetailActivity::class.java)
                .putExtra("stoppageSummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.subAction = ""
    }

    override val firebaseScreenName: String get() = "stoppage_summary"
    override val summaryScreenId: String get() = "1217"
    override val detailScreenId: String get() = "1218"

    /**
     * Holds the vehicle ids from the last applied filter and stays null until a filter is applied.
     */
    private var sVehicleIds: String? = null

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getStoppageSummary(calFrom, calTo, sVehicleIds, mAction)
    }

    override fun onFilterApply(
        companyIds: String, branchIds: String, vehicleIds: String
    ) {
        // Only the vehicle ids are kept, while the company and branch ids are ignored. They are
        // stored before getApiDataFromServer because that method reads this field.
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        // Marks the request as filter-driven, because mAction is sent to the view model on every
        // fetch.
        mAction = "Filter"
        getApiDataFromServer()

        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getReportScreenType(): String = "Overview"
}
