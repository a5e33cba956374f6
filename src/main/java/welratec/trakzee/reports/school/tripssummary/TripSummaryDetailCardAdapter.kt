/*
 * Fills one trip detail card from a TripsSummaryDetailItem. The text fields are copied as they
 * are, and the status text gets a color chosen from the item's status id. The checkpoint counts
 * are turned into strings, and the playback button opens the trip detail screen.
 * TripsSummaryDetailReport returns this adapter as its card adapter.
 */
package welratec.trakzee.reports.school.tripssummary

import androidx.core.content.ContextCompat
import welratec.trakzee.databinding.ItemTripsSummaryDetailCardBinding
import welratec.trakzee.enums.EnumTripStatus
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.TripsSummaryDetailItem
import welratec.trakzee.school.SchoolTripDetailActivity
import welratec.trakzee.widget.BaseRecyclerAdapter

class TripSummaryDetailCardAdapter : BaseRecyclerAdapter<TripsSummaryDetailItem, ItemTripsSummaryDetailCardBinding>(ItemTripsSummaryDetailCardBinding::inflate) {

    override fun populateItem(binding: ItemTripsSummaryDetailCardBinding, item: TripsSummaryDetailItem, position : Int) {
        binding.tvLabel.text = item.vehicle

        binding.tvTripStatus.text = item.tripStatus
        // The color follows tripStatusId while the text shows tripStatus, so the two come from
        // separate fields of the item.
        binding.tvTripStatus.setTextColor(
            ContextCompat.getColor(
                context,
                EnumTripStatus.getEnumFromTripStatusId(item.tripStatusId).getStatusColor()
            )
        )

        binding.tvStartDateTime.text = item.startTime
        binding.tvStartLocation.text = item.startLocation

        binding.tvEndDateTime.text = item.endTime
        binding.tvEndLocation.text = item.endLocation
        // The raw distance value is followed by a space and the unit text derived from
        // outputScaling, for example "12.5" and then the unit.
        binding.tvDistance.text = "${item.distance} ${item.outputScaling.toDistanceUnit()}"
        binding.tvDelay.text = item.delay

        binding.checkPointTotal.setValue(item.total.toString())
        binding.checkPointVisited.setValue(item.visited.toString())
        binding.checkPointMissed.setValue(item.missed.toString())
        binding.checkPointUnWanted.setValue(item.unwantedStop.toString())

        binding.btnPlayback.setOnClickListener {
            // Playback opens only when both the vehicle id and the actual trip id are non-zero. A
            // zero in either makes the tap do nothing.
            if (item.vehicleId != 0 && item.actualTripId != 0) {
                SchoolTripDetailActivity.openTripDetail(context, item.actualTripId, item.vehicleId, true)
            }
        }
    }
}
