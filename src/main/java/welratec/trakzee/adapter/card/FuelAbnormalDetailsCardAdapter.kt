/*
 * Binds one abnormal-fuel trip record to a detail card. The card shows distance, work hours, start
 * and end time and place, and running, idle and stop time. It also shows fuel consumed, the
 * driver, and the mileage figures with their variations. Two tap areas are wired to the optional
 * listener. Both taps call onMapClick on FuelAbnormalAdapter.OnIconClickListener with the same
 * record and differ only in the boolean they pass.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import welratec.trakzee.databinding.LayFuelAbnormalDetailsCardItemBinding
import welratec.trakzee.masteradapter.FuelAbnormalAdapter
import welratec.trakzee.models.FuelAbnormalDetailsItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelAbnormalDetailsCardAdapter(val mContext: Context, private val listener: FuelAbnormalAdapter.OnIconClickListener?) : BaseRecyclerAdapter<FuelAbnormalDetailsItem, LayFuelAbnormalDetailsCardItemBinding>(LayFuelAbnormalDetailsCardItemBinding::inflate) {

    override fun populateItem(
        binding: LayFuelAbnormalDetailsCardItemBinding,
        item: FuelAbnormalDetailsItem,
        position: Int
    ) {
            binding.tvDistance.text = item.distance + " " + item.distanceUnit
            // The hour values take a fixed " hrs" suffix written in the code, not a string
            // resource.
            binding.tvWorkDuration.text = item.workHours + " hrs"

            binding.tvStartTime.text = item.startTime
            binding.tvStartLocation.text = item.startLocation

            binding.tvEndTime.text = item.endTime
            binding.tvEndLocation.text = item.endLocation

            binding.tvRunning.text = item.running + " hrs"
            binding.tvIdle.text = item.idle + " hrs"
            binding.tvStop.text = item.stop + " hrs"

            // Numeric fields go through toString before the unit is added. The fuel consumed and
            // both mileage values carry fuelUnit, while the two variation values are shown bare.
            binding.tvFuelConsumed.text = item.consumption.toString() + " " + item.fuelUnit
            binding.tvDriver.text = item.driver

            binding.tvMileageDistance.text = item.mileageDistance.toString() + " " + item.fuelUnit
            binding.tvDuration.text = item.mileageDuration.toString() + " " + item.fuelUnit
            binding.tvVariationDistance.text = item.mileageDistanceVariation.toString()
            binding.tvVariationDuration.text = item.mileageDurationVariation.toString()

            // Play passes false and chart passes true as the second argument, so the listener
            // tells the two taps apart by that flag. A null listener makes both taps do nothing.
            binding.layPlay.setOnClickListener {
                listener?.onMapClick(item,false)
            }
            binding.layChart.setOnClickListener {
                listener?.onMapClick(item,true)
            }


    }
}
