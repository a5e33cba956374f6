/*
 * Fills one card per digital port event, showing on and off times, locations, idle time, driver
 * and a port badge. The host sets port before rows bind. populateItem then picks the duration,
 * colours and badge background from the item's portStatus. The init block hands the base adapter a
 * selector on each event's duration.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayDigitalPortDetailCardItemBinding
import welratec.trakzee.models.DigitalPortDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class DigitalPortDetailCardAdapter(
    val mContext: Context
) :
    BaseRecyclerAdapter<DigitalPortDetailItem.Events, LayDigitalPortDetailCardItemBinding>(
        inflate = LayDigitalPortDetailCardItemBinding::inflate
    ) {
    /**
     * Label shown before the status in tvPort; if it is left empty, an OFF row reads " OFF" with a
     * leading space.
     */
    var port: String = ""

    init {
        setFilterConsumer { it.duration }
    }

    override fun populateItem(
        binding: LayDigitalPortDetailCardItemBinding, item: DigitalPortDetailItem.Events,
        position: Int
    ) {
        binding.tvStartTime.text = item.onTime
        binding.tvDuration.text = "${item.duration} ${mContext.getString(R.string.hrs)}"
        binding.tvStartLocation.text = item.onLocation
        binding.tvEndTime.text = item.offTime
        binding.tvEndLocation.text = item.offLocation
        binding.tvInactiveValue.text = "${item.inactiveTime} ${mContext.getString(R.string.hrs)}"
        binding.tvDriverName.text = item.driver
        // The comparison ignores case, so "off" and "Off" take this branch and any other status
        // takes the else branch. Both branches set colour, background and text, so a reused view
        // never keeps the previous row's styling. Each branch replaces the duration text with
        // offDuration or onDuration.
        if (item.portStatus.equals("OFF", true)) {
            binding.tvPort.setTextColor(ContextCompat.getColor(mContext, R.color.report_stoppage_count))
            binding.tvPort.background = ContextCompat.getDrawable(mContext, R.drawable.bg_port_off_report)
            binding.tvDuration.text = "${item.offDuration} ${mContext.getString(R.string.hrs)}"
            binding.tvDuration.setTextColor(ContextCompat.getColor(mContext, R.color.report_stoppage_count))
            binding.tvPort.text = "${port} ${item.portStatus}"

        } else {
            binding.tvDuration.text = "${item.onDuration} ${mContext.getString(R.string.hrs)}"
            binding.tvPort.setTextColor(ContextCompat.getColor(mContext, R.color.report_start_text_color))
            binding.tvPort.background = ContextCompat.getDrawable(mContext, R.drawable.bg_travel_start_time_report)
            binding.tvDuration.setTextColor(ContextCompat.getColor(mContext, R.color.report_start_text_color))
            binding.tvPort.text = "${port} ${item.portStatus}"
        }
    }
}
