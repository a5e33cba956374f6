/*
 * Fills a trip summary card with a vehicle's trip, speed, duration, ignition and temperature
 * figures, then sizes four progress bars from the running, stop, idle and inactive durations. The
 * base adapter inflates the layout and calls populateItem for each row, and filtering reads the
 * vehicle field. The Utility helper converts each duration string to minutes, so that each bar can
 * show its share of the summed time.
 */
package welratec.trakzee.adapter.card

import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTemperatureTripSummaryCardItemBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.TemperatureTripSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TemperatureTripSummaryCardAdapter :
    BaseRecyclerAdapter<TemperatureTripSummaryItem, LayTemperatureTripSummaryCardItemBinding>(
        LayTemperatureTripSummaryCardItemBinding::inflate
    ) {
    init {
        // The vehicle string is the value the base adapter's filter reads from each item.
        setFilterConsumer { it.vehicle }
    }

    override fun populateItem(
        binding: LayTemperatureTripSummaryCardItemBinding,
        item: TemperatureTripSummaryItem,
        position: Int
    ) {
        binding.tvVehicleNumber.text = item.vehicle;
        binding.tvTripLabel.text = context.getString(R.string.trips);
        // The trailing space separates the count from the trips label in the neighbouring view.
        binding.tvTripCount.text = item.noOfTrip.toString() + " ";
        binding.tvDriverName.text = item.driverName;
        binding.tvDistance.text = item.getDistance() + " " + item.distanceUnit;
        binding.tvAlert.text = "${item.alerts} ${context.getString(R.string.alert_s)}";
        binding.tvAvgSpeed.text = "${item.avg} ${item.spedUnit}"
        binding.tvMaxSpeed.text = "${item.max} ${item.spedUnit}"
        binding.tvRunningDuration.text = "${item.runningTime} ${context.getString(R.string.hrs)}"
        binding.tvStopDuration.text = "${item.stopTime} ${context.getString(R.string.hrs)}"
        binding.tvIdleDuration.text = "${item.idleTime} ${context.getString(R.string.hrs)}"
        // Inactive time is not taken from the item: it is always shown as "00:00" and fed as the
        // same string into the bar calculation below.
        binding.tvInactiveDuration.text = "00:00 ${context.getString(R.string.hrs)}"
        binding.tvIgnitionStartLocation.text = item.firstIgnitionOn
        binding.tvIgnitionEndLocation.text = item.lastIgnitionOff
        binding.tvIgnitionStart.text = item.firstIgnitionTime
        binding.tvIgnitionEnd.text = item.lastIgnitionTime

        binding.tvMin.text = item.minTemp.toString()
        binding.tvMax.text = item.maxTemp.toString()
        binding.tvAvg.text = item.avgTemp.toString()

        // The running, stop and idle strings go through the same minute conversion, so all four
        // bars are measured in one unit before they are summed.
        val utility = Utility(context)
        val timeRunning = utility.convertDurationIntoMinute(item.runningTime)
        val timeStop = utility.convertDurationIntoMinute(item.stopTime)
        val timeIdle = utility.convertDurationIntoMinute(item.idleTime)
        val timeInactive = utility.convertDurationIntoMinute("00:00")
        val totalTime = timeRunning + timeStop + timeIdle + timeInactive
        // Each bar's progress is its duration divided by the summed total, scaled by 100 and
        // truncated by toInt, so the four values need not add up to exactly 100.
        binding.progressbarRunning.progress = ((timeRunning / totalTime) * 100).toInt()
        binding.progressbarStop.progress = ((timeStop / totalTime) * 100).toInt()
        binding.progressbarIdle.progress = ((timeIdle / totalTime) * 100).toInt()
        binding.progressbarInactive.progress = ((timeInactive / totalTime) * 100).toInt()
        // Every bind sets each bar's drawable again from its own resource, one per duration kind,
        // after its progress value is set.
        binding.progressbarRunning.progressDrawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.progress_travel_summary_card_detail_running
            )
        binding.progressbarStop.progressDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.progress_travel_summary_card_detail_stop
        )
        binding.progressbarIdle.progressDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.progress_travel_summary_card_detail_idle
        )
        binding.progressbarInactive.progressDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.progress_travel_summary_card_detail_inactive
        )
    }
}
