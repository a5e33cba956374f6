/*
 * Fills one card of the vehicle trip detail list from a VehicleTripsDetailItem. The card shows
 * trip number, name, status, start and end times and places, checkpoint counts and delay. It also
 * has a playback button that opens the trip detail screen.
 */
package welratec.trakzee.reports.school.vehicleTrips

import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemVehicleTripsStatusDetailCardBinding
import welratec.trakzee.enums.EnumTripStatus
import welratec.trakzee.models.VehicleTripsDetailItem
import welratec.trakzee.school.SchoolTripDetailActivity
import welratec.trakzee.widget.BaseRecyclerAdapter

class VehicleTripsDetailCard : BaseRecyclerAdapter<VehicleTripsDetailItem, ItemVehicleTripsStatusDetailCardBinding>(ItemVehicleTripsStatusDetailCardBinding::inflate) {
    override fun populateItem(binding: ItemVehicleTripsStatusDetailCardBinding, item: VehicleTripsDetailItem, position: Int) {

        binding.tvNumber.text = item.tripNo
        binding.tvLabel.text = item.tripNameType
        binding.tvTripStatus.text = item.tripStatus
        binding.tvTripStatus.setTextColor(
            ContextCompat.getColor(context, EnumTripStatus.getEnumFromTripStatusId(item.tripStatusId).getStatusColor()))
        binding.tvStartDateTime.text = item.tripStartTime
        binding.tvStartLocation.text = item.tripStartLocation
        binding.tvEndDateTime.text = item.tripEndTime
        binding.tvEndLocation.text = item.tripEndLocation
        binding.checkPointTotal.setValue(item.total.toString())
        binding.checkPointVisited.setValue(item.visited.toString())
        binding.checkPointMissed.setValue(item.missed.toString())
        // The delay gets a localized hours suffix. For example, a tripDelay of 2 shows as "2" plus
        // a space and the R.string.hrs text.
        binding.tvDelayedTime.setValue("${item.tripDelay} ${context.getString(R.string.hrs)}")
        // The listener is set again on each bind, so a recycled card opens the trip of its current
        // item.
        binding.btnPlayback.setOnClickListener {
            // If either id is 0, the tap does nothing, which matches the table's playback icon.
            if (item.vehicleId != 0 && item.actualTripId != 0) {
                SchoolTripDetailActivity.openTripDetail(context, item.actualTripId, item.vehicleId, true)
            }
        }
    }
}
