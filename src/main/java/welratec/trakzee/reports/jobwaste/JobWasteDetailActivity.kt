/*
 * Shows the detail rows for one job picked on the summary screen. initViews unpacks the passed
 * JobSummaryWasteItem into plain fields. entityId then drives the detail request, and jobName
 * serves as the title, the vehicle-number text and part of the export title. Tapping a row opens
 * JobDetailCheckPointActivity, forwarding the date position and the job name.
 */
package welratec.trakzee.reports.jobwaste

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.JobDetailSummaryCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.JobDetailSummaryItem
import welratec.trakzee.models.JobSummaryWasteItem
import welratec.trakzee.reports.BaseReportDetailActivity

class JobWasteDetailActivity : BaseReportDetailActivity<JobDetailSummaryItem>() {

    /**
     * These fields stay as empty strings when no summary item is passed, so the request is then
     * sent with an empty entity id.
     */
    var jobName = ""
    var entityId = ""

    var townName = ""
    var zoneName = ""
    var wardName = ""

    override fun initViews() {
        val summaryData = intent.getSerializableExtra("jobSummaryData")
        if (summaryData != null) {
            // The cast throws if the extra is some type other than JobSummaryWasteItem.
            val data = summaryData as JobSummaryWasteItem
            jobName = data.jobName
            entityId = data.entityId
            townName = data.townName
            zoneName = data.zoneName
            wardName = data.wardName
        }
        // When no date position is passed, 1 is used.
        mSelectionPosition = intent.getIntExtra(
            "datePosition",
            1
        )
    }

    override fun getVehicleNumber(): String {
        // The job name is returned where the base class asks for a vehicle number.
        return jobName
    }

    override fun getSummaryScreenId(): String {
        return "3263"
    }

    override fun getDetailScreenId(): String {
        return "3238"
    }

    override fun getReportTitle(): String {
        return jobName
    }


    override fun getTableViewCornerText(): String {
        return getString(R.string.status)
    }

    override fun getExportReportTitle(): String {
        // The location parts are joined with no separator between them. For example, job "J1",
        // town "T", zone "Z" and ward "W" give "J1", a newline, then "town-Tzone-Zward-W".
        return "$jobName\ntown-$townName" + "zone-$zoneName" + "ward-$wardName"
    }

    override fun getFirebaseScreenName(): String {
        return "job_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }


    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return JobDetailSummaryItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<JobDetailSummaryItem> {
        return BaseTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getCardAdapter(): JobDetailSummaryCardAdapter {
        return JobDetailSummaryCardAdapter(this)
    }

    override fun onItemClick(item: JobDetailSummaryItem) {
        // The tapped row goes under "jobDetail2Item" and the job name under "jobInfo", alongside
        // the current date position.
        startActivity(
            Intent(
                this,
                JobDetailCheckPointActivity::class.java
            ).putExtra("datePosition", mSelectionPosition)
                .putExtra("jobDetail2Item", item)
                .putExtra("jobInfo", jobName)
        )
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Only the entity id taken from the summary item selects which detail rows are requested.
        mBaseReportViewModel.getJobWasteDetailItem(entity_id = entityId)
    }

}
