/*
 * Binds vehicle cost records into cards showing the vehicle and its cost per distance, per day and
 * per hour, each value prefixed with the currency symbol derived from the item's currency unit.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayVehicleCostCardDetailsItemBinding
import welratec.trakzee.extension.currencySymbol
import welratec.trakzee.models.VehicleCostSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class VehicleCostCardAdapter() :
    BaseRecyclerAdapter<VehicleCostSummaryItem, LayVehicleCostCardDetailsItemBinding>(
        LayVehicleCostCardDetailsItemBinding::inflate
    ) {
    /**
     * Registered at construction so the base adapter's filtering compares each item by its
     * vehicleInfo text.
     */
    init {
        setFilterConsumer(object : FilterConsumer<VehicleCostSummaryItem> {
            override fun apply(item: VehicleCostSummaryItem): String {
                return item.vehicleInfo
            }
        })
    }

    override fun populateItem(
        binding: LayVehicleCostCardDetailsItemBinding,
        item: VehicleCostSummaryItem,
        position: Int
    ) {
        binding.apply {
            tvVehicle.text = item.vehicleInfo
            tvDistanceValue.text =
                "${item.currencyUnit.currencySymbol} ${item.costPerDistance1}"
            tvDayValue.text =
                "${item.currencyUnit.currencySymbol} ${item.costPerDay1}"
            tvHourValue.text = "${item.currencyUnit.currencySymbol} ${item.costPerHour1}"
        }
    }
}
