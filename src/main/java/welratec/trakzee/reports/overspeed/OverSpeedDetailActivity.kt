/*
 * Shows overspeed details for one vehicle. The screen is opened with an intent that carries a
 * summary item, speed limit settings, a time range and a date selection. initViews copies those
 * extras into fields, and getApiDataFromServer later sends them in the overspeed detail request.
 * The table uses OverSpeedDetailAdapter with this activity as its icon listener. Icon taps open a
 * map screen for the tapped record, passing the vehicle id and number.
 */
package welratec.trakzee.reports.overspeed

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.masteradapter.OverSpeedDetailAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.OverSpeedDetailItem
import welratec.trakzee.models.OverSpeedSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class OverSpeedDetailActivity : BaseReportDetailActivity<OverSpeedDetailItem>(),
    OverSpeedDetailAdapter.OnIconClickListener {
    private var speedLimit = "0"
    private var speedLimitValue = "0"

    /**
     * No card adapter is supplied; the return type Nothing? allows only null.
     */
    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun initViews() {
        // The extras are read only when the summary item is present. Otherwise the vehicle,
        // limits, range and date selection keep their current values.
        intent.getSerializableExtra("overspeedSummaryData")?.let {
            val item = it as OverSpeedSummaryItem
            mVehicleId = item.vehicleId
            mVehicleNumber = item.vehicleNo
            speedLimit = intent.getStringExtra("speedLimit").toString()
            speedLimitValue = intent.getStringExtra("speedLimitValue").toString()
            // If the from and to extras are missing, both default to 0 milliseconds, which is the
            // epoch.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            // Falls back to selection position 1 when the extra is absent.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_stoppage_detail_card_shimmer_item, 4)

    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    /**
     * The title is the vehicle number that initViews copied from the summary item.
     */
    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.start_date_time)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.overspeeds_Details)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return OverSpeedDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<OverSpeedDetailItem> {
        return OverSpeedDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun onItemClick(item: OverSpeedDetailItem) {

    }

    override fun getApiDataFromServer() {
        // The base class runs first. The request then uses the range, vehicle id and speed limits
        // set in initViews.
        super.getApiDataFromServer()
        mBaseReportViewModel.getOverSpeedDetail(
            calFrom,
            calTo,
            mVehicleId,
            speedLimit,
            speedLimitValue
        )
    }

    override fun onBackPressed() {
        // Back closes this activity with finish instead of the default back handling.
        finish()
    }

    override val firebaseScreenName: String
        get() = "over_speed_detail"
    override val reportScreenType: String
        get() = "Detail"
    override val summaryScreenId: String
        get() = "2655"
    override val detailScreenId: String
        get() = "2656"

    override fun onIconClick(item: OverSpeedDetailItem) {
        startActivity(
            Intent(this, OverSpeedDetailMapActivity::class.java)
                .putExtra("overspeedDetailData", item)
                .putExtra("vehicleId", mVehicleId)
                .putExtra("vehicleNo", mVehicleNumber)
        )
    }

}
