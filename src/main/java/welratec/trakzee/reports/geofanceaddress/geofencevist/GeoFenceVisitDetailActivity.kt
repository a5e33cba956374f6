/*
 * Lists one object's visits to the geofences chosen on the summary, as a table or as cards.
 * initViews copies the vehicle, the geofence ids, the range and the date position from the intent,
 * and getApiDataFromServer sends them with mAction to the view model.
 */
package welratec.trakzee.reports.geofanceaddress.geofencevist

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceVisitedDetailCardAdapter
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.GeofenceVisitDetailItem
import welratec.trakzee.models.GeofenceVisitSummeryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

/**
 * Geofence visit detail (screen 1434): each visit of one object to the geofences chosen on the
 * summary, with its reach and departure time and the time spent inside.
 */
class GeoFenceVisitDetailActivity : BaseReportDetailActivity<GeofenceVisitDetailItem>() {

    /**
     * Passed on as the summary sent it; empty when the extra is absent.
     */
    private var sGeofenceIds = ""

    override fun initViews() {
        // Everything below runs only when the summary extra is present; otherwise the vehicle
        // fields, range and geofence ids keep their defaults.
        intent.getSerializableExtra(Constants.GEOFENCE_VISIT_SUMMARY_DATA)?.let {
            // The extra is cast without a check, so any other Serializable under this key throws
            // ClassCastException.
            val item = it as GeofenceVisitSummeryItem
            mVehicleId = item.vehicleId
            mVehicleNumber = item.vehicleName
            mVehicleType = item.vehicleType
            sGeofenceIds = intent.getStringExtra(GEOFENCE_IDS) ?: ""
            // A missing from or to extra becomes 0 ms, the epoch.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            // Defaults to 1 when the extra is absent.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getReportTitle(): String = mVehicleNumber

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getTableViewCornerText(): String = getString(R.string.geofence_label)

    /**
     * The export is titled with the vehicle number, not a report name.
     */
    override fun getExportReportTitle(): String = mVehicleNumber

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        GeofenceVisitDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<GeofenceVisitDetailItem> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter(): GeofenceVisitedDetailCardAdapter =
        GeofenceVisitedDetailCardAdapter()

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_geofence_visited_summary_detail_shimmer_item, 6)

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // mAction goes with the request, so the base class's action value reaches the server.
        mBaseReportViewModel.getGeofenceVisitDetail(
            mVehicleId, calFrom, calTo, sGeofenceIds, mAction
        )
    }

    override fun getReportScreenType(): String = "Detail"

    override fun getSummaryScreenId(): String = "1432"

    override fun getDetailScreenId(): String = "1434"

    override fun getFirebaseScreenName(): String = "geofence_visit_detail"

    /**
     * The key the summary uses to send its geofence ids.
     */
    companion object {
        /* Extra: the geofence ids the summary was filtered by */
        const val GEOFENCE_IDS = "geofenceIds"
    }
}
