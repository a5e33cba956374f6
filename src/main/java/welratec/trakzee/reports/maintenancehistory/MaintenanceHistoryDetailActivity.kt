/*
 * Shows the maintenance details for one row picked in the overview report, on the shared report
 * detail base with MaintenanceHistoryDetailItem rows. initViews reads the row, date range and
 * selection position from the intent, then observes the view model's S3 image path result. Tapping
 * an image in the table or a preview in a card asks the view model to resolve that item's image
 * paths and shows a progress dialog. The observer hides the dialog, then opens the gallery sheet
 * on success or shows a toast on error. Each load sends the vehicle id, date range and mAction to
 * the view model.
 */
package welratec.trakzee.reports.maintenancehistory

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.MaintenanceHistoryAdapter
import welratec.trakzee.adapter.card.MaintenanceHistoryDetailAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.models.Header
import welratec.trakzee.models.MaintenanceHistoryDetailItem
import welratec.trakzee.models.MaintenanceHistoryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class MaintenanceHistoryDetailActivity : BaseReportDetailActivity<MaintenanceHistoryDetailItem>(), MaintenanceHistoryAdapter.OnImageClickListener,
    MaintenanceHistoryDetailAdapter.OnPreviewClickListener {

    override val firebaseScreenName: String
        get() = "maintenance_history_detail"
    override val reportScreenType: String get() = "Detail"
    override val summaryScreenId: String get() = "2940"
    override val detailScreenId: String get() = "2941"

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getTableViewCornerText(): String = getString(R.string.service)

    override val exportReportTitle: String
        get() = getString(R.string.maintenance_history_detail)

    override fun getReportTitleItems(headers: List<Header>): java.util.ArrayList<TitleItem> =
        MaintenanceHistoryDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: java.util.ArrayList<TitleItem>, bottomTextItems: java.util.ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<MaintenanceHistoryDetailItem> = MaintenanceHistoryAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)

    override fun getCardAdapter(): MaintenanceHistoryDetailAdapter = MaintenanceHistoryDetailAdapter(this, this)

    override fun onItemClick(item: MaintenanceHistoryDetailItem) {
    }

    override fun initViews() {
        intent.getSerializableExtra("maintenanceHistoryData")?.let {
            it as MaintenanceHistoryItem
            // The overview row's branchId is parsed as the vehicle id. "15" gives 15, an empty
            // string gives 0, and a non-numeric value makes parseInt throw NumberFormatException.
            mVehicleId = it.branchId.takeIf { id -> id != "" }?.let { branchId -> Integer.parseInt(branchId) } ?: 0
            // The row's companyName becomes the vehicle number, which is also used as the screen
            // title.
            mVehicleNumber = it.companyName
            // Part of the speed unit before the "/" (e.g. "km" of "km/h")
            mSpeedUnitFirst = if(mSpeedUnit.contains("/")) {
                // Only trailing empty parts are dropped, so "/h" gives an empty first part.
                mSpeedUnit.split(Regex("/")).dropLastWhile { part -> part.isEmpty() }.toTypedArray()[0]
            } else ""
            // If an extra is missing, the time falls back to epoch 0 and the selection position to
            // 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }

        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(this, R.color.colorThemeFont))
        mBaseReportViewModel.mS3ImagePathArray.observe(this) {
            // Hides the progress dialog shown by onImageClick or onPreviewClick before either
            // outcome is handled.
            showProgressDialog(false)
            when(it) {
                is Result.Success -> {
                    MaintenanceDetailGalleryBottomSheetDialog(this, it.data)
                }
                is Result.Error -> makeToast(it.message)
            }
        }
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getMaintenanceHistoryDetail(mVehicleId, calFrom, calTo, mAction)
    }

    /**
     * Finishes the activity directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onImageClick(item: MaintenanceHistoryDetailItem) {
        // If the item has no images, nothing is requested and no message is shown, unlike
        // onPreviewClick, which shows a toast.
        if(item.images.size > 0) {
            mBaseReportViewModel.getS3ImageArrayFromImagePath(item.images)
            showProgressDialog(true)
        }
    }

    override fun onPreviewClick(item: MaintenanceHistoryDetailItem) {
        if(item.images.size > 0) {
            // The gallery opens later from the observer in initViews, not from here.
            mBaseReportViewModel.getS3ImageArrayFromImagePath(item.images)
            showProgressDialog(true)
        } else makeToast(getString(R.string.no_preview_image_found))
    }
}
