/*
 * Shows ward filter rows whose checkboxes work in one of two modes. In single mode the field
 * selectedWardId is the only selection state, and each tap reports to the listener straight away.
 * In multi mode each item's isCheck flag holds the state, and the row with id 0 acts as an "all"
 * switch that updateListData keeps in step with the other rows in both all and copyAll. Callers
 * set the mode before rows are bound and read the result back as id strings from getCheckItems or
 * getCheckAllZeroItems.
 */
package welratec.trakzee.widget.filter.reportfilter.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

@Suppress("LocalVariableName")
class FilterWardAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {


    private var onChildCheckChange: OnChildCheckWardChange? = null

    private var selectedWardId = 0
    private var isSingleSelection = true


    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // The old listener is removed first so that setting isChecked on a recycled row does not
        // fire the previous item's handler.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection) {
            // With selectedWardId 5, only the row with id 5 is checked; with the default 0, the
            // "All" row is checked.
            binding.chMain.isChecked = item.id == selectedWardId
        } else {
            binding.chMain.isChecked = item.isCheck
        }

        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            if (isSingleSelection) {
                selectedWardId = item.id
                notifyDataSetChanged()
                // This passes the checkbox's current state, which can be false after an uncheck,
                // while the item still becomes the selected id.
                onChildCheckChange?.onCheckWardChild(
                    binding.chMain.isChecked,
                    item.id
                )
            } else {
                item.isCheck = isChecked
                // The all pass runs first and stays silent; the copyAll pass below passes isCall
                // true, so the listener fires once per change.
                updateListData(isChecked, item, all)
                notifyDataSetChanged()
                updateListData(isChecked, item, copyAll, true)
            }

        }
        binding.root.singleClick {

            if (isSingleSelection) {
                selectedWardId = item.id
                notifyDataSetChanged()
                onChildCheckChange?.onCheckWardChild(
                    true,
                    item.id
                )
            } else {
                // Flipping the checkbox fires the listener above, so a row click and a checkbox
                // tap share one path.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    /**
     * Gives the index of the first checked item other than "All" in copyAll, or 0 if none is
     * checked.
     */
    fun getSingleCheckPosition(): Int {
        for (i in 0 until copyAll.size) {
            if (copyAll[i].id != 0 && copyAll[i].isCheck) {
                return i
            }
        }
        return 0

    }
    fun getCheckedCount(): Int {
        // For "3,7,9" this gives 3; in single mode it is 1, because one id is returned.
        return getCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray().size.takeIf { getCheckItems() != "" } ?: 0
    }

    fun setSingleSelection(
        isSingleSelection: Boolean
    ) {
        this.isSingleSelection = isSingleSelection
    }


    fun addDeafult() {
    }


    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckWardChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    interface OnChildCheckWardChange {
        fun onCheckWardChild(isChecked: Boolean, id: Int)
    }

    private fun updateListData(
        bCheck: Boolean,
        fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>,
        isCall: Boolean = false
    ) {
        if (fItem.id != 0) {
            // a single item changed: item 0 is checked only when all other items are checked
            val isAllSelected = getCheckedCount() == (copyAll.size - 1)
            myArrayList.find { it.id == 0 }?.isCheck = isAllSelected
        } else {
            // id = 0 means all, so every item takes its check state
            for (items in myArrayList) {
                // This includes the "All" row itself, so unchecking "All" clears every row.
                items.isCheck = bCheck
            }
        }
        if (isCall) onChildCheckChange?.onCheckWardChild(
            bCheck,
            fItem.id
        )
    }

    fun getCheckItems(): String {
        val deviceItemStringBuilder = StringBuilder()
        if (isSingleSelection) {
            // Single mode ignores the isCheck flags completely.
            return selectedWardId.toString()
        } else {
            for (items in copyAll) {
                if (items.id != 0 && items.isCheck) {
                    if (deviceItemStringBuilder.isNotEmpty())
                        deviceItemStringBuilder.append("," + items.id)
                    else
                        deviceItemStringBuilder.append("" + items.id)
                }
            }
            return deviceItemStringBuilder.toString()
        }

    }

    // returns "0" when the "all" item is checked before any other, otherwise the checked ids
    fun getCheckAllZeroItems(): String {
        val deviceItemStringBuilder = StringBuilder()
        if (isSingleSelection.not()) {
            for (item in copyAll) {
                if (item.id == 0 && item.isCheck) {
                    deviceItemStringBuilder.append("" + item.id)
                    break
                } else if (item.id != 0 && item.isCheck) {
                    if (deviceItemStringBuilder.isNotEmpty())
                        deviceItemStringBuilder.append("," + item.id)
                    else
                        deviceItemStringBuilder.append("" + item.id)
                }
            }
            return deviceItemStringBuilder.toString()
        }
        return selectedWardId.toString()
    }

    override fun getItemCount(): Int {
        // Rows are bound from all, not copyAll.
        return all.size
    }

    fun addItems(filterItems: ArrayList<FilterItems>) {
        // The input list is sorted in place before "All" and the group row are inserted, so those
        // two stay at the top.
        if (filterItems.size > 1) filterItems.sortBy { it.name }
        addAll(filterItems)
        // "All" is added when the input is empty or does not already start with id 0.
        if (filterItems.isEmpty() || filterItems[0].id != 0) {
            val all = mContext.getString(R.string.all)
            add(0, FilterItems(all, 0, isCheck = true))
        }
        val groupName = mContext.getString(R.string.general)
        // The group row with id 1 is not id 0, so it counts as an ordinary item in the counts and
        // id strings.
        add(1, FilterItems(groupName, 1))
        notifyDataSetChanged()
    }


    fun removeOldSearch() {
        filter.filter("")
    }


    /**
     * This presets the single-mode selection, and the redraw updates each row's check state.
     */
    fun setSelectedId(selectedWardId: Int) {
        this.selectedWardId = selectedWardId
        notifyDataSetChanged()
    }


    fun isSingleSelection(): Boolean {
        return isSingleSelection
    }
}
