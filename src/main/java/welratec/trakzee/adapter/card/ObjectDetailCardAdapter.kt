/*
 * Binds job summary rows for one object. populateItem copies distances, durations and checkpoint
 * counts into text views, colours the status badge by matching the status string, and shows a
 * playback icon only for jobs with alerts. Taps on that icon go to the optional
 * OnIconClickListener passed to the constructor, and filtering is keyed on jobName.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.LayObjectDetail2CardItemBinding
import welratec.trakzee.models.ObjectDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ObjectDetailCardAdapter(
        val mContext: Context,
        private val listener: OnIconClickListener?,
) :
        BaseRecyclerAdapter<ObjectDetailItem, LayObjectDetail2CardItemBinding>(
                LayObjectDetail2CardItemBinding::inflate
        ) {

    init {
        filterConsumer = object : FilterConsumer<ObjectDetailItem> {
            override fun apply(item: ObjectDetailItem) = item.jobName
        }
    }

    override fun populateItem(binding: LayObjectDetail2CardItemBinding, item: ObjectDetailItem, position: Int) {
        binding.tvStatus.text = item.status
        binding.tvDate.text = item.date
        binding.tvDistance.text = "${item.totalDistance} ${mContext.getString(R.string.km)}"
        binding.tvDuration.text = item.jobDuration
        binding.tvVisitedValue.text = item.totalCheckPoints.toString()
        binding.tvEarlyValue.text = item.earlyVisitedPoints.toString()
        binding.tvDelayValue.text = item.delayedVisitedPoints.toString()
        binding.tvDriverName.text = item.driver
        binding.tvAlerts.text = "${item.alerts} ${mContext.getString(R.string.alert_s)}"
        binding.tvOnJobValue.text = item.jobDistance.toString()
        binding.tvUnAuthorizedValue.text = item.unAuthorizedDistance.toString()
        binding.tvOnTimeValue.text = item.visitedPoints.toString()

        // Matching ignores case and needs the whole string, so "completed" takes this branch but
        // "Completed late" falls to the else styling.
        if (item.status.equals("Completed", true)) {
            binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                            mContext, R.color.colorJobSummaryStatus
                    )
            )
            binding.tvStatus.background = ContextCompat.getDrawable(
                    mContext, R.drawable.bg_job_summary_detail_report
            )
        } else if (item.status.equals("Completed with error", true)) {
            binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                            mContext, R.color.report_idle_time_color
                    )
            )
            binding.tvStatus.background = ContextCompat.getDrawable(
                    mContext, R.drawable.bg_object_summary_status_report
            )
        } else {
            binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                            mContext, R.color.report_analog_min_text_color
                    )
            )
            binding.tvStatus.background = ContextCompat.getDrawable(
                    mContext, R.drawable.bg_stopagge_title_report
                )
        }

        // Padding is applied after the background because assigning a background drawable can
        // replace a view's padding. The values are raw pixels, not dp.
        binding.tvStatus.setPadding(15, 15, 15, 15)

        // Hidden when alerts is zero or negative, and reset on every bind so recycled rows don't
        // keep the icon.
        if (item.alerts > 0)
            binding.ivPlayback.visibility = View.VISIBLE
        else
            binding.ivPlayback.visibility = View.GONE

        // The listener is attached on every bind, replacing the previous row's item; with a null
        // listener, taps do nothing.
        binding.ivPlayback.setOnClickListener { listener?.onPlayClick(item) }
    }

    /**
     * Callback for taps on the playback icon; it receives the row's ObjectDetailItem.
     */
    interface OnIconClickListener {
        fun onPlayClick(item: ObjectDetailItem)
    }
}
