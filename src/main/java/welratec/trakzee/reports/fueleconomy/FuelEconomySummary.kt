/*
 * Lists fuel economy per vehicle and is the entry point to FuelEconomyDetailActivity. On start it
 * either fetches at once for a single-company user or shows the filter dialog first. Applying the
 * filter stores the chosen vehicle ids, marks the action as "Filter" and fetches again. Every
 * summary request reads the shared sVehicleIds and the calFrom/calTo range. Tapping a row passes
 * the row item and the current range on to the detail screen.
 */
package welratec.trakzee.reports.fueleconomy

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.FuelEconomySummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelEconomySummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class FuelEconomySummary :
    BaseReportFragment<FuelEconomySummaryItem>(), FilterDialog.FilterClickIntegration {

    override fun initViews() {
        // In the filter branch this method makes no request; the first data for that user comes
        // through onFilterApply.
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override val cardReportShimmerLayout: Pair<Int, Int>
        get() = Pair(R.layout.lay_fuel_economy_summary_card_shimmer_item, 3)

    /**
     * requireActivity throws if the fragment is not attached, so this and the other title getters
     * must only run while the fragment is attached.
     */
    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.FUEL_ECONOMY_SUMMARY)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.fuel_economy_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FuelEconomySummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FuelEconomySummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): FuelEconomySummaryCardAdapter {
        return FuelEconomySummaryCardAdapter()
    }

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(
            requireActivity(),
            this
        )
    }

    override fun onItemClick(item: FuelEconomySummaryItem) {
        // from and to are sent as epoch milliseconds, which the detail activity reads back with
        // getLongExtra. datePosition carries the current range selection along.
        startActivity(
            Intent(activity, FuelEconomyDetailActivity::class.java)
                .putExtra("fuelTripSummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.subAction = ""
    }

    override fun showTimeSelectionInDatePicker(): Boolean {
        return false
    }

    /**
     * Stays "0" until a filter is applied, and that value is sent as-is in every summary request
     * made before then.
     */
    private var sVehicleIds = "0"

    /**
     * The superclass runs first, then the summary request is made with the current range, vehicle
     * ids and mAction.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getFuelEconomySummary(calFrom, calTo, sVehicleIds, mAction)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // The ids must be stored before getApiDataFromServer below, because that request reads
        // sVehicleIds.
        this.sVehicleIds = vehicleIds
        // Asks the activity to rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu()

        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getDetailScreenId(): String {
        return "3037"
    }

    override fun getFirebaseScreenName(): String {
        return "fuel_economy_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getSummaryScreenId(): String {
        return "3036"
    }
}
