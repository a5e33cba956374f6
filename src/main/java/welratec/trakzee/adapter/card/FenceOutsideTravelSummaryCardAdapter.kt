/*
 * Binds one record of travel outside a geofence to the same kind of summary card. Text fields are
 * copied as they are. A single styled line combines the duration and the distance. Taps on the
 * play area send the bound record to the optional listener. The base adapter inflates the layout
 * through the binding's inflate reference and calls populateItem for each shown position. The init
 * block gives it a lambda that maps each record to its vehicle name.
 */
package welratec.trakzee.adapter.card

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.core.text.bold
import welratec.trakzee.R
import welratec.trakzee.databinding.LayFenceOutsideTravelSummaryCardItemBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.FenceOutsideTravel
import welratec.trakzee.widget.BaseRecyclerAdapter

class FenceOutsideTravelSummaryCardAdapter(private val listener: OnPlayClickListener?) : BaseRecyclerAdapter<FenceOutsideTravel, LayFenceOutsideTravelSummaryCardItemBinding>(LayFenceOutsideTravelSummaryCardItemBinding::inflate) {
    init {
        filterConsumer = BaseRecyclerAdapter.FilterConsumer<FenceOutsideTravel> { item: FenceOutsideTravel -> item.vehicleName }
    }

    /**
     * Receives the record of the card whose play area was tapped.
     */
    interface OnPlayClickListener {
        fun onPlayClick(item: FenceOutsideTravel)
    }

    override fun populateItem(
        binding: LayFenceOutsideTravelSummaryCardItemBinding,
        item: FenceOutsideTravel,
        position: Int
    ) {
        binding.tvVehicleName.text = item.vehicleName
        binding.tvGeofenceName.text = item.fenceName
        binding.tvFenceEntryTime.text = item.fenceEnterTime
        binding.tvFenceExitTime.text = item.fenceExitTime
        // Each of the four time fields is followed by a space and the localized hrs string. A
        // stopTime of 1.2 becomes 1.2 plus that word.
        binding.tvRunning.text = item.runningTime + " " + context.resources.getString(R.string.hrs)
        binding.tvStop.text = item.stopTime + " " + context.resources.getString(R.string.hrs)
        binding.tvIdle.text = item.idleTime + " " + context.resources.getString(R.string.hrs)
        binding.tvInactive.text = item.inactiveTime + " " + context.resources.getString(R.string.hrs)
        binding.tvDriverName.text = item.driverName

        val spaceDurationTime = SpannableString(item.durationTime)
        val spaceDistance = SpannableString(item.distance.toString())
        val spaceHrs = SpannableString(context.resources.getString(R.string.hrs))
        val spaceDistanceUnit = SpannableString(item.distanceUnit.toDistanceUnit())
        // The start offset is the string's length minus its own length, so it is 0 and the size
        // span covers the full string. For example, distance 12.5 has length 4 and spans 0..4.
        // Numbers get 1.1x and units get 0.8x. A null durationTime throws at the !!.
        spaceDurationTime.setSpan(RelativeSizeSpan(1.1f), spaceDurationTime.length - item.durationTime!!.length, spaceDurationTime.length, 0)
        spaceDistance.setSpan(RelativeSizeSpan(1.1f), spaceDistance.length - item.distance.toString().length, spaceDistance.length, 0)
        spaceHrs.setSpan(RelativeSizeSpan(0.8f), spaceHrs.length - context.resources.getString(R.string.hrs).length, spaceHrs.length, 0)
        spaceDistanceUnit.setSpan(RelativeSizeSpan(0.8f), spaceDistanceUnit.length - item.distanceUnit.toDistanceUnit().length, spaceDistanceUnit.length, 0)

        // Bold is applied only around the two numbers; the spaces, the dash and the unit texts
        // stay regular weight.
        binding.tvDistance.setText(SpannableStringBuilder()
                .bold { append(spaceDurationTime) }
                .append(" ").append(spaceHrs).append(" - ")
                .bold { append(spaceDistance) }
                .append(" ").append(spaceDistanceUnit)
        )

        // The click lambda captures the item of this bind, so it stays correct after the view is
        // recycled. A null listener makes the tap a no-op.
        binding.layPlayBack.setOnClickListener {
            listener?.onPlayClick(item)
        }
    }
}
