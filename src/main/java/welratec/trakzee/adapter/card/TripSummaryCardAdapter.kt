/*
 * Binds each TripSummaryItem into a card showing vehicle, trip count, driver, distance, alerts,
 * speeds, four durations, first and last ignition details and four progress bars. The init block
 * gives the base adapter a FilterConsumer that returns the item's vehicleNo. populateItem sets the
 * text fields first. It then parses the four duration strings through Utility and sizes each bar
 * by its share of their sum.
 */
package welratec.trakzee.adapter.card

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.LayTripSummaryCardItemBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.TripSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TripSummaryCardAdapter : BaseRecyclerAdapter<TripSummaryItem, LayTripSummaryCardItemBinding>(
    LayTripSummaryCardItemBinding::inflate
) {

    init {
        // apply maps an item to its vehicleNo string, the only value this adapter hands to the
        // base adapter's filterConsumer.
        filterConsumer = object : FilterConsumer<TripSummaryItem> {
            override fun apply(item: TripSummaryItem) = item.vehicleNo
        }
    }

    override fun populateItem(
        binding: LayTripSummaryCardItemBinding,
        item: TripSummaryItem,
        position: Int
    ) {
        binding.tvVehicleNumber.text = item.vehicleNo

        binding.tvTripLabel.text =context.getString(R.string.trips)
        binding.tvTripCount.text = "${item.totalTrips} "

        binding.tvDriverName.text = item.driverName

        binding.tvDistance.text = "${item.getDistance()} ${item.distanceUnit}"

        binding.tvAlert.text = "${item.alerts} ${context.getString(R.string.alert_s)}"

        binding.tvAvgSpeed.text = "${item.avg} ${item.spedUnit}"
        binding.tvMaxSpeed.text = "${item.max} ${item.spedUnit}"

        binding.tvRunningDuration.text = "${item.runningTime} ${context.getString(R.string.hrs)}"
        binding.tvStopDuration.text = "${item.stopTime} ${context.getString(R.string.hrs)}"
        binding.tvIdleDuration.text = "${item.idleTime} ${context.getString(R.string.hrs)}"
        binding.tvInactiveDuration.text = "${item.inactiveTime} ${context.getString(R.string.hrs)}"

        binding.tvIgnitionStartLocation.text = item.firstIgnitionOn
        binding.tvIgnitionEndLocation.text = item.lastIgnitionOff

        binding.tvIgnitionStart.text = item.firstIgnitionTime
        binding.tvIgnitionEnd.text = item.lastIgnitionTime

        // A new Utility is built from the context on each bind; its convertDurationIntoMinute
        // parses the same strings that are shown as hrs above.
        val utility = Utility(context)
        val runingTime = utility.convertDurationIntoMinute(item.runningTime)
        val stopTime = utility.convertDurationIntoMinute(item.stopTime)
        val idleTime = utility.convertDurationIntoMinute(item.idleTime)
        val inactiveTime = utility.convertDurationIntoMinute(item.inactiveTime)
        val totalTime = (runingTime + stopTime + idleTime + inactiveTime)

        // Each bar is its value over the sum, times 100, truncated. Example: 1, 1, 1 and 0 give
        // 33, 33, 33 and 0, which add up to 99. A zero total gives NaN, and toInt() turns that
        // into 0.
        binding.progressbarRunning.progress = ((runingTime / totalTime) * 100).toInt()
        binding.progressbarStop.progress = ((stopTime / totalTime) * 100).toInt()
        binding.progressbarIdle.progress = ((idleTime / totalTime) * 100).toInt()
        binding.progressbarInactive.progress = ((inactiveTime / totalTime) * 100).toInt()

        // These four drawables are the same resources TravelSummaryDetailsCardAdapter uses, so
        // changing one changes the bars in both cards.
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
