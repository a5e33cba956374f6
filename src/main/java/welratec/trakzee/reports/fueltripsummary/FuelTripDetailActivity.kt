/*
 * Lists a vehicle's fuel trips over a date range as a numbered table inside the shared report
 * screen. The overrides supply the report ids, titles and adapter. readIntentExtras takes the
 * vehicle and dates from the summary row that opened the screen and starts observing. refreshData
 * asks the view model for the detail and clears old rows, and the observer then flattens the
 * per-day result into the table and the dialog. Tapping a trip opens its map only in the detailed
 * report, and only when the trip has both start and end times.
 */
package welratec.trakzee.reports.fueltripsummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.TableAdapter
import com.welratec.report.overview.model.TableTitleItem
import com.welratec.trakzee.R
import core.common.network.ApiResult
import core.common.ui.report.ReportController
import core.common.util.apiExceptionHandler
import welratec.trakzee.models.FuelTripListItem
import welratec.trakzee.models.FuelTripSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.ReportActivity

class FuelTripDetailActivity : ReportActivity<FuelTripListItem.TripData>() {

    /**
     * The table and dialog are cleared right after the request, so stale rows vanish until
     * observeTrips delivers the new list.
     */
    override fun refreshData() {
        viewModel.getFuelTripDetail(vehicleId, dateFrom, dateTo, actionStatus)
        setupTextViews()
        adapter?.clear()
        dialogDetailViewHolder?.clear()
    }

    override fun getMasterNoLabel(): String {
        return getString(R.string.master_no)
    }

    override fun createAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TableTitleItem>,
        bottomTextItems: ArrayList<TableTitleItem>,
        cornerText: String
    ): TableAdapter<FuelTripListItem.TripData> {
        return TableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun buildTitleItems(headers: List<Header>): ArrayList<TableTitleItem> {
        return FuelTripListItem.TripData.getTitleItems(this, headers)
    }

    override fun getSecondaryReportId(): String = "3288"

    override fun getReportId(): String = "3287"

    override fun getReportKey(): String = "fuel_trip_detail"

    override fun getTabName(): String = "Detail"

    override fun getToolbarTitle(): String = getString(R.string.fuel_trip_detail_summary)

    override fun getVehicleNoText(): String = vehicleNo

    override fun getHeaderSubtitle(): String = vehicleNo

    override fun createController(): ReportController = ReportController(this)

    fun observeTrips() {
        // Loading is hidden on every result, success or error. Errors go to the shared API error
        // handler and leave the table as it was cleared.
        viewModel.fuelTripDetailData.observe(this) { summary ->
            hideLoading()
            when (summary) {
                is ApiResult.Success -> {
                    // Numbers trips across all days in order and stamps each with its day's date,
                    // changing the returned objects in place. For example, days holding 2 and 3
                    // trips give the numbers 1, 2, then 3, 4, 5.
                    var counter = 1
                    val tripsList = arrayListOf<FuelTripListItem.TripData>()
                    summary.data.forEach { dayTrip ->
                        for (index in dayTrip.tripData.indices) {
                            dayTrip.tripData[index].tripNo = counter
                            dayTrip.tripData[index].tripDate = dayTrip.date
                            tripsList.add(dayTrip.tripData[index])
                            counter += 1
                        }
                    }
                    adapter?.setItems(tripsList)
                    dialogDetailViewHolder?.setItems(tripsList)
                }
                is ApiResult.Error -> apiExceptionHandler(summary, this)
            }
        }
    }

    override fun onItemClick(data: FuelTripListItem.TripData?) {
        data?.let { trip ->
            if (isDetailedReport()) {
                // Tapping a trip that lacks a positive start or end time does nothing and shows no
                // message.
                if (trip.startMillis > 0 && trip.endMillis > 0) {
                    startActivity(
                        Intent(applicationContext, FuelTripDetailMapActivity::class.java)
                            .putExtra("fuelTripDetailData", trip)
                            .putExtra("vehicleId", vehicleId)
                            .putExtra("vehicleNo", vehicleNo)
                            .putExtra("vehicleType", vehicleType)
                            .putExtra("speedUnit", speedUnit)
                            .putExtra("speedUnitFirst", speedUnitFirst)
                    )
                }
            } else {
                detailNotAvailable()
            }
        }
    }

    override fun readIntentExtras() {
        // If the summary extra is absent, the vehicle, unit and dates keep their inherited values,
        // but the observer is still attached below.
        intent.getSerializableExtra("fuelTripSummaryData")?.let { data ->
            data as FuelTripSummaryItem
            vehicleId = data.vehicleId
            vehicleType = data.vehicleType
            vehicleNo = data.vehicleNo
            speedUnit = data.spedUnit.toString()
            // First part of a compound unit such as "km/h"
            if (speedUnit.contains("/")) {
                // Splitting keeps leading empty parts and drops trailing ones, so "km/h" gives
                // "km", "km/" gives "km", and "/h" gives an empty string.
                speedUnitFirst = speedUnit.split("/".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()[0]
            } else speedUnitFirst = ""
            dateFrom.timeInMillis = intent.getLongExtra("from", 0)
            dateTo.timeInMillis = intent.getLongExtra("to", 0)
            // datePosition falls back to 1 when the extra is missing.
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        observeTrips()
    }

    /**
     * Back closes the screen through finish instead of the inherited back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
