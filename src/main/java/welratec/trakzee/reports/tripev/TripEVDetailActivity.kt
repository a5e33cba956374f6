/*
 * Shows the EV trip detail table for one vehicle and opens trip playback from the map icon. It is
 * started with a serialized TripEVSummaryItem plus "from", "to" and "datePosition" extras.
 * initViews copies the vehicle fields from that item and restores the same time range and date
 * selection. getApiDataFromServer then asks the view model for detail rows for that vehicle and
 * range. The table adapter gets this activity as its icon listener, so map taps reach onMapClick,
 * while plain row clicks do nothing.
 */
package welratec.trakzee.reports.tripev

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.masteradapter.EvTripDetailsAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripEVDetailItem
import welratec.trakzee.models.TripEVSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class TripEVDetailActivity : BaseReportDetailActivity<TripEVDetailItem>(), EvTripDetailsAdapter.OnIconClickListener {
    override fun initViews() {
        // If the "tripSummaryData" extra is missing, the whole block is skipped: the vehicle
        // fields and the time range keep their defaults.
        intent.getSerializableExtra("tripSummaryData")?.let {
            with(it as TripEVSummaryItem) {
                mVehicleId = vehicleId
                mVehicleType = vehicleType
                mVehicleNumber = vehicleNo
                // Part of the speed unit before the "/" (e.g. the distance unit)
                mSpeedUnitFirst = if (mSpeedUnit.contains("/")) {
                    // dropLastWhile removes empty trailing parts and [0] takes the text before the
                    // first "/". For example, "km/h" gives ["km","h"], so the result is "km". A
                    // unit of "/h" gives "" as the first part.
                    mSpeedUnit.split("/".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()[0]
                } else {
                    ""
                }
            }
            // The range is read only when the summary item is present. A missing "from" or "to"
            // extra becomes 0 ms, and a missing "datePosition" becomes 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
        // The safe call means no colour is set if the adapter does not exist yet. When it does
        // exist, every left-header cell's text is given the theme font colour, and the index,
        // image and bottom-line arguments are not used.
        mTableAdapter?.setOnBindCellLeftHeaderView { index: Int, textView: TextView, imageView: ImageView, llBottomLine: View ->
            textView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorThemeFont
                )
            )
        }
    }

    override fun getDetailScreenId(): String {
        return "3507"
    }

    override fun getSummaryScreenId(): String {
        return "3506"
    }

    /**
     * Back simply finishes the activity and does not call the superclass handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getFirebaseScreenName(): String {
        return "trip_detail"
    }

    override fun getReportTitle(): String {
        return getVehicleNumber()
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_trip_detail_card_shimmer_item, 4)
    }

    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun getApiDataFromServer() {
        mBaseReportViewModel.getTripEVDetail(
            calFrom,
            calTo,
            mVehicleId,
            getDetailScreenId()
        )
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.trip_detail_summary)
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): EvTripDetailsAdapter {
        // Passing this as the last argument lets the adapter's icon clicks reach onMapClick.
        return EvTripDetailsAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    /**
     * The JvmName gives this overload its own JVM method name, separate from the overridden
     * onItemClick. The cast throws ClassCastException for any row that is not a TripEVDetailItem.
     */
    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) {
        onItemClick(data as TripEVDetailItem)
    }

    override fun onItemClick(item: TripEVDetailItem) {
        //Do Nothing
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.start_time)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TripEVDetailItem.getTitleItems(
            this,
            headers
        )
    }

    override fun onMapClick(item: TripEVDetailItem) {
        // When offline, no navigation happens and a settings dialog is opened instead.
        if (isInternetAvailable()) {
            // Playback gets the same vehicle, speed unit and full report range that this screen
            // loaded, plus a flag marking that it came from trip detail.
            startActivity(
                Intent(applicationContext, PlaybackActivity::class.java)
                    .putExtra("vehicleNo", mVehicleNumber)
                    .putExtra("vehicleId", mVehicleId)
                    .putExtra("speedUnit", mSpeedUnit)
                    .putExtra("vehicleType", mVehicleType)
                    .putExtra("fromTripDetail", true)
                    .putExtra("from", calFrom.timeInMillis)
                    .putExtra("to", calTo.timeInMillis)
            )
        } else {
            openSettingDialog()
        }
    }
}
