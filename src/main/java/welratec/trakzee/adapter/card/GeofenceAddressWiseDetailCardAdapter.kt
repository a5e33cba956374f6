/*
 * Binds per-vehicle geofence visit details to cards showing the vehicle, arrival and departure
 * times, and the driver. The stop duration is drawn as a bold, enlarged number followed by a
 * smaller label built from the hours and stop strings. The filterConsumer set in init makes the
 * base adapter filter these cards by vehicleName.
 */
package welratec.trakzee.adapter.card

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan

import androidx.core.text.bold

import welratec.trakzee.R
import welratec.trakzee.databinding.LayGeofenceAddresswiseDetailCardItemBinding
import welratec.trakzee.models.AddressWiseDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceAddressWiseDetailCardAdapter :
    BaseRecyclerAdapter<AddressWiseDetailItem, LayGeofenceAddresswiseDetailCardItemBinding>(
        LayGeofenceAddresswiseDetailCardItemBinding::inflate
    ) {

    init {
        // Filtering matches on vehicleName, the text shown in tvVehicle.
        filterConsumer = object : FilterConsumer<AddressWiseDetailItem> {
            override fun apply(item: AddressWiseDetailItem): String {
                return item.vehicleName
            }
        }
    }

    override fun populateItem(b: LayGeofenceAddresswiseDetailCardItemBinding, item: AddressWiseDetailItem, position: Int) {
        b.tvVehicle.text = item.vehicleName
        b.tvArrivalTime.text = item.arrivedTime
        b.tvDepartureTime.text = item.departureTime
        b.tvDriver.text = item.driverName

        // The label joins the hours and stop strings with a space, and that combined text is
        // measured again for the span below.
        val visit = SpannableString(item.stopTime.toString())
        val visitLabel =
            SpannableString("${context.getString(R.string.hrs)} ${context.getString(R.string.stop)}")
        // Both span starts work out to 0, so the 1.2x and 0.8x sizes cover the whole number and
        // the whole label.
        visit.setSpan(
            RelativeSizeSpan(1.2f),
            visit.length - item.stopTime.toString().length,
            visit.length,
            0
        )
        visitLabel.setSpan(
            RelativeSizeSpan(0.8f),
            visitLabel.length - "${context.getString(R.string.hrs)} ${context.getString(R.string.stop)}".length,
            visitLabel.length,
            0
        )

        // Output is the bold stop time, a space, then the smaller label; a stop of 3 shows "3"
        // enlarged before the hours and stop words.
        b.tvStopTime.text = SpannableStringBuilder().bold { append(visit) }.append(" ")
            .append(visitLabel)
    }
}
