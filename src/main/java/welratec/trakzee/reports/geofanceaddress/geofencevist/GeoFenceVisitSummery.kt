package welratec.trakzee.reports.geofanceaddress.geofencevist

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceVisitedSummaryCardAdapter
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.GeofenceVisitSummeryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogGeofence

/**
 * Geofence visit summary (screen 1432): per object, how many times it visited the chosen
 * geofences and how long it stayed in them. A row opens the visits of that object.
 */
class GeoFenceVisitSummery : BaseReportFragment<GeofenceVisitSummeryItem>(),
    FilterDialogGeofence.FilterClickIntegration {

    /**
     * Empty until a filter is applied, so a single-company user's first load asks for all.
     */
    private var sVehicleIds = ""
    /**
     * Empty until a filter is applied. It is also handed to the detail screen.
     */
    private var sGeofenceIds = ""

    override fun initViews() {
        // Other users must pick objects in the filter first. If no dialog exists yet, nothing is
        // loaded or shown.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_geofence_visited_summary_card_shimmer_item, 6)

    override fun getFilterDialog(): FilterDialogGeofence = FilterDialogGeofence(requireActivity(), this)

    override fun getReportTitle(): String = requireActivity().getString(R.string.drawer_1432)

    override fun getTableViewCornerText(): String =
        requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.drawer_1432)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        GeofenceVisitSummeryItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<GeofenceVisitSummeryItem> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter(): GeofenceVisitedSummaryCardAdapter =
        GeofenceVisitedSummaryCardAdapter()

    /**
     * The detail asks for the same range and geofences as this summary.
     */
    override fun onItemClick(item: GeofenceVisitSummeryItem) {
        // The detail reads this item and the geofence ids from these two extras.
        startActivity(
            getDetailScreenIntent(GeoFenceVisitDetailActivity::class.java)
                .putExtra(Constants.GEOFENCE_VISIT_SUMMARY_DATA, item as Serializable)
                .putExtra(GeoFenceVisitDetailActivity.GEOFENCE_IDS, sGeofenceIds)
        )
        // Cleared after the detail is started.
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getGeofenceVisitSummary(
            calFrom, calTo, sVehicleIds, sGeofenceIds, mAction
        )
    }

    /**
     * Company and branch only narrow the lists of the filter; the request takes the objects and
     * geofences picked there.
     */
    override fun onFilterApply(
        companyIds: String?,
        branchIds: String?,
        vehicleIds: String?,
        geofenceId: String?
    ) {
        // A null selection is sent as an empty string.
        sVehicleIds = vehicleIds ?: ""
        sGeofenceIds = geofenceId ?: ""
        requireActivity().invalidateOptionsMenu()
        // From here on, requests made by this screen are sent with the "Filter" action.
        mAction = "Filter"
        getApiDataFromServer()
        // Logged once the request has been made, with this screen's name.
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getFirebaseScreenName(): String = "geofence_visit_summary"

    override fun getSummaryScreenId(): String = "1432"

    override fun getDetailScreenId(): String = "1434"

    override fun getReportScreenType(): String = "Overview"
}
