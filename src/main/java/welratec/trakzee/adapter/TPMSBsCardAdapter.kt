/*
 * Shows each axle as a card with its name and a nested list of its wheels. Each bind builds a
 * fresh child adapter for that card and fills it with the axle's wheels, so the adapter field ends
 * up pointing at whichever card was bound last.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.databinding.LayTpmsBsCardItemBinding
import welratec.trakzee.models.TPMSItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TPMSBsCardAdapter(val mContext: Context):
    BaseRecyclerAdapter<TPMSItem.TPMSWheel, LayTpmsBsCardItemBinding>(LayTpmsBsCardItemBinding::inflate){

    var adapter = TPMSBsCardChildAdapter(mContext)

    override fun populateItem(
        binding: LayTpmsBsCardItemBinding,
        item: TPMSItem.TPMSWheel,
        position: Int
    ) {
        binding.tvAxleName.text = item.axleName
        adapter= TPMSBsCardChildAdapter(mContext)
        binding.rvTpmsCardItems.adapter=adapter
        adapter.addAll(item.wheels)
    }

}
