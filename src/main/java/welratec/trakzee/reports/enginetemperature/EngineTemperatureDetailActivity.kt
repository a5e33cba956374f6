/*
 * Shows one vehicle's engine temperature readings as a table, opened from a row of the summary
 * screen. initViews reads the summary row and the date range from the intent. getApiDataFromServer
 * sends that vehicle, screen id and range to the view model. getDataList turns the server's list
 * of models into table rows. The request uses the fields that initViews fills, so those must be
 * set before it runs.
 */
package welratec.trakzee.reports.enginetemperature

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableCellData
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.interfaces.ITableTitleData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.EngineTemperatureDetailModel
import welratec.trakzee.models.EngineTempretureSummaryModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class EngineTemperatureDetailActivity : BaseReportDetailActivity<EngineTemperatureDetailModel.ReportGraphData>() {

    /**
     * Copied from the summary row and forwarded unchanged as a parameter of the detail request.
     */
    private var redirectScreenId: String = ""
    /**
     * Date preset index passed by the summary screen as "datePosition"; it stays 1 when the extra
     * is absent.
     */
    private var selectionPosition: Int = 1
    /**
     * Sent as the action parameter of the request; nothing in this class changes it, so detail
     * requests always send "Open".
     */
    private var action: String = "Open"

    override fun initViews() {
        if (intent != null) {
            // The summary screen puts the tapped row under this key, and the non-null cast throws
            // if it is missing or of another type.
            val mData = intent.getSerializableExtra("EngineTemperatureData") as EngineTempretureSummaryModel
            mVehicleId = mData.vehicleId
            mVehicleNumber = mData.objectNumber
            redirectScreenId = mData.redirectScreenId
            // The summary screen sends epoch milliseconds; a missing extra falls back to 0, which
            // sets the calendar to the epoch.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            selectionPosition = intent.getIntExtra("datePosition", 1)
            setToolbarTitle(mVehicleNumber)
        }
    }

    /**
     * These screen ids are the same pair that EngineTemperatureSummary returns, so both screens
     * report the same values.
     */
    override fun getDetailScreenId(): String = "2679"

    override fun getFirebaseScreenName(): String = "engine_temperature_detail"

    override fun getSummaryScreenId(): String = "2678"

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getReportTitle(): String = mVehicleNumber

    override fun getReportScreenType(): String = "Detail"

    override fun getTableViewCornerText(): String = getString(R.string.time)

    override fun getExportReportTitle(): String = getString(R.string.engine_temperature_detail)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return EngineTemperatureDetailModel.ReportGraphData.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<EngineTemperatureDetailModel.ReportGraphData> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    /**
     * This report has no card layout, so no card adapter is supplied.
     */
    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Both bounds use the pattern dd-MM-yyyy HH:mm:ss, the same pattern the summary request
        // uses.
        mBaseReportViewModel.getEngineTemperaturesDetail(
            helper.userId,
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            mVehicleId.toString(), redirectScreenId, action, helper.subAction
        )
    }

    /** The server answers a list of models; their graph points are the table rows. */
    override fun getDataList(data: Any): ArrayList<EngineTemperatureDetailModel.ReportGraphData>? =
        (data as? ArrayList<*>)?.filterIsInstance<EngineTemperatureDetailModel>()?.flatMapTo(ArrayList()) { it.reportGraphData.orEmpty() }

    /**
     * Detail rows lead to no further screen, so a click does nothing.
     */
    override fun onItemClick(mDetailData: EngineTemperatureDetailModel.ReportGraphData) {

    }
}
