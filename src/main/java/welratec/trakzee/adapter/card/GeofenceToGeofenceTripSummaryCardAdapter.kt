/*
 * Binds each GeofenceToGeofenceSummery to one summary card row showing a vehicle, its start and
 * end geofences, its time totals and a combined visits and distance line. The base adapter
 * inflates the row binding and calls populateItem for each item. The init block makes the vehicle
 * name the filter text. This card takes no listener and sets no click handling.
 */
package welratec.trakzee.adapter.card

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.core.text.bold

import welratec.trakzee.R
import welratec.trakzee.databinding.LayGeofenceToGeofenceTripSummaryCardItemBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.GeofenceToGeofenceSummery
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceToGeofenceTripSummaryCardAdapter :
    BaseRecyclerAdapter<GeofenceToGeofenceSummery, LayGeofenceToGeofenceTripSummaryCardItemBinding>
        (LayGeofenceToGeofenceTripSummaryCardItemBinding::inflate) {

    init {
        // Filtering uses the vehicle name as it stands, with no other fields joined in.
        setFilterConsumer(object : FilterConsumer<GeofenceToGeofenceSummery> {
            override fun apply(item: GeofenceToGeofenceSummery): String {
                return item.vehicleName
            }
        })
    }

    override fun populateItem(
        binding: LayGeofenceToGeofenceTripSummaryCardItemBinding,
        item: GeofenceToGeofenceSummery,
        position: Int
    ) {
        binding.tvVehicleName.text = item.vehicleName
        // Each duration is the raw value, then a space, then the localized hours label.
        binding.tvRunning.text = "${item.runningTime} " + context.resources.getString(R.string.hrs)
        binding.tvStop.text = "${item.stopTime} " + context.resources.getString(R.string.hrs)
        binding.tvIdle.text = "${item.idleDuration} " + context.resources.getString(R.string.hrs)
        binding.tvInactive.text =
            "${item.inactiveDuration} " + context.resources.getString(R.string.hrs)
        binding.tvStartGeofence.text = item.startGeofence
        binding.tvEndGeofence.text = item.endGeofence
        val tripCount = SpannableString(item.noOfVisit.toString())
        val distance = SpannableString(item.distance.toString())
        val trips = SpannableString(context.resources.getString(R.string.trips))
        val km = SpannableString(item.distanceUnit.toDistanceUnit())
        // Each start offset is the text's length minus the same text's length, so every span
        // starts at 0 and covers its whole string. Numbers grow to 1.1 times and labels shrink to
        // 0.8 times.
        tripCount.setSpan(
            RelativeSizeSpan(1.1f),
            tripCount.length - item.noOfVisit.toString().length,
            tripCount.length,
            0
        )
        distance.setSpan(
            RelativeSizeSpan(1.1f),
            distance.length - item.distance.toString().length,
            distance.length,
            0
        )
        trips.setSpan(
            RelativeSizeSpan(0.8f),
            trips.length - context.resources.getString(R.string.trips).length,
            trips.length,
            0
        )
        km.setSpan(
            RelativeSizeSpan(0.8f),
            km.length - item.distanceUnit.toDistanceUnit().length,
            km.length, 0
        )
        // Numbers are bold and labels plain. For example, 5 visits and a distance of 80.2 give a
        // bold 5, the trips label, a dash, a bold 80.2 and the unit text.
        binding.tvDistance.setText(
            SpannableStringBuilder().bold { append(tripCount) }
                .append(" ").append(trips)
                .append(" - ").bold { append(distance) }
                .append(" ")
                .append(km)
        )
    }
}
