/*
 * Renders driver score cards. populateItem writes the driver name, the distance with a km unit,
 * the driving time with an hours unit and the rounded total score, then colours the score by band.
 * Unit strings come from resources through the adapter's context, and the FilterConsumer set in
 * init keys on driverName.
 */
package welratec.trakzee.adapter.card

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import welratec.trakzee.R
import welratec.trakzee.databinding.LayRagscoreCardSummaryBinding
import welratec.trakzee.models.RagScoreItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class RagScoreCardAdapter :
    BaseRecyclerAdapter<RagScoreItem, LayRagscoreCardSummaryBinding>(LayRagscoreCardSummaryBinding::inflate) {

    init {
        setFilterConsumer(object : FilterConsumer<RagScoreItem> {
            override fun apply(item: RagScoreItem): String {
                return item.driverName
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun populateItem(
        binding: LayRagscoreCardSummaryBinding,
        item: RagScoreItem,
        position: Int
    ) {

        binding.tvDriverName.text = item.driverName
        // The distance becomes its toString form, a space, then the R.string.Km text, so the unit
        // wording comes from the active resources.
        binding.tvDistance.text = item.distance.toString() + " " + context.getString(R.string.Km)
        binding.tvTime.text = item.drivingTime + " " + context.getString(R.string.hrs)
        // The shown value is rounded, but the band checks below use the raw score, so 150.4 shows
        // "150" yet takes the middle-band colour.
        binding.tvChartValue.text = item.totalScore.roundToInt().toString()

        // Score bands: up to 150, above 150 up to 300, above 300
        if (item.totalScore <= 150) {
            binding.tvChartValue.setTextColor(ContextCompat.getColor(context, R.color.report_start_text_color))
        } else if (item.totalScore > 150 && item.totalScore <= 300) {
            binding.tvChartValue.setTextColor(ContextCompat.getColor(context, R.color.color_chart_yellow))
        } else {
            binding.tvChartValue.setTextColor(ContextCompat.getColor(context, R.color.report_stoppage_count))
        }

    }
}
