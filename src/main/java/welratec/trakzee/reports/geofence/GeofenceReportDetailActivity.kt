/*
 * Shows the visits of one object to one geofence, as a table or as cards, on top of the shared
 * report detail screen. initViews copies the summary row and the date range from the intent into
 * the base class's fields and geofenceId, and fills the card header. getApiDataFromServer then
 * asks the view model for the detail of that object, geofence, entity and range. getDataList
 * numbers the returned visits, and the other overrides give the base class its titles, adapters,
 * shimmer layout and screen identifiers.
 */
package welratec.trakzee.reports.geofence

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceSummaryCardAdapter
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.GeofenceReportDetailItem
import welratec.trakzee.models.GeofenceSummaryReportItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

/**
 * Visits of one object to one geofence (screen 2318), opened from a row of GeofenceSummary: the
 * entry and exit of each visit, with its duration and the distance travelled inside.
 */
class GeofenceReportDetailActivity : BaseReportDetailActivity<GeofenceReportDetailItem>() {

    /**
     * Set only from the summary row in initViews. It stays 0 when the row is missing and is sent
     * as it is in the detail request.
     */
    private var geofenceId = 0

    override fun initViews() {
        // The geofence header shows in card mode, as the other detail headers do.
        binding.geofence.root.setVisible(mReportViewMode.reportMode == Constants.REPORT_MODE_CARD)
        // Without the summary row extra nothing in this block runs, so the object, entity,
        // geofence and dates keep their defaults.
        intent.getSerializableExtra("geofenceReportData")?.let {
            val item = it as GeofenceSummaryReportItem
            mVehicleId = item.vehicleId
            mVehicleNumber = item.vehicleNo
            mEntityId = item.pId
            geofenceId = item.geofenceId
            // The range comes as two millisecond extras, and a missing one becomes 0, the start of
            // the epoch. The date position defaults to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
            binding.geofence.tvArea.text = item.geofenceName
            binding.geofence.tvVisitCount.text = item.getTotalVisit()
        }
    }

    override fun getReportTitle(): String = mVehicleNumber

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getTableViewCornerText(): String = getString(R.string.master_object)

    override fun getExportReportTitle(): String = getString(R.string.geofence_detail)

    /**
     * Column titles are built by the item model from the given headers.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        GeofenceReportDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<GeofenceReportDetailItem> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter(): GeofenceSummaryCardAdapter = GeofenceSummaryCardAdapter(this)

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_geofence_detail_card_shimmer_item, 4)

    override fun getApiDataFromServer() {
        // The base step runs first, and then the geofence detail call with the object, geofence,
        // entity, range and current action.
        super.getApiDataFromServer()
        mBaseReportViewModel.getGeofenceDetail(
            calFrom, calTo, mVehicleId, geofenceId, mEntityId, mAction
        )
    }

    /**
     * Visits are numbered in the order the server sends them, starting at 1.
     */
    override fun getDataList(data: Any): ArrayList<GeofenceReportDetailItem>? =
        super.getDataList(data)?.apply {
            // Overwrites any number already on the items, so three visits get "1", "2" and "3". A
            // null list is passed on unchanged.
            forEachIndexed { index, item -> item.geofenceNo = (index + 1).toString() }
        }

    override fun getReportScreenType(): String = "Detail"

    override fun getSummaryScreenId(): String = "2317"

    override fun getDetailScreenId(): String = "2318"

    override fun getFirebaseScreenName(): String = "geofence_history_detail"
}
