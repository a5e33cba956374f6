/*
 * Lists DefaultItem entries, showing each name as the number, and passes taps on the call icon to
 * the base adapter's onItemClick.
 */
package welratec.trakzee.adapter

import welratec.trakzee.databinding.LayItemCallBinding
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class CallAdapter : BaseRecyclerAdapter<DefaultItem, LayItemCallBinding>(LayItemCallBinding::inflate) {
    override fun populateItem(binding: LayItemCallBinding, item: DefaultItem, position: Int) {
        with(binding) {
            tvNumber.text = item.name
            ivCall.setOnClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }

    /**
     * Appends to the items already held rather than replacing them, then redraws every row.
     */
    fun addData(alBinData: ArrayList<DefaultItem>) {
        addAll(alBinData)
        notifyDataSetChanged()
    }
}
