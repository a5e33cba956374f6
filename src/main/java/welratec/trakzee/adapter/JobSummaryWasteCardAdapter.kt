/*
 * Binds each JobSummaryWasteItem to a summary card that shows the job name, three outcome counts
 * and the total, and lets the base adapter's filter match items by job name.
 */
package welratec.trakzee.adapter

import welratec.trakzee.databinding.LayJobSummaryCardItemBinding
import welratec.trakzee.models.JobSummaryWasteItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class JobSummaryWasteCardAdapter : BaseRecyclerAdapter<JobSummaryWasteItem, LayJobSummaryCardItemBinding>
    (LayJobSummaryCardItemBinding::inflate) {

    init {
        // The filter consumer supplies the text each item is matched against, here only jobName.
        setFilterConsumer(object : FilterConsumer<JobSummaryWasteItem> {
            override fun apply(item: JobSummaryWasteItem): String {
                return item.jobName
            }
        })
    }

    override fun populateItem(binding: LayJobSummaryCardItemBinding, item: JobSummaryWasteItem, position: Int) {
        binding.apply {
            tvJobName.text = item.jobName
            tvCompletedValue.text = item.completedWithoutIssue.toString()
            tvFailedValue.text = item.failed.toString()
            // The error cell shows completedWithIssue, while the completed cell shows
            // completedWithoutIssue.
            tvErrorValue.text = item.completedWithIssue.toString()
            // totalJobs is assigned as is, with no toString conversion like the other counts.
            tvTotalJobs.text = item.totalJobs
        }
    }

}
