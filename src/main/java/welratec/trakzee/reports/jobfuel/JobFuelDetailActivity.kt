/*
 * Shows the fuel detail rows for one job picked on the summary screen. initViews reads the summary
 * item passed in the intent, keeping its pid as the entity id and its job name as the title.
 * getApiDataFromServer asks the shared report view model for detail rows keyed by that id. The
 * base class shows those rows through the table and card adapters returned here, and both adapters
 * call back into this activity. A table icon tap or a card play tap opens PlaybackActivity for the
 * row's vehicle over that row's own time span.
 */
package welratec.trakzee.reports.jobfuel

import android.content.Intent
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.JobFuelSummaryDetailCardAdapter
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.masteradapter.JobFuelDetailAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.JobFuelDetailItem
import welratec.trakzee.models.JobFuelSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class JobFuelDetailActivity : BaseReportDetailActivity<JobFuelDetailItem>(),
    JobFuelDetailAdapter.OnIconClickListener, JobFuelSummaryDetailCardAdapter.OnPlayClickListener {

    /**
     * The shimmer placeholder layout used in card mode, paired with the number 4 for the base
     * class to use alongside it.
     */
    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(
            R.layout.lay_job_summary_detail_card_shimmer_item,
            4
        )
    }

    override fun getVehicleNumber(): String {
        // Returns the job name set in initViews, not a vehicle registration, so the vehicle-number
        // slot shows the job.
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.status)
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.job_fuel_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return JobFuelDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<JobFuelDetailItem> {
        // Passing this activity as the listener is what routes table icon taps to onIconClick.
        return JobFuelDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText, this
        )
    }

    override fun getCardAdapter(): JobFuelSummaryDetailCardAdapter {
        // This activity is the play listener, so card play taps reach onPlayClick.
        return JobFuelSummaryDetailCardAdapter(this)
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The request is keyed by mEntityId, which is the summary item's pid once initViews has
        // read the intent extra.
        mBaseReportViewModel.getJobFuelDetail(mEntityId)
    }

    override fun initViews() {
        // When the extra is missing the block is skipped and both fields keep their earlier
        // values; an extra of another Serializable type makes the cast throw.
        intent.getSerializableExtra("jobFuelSummaryData")?.run {
            val jobFuelSummaryData = this as JobFuelSummaryItem
            mEntityId = jobFuelSummaryData.pid
            mVehicleNumber = jobFuelSummaryData.jobName
        }
        // The safe call means the left header colour is set only if the adapter already exists at
        // this point.
        mTableAdapter?.setOnBindCellLeftHeaderView { _CellHeaderView, _LeftHeaderView, _Icon, _Checkbox ->
            _LeftHeaderView.setTextColor(ContextCompat.getColor(this, R.color.colorThemeFont))
        }
    }

    override fun onBackPressed() {
        // Closes the screen directly with finish instead of calling the default back handling.
        finish()
    }

    override fun onIconClick(item: JobFuelDetailItem) {
        // The playback window is exactly the row's start and end millis; the shared calendars
        // keep the report range.
        startActivity(
            Intent(this, PlaybackActivity::class.java)
                .putExtra("vehicleNo", mVehicleNumber)
                .putExtra("vehicleId", item.vehicleId)
                .putExtra("speedUnit", item.speedUnit)
                .putExtra("vehicleType", item.vehicleType)
                .putExtra("fromTripDetail", true)
                .putExtra("from", item.startMillis)
                .putExtra("to", item.endMillis)
        )
    }

    override fun onItemClick(item: JobFuelDetailItem) {
        //NA
    }

    override fun onPlayClick(item: JobFuelDetailItem) {
        // Builds the same intent as onIconClick, so a card play tap and a table icon tap open
        // identical playback.
        startActivity(
            Intent(this, PlaybackActivity::class.java)
                .putExtra("vehicleNo", mVehicleNumber)
                .putExtra("vehicleId", item.vehicleId)
                .putExtra("speedUnit", item.speedUnit)
                .putExtra("vehicleType", item.vehicleType)
                .putExtra("fromTripDetail", true)
                .putExtra("from", item.startMillis)
                .putExtra("to", item.endMillis)
        )
    }

    /**
     * These ids are the same ones JobFuelSummary returns, so the summary and detail screens report
     * one screen pair.
     */
    override fun getDetailScreenId(): String = "3308"

    override fun getSummaryScreenId(): String = "3307"

    override fun getFirebaseScreenName(): String = "job_fuel_detail"

    override fun getReportScreenType(): String = "Detail"
}
