/*
 * Binds per-vehicle fuel expense summaries to cards, formatting each amount with its currency
 * symbol, fuel unit, distance unit or hours label. The init block hands the base adapter the
 * vehicle name as the string that stands for each item when filtering.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayFuelExpenseSummaryCardItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extension.toFuelUnit
import welratec.trakzee.models.FuelExpenseSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelExpenseSummaryCardAdapter :
    BaseRecyclerAdapter<FuelExpenseSummaryItem, LayFuelExpenseSummaryCardItemBinding>(
        LayFuelExpenseSummaryCardItemBinding::inflate
    ) {

    init {
        // Each item is matched by its vehicle field alone; no other field takes part in the
        // filter.
        filterConsumer = object : FilterConsumer<FuelExpenseSummaryItem> {
            override fun apply(item: FuelExpenseSummaryItem): String {
                return item.vehicle
            }
        }
    }

    override fun populateItem(
        binding: LayFuelExpenseSummaryCardItemBinding,
        item: FuelExpenseSummaryItem,
        position: Int
    ) {
        binding.tvVehicle.text = item.vehicle

        binding.tvExpense.text =
            getCurrencySymbol(item.currencyUnit) + " " + item.fuelExpense

        binding.tvFilled.text = item.filledQty.toString() + " " + toFuelUnit(item.fuelUnit)
        binding.tvDistance.text = item.distance.toString() + " " + item.distanceUnit.toDistanceUnit()
        binding.tvMileage.text = item.approxMileage
        // Cost per mile is shown as symbol, space, value, "/", fuel unit. For a costPerMile of
        // "4.5", that is the symbol followed by " 4.5/" and the fuel unit text.
        binding.tvCostPerMileage.text = getCurrencySymbol(item.currencyUnit) + " " + item.costPerMile + "/" + toFuelUnit(item.fuelUnit)

        // Running and idle times are printed as raw numbers followed by the localized hours
        // string.
        binding.tvRunning.text = item.running.toString() + " " + context.resources.getString(R.string.hrs)
        binding.tvIdle.text = item.idle.toString() + " " + context.resources.getString(R.string.hrs)
        binding.tvApproxConsume.text = item.approxConsumption

    }

}
