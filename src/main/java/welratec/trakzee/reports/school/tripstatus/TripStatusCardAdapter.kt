/*
 * Binds one TripStatusItem to a summary card, filling in a trip type badge, vehicle label,
 * coloured status, start and end time and place, and five checkpoint counters. The item.run block
 * lets the item's fields be read without qualification. Tapping the label opens a bottom sheet
 * with bus, distance, school and branch. The playback button opens SchoolTripDetailActivity for
 * the trip.
 */
package welratec.trakzee.reports.school.tripstatus

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.ItemTripStatusSummaryBinding
import welratec.trakzee.enums.EnumTripStatus
import welratec.trakzee.extra.ReportBottomSheetDialog
import welratec.trakzee.models.TripStatusItem
import welratec.trakzee.models.VehicleInfoItem
import welratec.trakzee.school.SchoolTripDetailActivity
import welratec.trakzee.widget.BaseRecyclerAdapter

class TripStatusCardAdapter :
    BaseRecyclerAdapter<TripStatusItem, ItemTripStatusSummaryBinding>(ItemTripStatusSummaryBinding::inflate) {

    override fun populateItem(
        binding: ItemTripStatusSummaryBinding,
        item: TripStatusItem,
        position: Int
    ) = item.run {
        // Lower-cases the whole trip type and then upper-cases only the first character, so
        // "PICKUP" is shown as "Pickup".
        binding.btnTripType.text = getTripType().lowercase().replaceFirstChar { it.uppercase() }
        // The tint depends on isPickUp alone, separately from the text set above.
        binding.btnTripType.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (isPickUp) R.color.colorPickUp else R.color.colorDrop
                )
            )
        // Keeps only the text before the first hyphen, so "Bus 12-North" shows "Bus 12". Text with
        // no hyphen is shown whole.
        binding.tvLabel.text = vehicleNameType.split("-")[0]
        binding.tvTripStatus.text = tripStatus
        // The colour comes from tripStatusId through EnumTripStatus, while the text comes from
        // tripStatus.
        binding.tvTripStatus.setTextColor(
            ContextCompat.getColor(
                context,
                EnumTripStatus.getEnumFromTripStatusId(tripStatusId).getStatusColor()
            )
        )

        binding.tvStartDateTime.text = startTime
        binding.tvStartLocation.text = startLocation
        binding.tvEndDateTime.text = endTime
        binding.tvEndLocation.text = endLocation

        binding.checkPointTotal.setValue(total.toString())
        binding.checkPointVisited.setValue(visited.toString())
        binding.checkPointMissed.setValue(missed.toString())
        binding.checkPointUnWanted.setValue(unWantedStop.toString())
        binding.checkPointStudentMissed.setValue(missedStudent.toString())

        // Each bind sets a new listener in place of the old one, so a recycled view opens the
        // sheet for the item it currently shows.
        binding.tvLabel.setOnClickListener {
            ReportBottomSheetDialog(
                context,
                context.getString(R.string.trip_status),
                arrayListOf(
                    VehicleInfoItem(
                        context.getString(R.string.bus),
                        vehicle,
                        R.drawable.ic_school_bus_vehicle
                    ),
                    VehicleInfoItem(
                        context.getString(R.string.distance),
                        distance.toString(),
                        R.drawable.ic_school_bus_trip
                    ),
                    VehicleInfoItem(
                        context.getString(R.string.school),
                        school,
                        R.drawable.ic_school_bus_school
                    ),
                    VehicleInfoItem(
                        context.getString(R.string.branch),
                        branch,
                        R.drawable.ic_school_bus_branch
                    )
                )
            ).show()
        }
        binding.btnPlayback.setOnClickListener {
            // A zero vehicle or trip id means there is nothing to open, so the tap does nothing.
            if (vehicleId != 0 && actualTripId != 0) {
                SchoolTripDetailActivity.openTripDetail(context, actualTripId, vehicleId, true)
            }
        }
    }
}
