/*
 * Fills vehicle-level inactivity summary cards with the vehicle number, the inactivity count, and
 * the total and maximum inactive time, with both times followed by the localized hours label.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayInactiveSummaryCardItemBinding
import welratec.trakzee.models.InactiveSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class InactiveSummaryCardAdapter : BaseRecyclerAdapter<InactiveSummaryItem, LayInactiveSummaryCardItemBinding>(
    LayInactiveSummaryCardItemBinding::inflate
) {
    /**
     * The filter consumer supplies vehicleNo as each item's filter value.
     */
    init {
        this.setFilterConsumer(object : FilterConsumer<InactiveSummaryItem> {
            override fun apply(item: InactiveSummaryItem) = item.vehicleNo
        })
    }

    override fun populateItem(binding: LayInactiveSummaryCardItemBinding, item: InactiveSummaryItem, position : Int) {
        binding.tvVehicleNumber.text = item.vehicleNo
        binding.tvCountValue.text = item.totalNoOfInactive.toString()
        binding.tvDurationValue.text = "${item.totalInactiveTime} ${context.getString(R.string.hrs)}"
        binding.tvMaxInactive.text = "${item.maxInactiveTime} ${context.getString(R.string.hrs)}"
    }
}
