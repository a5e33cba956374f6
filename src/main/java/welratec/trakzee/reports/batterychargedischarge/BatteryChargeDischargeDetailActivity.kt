/*
 * Shows a per-vehicle detail table for the battery charge/discharge report, opened from the
 * summary screen. initViews unpacks the summary row and date range from the launching intent into
 * the base class's shared fields (mVehicleId, mVehicleNumber, calFrom, calTo, mSelectionPosition).
 * getApiDataFromServer then hands those same fields to the view model to request detail rows. The
 * remaining overrides give the base class its titles, screen ids, a plain table adapter and no
 * card adapter.
 */
package welratec.trakzee.reports.batterychargedischarge

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.BatteryChargeDischargeDetailItem
import welratec.trakzee.models.BatteryChargeDischargeSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class BatteryChargeDischargeDetailActivity: BaseReportDetailActivity<BatteryChargeDischargeDetailItem>() {

    override fun getSummaryScreenId(): String = "3514"
    override fun getDetailScreenId(): String = "3515"
    /**
     * The title and vehicle number both read mVehicleNumber, so they show whatever initViews
     * copied from the summary row.
     */
    override fun getReportTitle(): String = mVehicleNumber
    override fun getVehicleNumber(): String = mVehicleNumber
    override fun getTableViewCornerText(): String = getString(R.string.event_name)
    override fun getFirebaseScreenName(): String = "battery_charge_discharge_detail"
    override fun getExportReportTitle(): String = getString(R.string.battery_charge_discharge_history_detail)
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = BatteryChargeDischargeDetailItem.getTitleItems(this, headers)
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<BatteryChargeDischargeDetailItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    override fun getCardAdapter(): Nothing? = null
    override fun getCardReportShimmerLayout(): Pair<Int, Int>? = R.layout.lay_trip_detail_card_shimmer_item to 4
    override fun onItemClick(item: BatteryChargeDischargeDetailItem) {}
    override fun getReportScreenType(): String = "Detail"

    override fun initViews() {
        // These keys must match the ones BatteryChargeDischargeSummary.onItemClick writes. If the
        // row is absent nothing is set. A missing "from" or "to" falls back to 0 millis, the
        // epoch, and a missing "datePosition" falls back to 1.
        intent.getSerializableExtra("batteryChargeDischargeData")?.let { summaryData ->
            (summaryData as BatteryChargeDischargeSummaryItem).run {
                mVehicleId = this.vehicleId
                mVehicleNumber = this.vehicleNo
                calFrom.timeInMillis = intent.getLongExtra("from", 0)
                calTo.timeInMillis = intent.getLongExtra("to", 0)
                mSelectionPosition = intent.getIntExtra("datePosition", 1)
            }
        }
        // Has effect only if the adapter already exists when initViews runs; it recolours the left
        // header cells to the theme font colour.
        mTableAdapter?.setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorThemeFont))
        }
    }

    override fun getApiDataFromServer() {
        // Requests rows for the single vehicle and the date range received from the summary
        // screen, tagged with the detail screen id.
        mBaseReportViewModel.getBatteryChargeDischargeDetail(calFrom, calTo, mVehicleId, getDetailScreenId())
    }

    /**
     * Back simply finishes this activity, returning to whichever screen launched it.
     */
    override fun onBackPressed() {
        finish()
    }
}
