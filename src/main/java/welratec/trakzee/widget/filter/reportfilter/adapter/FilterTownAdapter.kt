/*
 * Drives a checkbox list of town filter entries, defaulting to single-selection mode, where
 * selectedTownId alone decides which row is checked; in multi mode each item's isCheck flag is
 * used, with an id 0 entry acting as "select all". Row binding, check changes and row clicks
 * follow the same path: update state, rebind with notifyDataSetChanged, then report through
 * OnChildCheckTownChange. Selection read-back from copyAll is offered as a count, a
 * comma-separated id list, or a list collapsed to "0" when "all" is checked.
 */
package welratec.trakzee.widget.filter.reportfilter.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterTownAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    private var onChildCheckChange: OnChildCheckTownChange? = null
    /**
     * Defaults to single selection; a caller must set it to false before the per-item isCheck
     * flags and the id 0 entry take effect.
     */
    var isSingleSelection = true
    private var selectedTownId = 0

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Cleared so that assigning isChecked during rebinding does not trigger the listener left
        // over from a recycled row.
        binding.chMain.setOnCheckedChangeListener(null)

        with(binding) {
            tvName.text = item.name
            if (isSingleSelection) {
                chMain.isChecked = item.id == selectedTownId
            } else chMain.isChecked = item.isCheck

            chMain.setOnCheckedChangeListener { b, isChecked ->
                if (isSingleSelection) {
                    selectedTownId = item.id
                    notifyDataSetChanged()
                    // The reported flag is the checkbox state at the moment of the event, read
                    // before the rebind.
                    onChildCheckChange?.onCheckTownChild(
                        chMain.isChecked, item.id
                    )
                } else {
                    item.isCheck = isChecked
                    updateListData(isChecked, item, all)
                    notifyDataSetChanged()
                    // The first pass fixes the displayed list before rebinding; only the second
                    // pass, on copyAll, notifies the listener.
                    updateListData(isChecked, item, copyAll, true)
                }

            }
            root.singleClick {
                if (isSingleSelection) {
                    selectedTownId = item.id
                    notifyDataSetChanged()
                    onChildCheckChange?.onCheckTownChild(
                        chMain.isChecked, item.id
                    )
                } else chMain.isChecked = !item.isCheck
            }
        }
    }

    /**
     * Returns 0 both when nothing is checked and when the first checked non-zero-id item sits at
     * index 0.
     */
    fun getSingleCheckPosition(): Int {
        for (i in copyAll.indices) {
            val item = copyAll[i]
            if (item.id == 0) continue
            if (item.isCheck) return i
        }
        return 0
    }

    fun getCheckedCount(): Int {
        // The count of ids in getCheckItems; in single mode it is always 1, because the selected
        // id is returned even when it is 0.
        val arr = getCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (!getCheckItems().equals("", ignoreCase = true)) arr.size else 0
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckTownChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    private fun updateListData(
        bCheck: Boolean,
        fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>,
        isCall: Boolean = false,
    ) {
        if (fItem.id != 0) {
            // The id 0 entry becomes checked only when the checked non-zero ids number
            // copyAll.size - 1, i.e. all other entries.
            val bAllItemCheck = getCheckedCount() == copyAll.size - 1
            for (items in myArrayList) {
                if (items.id == 0) {
                    items.isCheck = bAllItemCheck
                    break
                }
            }
        } else {
            // Toggling the "all" entry applies its state to every entry in the list.
            for (items in myArrayList) items.isCheck = bCheck

        }
        if (isCall) onChildCheckChange?.onCheckTownChild(
            bCheck, fItem.id
        )
    }

    fun getCheckItems(): String {
        val arr = StringBuilder()
        if (isSingleSelection) {
            return selectedTownId.toString()
        }
        for (items in copyAll) {
            if (items.id != 0 && items.isCheck) {
                // Ids are joined with commas and no trailing separator, e.g. checked ids 4 and 9
                // give "4,9".
                if (arr.isNotEmpty()) arr.append(","+items.id)
                else arr.append(items.id.toString())
            }
        }
        return arr.toString()
    }

    fun getCheckAllZeroItems(): String {
        val arr = StringBuilder()
        if (isSingleSelection) {
            return selectedTownId.toString()
        }
        for (items in copyAll) {
            // Returns "0" when a checked id 0 entry comes first; entries after it are not read.
            if (items.id == 0 && items.isCheck) {
                arr.append(items.id.toString())
                break
            }
            if (items.id != 0 && items.isCheck) {
                if (arr.isNotEmpty()) arr.append(","+items.id)
                else arr.append(items.id.toString())
            }
        }
        return arr.toString()
    }

    override fun getItemCount(): Int = all.size

    fun addItems(filterItems: ArrayList<FilterItems>) {
        if (filterItems.size > 1) filterItems.sortBy { it.name }
        addAll(filterItems)
        // Unlike the job list, an empty input gets no "all" entry; one is added only when items
        // exist and the first sorted item does not have id 0.
        if (filterItems.isNotEmpty() && filterItems[0].id != 0) {
            val all = mContext.getString(R.string.all)
            // Its last argument compares getCheckedCount with copyAll.size, so its initial state
            // depends on the current mode and the items already added.
            val filterAll = FilterItems(all, 0, 0, 0, null, getCheckedCount() == copyAll.size)
            add(0, filterAll)
        }
        notifyDataSetChanged()
    }

    fun removeOldSearch() = filter.filter("")

    fun setSelectedId(selectedTownId: Int) {
        this.selectedTownId = selectedTownId
        notifyDataSetChanged()
    }

    /*
    * On Child check change
    * */
    interface OnChildCheckTownChange {
        fun onCheckTownChild(isChecked: Boolean, id: Int)
    }
}
