/*
 * Binds job-status summary entries into widget rows. Each row shows its label and its count with a
 * rounded percentage, and the value text and icon are both tinted with the entry's own colour.
 */
package welratec.trakzee.adapter

import android.graphics.Color

import kotlin.math.roundToInt

import welratec.trakzee.databinding.LayWidgetJobStatusItemBinding
import welratec.trakzee.models.JobStatusItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class JobStatusWidgetAdapter() :
    BaseRecyclerAdapter<JobStatusItem.Data, LayWidgetJobStatusItemBinding>(LayWidgetJobStatusItemBinding::inflate) {

    override fun populateItem(binding: LayWidgetJobStatusItemBinding, item: JobStatusItem.Data, position: Int) {
        binding.apply {
            tvJobStatusLabel.text = item.label
            // roundToInt rounds to the nearest whole number, so a count of 7 with a percentage of
            // 33.6 reads "7 (34%) ".
            tvJobStatusValue.text = "${item.count} (${item.percentage.roundToInt()}%) "

            tvJobStatusValue.setTextColor(Color.parseColor(item.color))
            ivJobStatus.setColorFilter(Color.parseColor(item.color))
        }
    }
}
