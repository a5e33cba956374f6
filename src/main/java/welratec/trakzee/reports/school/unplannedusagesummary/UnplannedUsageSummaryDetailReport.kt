/*
 * Detail screen for one vehicle's unplanned usage. It reads the summary row passed under
 * "reportOverviewItem", keeps that row's vehicle label and entity id, and requests the detail rows
 * for that entity through the shared report view model. Rows are shown by the generic table
 * adapter or by UnPlannedDetailCardAdapter. At bind time the table's "playback" column gets an
 * icon that starts PlaybackActivity for that row's trip window. getApiDataFromServer sends
 * whatever mEntityId holds, so it relies on initViews having set it from the extra.
 */
package welratec.trakzee.reports.school.unplannedusagesummary

import android.content.Intent
import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extension.toSpeedUnit
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.UnplannedUsageDetailItem
import welratec.trakzee.models.UnplannedUsageSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.models.Header
import welratec.trakzee.widget.BaseRecyclerAdapter

class UnplannedUsageSummaryDetailReport :
    BaseReportDetailActivity<UnplannedUsageDetailItem>() {

    /**
     * Returns the label copied from the summary row in initViews.
     */
    override fun getVehicleNumber(): String = mVehicleNumber
    override fun initViews() {

        // If the extra is missing, mVehicleNumber and mEntityId keep their existing values.
        intent.getSerializableExtra("reportOverviewItem")?.let {
            // The cast throws ClassCastException if the extra is some other Serializable type.
            it as UnplannedUsageSummaryItem
            mVehicleNumber = it.vehicle
            mEntityId = it.entityId
            clearLeftViewColor()
        }

        // Runs for each bound table row. It looks up the "playback" column every time and changes
        // nothing when that column is absent (-1) or when mTableAdapter is null.
        mTableAdapter?.setOnBindCellView { position, textViews, imageViews ->
            val keyItemIndex = mTableAdapter?.getKeyItemIndex("playback") ?: -1

            if (keyItemIndex != -1) {
                // The text and image view lists share the same column index, so the playback
                // cell's pair sits at keyItemIndex.
                val ivPlayback = imageViews[keyItemIndex]
                val tvPlayback = textViews[keyItemIndex]

                // If there is no item at this position, the cell stays as the adapter bound it.
                mTableAdapter?.getItemAtPosition(position)?.let {
                    mTableAdapter?.setImage(
                        R.drawable.ic_playback,
                        ivPlayback,
                        tvPlayback
                    )
                    // 20dp is converted to pixels for the screen density, for example 20 × 2.0
                    // gives 40 px. toInt drops any fraction.
                    ivPlayback.layoutParams.height =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            resources.displayMetrics
                        )
                            .toInt()
                    ivPlayback.layoutParams.width =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            resources.displayMetrics
                        )
                            .toInt()

                    // The listener is set again on every bind, so a recycled cell points at its
                    // current row. A vehicleId of 0 disables playback.
                    ivPlayback.setOnClickListener { _ ->
                        if (it.vehicleId != 0) {
                            // Uses the same extras as the card adapter's playback button, so both
                            // views open the same trip window.
                            startActivity(
                                Intent(applicationContext, PlaybackActivity::class.java)
                                    .putExtra("vehicleId", it.vehicleId)
                                    .putExtra("vehicleNo", it.getVehicleNo())
                                    .putExtra("imeiNo", it.getImeiNo())
                                    .putExtra(
                                        "speedUnit",
                                        it.outputScaling.toSpeedUnit()
                                    )
                                    .putExtra("vehicleType", "Default")
                                    .putExtra("from", it.startMillis)
                                    .putExtra("to", it.endMillis)
                                    .putExtra("datePosition", 1)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same id pair as UnplannedUsageSummaryReport.
     */
    override fun getDetailScreenId(): String = "1999"

    override fun getSummaryScreenId(): String = "1998"

    /**
     * The headers argument is ignored, and the columns come from the fixed set built by
     * UnplannedUsageDetailItem.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return UnplannedUsageDetailItem.getTitleItems(this)
    }

    /**
     * Row taps are ignored. The only action on a row is the playback icon.
     */
    override fun onItemClick(item: UnplannedUsageDetailItem) {}

    override fun getReportTitle(): String {
        return getString(R.string.unplanned_usage_detail)
    }

    override fun getTableViewCornerText(): String = getString(R.string.trip_no)

    override fun getExportReportTitle(): String = getString(R.string.unplanned_usage_detail)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<UnplannedUsageDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): BaseRecyclerAdapter<UnplannedUsageDetailItem, *> {
        return UnPlannedDetailCardAdapter()
    }

    /**
     * The base call runs first, then the detail request is sent with only the stored entity id and
     * no date range.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getUnplannedUsageDetail(
            mEntityId,
        )
    }

    //-----------------Firebase_Report_data------------------------------
    override fun getFirebaseScreenName(): String {
        return "unplanned_usage_summary_detail"
    }

    override fun getReportScreenType(): String {
        // This type, together with the screen name above, tags this screen as the detail view.
        return "Detail"
    }
}
