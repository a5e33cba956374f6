/*
 * Binds per-vehicle toll totals into summary cards: populateItem writes the vehicle number, toll
 * count, total distance, approximate cost and driver into the inflated binding. The vehicle number
 * is also handed to the base adapter as the filter string.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayTollSummaryCardItemBinding
import welratec.trakzee.models.TollDistanceItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TollSummaryCardAdapter() :
    BaseRecyclerAdapter<TollDistanceItem, LayTollSummaryCardItemBinding>(
        LayTollSummaryCardItemBinding::inflate
    ) {



    init {
        setFilterConsumer(object : FilterConsumer<TollDistanceItem> {
            override fun apply(item: TollDistanceItem): String {
                return item.vehicleNo
            }
        })
    }

    override fun populateItem(
        binding: LayTollSummaryCardItemBinding,
        item: TollDistanceItem,
        position: Int
    ) {
        binding.apply {
            tvVehicleNumber.text = item.vehicleNo
            // The count gets a fixed suffix, so 3 becomes "3 toll(s)". The distance and cost below
            // are joined to the units carried by the item.
            tvTollNumber.text = "${item.tollStationVisited} toll(s)"
            tvDistance.text="${item.tollTotalDistance} ${item.distanceUnit}"
            tvApproxCost.text="${item.tollTotalCost} ${item.costUnit}"
            tvDriverName.text=item.driver
        }
    }
}
