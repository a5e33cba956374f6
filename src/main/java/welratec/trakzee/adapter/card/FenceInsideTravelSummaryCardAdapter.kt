/*
 * Binds one record of travel inside a geofence to a summary card. Plain text fields are copied
 * straight into the card's views. The duration and distance line is built from sized and bold
 * spans. The play area passes the row's record to the optional listener. The base adapter inflates
 * the layout through the binding's inflate reference and calls populateItem for each row it shows.
 * The init block only gives the base adapter a lambda that maps each record to its vehicle name.
 */
package welratec.trakzee.adapter.card

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.core.text.bold
import welratec.trakzee.R
import welratec.trakzee.databinding.LayFenceInsideTravelSummaryCardItemBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.FenceInsideTravel
import welratec.trakzee.widget.BaseRecyclerAdapter

class FenceInsideTravelSummaryCardAdapter(private val listener: OnPlayClickListener?) : BaseRecyclerAdapter<FenceInsideTravel, LayFenceInsideTravelSummaryCardItemBinding>(LayFenceInsideTravelSummaryCardItemBinding::inflate) {
    init {
        filterConsumer = BaseRecyclerAdapter.FilterConsumer<FenceInsideTravel> { item: FenceInsideTravel -> item.vehicleName }
    }

    /**
     * Callback for a tap on a card's play area; it receives the exact record bound to that card.
     */
    interface OnPlayClickListener {
        fun onPlayClick(item: FenceInsideTravel)
    }

    override fun populateItem(
        binding: LayFenceInsideTravelSummaryCardItemBinding,
        item: FenceInsideTravel,
        position: Int
    ) {
        binding.tvVehicleName.text = item.vehicleName
        binding.tvGeofenceName.text = item.fenceName
        binding.tvFenceEntryTime.text = item.fenceEnterTime
        binding.tvFenceExitTime.text = item.fenceExitTime
        // Each time value gets a space and the localized hrs string added, so a runningTime of 2.5
        // shows as 2.5 followed by that string.
        binding.tvRunning.text = item.runningTime + " " + context.resources.getString(R.string.hrs)
        binding.tvStop.text = item.stopTime + " " + context.resources.getString(R.string.hrs)
        binding.tvIdle.text = item.idleTime + " " + context.resources.getString(R.string.hrs)
        binding.tvInactive.text = item.inactiveTime + " " + context.resources.getString(R.string.hrs)
        binding.tvDriverName.text = item.driverName

        val spaceDurationTime = SpannableString(item.durationTime)
        val spaceDistance = SpannableString(item.distance.toString())
        val spaceHrs = SpannableString(context.resources.getString(R.string.hrs))
        val spaceDistanceUnit = SpannableString(item.distanceUnit.toDistanceUnit())
        // Each span starts at the length minus the length of the same string, which is always 0,
        // so the span covers the whole string. A durationTime of 04:10 (length 5) gets 1.1x size
        // over 0..5. The !! makes a null durationTime throw here.
        spaceDurationTime.setSpan(RelativeSizeSpan(1.1f), spaceDurationTime.length - item.durationTime!!.length, spaceDurationTime.length, 0)
        spaceDistance.setSpan(RelativeSizeSpan(1.1f), spaceDistance.length - item.distance.toString().length, spaceDistance.length, 0)
        spaceHrs.setSpan(RelativeSizeSpan(0.8f), spaceHrs.length - context.resources.getString(R.string.hrs).length, spaceHrs.length, 0)
        spaceDistanceUnit.setSpan(RelativeSizeSpan(0.8f), spaceDistanceUnit.length - item.distanceUnit.toDistanceUnit().length, spaceDistanceUnit.length, 0)

        // The line reads: bold, enlarged duration, smaller hrs, a dash, bold, enlarged distance,
        // then the smaller unit text from toDistanceUnit.
        binding.tvDistance.setText(SpannableStringBuilder()
                .bold { append(spaceDurationTime) }
                .append(" ").append(spaceHrs).append(" - ")
                .bold { append(spaceDistance) }
                .append(" ").append(spaceDistanceUnit)
        )

        // The handler is set again on every bind, so a recycled card reports the record it now
        // shows. With a null listener, taps do nothing.
        binding.layPlayBack.setOnClickListener {
            listener?.onPlayClick(item)
        }
    }
}
