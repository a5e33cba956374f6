/*
 * Shows the check-point rows of one job as a report table and card list, opened with an
 * ObjectDetailItem under "objectDetailLevel2". initViews takes the job name and entity id from
 * that item. The job name then serves as title, export title and vehicle number, and
 * getApiDataFromServer asks the view model for rows by entity id. Tapping a row or its icon opens
 * a row-level screen with the row under "objectDetailLevel3": ObjectDetailMapActivity for POI
 * points, ShowGeofenceActivity otherwise.
 */
package welratec.trakzee.reports.objectsummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TodaysJobDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.ObjectDetailItem
import welratec.trakzee.models.TodaysJobDetailItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.reports.jobwaste.ShowGeofenceActivity
import welratec.trakzee.reports.todaysjobsummary.TodaysJobDetailTableAdapter

class ObjectCheckPointActivity :
    BaseReportDetailActivity<TodaysJobDetailItem>(), TodaysJobDetailTableAdapter.OnIconClickListener {

    /**
     * Both stay empty strings when the intent has no "objectDetailLevel2" extra, and the empty
     * entity id is then what the request sends.
     */
    var jobName = ""
    var entityId = ""
    override fun initViews() {
        intent.getSerializableExtra("objectDetailLevel2")?.let {
            val item = it as ObjectDetailItem
            jobName = item.jobName
            entityId = item.entityId
        }
        // This is read outside the let, so the date selection falls back to 1 whenever the caller
        // left "datePosition" out.
        mSelectionPosition = intent.getIntExtra("datePosition", 1)
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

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
        return TodaysJobDetailTableAdapter(
            fixTableLayout, titleItems, bottomTextItems, cornerText, this
        )
    }

    override fun getCardAdapter(): TodaysJobDetailCardAdapter {
        return TodaysJobDetailCardAdapter(this)
    }

    // POI check points open on the map, everything else as a geofence
    override fun onItemClick(item: TodaysJobDetailItem?) {
        // A null item gives a null pointType, which is not "poi", so it takes the geofence branch.
        if(item?.pointType=="poi"){
            startActivity(
                Intent(this, ObjectDetailMapActivity::class.java).putExtra(
                    "vehicleNo", mVehicleId
                ).putExtra("objectDetailLevel3", item)
            )
        }else{
            startActivity(
                Intent(this, ShowGeofenceActivity::class.java).putExtra(
                    "reportTag","objectDetailLevel3"
                ).putExtra("showGeofence",item)
            )
        }
    }

    override fun getApiDataFromServer() {
        // observeApiData is called before the request on the next line, and the request uses the
        // entityId that initViews stored.
        super.observeApiData()
        mBaseReportViewModel.getTodaysJobDetailData(entityId)
    }

    /**
     * Icon taps split the same way as row taps. POI goes to the map with the row under
     * "objectDetailLevel3", and anything else, null included, goes to the geofence view.
     */
    override fun onIconClick(item: TodaysJobDetailItem?) {
        if(item?.pointType=="poi"){
            startActivity(
                Intent(this, ObjectDetailMapActivity::class.java).putExtra(
                    "vehicleNo", mVehicleId
                ).putExtra("objectDetailLevel3", item)
            )
        }else{
            startActivity(
                Intent(this, ShowGeofenceActivity::class.java).putExtra(
                    "reportTag","objectDetailLevel3"
                ).putExtra("showGeofence",item)
            )
        }
    }

    override fun getSummaryScreenId(): String {
        return "3240"
    }
    override fun getDetailScreenId(): String {
        return "3325"
    }

    override fun getFirebaseScreenName(): String {
        return "check_point_status"
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
