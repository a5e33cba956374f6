/*
 * Binds one base-location trip summary per card: vehicle name, start and end base locations,
 * distance and duration totals, and a styled trip count. The base adapter inflates the binding and
 * calls populateItem for each position. Filtering is set once at construction. The trip count line
 * is built from spans after the plain fields are set.
 */
package welratec.trakzee.adapter.card

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.text.bold
import welratec.trakzee.R
import welratec.trakzee.databinding.LayGeofenceBaseLocationTripSummaryCardItemBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.BaseLocationTripItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceBaseLocationTripSummaryCardAdapter :
    BaseRecyclerAdapter<BaseLocationTripItem, LayGeofenceBaseLocationTripSummaryCardItemBinding>(
        LayGeofenceBaseLocationTripSummaryCardItemBinding::inflate
    ) {

    init {
        // Each item is matched by its vehicle name when the base adapter filters the list.
        filterConsumer = FilterConsumer {
            it.vehicleName
        }
    }

    override fun populateItem(
        binding: LayGeofenceBaseLocationTripSummaryCardItemBinding,
        item: BaseLocationTripItem,
        position: Int
    ) {
        binding.apply {
            tvVehicleName.text = item.vehicleName
            tvBaseLocationStart.text = item.startFence
            tvBaseLocationEnd.text = item.endFence
            // Distance values get the unit from toDistanceUnit, and time values get the hrs
            // string.
            tvDistance.text =
                "${item.distance} ${item.distanceUnit.toDistanceUnit()}"
            tvRunning.text =
                "${item.runningTime} ${context.resources.getString(R.string.hrs)}"
            tvStop.text =
                "${item.stopTime} ${context.resources.getString(R.string.hrs)}"
            tvUnauthorizedDistance.text =
                "${item.unauthorizedDistance} ${item.distanceUnit.toDistanceUnit()}"
            tvUnauthorizedDuration.text =
                "${item.unauthorizedDuration} ${context.resources.getString(R.string.hrs)}"
        }

        val tripCount = SpannableString(item.noOfTrip.toString())
        val trips = SpannableString(context.getString(R.string.trips))
        // The span start is tripCount.length minus the count's own length, which is always 0
        // because tripCount comes from that same string. The 1.2 scale therefore covers the whole
        // number; for noOfTrip 12 it spans 0 to 2.
        tripCount.setSpan(
            RelativeSizeSpan(1.2f),
            tripCount.length - item.noOfTrip.toString().length,
            tripCount.length,
            0
        )
        // The same arithmetic gives 0 here, so the 0.8 scale covers the whole trips label.
        trips.setSpan(
            RelativeSizeSpan(0.8f),
            trips.length - context.getString(R.string.trips).length,
            trips.length,
            0
        )
        // The result is the enlarged count in bold, then a single space, then the smaller trips
        // label.
        binding.tvTrips.text =
            SpannableStringBuilder()
                .bold { append(tripCount) }
                .append(" ")
                .append(trips)
    }

}
