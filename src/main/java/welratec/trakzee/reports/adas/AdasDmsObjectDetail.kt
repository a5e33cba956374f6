/*
 * Shows the ADAS/DMS event rows for one vehicle and entity, as a table or as cards, starting from
 * a summary row passed in the launching Intent. initViews reads that row, the date range, the date
 * position and an optional event type, then registers the view-model observer.
 * getApiDataFromServer issues the request and empties both adapters; the observer then appends
 * successful results to both. Row callbacks from the adapters open the map detail screen, play or
 * download the event video, or show the event images in a gallery bottom sheet.
 */
package welratec.trakzee.reports.adas

import android.content.Intent
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.AdasDmsObjectDetailsCardAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.livecamera.VideoPlayerActivity
import welratec.trakzee.masteradapter.ADASDmsObjectDetailAdapter
import welratec.trakzee.models.AdasDmsObjectDetailItem
import welratec.trakzee.models.AdasDmsObjectSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailGalleryBottomSheetDialog

class AdasDmsObjectDetail : BaseReportDetailActivity<AdasDmsObjectDetailItem>(),
    ADASDmsObjectDetailAdapter.OnIconClickListener,
    AdasDmsObjectDetailsCardAdapter.OnPreviewClickListener {

    /**
     * Taken from the summary row in initViews and sent with every detail request; stays empty if
     * the Intent carries no summary row.
     */
    private var entityId: String = ""
    /**
     * Event filter sent to the server; stays "ALL" unless the Intent has an "event_type" extra.
     */
    var mEventType: String = "ALL"
    override fun getSummaryScreenId(): String = "3363"
    override fun getDetailScreenId(): String = "3364"
    override fun getFirebaseScreenName(): String = "adas_dms_object_detail"
    override fun getReportScreenType(): String = "Detail"
    override fun initViews() {

        // The extra is cast to AdasDmsObjectSummaryItem without a check; when the key is absent,
        // the vehicle, entity and dates keep their defaults.
        intent?.getSerializableExtra("adas_dms_object_summary_data")?.let {
            (it as AdasDmsObjectSummaryItem).apply {
                mVehicleId = vehicleID
                mVehicleNumber = vehicleNo
                // Needs the activity qualifier because inside apply a bare entityId refers to the
                // summary row's own property.
                this@AdasDmsObjectDetail.entityId = this.entityId
                // A missing "from" or "to" extra gives 0, which is the epoch in milliseconds; a
                // missing "datePosition" gives 1.
                calFrom.timeInMillis = intent?.getLongExtra("from", 0) ?: 0
                calTo.timeInMillis = intent?.getLongExtra("to", 0) ?: 0
                mSelectionPosition = intent?.getIntExtra("datePosition", 1) ?: 1
            }
        }
        // Opening from a tooltip switches the screen to card mode instead of the table.
        if (intent?.getBooleanExtra("from_tooltip", false) == true) {
            reportMode = Constants.REPORT_MODE_CARD
        }
        intent?.getStringExtra("event_type")?.let { mEvent ->
            mEventType = mEvent
        }
        mTableAdapter?.setOnBindCellLeftHeaderView { _, left, _, _ ->
            left.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorThemeFont))
        }
        // The observer is registered once here, so results from every later getApiDataFromServer
        // call reach the adapters.
        observeApiData()
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_adas_dms_detail_card_shimmer_item, 5)

    override fun getVehicleNumber(): String = mVehicleNumber
    override fun getReportTitle(): String = mVehicleNumber
    override fun getTableViewCornerText(): String = getString(R.string.master_driver)
    override fun getExportReportTitle(): String = "${getString(R.string.adas_dms_object)}"
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        AdasDmsObjectDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String,
    ): BaseTableAdapter<AdasDmsObjectDetailItem> = ADASDmsObjectDetailAdapter(
        fixTableLayout, titleItems, bottomTextItems, cornerText, this
    )

    override fun getCardAdapter(): AdasDmsObjectDetailsCardAdapter =
        AdasDmsObjectDetailsCardAdapter(this, this)

    override fun onItemClick(item: AdasDmsObjectDetailItem) {}

    override fun getApiDataFromServer() {
        mBaseReportViewModel.getAdasDmsObjectDetail(
            calFrom,
            calTo,
            mVehicleId,
            mEventType,
            entityId
        )
        // The observer appends with addData/addAll, so without this clear a refresh would show the
        // old rows followed by the new ones.
        mTableAdapter?.clear()
        mCardAdapter?.clear()
    }

    override fun observeApiData() {
        mBaseReportViewModel.mAdasDmsObjectDetailData.observe(this) {
            // Loading is hidden on every emission, whether it is a success or an error.
            hideLoading()
            if (it is Result.Success) {
                mTableAdapter?.addData(it.data)
                mCardAdapter?.addAll(it.data)
            } else if (it is Result.Error) {
                it.makeToastForServerException(this)
            }
        }
    }

    override fun onBackPressed() = finish()

    /**
     * The map icon passes the whole row to ADASDMSDetailActivity under "adasDetailData".
     */
    override fun onMapClick(item: AdasDmsObjectDetailItem) {
        startActivity(
            Intent(this, ADASDMSDetailActivity::class.java).putExtra("adasDetailData", item)
        )
    }

    override fun onImageVideoClick(item: AdasDmsObjectDetailItem, type: String) {
        // The "download" path passes videoUrl on without checking it; any other type starts the
        // player only when URLUtil.isValidUrl accepts the URL, and otherwise does nothing.
        if (type == "download") {
            Utility.downloadFile(this, item.videoUrl)
        } else {
            if (URLUtil.isValidUrl(item.videoUrl)) {
                val intent = Intent(this, VideoPlayerActivity::class.java)
                intent.putExtra("videoUrl", item.videoUrl)
                startActivity(intent)
            }

        }
    }

    /**
     * The table image icon and the card preview both route here; the only difference is the toast
     * text shown when imageList is empty.
     */
    override fun onImageClick(item: AdasDmsObjectDetailItem) {
        if (item.imageList.size > 0) {
            item.let {
                openBottomSheetDialog(it)
            }
        } else
            makeToast(getString(R.string.no_image_found))
    }

    override fun onPreviewClick(item: AdasDmsObjectDetailItem) {
        if (item.imageList.size > 0) {
            item.let {
                openBottomSheetDialog(it)
            }
        } else
            makeToast(getString(R.string.no_preview_image_found))
    }

    /**
     * Copies each image's fileName, and its fileUrl as fileLink, into an ImagePathItem so the list
     * matches what MaintenanceDetailGalleryBottomSheetDialog takes; the only other step is
     * constructing that dialog.
     */
    private fun openBottomSheetDialog(item: AdasDmsObjectDetailItem) {
        val imgList = ArrayList<ImagePathItem>()
        item.imageList.forEach {
            val imagePathItem = ImagePathItem()
            imagePathItem.fileName = it.fileName
            imagePathItem.fileLink = it.fileUrl
            imgList.add(imagePathItem)
        }
        MaintenanceDetailGalleryBottomSheetDialog(this, imgList)
    }

    companion object {
        private const val GOOGLE_CHROME_PACKAGE_NAME = "com.android.chrome"
    }

}
