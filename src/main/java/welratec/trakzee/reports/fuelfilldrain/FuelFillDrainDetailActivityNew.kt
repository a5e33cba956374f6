/*
 * Shows one vehicle's fuel fill and drain rows as a table. initViews takes the summary item and
 * the time range from the intent, and getApiDataFromServer sends that vehicle id and range to the
 * view model, so it relies on initViews having run. The response is unwrapped by getDataList.
 */
package welratec.trakzee.reports.fuelfilldrain

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.FuelFillDrainDetailItem
import welratec.trakzee.models.FuelFillDrainSummaryItem
import welratec.trakzee.models.FuelFillDrainWithGraphItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

/**
 * Table detail of one vehicle's fuel fills and drains, opened from FuelFillDrainSummary in table
 * mode; card mode opens FuelDetailCardActivity with the same extras.
 */
class FuelFillDrainDetailActivityNew : BaseReportDetailActivity<FuelFillDrainDetailItem>() {

    /**
     * Stays an empty item when the extra is missing or of another type; the vehicle id and number
     * then come from its defaults.
     */
    private var itemSummary = FuelFillDrainSummaryItem()

    override fun initViews() {
        (intent.getSerializableExtra("FuelFillDrainSummaryData") as? FuelFillDrainSummaryItem)?.let {
            itemSummary = it
        }
        mVehicleId = itemSummary.vehicleId
        mVehicleNumber = itemSummary.vehicleNumber
        // A missing from or to extra leaves that calendar at the time it already holds.
        calFrom.timeInMillis = intent.getLongExtra("from", calFrom.timeInMillis)
        calTo.timeInMillis = intent.getLongExtra("to", calTo.timeInMillis)
    }

    override fun getReportTitle(): String = mVehicleNumber

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getTableViewCornerText(): String = getString(R.string.master_no)

    override fun getExportReportTitle(): String = getString(R.string.fill_drain_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        FuelFillDrainDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FuelFillDrainDetailItem> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    /**
     * Returns no card adapter, so this screen has the table only.
     */
    override fun getCardAdapter(): Nothing? = null

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The view model request follows the base call.
        mBaseReportViewModel.getFuelFillDrainDetail(mVehicleId, calFrom, calTo)
    }

    /**
     * The rows are the response's report data; its chart data is shown by the card screen only.
     */
    override fun getDataList(data: Any): ArrayList<FuelFillDrainDetailItem>? =
        if (data is FuelFillDrainWithGraphItem) data.reportData else super.getDataList(data)

    /**
     * The same summary and detail ids are used as a pair by FuelFillDrainSummary's flow.
     */
    override fun getSummaryScreenId(): String = "2903"

    override fun getDetailScreenId(): String = "2904"

    override fun getFirebaseScreenName(): String = "fuel_fill_drain_detail"

    override fun getReportScreenType(): String = "Detail"
}
