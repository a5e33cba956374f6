/*
 * Shows the trip detail report for one trip summary row. The TripsSummaryItem passed in the intent
 * under "reportOverviewItem" supplies the name shown as the vehicle number and the entity id used
 * for the data request. BaseReportDetailActivity drives the screen through these overrides: it
 * uses TripSummaryDetailCardAdapter for cards and a BaseTableAdapter for the table. initViews
 * installs a cell binder that draws the status icons and playback buttons in their table columns.
 * getApiDataFromServer then requests the trip details using the entity id that initViews stored.
 */
package welratec.trakzee.reports.school.tripssummary

import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripsSummaryDetailItem
import welratec.trakzee.models.TripsSummaryItem
import welratec.trakzee.models.getTripStatusImage
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.school.SchoolTripDetailActivity

class TripsSummaryDetailReport : BaseReportDetailActivity<TripsSummaryDetailItem>() {

    override fun getReportTitle(): String = getString(R.string.trip_details)

    override fun getReportTitleItems(headers: List<Header>) = TripsSummaryDetailItem.getTitleItems(this)

    /**
     * mVehicleNumber is set in this class only by initViews, which copies the trip name into it
     * from the intent item.
     */
    override fun getVehicleNumber() = mVehicleNumber

    override fun getDetailScreenId(): String = "2003"
    override fun getSummaryScreenId(): String = "2002"
    override fun getFirebaseScreenName(): String = "trips_summary_detail"
    override fun getReportScreenType(): String = "Detail"

    override fun getExportReportTitle() = getString(R.string.trip_details)

    override fun getCardAdapter() = TripSummaryDetailCardAdapter()

    override fun getTableViewCornerText() = getString(R.string.sr_no)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<TripsSummaryDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: TripsSummaryDetailItem) {

    }

    override fun initViews() {
        // When the extra is missing, nothing below runs, so the vehicle number, the entity id and
        // the cell binder are all left unset. The cast throws if the extra is not a
        // TripsSummaryItem.
        intent.getSerializableExtra("reportOverviewItem")?.let {
            val item = it as TripsSummaryItem
            mVehicleNumber = item.tripNameType
            mEntityId = item.entityId

            clearLeftViewColor()

            // OnBind View
            mTableAdapter?.setOnBindCellView { position, listText, listImage ->
                // Status View
                val keyItemIndex = mTableAdapter?.getKeyItemIndex("status") ?: -1
                // The column index is looked up by key on every cell bind. A missing adapter or a
                // missing "status" column gives -1, which skips the block. The same index is used
                // for both listImage and listText.
                if (keyItemIndex != -1) {
                    val imageView = listImage[keyItemIndex]
                    val textView = listText[keyItemIndex]
                    val itemAtPosition = mTableAdapter?.getItemAtPosition(position)
                    itemAtPosition?.let { item ->
                        mTableAdapter?.setImage(item.tripStatus.getTripStatusImage(), imageView, textView)
                        // Both sides are set to 20dp converted to pixels, for example 40px at a
                        // display density of 2.
                        imageView.layoutParams.height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
                        imageView.layoutParams.width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
                    }
                }
                // Playback View
                val keyItemPlayBack = mTableAdapter?.getKeyItemIndex("playback") ?: -1
                // The "playback" column gets the same lookup and -1 guard. Every row shows the
                // same icon, and only the click target depends on the row item.
                if (keyItemPlayBack != -1) {
                    val imageView = listImage[keyItemPlayBack]
                    val textView = listText[keyItemPlayBack]
                    val itemAtPosition = mTableAdapter?.getItemAtPosition(position)
                    itemAtPosition?.let { item ->
                        mTableAdapter?.setImage(R.drawable.ic_playback, imageView, textView)
                        imageView.layoutParams.height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
                        imageView.layoutParams.width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
                        imageView.setOnClickListener {
                            // This uses the same non-zero id guard as the card adapter's playback
                            // button, so table mode and card mode open the trip detail under the
                            // same rule.
                            if (item.vehicleId != 0 && item.actualTripId != 0) {
                                SchoolTripDetailActivity.openTripDetail(applicationContext, item.actualTripId, item.vehicleId, true)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The base class request runs first, and then the trip details are fetched for the
        // mEntityId that initViews took from the intent item.
        mBaseReportViewModel.getSmartSchoolTripsDetailStartAndEndCode(mEntityId)
    }
}
