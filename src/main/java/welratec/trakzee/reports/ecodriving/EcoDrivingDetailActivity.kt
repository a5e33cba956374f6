/*
 * Detail screen of the eco-driving report for a single driver, built on BaseReportDetailActivity.
 * initViews reads the summary row, date range and date selection that EcoDrivingSummary passes in.
 * getApiDataFromServer then asks the shared view model for that driver's details using the stored
 * pid. getDataList unwraps the response into the row list that the card and table adapters
 * display. The table adapter's map callback opens DriverDetailMapActivity for the chosen row.
 */
package welratec.trakzee.reports.ecodriving

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.adapter.card.DriverRatingDetailCardAdapter
import welratec.trakzee.masteradapter.DriverRattingDetailAdapter
import welratec.trakzee.models.EcoDrivingDetailItem
import welratec.trakzee.models.EcoDrivingDetailItem.EcoDrivingDetail
import welratec.trakzee.models.EcoDrivingSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class EcoDrivingDetailActivity :
    BaseReportDetailActivity<EcoDrivingDetail>(),
    DriverRattingDetailAdapter.OnIconClickListener {
    private lateinit var pid: String
    private var ecoDrivingSummaryItem = EcoDrivingSummaryItem.EcoDrivingSummary()
    private var driverName: String = ""

    override fun initViews() {
        // The whole block is skipped when the extra is absent, leaving driverName empty, pid
        // unassigned and the dates and selection unchanged.
        intent.getSerializableExtra("ecoDrivingSummary")?.apply {
            val summary = this as EcoDrivingSummaryItem.EcoDrivingSummary
            driverName = summary.driverName
            pid = summary.pId
            // A missing "from" or "to" extra reads as 0, so the calendar is set to the epoch
            // rather than left as it was.
            calFrom.apply { timeInMillis = intent.getLongExtra("from", 0) }
            calTo.apply { timeInMillis = intent.getLongExtra("to", 0) }
            // A missing position defaults to 1.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_driver_rating_details_card_shimmer_item, 4)

    override fun getReportTitle() = driverName

    override fun getTableViewCornerText(): String = getString(R.string.master_date_time)

    override fun getExportReportTitle(): String = getString(R.string.eco_driving_detail)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        EcoDrivingDetail.getTitleItems(this, headers)


    override fun getCardAdapter(): DriverRatingDetailCardAdapter =
        DriverRatingDetailCardAdapter(this)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<EcoDrivingDetail> {
        return DriverRattingDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // pid is lateinit, so initViews must have assigned it before this request is built.
        mBaseReportViewModel.getEcoDrivingDetail(pid, mAction)
    }

    /**
     * Only an EcoDrivingDetailItem payload is unwrapped here; any other payload type is handed to
     * the base implementation.
     */
    override fun getDataList(data: Any): ArrayList<EcoDrivingDetail>? {
        return if (data is EcoDrivingDetailItem) {
            data.ecoDrivingDetails
        } else super.getDataList(data)

    }

    /**
     * Row clicks do nothing on this screen; only the map callback navigates.
     */
    override fun onItemClick(item: EcoDrivingDetail) {

    }

    /**
     * The row is passed whole as a Serializable extra under the key that DriverDetailMapActivity
     * reads back.
     */
    override fun onMapClick(item: EcoDrivingDetail) {
        startActivity(
            Intent(this, DriverDetailMapActivity::class.java)
                .putExtra("driver_ratting_details", item as Serializable)
        )

    }

    /**
     * These two ids are the same pair EcoDrivingSummary returns, so the summary and detail screens
     * report matching ids.
     */
    override fun getSummaryScreenId(): String = "2811"

    override fun getDetailScreenId(): String = "2812"

    override fun getVehicleNumber(): String = ""

    override fun getReportScreenType(): String = "Detail"

    override fun getFirebaseScreenName(): String="driver_rating_detail"
}
