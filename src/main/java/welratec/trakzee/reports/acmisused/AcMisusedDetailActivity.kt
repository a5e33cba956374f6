/*
 * Implements the per-vehicle AC misuse detail report, which AcMisUsedSummary opens, on top of
 * BaseReportDetailActivity. initViews reads the vehicle, date range, date position, limit type and
 * duration from the launching intent. getApiDataFromServer then passes these, with mAction, to the
 * view model. A row click (onItemClick) or a table icon click (onIconClick, through
 * AcMisusedDetailAdapter) opens AcMisusedMapActivity with the clicked detail item and the vehicle
 * id and number.
 */
package welratec.trakzee.reports.acmisused

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.AcMisusedDetailsCardAdapter
import welratec.trakzee.masteradapter.AcMisusedDetailAdapter
import welratec.trakzee.models.AcMisusedDetailItem
import welratec.trakzee.models.AcMisusedSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class AcMisusedDetailActivity : BaseReportDetailActivity<AcMisusedDetailItem>(),
    AcMisusedDetailAdapter.OnIconClickListener {

    /**
     * Taken straight from the summary's extras and forwarded unchanged in every detail request;
     * null when the summary had no filter applied.
     */
    private var sDuration: String? = null
    private var sLimitType: String? = null

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getSummaryScreenId(): String {
        return "1361"
    }

    override fun getDetailScreenId(): String {
        return "1363"
    }

    override fun initViews() {

        // The vehicle and dates are set only when the summary item extra is present. Otherwise
        // mVehicleId, mVehicleNumber and the calendars keep their base-class values. A missing
        // "from" or "to" gives epoch 0, and a missing datePosition gives 1.
        intent.getSerializableExtra("AcMisusedSummaryData")?.let { it ->
            it as AcMisusedSummaryItem
            mVehicleId = it.vehicleId
            mVehicleNumber = it.vehicleNo
            calFrom.timeInMillis = intent.getLongExtra("from", 0L)
            calTo.timeInMillis = intent.getLongExtra("to", 0L)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
        // Read outside the let block, so these still load even when the summary item extra is
        // absent.
        sLimitType = intent.getStringExtra("AcMisusedBasedOn")
        sDuration = intent.getStringExtra("AcMisusedDuration")
    }

    override
    fun getCardReportShimmerLayout(): Pair<Int, Int> {
        // Four shimmer placeholders are shown while loading, against six on the summary screen.
        return Pair(R.layout.lay_ac_misused_detail_card_shimmer_item, 4)
    }

    override
    fun getReportTitle(): String {
        // The title and the vehicle number both come from mVehicleNumber, which initViews fills
        // from the summary item.
        return mVehicleNumber
    }

    override
    fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override
    fun getTableViewCornerText(): String {
        return getString(R.string.master_no)
    }

    override
    fun getExportReportTitle(): String {
        return getString(R.string.ac_misused_detail)
    }

    override
    fun getFirebaseScreenName(): String {
        return "ac_misused_detail"
    }

    override
    fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AcMisusedDetailItem.getTitleItems(this, headers)
    }

    override
    fun getCardAdapter(): AcMisusedDetailsCardAdapter {
        return AcMisusedDetailsCardAdapter(this)
    }

    override
    fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AcMisusedDetailItem> {
        // Passing this activity gives the table adapter its OnIconClickListener, which routes icon
        // taps to onIconClick.
        return AcMisusedDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override
    fun onItemClick(item: AcMisusedDetailItem?) {
        item?.let {
            // A null item does nothing. With no network the settings dialog appears instead of the
            // map. The "from" and "to" extras carry latitude and longitude here, not times;
            // AcMisusedMapActivity reads only the item and vehicleNo.
            if (isInternetAvailable())
                startActivity(
                    Intent(this, AcMisusedMapActivity::class.java).putExtra(
                        "AcMisusedDetailData",
                        it
                    ).putExtra("vehicleId", mVehicleId).putExtra("vehicleNo", mVehicleNumber)
                        .putExtra("from", item.lat).putExtra("to", item.lng)
                )
            else openSettingDialog()
        }
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getAcMisusedDetail(
            mVehicleId,
            calFrom,
            calTo,
            mAction,
            sLimitType,
            sDuration
        )
    }

    /**
     * Swaps a cell from text to image: it sets the resource, shows the ImageView and sets the
     * TextView to GONE, so the text takes no layout space.
     */
    fun setImage(res: Int, imageView: ImageView, textView: TextView) {
        imageView.setImageResource(res)
        imageView.visibility = View.VISIBLE
        textView.visibility = View.GONE
    }

    override
    /**
     * Builds the same intent as onItemClick but skips the internet check, so the map opens even
     * when offline.
     */
    fun onIconClick(item: AcMisusedDetailItem) {
        startActivity(
            Intent(this, AcMisusedMapActivity::class.java).putExtra(
                "AcMisusedDetailData",
                item
            ).putExtra("vehicleId", mVehicleId).putExtra("vehicleNo", mVehicleNumber)
                .putExtra("from", item.lat).putExtra("to", item.lng)
        )
    }

    override
    /**
     * Closes the activity directly instead of going through the base class's back handling.
     */
    fun onBackPressed() {
        finish()
    }
}
