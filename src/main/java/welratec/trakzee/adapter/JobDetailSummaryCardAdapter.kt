/*
 * Fills one card per job summary item on top of BaseRecyclerAdapter, which inflates
 * LayJobDetailCardBinding through the passed function reference. The init block gives the base
 * adapter item.vehicle as each item's filter string. populateItem writes the text fields, sets the
 * progress bar from the percentage string and styles the status badge by status text.
 */
package welratec.trakzee.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobDetailCardBinding
import welratec.trakzee.models.JobDetailSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class JobDetailSummaryCardAdapter(val mContext: Context) : BaseRecyclerAdapter<JobDetailSummaryItem, LayJobDetailCardBinding>(
    LayJobDetailCardBinding::inflate
) {

    init {
        // The consumer returns the vehicle string, so the base adapter's filtering works on that
        // value per item.
        setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<JobDetailSummaryItem> {
            override fun apply(item: JobDetailSummaryItem): String {
                return item.vehicle
            }
        })
    }

    override fun populateItem(binding: LayJobDetailCardBinding, item: JobDetailSummaryItem, position: Int) {
        binding?.run {
            tvStatus.setText(item.status)
            tvDate.setText(item.jobDuration)
            tvActualRunning.setText(item.actualStartTime)
            tvActualStop.setText(item.actualEndTime)
            tvRunning.setText(item.plannedStartTime)
            tvStop.setText(item.plannedEndTime)
            tvTotalValue.setText(item.alerts.toString())
            tvVisitedValue.setText(item.visitedPoints.toString())
            tvMissedValue.setText(item.missedPoints.toString())
            // Strips a trailing "%" before parsing, e.g. "75%" becomes 75 for progress. A value
            // without the sign, such as "40", is parsed directly.
            seekBar2.progress = item.checkpointsCompleteStatus.removeSuffix("%").toInt()
            tvCompletedPercent.setText(item.checkpointsCompleteStatus)
            // The distance gets a "km - " suffix, so with jobDistance 12 and distanceCompleted "5
            // km" the two views read "12km - " then "5 km".
            tvDistance.setText("${item.jobDistance}km - ")
            tvDistanceCOmpleted.setText(item.distanceCompleted)
            tvEarlyValue.setText(item.earlyVisitedPoints.toString())
            tvDelayValue.setText(item.delayedVisitedPoints.toString())
            tvOnTimeValue.setText(item.onTimeVisitedPoints.toString())


            // The comparison ignores case, so "completed" matches here. "Completed with error" is
            // not equal to "Completed", so it reaches the next branch, and any other status gets
            // the third style.
            if (item.status.equals("Completed", true)) {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorJobSummaryStatus))
                tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.bg_job_summary_detail_report)
            } else if (item.status.equals("Completed with error", true)) {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.report_idle_time_color))
                tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.bg_object_summary_status_report)

            } else {
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.report_analog_min_text_color))
                tvStatus.background = ContextCompat.getDrawable(mContext, R.drawable.bg_stopagge_title_report)
            }
            // Disabling the seek bar keeps it display-only, so the user cannot drag the progress.
            seekBar2.isEnabled = false



            // Setting a background drawable can replace a view's padding with the drawable's own,
            // so padding is applied after it. The values are pixels, not dp.
            tvStatus.setPadding(15, 15, 15, 15)



        }
    }
}
