/*
 * Shows trip-by-trip detail for the one vehicle picked on the vehicle trips summary. initViews
 * reads that summary row and the date range from the launching intent, and getApiDataFromServer
 * later requests details for the mEntityId stored there. Rows are shown as cards through
 * VehicleTripsDetailCard, or as a table through BaseTableAdapter. In the table, a cell-binding
 * callback adds a trip status icon and a playback icon by column key.
 */
package welratec.trakzee.reports.school.vehicleTrips

import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.Header
import welratec.trakzee.models.VehicleTripsDetailItem
import welratec.trakzee.models.VehicleTripsItem
import welratec.trakzee.models.getTripStatusImage
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.school.SchoolTripDetailActivity
import welratec.trakzee.widget.BaseRecyclerAdapter

class VehicleTripsDetailActivity : BaseReportDetailActivity<VehicleTripsDetailItem>() {

    override fun initViews() {
        // When the extra is absent, every field keeps its current value. When it is present but
        // not a VehicleTripsItem, the cast throws.
        this.intent.getSerializableExtra("reportOverviewItem")?.let {
            val item = it as VehicleTripsItem
            mVehicleNumber = item.vehicle
            // A missing "from" or "to" extra defaults to 0, which sets that calendar to the epoch.
            calFrom.timeInMillis = this.intent.getLongExtra("from", 0)
            calTo.timeInMillis = this.intent.getLongExtra("to", 0)
            // A missing "datePosition" extra defaults to 1.
            mSelectionPosition = this.intent.getIntExtra("datePosition", 1)
            mEntityId = item.entityId
            clearLeftViewColor()
        }
        // Runs for each table row index. Columns are found by key, not by a fixed position, so
        // reordering the title items does not break the icon placement.
        mTableAdapter?.setOnBindCellView { index: Int,
                                           normalTextViewList: ArrayList<TextView>,
                                           imageViewList: ArrayList<ImageView> ->
            mTableAdapter?.getKeyItemIndex("trip_status")?.let {
                // A key index of -1 means the column is not in the table. Skipping it keeps the
                // list lookups from throwing.
                if (it != -1) {
                    val imgStatus = imageViewList[it]
                    val txtStatus = normalTextViewList[it]
                    mTableAdapter?.getItemAtPosition(index)?.let { item ->
                        item.tripStatus.getTripStatusImage().let { imageName ->
                            mTableAdapter?.setImage(imageName, imgStatus, txtStatus)
                            // Converts 20 dp to pixels, truncating the result. For example, at
                            // density 2.0 this gives 40 px, and at 1.5 it gives 30 px.
                            imgStatus.layoutParams.height = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 20f, this.resources.displayMetrics
                            ).toInt()
                            imgStatus.layoutParams.width = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 20f, this.resources.displayMetrics
                            ).toInt()

                        }
                    }
                }
            }
            mTableAdapter?.getKeyItemIndex("playback")?.let {
                if (it != -1) {
                    val imgStatus = imageViewList[it]
                    val txtStatus = normalTextViewList[it]
                    // The row item is fetched so the click listener below can capture that row's
                    // trip and vehicle ids.
                    mTableAdapter?.getItemAtPosition(index)?.let { item ->
                        val imageName = R.drawable.ic_playback
                        mTableAdapter?.setImage(imageName, imgStatus, txtStatus)
                        imgStatus.layoutParams.height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, this.resources.displayMetrics
                        ).toInt()
                        imgStatus.layoutParams.width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, this.resources.displayMetrics
                        ).toInt()
                        // The listener is replaced on every bind, so a reused cell opens the trip
                        // of the row it now shows.
                        imgStatus.setOnClickListener {
                            // If either id is 0, the tap does nothing.
                            if (item.vehicleId != 0 && item.actualTripId != 0) {
                                SchoolTripDetailActivity.openTripDetail(applicationContext, item.actualTripId, item.vehicleId, true)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getVehicleNumber() = mVehicleNumber

    override fun getReportTitle() = mVehicleNumber

    override fun getTableViewCornerText() = getString(R.string.points)

    override fun getExportReportTitle(): String {
        return getString(R.string.vehicle_trips)
    }

    override fun getCardAdapter(): BaseRecyclerAdapter<VehicleTripsDetailItem, *> {
        return VehicleTripsDetailCard()
    }

    /**
     * The headers are ignored, and the columns always come from VehicleTripsDetailItem.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return VehicleTripsDetailItem.getTitleItems(this)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<VehicleTripsDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    /**
     * The base request runs first, then the view model is asked for trips of the entity taken from
     * the summary row.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getSchoolBusVehicleTripDetailStartAndEndCode(mEntityId)
    }

    /**
     * Tapping a row does nothing here. Playback opens only through the table icon or the card
     * button.
     */
    override fun onItemClick(item: VehicleTripsDetailItem) {

    }

    /**
     * These screen ids are the same pair that VehicleTripsSummaryReport returns.
     */
    override fun getDetailScreenId(): String {
        return "1997"
    }

    override fun getFirebaseScreenName(): String {
        return "vehicle_trips_detail"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getSummaryScreenId(): String {
        return "1996"
    }
}
