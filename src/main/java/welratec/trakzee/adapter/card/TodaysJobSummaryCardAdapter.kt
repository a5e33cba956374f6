/*
 * Binds waste job summary cards showing planned and actual times, checkpoint counts, completion
 * and distance percentages, and early, delayed and on-time visit counts. A disabled seek bar shows
 * checkpoint completion as a progress bar only.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayTodaysJobSummaryCardItemBinding
import welratec.trakzee.models.TodaysJobWasteSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TodaysJobSummaryCardAdapter :
    BaseRecyclerAdapter<TodaysJobWasteSummaryItem, LayTodaysJobSummaryCardItemBinding>(
        LayTodaysJobSummaryCardItemBinding::inflate
    ) {

    init {
        // Items are keyed for the base adapter's filter by job name.
        setFilterConsumer {
            it.jobName
        }
    }

    override fun populateItem(
        binding: LayTodaysJobSummaryCardItemBinding,
        item: TodaysJobWasteSummaryItem,
        position: Int
    ) {
        binding.tvDriver.text = item.jobName
        binding.tvStatus.text = item.status
        binding.tvRunning.text = item.plannedStartTime
        binding.tvStop.text = item.plannedEndTime
        binding.tvActualRunning.text = item.actualStartTime
        binding.tvActualStop.text = item.actualEndTime
        binding.tvTotalValue.text = item.plannedCheckpoints.toString()
        binding.tvVisitedValue.text = item.totalCheckPoints.toString()
        binding.tvMissedValue.text = item.missedCheckpoints.toString()
        // checkpointsCompleteStatus must be an integer string. "80" sets progress to 80 and shows
        // "80%", while a value like "80.5" or an empty string makes parseInt throw.
        binding.seekBar2.progress = Integer.parseInt(item.checkpointsCompleteStatus)
        binding.tvCompletedPercent.text = item.checkpointsCompleteStatus + "%"

        // Distance and the completed percentage sit side by side, e.g. a distance of 12.5 and "60"
        // read as "12.5km - 60%".
        binding.tvDistance.text = item.distance.toString() + "km - "
        binding.tvDistanceCOmpleted.text = item.distanceCompleted + "%"

        binding.tvEarlyValue.text = item.earlyVisited.toString()
        binding.tvDelayValue.text = item.delayVisited.toString()
        binding.tvOnTimeValue.text = item.onTimeVisitedPoints.toString()

        // Disabling the seek bar stops the user from dragging it, so it only shows the parsed
        // percentage.
        binding.seekBar2.isEnabled = false

    }

}
