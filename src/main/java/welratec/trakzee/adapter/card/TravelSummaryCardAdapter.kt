/*
 * Shows travel-and-stop summary items as cards. populateItem parses the four "hh:mm" durations
 * into minutes and turns each into a whole-number percentage of their sum to drive four progress
 * bars. It then fills the vehicle, driver, duration, speed, distance and location texts. Start and
 * end odometer readings are split into digits, one per fixed text view, by two parallel helpers.
 * The init block gives the base adapter a filter consumer keyed on vehicle number.
 */
package welratec.trakzee.adapter.card

import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTravelSummaryCardItemBinding
import welratec.trakzee.models.TravelAndStopSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TravelSummaryCardAdapter : BaseRecyclerAdapter<TravelAndStopSummaryItem, LayTravelSummaryCardItemBinding>(
    LayTravelSummaryCardItemBinding::inflate
) {
    init {
        setFilterConsumer(object : FilterConsumer<TravelAndStopSummaryItem> {
            override fun apply(item: TravelAndStopSummaryItem): String = item.vehicleNumber
        })
    }

    override fun populateItem(
        binding: LayTravelSummaryCardItemBinding,
        item: TravelAndStopSummaryItem,
        position: Int
    ) {
        // Unparseable durations count as 0 minutes, so one bad field shrinks the total instead of
        // stopping the bind.
        val durationRunning = convertDurationIntoMinute(item.runningTime)
        val durationStop = convertDurationIntoMinute(item.stopTime)
        val durationIdle = convertDurationIntoMinute(item.idelTime)
        val durationInactive = convertDurationIntoMinute(item.inactiveTime)
        val totalDuration = durationRunning+durationStop+durationIdle+durationInactive

        // Float division, then truncation: running 01:30 (90) and stop 00:30 (30) give a total of
        // 120, so 75 and 25. Three equal parts give 33 each, so the bars need not add up to 100.
        // If every duration is 0, then 0f/0f is NaN, and NaN.toInt() is 0, so all bars show 0.
        val percentRunning = (durationRunning / totalDuration * 100).toInt()
        val percentStop = (durationStop / totalDuration * 100).toInt()
        val percentIdel = (durationIdle / totalDuration * 100).toInt()
        val percentInactive = (durationInactive / totalDuration * 100).toInt()

        binding.progressbarRunning.progress = percentRunning
        binding.progressbarStop.progress = percentStop
        binding.progressbarIdle.progress = percentIdel
        binding.progressbarInactive.progress = percentInactive

        // Each bar gets its own state drawable on every bind, so a recycled view always shows the
        // right colour for its bar.
        binding.progressbarRunning.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_running)
        binding.progressbarStop.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_stop)
        binding.progressbarIdle.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_idle)
        binding.progressbarInactive.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_inactive)

        binding.tvVehicleNo.text = item.vehicleNumber
        binding.tvDriverName.text = item.driverName

        // The raw duration strings are shown as they are, with the hours label added; only the
        // bars use the parsed minutes.
        binding.tvRunningDuration.text = "${item.runningTime} ${context.getString(R.string.hrs)}"
        binding.tvStopDuration.text = "${item.stopTime} ${context.getString(R.string.hrs)}"
        binding.tvIdleDuration.text = "${item.idelTime} ${context.getString(R.string.hrs)}"
        binding.tvInactiveDuration.text = "${item.inactiveTime} ${context.getString(R.string.hrs)}"

        binding.tvAvgSpeedValue.text = item.avgSpeed
        binding.tvMaxSpeedValue.text = item.maxSpeed

        binding.tvTotalTravelDistanceValue.text = item.runningDistance.toString()
        binding.tvTotalTravelDistanceLabel.text = item.distanceUnit

        binding.tvStartLocation.text = item.startLocation
        binding.tvEndLocation.text = item.endLocation

        // The readings are converted to Long because the digit helpers work on whole numbers.
        setStartOdometerData(item.startOdometer.toLong(),binding)
        setEndOdometerData(item.stopOdometer.toLong(),binding)
    }

    // Converts an "hh:mm" duration into minutes; returns 0 if it can't be parsed.
    private fun convertDurationIntoMinute(duration: String):Float{
        var durationMinute: Float = 0.0f
        try{
            val splitDurationByColon = duration.split(":")
            for(item in splitDurationByColon){
                // Only the first two parts are used: "1:5" gives 65 and "2:05:30" gives 125. Input
                // with no colon fails on index 1.
                durationMinute = (splitDurationByColon[0].toFloat() * 60)+splitDurationByColon[1].toFloat()
            }
        }
        catch (e: java.lang.Exception){
            e.printStackTrace()
        }

        return durationMinute
    }

    // Digits are collected least significant first and shown from the rightmost view.
    private fun setStartOdometerData(startOdometer: Long, binding: LayTravelSummaryCardItemBinding){
        // All seven views are reset to "0" first. This gives short readings leading zeros and
        // clears digits left from the item a recycled view last showed.
        binding.tvStartValueSeven.text = "0"
        binding.tvStartValueSix.text = "0"
        binding.tvStartValueFive.text = "0"
        binding.tvStartValueFour.text = "0"
        binding.tvStartValueThree.text = "0"
        binding.tvStartValueTwo.text = "0"
        binding.tvStartValueOne.text = "0"

        val startOdometerAry = ArrayList<String>()
        var startOdometerTmp = startOdometer
        // A reading of zero or less leaves the list empty, so the card shows seven zeros.
        while (startOdometerTmp > 0) {
            val lastDigit = (startOdometerTmp % 10).toString()
            startOdometerAry.add(lastDigit)
            startOdometerTmp /= 10
        }
        // Example: 4052 gives [2,5,0,4], so Seven=2, Six=5, Five=0 and Four=4, and the card reads
        // 0004052. Indices above 6 match no branch, so 12345678 shows 2345678.
        startOdometerAry.forEachIndexed { index, digit ->
            when(index){
                0 ->{
                    binding.tvStartValueSeven.text = digit
                }
                1 ->{
                    binding.tvStartValueSix.text = digit
                }
                2 ->{
                    binding.tvStartValueFive.text = digit
                }
                3 ->{
                    binding.tvStartValueFour.text = digit
                }
                4 ->{
                    binding.tvStartValueThree.text = digit
                }
                5 ->{
                    binding.tvStartValueTwo.text = digit
                }
                6 ->{
                    binding.tvStartValueOne.text = digit
                }
            }
        }
    }
    /**
     * Works like setStartOdometerData but writes to the end-value views. Its parameter receives
     * the stop odometer reading.
     */
    private fun setEndOdometerData(startOdometer: Long, binding: LayTravelSummaryCardItemBinding){
        binding.tvEndValueSeven.text = "0"
        binding.tvEndValueSix.text = "0"
        binding.tvEndValueFive.text = "0"
        binding.tvEndValueFour.text = "0"
        binding.tvEndValueThree.text = "0"
        binding.tvEndValueTwo.text = "0"
        binding.tvEndValueOne.text = "0"

        val startOdometerAry = ArrayList<String>()
        var startOdometerTmp = startOdometer
        while (startOdometerTmp > 0) {
            val lastDigit = (startOdometerTmp % 10).toString()
            startOdometerAry.add(lastDigit)
            startOdometerTmp /= 10
        }
        startOdometerAry.forEachIndexed { index, digit ->
            when(index){
                0 ->{
                    binding.tvEndValueSeven.text = digit
                }
                1 ->{
                    binding.tvEndValueSix.text = digit
                }
                2 ->{
                    binding.tvEndValueFive.text = digit
                }
                3 ->{
                    binding.tvEndValueFour.text = digit
                }
                4 ->{
                    binding.tvEndValueThree.text = digit
                }
                5 ->{
                    binding.tvEndValueTwo.text = digit
                }
                6 ->{
                    binding.tvEndValueOne.text = digit
                }
            }
        }
    }


}
