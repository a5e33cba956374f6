/*
 * Binds branch rows of a filter list to checkboxes and tracks which branches are chosen, either as
 * one selectedBranchId in single selection or as isCheck flags on each FilterItems otherwise. A
 * row with id 0 acts as an "all" entry: addItems inserts it, checking it sets every entry, and
 * checking any other row recomputes it. Each check change is applied to both all and copyAll, and
 * checkItems, checkedCount and checkAllZeroItems read copyAll to build comma-separated id strings
 * for the caller.
 */
package welratec.trakzee.widget.filter.reportfilter.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterBranchAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    /**
     * In multi-selection this gets the new state once per change, after copyAll is updated; in
     * single selection it is called only on a row click.
     */
    private var onChildCheckChange: OnChildCheckBranchChange? = null
    /**
     * Replaces the isCheck flags whenever isSingleSelection is true; its starting 0 matches the
     * all row's id.
     */
    private var selectedBranchId = 0
    var isSingleSelection: Boolean = false

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Detached before isChecked is set, so binding a recycled row doesn't fire the listener
        // left over from the item it showed before.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection) {
            binding.chMain.isChecked = item.id == selectedBranchId
        } else {
            binding.chMain.isChecked = item.isCheck
        }

        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            if (isSingleSelection) {
                selectedBranchId = item.id
                notifyDataSetChanged()
            } else {
                item.isCheck = isChecked
                // Both lists get the all-row rule, but only the copyAll call passes isCall, so the
                // listener fires once per change.
                updateListData(isChecked, item, all)
                notifyDataSetChanged()
                updateListData(isChecked, item, copyAll, true)
            }
        }

        binding.root.singleClick {
            if (isSingleSelection) {
                selectedBranchId = item.id
                notifyDataSetChanged()
                if (onChildCheckChange != null)
                    onChildCheckChange!!.onCheckBranchChild(binding.chMain.isChecked)
            } else {
                // Toggling the checkbox runs the check listener above, which does the list
                // updates.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckBranchChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    /**
     * Index in copyAll of the first checked entry other than the all row, or 0 when none is
     * checked.
     */
    val singleCheckPosition: Int
        get() {
            for (i in 0 until copyAll.size) {
                val fItem = copyAll[i]
                if (fItem.id != 0) {
                    if (fItem.isCheck) return i
                }
            }
            return 0
        }

    private fun updateListData(
        bCheck: Boolean,
        fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>,
        isCall: Boolean = false
    ) {
        if (fItem.id != 0) {
            // The all row ends up checked only when every other entry is: a copyAll of 4 including
            // the all row needs checkedCount 3.
            val isCheckAllCheck = checkedCount == (copyAll.size - 1)
            val allModel = myArrayList.find { it.id == 0 }
            if (allModel != null)
                allModel.isCheck = isCheckAllCheck
        } else {
            // Checking or unchecking the all row copies its state to every entry in the list,
            // itself included.
            for (items in myArrayList) {
                items.isCheck = bCheck
            }
        }

        if (isCall) {
            if (onChildCheckChange != null)
                onChildCheckChange!!.onCheckBranchChild(bCheck)
        }
    }

    val checkedCount: Int
        get() {
            var count = 0
            // "3,7" gives 2 and an empty string gives 0; in single selection the count is 1 even
            // when selectedBranchId is 0.
            val list =
                checkItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            if (!checkItems.equals("", ignoreCase = true))
                count = list.size
            return count
        }

    /**
     * Checked ids from copyAll without the all row, so checked 3 and 7 give "3,7"; in single
     * selection just selectedBranchId as text.
     */
    val checkItems: String
        get() {
            val builder = StringBuilder()
            val ids = if (isSingleSelection) {
                selectedBranchId.toString()
            } else {
                for (items in copyAll) {
                    if (items.id != 0 && items.isCheck) {
                        if (builder.length > 0) {
                            builder.append("," + items.id)
                        } else {
                            builder.append(items.id.toString())
                        }
                    }
                }
                builder.toString()
            }
            return ids
        }

    /**
     * Like checkItems, but the loop stops at the first checked id-0 entry and appends "0", so a
     * checked all row ahead of the others yields just "0".
     */
    val checkAllZeroItems: String
        get() {
            val builder = StringBuilder()
            val ids = if (!isSingleSelection) {
                for (items in copyAll) {
                    if (items.id == 0 && items.isCheck) {
                        builder.append(items.id.toString())
                        break
                    } else if (items.id != 0 && items.isCheck) {
                        if (builder.length > 0) {
                            builder.append("," + items.id)
                        } else {
                            builder.append(items.id.toString())
                        }
                    }
                }
                builder.toString()
            } else {
                selectedBranchId.toString()
            }
            return ids
        }

    override fun getItemCount(): Int {
        return all.size
    }

    fun addItems(filterItems: ArrayList<FilterItems>) {
        if (filterItems.size > 1)
            filterItems.sortBy { it.name }

        addAll(filterItems)

        // The all row is added only for a non-empty list whose first item isn't already id 0,
        // checked when checkedCount equals copyAll.size measured before it is inserted.
        if (filterItems.size > 0 && filterItems[0].id != 0) {
            val all = mContext.getString(R.string.all)
            val isCheckAll = checkedCount == (copyAll.size)
            add(0, FilterItems(all, 0, 0, 0, null, isCheckAll))
        }
        notifyDataSetChanged()
    }

    // The function forms of checkItems and checkedCount, as the filter dialogs call them.
    @JvmName("checkItemsValue") fun getCheckItems() = checkItems
    @JvmName("checkedCountValue") fun getCheckedCount() = checkedCount

    fun removeOldSearch() {
        filter.filter("")
    }

    fun setSelectedId(selectedBranchId: Int) {
        this.selectedBranchId = selectedBranchId
        notifyDataSetChanged()
    }

    interface OnChildCheckBranchChange {
        fun onCheckBranchChild(isChecked: Boolean)
    }

}
