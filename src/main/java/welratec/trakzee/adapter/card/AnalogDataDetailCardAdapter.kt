/*
 * Binds one analog reading per AnalogDataDetailItem to a detail card. It shows the time, speed and
 * distance with their units, the ignition state with a matching icon and color, and the current
 * value. Colors are resolved through the mContext passed to the constructor.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayAnalogDataDetailCardBinding
import welratec.trakzee.models.AnalogDataDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class AnalogDataDetailCardAdapter(val mContext: Context) : BaseRecyclerAdapter<AnalogDataDetailItem, LayAnalogDataDetailCardBinding>(
    LayAnalogDataDetailCardBinding::inflate
) {
    init {
        // The selector given to setFilterConsumer returns the item's aiPortNo.
        setFilterConsumer { it.aiPortNo }
    }
    override fun populateItem(binding: LayAnalogDataDetailCardBinding, item: AnalogDataDetailItem, position: Int) {
        binding.tvStartDateTime.text = item.dataTime
        // Value and unit are joined by a space. For example, speed 42 with unit "km/h" gives "42
        // km/h", and an empty unit leaves a trailing space.
        binding.tvSpeed.text = item.speed.toString() + " " + item.speedUnit
        binding.tvDistance.text = item.distance.toString() + " " + item.distanceUnit
        binding.tvIgnition.text = item.ign
        // The comparison ignores case, so "ON" or "On" count as on. Any other value, including
        // "off" or empty, gets the off icon and the stoppage color.
        if (item.ign.equals("on", ignoreCase = true)) {
            binding.tvIgnition.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_analog_report_ignition_on,
                0,
                0,
                0
            )
            binding.tvIgnition.setTextColor(ContextCompat.getColor(mContext, R.color.report_start_text_color))
        } else {
            binding.tvIgnition.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_analog_report_ignition,
                0,
                0,
                0
            )
            binding.tvIgnition.setTextColor(ContextCompat.getColor(mContext, R.color.report_stoppage_count))
        }
        binding.tvCurrentVal.text = item.currentVal
    }
}
