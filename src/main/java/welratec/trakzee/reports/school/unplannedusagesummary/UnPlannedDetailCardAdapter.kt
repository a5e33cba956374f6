/*
 * Binds one unplanned-usage trip to a detail card, showing its trip number, start and end times
 * and locations, distance with a unit label from the item's output scaling, and duration with the
 * hours string. The playback button opens PlaybackActivity for that trip's window, passing the
 * vehicle id and number, IMEI, speed unit and the start and end milliseconds as extras.
 */
package welratec.trakzee.reports.school.unplannedusagesummary

import android.content.Intent
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemUnplannedUsageDetailCardBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extension.toSpeedUnit
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.UnplannedUsageDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class UnPlannedDetailCardAdapter :
    BaseRecyclerAdapter<UnplannedUsageDetailItem, ItemUnplannedUsageDetailCardBinding>(
        ItemUnplannedUsageDetailCardBinding::inflate
    ) {

    override fun populateItem(
        binding: ItemUnplannedUsageDetailCardBinding,
        item: UnplannedUsageDetailItem,
        position: Int
    ) {
        binding.tvTripNo.text = "${item.tripNo}"
        binding.tvStartDateTime.text = item.tripStartTime
        binding.tvStartLocation.text = item.tripStartLocation
        binding.tvEndDateTime.text = item.tripEndTime
        binding.tvEndLocation.text = item.tripEndLocation
        // The unit label is taken from outputScaling and added after a space, so a distance of
        // 12.5 shows as "12.5" followed by that label.
        binding.tvDistance.text = "${item.distance} ${item.outputScaling.toDistanceUnit()}"
        binding.tvDuration.text = "${item.duration} ${context.getString(R.string.hrs)}"

        // Views are recycled, so each bind replaces the listener and a tap always uses the trip
        // now shown in this card.
        binding.btnPlayback.setOnClickListener {
            // A vehicleId of 0 means no vehicle, so the tap does nothing.
            if (item.vehicleId != 0) {
                // vehicleType is always "Default" and datePosition is always 1, whatever the trip.
                context.startActivity(
                    Intent(context, PlaybackActivity::class.java)
                        .putExtra("vehicleId", item.vehicleId)
                        .putExtra("vehicleNo", item.getVehicleNo())
                        .putExtra("imeiNo", item.getImeiNo())
                        .putExtra(
                            "speedUnit",
                            item.outputScaling.toSpeedUnit()
                        )
                        .putExtra("vehicleType", "Default")
                        .putExtra("from", item.startMillis)
                        .putExtra("to", item.endMillis)
                        .putExtra("datePosition", 1)
                )
            }
        }
    }
}
