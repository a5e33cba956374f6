/*
 * Shows the per-trip fuel cost detail for one vehicle, opened from FuelTripSummary with the chosen
 * summary row and date range in its intent. initViews copies those extras into the base fields.
 * getApiDataFromServer uses them to request the trip detail, and onItemClick forwards them to the
 * trip map screen, so both rely on initViews having run. getDataList turns a list response into
 * numbered trip rows for the table and card adapters.
 */
package welratec.trakzee.reports.fueltripcostsummary

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.FuelTripSummaryDetailsCardAdapter
import welratec.trakzee.models.FuelTripListItem
import welratec.trakzee.models.FuelTripSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class FuelTripDetailActivity : BaseReportDetailActivity<FuelTripListItem.TripData>() {
    override fun initViews() {
        // Everything below runs only when the summary row extra is present; without it the vehicle
        // fields and date range keep the values the base class gave them.
        intent.getSerializableExtra("fuelTripSummaryData")?.let {
            val mData = it as FuelTripSummaryItem
            mVehicleId = mData.vehicleId
            mVehicleType = mData.vehicleType
            mVehicleNumber = mData.vehicleNo
            mSpeedUnit = mData.spedUnit.toString()
            // Keeps the part before the first slash, so "km/h" gives "km", while a unit with no
            // slash gives an empty string; dropLastWhile strips only trailing empty pieces, so
            // "km/" still gives "km".
            mSpeedUnitFirst =
                if (mSpeedUnit.contains("/")) mSpeedUnit.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0] else ""
            // A missing "from" or "to" extra sets the calendar to time 0 ms, and a missing
            // position defaults to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0L)
            calTo.timeInMillis = intent.getLongExtra("to", 0L)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_fuel_trip_detail_card_shimmer_item, 3)
    }

    override fun getReportTitle() = mVehicleNumber

    override fun getVehicleNumber() = mVehicleNumber

    override fun getTableViewCornerText() = getString(R.string.master_no)

    override fun getExportReportTitle() = getString(R.string.fuel_trip_cost_detail_summary)

    override fun getReportTitleItems(headers: List<Header>) =
        FuelTripListItem.TripData.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<FuelTripListItem.TripData>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter() = FuelTripSummaryDetailsCardAdapter(this)

    override fun onItemClick(item: FuelTripListItem.TripData?) {
        item?.let {
            if (isInternetAvailable()) {
                // The connection check comes first, so a tap while offline always opens the
                // settings dialog, and a tap while online on a trip without a positive start and
                // end time does nothing.
                if ((it.startMillis > 0L) && (it.endMillis > 0L)) {
                    startActivity(
                        Intent(
                            applicationContext,
                            FuelTripDetailMapActivity::class.java
                        ).putExtra("fuelTripDetailData", it)
                            .putExtra("vehicleId", mVehicleId)
                            .putExtra("vehicleNo", mVehicleNumber)
                            .putExtra("vehicleType", mVehicleType)
                            .putExtra("speedUnit", mSpeedUnit)
                            .putExtra("speedUnitFirst", mSpeedUnitFirst)
                    )
                }
            } else {
                openSettingDialog()
            }
        }
    }

    override fun getApiDataFromServer() {
        mBaseReportViewModel.getFuelTripDetail(mVehicleId, calFrom, calTo, mAction)
    }

    override fun getDataList(data: Any): ArrayList<FuelTripListItem.TripData>? {
        return when (data) {
            is ArrayList<*> -> {
                val list = ArrayList<FuelTripListItem.TripData>()
                // The numbering runs across all days from 1, and each trip gets its group's date;
                // two trips on the first day and one on the second become trips 1, 2 and 3. The
                // trip objects are changed in place and added to the new list.
                var tripNo = 1
                (data as ArrayList<FuelTripListItem>).forEach {
                    for (i in it.tripData.indices) {
                        it.tripData[i].tripNo = tripNo++
                        it.tripData[i].tripDate = it.date
                        list.add(it.tripData[i])
                    }
                }
                list
            }

            else -> {
                // Any response that is not an ArrayList goes to the base implementation.
                super.getDataList(data)
            }
        }
    }

    override fun onBackPressed() {
        // The activity finishes directly, without calling the base back handling.
        finish()
    }

    /**
     * FuelTripSummary returns the same pair of screen ids.
     */
    override fun getSummaryScreenId(): String {
        return "3287"
    }

    override fun getDetailScreenId(): String {
        return "3288"
    }

    override fun getFirebaseScreenName(): String {
        return "fuel_trip_cost_detail"
    }

    override fun getReportScreenType() = "Detail"
}
