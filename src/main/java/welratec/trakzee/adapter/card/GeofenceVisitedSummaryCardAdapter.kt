/*
 * Fills a vehicle's geofence visit summary card: the vehicle name, a visit count shown as a bold,
 * enlarged number followed by a smaller visit label, and the duration with the hours label as
 * plain text. A lambda returning the vehicle name is set as the base adapter's filterConsumer on
 * construction.
 */
package welratec.trakzee.adapter.card

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import welratec.trakzee.R
import welratec.trakzee.databinding.LayGeofenceVisitedSummaryCardItemBinding
import welratec.trakzee.models.GeofenceVisitSummeryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceVisitedSummaryCardAdapter :
    BaseRecyclerAdapter<GeofenceVisitSummeryItem, LayGeofenceVisitedSummaryCardItemBinding>
        (LayGeofenceVisitedSummaryCardItemBinding::inflate) {

    init {
        filterConsumer = FilterConsumer { it -> it.vehicleName }
    }

    override fun populateItem(
        binding: LayGeofenceVisitedSummaryCardItemBinding,
        item: GeofenceVisitSummeryItem,
        position: Int,
    ) {
        binding.tvVehicleName.text = item.vehicleName
        // The count is turned to text here and again for the span start, so the start is always 0
        // and the enlarged span covers the whole number.
        val first =
            SpannableString(item.noOfVisit.toString())
        val second = SpannableString(context.getString(R.string.lay_visit))

        // Change the font size of the number
        first.setSpan(
            RelativeSizeSpan(1.2f),
            first.length - item.noOfVisit.toString().length,
            first.length,
            0
        ) // 1.2 times larger

        // Change font size of "Visit"
        second.setSpan(
            RelativeSizeSpan(0.8f),
            second.length - context.getString(R.string.lay_visit).length,
            second.length,
            0
        ) // 0.8 times smaller

        binding.tvVisit.text = SpannableStringBuilder().apply {
            val hBoldSpan = StyleSpan(Typeface.BOLD)
            val boldStart = length
            append(first)
            setSpan(hBoldSpan, boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            
            append(" ")
            append(second)
        }

        // Unlike the visit count, the duration gets no size or bold spans, only a space and the
        // hours label, e.g. "3.2 hrs".
        binding.tvDuration.text =
            item.geofenceDuration + " " + context.resources.getString(R.string.hrs)
    }
}
