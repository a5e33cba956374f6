/*
 * Fills a geofence visit detail card: the geofence name and reach and departure times go in as
 * given, while the duration is built as styled text from the duration number and the hours label.
 * Each part gets its own size span first, then both are joined so only the number is bold.
 */
package welratec.trakzee.adapter.card

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import welratec.trakzee.R
import welratec.trakzee.databinding.LayGeofenceVisitedDetailCardItemBinding
import welratec.trakzee.models.GeofenceVisitDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceVisitedDetailCardAdapter :
        BaseRecyclerAdapter<GeofenceVisitDetailItem, LayGeofenceVisitedDetailCardItemBinding>
        (LayGeofenceVisitedDetailCardItemBinding::inflate) {

    init {
        filterConsumer = FilterConsumer { it -> it.geofenceName }
    }

    override fun populateItem(
            binding: LayGeofenceVisitedDetailCardItemBinding,
            item: GeofenceVisitDetailItem,
            position: Int,
    ) {
        binding.tvGeofence.text = item.geofenceName
        binding.tvFenceEntryTime.text = item.reachTime
        binding.tvFenceExitTime.text = item.departureTime

        // The start of each size span below works out to 0, because the string's length minus the
        // same text's length is zero, so each span covers its whole string.
        val first =
                SpannableString(item.geofenceDuration) // use the variable containing the duration's number only
        val second = SpannableString(context.resources.getString(R.string.hrs))

        // Change the font size of the number
        first.setSpan(
                RelativeSizeSpan(1.2f),
                first.length - item.geofenceDuration.length,
                first.length,
                0
        ) // 1.2 times larger

        // Change font size of "hrs"
        second.setSpan(
                RelativeSizeSpan(0.8f),
                second.length - context.resources.getString(R.string.hrs).length,
                second.length,
                0
        ) // 0.8 times smaller

        binding.tvDuration.text = SpannableStringBuilder().apply {
            val hBoldSpan = StyleSpan(Typeface.BOLD)
            
            val boldStart = length
            append(first)
            // For a duration of 2.5 the result reads "2.5 hrs", with "2.5" bold at 1.2x and "hrs"
            // at 0.8x; the bold span ends before the space and label appended next.
            setSpan(hBoldSpan, boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(" ")
            append(second)
        }
    }
}
