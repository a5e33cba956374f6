/*
 * Shows the detail rows behind one entry picked on the ADAS/DMS driver summary screen. initViews
 * reads that summary item and the date range from the launching Intent and registers the observer.
 * getApiDataFromServer sends the item's entityId and vehicleIds through the shared report view
 * model, and the observer feeds each successful result into both the table and the card adapter.
 * Both adapters call back into this activity: the map icon opens ADASDMSDetailActivity, the video
 * icon downloads or plays the clip, and the image or preview icon opens a gallery bottom sheet.
 */
package welratec.trakzee.reports.adas

import android.content.Intent
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.adapter.card.AdasDmsObjectDetailsCardAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.livecamera.VideoPlayerActivity
import welratec.trakzee.masteradapter.ADASDmsObjectDetailAdapter
import welratec.trakzee.models.AdasDmsObjectDetailItem
import welratec.trakzee.models.AdasDmsObjectSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailGalleryBottomSheetDialog

class AdasDmsDriverDetail : BaseReportDetailActivity<AdasDmsObjectDetailItem>(),
    ADASDmsObjectDetailAdapter.OnIconClickListener, AdasDmsObjectDetailsCardAdapter.OnPreviewClickListener {

    /**
     * Filled from the summary item's vehicleNo and returned as both the report title and the
     * vehicle number.
     */
    private var driverName: String = ""
    private var driverId: Int = 0
    private var entityId: String = ""
    private var vehicleIds: String = ""

    override fun initViews() {
        // The key must match the one AdasDmsDriverSummary.onItemClick uses. A missing extra gives
        // null, so every field below keeps its empty default and requests go out with empty ids.
        val adasDmsObjectSummaryItem =
            intent.getSerializableExtra("adas_dms_object_summary_data") as AdasDmsObjectSummaryItem?
        if (adasDmsObjectSummaryItem != null) {
            driverName = adasDmsObjectSummaryItem.vehicleNo
            entityId = adasDmsObjectSummaryItem.entityId
            driverId = adasDmsObjectSummaryItem.vehicleID
            vehicleIds = adasDmsObjectSummaryItem.vehicleIds
            // The summary screen sends epoch milliseconds. A missing extra yields 0, which places
            // the range at the epoch start, and datePosition falls back to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
        // Each left header cell is recolored to the theme font color as it is bound.
        mTableAdapter?.setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorThemeFont
                )
            )
        }
        observeApiData()
    }

    override fun getFirebaseScreenName(): String {
        return "adas_dms_driver_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(
            R.layout.lay_adas_dms_detail_card_shimmer_item,
            5
        )
    }

    override fun getVehicleNumber(): String {
        return driverName
    }

    override fun getReportTitle(): String {
        return driverName
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.adas_dms_driver)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AdasDmsObjectDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AdasDmsObjectDetailItem> {
        // This activity is the listener that receives the table's icon taps, which land in
        // onMapClick, onImageVideoClick and onImageClick below.
        return ADASDmsObjectDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun getCardAdapter(): AdasDmsObjectDetailsCardAdapter {
        // One of these two arguments is this activity acting as the OnPreviewClickListener, which
        // is how card taps reach onPreviewClick.
        return AdasDmsObjectDetailsCardAdapter(
            this,
            this
        )
    }

    /**
     * Row taps do nothing here; every action from a row goes through the icon and preview
     * callbacks.
     */
    override fun onItemClick(item: AdasDmsObjectDetailItem?) {

    }

    /**
     * The same id pair as AdasDmsDriverSummary returns.
     */
    override fun getDetailScreenId(): String {
        return "3365"
    }

    override fun getSummaryScreenId(): String {
        return "3366"
    }

    companion object {
        private const val GOOGLE_CHROME_PACKAGE_NAME = "com.android.chrome"
    }

    override fun getApiDataFromServer() {
        mBaseReportViewModel.getAdasDmsDriverDetailsSummary(
            calFrom,
            calTo,
            entityId,
            mAction,
            vehicleIds
        )
        // The observer appends with addData and addAll, so both adapters are emptied on every
        // request to keep new rows from stacking onto earlier ones.
        mTableAdapter?.clear()
        mCardAdapter?.clear()

    }

    override fun observeApiData() {
        mBaseReportViewModel.mAdasDmsDriverDetailData.observe(this) {
            // Loading is hidden on both success and error.
            hideLoading()
            when (it) {
                is Result.Success -> {
                    // Table and cards get the same list, so both views show identical rows.
                    mTableAdapter?.addData(it.data)
                    mCardAdapter?.addAll(it.data)
                }
                is Result.Error -> {
                    makeToastForServerException(it, this)
                }
            }
        }
    }
    override fun onBackPressed() {
        finish()
    }

    override fun onMapClick(item: AdasDmsObjectDetailItem) {
        // The whole item travels as a Serializable extra, so its type must implement Serializable
        // or this cast throws.
        startActivity(
            Intent(this, ADASDMSDetailActivity::class.java)
                .putExtra("adasDetailData", (item as Serializable))
        )
    }



    override fun onImageVideoClick(item: AdasDmsObjectDetailItem, type: String) {
        // Only the exact type "download" downloads the file; any other value plays the video.
        if (type == "download") {
            Utility.downloadFile(this, item.videoUrl)
        } else {
            // Playback is skipped with no message when videoUrl is not a valid URL, such as an
            // empty string. The download branch does not make this check.
            if (URLUtil.isValidUrl(item.videoUrl)) {
                val viewVideoIntent = Intent(this, VideoPlayerActivity::class.java)
                viewVideoIntent.putExtra("videoUrl", item.videoUrl)
                startActivity(viewVideoIntent)
            }
        }
    }

    override fun onImageClick(item: AdasDmsObjectDetailItem) {
        // onImageClick and onPreviewClick open the same gallery and differ only in the toast shown
        // when imageList is empty.
        if (item.imageList.size > 0) {
            openBottomSheetDialog(item)
        } else {
            makeToast(getString(R.string.no_image_found))
        }
    }

    override fun onPreviewClick(item: AdasDmsObjectDetailItem) {
        if (item.imageList.size > 0) {
            openBottomSheetDialog(item)
        } else {
            makeToast(getString(R.string.no_preview_image_found))
        }
    }

    private fun openBottomSheetDialog(item: AdasDmsObjectDetailItem) {
        // Each image entry becomes an ImagePathItem in the same order, with fileUrl copied into
        // fileLink.
        val mList = java.util.ArrayList<ImagePathItem>()
        for (models in item.imageList) {
            val imagePathItem = ImagePathItem()
            imagePathItem.fileName = models.fileName
            imagePathItem.fileLink = models.fileUrl
            mList.add(imagePathItem)
        }
        // The dialog instance is not stored after it is built.
        MaintenanceDetailGalleryBottomSheetDialog(this, mList)
    }
}
