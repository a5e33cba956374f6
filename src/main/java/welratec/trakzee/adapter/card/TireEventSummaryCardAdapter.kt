/*
 * Binds one summary card per tire, showing its brand, serial number and event count. It also shows
 * the date part of the last event, and the brand alone is handed to setFilterConsumer.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.databinding.LayTireEventSummaryCardBinding
import welratec.trakzee.models.TireEventSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TireEventSummaryCardAdapter :
    BaseRecyclerAdapter<TireEventSummaryItem, LayTireEventSummaryCardBinding>(
        LayTireEventSummaryCardBinding::inflate
    ) {


    override fun populateItem(
        binding: LayTireEventSummaryCardBinding,
        item: TireEventSummaryItem,
        position: Int
    ) {


        try {
            // Keeps the text before the first space, so a date followed by a time shows only the
            // date, and a value with no space is shown whole. If this throws, the trace is printed
            // and the field keeps its previous text.
            binding.tvEventDateValue.text = item.lastEventDate.split(" ", limit = 2).firstOrNull().orEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.tvTireBrand.text = item.tireBrand
        binding.tvEvents.text = item.totalEvents.toString()
        binding.tvSerialValue.text = item.serialNo


    }


    init {
        setFilterConsumer(
            { item: TireEventSummaryItem ->
                item.tireBrand
            }
        )
    }

}
