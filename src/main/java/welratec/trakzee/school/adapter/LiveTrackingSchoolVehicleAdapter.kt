/*
 * Fills each row of a vehicle list with a live-tracking entry's vehicle number, location and
 * status text, and tints a status icon with the colour resource given by the vehicle's status
 * enum. The base adapter inflates rows through LayVehicleItemBinding::inflate and calls
 * populateItem for each item. The vehicle number is both the filter key set in init and the text
 * of the only view returned by getSpannableViews.
 */
package welratec.trakzee.school.adapter

import android.graphics.PorterDuff
import android.widget.TextView

import androidx.core.content.ContextCompat

import welratec.trakzee.databinding.LayVehicleItemBinding
import welratec.trakzee.models.LiveTrackingModel
import welratec.trakzee.widget.BaseRecyclerAdapter

class LiveTrackingSchoolVehicleAdapter : BaseRecyclerAdapter<LiveTrackingModel, LayVehicleItemBinding>(
    LayVehicleItemBinding::inflate) {

    init {
        // Only the vehicle number is handed to the filter, so location and status text are not
        // matched.
        filterConsumer = FilterConsumer { item -> item.vehicleNumber }
    }

    override fun populateItem(
        binding: LayVehicleItemBinding,
        item: LiveTrackingModel,
        position: Int
    ) {
        binding.tvVehicleName.text = item.vehicleNumber
        binding.tvVehicleAddress.text = item.location
        binding.tvVehicleStatus.text = item.statusUpdate
        // SRC_IN keeps the icon's shape but replaces its colours with the resolved status colour.
        binding.ivVehicleStatus.setColorFilter(
            ContextCompat.getColor(context, item.vehicleStatusEnum.getColor()),
            PorterDuff.Mode.SRC_IN
        )

    }

    override fun getSpannableViews(itemView: LayVehicleItemBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvVehicleName)
    }
}
