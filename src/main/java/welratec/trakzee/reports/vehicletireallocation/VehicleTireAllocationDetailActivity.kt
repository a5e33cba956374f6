/*
 * Opens the tire list of one object chosen on the summary screen. initViews takes the object's id,
 * number, date range and date preset from the launching intent. getApiDataFromServer then asks the
 * shared report view model for that object's tire events over that range. The object number serves
 * as the report title, the export title and the vehicle number. Rows go either to a plain table
 * adapter or to the tire-event card adapter.
 */
package welratec.trakzee.reports.vehicletireallocation

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.VehicleTireAllocationDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.TireEventsModel
import welratec.trakzee.models.VehicleTireAllocationTireSummaryModel
import welratec.trakzee.reports.BaseReportDetailActivity

/**
 * Vehicle tire allocation detail (screen 2928): the tires of one object by axle and position,
 * with brand, serial number, condition, mileage and the number of tire events.
 */
class VehicleTireAllocationDetailActivity : BaseReportDetailActivity<TireEventsModel>() {

    override fun initViews() {
        // If the intent has no summary row, nothing here is set and the fields keep their
        // base-class values. The cast throws if the extra holds a Serializable of another type.
        intent.getSerializableExtra(SUMMARY_DATA)?.let {
            val item = it as VehicleTireAllocationTireSummaryModel
            mVehicleId = item.vehicleId
            mVehicleNumber = item.vehicle
            // A missing "from" or "to" extra reads as 0, so that end of the range falls back to
            // the Unix epoch.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            // The date preset index is 1 when the intent carries none.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getReportTitle(): String = mVehicleNumber

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getTableViewCornerText(): String = getString(R.string.master_object)

    override fun getExportReportTitle(): String = mVehicleNumber

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        TireEventsModel.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TireEventsModel> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter(): VehicleTireAllocationDetailCardAdapter =
        VehicleTireAllocationDetailCardAdapter(this)

    /**
     * The card shimmer shows this layout five times while data loads.
     */
    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_tire_event_detail_card_shimmer_item, 5)

    override fun getApiDataFromServer() {
        // The request uses the id and calendars set in initViews, so initViews must run before any
        // load.
        super.getApiDataFromServer()
        mBaseReportViewModel.getVehicleTireAllocationDetail(mVehicleId, calFrom, calTo, mAction)
    }

    override fun getReportScreenType(): String = "Detail"

    override fun getSummaryScreenId(): String = "2927"

    override fun getDetailScreenId(): String = "2928"

    override fun getFirebaseScreenName(): String = "vehicle_tire_allocation_detail"

    companion object {
        /* Extra: the summary row of the object */
        const val SUMMARY_DATA = "vehicleTireAllocationSummaryData"
    }
}
