/*
 * Lists the detail rows of one object from the summary report and links them to deeper screens.
 * initViews reads an ObjectSummaryItem from "objectSummaryData". It keeps the item's vehicle as
 * title and export title, and its entity id for the request in getApiDataFromServer. A row tap
 * passes the row and the date selection on to ObjectCheckPointActivity. The table icon and the
 * card play button both open PlaybackActivity for that row's vehicle over the calFrom to calTo
 * window.
 */
package welratec.trakzee.reports.objectsummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.ObjectDetailCardAdapter
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.Header
import welratec.trakzee.models.ObjectDetailItem
import welratec.trakzee.models.ObjectSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class ObjectDetailActivity :
    BaseReportDetailActivity<ObjectDetailItem>(), ObjectDetailTableAdapter.OnIconClickListener,ObjectDetailCardAdapter.OnIconClickListener{
    /**
     * Stays empty when the intent has no "objectSummaryData" extra, and the request then sends the
     * empty string.
     */
    var enitityId = ""

    override fun initViews() {
        intent.getSerializableExtra("objectSummaryData")?.let {
            val item = it as ObjectSummaryItem
            mVehicleNumber = item.vehicle
            enitityId = item.entityId
            // This is set only inside the let, so without the summary extra mSelectionPosition
            // keeps whatever value the base class gave it.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        // The pair holds the shimmer item layout and a count of 4.
        return Pair(R.layout.lay_job_summary_detail_card_shimmer_item, 4)
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.job_authenticity)
    }

    override fun getExportReportTitle(): String {
        return mVehicleNumber
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ObjectDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ObjectDetailItem> {
        return ObjectDetailTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun getCardAdapter(): ObjectDetailCardAdapter {
        return ObjectDetailCardAdapter(this, this)
    }

    override fun onItemClick(item: ObjectDetailItem?) {
        // The next screen reads "datePosition" with a default of 1 and takes the row from
        // "objectDetailLevel2".
        startActivity(
            Intent(this, ObjectCheckPointActivity::class.java).putExtra(
                "datePosition", mSelectionPosition
            ).putExtra("objectDetailLevel2", item)
        )
    }

    override fun getApiDataFromServer() {
        super.observeApiData()
        mBaseReportViewModel.getObjectDetail(enitityId)
    }

    /**
     * vehicleNo comes from the summary item, while id, IMEI, type and speed unit come from the
     * tapped row. from and to are the millisecond values of calFrom and calTo.
     */
    override fun onIconClick(item: ObjectDetailItem) {
        startActivity(
            Intent(this, PlaybackActivity::class.java).putExtra(
                "vehicleNo",
                mVehicleNumber
            ).putExtra("vehicleId", item.vehicleId).putExtra(
                "imeiNo", item.imeiNo
            ).putExtra("vehicleType", item.vehicleType)
                .putExtra(
                    "speedUnit",
                    item.speedUnit
                ).putExtra("fromTripDetail", true)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
        )
    }
    /**
     * Sends the same extras as onIconClick in another order, so the card play button and the table
     * icon open the same playback.
     */
    override fun onPlayClick(item: ObjectDetailItem) {
        startActivity(
            Intent(this, PlaybackActivity::class.java).putExtra(
                "vehicleId",
                item.vehicleId
            ).putExtra("vehicleNo", mVehicleNumber)
                .putExtra("imeiNo", item.imeiNo).putExtra(
                    "vehicleType", item.vehicleType
                ).putExtra("speedUnit", item.speedUnit).putExtra("fromTripDetail", true)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
        )
    }
    override fun getSummaryScreenId(): String {
        return "3240"
    }
    override fun getDetailScreenId(): String {
        return "3241"
    }

    override fun getFirebaseScreenName(): String {
        return "object_detail"
    }
}
