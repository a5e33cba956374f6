/*
 * Fills one fuel fill/drain summary card with vehicle, fuel, distance and duration text, a two-bar
 * horizontal chart of drain against fill, and four progress bars showing each duration's share of
 * the total time. Vehicle number is registered as the filter text at construction. Duration
 * strings are converted to minutes by Utility before the shares are worked out.
 */
package welratec.trakzee.adapter.card

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.LayFuelRefillDrainSummaryCardBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelFillDrainSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelRefillDrainSummaryCardAdapter :
    BaseRecyclerAdapter<FuelFillDrainSummaryItem, LayFuelRefillDrainSummaryCardBinding>(
        LayFuelRefillDrainSummaryCardBinding::inflate
    ) {

    /**
     * The string returned here, the vehicle number, is what the base adapter's filter gets for
     * each item.
     */
    init {
        setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FuelFillDrainSummaryItem> {
            override fun apply(item: FuelFillDrainSummaryItem): String {
                return item.vehicleNumber
            }
        })
    }

    override fun populateItem(
        binding: LayFuelRefillDrainSummaryCardBinding,
        item: FuelFillDrainSummaryItem,
        position: Int
    ) {
        binding.tvVehicleNumber.text = item.vehicleNumber
        binding.tvFill.text = item.fill
        binding.tvDrain.text = item.drain
        // Distance is numeric and gets km appended; the durations are already-formatted strings
        // with hrs appended; fuel values get ltr plus a trailing period.
        binding.tvDistance.text = item.distance.toString() + " " + context.getString(R.string.km)

        binding.tvRunningTotalDuration.text =
            item.running + " " + context.getString(R.string.hrs)
        binding.tvStopTotalDuration.text =
            item.stop + " " + context.getString(R.string.hrs)
        binding.tvIdleTotalDuration.text =
            item.idle + " " + context.getString(R.string.hrs)
        binding.tvInactiveTotalDuration.text =
            item.inactive + " " + context.getString(R.string.hrs)
        binding.tvStartFuel.text = item.startFuelLiter + " " + context.getString(R.string.ltr) + "."
        binding.tvEndFuel.text = item.lastFuelLevel + " " + context.getString(R.string.ltr) + "."
        binding.tvTotalConsume.text =
            item.fuelConsumed.toString() + " " + context.getString(R.string.ltr) + "."
        binding.tvIdleConsume.text = item.idleConsumed.toString() + " " + context.getString(R.string.ltr) + "."
        binding.tvMileage.text = item.fuelMileage.toString()
        binding.tvMaxStoppage.text = item.maxStoppage + " " + context.getString(R.string.hrs)


        // Labels, colours and values are matched by index, so all three lists must keep the same
        // order, drain first and fill second, or bars get the wrong label or colour.
        val formatterArray = ArrayList<String>().apply {
            add(context.getString(R.string.drain))
            add(context.getString(R.string.fill))
        }

        val colors = java.util.ArrayList<Int>().apply {
            add(ContextCompat.getColor(context, R.color.report_stoppage_count))
            add(ContextCompat.getColor(context, R.color.report_start_text_color))
        }

        // toFloat throws NumberFormatException when drain or fill is not a plain number, which
        // stops this card from being bound.
        val list: ArrayList<Float> = arrayListOf()
        list.add(item.drain.toFloat())
        list.add(item.fill.toFloat())

        binding.inactiveChart.singleCurve = true
        binding.inactiveChart.formatterArray = formatterArray.toTypedArray()
        binding.inactiveChart.setBarChartColorsData(list, colors, isShowValue = true, isHorizontal = true)
        binding.inactiveChart.legend.isWordWrapEnabled = true


        val utility = Utility(context);
        val running =
            utility.convertDurationIntoMinute(item.running);
        val stop =
            utility.convertDurationIntoMinute(item.stop.toString());
        val idle =
            utility.convertDurationIntoMinute(item.idle);
        val inactive =
            utility.convertDurationIntoMinute(item.inactive.toString());
        val total: Float = running + stop + idle + inactive
        // Example: minutes of 120, 60, 60 and 60 give a total of 300 and shares of 40, 20, 20 and
        // 20. When every state is zero, 0/0 is NaN and NaN.toInt() is 0, so all bars are empty.
        val runningProgress: Float = ((running / total) * 100)
        val stopProgress: Float = ((stop / total) * 100)
        val idleProgress: Float = ((idle / total) * 100)
        val inactiveProgress: Float = ((inactive / total) * 100)

        // toInt truncates, so 33.3 becomes 33 and the four bars can add up to a little under 100.
        binding.progressbarRunning.progress = runningProgress.toInt()
        binding.progressbarStop.progress = stopProgress.toInt()
        binding.progressbarIdle.progress = idleProgress.toInt()
        binding.progressbarInactive.progress = inactiveProgress.toInt()

        binding.progressbarRunning.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_running)
        binding.progressbarStop.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_stop)
        binding.progressbarIdle.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_idle)
        binding.progressbarInactive.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_inactive)


    }


}
