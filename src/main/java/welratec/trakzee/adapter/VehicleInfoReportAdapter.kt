/*
 * Binds one row per vehicle info item, showing its label, value and icon.
 */
package welratec.trakzee.adapter

import android.view.View
import welratec.trakzee.databinding.LayVehicleInfoItemBinding
import welratec.trakzee.models.VehicleInfoItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class VehicleInfoReportAdapter : BaseRecyclerAdapter<VehicleInfoItem, LayVehicleInfoItemBinding>(
    LayVehicleInfoItemBinding::inflate
) {


    override fun populateItem(
        binding: LayVehicleInfoItemBinding,
        item: VehicleInfoItem,
        position: Int
    ) {
        binding.tvLabel.text = item.label
        binding.tvValue.text = item.value
        binding.ivIcon.setImageResource(item.icon)
        // With 3 items only position 2 hides its divider; INVISIBLE keeps the divider's space, so
        // the last row stays the same height.
        binding.viewBottomDivider.visibility =
            if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }

}
