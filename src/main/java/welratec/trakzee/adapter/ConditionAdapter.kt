/*
 * Shows one row per condition with edit and delete icons. Each tap passes the row's bound position
 * and item to onEditClick or onDeleteClick. While a callback is null, its tap does nothing.
 */
package welratec.trakzee.adapter

import welratec.trakzee.databinding.ItemConditionBinding
import welratec.trakzee.models.AddConditionItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ConditionAdapter : BaseRecyclerAdapter<AddConditionItem, ItemConditionBinding>(ItemConditionBinding::inflate) {

    /**
     * Both callbacks get the position captured when the row was last bound.
     */
    var onEditClick: ((selectedIndex: Int, selectedItem: AddConditionItem) -> Unit)? = null
    var onDeleteClick: ((selectedIndex: Int, selectedItem: AddConditionItem) -> Unit)? = null

    override fun populateItem(binding: ItemConditionBinding, item: AddConditionItem, position: Int) {
        binding.tvConditionName.text = item.condition
        binding.ivDelete.setOnClickListener {
            onDeleteClick?.invoke(position, item)
        }
        binding.ivEdit.setOnClickListener {
            onEditClick?.invoke(position, item)
        }

    }


}
