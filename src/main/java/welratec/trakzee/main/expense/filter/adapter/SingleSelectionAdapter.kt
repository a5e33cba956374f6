/*
 * Shows DefaultItem rows with a radio button and keeps one selected id and name across rebinds.
 * Binding checks the row whose id equals selectedId and records that row's name. A click stores
 * the new id and name, redraws all rows so the old radio clears, then reports the id to the
 * listener. Callers set the selection through addData, updateSelectedId or setSaveData, and each
 * of them refreshes the whole list.
 */
package welratec.trakzee.main.expense.filter.adapter

import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LaySingleSelectionDialogItemBinding
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class SingleSelectionAdapter :
    BaseRecyclerAdapter<DefaultItem, LaySingleSelectionDialogItemBinding>(
        LaySingleSelectionDialogItemBinding::inflate
    ) {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Starts at 0, so an item whose id is 0 shows as checked before any other selection is set.
     */
    var selectedId = 0
        private set
    var selectedName = ""
        private set

    override fun populateItem(
        binding: LaySingleSelectionDialogItemBinding,
        item: DefaultItem,
        position: Int
    ) {
        binding.tvName.text = item.name
        if (selectedId == item.id) {
            binding.radioButton.isChecked = true
            // The name is only filled in when the matching row is bound, so it keeps its old value
            // until that row is on screen.
            selectedName = item.name
        } else {
            binding.radioButton.isChecked = false
        }

        binding.root.singleClick {
            selectedId = item.id
            selectedName = item.name
            // A full refresh is needed because the previously checked row is not tracked by
            // position and must be unchecked.
            notifyDataSetChanged()
            onItemClickListener?.let {
                it.onItemClick(selectedId)
            }
        }
    }

    fun updateSelectedId(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun addData(alBranch: ArrayList<DefaultItem>, selectedId: Int) {
        addAll(alBranch)
        // The id is set after the items are added, and the refresh binds them all against it.
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun setSaveData(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(selectedValue: Int)
    }
}
