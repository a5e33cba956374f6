/*
 * Shows one summary card per vehicle with its vehicle number and its two event counts. It also
 * registers the vehicle number as the text the base adapter's filter works on.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayObjectAdasDmsSummaryItemBinding
import welratec.trakzee.models.AdasDmsObjectSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class AdasDmsSummaryCardAdapter() : BaseRecyclerAdapter<AdasDmsObjectSummaryItem, LayObjectAdasDmsSummaryItemBinding>(LayObjectAdasDmsSummaryItemBinding::inflate) {

    init {
        setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<AdasDmsObjectSummaryItem> {
            override fun apply(item: AdasDmsObjectSummaryItem): String {
                return item.vehicleNo
            }
        })
    }

    override fun populateItem(binding: LayObjectAdasDmsSummaryItemBinding, item: AdasDmsObjectSummaryItem, position: Int) {
        binding.tvVehicleName.text = item.vehicleNo
        // Each count is followed by a space and the localized events string, e.g. a count of 3
        // reads "3 events" when that string is "events".
        binding.tvAdasEventCount.text = item.adasEventCount.toString() + " " + context.getString(R.string.events)
        binding.tvDmsEventCount.text = item.dmsEventCount.toString() + " " + context.getString(R.string.events)
    }
}
