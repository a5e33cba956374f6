/*
 * Shows the trailer activity detail report for one trailer, opened from the trailer activity
 * summary. initViews takes the tapped summary row from the intent. It stores the row's trailerId
 * in mVehicleNumber, which is the key sent with the request, and its trailer value in mTrailer,
 * which is used for display. getApiDataFromServer requests detail rows for that key between
 * calFrom and calTo.
 */
package welratec.trakzee.reports.trailer

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TrailerActivityDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.TrailerActivityDetailItem
import welratec.trakzee.models.TrailerActivitySummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class TrailerActivityDetailActivity : BaseReportDetailActivity<TrailerActivityDetailItem>() {

    /**
     * Holds the trailer name shown as the screen and export title. It stays empty until initViews
     * reads the extra.
     */
    private var mTrailer = ""

    override fun getSummaryScreenId(): String = "3786"
    override fun getDetailScreenId(): String = "3787"
    override fun getReportScreenType(): String = "Detail"
    override fun getFirebaseScreenName(): String = "trailer_activity_detail"
    override fun getReportTitle(): String = mTrailer

    /**
     * In this screen mVehicleNumber holds the trailer id, not a vehicle number.
     */
    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getTableViewCornerText(): String = getString(R.string.master_no)

    override fun getCardAdapter(): TrailerActivityDetailCardAdapter = TrailerActivityDetailCardAdapter()

    override fun getExportReportTitle(): String = mTrailer

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = TrailerActivityDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TrailerActivityDetailItem> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    /**
     * The item may be null, and tapping a detail row takes no action.
     */
    override fun onItemClick(item: TrailerActivityDetailItem?) {

    }

    /**
     * Pairs the detail card shimmer layout with 4, which the base class receives through this
     * nullable return type.
     */
    override fun getCardReportShimmerLayout(): Pair<Int, Int>? = Pair(R.layout.lay_trailer_activity_detail_card_shimmer_item, 4)

    override fun initViews() {
        val mData = intent.getSerializableExtra("trailerActivitySummaryData")
        if (mData != null) {
            mData as TrailerActivitySummaryItem
            // The trailerId is stored as-is, without the Int conversion used by the toll detail
            // screen.
            mVehicleNumber = mData.trailerId
            mTrailer = mData.trailer
            // A missing "from" or "to" key yields 0L, which sets the calendar to the epoch.
            calFrom.timeInMillis = intent.getLongExtra("from", 0L)
            calTo.timeInMillis = intent.getLongExtra("to", 0L)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getApiDataFromServer() {
        // The argument order is both dates first, then the trailer id.
        mBaseReportViewModel.getTrailerActivityDetailData(calFrom, calTo, mVehicleNumber)
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}
