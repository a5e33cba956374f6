/*
 * Binds one row per day of efficiency data, filtered by its date string. Date and efficiency are
 * shown as given, and working, travel, idle and stop times each get the R.string.hrs suffix after
 * a space.
 */
package welratec.trakzee.adapter.card

import android.content.Context

import welratec.trakzee.R
import welratec.trakzee.databinding.LayObjectEfficiencyDetailCardItemBinding
import welratec.trakzee.models.ObjectEfficiencyDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ObjectEfficiencyDetailCardAdapter(val mContext: Context) :
    BaseRecyclerAdapter<ObjectEfficiencyDetailItem, LayObjectEfficiencyDetailCardItemBinding>(
        LayObjectEfficiencyDetailCardItemBinding::inflate
    ) {

    init {
        filterConsumer = object : FilterConsumer<ObjectEfficiencyDetailItem> {
            override fun apply(item: ObjectEfficiencyDetailItem) = item.date
        }
    }

    override fun populateItem(binding: LayObjectEfficiencyDetailCardItemBinding, item: ObjectEfficiencyDetailItem, position: Int) {
        binding.tvStartDate.text = item.date
        // The times are shown unconverted, e.g. workingTime 7.5 renders as "7.5 " plus the hrs
        // text, so any rounding or formatting must come from the item.
        binding.tvTimeDuration.text = "${item.workingTime} ${mContext.getString(R.string.hrs)}"
        binding.tvEfficiency.text = item.efficiency
        binding.tvRunning.text = "${item.travelTime} ${mContext.getString(R.string.hrs)}"
        binding.tvIdle.text = "${item.idleTime} ${mContext.getString(R.string.hrs)}"
        binding.tvStop.text = "${item.stopTime} ${mContext.getString(R.string.hrs)}"
    }
}
