/*
 * Shows the job rows of one driver picked on the driver job summary, reusing the base detail
 * report. initViews reads the DriverJobSummaryItem passed as driverSummaryData. It uses that
 * item's driver as the title and its pid as the entity id that getApiDataFromServer sends for the
 * detail data. A row tap opens TodayJobStatusDetailActivity with that row, and a document icon tap
 * builds a gallery from the row's documents.
 */
package welratec.trakzee.reports.driverjob

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.masteradapter.DriverJobDetailAdapter
import welratec.trakzee.models.DriverJobDetailItem
import welratec.trakzee.models.DriverJobSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailGalleryBottomSheetDialog
import welratec.trakzee.reports.todaysjobstatus.TodayJobStatusDetailActivity

/**
 * Activity for Driver Job Detail Report
 *
 * Displays job details for a driver
 */
class DriverJobDetailActivity : BaseReportDetailActivity<DriverJobDetailItem>(),
    DriverJobDetailAdapter.OnIconClickListener {

    /**
     * Holds the driver name from the summary item, set in initViews. If that extra is missing, it
     * keeps its prior value.
     */
    override fun getReportTitle() = mVehicleNumber

    override fun getVehicleNumber() = mVehicleNumber

    override fun getTableViewCornerText() =
        getString(R.string.job_name)

    override fun getExportReportTitle() =
        getString(R.string.driver_job_detail)


    override fun getReportTitleItems(headers: List<Header>) =
        DriverJobDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = DriverJobDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)

    override fun onItemClick(item: DriverJobDetailItem) {
        startActivity(
            getDetailScreenIntent(TodayJobStatusDetailActivity::class.java)
                .putExtra("overviewScreenIntentData", item as Serializable)
        )
    }

    /**
     * Unlike the summary fragments, this does not call super. The request depends only on
     * mEntityId, which initViews sets.
     */
    override fun getApiDataFromServer() {
        mBaseReportViewModel.getDriverJobDetailData(mEntityId)
    }

    override fun initViews() {
        intent.getSerializableExtra("driverSummaryData")?.let {
            val item = it as DriverJobSummaryItem
            mVehicleNumber = item.driver
            mEntityId = item.pid
        }
    }

    /**
     * Rows with no documents do nothing. Otherwise each document's fileName and fileUrl become the
     * fileName and fileLink of an ImagePathItem, and the list is passed to the gallery bottom
     * sheet.
     */
    override fun onIconClick(item: DriverJobDetailItem) {
        if (item.documentList.size > 0) {
            val mList = ArrayList<ImagePathItem>()
            for (document in item.documentList) {
                val imagePathItem = ImagePathItem()
                imagePathItem.fileName = document.fileName
                imagePathItem.fileLink = document.fileUrl
                mList.add(imagePathItem)
            }
            MaintenanceDetailGalleryBottomSheetDialog(this, mList)
        }
    }

    /**
     * Returns null where the base asks for a card adapter; only the table adapter is supplied.
     */
    override fun getCardAdapter(): Nothing? = null

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_stoppage_detail_card_shimmer_item, 4)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    /**
     * Same pair of ids as DriverJobSummary returns.
     */
    override fun getDetailScreenId() = "2970"

    override fun getSummaryScreenId() = "2969"

    override fun getFirebaseScreenName(): String {
        return "driver_job_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

}
