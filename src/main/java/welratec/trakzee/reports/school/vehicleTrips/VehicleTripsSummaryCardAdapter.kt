/*
 * Fills one card of the vehicle trips summary list: the vehicle name, the trip total, the on-time
 * and delayed values, the distance with its unit, and the alert count. Tapping the vehicle name
 * opens a bottom sheet showing the driver, school and branch for that row.
 */
package welratec.trakzee.reports.school.vehicleTrips

import welratec.trakzee.R
import welratec.trakzee.databinding.ItemVehicleTripsSummaryCardBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extra.ReportBottomSheetDialog
import welratec.trakzee.models.VehicleInfoItem
import welratec.trakzee.models.VehicleTripsItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class VehicleTripsSummaryCardAdapter : BaseRecyclerAdapter<VehicleTripsItem, ItemVehicleTripsSummaryCardBinding>(
    ItemVehicleTripsSummaryCardBinding::inflate
) {

    override fun populateItem(binding: ItemVehicleTripsSummaryCardBinding, item: VehicleTripsItem, position: Int) {
        binding.tvLabel.text = item.vehicle
        binding.tvTotal.text = item.total.toString()
        binding.tvOnTime.setValue(item.onTime)
        binding.tvDelay.setValue(item.delay)
        // The unit text comes from the row's outputScaling, so rows with different scaling can
        // show different units.
        binding.tvDistance.setValue("${item.totalDistance} ${item.outputScaling.toDistanceUnit()}")
        binding.tvAlerts.setValue(item.totalAlerts)

        binding.tvLabel.setOnClickListener {

            // The list is built at tap time from the item captured in this bind. The school entry
            // shows the item's company field.
            val list = arrayListOf<VehicleInfoItem>().apply {
                add(VehicleInfoItem(context.getString(R.string.driver), item.driver, R.drawable.ic_driver_rfid))
                add(VehicleInfoItem(context.getString(R.string.school), item.company, R.drawable.ic_school_bus_school))
                add(VehicleInfoItem(context.getString(R.string.branch), item.branch, R.drawable.ic_school_bus_branch))
            }
            // The sheet is titled with the trip status string, even though its rows hold driver,
            // school and branch.
            ReportBottomSheetDialog(context, context.getString(R.string.trip_status), list).show()
        }
    }
}
