/*
 * Fills a summary card for each ObjectSummaryItem and filters by vehicle name. Distance gets the
 * km label and alert count gets its suffix. Numeric counts are turned into text through string
 * templates. The failed value is assigned directly because it is already text.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayObjectSummaryCardItemBinding
import welratec.trakzee.models.ObjectSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ObjectSummaryCardAdapter : BaseRecyclerAdapter<ObjectSummaryItem, LayObjectSummaryCardItemBinding>(LayObjectSummaryCardItemBinding::inflate) {
    init {
        filterConsumer = object : FilterConsumer<ObjectSummaryItem> {
            override fun apply(item: ObjectSummaryItem) = item.vehicle
        }
    }

    override fun populateItem(binding: LayObjectSummaryCardItemBinding, item: ObjectSummaryItem, position: Int) {
        binding.tvTotalDistance.text = "${item.totalDistance} ${context.getString(R.string.km)}"
        binding.tvVehicleName.text = item.vehicle
        binding.tvTotalJobs.text = "${item.totalJobs}"
        binding.tvCompletedValue.text = "${item.completedWithoutIssue}"
        binding.tvFailedValue.text = item.failed
        binding.tvErrorValue.text = "${item.completedWithIssue}"
        binding.tvAlerts.text = "${item.totalAlerts} ${context.getString(R.string.alert_s)}"
    }
}
