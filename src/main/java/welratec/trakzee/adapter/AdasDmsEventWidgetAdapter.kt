package welratec.trakzee.adapter

import kotlin.math.roundToInt

import welratec.trakzee.databinding.LayAdasDmsEventDistributionItemBinding
import welratec.trakzee.models.ChartAdasDmsEventDistribution
import welratec.trakzee.widget.BaseRecyclerAdapter

class AdasDmsEventWidgetAdapter :
    BaseRecyclerAdapter<ChartAdasDmsEventDistribution, LayAdasDmsEventDistributionItemBinding>(
        LayAdasDmsEventDistributionItemBinding::inflate
    ) {

    override fun populateItem(
        binding: LayAdasDmsEventDistributionItemBinding,
        item: ChartAdasDmsEventDistribution,
        position: Int
    ) {
        with(binding) {
            tvEventLabel.text = item.event
            // Percentage is rounded to a whole number, so "12.6" shows as "13%"; an empty or
            // non-numeric percentage shows as "0%", as its slice is not charted.
            tvEventValue.text = "${item.count} (${(item.percentage.toDoubleOrNull() ?: 0.0).roundToInt()}%) "
            tvEventValue.setTextColor(item.color)
            // The same item color tints both the value text and the status icon.
            ivEventStatus.setColorFilter(item.color)
        }
    }
}
