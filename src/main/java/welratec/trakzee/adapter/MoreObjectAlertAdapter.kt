/*
 * Draws one horizontal progress bar per vehicle, filled to that vehicle's share of a shared total.
 * The caller sets `total` and `widgetId` before rows bind. `widgetId` chooses the progress
 * drawable, so one adapter serves several dashboard widgets.
 */
package welratec.trakzee.adapter

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

import welratec.trakzee.R
import welratec.trakzee.databinding.LayObjectWithMoreAlertItemBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.MoreObjectAlertItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class MoreObjectAlertAdapter : BaseRecyclerAdapter<MoreObjectAlertItem, LayObjectWithMoreAlertItemBinding>(LayObjectWithMoreAlertItemBinding::inflate){

    /**
     * Denominator for every row's percentage; it must be set before binding, or all bars show 0.
     */
    var total : Double = 0.0
    /**
     * Picks the bar style in `getWidgetBackgroundDrawable`; any id not listed there gets the
     * default chart drawable.
     */
    var widgetId = 18

    override fun populateItem(
        binding: LayObjectWithMoreAlertItemBinding,
        item: MoreObjectAlertItem,
        position: Int
    ) {
        binding.tvVehicleName.text = item.vehicleName
        // `toInt` truncates, so 12.9 is shown as 12.
        binding.tvValue.text = item.value.toInt().toString()
        binding.progressbar.progressDrawable = getWidgetBackgroundDrawable(widgetId)
        // With a zero total, the division gives NaN and `roundToInt` throws, so the bar is set to
        // 0 instead. Otherwise value 5 with total 20 gives 5/20*100 = 25.
        if (total == 0.0) {
            binding.progressbar.progress = 0
        } else binding.progressbar.progress =
            ((item.value / total) * 100).roundToInt()
    }

    // Maps a dashboard widget id to the progress bar drawable used for it
    private fun getWidgetBackgroundDrawable(name: Int): Drawable? {
        // Matches shared constants and literal widget ids; ids with no branch fall through to the
        // default horizontal chart.
        return when (name) {
            Constants.OBJECT_WITH_MORE_ALERTS -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_more_object_with_alert
            )
            17 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_device_object_with_alert
            )
            27 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_model_wise_device
            )
            39 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_device_vs_project
            )
            87 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_soc
            )
            42 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_cost_distribution
            )
            29 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_object_type
            )
            30 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_inactive_device
            )
            121 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_adas_event
            )
            122 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_dms_event
            )
            158 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_running
            )
            160 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_stop
            )
            // Both load widgets share one drawable.
            Constants.OBJECT_WITH_MAX_LOAD_WIDGET_ID, Constants.OBJECT_WITH_LEAST_LOAD_WIDGET_ID -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_horizontal_load_chart
            )
            159 -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_horizontal_default_chart
            )
            else -> ContextCompat.getDrawable(
                context,
                R.drawable.progress_horizontal_default_chart
            )
        }
    }
}
