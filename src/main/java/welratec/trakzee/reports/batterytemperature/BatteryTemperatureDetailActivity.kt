/*
 * Shows the battery temperature readings of one vehicle as a table, opened from a summary row that
 * arrives as the "BatterySummaryData" extra. initViews takes the vehicle and date range from that
 * row, and getApiDataFromServer fetches the details for them. The custom adapter reports icon taps
 * back through onIconClick, which opens the map screen for the tapped reading.
 */
package welratec.trakzee.reports.batterytemperature

import android.content.Intent

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.BaseTitleCell
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.BatteryTemperatureDetailAdapter
import welratec.trakzee.models.BatteryTemperatureDetailItem
import welratec.trakzee.models.BatteryTemperatureSummaryItem
import welratec.trakzee.models.EzReportFixHeader
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class BatteryTemperatureDetailActivity : BaseReportDetailActivity<BatteryTemperatureDetailItem>(),
    BatteryTemperatureDetailAdapter.OnIconClickListener {

    override fun initViews() {
        val summaryData = intent.getSerializableExtra("BatterySummaryData")
        // When the extra is absent, the vehicle and range fields keep whatever the base class
        // holds; when present, it must be a BatteryTemperatureSummaryItem or the cast throws.
        if (summaryData != null) {
            val item = summaryData as BatteryTemperatureSummaryItem
            mVehicleId = item.vehicleId
            mVehicleNumber = item.vehicle
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
        // Because of the safe call, the left header colouring is set only if the table adapter
        // already exists when initViews runs.
        mTableAdapter?.setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorThemeFont
                )
            )
        }
    }

    override fun getReportTitle() = mVehicleNumber
    override val vehicleNumber: String?
        get() = mVehicleNumber
    override val cardAdapter: Nothing?
        get() = null

    override fun getTableViewCornerText() = getString(R.string.master_date_time)
    override fun getExportReportTitle() = getString(R.string.battery_temperature_detail)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return BatteryTemperatureDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<BatteryTemperatureDetailItem> {
        // Passing this registers the activity as the icon listener, so onIconClick receives the
        // tapped row.
        return BatteryTemperatureDetailAdapter(
            fixTableLayout, titleItems,
            bottomTextItems, cornerText, this
        )
    }

    override fun onItemClick(item: BatteryTemperatureDetailItem) {
    }

    override val detailScreenId: String
        get() = "3509"
    override val summaryScreenId: String
        get() = "3508"
    override val firebaseScreenName: String
        get() = "battery_temperature_detail"
    override val reportScreenType: String
        get() = "Detail"

    override fun getApiDataFromServer() {
        // The literal sent is the same value as detailScreenId.
        mBaseReportViewModel.getBatteryTemperatureDetail(
            mVehicleId,
            calFrom,
            calTo,
            "3509"
        )
    }

    override fun onIconClick(item: BatteryTemperatureDetailItem) {
        // The extra keys "vehicleNo" and "BatteryDetailData" are exactly the ones
        // BatteryTemperatureMapActivity reads in onCreate.
        startActivity(
            Intent(this, BatteryTemperatureMapActivity::class.java)
                .putExtra("vehicleNo", mVehicleNumber)
                .putExtra("BatteryDetailData", item)
        )
    }
}
