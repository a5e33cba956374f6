/*
 * Shows the day-by-day travel detail report for one vehicle, using the hooks that
 * BaseReportDetailActivity calls to build its table, cards, chart and export. initViews copies the
 * summary row and date range from the launching intent into the inherited vehicle and calendar
 * fields. getApiDataFromServer sends those fields to the view model. When data returns,
 * getDataList passes the chart its data and returns the rows, and tapping a row opens playback for
 * that row's whole day.
 */
package welratec.trakzee.reports.travelsummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TravelSummaryDetailsCardAdapter
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.Header
import welratec.trakzee.models.TravelAndStopSummaryItem
import welratec.trakzee.models.TravelDetailItem
import welratec.trakzee.models.TravelDetailWithGraphItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.widget.reportchart.TravelReportChart
import java.util.Calendar

class TravelDetailActivity : BaseReportDetailActivity<TravelDetailItem>() {

    override fun initViews() {
        // When the "travelSummaryData" extra is absent, nothing below runs, so neither the vehicle
        // fields nor the date range are set here; a Serializable of another type makes the cast
        // throw ClassCastException.
        intent.getSerializableExtra("travelSummaryData")?.let {
            val summaryItem = it as TravelAndStopSummaryItem
            mVehicleId = summaryItem.vehicleID
            mVehicleType = summaryItem.vehicleType
            mVehicleNumber = summaryItem.vehicleNumber
            mSpeedUnit = summaryItem.speedUnit
            // Part of the speed unit before the "/" (e.g. the distance unit)
            mSpeedUnitFirst = if (mSpeedUnit.contains("/")) {
                // For "km/h" this gives "km"; dropLastWhile strips trailing empty pieces, so "km/"
                // also gives "km".
                mSpeedUnit.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else {
                ""
            }

            // Missing extras give 0 for the range bounds and 1 for the date position.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_travel_detail_card_shimmer_item, 4)
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    /**
     * Both screen ids match the ones TravelSummary returns.
     */
    override fun getDetailScreenId(): String {
        return "1229"
    }

    override fun getSummaryScreenId(): String {
        return "1228"
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_date)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.travel_daily_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TravelDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String,
    ): BaseTableAdapter<TravelDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): TravelSummaryDetailsCardAdapter {
        return TravelSummaryDetailsCardAdapter(this)
    }

    override fun getFirebaseScreenName(): String {
        return "travel_detail"
    }

    override fun getReportChartView(): BaseReportChart<*> {
        return TravelReportChart(this)
    }

    /**
     * A null item is ignored.
     */
    override fun onItemClick(item: TravelDetailItem?) {
        if (item != null) {
            // These locals shadow the activity's calFrom and calTo and hold the bounds of the
            // tapped row's day in the device's default time zone; a timestamp at 14:30 gives
            // 00:00:00.000 to 23:59:59.999 of that same date.
            val calFrom = Calendar.getInstance().apply {
                timeInMillis = item.millisecond
                this[Calendar.HOUR_OF_DAY] = 0
                this[Calendar.MINUTE] = 0
                this[Calendar.SECOND] = 0
                this[Calendar.MILLISECOND] = 0
            }
            val calTo = Calendar.getInstance().apply {
                timeInMillis = item.millisecond
                this[Calendar.HOUR_OF_DAY] = 23
                this[Calendar.MINUTE] = 59
                this[Calendar.SECOND] = 59
                this[Calendar.MILLISECOND] = 999
            }
            if (isInternetAvailable()) {
                // A row timestamp of 0 yields a start of day at or before the epoch in any zone,
                // so no playback opens.
                if (calFrom.timeInMillis > 0 && calTo.timeInMillis > 0) {
                    // Only the vehicle number comes from the row; id, speed unit and type come
                    // from the fields set in initViews.
                    startActivity(
                        Intent(
                            applicationContext,
                            PlaybackActivity::class.java
                        )
                            .putExtra("vehicleNo", item.vehicleNumber)
                            .putExtra("vehicleId", mVehicleId)
                            .putExtra("speedUnit", mSpeedUnit)
                            .putExtra("vehicleType", mVehicleType)
                            .putExtra("fromTripDetail", true)
                            .putExtra("from", calFrom.timeInMillis)
                            .putExtra("to", calTo.timeInMillis)
                    )
                }
            } else {
                // Without a connection, the settings dialog opens instead of playback.
                openSettingDialog()
            }
        }
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getApiDataFromServer() {
        // Uses the vehicle id and the range read in initViews.
        mBaseReportViewModel.getTravelDetailData(mVehicleId, calFrom, calTo, mAction)
    }

    /**
     * When the payload is a TravelDetailWithGraphItem, the chart gets the whole object before its
     * rows are returned; a chart of another type is skipped, but the rows still come back. Any
     * other payload goes to the base implementation.
     */
    override fun getDataList(data: Any): ArrayList<TravelDetailItem>? {
        val detailItem = data as? TravelDetailWithGraphItem
        if (detailItem != null) {
            (mReportChart as? TravelReportChart)?.setData(detailItem)
            return detailItem.reportData
        }
        return super.getDataList(data)
    }
}
