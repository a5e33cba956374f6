/*
 * Binds per-vehicle tire pressure summaries to list cards. BaseRecyclerAdapter inflates the layout
 * through the passed inflate reference and calls populateItem for each row, which copies seven
 * fields into text views. The init block registers a FilterConsumer keyed on the vehicle string.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayObjectTirePressureSummaryCardItemBinding
import welratec.trakzee.models.ObjectTirePressureSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ObjectTirePressureSummaryCardAdapter :
    BaseRecyclerAdapter<ObjectTirePressureSummaryItem, LayObjectTirePressureSummaryCardItemBinding>(
        LayObjectTirePressureSummaryCardItemBinding::inflate
    ) {
    override fun populateItem(
        binding: LayObjectTirePressureSummaryCardItemBinding,
        item: ObjectTirePressureSummaryItem,
        position: Int
    ) {

        binding.tvVehicleNumber.text = item.vehicle
        // Only totalTires goes through toString before it is shown; the other fields are assigned
        // to text directly.
        binding.tvTotalTires.text = item.totalTires.toString()
        binding.tvTpmsSensors.text = item.tpmsSensors
        binding.tvLowPressure.text = item.lowPressure
        binding.tvHighPressure.text = item.highPressure
        binding.tvHighTemperature.text = item.highTemperature
        binding.tvLowBatteryVoltage.text = item.lowBatteryVoltage
    }

    init {
        setFilterConsumer(object : FilterConsumer<ObjectTirePressureSummaryItem> {
            override fun apply(item: ObjectTirePressureSummaryItem): String {
                return item.vehicle
            }
        })
    }

}
