/*
 * Binds fuel-economy summary rows to card views, one card per FuelEconomySummaryItem, with
 * vehicleNo set as the filter key in the init block. populateItem writes fuel levels, consumption,
 * distance, work hours, fill and drain totals, and mileages. It appends the item's own units,
 * except for work hours, which use a fixed "hrs" suffix.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayFuelEconomySummaryCardItemBinding
import welratec.trakzee.models.FuelEconomySummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelEconomySummaryCardAdapter :
    BaseRecyclerAdapter<FuelEconomySummaryItem, LayFuelEconomySummaryCardItemBinding>(
        LayFuelEconomySummaryCardItemBinding::inflate
    ) {
    init {
        filterConsumer = FilterConsumer { item -> item.vehicleNo }
    }

    override fun populateItem(
        binding: LayFuelEconomySummaryCardItemBinding,
        item: FuelEconomySummaryItem,
        position: Int
    ) {
        binding.tvVehicleNumber.text = item.vehicleNo
        binding.tvStartLevel.text = "${item.startLevel} ${item.fuelUnit}"
        binding.tvFuelConsumed.text = "${item.consumption} ${item.fuelUnit}"
        binding.tvEndLevel.text = "${item.endLevel} ${item.fuelUnit}"
        binding.tvDistance.text = "${item.getDistance()} ${item.distanceUnit}"
        binding.tvWorkHours.text = "${item.workHours} hrs"
        binding.tvFillValue.text = "${item.fill} ${item.fuelUnit}"
        // Fill and drain counts appear in brackets after their amounts, so a fill of 60 with
        // noFill 2 shows "60 L" and then "(2)".
        binding.tvFillNo.text = "(${item.noFill})"
        binding.tvDrainValue.text = "${item.drain} ${item.fuelUnit}"
        binding.tvDrainNo.text = "(${item.noDrain})"
        binding.tvMileageDistance.text = "${item.mileageDistance} ${item.fuelUnit}"
        binding.tvMileageDuration.text = "${item.mileageDuration} ${item.fuelUnit}"

    }
}
