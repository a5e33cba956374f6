/*
 * Shows the alert detail rows for one vehicle and one alert type. The vehicle, alert type, date
 * range and date selection come from the intent that AlertSummary builds when a row is tapped.
 * initViews copies these into the fields shared with BaseReportDetailActivity, and
 * getApiDataFromServer asks the view model for detail data using them. onItemClick sends a single
 * row on to AlertDetailMapActivity. A fetch made before initViews would still use an alert type of
 * 0.
 */
package welratec.trakzee.reports.alert

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.ObjectAlertDetailCardAdapter
import welratec.trakzee.models.AlertDetailCardItem
import welratec.trakzee.models.AlertSummaryCardItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class AlertDetailActivity : BaseReportDetailActivity<AlertDetailCardItem>() {
    /**
     * Alert type of the summary row that opened this screen; stays 0 until initViews reads it from
     * the intent.
     */
    private var mAlertTypeId: Int = 0

    override fun initViews() {
        intent?.let {
            // The summary row is required: if "alertData" is missing the cast throws, unlike the
            // dates, which fall back to 0.
            val item = it.getSerializableExtra("alertData") as AlertSummaryCardItem
            mVehicleNumber = item.vehicleNo
            // The range arrives as epoch millis from AlertSummary's calFrom and calTo; a missing
            // extra sets the calendar to 0 millis.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            // Falls back to 1 when the caller passed no date position.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
            mAlertTypeId = item.alertTypeId
            mVehicleId = item.vehicleId
        }
    }

    /**
     * Returns the same detail and summary ids as AlertSummary.
     */
    override fun getDetailScreenId(): String {
        return "2327"
    }

    override fun getSummaryScreenId(): String {
        return "2326"
    }

    override fun getFirebaseScreenName(): String {
        return "alert_detail"
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_object_alert_detail_card_shimmer_item, 6)
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.alert_detail)
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_event_start_time)
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AlertDetailCardItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AlertDetailCardItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): ObjectAlertDetailCardAdapter {
        return ObjectAlertDetailCardAdapter(this)
    }

    override fun getApiDataFromServer() {
        // The old table and card rows are cleared right after the request is issued; either
        // adapter is skipped if it has not been created yet.
        mBaseReportViewModel.getAlertDetailData(calFrom, calTo, mVehicleId, mAlertTypeId, mAction)
        mTableAdapter?.clear()
        mCardAdapter?.clear()
    }

    override fun onItemClick(item: AlertDetailCardItem?) {
        item?.let {
            // Sends the tapped row under the same "alertData" key that AlertDetailMapActivity
            // reads back as an AlertDetailCardItem.
            startActivity(
                Intent(
                    this,
                    AlertDetailMapActivity::class.java
                ).putExtra("alertData", item)
            )
        }
    }
}
