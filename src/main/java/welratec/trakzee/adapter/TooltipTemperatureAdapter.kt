/*
 * Fills each temperature tooltip row with its port name and the reading followed by its unit, e.g.
 * 25 and "C" appear as "25 C".
 */
package welratec.trakzee.adapter

import welratec.trakzee.databinding.ItemTooltipTemperatureBinding
import welratec.trakzee.models.TooltipItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TooltipTemperatureAdapter :
    BaseRecyclerAdapter<TooltipItem.TemperatureData, ItemTooltipTemperatureBinding>(ItemTooltipTemperatureBinding::inflate) {

    override fun populateItem(
        binding: ItemTooltipTemperatureBinding,
        item: TooltipItem.TemperatureData,
        position: Int
    ) {
        binding.tvTemperaturePort.text = item.temperaturePort
        binding.tvTemperatureValue.apply {
            text = "${item.temperature} ${item.unit}"
        }
    }

}
