/*
 * Renders each trip attendance summary as a card showing trip type, vehicle, student counts,
 * driver, and start and end details. It also wires two taps: the playback button opens the trip
 * detail screen, and the trip name opens a bottom sheet listing the bus, school and branch. The
 * trip type button is colored from the item's pickup flag.
 */
package welratec.trakzee.reports.school.tripattendance

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemTripAttendanceSummaryCardBinding
import welratec.trakzee.extra.ReportBottomSheetDialog
import welratec.trakzee.models.TripAttendanceItem
import welratec.trakzee.models.VehicleInfoItem
import welratec.trakzee.school.SchoolTripDetailActivity
import welratec.trakzee.widget.BaseRecyclerAdapter

class TripAttendanceSummaryCardAdapter : BaseRecyclerAdapter<TripAttendanceItem, ItemTripAttendanceSummaryCardBinding>(ItemTripAttendanceSummaryCardBinding::inflate) {
    override fun populateItem(binding: ItemTripAttendanceSummaryCardBinding, item: TripAttendanceItem, position: Int) {

        val btnTripType = binding.btnTripType
        // Lowercases the whole text and then capitalizes only its first character, so "PICKUP" is
        // shown as "Pickup".
        btnTripType.text = item.tripType.lowercase()
            .replaceFirstChar { it.uppercase() }

        // Pickups get one tint, and every item whose isPickUp is false gets the drop color.
        val btnColorId = if (item.isPickUp) R.color.colorPickUp else R.color.colorDrop
        binding.btnTripType.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, btnColorId))

        // Only the text before the first hyphen is shown, so "Morning-A" is shown as "Morning".
        // With no hyphen, the whole name is kept.
        binding.tvLabel.text = item.tripNameType.split("-")[0]
        binding.tvVehicle.text = item.vehicle
        binding.tvTotalStudent.text = item.totalAllocatedStudents.toString()
        binding.tvPresent.text = item.totalPresentStudents.toString()
        binding.tvAbsent.text = item.totalAbsentStudents.toString()
        binding.tvDriver.text = item.driver
        binding.tvStartDateTime.text = item.actualStartDate
        binding.tvStartLocation.text = item.startLocation
        binding.tvEndDateTime.text = item.actualEndDate
        binding.tvEndLocation.text = item.endLocation

        binding.btnPlayback.setOnClickListener {
            // The trip detail opens only when both the vehicle id and the actual trip id are
            // nonzero; otherwise the tap is ignored.
            if (item.vehicleId != 0 && item.actualTripId != 0) {
                SchoolTripDetailActivity.openTripDetail(
                    context,
                    item.actualTripId,
                    item.vehicleId,
                    true
                )
            }
        }

        binding.tvLabel.setOnClickListener {
            // The sheet lists three rows in a fixed order (bus, school, branch), each with its own
            // icon and value from the item.
            val vehicleInfoList = arrayListOf(
                VehicleInfoItem(
                    label = context.getString(R.string.bus),
                    value = item.vehicle,
                    icon = R.drawable.ic_school_bus_vehicle
                ),
                VehicleInfoItem(
                    label = context.getString(R.string.school),
                    value = item.school,
                    icon = R.drawable.ic_school_bus_school
                ),
                VehicleInfoItem(
                    label = context.getString(R.string.branch),
                    value = item.branch,
                    icon = R.drawable.ic_school_bus_branch
                )
            )

            ReportBottomSheetDialog(
                context, context.getString(R.string.attendance), vehicleInfoList
            ).show()
        }
    }
}
