/*
 * Lists base-location trips per vehicle for the selected range and opens a detail screen for a
 * tapped row. Single-company users load at once, while others first pick vehicles in the filter
 * dialog, whose apply callback stores the vehicle ids and reloads. The detail screen receives the
 * row, range and date position under keys that BaseLocationDetailActivity reads back.
 */
package welratec.trakzee.reports.geofanceaddress.baselocationtrip

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceBaseLocationTripSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.BaseLocationTripItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import java.io.Serializable

class BaseLocationTripSummery : BaseReportFragment<BaseLocationTripItem>(),
    FilterDialog.FilterClickIntegration {

    /**
     * Comma-style id string from the filter; stays empty for single-company users, whose request
     * is sent without a vehicle selection.
     */
    private var sVehicleIds = ""

    override fun initViews() {
        // Non-single-company users get no data until they apply the filter.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.geofence_base_location_trip_summary_card_shimmer_item, 6)
    }

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.base_location_trip_summery)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.base_location_trip_summery)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return BaseLocationTripItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<BaseLocationTripItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): GeofenceBaseLocationTripSummaryCardAdapter {
        return GeofenceBaseLocationTripSummaryCardAdapter()
    }

    override fun onItemClick(item: BaseLocationTripItem) {
        // Extra keys must match those read in BaseLocationDetailActivity.initViews, and the row is
        // passed whole as a Serializable.
        startActivity(
            Intent(activity, BaseLocationDetailActivity::class.java)
                .putExtra("baseLocationSummeryData", item as Serializable)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("datePosition", mSelectionPosition)
        )
        // Cleared after the detail screen is launched, so the sub-action does not carry over to
        // later actions.
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getBaseLocationSummery(
                calFrom, calTo, sVehicleIds
        )
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // Stored before the fetch, because getApiDataFromServer reads this field for the request.
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        // Marked as a filter action before the reload is triggered.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getFirebaseScreenName(): String {
        return "base_location_trip_summery"
    }

    override fun getDetailScreenId(): String {
        // The same screen ids are returned by the detail activity, so both screens report under
        // one pair.
        return "3008"
    }

    override fun getSummaryScreenId(): String {
        return "3009"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

}
