/*
 * Drives a zone filter list in which rows are checked either one at a time or many at a time. In
 * single mode the chosen row is held in selectedZoneId. In multi mode each item's isCheck flag
 * holds the state, and the "All" row (id 0) is kept in sync with the other rows. Selections are
 * read back as comma-joined id strings. addItems must run before any rows appear, because it puts
 * the "All" and "General" rows at the top.
 */
package welratec.trakzee.widget.filter.reportfilter.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterZoneAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    private var onChildCheckChange: OnChildCheckZoneChange? = null
    /**
     * Used only in single mode; setSelectedId sets it from outside without firing the callback.
     */
    private var selectedZoneId = 0
    var isSingleSelection = true

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // The listener is cleared before isChecked is set, so restoring state on a recycled row
        // does not act as a user tap.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection) {
            binding.chMain.isChecked = item.id == selectedZoneId
        } else {
            binding.chMain.isChecked = item.isCheck
        }
        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            if (isSingleSelection) {
                selectedZoneId = item.id
                // Redrawing every row unchecks the row that was selected before, since each row
                // compares its id with selectedZoneId.
                notifyDataSetChanged()
                onChildCheckChange?.onCheckZoneChild(binding.chMain.isChecked, item.id)
            } else {
                item.isCheck = isChecked
                // The "All" row is synced in all and then in copyAll, and only the second call
                // passes isCall, so the callback fires once per tap.
                updateListData(isChecked, item, all)
                notifyDataSetChanged()
                updateListData(isChecked, item, copyAll, true)
            }
        }
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedZoneId = item.id
                notifyDataSetChanged()
                onChildCheckChange?.onCheckZoneChild(binding.chMain.isChecked, item.id)
            } else {
                // Flipping the checkbox fires the checked listener above, so clicking the row and
                // tapping the box take the same path.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    val singleCheckPosition: Int
        get() {
            // Returns the index in copyAll of the first checked row other than "All", or 0 when
            // none is checked.
            for (i in 0 until copyAll.size) {
                if (copyAll[i].id != 0 && copyAll[i].isCheck) {
                    return i
                }
            }
            return 0
        }

    val checkedCount: Int
        get() {
            // For example, "3,7" gives 2. In single mode the string is one id, so the count is
            // always 1.
            val arr = checkItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            return if (!checkItems.equals("", ignoreCase = true)) {
                arr.size
            } else 0
        }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckZoneChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    // Keeps the "All" entry (id 0) in sync with its children, or applies it to every item
    private fun updateListData(
        bCheck: Boolean,
        fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>,
        isCall: Boolean = false
    ) {
        if (fItem.id != 0) {
            // This works only if copyAll holds exactly one "All" row. For example, with "All" plus
            // four zones, four checked zones give 4 == 5 - 1, so "All" becomes checked.
            val isAllChildSelected = checkedCount == copyAll.size - 1
            for (items in myArrayList) {
                if (items.id == 0) {
                    items.isCheck = isAllChildSelected
                    break
                }
            }
        } else {
            // Checking or unchecking "All" sets every row in the list to the same state.
            for (items in myArrayList) {
                items.isCheck = bCheck
            }
        }
        if (isCall) onChildCheckChange?.onCheckZoneChild(bCheck, fItem.id)
    }

    val checkItems: String
        get() {
            return if (isSingleSelection) {
                "$selectedZoneId"
            } else {
                val sb = StringBuilder()
                // Joins the checked ids in list order, leaving out "All", for example "2,5".
                for (items in copyAll) {
                    if (items.id != 0 && items.isCheck) {
                        if (sb.length > 0) sb.append("," + items.id) else sb.append(
                            items.id.toString()
                        )
                    }
                }
                sb.toString()
            }
        }

    val checkAllZeroItems: String
        get() {
            return if (!isSingleSelection) {
                val sb = StringBuilder()
                for (items in copyAll) {
                    // When a checked "All" row is reached, its 0 is appended and the scan stops.
                    // With "All" checked at index 0, the result is just "0".
                    if (items.id == 0 && items.isCheck) {
                        sb.append(items.id.toString())
                        break
                    }
                    if (items.id != 0 && items.isCheck) {
                        if (sb.length > 0) sb.append("," + items.id) else sb.append(
                            items.id.toString()
                        )
                    }
                }
                sb.toString()
            }else{
                "$selectedZoneId"
            }
        }

    override fun getItemCount(): Int {
        // Counts all, not copyAll, so only the rows currently shown are bound.
        return all.size
    }

    fun addItems(filterItems: ArrayList<FilterItems>) {
        if (filterItems.size>1){
            // Sorting runs before "All" and "General" are inserted, so those two rows stay on top.
            filterItems.sortBy { it.name }
        }
        addAll(filterItems)
        // "All" is put at index 0 when there are no items or the first sorted item is not already
        // id 0.
        if (filterItems.isEmpty() || filterItems[0].id != 0) {
            add(0, FilterItems(mContext.getString(R.string.all), 0, isCheck = true))
        }
        // "General" always goes in at index 1, right after the "All" row.
        add(1, FilterItems(mContext.getString(R.string.general), 1))
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    fun setSelectedId(selectedZoneId: Int) {
        // Marks a row for single mode without calling onCheckZoneChild.
        this.selectedZoneId = selectedZoneId
        notifyDataSetChanged()
    }

    interface OnChildCheckZoneChange {
        fun onCheckZoneChild(isChecked: Boolean, id: Int)
    }
}
