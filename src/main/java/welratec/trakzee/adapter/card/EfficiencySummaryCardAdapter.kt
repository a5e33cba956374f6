/*
 * Binds efficiency summary items into card rows and hands the base adapter each item's vehicle
 * number as its filter text through filterConsumer.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayEfficiencySummaryCardItemBinding
import welratec.trakzee.models.EfficiencySummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class EfficiencySummaryCardAdapter : BaseRecyclerAdapter<EfficiencySummaryItem, LayEfficiencySummaryCardItemBinding>(LayEfficiencySummaryCardItemBinding::inflate) {

    init {
        // The string returned here is the only text the filter sees for an item, so other fields
        // such as vehicle type or efficiency cannot be matched.
        filterConsumer = object : FilterConsumer<EfficiencySummaryItem> {
            override fun apply(item: EfficiencySummaryItem): String {
                return item.vehicleNo
            }
        }
    }

    override fun populateItem(
        binding: LayEfficiencySummaryCardItemBinding,
        item: EfficiencySummaryItem,
        position: Int
    ) {

        // The serial number is the bound position plus one, so position 0 shows as "1
        // <vehicleNo>".
        binding.tvVehicleNumber.text = "${position+1} ${item.vehicleNo}"
        // Duration fields are printed as received with the hrs label appended; no rounding or unit
        // conversion is done here.
        binding.tvTotalWorkHours.text = "${item.working_time} ${context.getString(R.string.hrs)}"
        binding.tvEfficiency.text = item.efficiency
        binding.tvWorkDayValue.text = "${item.avgWorkingTime} ${context.getString(R.string.hrs)}"
        binding.tvMiniWorkValue.text = "${item.mim_working_hrs} ${context.getString(R.string.hrs)}"
        binding.tvRunning.text = "${item.running_duration} ${context.getString(R.string.hrs)}"
        binding.tvIdle.text = "${item.idleTime} ${context.getString(R.string.hrs)}"
        binding.tvStop.text = "${item.stop_duration} ${context.getString(R.string.hrs)}"
        binding.tvVehicleType.text = item.vehicle_category
    }

}
