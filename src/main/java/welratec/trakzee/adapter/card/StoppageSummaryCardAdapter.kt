/*
 * Binds one stoppage summary record to each card of a recycler list, with the base adapter
 * inflating the layout and calling populateItem for each row. Views reached with a safe call may
 * be absent from the bound layout, and their text is then simply not set.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayStoppageSummaryCardItemBinding
import welratec.trakzee.models.StopSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class StoppageSummaryCardAdapter :
    BaseRecyclerAdapter<StopSummaryItem, LayStoppageSummaryCardItemBinding>(
        LayStoppageSummaryCardItemBinding::inflate
    ) {
    init {
        // Supplies each item's vehicle number as the value the base adapter's filter reads.
        setFilterConsumer { it.vehicleNumber }
    }

    override fun populateItem(
        binding: LayStoppageSummaryCardItemBinding,
        item: StopSummaryItem,
        position: Int
    ) {
        binding.tvVehicleNumber.text = item.vehicleNumber
        binding.tvStoppageCount?.text = "${item.totalstop} ${context.getString(R.string.stops)}"
        binding.tvStop?.text = "${item.stoptime} ${context.getString(R.string.hrs)}"
        binding.tvAlert.text = "${item.alert} ${context.getString(R.string.alert_s)}"
        binding.tvMaxStoppage?.text = "${item.maxStop} ${context.getString(R.string.hrs)}"

        binding.tvLocation?.text = item.maxStoppageAddress
        // The longest stoppage is shown as its start and end joined by " - ".
        binding.tvStartTime?.text = "${item.maxStoppageStartTime} - ${item.maxStoppageEndTime}"
    }
}
