/*
 * Shows filter choices as checkbox rows under a leading "All" row (id 0), with two modes: one
 * selected id, or a per-item isCheck flag for several choices. populateItem binds each row from
 * whichever mode is active and installs handlers that change that state, redraw, and notify the
 * OnChildCheckExpenseCategoryChange listener. In multi mode the "All" row and the other rows are
 * kept consistent through updateListData on both all and copyAll. Callers read the result as a
 * comma-separated id string from getCheckItems.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterElockStatusAdapter(val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    /**
     * Set through setOnChildCheckChange; if it is never set, the checkbox listener logs instead.
     */
    private var onChildCheckChange: OnChildCheckExpenseCategoryChange? = null
    /**
     * In single mode the row whose id equals this value is checked; 0 means "All".
     */
    var selectedExpenseCategoryId = 0
    private var isSingleSelection = true

    override fun populateItem(
        binding: LayFilterBinding,
        item: FilterItems,
        position: Int,
    ) {
        // Clearing the old listener stops the isChecked assignment below from triggering a handler
        // bound to another item.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name

        if (isSingleSelection) {
            binding.chMain.isChecked = item.id == selectedExpenseCategoryId
        } else {
            binding.chMain.isChecked = item.isCheck
        }

        // In single mode any check change moves the selection to this row and redraws, so the
        // previously chosen row is unchecked.
        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            if (isSingleSelection) {
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                item.isCheck = isChecked
                // updateListData runs on all before the redraw and on copyAll after it, so both
                // lists keep the same "All" state.
                updateListData(isChecked, item, all)
                notifyDataSetChanged()
                updateListData(isChecked, item, copyAll)
            }

            if (onChildCheckChange != null) {
                onChildCheckChange?.onChildCheckExpenseCategoryChange(isChecked, item.id, position)
            } else {
                Log.e("TAG", "populateItem: onChildCheckChange null")
            }
        }
        // Row taps in single mode select the row and report the checkbox's current state; in multi
        // mode they toggle the checkbox.
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()

                if (onChildCheckChange != null) {
                    onChildCheckChange!!.onChildCheckExpenseCategoryChange(binding.chMain.isChecked, item.id, position)
                }
            } else {
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    val singleCheckPosition: Int
        get() {
            // Falls back to 0 when no row other than "All" is checked.
            for (i in copyAll.indices) {
                if (copyAll[i].id != 0 && copyAll[i].isCheck) {
                    return i
                }
            }
            return 0
        }

    val checkedCount: Int
        get() {
            // dropLastWhile drops the empty entry that "".split(",") yields, so no selection
            // counts as 0.
            val items = getCheckItems().split(",").dropLastWhile { it.isEmpty() }
                .toTypedArray()

            return if (!getCheckItems().equals("", ignoreCase = true)) items.size else 0
        }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckExpenseCategoryChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    fun addData(categoryItems: ArrayList<FilterItems>) {
        addItems(categoryItems)
        notifyDataSetChanged()
    }

    // The "All" row (id 0) toggles every item; toggling any other row clears "All".
    private fun updateListData(
        bCheck: Boolean, fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>,
    ) {
        if (fItem.id != 0) {
            for (items in myArrayList) {
                if (items.id == 0) {
                    items.isCheck = false
                    break
                }
            }
        } else {
            for (items in myArrayList) {
                items.isCheck = bCheck
            }
        }
    }

    /**
     * For example, with rows "All", 4 and 9 checked in multi mode, the result is "4,9"; single
     * mode with id 4 selected gives "4".
     */
    fun getCheckItems(): String {
        val sb = StringBuilder()
        return if (isSingleSelection) {
            selectedExpenseCategoryId.toString()
        } else {
            for (items in copyAll) {
                if (items.id != 0) {
                    if (items.isCheck) {
                        if (sb.isNotEmpty()) {
                            sb.append("," + items.id)
                        } else {
                            sb.append(items.id.toString())
                        }
                    }
                }
            }
            sb.toString()
        }
    }

    override fun getItemCount(): Int {
        // Row count comes from all rather than copyAll.
        return all.size
    }

    fun addItems(filterItems: ArrayList<FilterItems>) {
        // Lists of one item skip sorting.
        if (filterItems.size > 1) {
            filterItems.sortBy { it.name }
        }
        addAll(filterItems)
        if (filterItems.isNotEmpty()) {
            // The "All" row is added only when the incoming list is non-empty and its first entry
            // after sorting is not already id 0.
            if (filterItems[0].id != 0) {
                add(0, FilterItems(mContext.getString(R.string.all), 0))
            }
        }
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    fun setSelectedId(id: Int) {
        // Redraws so the row with this id becomes the checked one in single mode.
        selectedExpenseCategoryId = id
        notifyDataSetChanged()
    }

    interface OnChildCheckExpenseCategoryChange {
        fun onChildCheckExpenseCategoryChange(isCheck: Boolean, id: Int, position: Int)
    }
}
