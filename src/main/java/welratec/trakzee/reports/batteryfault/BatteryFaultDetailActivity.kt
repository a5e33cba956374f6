/*
 * Shows a per-vehicle detail table for the battery fault report, opened from the summary with the
 * summary row and date range in its intent. initViews copies those into the base class's shared
 * fields, and getApiDataFromServer requests detail rows for that vehicle and range. Its table
 * adapter is a BatteryFaultDetailAdapter, which calls onIconClick back with a row. onIconClick
 * then opens BatteryFaultMapActivity for that row. The other overrides supply titles, screen ids
 * and the shimmer layout.
 */
package welratec.trakzee.reports.batteryfault

import android.content.Intent
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.masteradapter.BatteryFaultDetailAdapter
import welratec.trakzee.models.BatteryFaultDetailItem
import welratec.trakzee.models.BatteryFaultSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class BatteryFaultDetailActivity: BaseReportDetailActivity<BatteryFaultDetailItem>(), BatteryFaultDetailAdapter.OnIconClickListener {

    override fun getSummaryScreenId(): String = "3516"
    override fun getDetailScreenId(): String = "3517"
    override fun getReportTitle(): String = mVehicleNumber
    override fun getVehicleNumber(): String = mVehicleNumber
    override fun getTableViewCornerText(): String = getString(R.string.date)
    override fun getFirebaseScreenName(): String = "battery_fault_detail"
    override fun getExportReportTitle(): String = getString(R.string.battery_fault_detail)
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = BatteryFaultDetailItem.getTitleItems(this, headers)
    /**
     * Passes this activity as the icon listener, so icon taps in any row reach onIconClick.
     */
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BatteryFaultDetailAdapter = BatteryFaultDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)
    override fun getCardAdapter(): Nothing? = null
    override fun getCardReportShimmerLayout(): Pair<Int, Int>? = R.layout.lay_trip_detail_card_shimmer_item to 4
    override fun onItemClick(item: BatteryFaultDetailItem) {}
    override fun getReportScreenType(): String = "Detail"

    /**
     * The map screen reads only "batteryFaultDetailData" and "vehicleNo" from this intent. The
     * serialized row itself carries the coordinates and location the map displays.
     */
    override fun onIconClick(item: BatteryFaultDetailItem) {
        startActivity(
            Intent(this, BatteryFaultMapActivity::class.java)
                .putExtra("batteryFaultDetailData", item as Serializable)
                .putExtra("vehicleId", mVehicleId)
                .putExtra("vehicleNo", mVehicleNumber)
                .putExtra("from", item.lat)
                .putExtra("to", item.lng)
        )
    }

    override fun initViews() {
        // The key "batteryFaultSummaryData" must match what the summary screen puts; without that
        // row nothing here is set. A missing "from" or "to" gives 0 millis, and "datePosition"
        // defaults to 1.
        intent.getSerializableExtra("batteryFaultSummaryData")?.let { summaryData ->
            (summaryData as BatteryFaultSummaryItem).run {
                mVehicleId = this.vehicleId
                mVehicleNumber = this.vehicleNo
                calFrom.timeInMillis = intent.getLongExtra("from", 0)
                calTo.timeInMillis = intent.getLongExtra("to", 0)
                mSelectionPosition = intent.getIntExtra("datePosition", 1)
            }
        }
        // Takes effect only if the adapter exists by the time initViews runs; it recolours the
        // left header cells to the theme font colour.
        mTableAdapter?.setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorThemeFont))
        }
    }

    override fun getApiDataFromServer() {
        // The base fetch runs first. The detail request then uses the vehicle and date range set
        // in initViews.
        super.getApiDataFromServer()
        mBaseReportViewModel.getBatteryFaultDetail(calFrom, calTo, mVehicleId, getDetailScreenId())
    }

    /**
     * Back just finishes this activity, returning to the screen that launched it.
     */
    override fun onBackPressed() {
        finish()
    }
}
