/*
 * Binds fuel-consumption rows to card views, one card per FuelConsumptionItem, with vehicleNumber
 * set as the filter key in the init block. populateItem writes the numbers as plain strings. Its
 * labels and units come from string resources, so that text follows the app's locale rather than
 * fixed English.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayFuelConsumptionCardBinding
import welratec.trakzee.models.FuelConsumptionItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelConsumptionCardAdapter :
    BaseRecyclerAdapter<FuelConsumptionItem, LayFuelConsumptionCardBinding>(
        LayFuelConsumptionCardBinding::inflate
    ) {
    init {
        filterConsumer = FilterConsumer { item -> item.vehicleNumber }
    }

    override fun populateItem(
        binding: LayFuelConsumptionCardBinding,
        item: FuelConsumptionItem,
        position: Int
    ) {
        binding.tvVehicleNumber.text = item.vehicleNumber
        binding.tvDistancePerLitreValue.text =
            item.consumptionBasedOnDistanceMileage.toString()
        binding.tvDurationPerLitreValue.text =
            item.consumptionBasedOnDurationMileage.toString()
        // Builds a bracketed label: the mileage string resource and a distanceBasedMileage of 4.2
        // give "(<mileage text> 4.2)". The hour-based mileage below uses the same shape.
        binding.tvDistanceMileage.text =
            "(${context.getString(R.string.mileage)} ${item.distanceBasedMileage})"

        binding.tvWorkDurationValue.text =
            "${item.workingDuration} ${context.getString(R.string.hrs)}"
        binding.tvDistanceValue.text = item.distance.toString()
        binding.tvHourBaseMileage.text = "(${context.getString(R.string.mileage)} ${item.hourBasedMileage})"

        binding.tvIdleValue.text =
            "${item.idleDuration} ${context.getString(R.string.hrs)}"
        binding.tvFuelWasteValue.text =
            "${item.fuelWaste} ${context.getString(R.string.ltr)}"
    }
}
