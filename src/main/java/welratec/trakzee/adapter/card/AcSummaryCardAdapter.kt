/*
 * Binds one AC summary card per vehicle, showing on and off durations, counts and distances,
 * running and idle hours, and the driver. Items are filtered by vehicle number.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayAcSummaryCardBinding
import welratec.trakzee.models.AcSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class AcSummaryCardAdapter : BaseRecyclerAdapter<AcSummaryItem, LayAcSummaryCardBinding>(
    LayAcSummaryCardBinding::inflate) {
    override fun populateItem(binding: LayAcSummaryCardBinding, item: AcSummaryItem, position: Int) {
        binding.tvVehicleNumber.text = item.vehicleNo
        binding.tvOnTime.text = "${item.onDuration} " + context.getString(R.string.hrs)
        binding.tvOffTime.text = "${item.offDuration} " + context.getString(R.string.hrs)
        binding.tvNoOfTimes.text = "${item.onTimes} " + context.getString(R.string.time_s)
        binding.tvNoOfOffTimes.text = "${item.offTimes} " + context.getString(R.string.time_s)
        // Distances use the unit string from the item itself, not a string resource, and the on
        // and off distances share that one unit.
        binding.tvDistance.text = "${item.onDistance} ${item.distanceUnit}"
        binding.tvOffDistance.text = "${item.offDistance} ${item.distanceUnit}"
        binding.tvRunning.text = "${item.running} " + context.getString(R.string.hrs)
        binding.tvIdle.text = "${item.idle} " + context.getString(R.string.hrs)
        binding.tvDriver.text = item.driver
    }

    init {
        // Filtering matches on vehicleNo only, so driver names are not searchable.
        setFilterConsumer { item ->
            item.vehicleNo
        }
    }
}
