/*
 * Binds fuel-abnormality summary rows to card views, one card per FuelAbnormalSummaryItem. The
 * base adapter receives the card layout's generated inflate function. The init block supplies a
 * vehicle-number key for filterConsumer. populateItem copies each item's values into the card's
 * text views as plain strings, some with a unit suffix.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayFuelAbnormalSummaryCardItemBinding
import welratec.trakzee.models.FuelAbnormalSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelAbnormalSummaryCardAdapter :
    BaseRecyclerAdapter<FuelAbnormalSummaryItem, LayFuelAbnormalSummaryCardItemBinding>(
        LayFuelAbnormalSummaryCardItemBinding::inflate
    ) {
    init {
        // The lambda maps each item to its vehicleNo, so that is the only text the filter consumer
        // gets for an item.
        filterConsumer = FilterConsumer { item -> item.vehicleNo }
    }

    override fun populateItem(
        binding: LayFuelAbnormalSummaryCardItemBinding,
        item: FuelAbnormalSummaryItem,
        position: Int
    ) {
        binding.tvVehicleNumber.text = item.vehicleNo
        binding.tvDistance.text = "${item.getDistance()} ${item.distanceUnit}"
        binding.tvWorkDuration.text = "${item.workHours} hrs"
        binding.tvFuelConsumed.text = "${item.consumption} ${item.fuelUnit}"

        binding.tvPredefinedDistance.text = "${item.predefineMileageDistance} ${item.fuelUnit}"
        binding.tvPredefinedDuration.text = "${item.predefineMileageDuration} ${item.fuelUnit}"
        binding.tvActualDistance.text = "${item.actualDistanceMileage} ${item.fuelUnit}"
        binding.tvActualDuration.text = "${item.actualDurationMileage} ${item.fuelUnit}"
        // The variation count and both percentages are shown as raw toString output, with no unit
        // or percent sign added.
        binding.tvVariation.text = item.noVariation.toString()
        binding.tvVariationDistance.text = item.distanceVariationPercentage.toString()
        binding.tvVariationDuration.text = item.durationVariationPercentage.toString()
    }
}
