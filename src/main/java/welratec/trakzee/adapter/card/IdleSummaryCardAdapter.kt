/*
 * Fills a vehicle's idle summary card with idle count, total and maximum idle time, and the place
 * and time range of the longest idle, then adjusts the layout by the idle count. A zero count
 * hides the idle group and pins the idle icon to the bottom; otherwise that bottom constraint is
 * cleared and the group shown.
 */
package welratec.trakzee.adapter.card

import android.view.View

import welratec.trakzee.R
import welratec.trakzee.databinding.LayIdleSummaryCardItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.IdleSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class IdleSummaryCardAdapter :
    BaseRecyclerAdapter<IdleSummaryItem, LayIdleSummaryCardItemBinding>
        (LayIdleSummaryCardItemBinding::inflate) {

    init {
        filterConsumer = FilterConsumer { it -> it.vehicleNo }
    }

    override fun populateItem(
        binding: LayIdleSummaryCardItemBinding,
        item: IdleSummaryItem,
        position: Int,
    ) {
        binding.tvVehicleNumber.text = item.vehicleNo

        binding.tvIdleTime.text = item.totalNoOfIdle + " " + context.getString(R.string.idles)
        binding.tvIdleDuration.text = item.totalIdleTime + " " + context.getString(R.string.hrs)
        binding.tvMaxIdle.text = item.maxIdleTime + " " + context.getString(R.string.hrs)
        binding.tvIdleAddress.text = item.maxIdleAddress
        binding.tvMaxIdleStartTime.text = item.maxIdleStartTime + " - " + item.maxIdleEndTime

        // The count is text parsed here, so a value that is not a whole number, such as 2.5,
        // throws NumberFormatException.
        if (item.totalNoOfIdle.toInt() == 0) {
            binding.groupIdle.visibility = View.GONE
            KotlinConstraintSet {
                clones(binding.ConstraintSummery)
                // Pin the idle icon to the parent's bottom while the idle group is hidden
                bottomToBottomOf(margin(10.toPx.toInt()).and(binding.ivIdleTime.id), 0)
                appliesTo(binding.ConstraintSummery)
            }
        } else {
            // Both branches rewrite the constraints because a card view can be bound again for
            // another item and would otherwise keep the last layout.
            KotlinConstraintSet {
                clones(binding.ConstraintSummery)
                clear(binding.ivIdleTime.id, Constraints.BOTTOM)
                appliesTo(binding.ConstraintSummery)
            }
            binding.groupIdle.visibility = View.VISIBLE
        }
    }
}
