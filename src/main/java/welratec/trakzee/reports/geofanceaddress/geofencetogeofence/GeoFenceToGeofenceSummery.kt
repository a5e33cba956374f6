/*
 * Shows the geofence-to-geofence trip summary as a report screen. It gives the shared report base
 * its titles, adapters and layouts, and loads rows through the base view model. Single-company
 * users get data at once; other users get it once the filter dialog returns vehicle ids. Those ids
 * are kept in a field and sent with the selected date range. Tapping a row opens the detail screen
 * for that vehicle with the same range.
 */
package welratec.trakzee.reports.geofanceaddress.geofencetogeofence

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceToGeofenceTripSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.GeofenceToGeofenceSummery
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class GeoFenceToGeofenceSummery :
    BaseReportFragment<GeofenceToGeofenceSummery>(),
    FilterDialog.FilterClickIntegration {

    /**
     * Holds the vehicle ids chosen in the filter dialog. It stays empty until onFilterApply runs
     * and is passed unchanged to the summary request.
     */
    private var sVehicleIds = ""
    private var sGeofenceIds = ""

    /**
     * The detail activity returns the same pair of screen ids, so both screens report under the
     * same ids.
     */
    override val summaryScreenId: String
        get() = "2983"

    override val detailScreenId: String
        get() = "2984"

    override val firebaseScreenName: String
        get() = "geofence_to_geofence_summary"

    override val reportScreenType: String
        get() = "Overview"

    /**
     * Single-company users skip the filter and load right away. Everyone else is shown the filter
     * dialog, and loading starts when they apply it.
     */
    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_geofence_to_geofence_trip_summary_card_shimmer_item, 6)
    }

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.geofence_to_geofence_trip_summery)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.geofence_to_geofence_trip_summery)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return GeofenceToGeofenceSummery.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<GeofenceToGeofenceSummery> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): GeofenceToGeofenceTripSummaryCardAdapter {
        return GeofenceToGeofenceTripSummaryCardAdapter()
    }

    override fun onItemClick(item: GeofenceToGeofenceSummery) {
        onDetailClick(item)
    }

    /**
     * Only the vehicle ids are stored, so company and branch ids do not reach the request. The
     * options menu is rebuilt and mAction marks the load as filter-driven before fetching.
     */
    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    private fun onDetailClick(data: GeofenceToGeofenceSummery) {
        // The detail activity reads these exact extra keys, so renaming a key on one side breaks
        // the hand-off. The row travels as a Serializable extra, which the detail screen casts
        // back to the summary model.
        startActivity(
            Intent(
                activity,
                GeofenceToGeofenceDetailActivity::class.java
            ).putExtra("geofenceToGeofenceSummaryData", data as Serializable)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.subAction = ""
    }

    /**
     * The base call runs first. The summary request then uses the current calFrom/calTo range and
     * the stored vehicle ids, which are empty until a filter is applied.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getGeofenceToGeofenceSummery(
            calFrom,
            calTo,
            sVehicleIds
        )
    }
}
