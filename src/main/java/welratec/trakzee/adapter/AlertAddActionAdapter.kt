/*
 * Lists string actions with a close button on each row; a close tap only reports the row's
 * position through onRemoveItemClick, while removeItemAtPosition does the actual removal from both
 * backing lists.
 */
package welratec.trakzee.adapter

import welratec.trakzee.databinding.LayAddActionBinding
import welratec.trakzee.widget.BaseRecyclerAdapter

class AlertAddActionAdapter :
    BaseRecyclerAdapter<String, LayAddActionBinding>(LayAddActionBinding::inflate) {
    var onRemoveItemClick: ((Int) -> Unit)? = null

    override fun populateItem(
        binding: LayAddActionBinding,
        item: String,
        position: Int
    ) {
        binding.tvTitle.text = item
        binding.ivClose.setOnClickListener {
            onRemoveItemClick?.invoke(position)
            // Detached after the first tap so a repeated tap before the row rebinds cannot report
            // the same position twice.
            binding.ivClose.setOnClickListener(null)
        }
    }

    fun removeItemAtPosition(position: Int) {
        getAll().removeAt(position)
        getCopyAll().removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one rebind so their captured positions shift; with 5 rows,
        // removing position 1 rebinds positions 1 to 3.
        notifyItemRangeChanged(position, itemCount - position)
    }

    fun isContainData(data: String): Boolean = getAll().contains(data)

    fun setCancelData(data: ArrayList<String>) {
        clear()
        data.forEach {
            add(it)
        }
        notifyDataSetChanged()
    }
}
