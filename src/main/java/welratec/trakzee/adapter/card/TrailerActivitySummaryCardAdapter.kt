/*
 * Shows trailer activity summary items as cards, using a layout the base recycler adapter inflates
 * and filling each card in populateItem when a row is bound. The init block gives the base adapter
 * a filter consumer that maps each item to its trailer text. Distance and speed values get their
 * units from the item, while the running, idle and stop durations get the hours label from a
 * string resource.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayTrailerSummaryCardItemBinding
import welratec.trakzee.models.TrailerActivitySummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TrailerActivitySummaryCardAdapter : BaseRecyclerAdapter<TrailerActivitySummaryItem, LayTrailerSummaryCardItemBinding>(
    LayTrailerSummaryCardItemBinding::inflate
) {
    init {
        setFilterConsumer(object : FilterConsumer<TrailerActivitySummaryItem> {
            // The filter text for an item is only its trailer string, so other fields such as
            // beacon tag take no part in it.
            override fun apply(item: TrailerActivitySummaryItem): String = item.trailer
        })
    }

    override fun populateItem(
        binding: LayTrailerSummaryCardItemBinding,
        item: TrailerActivitySummaryItem,
        position: Int
    ) {
        binding.tvTrailer.text = item.trailer
        // Attachment, over-speed and alert counts are turned into strings because the text views
        // accept only character sequences.
        binding.tvAttachmentValue.text = item.attachment.toString()
        binding.tvBeacon.text = item.beaconTag
        binding.tvDistance.text = "${item.distance} ${item.distanceUnit}"
        binding.tvRunning.text = "${item.running} ${context.resources.getString(R.string.hrs)}"
        binding.tvIdle.text = "${item.idle} ${context.resources.getString(R.string.hrs)}"
        binding.tvStop.text = "${item.stop} ${context.resources.getString(R.string.hrs)}"
        binding.tvAvg.text = "${item.avg} ${item.speedUnit}"
        binding.tvMax.text = "${item.max} ${item.speedUnit}"
        binding.tvOverSpeed.text = item.overSpeed.toString()
        binding.tvAlerts.text = item.alert.toString()
    }
}
