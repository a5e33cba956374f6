/*
 * Shows one tire's pressure data as a chart and a table of TireData rows. It reads the vehicle,
 * tire and date range from the intent extras sent by TirePressureChart. It does not fetch
 * anything, since getApiDataFromServer is empty, and takes its data from Constants.TIRE_GRAPH_DATA
 * instead. If that field is null, the screen skips hideLoading and shows no data.
 */
package welratec.trakzee.reports.chart.tirepressure

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.models.TireData
import welratec.trakzee.models.Header
import welratec.trakzee.extra.Constants
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.widget.reportchart.TireReportChart

class TirePressureDetailActivity : BaseReportDetailActivity<TireData>() {
    var mTireId: String = ""

    override fun initViews() {
        mVehicleId = intent.getIntExtra("vehicle_id", 0)
        // A missing extra gives null, and Kotlin's toString turns that into the text "null"
        // instead of throwing.
        mVehicleNumber = intent.getStringExtra("vehicle_number").toString()
        mTireId = intent.getStringExtra("tire_id").toString()
        val speedUnit = mSpeedUnit
        // Keep only the part before "/" of a unit such as "km/h"
        val unit = if (speedUnit.contains("/")) {
            val units = speedUnit.split("/".toRegex())
            // For example, "km/h" splits into ["km", "h"] and gives "km", while "/h" gives an
            // empty string; dropLastWhile strips only trailing empty parts.
            units.dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        } else {
            ""
        }
        mSpeedUnitFirst = unit
        // A missing extra sets the calendar to epoch zero.
        calFrom.timeInMillis = intent.getLongExtra("from", 0)
        calTo.timeInMillis = intent.getLongExtra("to", 0)
        mSelectionPosition = intent.getIntExtra("datePosition", 1)

        val data = Constants.TIRE_GRAPH_DATA
        data?.let {
            hideLoading()
            (mReportChart as? TireReportChart)?.setData(it)
            mTableAdapter?.addData(it.tireData)
        }
    }

    override fun onItemClick(item: TireData) {
    }

    override fun getReportTitle() = mVehicleNumber

    override fun getVehicleNumber() = mVehicleNumber

    override fun getTableViewCornerText() = getString(R.string.master_no)

    override fun getExportReportTitle() = getString(R.string.tire_pressure_details)

    override fun getApiDataFromServer() {
    }

    override fun getReportTitleItems(headers: List<Header>) =
        TireData.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<TireData>(
        fixTableLayout,
        titleItems,
        bottomTextItems,
        cornerText
    )

    override fun getCardAdapter() = null

    override fun getReportChartView() = TireReportChart(this)

    override fun getFirebaseScreenName() = "tire_pressure_chart_details"

    override fun getReportScreenType() = "Detail"

    override fun getSummaryScreenId() = "3513"
    /**
     * The summary id matches the list fragment's, but the detail id differs.
     */
    override fun getDetailScreenId() =
        "3510"
}
