/*
 * A per-vehicle stoppage detail screen built on BaseReportDetailActivity. initViews copies the
 * vehicle, date range and date selection from the launching intent and labels each row's left
 * header with its stopNo. getApiDataFromServer requests stoppage details for that vehicle and
 * range. getDataList numbers list payloads by position before the base class uses them. Tapping a
 * row opens StoppageMapActivity for that stop, with both a table and a card adapter available.
 */
package welratec.trakzee.reports.stoppage

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.StoppageDetailsCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.StopSummaryItem
import welratec.trakzee.models.StoppageDetailItem
import welratec.trakzee.reports.BaseReportDetailActivity

class StoppageDetailActivity :
    BaseReportDetailActivity<StoppageDetailItem>() {

    override fun initViews() {
        // If the "stoppageSummaryData" extra is absent, the vehicle fields, date range and
        // selection keep their inherited values.
        intent.getSerializableExtra("stoppageSummaryData")?.let {
            val data = it as StopSummaryItem
            mVehicleId = data.vehicleID
            mVehicleNumber = data.vehicleNumber
            // A missing "from" or "to" extra gives 0 ms, so the calendar falls back to the epoch
            // start.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            // A missing "datePosition" extra defaults to position 1.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
        mTableAdapter?.let {
            it.setOnBindCellLeftHeaderView { row, tvData, view, viewGroup ->
                val stopNo = mTableAdapter?.getItemAtPosition(row)?.stopNo
                tvData.text = stopNo
            }
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_stoppage_detail_card_shimmer_item, 4)
    }

    override fun getFirebaseScreenName(): String {
        return "stoppage_detail"
    }

    override fun getSummaryScreenId(): String {
        return "1217"
    }

    override fun getDetailScreenId(): String {
        return "1218"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getReportTitle(): String {
        // The screen title shows the vehicle number, while the export title is the fixed
        // stoppage-detail string.
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_stop_no)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.stoppage_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return StoppageDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<StoppageDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): StoppageDetailsCardAdapter {
        return StoppageDetailsCardAdapter(this)
    }

    override fun onItemClick(item: StoppageDetailItem) {
        // The item travels as a Serializable extra. StoppageMapActivity reads it back under the
        // same "stoppageDetailData" key, so both keys must match.
        startActivity(Intent(this, StoppageMapActivity::class.java).putExtra("vehicleNo", mVehicleNumber).putExtra("stoppageDetailData", item))
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getStoppageDetail(calFrom, calTo, mVehicleId, mAction)
    }

    override fun getDataList(data: Any): ArrayList<StoppageDetailItem>? {
        // Only ArrayList payloads are numbered here; anything else goes to the base handling.
        return if (data is ArrayList<*>) {
            (data as? ArrayList<StoppageDetailItem>)?.apply {
                // stopNoTemp gets the zero-based list position, so the third row gets 2.
                forEachIndexed { index, stoppageData ->
                    stoppageData.stopNoTemp = index
                }
            }
        } else {
            super.getDataList(data)
        }
    }

    /**
     * Closes the screen directly instead of going through the inherited back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
