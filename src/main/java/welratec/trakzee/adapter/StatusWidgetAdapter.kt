/*
 * Binds each ChartValue into a status row: a localized label, the value with its suffix, and a
 * text and icon tint.
 */
package welratec.trakzee.adapter

import android.graphics.Color
import welratec.trakzee.databinding.LayWidgetStatusItemBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ChartValue
import welratec.trakzee.widget.BaseRecyclerAdapter

class StatusWidgetAdapter : BaseRecyclerAdapter<ChartValue, LayWidgetStatusItemBinding>(
    LayWidgetStatusItemBinding::inflate
) {
    override fun populateItem(
        binding: LayWidgetStatusItemBinding,
        item: ChartValue,
        position: Int
    ) {
        binding.tvStatusLabel.text = Utility.getLanguageWiseLabel("3015", item.x)
        // y1 is truncated by toInt, so 12.9 shows as "12" followed by extraValue.
        binding.tvStatusValue.text = "${item.y1.toInt()} ${item.extraValue}"

        var color = item.color
        // The default colour is used when the colour is null or empty. A non-empty string that
        // Color.parseColor cannot parse throws IllegalArgumentException.
        if (color.isNullOrEmpty()) color = "#1872E7"
        binding.tvStatusValue.setTextColor(Color.parseColor(color))
        binding.ivJobStatus.setColorFilter(Color.parseColor(color))
    }
}
