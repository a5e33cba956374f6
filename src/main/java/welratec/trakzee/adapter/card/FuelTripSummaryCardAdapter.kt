/*
 * Fills one fuel trip summary card with vehicle, trip count, ignition times and places, distance,
 * speeds, alerts, fuel usage and cost, plus three progress bars giving the running, stop and idle
 * shares of their combined time. Durations are converted by a private helper rather than Utility.
 * Units come from the item itself. A tap on the playback icon passes the bound item to the
 * optional listener, and nothing happens when that listener is null.
 */
package welratec.trakzee.adapter.card

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.LayFuelTripSummaryCardItemBinding
import welratec.trakzee.masteradapter.TripFuelCostAdapter
import welratec.trakzee.models.FuelTripSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelTripSummaryCardAdapter(
    private val listener: TripFuelCostAdapter.OnIconClickListener?
) :
    BaseRecyclerAdapter<FuelTripSummaryItem, LayFuelTripSummaryCardItemBinding>(
        LayFuelTripSummaryCardItemBinding::inflate
    ) {

    /**
     * Rows are filtered on the vehicleNo text.
     */
    init {
        setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FuelTripSummaryItem> {
            override fun apply(item: FuelTripSummaryItem): String {
                return item.vehicleNo
            }
        })
    }


    override fun populateItem(
        binding: LayFuelTripSummaryCardItemBinding,
        item: FuelTripSummaryItem,
        position: Int
    ) {

        // Inactive time is left out, so shares are of running, stop and idle only. Example: 90, 30
        // and 30 give bars of 60, 20 and 20. An all-zero total gives NaN, which toInt turns into
        // 0.
        val running = convertDurationIntoMinute(item.running);
        val stop = convertDurationIntoMinute(item.stop);
        val idle = convertDurationIntoMinute(item.idle);
        val total: Float = running + stop + idle
        val runningProgress: Float = ((running / total) * 100)
        val stopProgress: Float = ((stop / total) * 100)
        val idleProgress: Float = ((idle / total) * 100)
        binding.progressbarRunning.progress = runningProgress.toInt()
        binding.progressbarStop.progress = stopProgress.toInt()
        binding.progressbarIdle.progress = idleProgress.toInt()

        binding.progressbarRunning.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_running)
        binding.progressbarStop.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_stop)
        binding.progressbarIdle.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_idle)


        binding.tvRunningDuration.text =
            item.running + " " + context.getString(R.string.hrs)
        binding.tvStopDuration.text =
            item.stop + " " + context.getString(R.string.hrs)
        binding.tvIdleDuration.text =
            item.idle + " " + context.getString(R.string.hrs)

        binding.tvIgnitionStart.text = item.firstIgnition
        binding.tvIgnitionEnd.text = item.lastIgnition

        binding.tvVehicleNumber.text = item.vehicleNo
        binding.tvTripLabel.text = context.getString(R.string.trips)
        binding.tvTripCount.text = item.noTrip.toString()

        // Distance, speed, fuel and cost show whatever unit strings the record carries. Only
        // durations, the trip label and the alert text use string resources.
        binding.tvDistance.text = item.distance + " " + item.distanceUnit
        binding.tvAlert.text = item.alert.toString() + " " + context.getString(R.string.alert_s)
        binding.tvAvgSpeed.text = item.avgSpeed.toString() + " " + item.spedUnit
        binding.tvMaxSpeed.text = item.maxSpeed.toString() + " " + item.spedUnit

        binding.tvUsageLabel.text = item.fuelUsage + " " + item.fuelUnit
        binding.tvCostLabel.text = item.fuelCost + " " + item.currencyUnit


        binding.tvIgnitionStartLocation.text = item.firstIgnitionOnLocation
        binding.tvIgnitionEndLocation.text = item.lastIgnitionOffLocation


        // Each bind replaces the click listener on this recycled view, so a tap always reports the
        // item currently shown.
        binding.ivPlayBack.setOnClickListener {
            listener?.onMapClick(item)
        }


    }

    /**
     * Splits on ":" and reads the first piece as hours and the second as minutes. If a piece is
     * missing or not a number, the exception is printed and the minutes summed so far are
     * returned, which is 0.0 when the first pass fails.
     */
    private fun convertDurationIntoMinute(duration: String): Float {
        var totalMinutes: Float = 0.0f
        try {
            val split: List<String> = duration.split(":")
            for (i in split.indices) {
                totalMinutes += split[0].toFloat() * 60 + split[1].toFloat()
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return totalMinutes
    }

}
