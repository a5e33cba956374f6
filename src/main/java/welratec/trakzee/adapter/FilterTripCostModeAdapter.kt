/*
 * Backs a filter list of expense categories with checkboxes that works in either single or multi
 * selection mode. In single mode the choice lives only in selectedExpenseCategoryId, and each bind
 * redraws the boxes from it. In multi mode each item's isCheck flag holds the state, and both all
 * and copyAll are updated. Checkbox changes and row taps both end in a refresh and an optional
 * callback, and getCheckItems turns the current selection into text for callers.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterTripCostModeAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    /**
     * Used only in single selection mode; populateItem checks the row whose id equals this value.
     */
    var selectedExpenseCategoryId = 0

    interface OnChildCheckExpenseCategoryChange {
        fun onChildCheckExpenseCategoryChange(isChecked: Boolean, id: Int, position: Int)
    }

    private var isSingleSelection = true

    private var onChildCheckChange: OnChildCheckExpenseCategoryChange? = null

    /**
     * Scans copyAll for the first checked item other than the id 0 row; 0 is returned both when
     * none is found and when the match is at index 0.
     */
    fun getSingleCheckPosition(): Int {
        for (i in 0 until copyAll.size) {
            if (copyAll[i].id != 0 && copyAll[i].isCheck) {
                return i
            }
        }
        return 0
    }

    /**
     * Counts the ids in getCheckItems by splitting on commas, so "4,9" gives 2, while an empty
     * string gives 0 through the guard.
     */
    fun getCheckedCount(): Int {
        var count = 0
        val checkItem = getCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (getCheckItems() != "") count = checkItem.size
        return count
    }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckExpenseCategoryChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    override fun populateItem(
        binding: LayFilterBinding,
        item: FilterItems,
        position: Int
    ) {
        // Cleared first because setting isChecked below would otherwise fire the listener left on
        // a recycled view.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name

        if (isSingleSelection) {
            binding.chMain.isChecked = item.id == selectedExpenseCategoryId
        } else {
            binding.chMain.isChecked = item.isCheck
        }

        // In multi mode the all list is updated and redrawn before copyAll, and the callback then
        // gets the new state, the id and the bound position.
        binding.chMain.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isSingleSelection) {
                // Stored whatever isChecked is, so the redraw checks this row and clears every
                // other one.
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                item.isCheck = isChecked
                updateListData(isChecked, item, all)
                notifyDataSetChanged()
                updateListData(isChecked, item, copyAll)
            }
            if (this.onChildCheckChange != null) {
                this.onChildCheckChange!!.onChildCheckExpenseCategoryChange(
                    isChecked,
                    item.id,
                    position
                )
            } else {
                Log.e("TAG", "populateItem: onChildCheckChange null")
            }
        }

        binding.root.singleClick {
            if (isSingleSelection) {
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
                onChildCheckChange?.onChildCheckExpenseCategoryChange(
                    true,
                    item.id,
                    position
                )
            } else {
                // Toggling the box fires the listener above, so multi mode state changes go
                // through one path.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    /**
     * Items are sorted by name before they reach the adapter's lists; a single item is added as
     * is.
     */
    fun addItems(filterItems: java.util.ArrayList<FilterItems>) {
        if (filterItems.size > 1) {
            filterItems.sortBy { it.name }
        }
        addAll(filterItems)
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    /**
     * The count follows all, not copyAll.
     */
    override fun getItemCount(): Int {
        return all.size
    }

    fun setSelectedId(id: Int) {
        selectedExpenseCategoryId = id
        this.notifyDataSetChanged()
    }

    /**
     * Keeps the id 0 row in step with the rest: checking or unchecking any other item clears it,
     * while toggling it sets every item in the list to the same state, so unchecking the id 0 row
     * unchecks all items.
     */
    private fun updateListData(
        bCheck: Boolean, fItem: FilterItems, myArrayList: ArrayList<FilterItems>
    ) {
        if (fItem.id != 0) {
            // Only the first "all" entry (id 0) is unchecked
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
     * Builds a comma separated list of checked ids from copyAll, skipping the id 0 row, so items 4
     * and 9 checked give "4,9"; single mode returns just the selected id.
     */
    fun getCheckItems(): String {
        val idString = StringBuilder()


        if (isSingleSelection) {
            return selectedExpenseCategoryId.toString()
        } else {
            for (items in copyAll) {
                if (items.id != 0) {
                    if (items.isCheck) {
                        if (idString.isNotEmpty()) {
                            idString.append(",").append(items.id)
                        } else {
                            idString.append(items.id.toString())
                        }
                    }
                }
            }
        }
        return idString.toString()
    }

    /**
     * addItems already calls notifyDataSetChanged, so this adds a second refresh.
     */
    fun addData(categoryItems: ArrayList<FilterItems>) {
        this.addItems(categoryItems)
        this.notifyDataSetChanged()
    }
}
