/*
 * Binds one card per date of fuel fill and drain events. Each card lists that date's events as
 * rows built from a separate layout. Every row is coloured by its event's colour resource, and the
 * last row hides its bottom divider.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import welratec.trakzee.databinding.LayFuelFillDrainCardDetailsItemBinding
import welratec.trakzee.databinding.LayFuleFillDrainItemBinding
import welratec.trakzee.models.FuelFillDrainWithGraphItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelFillDrainSummaryDetailsCardAdapter constructor(val mContext: Context) : BaseRecyclerAdapter<FuelFillDrainWithGraphItem.FuelFillDrainDateWiseItem, LayFuelFillDrainCardDetailsItemBinding>(
    LayFuelFillDrainCardDetailsItemBinding::inflate) {

    override fun populateItem(
        binding: LayFuelFillDrainCardDetailsItemBinding,
        item: FuelFillDrainWithGraphItem.FuelFillDrainDateWiseItem,
        position: Int
    ) {
        binding.tvDate.text = item.date

        // Recycled cards still hold the rows of the date they showed before. Clearing first keeps
        // rows from piling up across binds.
        binding.layContainer.removeAllViews()

        item.reportData.forEachIndexed { index, it ->
            val itemBinding = LayFuleFillDrainItemBinding.inflate(LayoutInflater.from(mContext))
            val eventDateTime = it.eventDateTime
            // eventColor in the item is a colour resource id. It is resolved once here and applied
            // to the litres text, the circle tint and the event type text.
            val eventColor = ContextCompat.getColor(context, it.eventColor)

            itemBinding.tvEventType.text = it.eventType
            // The difference is labelled with a literal " ltr", whatever unit the item's data
            // used.
            itemBinding.tvLtr.text = it.diff.toString() + " ltr"

            itemBinding.tvEventStartTime.text = eventDateTime.startTime.uppercase()
            itemBinding.tvEventEndTime.text = eventDateTime.endTime.uppercase()

            itemBinding.tvAddress.text = it.location
            itemBinding.tvLtr.setTextColor(eventColor)
            itemBinding.ivEventCircle.backgroundTintList =
                ColorStateList.valueOf(eventColor)
            itemBinding.tvEventType.setTextColor(eventColor)

            // For three events, only the row at index 2 hides its divider. The fresh inflation
            // means earlier rows keep theirs without being reset.
            if(index == item.reportData.size -1) {
                itemBinding.viewBottomDivider.isVisible = false
            }

            binding.layContainer.addView(itemBinding.root)
        }

    }


}
