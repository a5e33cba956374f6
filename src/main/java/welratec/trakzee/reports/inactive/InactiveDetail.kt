/*
 * Shows each inactive period of one vehicle within a date range, as both table and cards.
 * initViews reads the summary row and the range from the intent. getApiDataFromServer sends them
 * to the view model together with mAction. getDataList numbers the returned rows before display.
 * Tapping a row opens InactiveMapActivity with the vehicle number and that row.
 */
package welratec.trakzee.reports.inactive

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.InactiveDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.InactiveDetailItem
import welratec.trakzee.models.InactiveSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class InactiveDetail : BaseReportDetailActivity<InactiveDetailItem>() {
    override fun initViews() {
        intent.getSerializableExtra("inactiveSummaryData")?.let {
            (it as InactiveSummaryItem).run {
                mVehicleId = vehicleId
                calFrom.timeInMillis = intent.getLongExtra("from", 0L)
                calTo.timeInMillis = intent.getLongExtra("to", 0)
                mSelectionPosition = intent.getIntExtra("datePosition", 1)
                mVehicleNumber = this.vehicleNo
            }
        }
    }

    override fun getCardAdapter(): InactiveDetailCardAdapter {
        return InactiveDetailCardAdapter(this)
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int>? {
        return Pair(R.layout.lay_trip_detail_card_shimmer_item, 5)
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getReportTitle(): String {
        // The screen title is the vehicle number; the export title uses a fixed string instead.
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_inactive_order)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.inactive_detial_report)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return InactiveDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<InactiveDetailItem> {

        return BaseTableAdapter<InactiveDetailItem>(
            fixTableLayout, titleItems, bottomTextItems, cornerText
        )

    }

    override fun getSummaryScreenId(): String? {
        return "1328"
    }

    override fun getDetailScreenId(): String {
        return "1327"
    }

    override fun getFirebaseScreenName(): String {
        return "inactive_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    /**
     * The "inactiveDetailItem" key must match the key InactiveMapActivity reads. item may be null.
     */
    override fun onItemClick(item: InactiveDetailItem?) {
        startActivity(
            Intent(this, InactiveMapActivity::class.java)
                .putExtra("vehicleNo", mVehicleNumber)
                .putExtra("inactiveDetailItem", item)
        )
    }

    override fun getApiDataFromServer() {
        // Unlike the immobilize detail, this request carries the date range and mAction as well as
        // the vehicle id.
        mBaseReportViewModel.getInActiveDetail(calFrom, calTo, mVehicleId, mAction)
    }

    /**
     * Only an ArrayList is handled here. Each element is renumbered in place and the same list is
     * returned. Any other data goes to the base implementation.
     */
    override fun getDataList(data: Any): ArrayList<InactiveDetailItem>? {
        if (data is ArrayList<*>) {
            // Number the stops in list order, starting at 1
            data.forEachIndexed { index: Int, inactiveDetailItem: Any? ->
                val iInactiveDetailItem = inactiveDetailItem as InactiveDetailItem
                // For a list of three rows, inactiveNo becomes "1", "2" and "3". A
                // non-InactiveDetailItem element throws ClassCastException at the cast above.
                iInactiveDetailItem.inactiveNo = (index + 1).toString()
            }
            // Unchecked cast; the elements were already cast one by one in the loop.
            return data as ArrayList<InactiveDetailItem>
        }
        return super.getDataList(data)
    }

    override fun onBackPressed() {
        finish()
    }

}
