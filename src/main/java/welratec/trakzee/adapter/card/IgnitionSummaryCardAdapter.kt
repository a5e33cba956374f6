/*
 * Lists per-vehicle ignition summaries as cards and lets the list be filtered by vehicle number.
 * The init block's filter consumer supplies the vehicle number as each item's filter key, and
 * populateItem fills the card fields.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayIgnitionCardItemBinding
import welratec.trakzee.models.IgnitionSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class IgnitionSummaryCardAdapter :
    BaseRecyclerAdapter<IgnitionSummaryItem, LayIgnitionCardItemBinding>(LayIgnitionCardItemBinding::inflate) {

    init {
        // The string returned here is the vehicle number used for filtering.
        filterConsumer = object : FilterConsumer<IgnitionSummaryItem> {
            override fun apply(item: IgnitionSummaryItem): String {
                return item.vehicleNo
            }
        }
    }

    override fun populateItem(
        binding: LayIgnitionCardItemBinding,
        item: IgnitionSummaryItem,
        position: Int
    ) {
        binding.run {
            tvVehicleNumber.text = item.vehicleNo
            // The duration and count fields get localized "hrs" or "time(s)" suffixes, and the
            // driver name is shown as given.
            tvIgnitionStart.text = "${item.onDuration} ${context.getString(R.string.hrs)}"
            tvIgnitionEnd.text = "${item.offDuration} ${context.getString(R.string.hrs)}"
            tvNoOfTimes.text = "${item.onTimes} ${context.getString(R.string.time_s)}"
            tvNoOfTimesEnd.text = "${item.offTimes} ${context.getString(R.string.time_s)}"
            tvRunning.text = "${item.running} ${context.getString(R.string.hrs)}"
            tvIdle.text = "${item.idle} ${context.getString(R.string.hrs)}"
            tvDriver.text = item.driver
        }
    }
}
