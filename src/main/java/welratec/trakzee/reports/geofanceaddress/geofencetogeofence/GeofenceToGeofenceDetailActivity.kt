/*
 * Shows one vehicle's geofence-to-geofence trips for the date range chosen on the summary screen.
 * initViews unpacks the summary row, range and date position from the launching intent into base
 * fields. The detail request later reads those fields. Loaded rows get sequential trip numbers.
 * Each card's play button opens playback for that trip's own time span, or a settings dialog when
 * offline.
 */
package welratec.trakzee.reports.geofanceaddress.geofencetogeofence

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceToGeofenceTripDetailCardAdapter
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.GeofenceToGeofenceDetailItem
import welratec.trakzee.models.GeofenceToGeofenceSummery
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class GeofenceToGeofenceDetailActivity :
    BaseReportDetailActivity<GeofenceToGeofenceDetailItem>(),
    GeofenceToGeofenceTripDetailCardAdapter.OnPlayClickListener {

    override val summaryScreenId: String
        get() = "2983"

    override val detailScreenId: String
        get() = "2984"
    override val firebaseScreenName: String
        get() = "geofence_to_geofence_detail"

    override val reportScreenType: String
        get() = "Detail"

    override fun initViews() {
        // If the extra is missing, none of the vehicle, unit or range fields below are set here.
        intent.getSerializableExtra("geofenceToGeofenceSummaryData")?.let {
            val model = it as GeofenceToGeofenceSummery

            mVehicleId = model.vehicleId
            mVehicleType = model.vehicleType
            mVehicleNumber = model.vehicleName
            // Keeps the part before the first slash, so "km/h" gives "km" and a unit with no slash
            // gives an empty string. Trailing empty pieces are dropped first, but a leading slash
            // still yields an empty first piece.
            mSpeedUnitFirst = if (mSpeedUnit.contains("/")) {
                mSpeedUnit.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else ""

            // Missing extras fall back to 0 for both ends of the range and to 1 for the date
            // position. The keys match those written by the summary fragment.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.geofence_to_geofence_detail_card_shimmer_item, 6)
    }

    /**
     * Rows have no tap action here; playback is started from the card's play button instead.
     */
    override fun onItemClick(item: GeofenceToGeofenceDetailItem) {
    }

    /**
     * The vehicle name from the summary row serves as both the report title and the vehicle
     * number.
     */
    override fun getReportTitle(): String {
        return mVehicleNumber

    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber

    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_no)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.geofence_to_geofence_trip_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return GeofenceToGeofenceDetailItem.getTitleItems(this, headers.toMutableList())
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<GeofenceToGeofenceDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): GeofenceToGeofenceTripDetailCardAdapter {
        return GeofenceToGeofenceTripDetailCardAdapter(this)
    }

    /**
     * Unlike the summary fragment, this does not call the base implementation. The request is
     * keyed by the vehicle id set in initViews and carries the current mAction.
     */
    override fun getApiDataFromServer() {
        mBaseReportViewModel.getGeofenceToGeofenceDetail(mVehicleId, calFrom, calTo, mAction)
    }

    /**
     * The cast checks only the list type, not its elements. For example, three items become trips
     * 1, 2 and 3. Anything that is not an ArrayList goes to the base implementation.
     */
    override fun getDataList(data: Any): ArrayList<GeofenceToGeofenceDetailItem>? {
        @Suppress("UNCHECKED_CAST")
        (data as? ArrayList<GeofenceToGeofenceDetailItem>)?.let { list ->
            // Trips are numbered from 1 in list order
            list.forEachIndexed { index, item ->
                item.tripNo = index + 1
            }
            return list
        }
        return super.getDataList(data)
    }

    override fun onPlayClick(item: GeofenceToGeofenceDetailItem) {
        if (isInternetAvailable()) {
            // Playback uses the trip's own time span; this report's range stays as it is for any
            // later reload.
            startActivity(
                Intent(applicationContext, PlaybackActivity::class.java)
                    .putExtra("vehicleNo", mVehicleNumber)
                    .putExtra("vehicleId", mVehicleId)
                    .putExtra("speedUnit", mSpeedUnit)
                    .putExtra("vehicleType", mVehicleType)
                    .putExtra("fromTripDetail", true)
                    .putExtra("from", item.fromMillis)
                    .putExtra("to", item.toMillis)
            )
        } else {
            // Without a connection no playback screen opens; a settings dialog is shown instead.
            openSettingDialog()
        }
    }

    /**
     * Back closes this activity directly instead of going through the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
