/*
 * Binds each object job summary row of a recycled list. The base adapter inflates the card through
 * the supplied inflate reference, populateItem writes the item's counts, distance, cost and alert
 * total into it as text, and init sets the object name as the filter key when the adapter is
 * constructed.
 */
package welratec.trakzee.adapter.card

import android.annotation.SuppressLint
import welratec.trakzee.databinding.LayObjectJobSummaryReportCardItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.ObjectJobSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ObjectJobSummaryCardAdapter : BaseRecyclerAdapter<ObjectJobSummaryItem, LayObjectJobSummaryReportCardItemBinding>(LayObjectJobSummaryReportCardItemBinding::inflate) {

    init {
        // Items are filtered by their object name
        setFilterConsumer(object : FilterConsumer<ObjectJobSummaryItem> {
            override fun apply(item: ObjectJobSummaryItem) = item.objectName

        })
    }

    /**
     * Suppresses the lint warning about text built from string templates, which the distance and
     * cost lines below use.
     */
    @SuppressLint("SetTextI18n")
    override fun populateItem(
        binding: LayObjectJobSummaryReportCardItemBinding,
        item: ObjectJobSummaryItem,
        position: Int
    ) {
        binding.tvJobName.text = item.objectName
        binding.tvJob.text = item.totalJobs.toString()
        binding.tvCompletedValue.text = item.completed.toString()
        binding.tvWithoutIssueValue.text = item.completedWithoutIssue.toString()
        binding.tvWithIssueValue.text = item.completedWithIssue.toString()
        binding.tvFailedValue.text = item.failed.toString()
        // The label comes from toDistanceUnit on the item's raw unit field, so a distance of 12.5
        // shows as "12.5", a space, then that label.
        binding.tvDistanceValue.text = "${item.distance} ${item.distanceUnit.toDistanceUnit()}"
        binding.tvTotalCostValue.text =
            "(${item.currencyUnit.getCurrencySymbol()}) ${item.totalJobCost}"
        binding.tvAlerts.text = item.totalAlert.toString()
    }
}
