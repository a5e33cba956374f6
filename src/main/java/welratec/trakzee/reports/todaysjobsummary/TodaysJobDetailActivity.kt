/*
 * Shows the detail rows for one job chosen on the summary screen. initViews takes the entity id,
 * job name and date position from the launching intent. getApiDataFromServer then asks the shared
 * view model for rows of that entity id, and the base class shows them through the table or card
 * adapter built here. Tapping a row, or the pin icon in the table, opens a map for items whose
 * pointType is "poi" and ShowGeofenceActivity for every other item. The job name is used as the
 * report title, the export title and the vehicle number.
 */
package welratec.trakzee.reports.todaysjobsummary

import android.content.Intent
import android.util.Log
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TodaysJobDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.TodaysJobDetailItem
import welratec.trakzee.models.TodaysJobWasteSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.reports.jobwaste.ShowGeofenceActivity

class TodaysJobDetailActivity : BaseReportDetailActivity<TodaysJobDetailItem>(),
    TodaysJobDetailTableAdapter.OnIconClickListener {
    /**
     * Stays empty until initViews finds the summary item extra, and is the only key sent with the
     * detail request.
     */
    private var sEntityID = ""
    private var jobName = ""

    override fun initViews() {
        // If the extra is missing, both fields keep their empty defaults. If it holds another
        // type, the cast throws.
        intent.getSerializableExtra("todaysJobSummaryData")?.let {
            val data = it as TodaysJobWasteSummaryItem
            sEntityID = data.entityID
            jobName = data.jobName
        }

        // Falls back to 1 when no "datePosition" extra is present. TodaysJobSummary.onItemClick
        // always passes its current mSelectionPosition.
        mSelectionPosition = intent.getIntExtra("datePosition", 1)
        // The base class loads the data once initViews returns (the entity id is read above).
    }

    override fun getDetailScreenId() = "3325"

    /**
     * The base class asks for a vehicle number, and this screen answers with the job name.
     */
    override fun getVehicleNumber(): String {
        return jobName
    }

    override fun getReportTitle(): String {
        return jobName
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.status)
    }

    override fun getExportReportTitle(): String {
        return jobName
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TodaysJobDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TodaysJobDetailItem> {
        // Passing this activity as the listener routes the table's pin icon taps to onIconClick.
        return TodaysJobDetailTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun getCardAdapter(): TodaysJobDetailCardAdapter {
        return TodaysJobDetailCardAdapter(this)
    }

    /**
     * A null item, or any pointType other than "poi", takes the geofence branch.
     */
    override fun onItemClick(item: TodaysJobDetailItem?) {
        if (item?.pointType == "poi") {
            // TodaysJobDetailMapActivity reads the item back under the same "todaysJobDetailItem"
            // key. mVehicleId comes from the base class.
            startActivity(
                Intent(this, TodaysJobDetailMapActivity::class.java)
                    .putExtra("vehicleNo", mVehicleId)
                    .putExtra("todaysJobDetailItem", item)
            )
        } else {
            // The item goes under "showGeofence", tagged with the report tag
            // "todaysJobDetailItem".
            startActivity(
                Intent(
                    this,
                    ShowGeofenceActivity::class.java
                )
                    .putExtra("reportTag", "todaysJobDetailItem")
                    .putExtra("showGeofence", item)
            )
        }
    }

    override fun getApiDataFromServer() {
        // Loads the rows for the entity id that initViews read from the summary item.
        mBaseReportViewModel.getTodaysJobDetailData(sEntityID)
    }

    /**
     * Called from the pin icon cell of TodaysJobDetailTableAdapter, and routes exactly as
     * onItemClick does.
     */
    override fun onIconClick(item: TodaysJobDetailItem?) {
        Log.e("TAG", "onIconClick: ${item?.pointType}")
        if (item?.pointType == "poi") {
            startActivity(
                Intent(this, TodaysJobDetailMapActivity::class.java)
                    .putExtra("vehicleNo", mVehicleId)
                    .putExtra("todaysJobDetailItem", item)
            )
        } else {
            startActivity(
                Intent(
                    this,
                    ShowGeofenceActivity::class.java
                )
                    .putExtra("reportTag", "todaysJobDetailItem")
                    .putExtra("showGeofence", item)
            )
        }
    }

    override fun getSummaryScreenId(): String {
        return "3236"
    }

    override fun getFirebaseScreenName(): String {
        return "checkpoints_status"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
