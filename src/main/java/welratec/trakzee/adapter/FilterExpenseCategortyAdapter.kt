/*
 * Shows FilterItems as checkbox rows for an expense category filter, in one of two modes. In
 * single-selection mode one selected id decides which row is checked. In multi-selection mode each
 * item's isCheck flag decides it, and an entry with id 0 labelled with the "all" string sits first
 * and drives the other flags. Checkbox changes and row taps update the selection, rebind the list
 * and report to the registered listener. getCheckItems and checkedCount turn the result into a
 * comma-separated id string and its count.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterExpenseCategortyAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    /**
     * Gets each selection change; when unset, checkbox changes are only logged and row taps report
     * nothing.
     */
    private var onChildCheckChange: OnChildCheckExpenseCategoryChange? = null
    var selectedExpenseCategoryId: Int = 0
    /**
     * Starts as true; setSingleSelection(false) makes rows and getCheckItems use the per-item
     * isCheck flags instead.
     */
    private var isSingleSelection: Boolean = true

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Removing the listener first keeps the isChecked assignments below from running any
        // change handler while the row is rebound.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection){
            binding.chMain.isChecked = item.id == selectedExpenseCategoryId
        }else{
            binding.chMain.isChecked = item.isCheck
        }
        // In multi-selection mode the flag rules are applied to both getAll() and getCopyAll(),
        // since the item count comes from the first while getCheckItems reads the second.
        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            if (isSingleSelection){
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
            }else{
                Log.e("TAG", "populateItem: check all")
                item.isCheck = isChecked
                updateListData(isChecked, item, getAll())
                notifyDataSetChanged()
                updateListData(isChecked, item, getCopyAll())
            }

            if (onChildCheckChange != null) onChildCheckChange!!.onChildCheckExpenseCategoryChange(isChecked, item.id, position) else Log.e("TAG", "populateItem: onChildCheckChange null")
        }
        binding.root.singleClick {
            if (isSingleSelection){
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
                onChildCheckChange?.onChildCheckExpenseCategoryChange(binding.chMain.isChecked, item.id, position)
            }else{
                // Flipping the checkbox runs the change listener above, which does the flag update
                // and callback.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    /**
     * Returns the index in getCopyAll() of the first checked entry other than All, or 0 when none
     * is checked.
     */
    fun getSingleCheckPosition(): Int {
        val list = getCopyAll()
        val size = list.size
        for (i in 0 until size) {
            if (list[i].id != 0) {
                if (list[i].isCheck) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Counts the ids in getCheckItems(), so "3,7" gives 2 and "" gives 0; in single-selection mode
     * the string is one id, so the count is 1.
     */
    val checkedCount: Int
        get() {
            val arrItem: Array<String?> =
                getCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            return if (getCheckItems() == "") 0 else arrItem.size
        }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckExpenseCategoryChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    interface OnChildCheckExpenseCategoryChange {
        fun onChildCheckExpenseCategoryChange(
            isChecked: Boolean,
            id: Int,
            position: Int
        )
    }

    fun addData(categoryItems: ArrayList<FilterItems>) {
        addItems(categoryItems)
        notifyDataSetChanged()
    }

    private fun updateListData(bCheck: Boolean, fItem: FilterItems, myArrayList: ArrayList<FilterItems>) {
        if (fItem.id != 0) {
            // Changing a single entry unchecks the "All" entry (id 0)
            val item = myArrayList.find { it.id == 0 }
            if (item != null) {
                item.isCheck = false
            }
        } else {
            // Choosing All sets every entry, All included, to bCheck.
            for (items in myArrayList) {
                items.isCheck = bCheck
            }
        }
    }

    /**
     * Multi-selection mode joins checked ids other than 0 in getCopyAll() order, e.g. checked 3
     * and 7 give "3,7".
     */
    fun getCheckItems(): String {
        val stringBuilder = StringBuilder()
        if (isSingleSelection) {
            return selectedExpenseCategoryId.toString()
        } else {
            for (items in getCopyAll()) {
                if (items.id != 0) {
                    if (items.isCheck) {
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append("," + items.id)
                        } else {
                            stringBuilder.append(items.id.toString())
                        }
                    }
                }
            }
            return stringBuilder.toString()
        }
    }

    override fun getItemCount() = getAll().size

    /**
     * Sorts the caller's list in place, appends it without clearing, then puts All at position 0
     * unless the sorted list already starts with id 0.
     */
    fun addItems(filterItems: ArrayList<FilterItems>) {
        val list:ArrayList<FilterItems> = filterItems
        if (list.size > 1)
            list.sortBy { it.name }
        addAll(list)
        if (list.size > 0 && list[0].id != 0)
            add(0, FilterItems(mContext.getString(R.string.all), 0))
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    fun setSelectedId(id: Int) {
        selectedExpenseCategoryId = id
        notifyDataSetChanged()
    }
}
