/*
 * Fills one trip summary card from a TripsSummaryItem. It shows the formatted trip type with a
 * pickup or drop tint, the trip name, the locations, the checkpoint counts and the distance.
 * Tapping the label opens a bottom sheet with the bus driver, school and branch details. Instances
 * are supplied through BaseRecyclerAdapter with the card's binding inflater.
 */
package welratec.trakzee.reports.school.tripssummary

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemTripsSummaryCardBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extra.ReportBottomSheetDialog
import welratec.trakzee.models.TripsSummaryItem
import welratec.trakzee.models.VehicleInfoItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TripsSummaryCardAdapter : BaseRecyclerAdapter<TripsSummaryItem, ItemTripsSummaryCardBinding>(ItemTripsSummaryCardBinding::inflate) {

    override fun populateItem(binding: ItemTripsSummaryCardBinding, item: TripsSummaryItem, position : Int) {
        // The trip type is lowercased and then only its first character is uppercased, so "PICKUP"
        // becomes "Pickup". An empty string stays empty.
        binding.btnTripType.text = item.tripType.toLowerCase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
        // Any item for which isPickUp() is false gets the drop color.
        val tintColor = ContextCompat.getColor(context, if (item.isPickUp()) R.color.colorPickUp else R.color.colorDrop)
        binding.btnTripType.backgroundTintList = ColorStateList.valueOf(tintColor)

        // Only the text before the first hyphen is shown, so "Route 5-Morning" shows "Route 5". A
        // name with no hyphen is shown whole.
        binding.tvLabel.text = item.tripNameType.split("-")[0]
        binding.tvStartLocation.text = item.startLocation
        binding.tvEndLocation.text = item.endLocation

        binding.checkPointTotal.setValue(item.total.toString())
        // The "visited" checkpoint shows the onTime count, and the "delayed" checkpoint shows the
        // delay count.
        binding.checkPointVisited.setValue(item.onTime.toString())
        binding.checkPointDelayed.setValue(item.delay.toString())
        binding.checkPointDistance.setValue("${item.totalDistance} ${item.outputScaling.toDistanceUnit()}")
        binding.tvTotalAlert.text = item.totalAlerts

        // Each tap builds a new dialog with three rows: the driver under the bus label, the
        // company under the school label and the branch under the branch label.
        binding.tvLabel.setOnClickListener {
            ReportBottomSheetDialog(
                context, context.getString(R.string.trips_summary), arrayListOf(
                    VehicleInfoItem(context.getString(R.string.bus), item.driver, R.drawable.ic_school_bus_driver),
                    VehicleInfoItem(context.getString(R.string.school), item.company, R.drawable.ic_school_bus_school),
                    VehicleInfoItem(context.getString(R.string.branch), item.branch, R.drawable.ic_school_bus_branch)
                )
            ).show()
        }
    }
}
