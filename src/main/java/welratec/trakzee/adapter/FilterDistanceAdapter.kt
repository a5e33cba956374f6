/*
 * Shows distance filter options as checkbox rows and reports changes through
 * OnChildCheckDistanceChange. A row is either one selected id, the default, or several checked
 * rows that include an "all" row. Single selection keeps the chosen id in selectedDistanceId;
 * multi selection keeps the state in each item's isCheck. Binding detaches the old listener and
 * sets the checkbox. It then installs a listener that updates state in all and copyAll, redraws,
 * and calls onChildCheckedDistanceChange with the row's id and its bind-time position. addItems
 * sorts by name and adds an "all" row with id 0 first; checkItems and checkedCount read the
 * selection back as comma-separated ids.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterDistanceAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {
    interface OnChildCheckDistanceChange {
        fun onChildCheckedDistanceChange(isChecked: Boolean, id: Int, position: Int)
    }

    /**
     * -1 matches no row until setSelectedId or a tap sets an id; id 0 belongs to the "all" row.
     */
    private var selectedDistanceId: Int = -1
    private var isSingleSelection: Boolean = true

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    private var onChildCheckChange: OnChildCheckDistanceChange? = null

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckDistanceChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    /**
     * Returns the copyAll index of the first checked row whose id isn't 0, or 0 when none is
     * checked.
     */
    fun getSingleCheckPosition(): Int {
        for ((position, item) in copyAll.withIndex()) {
            if (item.id != 0 && item.isCheck) {
                return position
            }
        }
        return 0
    }

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        binding.run {
            // Removed before the checkbox is set, so that binding a recycled row doesn't fire the
            // previous row's listener and its callback.
            chMain.setOnCheckedChangeListener(null)
            tvName.text = item.name
            if (isSingleSelection) {
                chMain.isChecked = item.id == selectedDistanceId
            } else {
                chMain.isChecked = item.isCheck
            }

            chMain.setOnCheckedChangeListener { _, isChecked ->
                if (isSingleSelection) {
                    // Only the id is stored; the redraw then checks this row and unchecks the rest
                    // through the id comparison above.
                    selectedDistanceId = item.id
                    notifyDataSetChanged()
                } else {
                    Log.e("TAG", "populateItem: check all")
                    item.isCheck = isChecked
                    updateListData(isChecked,item, all)
                    notifyDataSetChanged()
                    updateListData(isChecked,item, copyAll)
                }
                // Runs in both modes with the checkbox's new state. position is the value captured
                // when this row was bound.
                if (onChildCheckChange != null) {
                    if (onChildCheckChange != null) onChildCheckChange!!.onChildCheckedDistanceChange(
                        isChecked,
                        item.id,
                        position
                    )
                } else {
                    Log.e("TAG", "populateItem: onChildCheckChange null")
                }
            }
            root.singleClick {
                if (isSingleSelection) {
                    selectedDistanceId = item.id
                    notifyDataSetChanged()
                    if (onChildCheckChange != null) {
                        // A tap selects this row, so the state passed is checked.
                        onChildCheckChange!!.onChildCheckedDistanceChange(
                            true,
                            item.id,
                            position
                        )
                    }
                } else {
                    // Toggling fires the checkbox listener, so a row tap in multi selection also
                    // reaches onChildCheckedDistanceChange through it.
                    chMain.isChecked = !item.isCheck
                }
            }
        }
    }

    /**
     * Changing any real row only unchecks the "all" row (id 0); this method never sets it back to
     * checked. Changing the "all" row gives every row in myArrayList its new state.
     */
    private fun updateListData(
        bCheck: Boolean,
        fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>
    ) {
        if (fItem.id != 0) {
            myArrayList.find { it.id == 0 }?.let {
            it.isCheck = false
            }
            return
        }
        myArrayList.forEach {
            it.isCheck = bCheck
        }
    }

    /**
     * Splits checkItems on commas: "" gives 0 and "4,9" gives 2. Single selection gives 1, since
     * checkItems is then a single id.
     */
    val checkedCount: Int
        get() {
            val checkedItems = checkItems
            val count =
                checkedItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (!checkItems.equals("", ignoreCase = true)) count.size else 0
        }

    val checkItems: String
        get() {
            if (isSingleSelection) {
                return selectedDistanceId.toString()
            }
            val checkItems = StringBuilder()
            // Leaves out the "all" row and joins the checked ids in copyAll order. For example,
            // ids 4 and 9 checked give "4,9".
            for (item in copyAll) {
                if (item.id != 0 && item.isCheck) {
                    if (checkItems.isNotEmpty()) {
                        checkItems.append("," + item.id)
                    } else {
                        checkItems.append(item.id.toString())
                    }
                }
            }
            return checkItems.toString()
        }

    /**
     * The count comes from all, not copyAll.
     */
    override fun getItemCount(): Int {
        return all.size
    }

    /**
     * Sorting runs before the "all" row is added, so that row stays first. The id check looks at
     * the sorted list, and the row goes in through the adapter's add at index 0 rather than into
     * filterItems.
     */
    fun addItems(filterItems: ArrayList<FilterItems>) {
        if (filterItems.size > 1) {
            filterItems.sortBy { it.name }
        }
        addAll(filterItems)
        if (filterItems.size > 0 && filterItems[0].id != 0) {
            val checkItem = FilterItems(mContext.getString(R.string.all), 0)
            add(0, checkItem)
        }
        notifyDataSetChanged()
    }

    /**
     * Same as addItems, followed by another full redraw.
     */
    fun addData(categoryItems: ArrayList<FilterItems>) {
        addItems(categoryItems)
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }
    /**
     * Redraws all rows so that in single selection only the row with this id shows checked.
     */
    fun setSelectedId(id: Int) {
        selectedDistanceId = id
        notifyDataSetChanged()
    }
}
