/*
 * Binds one vehicle's unplanned-usage summary to a card, showing the vehicle label, the total trip
 * count, the distance with its unit label, the duration with the hours string, and the driver.
 */
package welratec.trakzee.reports.school.unplannedusagesummary

import welratec.trakzee.R
import welratec.trakzee.databinding.ItemUnplannedUsageSummaryCardBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.UnplannedUsageSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class UnPlannedUsageSummaryCardAdapter :
    BaseRecyclerAdapter<UnplannedUsageSummaryItem, ItemUnplannedUsageSummaryCardBinding>(
        ItemUnplannedUsageSummaryCardBinding::inflate
    ) {

    override fun populateItem(
        binding: ItemUnplannedUsageSummaryCardBinding,
        item: UnplannedUsageSummaryItem,
        position: Int
    ) {
        binding.tvLabel.text = item.vehicle
        binding.tvTotalTrip.text = "${item.totalTrips}"
        // setValue takes one preformatted string, so the number and the unit label from
        // outputScaling are joined here with a space.
        binding.tvDistance.setValue("${item.distance} ${item.outputScaling.toDistanceUnit()}")
        binding.tvDuration.setValue("${item.duration} ${context.getString(R.string.hrs)}")
        binding.tvDriver.setValue(item.driver)
    }
}
