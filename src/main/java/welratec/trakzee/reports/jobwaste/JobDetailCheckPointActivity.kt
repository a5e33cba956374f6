/*
 * Shows the check points of one job as a table or as cards, loaded by entity id. initViews reads
 * the entity id from a JobDetailSummaryItem extra, and reads the job name and the selected date
 * position from the launching intent. The job name then serves as the title, the export title and
 * the vehicle-number text. Row taps and icon taps route the same way: a point of type "poi" opens
 * the map preview, and anything else opens the geofence screen.
 */
package welratec.trakzee.reports.jobwaste

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.TodaysJobDetailTableAdapter
import welratec.trakzee.adapter.card.TodaysJobDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.JobDetailSummaryItem
import welratec.trakzee.models.TodaysJobDetailItem
import welratec.trakzee.reports.BaseReportDetailActivity

class JobDetailCheckPointActivity : BaseReportDetailActivity<TodaysJobDetailItem>(),
    TodaysJobDetailTableAdapter.OnIconClickListener{
    private var sEntityID: String = ""
    private  var jobName = ""
    override fun initViews() {

        // When the "jobDetail2Item" extra is missing, sEntityID stays empty and
        // getApiDataFromServer requests data for "".
        intent.getSerializableExtra("jobDetail2Item")?.let {
            val summaryItem = it as JobDetailSummaryItem
            sEntityID = summaryItem.entityId

        }
        jobName = intent.getStringExtra("jobInfo").toString()
        // Defaults to 1 when the launching intent carries no "datePosition".
        mSelectionPosition = intent.getIntExtra("datePosition", 1)
    }
    override fun getVehicleNumber(): String {
        return jobName
    }

    override fun getReportTitle(): String = jobName

    override fun getTableViewCornerText(): String = getString(R.string.check_points)

    override fun getExportReportTitle(): String = jobName

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        TodaysJobDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TodaysJobDetailItem> = TodaysJobDetailTableAdapter(
        fixTableLayout, titleItems, bottomTextItems, cornerText, this
    )

    override fun getCardAdapter(): TodaysJobDetailCardAdapter =
        TodaysJobDetailCardAdapter(this)

    override fun onItemClick(item: TodaysJobDetailItem?) {

        // Only an exact "poi" match goes to the map; a null item gives a null pointType, so it
        // falls to the geofence branch.
        if (item?.pointType == "poi") {
            startActivity(
                Intent(this, JobDetailMapActivity::class.java).putExtra(
                    "jobDetail3Item",
                    item
                )
            )
        } else {
            // The geofence screen receives "jobDetail3Item" as its reportTag and the item under
            // "showGeofence".
            startActivity(
                Intent(
                    this,
                    ShowGeofenceActivity::class.java
                ).putExtra("reportTag", "jobDetail3Item").putExtra(
                    "showGeofence", item
                )
            )
        }
    }

    /**
     * The base version runs before the check point data is requested for sEntityID.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getTodaysJobDetailData(sEntityID)
    }

    /**
     * Follows the same routing as onItemClick, for taps on the row icon.
     */
    override fun onIconClick(item: TodaysJobDetailItem?) {
        if (item?.pointType == "poi") {
            startActivity(
                Intent(this, JobDetailMapActivity::class.java).putExtra(
                    "jobDetail3Item",
                    item
                )
            )
        } else {
            startActivity(
                Intent(
                    this,
                    ShowGeofenceActivity::class.java
                ).putExtra("reportTag", "jobDetail3Item").putExtra(
                    "showGeofence", item
                )
            )
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun getDetailScreenId(): String = "3325"

    override fun getSummaryScreenId(): String = "3263"

    override fun getFirebaseScreenName(): String = "check_point_status"

    override fun getReportScreenType(): String = "Detail"
}
