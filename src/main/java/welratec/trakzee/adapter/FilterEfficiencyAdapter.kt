/*
 * Backs a list of filter rows, each a checkbox with a name, that works either as a single choice
 * held in one selected id or as a multi choice stored in each item's isCheck flag. Rows enter
 * through addItems, which sorts them by name and puts an "All" row with id 0 on top. Checkbox
 * changes and row clicks update that state, redraw the list and report to the registered
 * OnChildCheckExpenseCategoryChange. getCheckItems turns the state into an id string, from which
 * checkedCount is derived.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterEfficiencyAdapter(private val mContext: Context) : BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    /**
     * Optional; when unset, check changes are only logged.
     */
    private var onChildCheckChange: OnChildCheckExpenseCategoryChange? = null
    /**
     * Id of the chosen row in single-selection mode; 0 matches the "All" row.
     */
    var selectedExpenseCategoryId = 0
    /**
     * Starts in single-selection mode; setSingleSelection switches which state populateItem and
     * getCheckItems read.
     */
    private var isSingleSelection = true

    override fun populateItem(
        binding: LayFilterBinding,
        item: FilterItems,
        position: Int,
    ) {
        // Detach the listener first so that setting isChecked on a reused row below does not fire
        // the previous row's handler.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name

        if (isSingleSelection) {
            binding.chMain.isChecked = item.id == selectedExpenseCategoryId
        } else {
            binding.chMain.isChecked = item.isCheck
        }

        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            if (isSingleSelection) {
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                // Multi mode sets the item flag, applies the "All" rule to both all and copyAll,
                // and redraws so other rows show the change.
                item.isCheck = isChecked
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
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedExpenseCategoryId = item.id
                notifyDataSetChanged()

                if (onChildCheckChange != null) {
                    onChildCheckChange!!.onChildCheckExpenseCategoryChange(binding.chMain.isChecked, item.id, position)
                }
            } else {
                // Flipping the checkbox here fires the listener above, which does the multi-mode
                // bookkeeping.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    val singleCheckPosition: Int
        get() {
            // Returns the index in copyAll of the first checked row other than "All", or 0 when
            // none is checked.
            for (i in copyAll.indices) {
                if (copyAll[i].id != 0 && copyAll[i].isCheck) {
                    return i
                }
            }
            return 0
        }

    val checkedCount: Int
        get() {
            // Counts the ids in getCheckItems: "3,7,9" gives 3, an empty string gives 0, and
            // single mode gives 1 because it returns one id such as "0".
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

    fun getCheckItems(): String {
        val sb = StringBuilder()
        return if (isSingleSelection) {
            // Single mode returns only the selected id, for example "0" when "All" is chosen.
            selectedExpenseCategoryId.toString()
        } else {
            // Multi mode joins checked ids in copyAll order and skips the "All" row: checked ids 3
            // and 7 give "3,7", and none checked gives an empty string.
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
        return all.size
    }

    fun addItems(filterItems: ArrayList<FilterItems>) {
        // Sorting happens before adding; if the first item after sorting is not id 0, an "All" row
        // with id 0 is inserted at index 0.
        if (filterItems.size > 1) {
            filterItems.sortBy { it.name }
        }
        addAll(filterItems)
        if (filterItems.isNotEmpty()) {
            if (filterItems[0].id != 0) {
                add(0, FilterItems(mContext.getString(R.string.all), 0))
            }
        }
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        // Runs the base adapter's filter with an empty query.
        filter.filter("")
    }

    fun setSelectedId(id: Int) {
        selectedExpenseCategoryId = id
        notifyDataSetChanged()
    }

    interface OnChildCheckExpenseCategoryChange {
        /**
         * Receives the new checked state, the row's item id and its adapter position.
         */
        fun onChildCheckExpenseCategoryChange(isCheck: Boolean, id: Int, position: Int)
    }
}
