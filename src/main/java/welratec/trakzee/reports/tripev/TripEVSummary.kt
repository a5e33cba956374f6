/*
 * Shows the per-vehicle EV trip summary table and opens the detail screen for a tapped row. On
 * start, single-company users load data at once, and other users first see the filter dialog.
 * Applying the filter stores the chosen vehicle ids in sVehicleIds and reloads with them. A row
 * click passes the summary item, the current range and the date selection to TripEVDetailActivity,
 * which reads back these same extra keys.
 */
package welratec.trakzee.reports.tripev

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripEVSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class TripEVSummary : BaseReportFragment<TripEVSummaryItem>(), FilterDialog.FilterClickIntegration {
    /**
     * This stays empty until a filter is applied, so the first single-company load sends an empty
     * vehicle-id string.
     */
    private var sVehicleIds: String = ""

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // If mFilterDialog is null, nothing is shown and no data is requested until something
            // else triggers a load.
            mFilterDialog?.show()
        }
    }

    override fun getFirebaseScreenName(): String {
        return "trip_ev_summary"
    }

    override fun getDetailScreenId(): String {
        return "3507"
    }

    override fun getSummaryScreenId(): String {
        return "3506"
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.TRIP_SUMMARY)
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_trip_summary_card_shimmer_item, 6)
    }

    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.trip_summary)
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TripEVSummaryItem.getTitleItems(
            requireActivity(),
            headers
        )
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TripEVSummaryItem> {
        return BaseTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(
            requireActivity(),
            this
        )
    }

    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) {
        // The cast throws ClassCastException for any row that is not a TripEVSummaryItem.
        onItemClick(data as TripEVSummaryItem)
    }

    override fun onItemClick(item: TripEVSummaryItem) {
        // The "from" and "to" values are epoch milliseconds, read back with getLongExtra. The item
        // must go as a Serializable, because the detail screen reads it with getSerializableExtra
        // and casts it.
        startActivity(
            Intent(activity, TripEVDetailActivity::class.java)
                .putExtra("tripSummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.setSubAction("")
    }

    override fun getApiDataFromServer() {
        // The superclass step runs before the summary request is issued.
        super.getApiDataFromServer()
        mBaseReportViewModel.getTripEVSummary(
            calFrom,
            calTo,
            sVehicleIds,
            getSummaryScreenId()
        )
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        // Only the vehicle ids are kept; the company and branch ids are ignored by this screen.
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        // mAction is set before the reload, so the request it triggers is made with the "Filter"
        // action already in place.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            firebaseScreenName
        )
    }
}
