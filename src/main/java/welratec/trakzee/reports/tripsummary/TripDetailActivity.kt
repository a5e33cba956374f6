/*
 * Shows the individual trips of one vehicle. initViews copies the vehicle, the speed unit, the
 * date range, the trip calculation id and the date selection from the launching Intent into the
 * inherited fields. Those fields must be set before getApiDataFromServer uses them to request trip
 * details. getDataList flattens the server's per-date groups into one numbered list. A tapped row
 * opens TripDetailActivityMap's counterpart TripDetailMapActivity with the vehicle and speed-unit
 * extras.
 */
package welratec.trakzee.reports.tripsummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TripSummaryDetailsCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripListItem
import welratec.trakzee.models.TripSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

/**
 * Trip Detail - lists the trips of one vehicle
 * - Clicking a trip opens it on the map
 */
class TripDetailActivity : BaseReportDetailActivity<TripListItem.TripData>() {

    /**
     * Stays "0" when the Intent has no "tripSummaryData" extra, and is then sent with the detail
     * request unchanged.
     */
    private var tripCalculationId = "0"

    override fun initViews() {
        val data = intent.getSerializableExtra("tripSummaryData")
        // Without the summary extra nothing is read, so the vehicle fields, calendars and
        // selection keep their inherited values.
        data?.let {
            val tripSummaryData = data as TripSummaryItem
            tripCalculationId = intent.getStringExtra("tripCalculationFor").toString()
            mVehicleId = tripSummaryData.vehicleId
            mVehicleType = tripSummaryData.vehicleType
            mVehicleNumber = tripSummaryData.vehicleNo
            mSpeedUnit = tripSummaryData.spedUnit.toString()
            // Part of the speed unit before the first slash
            mSpeedUnitFirst = if (mSpeedUnit.contains("/")) mSpeedUnit.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()[0] else ""
            // A missing "from" or "to" extra sets the calendar to epoch millisecond 0.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            // Defaults to position 1 when the extra is absent.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_trip_detail_card_shimmer_item, 4)
    }

    override fun getFirebaseScreenName(): String = "trip_detail"

    override fun getReportScreenType(): String = "Detail"

    override fun getDetailScreenId(): String = "1362"

    override fun getSummaryScreenId(): String? = "1374"

    /**
     * Uses the vehicle number, which is filled only by initViews.
     */
    override fun getReportTitle(): String = mVehicleNumber

    override fun getVehicleNumber(): String? = mVehicleNumber

    override fun getTableViewCornerText(): String = getString(R.string.master_no)

    override fun getExportReportTitle(): String = getString(R.string.trip_detail_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TripListItem.TripData.getTitleItems(this, headers)
    }

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TripListItem.TripData> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): TripSummaryDetailsCardAdapter {
        return TripSummaryDetailsCardAdapter(this)
    }

    /**
     * Does nothing for a null item. When offline it opens the settings dialog instead. Trips whose
     * start or end millis are not positive are ignored without feedback.
     */
    override fun onItemClick(item: TripListItem.TripData?) {
        item?.let {
            if (isInternetAvailable()) {
                if (it.startMillis > 0 && it.endMillis > 0) {
                    startActivity(
                        Intent(applicationContext, TripDetailMapActivity::class.java)
                            .putExtra("tripDetailData", it as Serializable)
                            .putExtra("vehicleId", mVehicleId)
                            .putExtra("vehicleNo", mVehicleNumber)
                            .putExtra("vehicleType", mVehicleType)
                            .putExtra("speedUnit", mSpeedUnit)
                            .putExtra("speedUnitFirst", mSpeedUnitFirst)
                    )
                }
            } else openSettingDialog()
        }
    }


    override fun getApiDataFromServer() {
        mBaseReportViewModel.getTripDetailData(mVehicleId, calFrom, calTo, mAction, tripCalculationId)
    }

    /**
     * The cast checks only that the response is an ArrayList, not its element type. Any other
     * response goes to the base implementation.
     */
    override fun getDataList(data: Any): ArrayList<TripListItem.TripData>? {
        return (data as? ArrayList<TripListItem>)?.let { tripData ->
            val list = ArrayList<TripListItem.TripData>()
            var i = 1

            // The items are changed in place. For example, two dates holding 2 and 3 trips give
            // tripNo 1 to 5, and each trip gets its own group's date.
            tripData.forEach { trip ->
                for (index in trip.tripData.indices) {
                    trip.tripData[index].apply {
                        tripNo = i++
                        tripDate = trip.date
                    }
                    list.add(trip.tripData[index])
                }
            }
            // Returns from getDataList itself, because let is inline, so the fallback is skipped.
            return list
        } ?: super.getDataList(data)
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes only this activity.
        finish()
    }
}
