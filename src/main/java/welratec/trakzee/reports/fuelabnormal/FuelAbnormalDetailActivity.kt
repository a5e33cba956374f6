/*
 * Shows fuel abnormal detail rows for one vehicle. The screen is opened from FuelAbnormalSummary
 * with a serialized summary item and the report range in the intent. initViews copies the vehicle
 * id, type, number and speed unit from that item, and every later fetch and navigation uses those
 * values. Rows appear in a FuelAbnormalAdapter table or in a card adapter, and both get this
 * activity as their icon listener. A row tap or a map icon tap opens playback for that row's own
 * time range when online, while a chart icon tap opens the fill/drain graph with no connectivity
 * check.
 */
package welratec.trakzee.reports.fuelabnormal

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.FuelAbnormalDetailsCardAdapter
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.masteradapter.FuelAbnormalAdapter
import welratec.trakzee.models.FuelAbnormalDetailsItem
import welratec.trakzee.models.FuelAbnormalSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.reports.fuelfilldrain.FuelFillDrainGraphActivity

class FuelAbnormalDetailActivity : BaseReportDetailActivity<FuelAbnormalDetailsItem>() ,
    FuelAbnormalAdapter.OnIconClickListener {
    
    /**
     * Returns whatever vehicle number initViews copied from the summary item.
     */
    override fun getReportTitle(): String = mVehicleNumber
	
    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_fuel_abnormal_details_card_shimmer_item, 2)
    }
	
    override fun initViews() {
        // If the extra is missing, none of the vehicle fields or the range are set and the base
        // values stay.
        intent.getSerializableExtra("fuelTripSummaryData")?.let {
            val summaryItem = it as FuelAbnormalSummaryItem
            mVehicleId = summaryItem.vehicleId
            mVehicleType = summaryItem.vehicleType
            mVehicleNumber = summaryItem.vehicleNo
            mSpeedUnit = summaryItem.spedUnit .toString()
            // Keeps the text before the first slash, so "km/h" gives "km" and "km/" gives "km"
            // once the trailing empty part is dropped. A unit with no slash gives "", and so does
            // "/h", whose first part is empty.
            mSpeedUnitFirst = if(mSpeedUnit.contains("/")) mSpeedUnit.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] else ""
            // A missing extra leaves that end of the range at epoch 0.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            // Falls back to position 1 when the caller sent none.
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_start_time)
    }
	
    override fun getExportReportTitle(): String {
        return getString(R.string.fuel_abnormal_detail_summary)
    }
	
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FuelAbnormalDetailsItem.getTitleItems(this, headers)
    }
	
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): FuelAbnormalAdapter {
        // Passing this activity lets the table send icon clicks to onMapClick.
        return FuelAbnormalAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }
	
    override fun getCardAdapter(): FuelAbnormalDetailsCardAdapter {
        // Receives this activity for both constructor arguments.
        return FuelAbnormalDetailsCardAdapter(
            this, this
        )
    }

    override fun onItemClick(item: FuelAbnormalDetailsItem?) {
        item?.let {
            if (isInternetAvailable()){
                // Playback gets the row's own range; the report range stays for later
                // getApiDataFromServer calls.
                startActivity(
                    Intent(applicationContext, PlaybackActivity::class.java)
                        .putExtra("vehicleId", mVehicleId)
                        .putExtra("vehicleNo", mVehicleNumber)
                        .putExtra("speedUnit", mSpeedUnit)
                        .putExtra("vehicleType", mVehicleType)
                        .putExtra("fromTripDetail", true)
                        .putExtra("from", item.fromMillis)
                        .putExtra("to", item.toMillis)
                )
            }else{
                // When offline, no playback starts and the settings dialog opens instead.
                openSettingDialog()
            }
        }
    }

    override fun getApiDataFromServer() {
        // Fetches for the vehicle set in initViews over calFrom and calTo, passed as Calendar
        // objects, with the current mAction. Unlike the summary fragment, no super call comes
        // before the request.
        mBaseReportViewModel.getFuelAbnormalDetail(mVehicleId, calFrom, calTo, mAction)
    }

    override fun getDetailScreenId(): String = "3462"
    override fun getSummaryScreenId(): String = "3459"
    override fun getFirebaseScreenName(): String = "fuel_abnormal_detail"
    override fun getReportScreenType(): String = "Detail"

    override fun onBackPressed() {
        // Ends the activity directly instead of using the default back handling.
        finish()
    }

    /**
     * Both branches get the row's range; calFrom and calTo keep the report range for a later
     * fetch.
     */
    override fun onMapClick(item: FuelAbnormalDetailsItem, isChart: Boolean) {
        // A false flag means the map icon, which needs a connection. A true flag means the chart
        // icon.
        if(!isChart){
            if (isInternetAvailable()){
                startActivity(
                    Intent(applicationContext, PlaybackActivity::class.java)
                        .putExtra("vehicleId", mVehicleId)
                        .putExtra("vehicleNo", mVehicleNumber)
                        .putExtra("speedUnit", mSpeedUnit)
                        .putExtra("vehicleType", mVehicleType)
                        .putExtra("fromTripDetail", true)
                        .putExtra("from", item.fromMillis)
                        .putExtra("to", item.toMillis)
                )
            }else{
                openSettingDialog()
            }
        }else{
            // The graph path skips the internet check and also sends the row's trip id.
            startActivity(
                Intent(this, FuelFillDrainGraphActivity::class.java)
                    .putExtra("vehicleId", mVehicleId)
                    .putExtra("vehicleNumber", mVehicleNumber)
                    .putExtra("trip_id", item.tripId)
                    .putExtra("from", item.fromMillis)
                    .putExtra("to", item.toMillis)
            )
        }
    }

}
