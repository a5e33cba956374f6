/*
 * Shows one vehicle's alternator voltage readings over a time window, in a table built by the base
 * report activity. initViews must run before getApiDataFromServer, because it fills the vehicle
 * id, vehicle number, redirect screen id and the calFrom/calTo range from the Intent extras that
 * AlternatorVoltageSummary writes. The request sends those values with both dates formatted as
 * "dd-MM-yyyy HH:mm:ss". getDataList then unwraps the server reply into the rows that
 * BaseTableAdapter renders.
 */
package welratec.trakzee.reports.alternatorvoltage

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.AlternatorVoltageSummaryModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class AlternatorVoltageDetailActivityNew : BaseReportDetailActivity<AlternateVoltageDetailModel.ReportGraphData>() {

    /**
     * Taken from the summary row and passed unchanged as a request parameter.
     */
    private var redirectScreenId: String ="";
    /**
     * Sent with every detail request; nothing in this class changes it from "Open".
     */
    private var action: String = "Open"
    private var selectionPosition: Int = 1

    override fun getSummaryScreenId() = "2680"

    override fun getDetailScreenId() = "2681"

    override fun initViews() {
        intent?.apply {
            val mData =
                intent?.getSerializableExtra("EngineTemperatureDetailData") as AlternatorVoltageSummaryModel
            mVehicleId = mData.vehicleId
            mVehicleNumber = mData.objectNumber
            redirectScreenId = mData.redirectScreenId
            // Both bounds arrive as epoch millis from the summary's calendars. A missing extra
            // falls back to 0, which is the epoch start.
            calFrom.timeInMillis = getLongExtra("from", 0)
            calTo.timeInMillis = getLongExtra("to", 0)
            selectionPosition = intent.getIntExtra("datePosition", 1)
            setToolbarTitle(mVehicleNumber)
        }
    }
    override fun getApiDataFromServer() {
        // The base class does its work first, and only then is the view model request issued.
        super.getApiDataFromServer()
        mBaseReportViewModel.getAlternateVoltageDetail(
            helper.getUserId(),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            mVehicleId.toString(),
            redirectScreenId,
            action,
            helper.getSubAction()
        )
    }

    override fun getVehicleNumber() = mVehicleNumber

    override fun getReportTitle() = mVehicleNumber

    override fun getTableViewCornerText() = getString(R.string.time)

    override fun getExportReportTitle() = getString(R.string.alternator_voltage_detail)

    override fun getReportTitleItems(headers: List<Header>) =
        AlternateVoltageDetailModel.ReportGraphData.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<AlternateVoltageDetailModel.ReportGraphData>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter() = null

    override fun onBackPressed() {
        // Ends this activity directly, with no other back handling.
        finish()
    }

    override fun getDataList(data: Any): ArrayList<AlternateVoltageDetailModel.ReportGraphData>? {
        if (data is AlternateVoltageDetailModel) {
            // A null reportGraphData becomes an empty list, so the table gets no rows instead of
            // null. Any other payload type is left to the base class.
            return data.reportGraphData ?: arrayListOf()
        }
        return super.getDataList(data)
    }

    override fun onItemClick(item: AlternateVoltageDetailModel.ReportGraphData?) {}

    override fun getReportScreenType() = "Detail"

    override fun getFirebaseScreenName(): String = "battery_voltage_detail"
}
