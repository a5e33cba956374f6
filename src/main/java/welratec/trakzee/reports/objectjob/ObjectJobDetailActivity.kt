/*
 * Shows the job rows of one object chosen on the summary screen, relying on
 * BaseReportDetailActivity for the table and card views. initViews reads the ObjectJobSummaryItem
 * passed as "objectSummaryData" and fills mEntityId, mVehicleNumber and mVehicleType;
 * getApiDataFromServer and the playback intents read these values. A row tap opens
 * TodayJobStatusDetailActivity. Icon and play taps open PlaybackActivity for the row's time span.
 * Image and preview taps show the row's documents in a gallery bottom sheet.
 */
package welratec.trakzee.reports.objectjob

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.ObjectJobDetailActivityAdapter
import welratec.trakzee.adapter.card.ObjectJobSummaryDetailCardAdapter
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.masteradapter.ObjectJobDetailAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.models.ObjectJobDetailItem
import welratec.trakzee.models.ObjectJobSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailGalleryBottomSheetDialog
import welratec.trakzee.reports.todaysjobstatus.TodayJobStatusDetailActivity

class ObjectJobDetailActivity : BaseReportDetailActivity<ObjectJobDetailItem>(),
    ObjectJobDetailAdapter.OnIconClickListener, ObjectJobSummaryDetailCardAdapter.OnPlayClickListener,
    ObjectJobDetailActivityAdapter.OnImageClickListener {

    override fun initViews() {
        // If the extra is absent, the fields keep whatever values they already hold. A
        // serializable of any other type makes the cast below throw ClassCastException.
        intent.getSerializableExtra("objectSummaryData")?.let { value ->
            val item = value as ObjectJobSummaryItem
            mEntityId = item.pid
            mVehicleNumber = item.objectName
            mVehicleType = item.objectType
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_job_summary_detail_card_shimmer_item, 4)

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getReportTitle(): String = getString(R.string.object_job_detail)

    override fun getTableViewCornerText(): String = getString(R.string.job_name)

    override fun getExportReportTitle(): String = getString(R.string.object_job_detail)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ObjectJobDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ObjectJobDetailItem> {
        // This activity is passed as the adapter's listener, so clicks in the table call back into
        // this class.
        return ObjectJobDetailActivityAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    /**
     * The card adapter also gets this activity as its OnPlayClickListener, so card play taps reach
     * onPlayClick.
     */
    override fun getCardAdapter(): ObjectJobSummaryDetailCardAdapter =
        ObjectJobSummaryDetailCardAdapter(this)

    /**
     * The whole row item travels as "overviewScreenIntentData", on an intent built by the
     * inherited getDetailScreenIntent.
     */
    override fun onItemClick(item: ObjectJobDetailItem) {
        startActivity(
            getDetailScreenIntent(TodayJobStatusDetailActivity::class.java).putExtra(
                "overviewScreenIntentData",
                item
            )
        )
    }

    override fun getApiDataFromServer() {
        // Observers are attached before the request is issued. The request is keyed by the pid
        // taken from the summary item.
        super.observeApiData()
        mBaseReportViewModel.getObjectJobDetail(mEntityId)
    }

    /**
     * Closes the screen with finish() instead of the inherited back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The row's start and end millis become the playback window; calFrom and calTo keep the report
     * range.
     */
    override fun onIconClick(item: ObjectJobDetailItem) {
        startActivity(
            Intent(
                this,
                PlaybackActivity::class.java
            ).putExtra("vehicleNo", mVehicleNumber)
                .putExtra("vehicleId", mVehicleId).putExtra("speedUnit", item.speedUnit)
                .putExtra("vehicleType", mVehicleType).putExtra("fromTripDetail", true)
                .putExtra("from", item.startMillis).putExtra("to", item.endMillis)
        )
    }

    /**
     * Sends exactly the same extras as onIconClick, so a play tap on a card and an icon tap in the
     * table open the same playback.
     */
    override fun onPlayClick(item: ObjectJobDetailItem) {
        startActivity(
            Intent(
                this,
                PlaybackActivity::class.java
            ).putExtra("vehicleNo", mVehicleNumber)
                .putExtra("vehicleId", mVehicleId).putExtra("speedUnit", item.speedUnit)
                .putExtra("vehicleType", mVehicleType).putExtra("fromTripDetail", true)
                .putExtra("from", item.startMillis).putExtra("to", item.endMillis)
        )
    }

    /**
     * Unlike onImageClick, an empty document list gives the user a toast here instead of doing
     * nothing.
     */
    override fun onPreviewClick(item: ObjectJobDetailItem) {
        if (item.documentList.size > 0) {
            openBottomSheetDialog(item)
        } else {
            makeToast(getString(R.string.no_preview_image_found))
        }
    }

    override fun onImageClick(item: ObjectJobDetailItem) {
        if (item.documentList.size > 0) {
            openBottomSheetDialog(item)
        }
    }

    /**
     * Each document's fileName is copied to fileName and its fileUrl to fileLink. The result is
     * one ImagePathItem per document, kept in the same order.
     */
    private fun openBottomSheetDialog(item: ObjectJobDetailItem) {
        val list: ArrayList<ImagePathItem> = ArrayList()
        for (document in item.documentList) {
            val imagePath = ImagePathItem()
            imagePath.fileName = document.fileName
            imagePath.fileLink = document.fileUrl
            list.add(imagePath)
        }
        MaintenanceDetailGalleryBottomSheetDialog(
            this,
            list
        )
    }

    override fun getReportScreenType(): String = "Detail"

    /**
     * These are the same detail and summary screen ids that ObjectJobSummary returns.
     */
    override fun getDetailScreenId(): String = "2957"

    override fun getSummaryScreenId(): String = "2958"

    override fun getFirebaseScreenName(): String = "object_detail"
}
