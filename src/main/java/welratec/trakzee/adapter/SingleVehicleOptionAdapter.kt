/*
 * Binds option-menu entries into drawer rows, each showing the item's name and the drawable whose
 * resource id ImageHelper finds from the item's image string.
 */
package welratec.trakzee.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import welratec.trakzee.databinding.LayDrawerItemBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.OptionMenuItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class SingleVehicleOptionAdapter(val mContext: Context) : BaseRecyclerAdapter<OptionMenuItem, LayDrawerItemBinding>(LayDrawerItemBinding::inflate) {

    private val imageHelper = ImageHelper(mContext)

    override fun populateItem(
        binding: LayDrawerItemBinding,
        item: OptionMenuItem,
        position: Int
    ) {
        binding.tvTitle.text = item.name
        binding.ivDrawerImg.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                imageHelper.getOptionMenuImageByName(item.image)
            )
        )
        binding.rootView.setOnClickListener {
            // The position is the one captured when the row was bound, and nothing happens if no
            // onItemClick callback has been set.
            onItemClick?.invoke(position, item)
        }
    }

}
