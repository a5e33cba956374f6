/*
 * Shows one vehicle's battery temperature as a chart plus a table, opened with the vehicle, the
 * date range and the date selection passed as intent extras. initViews copies those extras into
 * the base class fields. getApiDataFromServer then asks the view model for the chart detail of
 * that vehicle and range, and getReportChartView supplies the battery chart view that draws it.
 */
package welratec.trakzee.reports.batterytemperature

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.BaseTitleCell
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.models.BatteryGraphModel
import welratec.trakzee.models.EzReportFixHeader
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.widget.reportchart.BatteryReportChart

class BatteryTemperatureChartActivity : BaseReportDetailActivity<BatteryGraphModel>() {

    override fun initViews() {
        // Missing extras fall back to vehicle id 0, range bounds of 0 ms and date position 1; a
        // missing vehicle number becomes the text "null" through toString.
        mVehicleId = intent.getIntExtra("vehicleId", 0)
        mVehicleNumber = intent.getStringExtra("vehicleNo").toString()
        // Keeps the part of the speed unit before the slash
        mSpeedUnitFirst = if (mSpeedUnit.contains("/")) {
            // For example, "km/h" splits to ["km", "h"] and keeps "km"; dropLastWhile strips only
            // trailing empty pieces, so "km/" also gives "km".
            mSpeedUnit.split("/").dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
        } else ""
        calFrom.timeInMillis = intent.getLongExtra("from", 0)
        calTo.timeInMillis = intent.getLongExtra("to", 0)
        mSelectionPosition = intent.getIntExtra("datePosition", 1)
        mIsChartBattery = true
    }

    override fun getReportTitle() = mVehicleNumber
    override val vehicleNumber: String?
        get() = mVehicleNumber
    override val cardAdapter: Nothing?
        get() = null

    override fun getTableViewCornerText() = getString(R.string.master_no)
    override fun getExportReportTitle() =
        getString(R.string.battery_temperature_chart_detail)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return BatteryGraphModel.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<BatteryGraphModel> {
        return BaseTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getReportChartView(): BaseReportChart<*> {
        return BatteryReportChart(this)
    }

    /**
     * Chart rows have no click action.
     */
    override fun onItemClick(item: BatteryGraphModel) {

    }

    override val detailScreenId: String
        get() = "3511"
    override val summaryScreenId: String
        get() = "3508"
    override val firebaseScreenName: String
        get() = "battery_temperature_chart_details"
    override val reportScreenType: String
        get() = "Detail"

    override fun getApiDataFromServer() {
        // Unlike the summary fragment, this does not call super first, and the literal sent is the
        // same value as detailScreenId.
        mBaseReportViewModel.getBatteryTemperatureChartDetail(
            mVehicleId,
            calFrom,
            calTo,
            "3511"
        )
    }
}
