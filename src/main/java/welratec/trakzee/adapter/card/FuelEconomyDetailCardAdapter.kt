/*
 * Binds fuel-economy detail rows to card views, one card per FuelEconomyDetailsItem, through the
 * base adapter and the card layout's inflate function. This adapter sets no filterConsumer, unlike
 * the other card adapters here. populateItem writes the date, levels, locations, distance, hours,
 * mileages and fuel used.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import welratec.trakzee.databinding.LayFuelEconomyDetailCardItemBinding
import welratec.trakzee.models.FuelEconomyDetailsItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelEconomyDetailCardAdapter(val mContext: Context) :
    BaseRecyclerAdapter<FuelEconomyDetailsItem, LayFuelEconomyDetailCardItemBinding>(
        LayFuelEconomyDetailCardItemBinding::inflate
    ) {

    override fun populateItem(
        binding: LayFuelEconomyDetailCardItemBinding,
        item: FuelEconomyDetailsItem,
        position: Int
    ) {
        binding.tvDate.text = item.date
        // Level values carry the item's fuelUnit, so a startLevel of 40 with fuelUnit "L" shows
        // "40 L".
        binding.tvStartLevel.text = "${item.startLevel} ${item.fuelUnit}"
        binding.tvEndLevel.text = "${item.endLevel} ${item.fuelUnit}"
        binding.tvStartLocation.text = item.startLocation
        binding.tvEndLocation.text = item.endLocation

        binding.tvDistance.text = "${item.distance} ${item.distanceUnit}"
        binding.tvWorkHours.text = "${item.workHours} hrs"
        binding.tvMileageDistance.text = "${item.mileageDistance} ${item.fuelUnit}"
        binding.tvMileageDuration.text = "${item.mileageDuration} ${item.fuelUnit}"
        binding.tvFuel.text = "${item.consumption} ${item.fuelUnit}"

    }
}
