/*
 * Works like the integer-id single-selection list, but for DefaultOsmItem, whose ids are strings.
 * Binding checks the row whose id equals selectedId and records that row's name. A click stores
 * the new id and name, redraws every row, then passes the string id to the listener. Callers seed
 * the selection with addData or setSaveData.
 */
package welratec.trakzee.main.expense.filter.adapter

import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LaySingleSelectionDialogItemBinding
import welratec.trakzee.models.DefaultOsmItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class SingleSelectionOsmAdapter :
    BaseRecyclerAdapter<DefaultOsmItem, LaySingleSelectionDialogItemBinding>(
        LaySingleSelectionDialogItemBinding::inflate
    ) {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Starts as the string "0", so only an item whose id is exactly "0" shows as checked before a
     * selection is set.
     */
    var selectedId = "0"
        private set
    var selectedName = ""
        private set

    override fun populateItem(
        binding: LaySingleSelectionDialogItemBinding,
        item: DefaultOsmItem,
        position: Int
    ) {
        binding.tvName.text = item.name
        // Kotlin == compares the string contents, so equal ids from different string objects still
        // match.
        if (selectedId == item.id) {
            binding.radioButton.isChecked = true
            selectedName = item.name
        } else {
            binding.radioButton.isChecked = false
        }

        binding.root.singleClick {
            selectedId = item.id
            selectedName = item.name
            // A full refresh is needed so that the previously checked row, which is not tracked by
            // position, gets unchecked.
            notifyDataSetChanged()
            onItemClickListener?.let {
                it.onItemClick(selectedId)
            }
        }
    }

    fun addData(alBranch: ArrayList<DefaultOsmItem>, selectedId: String) {
        addAll(alBranch)
        // The id is set after the items are added, and the refresh binds them all against it.
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun setSaveData(selectedId: String) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(selectedValue: String)
    }
}
