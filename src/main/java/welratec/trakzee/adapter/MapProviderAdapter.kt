/*
 * Shows map providers as a list of radio buttons, each checked when its provider is the default.
 * Toggling a row passes that row's position and item to the base adapter's `onItemClick` callback.
 */
package welratec.trakzee.adapter

import android.view.View

import welratec.trakzee.databinding.ItemMapProviderBinding
import welratec.trakzee.models.MapTypeBean
import welratec.trakzee.widget.BaseRecyclerAdapter

class MapProviderAdapter :
    BaseRecyclerAdapter<MapTypeBean, ItemMapProviderBinding>(ItemMapProviderBinding::inflate) {
    override fun populateItem(
        binding: ItemMapProviderBinding,
        item: MapTypeBean,
        position: Int
    ) {
        binding.rbName.text = item.mapName
        // Detach the old listener first: recycled rows keep their previous listener, so setting
        // `isChecked` while it is attached would fire a click callback for the wrong item.
        binding.rbName.setOnCheckedChangeListener(null)
        binding.rbName.isChecked = item.isDefaultMap
        binding.rbName.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding.rbName.isChecked = isChecked
            onItemClick?.invoke(position, item)
        }

        // Hide the divider under the last row; INVISIBLE keeps its space so row heights stay
        // equal.
        if (position == getAll().size - 1) binding.viewMapType.visibility = View.INVISIBLE else binding.viewMapType.visibility = View.VISIBLE
    }
}
