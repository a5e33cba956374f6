/*
 * Shows the toll distance detail report for one vehicle, opened from the toll distance summary
 * list. initViews reads the tapped summary row, the date range and the date-selection position
 * from the launching intent. getApiDataFromServer then asks the shared report view model for the
 * detail rows for that vehicle id and range. The remaining overrides supply the titles, screen
 * ids, corner text and card or table adapters that the base detail activity uses to render the
 * rows.
 */
package welratec.trakzee.reports.tolldistance

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TollDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.TollDistanceDetailItem
import welratec.trakzee.models.TollDistanceItem
import welratec.trakzee.reports.BaseReportDetailActivity

class TollDistanceDetailActivity : BaseReportDetailActivity<TollDistanceDetailItem>() {

    override fun getSummaryScreenId(): String = "3465"
    override fun getDetailScreenId(): String = "3466"
    override fun getReportScreenType(): String = "Detail"
    override fun getFirebaseScreenName(): String = "toll_distance_detail"
    /**
     * The title and export title are both the vehicle number, which stays at its base value until
     * initViews finds the summary extra.
     */
    override fun getReportTitle(): String = mVehicleNumber

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getTableViewCornerText(): String = getString(R.string.master_no)

    override fun getCardAdapter(): TollDetailCardAdapter = TollDetailCardAdapter(this)

    override fun getExportReportTitle(): String = mVehicleNumber

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = TollDistanceDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TollDistanceDetailItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    /**
     * Row taps do nothing here because this is the deepest level of the report.
     */
    override fun onItemClick(item: TollDistanceDetailItem) {

    }

    override fun initViews() {
        // These extra keys must match the ones TollDistanceSummary.onItemClick writes, or nothing
        // is restored.
        val mData = intent.getSerializableExtra("tollSummaryData")
        if (mData != null) {
            // This cast throws a ClassCastException if the extra is some other Serializable type.
            // When the extra is absent, every field keeps its base default.
            mData as TollDistanceItem
            mVehicleNumber = mData.vehicleNo
            // The id is stored as an Int, and getApiDataFromServer turns it back into a string for
            // the request.
            mVehicleId = mData.vehicleId.toInt()
            // The dates arrive as epoch milliseconds. A missing key gives 0L, which sets the
            // calendar to the epoch.
            calFrom.timeInMillis = intent.getLongExtra("from", 0L)
            calTo.timeInMillis = intent.getLongExtra("to", 0L)
            // If the key is absent, the position defaults to 1.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getApiDataFromServer() {
        mBaseReportViewModel.getTollDistanceDetail(mVehicleId.toString(), calFrom, calTo)
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes this activity directly and returns to the summary screen below it.
        finish()
    }
}
