/*
 * Binds each FenceTripSummery to one geofence trip summary card and passes taps on layPlayBack to
 * an optional listener. The card shows vehicle, driver, start and end fences, addresses, times,
 * temperatures, durations and distances. The base adapter inflates the row binding and calls
 * populateItem for each row. The init block makes the vehicle name the filter text.
 */
package welratec.trakzee.adapter.card

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.core.text.bold

import welratec.trakzee.R
import welratec.trakzee.databinding.LayGeofenceTripSummaryCardItemBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.FenceTripSummery
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceTripSummaryCardAdapter constructor(
    private val listener: OnPlayClickListener?
) : BaseRecyclerAdapter<FenceTripSummery, LayGeofenceTripSummaryCardItemBinding>
    (LayGeofenceTripSummaryCardItemBinding::inflate) {

    init {
        setFilterConsumer(object : FilterConsumer<FenceTripSummery> {
            override fun apply(item: FenceTripSummery): String {
                return item.vehicleName
            }
        })
    }

    override fun populateItem(
        binding: LayGeofenceTripSummaryCardItemBinding,
        item: FenceTripSummery,
        position: Int
    ) {
        binding.tvVehicleName.text = item.vehicleName
        binding.tvStartGeofence.text = item.startFence
        binding.tvTripStartDate.text = item.startTime
        // Each temperature joins its value and the celcius string resource with no space between
        // them, unlike the hour fields, which add a space.
        binding.tvStartTemperature.text =
            "${item.startTemperature}" + context.resources.getString(R.string.celcius)
        binding.tvEndGeofence.text = item.endFence
        binding.tvTripEndDate.text = item.endTime
        binding.tvStartAddress.text = item.startLocation
        binding.tvEndAddress.text = item.endLocation
        binding.tvEndTemperature.text =
            "${item.endTemperature}" + context.resources.getString(R.string.celcius)
        binding.tvRunning.text = "${item.runningTime} " + context.resources.getString(R.string.hrs)
        binding.tvIdle.text = "${item.idleTime} " + context.resources.getString(R.string.hrs)
        binding.tvStop.text = "${item.stopTime} " + context.resources.getString(R.string.hrs)
        binding.tvInactive.text =
            "${item.inactiveDuration} " + context.resources.getString(R.string.hrs)
        binding.tvDriver.text = item.driverName
        // The last distance stays plain text, while the main distance below is styled with spans.
        binding.tvLastDistance.text =
            "${item.lastDistance} " + item.distanceUnit.toDistanceUnit()
        val distance = SpannableString(item.distance.toString())
        val km = SpannableString(item.distanceUnit.toDistanceUnit())
        // The offsets resolve to 0 and the full string length, so 45.7 gets a span from 0 to 4 at
        // 1.2 times, larger than the 1.1 the other cards use. The unit text shrinks to 0.8 times.
        distance.setSpan(
            RelativeSizeSpan(1.2f),
            distance.length - item.distance.toString().length,
            distance.length,
            0
        )
        km.setSpan(
            RelativeSizeSpan(0.8f),
            km.length - item.distanceUnit.toDistanceUnit().length,
            km.length, 0
        )
        binding.tvDistance.setText(
            SpannableStringBuilder().bold { append(distance) }.append(" ").append(km)
        )
        // Rebinding sets a fresh handler, so a recycled card plays back its current trip. With a
        // null listener the tap does nothing.
        binding.layPlayBack.setOnClickListener {
            listener?.onPlayClick(item)
        }
    }

    /**
     * Implemented by whoever constructs the adapter, to receive the tapped FenceTripSummery.
     */
    interface OnPlayClickListener {
        fun onPlayClick(item: FenceTripSummery)
    }
}
