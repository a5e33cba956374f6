/*
 * Binds job summary items to report cards showing totals of jobs, completed, completed with and
 * without issue, failed, approximate distance, total cost, alerts, total expense and job number.
 * The init block gives the base adapter each item's job name as filter text. A preview tap passes
 * the bound item to the optional listener.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayJobSummaryReportCardItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.JobSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class JobSummaryCardAdapter(
    private val listener: OnPreviewClickListener?
) : BaseRecyclerAdapter<JobSummaryItem, LayJobSummaryReportCardItemBinding>(
    LayJobSummaryReportCardItemBinding::inflate
) {
    init {
        setFilterConsumer(object : FilterConsumer<JobSummaryItem> {
            override fun apply(item: JobSummaryItem): String = item.jobName
        })
    }

    override fun populateItem(binding: LayJobSummaryReportCardItemBinding, item: JobSummaryItem, position: Int) {
        binding.tvJobName.text = item.jobName
        binding.tvJob.text = item.totalJobs.toString()
        binding.tvCompletedValue.text = item.completed.toString()
        binding.tvWithoutIssueValue.text = item.completedWithoutIssue.toString()
        binding.tvWithIssueValue.text = item.completedWithIssue.toString()
        binding.tvFailedValue.text = item.failed.toString()
        binding.tvApproxDistanceValue.text = item.approxDistance.toString() +" "+item.distanceUnit.toDistanceUnit()
        // Both money lines put the currency symbol in parentheses before the value, so a symbol S
        // and a cost of 250 give "(S) 250".
        binding.tvTotalCostValue.text = "(${item.currencyUnit.getCurrencySymbol()}) " + item.totalJobCost
        binding.tvAlerts.text = item.totalAlert.toString()
        binding.tvTotalExpenseValue.text = "(${item.currencyUnit.getCurrencySymbol()}) " + item.totalExpense
        binding.tvJobId.text = item.jobNo
        // The listener is set again on every bind so the tap reports the item now shown. With a
        // null listener, a tap does nothing.
        binding.layoutPreview.setOnClickListener {
            listener?.onPreviewClick(item)
        }
    }

    interface OnPreviewClickListener {
        fun onPreviewClick(item: JobSummaryItem)
    }
}
