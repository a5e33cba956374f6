/*
 * Binds geofence address summary items to cards showing the geofence type, the address, the stop
 * time with an hours suffix, and a visitor count. The count is drawn bold and enlarged, followed
 * by a smaller label. The filterConsumer set in init tells the base adapter to filter items by
 * their addressType.
 */
package welratec.trakzee.adapter.card

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan

import androidx.core.text.bold

import welratec.trakzee.R
import welratec.trakzee.databinding.LayGeofenceAddresswiseSummaryCardItemBinding
import welratec.trakzee.models.AddressWiseItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceAddressWiseCardAdapter :
    BaseRecyclerAdapter<AddressWiseItem, LayGeofenceAddresswiseSummaryCardItemBinding>(
        LayGeofenceAddresswiseSummaryCardItemBinding::inflate
    ) {

    init {
        // Filtering matches on addressType, the same text shown as the geofence name.
        filterConsumer = object : FilterConsumer<AddressWiseItem> {
            override fun apply(item: AddressWiseItem): String {
                return item.addressType
            }
        }
    }

    override fun populateItem(b: LayGeofenceAddresswiseSummaryCardItemBinding, item: AddressWiseItem, position: Int) {
        b.tvGeofenceName.text = item.addressType
        b.tvLocation.text = item.address
        b.tvStop.text = "${item.stopTime} ${context.resources.getString(R.string.hrs)}"

        val visit = SpannableString(item.noOfVisitor.toString())
        val visitLabel = SpannableString(context.getString(R.string.visitors))
        // The span start is length minus the length of the same string, which is 0, so each span
        // covers the whole string: the number is scaled to 1.2x and the label to 0.8x.
        visit.setSpan(
            RelativeSizeSpan(1.2f),
            visit.length - item.noOfVisitor.toString().length,
            visit.length,
            0
        )
        visitLabel.setSpan(
            RelativeSizeSpan(0.8f),
            visitLabel.length - context.getString(R.string.visitors).length,
            visitLabel.length,
            0
        )

        // Result: the bold, enlarged count, a space, then the smaller label; for 12 visitors the
        // "12" stands out from the word after it.
        b.tvVisit.text = SpannableStringBuilder().bold { append(visit) }.append(" ")
            .append(visitLabel)
    }
}
