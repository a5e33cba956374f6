/*
 * Shows the violation rows of one vehicle over a date range handed over by the summary screen, by
 * filling in the report hooks of BaseReportDetailActivity. initViews copies the vehicle name,
 * vehicle id, range and date position from the intent into base-class fields. getApiDataFromServer
 * then requests detail data with those same fields. A row click passes the tapped item on to
 * ViolationMapActivity.
 */
package welratec.trakzee.reports.violation

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.ViolationDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.ViolationDetailItem
import welratec.trakzee.models.ViolationSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class ViolationDetailActivity : BaseReportDetailActivity<ViolationDetailItem>() {

    override fun initViews() {
        // All of these fields are set only when the summary extra is present; otherwise they keep
        // their base-class values. Missing "from" or "to" extras give 0 millis, and a missing
        // position gives 1.
        intent.getSerializableExtra("violationSummaryData")?.let {
            it as ViolationSummaryItem
            mVehicleNumber = it.vehicleName
            // The summary's vehicle id is narrowed with toInt(); this Int is used by both the
            // detail request and the map intent.
            mVehicleId = it.vehicleId.toInt()
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        // Pairs the shimmer item layout with 4, where the summary screen passes 3 with its own
        // layout.
        return Pair(R.layout.lay_violation_detail_card_shimmer_item, 4)
    }

    /**
     * The title and getVehicleNumber both return the vehicle name taken from the summary item.
     */
    override fun getReportTitle(): String = mVehicleNumber

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getTableViewCornerText(): String = getString(R.string.master_date_time)

    override fun getExportReportTitle(): String {
        return getString(R.string.violation_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ViolationDetailItem.getTitleItems(this, headers)
    }

    override fun getCardAdapter(): ViolationDetailCardAdapter = ViolationDetailCardAdapter(this)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ViolationDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getDetailScreenId(): String {
        return "3231"
    }

    override fun getSummaryScreenId(): String {
        return "3230"
    }

    /**
     * The row goes out as a serializable extra under "violationDetailData", the key
     * ViolationMapActivity reads back; mVehicleId goes under "vehicleNo".
     */
    override fun onItemClick(item: ViolationDetailItem?) {
        item.let {
            startActivity(
                Intent(
                    this, ViolationMapActivity::class.java
                ).putExtra("vehicleNo", mVehicleId)
                    .putExtra("violationDetailData", it)
            )
        }
    }

    override fun getApiDataFromServer() {
        // mAction is passed through unchanged next to the vehicle id and the range read in
        // initViews.
        mBaseReportViewModel.getViolationDetailData(mVehicleId, calFrom, calTo, mAction)
    }

    override fun getFirebaseScreenName(): String {
        return "violation_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun onBackPressed() {
        finish()
    }
}
