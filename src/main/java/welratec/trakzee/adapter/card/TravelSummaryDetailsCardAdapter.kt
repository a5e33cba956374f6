/*
 * Binds one TravelDetailItem per recycler row into a card with four duration bars, start and end
 * date and time, distance, speeds, locations and two seven-digit odometer readouts. populateItem
 * does all the work. It parses the four duration strings with convertDurationIntoMinute and sizes
 * each bar by its share of their sum. Then it copies text fields from the item, splits the
 * ignition strings into date and time, and passes both odometer values to the digit-splitting
 * binding extensions. Nothing is kept between calls, so each bind rewrites the views from the
 * current item.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.LayTravelSummaryCardDetailsItemBinding
import welratec.trakzee.models.TravelDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * mContext comes from the caller and is used only for the hrs string; the drawables are loaded
 * with the inherited context instead.
 */
class TravelSummaryDetailsCardAdapter(val mContext: Context) :
    BaseRecyclerAdapter<TravelDetailItem, LayTravelSummaryCardDetailsItemBinding>(LayTravelSummaryCardDetailsItemBinding::inflate) {
    override fun populateItem(
        binding: LayTravelSummaryCardDetailsItemBinding,
        item: TravelDetailItem,
        position: Int
    ) {
        val runingTime = convertDurationIntoMinute(item.runningtime)
        val stopTime = convertDurationIntoMinute(item.stoptime)
        val idleTime = convertDurationIntoMinute(item.ideltime)
        val inactiveTime = convertDurationIntoMinute(item.inactivetime)
        // The sum is the denominator for all four bars. Example: running 3, stop 1, idle 0 and
        // inactive 0 give a total of 4 and bars of 75, 25, 0 and 0.
        val totalTime = (runingTime + stopTime + idleTime + inactiveTime)

        // Each bar is its value over the total, times 100, truncated by toInt(), so three equal
        // parts show 33 each. If every duration parses to 0, 0/0 is NaN and toInt() turns it into
        // 0, so every bar shows 0.
        binding.progressbarRunning.progress = ((runingTime / totalTime) * 100).toInt()
        binding.progressbarStop.progress = ((stopTime / totalTime) * 100).toInt()
        binding.progressbarIdle.progress = ((idleTime / totalTime) * 100).toInt()
        binding.progressbarInactive.progress = ((inactiveTime / totalTime) * 100).toInt()

        // Each bar gets its own drawable resource on every bind.
        binding.progressbarRunning.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_running)
        binding.progressbarStop.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_stop)
        binding.progressbarIdle.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_idle)
        binding.progressbarInactive.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_travel_summary_card_detail_inactive)

        binding.tvDriverName.text = item.driver

        try {
            // With limit = 2 the string is split only at the first space, so anything after it
            // stays in the time part. With no space the list has one element, and both date and
            // time show the whole string; an empty string leaves both empty.
            val splitIgnitionOn = item.ignitionOn.split(" ", limit = 2)
            val date = splitIgnitionOn.firstOrNull().orEmpty()
            val time = splitIgnitionOn.lastOrNull().orEmpty()

            binding.tvStartDate.text = date
            binding.tvStartTime.text = time
        } catch (e: Exception) {
            // A failure is only logged, and the start date and time views keep the text they held
            // before.
            e.printStackTrace()
        }

        try {
            val splitIgnitionOff = item.ignitionOff.split(" ", limit = 2)
            val date = splitIgnitionOff.firstOrNull().orEmpty()
            val time = splitIgnitionOff.lastOrNull().orEmpty()

            binding.tvEndDate.text = date
            binding.tvEndTime.text = time
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvTravelDistanceValue.text = item.getRunningdistance().toString()
        binding.tvTotalTravelDistanceLabel.text = item.distanceUnit

        // The raw duration strings are shown here with the hrs suffix; only the bars use the
        // parsed values.
        binding.tvRunningTotalDuration.text = "${item.runningtime} ${mContext.getString(R.string.hrs)}"
        binding.tvStopTotalDuration.text = "${item.stoptime} ${mContext.getString(R.string.hrs)}"
        binding.tvIdleTotalDuration.text = "${item.ideltime} ${mContext.getString(R.string.hrs)}"
        binding.tvInactiveTotalDuration.text = "${item.inactivetime} ${mContext.getString(R.string.hrs)}"

        binding.tvAvgTotalSpeedValue.text = "${item.getAvgspeed()} ${item.speedUnit}"
        binding.tvMaxTotalSpeedValue.text = "${item.getMaxspeed()} ${item.speedUnit}"

        binding.tvDriverName.text = item.driver
        binding.tvStartLocation.text = item.startLocation
        binding.tvEndLocation.text = item.endLocation

        // A reading of zero or below yields no digits, so all seven boxes show 0.
        binding.setStartOdometerData(item.startOdometer.toLong())
        binding.setEndOdometerData(item.endOdometer.toLong())
    }

    /**
     * Reads the first ':'-separated token as hours, multiplied by 60, and the second as minutes,
     * and adds both into result. Input with no ':' or a non-numeric part throws inside the try.
     * The error is logged and the total reached so far is returned, which is 0 if the first step
     * failed.
     */
    private fun convertDurationIntoMinute(duration: String): Float {
        var result = 0.0f

        try {
            val tokens: Array<String> = duration.split(":").toTypedArray()
            for (i in tokens.indices) {
                val hours = tokens[0].toFloat() * 60
                val minutes = tokens[1].toFloat()

                result += hours + minutes
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Splits the reading into decimal digits, least significant first. Index 0 goes to the
     * rightmost view (Seven). Example: 1234 gives [4,3,2,1], so Seven=4, Six=3, Five=2, Four=1.
     * Views not reached by the reading show 0, and digits beyond seven are dropped.
     */
    private fun LayTravelSummaryCardDetailsItemBinding.setStartOdometerData(odometer: Long) {
        val valueList = arrayListOf<String>()
        var travelDistance = odometer

        while (travelDistance > 0) {
            valueList.add((travelDistance % 10).toString())
            travelDistance /= 10
        }

        while (valueList.size < 7) valueList.add("0")
        valueList.forEachIndexed { index, value ->
            when (index) {
                0 -> tvStartValueSeven.text = value

                1 -> tvStartValueSix.text = value

                2 -> tvStartValueFive.text = value

                3 -> tvStartValueFour.text = value

                4 -> tvStartValueThree.text = value

                5 -> tvStartValueTwo.text = value

                6 -> tvStartValueOne.text = value

            }
        }
    }

    /**
     * Uses the same digit split and zero padding as setStartOdometerData but writes to the tvEnd
     * views: index 0 goes to tvEndValueSeven and index 6 to tvEndValueOne. Digits past the seventh
     * match no branch and are dropped.
     */
    private fun LayTravelSummaryCardDetailsItemBinding.setEndOdometerData(odometer: Long) {
        val valueList = arrayListOf<String>()
        var travelDistance = odometer

        while (travelDistance > 0) {
            valueList.add((travelDistance % 10).toString())
            travelDistance /= 10
        }

        while (valueList.size < 7) valueList.add("0")
        valueList.forEachIndexed { index, value ->
            when (index) {
                0 -> tvEndValueSeven.text = value

                1 -> tvEndValueSix.text = value

                2 -> tvEndValueFive.text = value

                3 -> tvEndValueFour.text = value

                4 -> tvEndValueThree.text = value

                5 -> tvEndValueTwo.text = value

                6 -> tvEndValueOne.text = value

            }
        }
    }
}
