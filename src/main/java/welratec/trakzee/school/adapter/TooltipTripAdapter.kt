/*
 * Fills a tooltip row from a TripInfoItem with the trip type, name and status. The type button is
 * tinted with the pickup or drop color, and the status text is colored from
 * item.getTripStatusColor(). The time panel is visible only when showTime is true, but its six
 * fields are filled on every bind.
 */
package welratec.trakzee.school.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemTooltipTripBinding
import welratec.trakzee.widget.BaseRecyclerAdapter

class TooltipTripAdapter(private val showTime: Boolean = false) :
    BaseRecyclerAdapter<TripInfoItem, ItemTooltipTripBinding>(ItemTooltipTripBinding::inflate) {
    override fun populateItem(binding: ItemTooltipTripBinding, item: TripInfoItem, position: Int) {
        // The type is lowercased with Locale.ROOT and then its first character is uppercased, so
        // "PICKUP" becomes "Pickup" whatever the device locale.
        binding.btnTripType.text =
            item.tripType.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() }
        binding.tvLabel.text = item.tripName
        binding.tvTripStatus.text = item.tripStatus
        val tint = if (item.isPickUp()) {
            R.color.colorPickUp
        } else {
            R.color.colorDrop
        }
        // Above API 23 the background tint list is replaced; on API 23 and below, the color is
        // drawn over the background drawable through a SRC_OVER color filter.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.btnTripType.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, tint))
        } else {
            binding.btnTripType.background.setColorFilter(
                ContextCompat.getColor(
                    context,
                    tint
                ), PorterDuff.Mode.SRC_OVER
            )
        }

        binding.tvTripStatus.setTextColor(ContextCompat.getColor(context, item.getTripStatusColor()))

        binding.panelTime.root.isVisible = showTime
        binding.panelTime.run {
            tvEstStart.text = item.estStartTime
            tvEstEnd.text = item.estEndTime
            tvActStart.text = item.actStartTime
            tvActEnd.text = item.actEndTime
            btnEstDuration.text = item.estDuration
            btnActDuration.text = item.actDuration
        }
    }
}
