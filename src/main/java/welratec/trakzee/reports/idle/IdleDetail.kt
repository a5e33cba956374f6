/*
 * Shows the idle events of one vehicle over a date range. initViews takes the vehicle and the
 * range from the launching intent, getApiDataFromServer asks the view model for that vehicle's
 * idle detail, and getDataList numbers the returned rows before the base class shows them as a
 * table or as cards. Tapping a row opens IdleMapActivity with that row's item, so the number set
 * here is the one the map shows.
 */
package welratec.trakzee.reports.idle

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.adapter.card.IdleSummaryDetailsCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.IdleDetailItem
import welratec.trakzee.models.IdleSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class IdleDetail : BaseReportDetailActivity<IdleDetailItem>() {

    /**
     * Without the idleSummaryData extra nothing is set and the base class values stay as they are;
     * with it, a missing from or to falls back to 0 millis and a missing datePosition falls back
     * to 1.
     */
    override fun initViews() {
        intent.getSerializableExtra("idleSummaryData")?.let {
            val idleSummaryItem = it as IdleSummaryItem
            mVehicleId = idleSummaryItem.vehicleID
            mVehicleNumber = idleSummaryItem.vehicleNo
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition =
                intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_stoppage_detail_card_shimmer_item, 4)

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String = getString(R.string.master_idle_order)

    override fun getExportReportTitle(): String = getString(R.string.idle_detail_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        IdleDetailItem.getTitleItems(this, headers)

    /**
     * A list payload gets a running idleNo in response order starting at 1, so three rows become
     * "1", "2" and "3"; the items are changed in place and the same list is returned, while any
     * other payload is left to the base class.
     */
    override fun getDataList(data: Any): ArrayList<IdleDetailItem>? {
        if (data is ArrayList<*>) {
            var i: Int = 1
            (data as List<IdleDetailItem>).forEach {
                it.idleNo = (i++).toString()
            }
            return data as ArrayList<IdleDetailItem>
        } else {
            return super.getDataList(data)
        }
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<IdleDetailItem> {
        return BaseTableAdapter(
            fixTableLayout, titleItems, bottomTextItems,
            cornerText
        )
    }

    override fun getCardAdapter(): IdleSummaryDetailsCardAdapter =
        IdleSummaryDetailsCardAdapter(this)

    /**
     * The item goes under the idleDetailItem key, which is the key IdleMapActivity reads it from.
     */
    override fun onItemClick(item: IdleDetailItem) {
        startActivity(
            Intent(this, IdleMapActivity::class.java)
                .putExtra("vehicleNo", mVehicleId)
                .putExtra("idleDetailItem", item as Serializable)
        )
    }

    override fun getApiDataFromServer() {
        mBaseReportViewModel.getIdleDetail(calFrom, calTo, mVehicleId, mAction)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun getDetailScreenId(): String = "1247"

    override fun getFirebaseScreenName(): String = "idle_detail"

    override fun getSummaryScreenId(): String = "1246"

    override fun getReportScreenType(): String = "Detail"
}
