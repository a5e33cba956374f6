/*
 * Fills job fuel summary cards with job counts, distance, costs and fuel figures, formatting units
 * through extension converters and prefixing currency amounts with a symbol lookup. The filter
 * consumer supplies jobName as each item's filter value. Tapping the preview area hands the bound
 * item to the optional listener; with a null listener the tap does nothing.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayJobFuelSummaryReportCardItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extension.toFuelUnit
import welratec.trakzee.models.JobFuelSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class JobFuelSummaryCardAdapter(
    private val listener: OnPreviewClickListener?,
) : BaseRecyclerAdapter<JobFuelSummaryItem, LayJobFuelSummaryReportCardItemBinding>(
    LayJobFuelSummaryReportCardItemBinding::inflate
) {
    init {
        this.setFilterConsumer(object : FilterConsumer<JobFuelSummaryItem> {
            override fun apply(item: JobFuelSummaryItem) = item.jobName
        })
    }

    override fun populateItem(binding: LayJobFuelSummaryReportCardItemBinding, item: JobFuelSummaryItem, position : Int) {
        binding.tvJobName.text = item.jobName
        binding.tvJob.text = item.totalJobs.toString()
        binding.tvCompletedValue.text = item.completed.toString()
        binding.tvWithoutIssueValue.text = item.completedWithoutIssue.toString()
        binding.tvWithIssueValue.text = item.completedWithIssue.toString()
        binding.tvFailedValue.text = item.failed.toString()
        binding.tvApproxDistanceValue.text = "${item.approxDistance} ${item.distanceUnit.toDistanceUnit()}"
        // Cost fields show the symbol in parentheses before the amount, as "(symbol) amount",
        // while fuel fields put the unit after the value with no space, as "value(unit)".
        binding.tvTotalCostValue.text = "(${item.currencyUnit.getCurrencySymbol()}) ${item.totalJobCost}"
        binding.tvAlerts.text = item.totalAlert.toString()
        binding.tvEstimated.text = "${item.estFuelConsumption}(${item.fuelUnit.toFuelUnit()})"
        binding.tvApprox.text = "${item.approxActualFuelConsumption}(${item.fuelUnit.toFuelUnit()})"
        binding.tvFuelCost.text = "(${item.currencyUnit.getCurrencySymbol()}) ${item.estFuelCost}"
        binding.tvTotalExpenseValue.text = "(${item.currencyUnit.getCurrencySymbol()}) ${item.totalExpense}"
        binding.tvJobId.text = item.jobNo

        // The listener is reset on each bind and captures the current item, so a recycled card
        // reports the item it now shows.
        binding.layoutPreview.setOnClickListener {
            listener?.onPreviewClick(item)
        }
    }

    /**
     * Implemented by the screen hosting the list to react to a preview tap on a card.
     */
    interface OnPreviewClickListener {
        fun onPreviewClick(item: JobFuelSummaryItem)
    }
}
