/*
 * Shows the detail rows of a single job chosen in JobSummary. initViews unpacks the JobSummaryItem
 * passed under "jobSummaryData" into mEntityId and mVehicleNumber, which then serve as the fetch
 * key and the screen title. Rows are fetched by job id alone, without the date range. A row tap
 * opens TodayJobStatusDetailActivity with this screen's range. The table icon and the card play
 * button both open PlaybackActivity for the row's vehicle and time span.
 */
package welratec.trakzee.reports.job

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable
import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.card.JobSummaryDetailCardAdapter
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.masteradapter.JobDetailAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.JobSummaryDetailItem
import welratec.trakzee.models.JobSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.reports.todaysjobstatus.TodayJobStatusDetailActivity

class JobDetailActivity : BaseReportDetailActivity<JobSummaryDetailItem>(),
    JobDetailAdapter.OnIconClickListener,
    JobSummaryDetailCardAdapter.OnPlayClickListener {
    override fun initViews() {
        intent.getSerializableExtra("jobSummaryData")?.apply {
            // A missing extra skips this block and leaves both fields at the base defaults; an
            // extra of another type throws ClassCastException here.
            this as JobSummaryItem
            mEntityId = pid
            // The job name goes into mVehicleNumber, so getReportTitle and getVehicleNumber both
            // return it.
            mVehicleNumber = jobName
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_job_summary_detail_card_shimmer_item, 4)
    }

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getReportTitle(): String = mVehicleNumber

    override fun getTableViewCornerText(): String = getString(R.string.status)

    override fun getExportReportTitle(): String = getString(R.string.job_detail)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        JobSummaryDetailItem.getTitleItems(this, headers)

    /**
     * Passing this as the last argument makes the adapter route icon taps to onIconClick.
     */
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<JobSummaryDetailItem> =
        JobDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )

    /**
     * Registers this screen as the play listener, so card play taps reach onPlayClick.
     */
    override fun getCardAdapter(): JobSummaryDetailCardAdapter = JobSummaryDetailCardAdapter(this)

    override fun onItemClick(item: JobSummaryDetailItem?) {
        val intent =
            Intent(this, TodayJobStatusDetailActivity::class.java).apply {
                // The detail screen gets the row under this key, together with calFrom, calTo and
                // mSelectionPosition rather than the row's own times.
                putExtra("overviewScreenIntentData", item as Serializable?)
                putExtra("from", calFrom.time.time)
                putExtra("to", calTo.time.time)
                putExtra("datePosition", mSelectionPosition)
            }
        startActivity(intent)
    }

    override fun getApiDataFromServer() {
        // Unlike the summary fragments, this does not call super and sends no dates, only
        // mEntityId.
        mBaseReportViewModel.getJobDetail(mEntityId)
    }

    override fun onBackPressed(){
        // Finishes the activity directly, without calling super.onBackPressed.
        finish()
    }

    /**
     * Playback gets the row's own span; calFrom and calTo keep this screen's range.
     */
    override fun onIconClick(item: JobSummaryDetailItem) {
        val intent = Intent(this, PlaybackActivity::class.java)
        intent.putExtra("vehicleNo", mVehicleNumber)
        // Vehicle id, speed unit and type come from the tapped row, as they do in onPlayClick.
        intent.putExtra("vehicleId", item.vehicleId)
        intent.putExtra("speedUnit", item.speedUnit)
        intent.putExtra("vehicleType", item.vehicleType)
        intent.putExtra("fromTripDetail", true)
        intent.putExtra("from", item.startMillis)
        intent.putExtra("to", item.endMillis)
        startActivity(intent)
    }

    override fun onPlayClick(item: JobSummaryDetailItem) {
        // Without a connection the settings dialog opens instead.
        if (isInternetAvailable()) {
            Intent(applicationContext, PlaybackActivity::class.java).apply {
                putExtra("vehicleNo", mVehicleNumber)
                putExtra("vehicleId", item.vehicleId)
                putExtra("speedUnit", item.speedUnit)
                putExtra("vehicleType", item.vehicleType)
                putExtra("fromTripDetail", true)
                putExtra("from", item.startMillis)
                putExtra("to", item.endMillis)
                startActivity(this)
            }
        } else
            openSettingDialog()

    }

    override fun getSummaryScreenId(): String {
        // Returns the same identifier pair as JobSummary.
        return "2966"
    }

    override fun getDetailScreenId(): String {
        return "2967"
    }

    override fun getFirebaseScreenName(): String {
        return "job_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }
}
