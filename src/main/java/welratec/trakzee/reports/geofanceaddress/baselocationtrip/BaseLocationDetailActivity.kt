/*
 * Shows the base-location trip rows of one vehicle, opened from a row of the summary screen.
 * initViews copies the vehicle, entity id and date range from the launching intent into fields
 * that getApiDataFromServer then sends to the shared view model. getDataList numbers the returned
 * rows from 1 in list order. The play button on a card opens playback limited to that trip's own
 * time span.
 */
package welratec.trakzee.reports.geofanceaddress.baselocationtrip

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceBaseLocationTripDetailCardAdapter
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.BaseLocationTripDetailItem
import welratec.trakzee.models.BaseLocationTripItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class BaseLocationDetailActivity : BaseReportDetailActivity<BaseLocationTripDetailItem>(),
    GeofenceBaseLocationTripDetailCardAdapter.OnPlayClickListener {

    /**
     * Stays empty unless the summary extra is present; it is sent with every detail request.
     */
    var entityId = ""

    override fun initViews() {
        // If the extra is missing, no vehicle, entity or date fields are set here, so the
        // calendars keep their existing values.
        intent.getSerializableExtra("baseLocationSummeryData")?.let {
            val baseLocationTripItem = it as BaseLocationTripItem
            mVehicleId = baseLocationTripItem.vehicleId
            mVehicleType = baseLocationTripItem.vehicleType
            mVehicleNumber = baseLocationTripItem.vehicleName
            entityId = baseLocationTripItem.entityId
            // Keeps the part before the first slash, e.g. "km/h" gives "km"; a unit with no slash
            // gives "". Trailing empty pieces are dropped, so "km/" still yields "km".
            mSpeedUnitFirst = if (mSpeedUnit.contains("/")) {
                mSpeedUnit.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else {
                ""
            }
            // Missing extras default to 0 milliseconds rather than failing.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            // Defaults to position 1 when the summary did not pass a date position.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.geofence_base_location_trip_detail_card_shimmer_item, 6)
    }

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
        return getString(R.string.base_location_trip_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return BaseLocationTripDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<BaseLocationTripDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): GeofenceBaseLocationTripDetailCardAdapter {
        return GeofenceBaseLocationTripDetailCardAdapter(this)
    }

    override fun getApiDataFromServer() {
        // The base request runs first, then the detail query for this vehicle, range and entity
        // id.
        super.getApiDataFromServer()
        mBaseReportViewModel.getBaseLocationTripDetails(
                mVehicleId, calFrom, calTo, entityId
        )
    }

    override fun getDataList(data: Any): ArrayList<BaseLocationTripDetailItem>? {
        // Safe cast: any other type falls through to the base implementation instead of throwing.
        val dataList = data as? ArrayList<BaseLocationTripDetailItem>
        dataList?.let {
            // Numbers rows by position, e.g. three rows get tripNo 1, 2, 3; an empty list is
            // returned unchanged.
            var i = 1
            for (item in it) {
                item.tripNo = i
                i++
            }
            return it
        } ?: run {
            return super.getDataList(data)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Starts playback for the clicked trip's span; the shared calendars keep this screen's range
     * for a later detail reload.
     */
    override fun onPlayClick(item: BaseLocationTripDetailItem) {
        // Playback is only started with a connection; otherwise the settings dialog is shown.
        if (isInternetAvailable()) {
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
            openSettingDialog()
        }
    }

    override fun getFirebaseScreenName(): String {
        return "base_location_trip_details"
    }

    override fun getDetailScreenId(): String {
        return "3008"
    }

    override fun getSummaryScreenId(): String {
        return "3009"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    /**
     * Row clicks do nothing; playback is reached only through the card's play button.
     */
    override fun onItemClick(item: BaseLocationTripDetailItem) {

    }

}
