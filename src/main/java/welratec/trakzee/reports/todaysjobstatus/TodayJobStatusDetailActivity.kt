/*
 * Shows the detail report of checkpoint statuses for one job, on top of a shared report base class
 * that drives loading, the table and card views, and export. initViews reads the entity passed in
 * by the overview screen and keeps its id and display label. getApiDataFromServer later sends that
 * id to the view model to load the rows. Tapping a row or its icon opens TodayStatusMapActivity
 * for that row.
 */
package welratec.trakzee.reports.todaysjobstatus

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TodaysJobStatusDetailCardAdapter
import welratec.trakzee.masteradapter.TodaysJobStatusDetailAdapter
import welratec.trakzee.models.DriverJobDetailItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.JobSummaryDetailItem
import welratec.trakzee.models.ObjectJobDetailItem
import welratec.trakzee.models.TodayJobStatusDetailItem
import welratec.trakzee.models.TodaysJobSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class TodayJobStatusDetailActivity : BaseReportDetailActivity<TodayJobStatusDetailItem>(),
    TodaysJobStatusDetailAdapter.OnIconClickListener {

    override fun initViews() {
        // If the extra is missing or of none of the four types below, mEntityId and mVehicleNumber
        // are left unchanged.
        intent.getSerializableExtra("overviewScreenIntentData")
            ?.let {
                // Only a TodaysJobSummaryItem supplies a vehicle as the label; the other three
                // types supply their jobName, so the title shows a job name for them.
                when (it) {
                    is TodaysJobSummaryItem -> {
                        mEntityId = it.pId
                        mVehicleNumber = it.vehicle
                    }
                    is ObjectJobDetailItem -> {
                        mEntityId = it.pId
                        mVehicleNumber = it.jobName
                    }
                    is DriverJobDetailItem -> {
                        mEntityId = it.pId
                        mVehicleNumber = it.jobName
                    }
                    is JobSummaryDetailItem -> {
                        mEntityId = it.pId
                        mVehicleNumber = it.jobName
                    }
                }
            }
    }

    override fun getDetailScreenId() = "2956"
    override fun getSummaryScreenId() = "2971"
    override fun getReportScreenType() = "Detail"
    override fun getFirebaseScreenName() = "today's_job_detail"
    override fun getReportTitle() = getString(R.string.check_points_status)
    override fun getExportReportTitle() = getString(R.string.check_points_status)
    override fun getTableViewCornerText() = getString(R.string.check_points)
    override fun getVehicleNumber() = mVehicleNumber
    /**
     * Pairs the shimmer placeholder layout with the count 4 for the card view's loading state.
     */
    override fun getCardReportShimmerLayout() =
        R.layout.lay_todays_job_status_detail_card_shimmer_item to 4


    override fun getReportTitleItems(headers: List<Header>) =
        TodayJobStatusDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) =
        TodaysJobStatusDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )

    override fun getCardAdapter() = TodaysJobStatusDetailCardAdapter(this)

    /**
     * A null item is ignored; otherwise a row tap goes the same way as an icon tap.
     */
    override fun onItemClick(item: TodayJobStatusDetailItem?) {
        item?.let {
            onIconClick(item)
        }
    }

    override fun onIconClick(item: TodayJobStatusDetailItem) {
        // The keys "todayJobDetailData" and "vehicleNo" must match the ones TodayStatusMapActivity
        // reads. The map screen casts the item back to TodayJobStatusDetailItem.
        startActivity(Intent(this, TodayStatusMapActivity::class.java)
            .putExtra("todayJobDetailData", item as Serializable)
            .putExtra("vehicleId", mVehicleId)
            .putExtra("vehicleNo", mVehicleNumber))
    }

    override fun getApiDataFromServer() {
        // Depends on mEntityId having been set in initViews, so initViews must run before this
        // call.
        mBaseReportViewModel.getTodaysJobStatusDetail(mEntityId)
    }

    /**
     * Back closes this screen directly.
     */
    override fun onBackPressed() {
        finish()
    }

}
