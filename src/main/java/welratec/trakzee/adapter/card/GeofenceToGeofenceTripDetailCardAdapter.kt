/*
 * Binds each GeofenceToGeofenceDetailItem to one trip detail card row: trip number, geofence
 * names, times, durations and speeds go into text views, and playback taps go to an optional
 * listener. The base adapter inflates the row binding through the inflate reference and calls
 * populateItem for each row. The init block makes the trip number the item's filter text. Distance
 * is styled as a span so its number stands out from its unit.
 */
package welratec.trakzee.adapter.card

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.core.text.bold

import welratec.trakzee.R
import welratec.trakzee.databinding.LayGeofenceToGeofenceTripDetailCardItemBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extension.toSpeedUnit
import welratec.trakzee.models.GeofenceToGeofenceDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceToGeofenceTripDetailCardAdapter constructor(
    private val listener: OnPlayClickListener?
) : BaseRecyclerAdapter<GeofenceToGeofenceDetailItem, LayGeofenceToGeofenceTripDetailCardItemBinding>
    (LayGeofenceToGeofenceTripDetailCardItemBinding::inflate) {

    init {
        // The filter text is the trip number turned into a string, so trip number 17 gives the
        // text 17.
        setFilterConsumer(object : FilterConsumer<GeofenceToGeofenceDetailItem> {
            override fun apply(item: GeofenceToGeofenceDetailItem): String {
                return item.tripNo.toString()
            }
        })
    }

    override fun populateItem(
        binding: LayGeofenceToGeofenceTripDetailCardItemBinding,
        item: GeofenceToGeofenceDetailItem,
        position: Int
    ) {
        binding.tvTrip.text = item.tripNo.toString()
        binding.tvDistance.text = "${item.distance} ${item.distanceUnit.toDistanceUnit()}"
        binding.tvStartGeofence.text = item.startGeofence
        binding.tvEndGeofence.text = item.endGeofence
        binding.tvTripStartDate.text = "${item.startTime} "
        binding.tvTripEndDate.text = "${item.endTime} "
        // Each duration is shown as its raw value, then a space, then the localized hours label
        // from resources.
        binding.tvRunning.text = "${item.runningTime} " + context.resources.getString(R.string.hrs)
        binding.tvStop.text = "${item.stopTime} " + context.resources.getString(R.string.hrs)
        binding.tvIdle.text = "${item.idleDuration} " + context.resources.getString(R.string.hrs)
        binding.tvInactive.text =
            "${item.inactiveDuration} " + context.resources.getString(R.string.hrs)
        binding.tvAvgSpeed.text = "${item.avgSpeed} " + item.speedUnit.toSpeedUnit()
        binding.tvMaxSpeed.text = "${item.maxSpeed} " + item.speedUnit.toSpeedUnit()
        val distance = SpannableString(item.distance.toString())
        val km = SpannableString(item.distanceUnit.toDistanceUnit())
        // The start offset subtracts the length of the same string, so it is always 0 and the span
        // covers the whole number: 12.5 gives a span from 0 to 4, enlarged to 1.1 times.
        distance.setSpan(
            RelativeSizeSpan(1.1f),
            distance.length - item.distance.toString().length,
            distance.length,
            0
        )
        km.setSpan(
            RelativeSizeSpan(0.8f),
            km.length - item.distanceUnit.toDistanceUnit().length,
            km.length, 0
        )
        // The final distance text is the bold, enlarged number, then a space, then the unit text
        // shrunk to 0.8 times.
        binding.tvDistance.setText(
            SpannableStringBuilder().bold { append(distance) }.append(" ").append(km)
        )
        // The handler is set again on every bind, so a recycled row reports its current item. With
        // a null listener the tap does nothing.
        binding.layPlayBack.setOnClickListener {
            listener?.onPlayClick(item)
        }
    }

    /**
     * Implemented by whoever constructs the adapter, to receive the item whose playback area was
     * tapped.
     */
    interface OnPlayClickListener {
        fun onPlayClick(item: GeofenceToGeofenceDetailItem)
    }
}
