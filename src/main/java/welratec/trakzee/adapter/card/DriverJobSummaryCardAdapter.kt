/*
 * Fills one card per driver with job totals: completed, completed with and without issue, and
 * failed, plus distance, cost and alert count. Rows are handed to setFilterConsumer by driver
 * name.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayDriverJobSummaryReportCardItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.DriverJobSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class DriverJobSummaryCardAdapter :
    BaseRecyclerAdapter<DriverJobSummaryItem, LayDriverJobSummaryReportCardItemBinding>(
        inflate = LayDriverJobSummaryReportCardItemBinding::inflate
    ) {

    init {
        setFilterConsumer { it.driver }
    }

    override fun populateItem(
        binding: LayDriverJobSummaryReportCardItemBinding, item: DriverJobSummaryItem,
        position: Int
    ) {
        binding.tvJobName.text = item.driver
        // Counts go through toString because the text property takes a CharSequence, not a number.
        binding.tvJob.text = item.totalJobs.toString()
        binding.tvCompletedValue.text = item.completed.toString()
        binding.tvWithoutIssueValue.text = item.completedWithoutIssue.toString()
        binding.tvWithIssueValue.text = item.completedWithIssue.toString()
        binding.tvFailedValue.text = item.failed.toString()
        binding.tvDistanceValue.text = "${item.distance} ${item.distanceUnit.toDistanceUnit()}"
        // The currency symbol sits in parentheses before the cost, so a symbol of $ and a cost of
        // 1200 read as ($) 1200.
        binding.tvTotalCostValue.text = "(${item.currencyUnit.getCurrencySymbol()}) ${item.totalJobCost}"
        binding.tvAlerts.text = item.totalAlert.toString()
    }
}
