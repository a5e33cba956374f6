/*
 * Binds toll-to-toll trip segments into card rows: the base adapter inflates the card through
 * LayTollDetailCardItemBinding::inflate and calls populateItem for each item, which writes the
 * segment's start date, time and address, its distance, travel time and cost. The start toll
 * address is also passed to the base adapter as the item's filter string.
 */
package welratec.trakzee.adapter.card

import android.content.Context

import welratec.trakzee.databinding.LayTollDetailCardItemBinding
import welratec.trakzee.models.TollDistanceDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TollDetailCardAdapter(val mContext: Context) :
    BaseRecyclerAdapter<TollDistanceDetailItem, LayTollDetailCardItemBinding>(
        LayTollDetailCardItemBinding::inflate
    ) {



    init {
        setFilterConsumer(object : FilterConsumer<TollDistanceDetailItem> {
            override fun apply(item: TollDistanceDetailItem): String {
                return item.arrivalInfo.startTollAddress
            }
        })
    }

    override fun populateItem(
        binding: LayTollDetailCardItemBinding,
        item: TollDistanceDetailItem,
        position: Int
    ) {
        binding.apply {
            // The label uses position exactly as the base adapter passes it, with no offset added,
            // so position 2 gives "Toll 2 " followed by the start date and time. The duration
            // suffix "hrs" is fixed text, while the distance and cost units come from the item.
            tvTollNumber.text = "Toll $position ${item.arrivalInfo.startDate} ${item.arrivalInfo.startArrivalTime}"
            tvLocation.text = item.arrivalInfo.startTollAddress
            tvDistanceValue.text = "${item.travelledDistance} ${item.distanceUnit}"
            tvDurationValue.text = "${item.travelTime} hrs"
            tvCostValue.text = "${item.tollCost} ${item.costUnit}"
        }
    }
}
