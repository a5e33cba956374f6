/*
 * Binds each job-temperature checkpoint item to a detail card, writing its checkpoint, status,
 * state, estimated times, event text, and its arrival, departure and difference temperature and
 * load values with their units into the bound views. The status text is coloured by
 * getJobStatusTextColor, which resolves against the constructor's context. The init block
 * registers each item's pid as its filter string with the base adapter. Tapping the checkpoint
 * icon constructs a JobTemperatureDetailInfoBottomSheetDialog from the card's context and the
 * item.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayJobTemperatureDetailCardBinding
import welratec.trakzee.models.JobTemperatureDetailItem
import welratec.trakzee.reports.jobtemperaturesummary.JobTemperatureDetailInfoBottomSheetDialog
import welratec.trakzee.widget.BaseRecyclerAdapter

class JobTemperatureDetailCardAdapter(val mContext: Context) :
    BaseRecyclerAdapter<JobTemperatureDetailItem, LayJobTemperatureDetailCardBinding>(
        LayJobTemperatureDetailCardBinding::inflate
    ) {

    init {
        // The consumer hands back only the pid, so pid is the one field of each item offered to
        // the base adapter's filtering.
        setFilterConsumer(object : FilterConsumer<JobTemperatureDetailItem> {
            override fun apply(item: JobTemperatureDetailItem): String {
                return item.pid
            }
        })
    }

    override fun populateItem(
        binding: LayJobTemperatureDetailCardBinding,
        item: JobTemperatureDetailItem,
        position: Int
    ) {
        binding.run {
            tvCheckpoint.text = item.checkPoint
            tvStatus.text = item.status
            tvStatus.setTextColor(getJobStatusTextColor(item.status))
            tvState.text = item.checkPointState

            tvEstimatedArrivalTime.text = item.estimatedArrival
            tvEstimatedDeparture.text = item.estimatedDeparture

            // Each value is joined to its unit by one space; the arrival fields are concatenated
            // as they are, while the departure and difference values go through toString first.
            tvArrivalTemperatureValue.text =
                item.temperatureArrival + " " + item.temperatureUnit
            tvTemperatureDepartureValue.text =
                item.temperatureDeparture.toString() + " " + item.temperatureUnit
            tvDifferenceTemperatureValue.text =
                item.temperatureDifference.toString() + " " + item.temperatureUnit

            tvLoadArrival.text = item.loadArrival + " " + item.loadUnit
            tvLoadDeparture.text = item.loadDeparture.toString() + " " + item.loadUnit
            tvLoadDifference.text = item.loadDifference.toString() + " " + item.loadUnit

            tvEvent.text = item.event

            ivCheckpoint.setOnClickListener {
                JobTemperatureDetailInfoBottomSheetDialog(
                    context,
                    item
                )
            }
        }
    }

    private fun getJobStatusTextColor(status: String): Int {
        // Matching is exact and case-sensitive, so any status outside the four listed, including
        // an empty one, gets the same colour as "Upcoming".
        val colorId = when (status) {
            "Missed" -> R.color.colorMissed
            "Visited" -> R.color.colorVisited
            "Visited (History)" -> R.color.colorVisitedHistory
            "Upcoming" -> R.color.colorJobUpcoming
            else -> R.color.colorJobUpcoming
        }
        return ContextCompat.getColor(mContext, colorId)
    }
}
