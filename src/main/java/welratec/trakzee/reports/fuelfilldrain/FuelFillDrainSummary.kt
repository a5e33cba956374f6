/*
 * Shows the fuel fill and drain summary report as a fragment built on BaseReportFragment, which
 * drives the shared table and card display and calls the hooks overridden here. Data is requested
 * through the shared view model for the calFrom–calTo range and the company, branch and vehicle
 * ids held in this fragment. Those ids start as "0" and are replaced when the filter dialog
 * reports a selection. Users who are not single-company users must go through the filter dialog
 * before the first request. Tapping an item opens a detail screen picked by the current view mode,
 * carrying the item and the date range.
 */
package welratec.trakzee.reports.fuelfilldrain

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.adapter.card.FuelRefillDrainSummaryCardAdapter
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelFillDrainSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogExpense
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FuelFillDrainSummary :
    BaseReportFragment<FuelFillDrainSummaryItem>(), FilterDialogExpense.FilterClickIntegration {

    /**
     * Ids sent with every summary request; "0" stays in place until onFilterApply supplies the
     * user's selection, and the strings go to the view model as they are.
     */
    private var companyId = "0"
    private var branchId = "0"
    private var vehicleId = "0"
    private var action = "Open"

    companion object {
        const val PARAM_COMPANY_ID = "company_id"
        const val PARAM_BRANCH_ID = "branch_id"
        const val PARAM_VEHICLE_ID = "vehicle_id"
        const val PARAM_PROJECT_ID = "project_id"
        const val PARAM_USER_ID = "user_id"
        const val PARAM_FROM_DATE = "from_date"
        const val PARAM_TO_DATE = "to_date"
    }

    override fun initViews() {
        // Single-company users get data at once; everyone else sees the filter dialog first, and
        // the first request is then made from onFilterApply.
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override fun getExportReportTitle() = getString(R.string.fill_drain_summary)

    override fun getReportTitle() = getString(R.string.fill_drain_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        // Column titles are built from the headers the base class passes in, so the table's
        // columns can follow the response rather than a fixed list.
        return FuelFillDrainSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableViewCornerText() = getString(R.string.master_object)

    override fun getFilterDialog(): BaseFilterDialog = FilterDialogExpense(requireActivity(), this)

    override fun getCardAdapter() = FuelRefillDrainSummaryCardAdapter()

    override fun getCardReportShimmerLayout() =
        Pair(R.layout.lay_fuel_refill_summary_card_shimmer_item, 3)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<FuelFillDrainSummaryItem>(
        fixTableLayout, titleItems, bottomTextItems, cornerText
    )

    /**
     * Table mode opens FuelFillDrainDetailActivityNew and any other mode opens
     * FuelDetailCardActivity. Both get the item as a Serializable extra and the range bounds as
     * epoch milliseconds under "from" and "to".
     */
    override fun onItemClick(item: FuelFillDrainSummaryItem) {
        if (mReportViewMode.reportMode == Constants.REPORT_MODE_TABLE) {
            startActivity(
                Intent(requireActivity(), FuelFillDrainDetailActivityNew::class.java)
                    .putExtra("FuelFillDrainSummaryData", item as Serializable)
                    .putExtra("from", calFrom.timeInMillis)
                    .putExtra("to", calTo.timeInMillis)
            )
        } else {
            startActivity(
                Intent(requireActivity(), FuelDetailCardActivity::class.java)
                    .putExtra("FuelFillDrainSummaryData", item as Serializable)
                    .putExtra("from", calFrom.timeInMillis)
                    .putExtra("to", calTo.timeInMillis)
            )
        }
        // Clears the shared helper's sub-action after the detail screen has been started.
        helper.subAction = ""
    }

    override fun getReportScreenType() = "Overview"

    override fun getSummaryScreenId() = "2903"

    override fun getDetailScreenId() = "2904"

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Blanks the no-data message while the request runs; getDataList sets it back when a
        // response is handled, so the text is empty during loading.
        binding.panelCardView.noDataView.tvNoData.text = ""
        mBaseReportViewModel.getFuelFillDrainSummaryData(
            calFrom, calTo, companyId, branchId, vehicleId
        )
    }

    override fun getDataList(data: Any): ArrayList<FuelFillDrainSummaryItem> {
        binding.panelCardView.noDataView.tvNoData.text = getString(R.string.no_data_available)
        return super.getDataList(data)
    }

    /**
     * The new ids replace the earlier ones rather than adding to them. The options menu is then
     * redrawn and the report reloaded with the new selection.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        this.companyId = companyIds
        this.branchId = branchIds
        this.vehicleId = vehicleIds
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getFirebaseScreenName() = "fuel_fill_drain_summary"
}
