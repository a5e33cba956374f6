/*
 * Lists trip totals per vehicle for the chosen date range. The filter dialog's callback stores the
 * vehicle ids, the trip calculation id and the distance filter in fields. It then calls
 * getApiDataFromServer, which sends those fields with the calendars and mAction. Tapping a row
 * starts TripDetailActivity with the extras its initViews reads, so the detail screen repeats the
 * same range and calculation id.
 */
package welratec.trakzee.reports.tripsummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TripSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogTemperatureTrip

/**
 * Trip Summary - trips per vehicle; clicking a row opens its trip details.
 */
class TripSummary : BaseReportFragment<TripSummaryItem>(), FilterDialogTemperatureTrip.FilterClickIntegration {

    /**
     * Stays null until a filter is applied, so single-company users request data with null vehicle
     * ids.
     */
    private var sVehicleIds: String? = null
    private var tripCalculationId = "0"
    private var sDistanceType = ""
    private var sDistanceValue = ""

    override fun initViews() {
        // Single-company users load at once with the default filter values. Others must pick a
        // filter first, and nothing loads if mFilterDialog is null.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_trip_summary_card_shimmer_item, 6)
    }

    override fun getFirebaseScreenName(): String = "trip_summary"

    override fun getReportScreenType(): String = "Overview"

    override fun getDetailScreenId(): String = "1362"

    override fun getSummaryScreenId(): String = "1374"

    override fun getReportTitle(): String = requireActivity().getString(R.string.TRIP_SUMMARY)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.trip_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TripSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TripSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): TripSummaryCardAdapter = TripSummaryCardAdapter()

    override fun getFilterDialog(): FilterDialogTemperatureTrip = FilterDialogTemperatureTrip(requireActivity(), this)

    override fun onItemClick(item: TripSummaryItem) {
        // The extra keys must match those read in TripDetailActivity.initViews. calFrom.time.time
        // is the range start in epoch milliseconds.
        startActivity(
            Intent(activity, TripDetailActivity::class.java)
                .putExtra("tripSummaryData", item as Serializable)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("tripCalculationFor", tripCalculationId)
                .putExtra("datePosition", mSelectionPosition)
        )
        // Cleared after launching the detail screen.
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        // Runs the base step before the trip summary request is issued.
        super.getApiDataFromServer()
        mBaseReportViewModel.getTripSummaryData(calFrom, calTo, sVehicleIds, mAction, tripCalculationId, sDistanceType, sDistanceValue)
    }

    /**
     * companyIds and branchIds are received but not stored, so they are not part of the request.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String,
        tripCalculationId: String, distanceType: String, distanceValue: String) {
        sVehicleIds = vehicleIds
        this.tripCalculationId = tripCalculationId
        sDistanceType = distanceType
        sDistanceValue = distanceValue
        requireActivity().invalidateOptionsMenu()
        // Marks the following request as filter-driven, and mAction is passed to the view model.
        mAction = "Filter"
        getApiDataFromServer()
        // Logged after the request is started, whatever its outcome.
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }
}
