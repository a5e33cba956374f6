package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.BranchItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterBranchAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<BranchItem, LayFilterBinding>(LayFilterBinding::inflate) {

    private var selectedBranchId: String = "0" // Store the selected branch ID
    private var isSingleSelection: Boolean = false // Flag for single selection mode

    interface OnChildCheckBranchChange {
        fun onCheckBranchChild()
    }

    private var onChildCheckChange: OnChildCheckBranchChange? = null

    override fun populateItem(binding: LayFilterBinding, item: BranchItem, position: Int) {
        // Remove existing listener to prevent recycling issues
        binding.chMain.setOnCheckedChangeListener(null)

        // Set item data
        binding.tvName.text = item.branchName

        // Set checkbox state
        binding.chMain.isChecked = item.isBranch

        // Handle single vs multiple selection
        if (isSingleSelection) {
            // For single selection mode
            binding.chMain.isChecked = item.branchId == selectedBranchId
        } else {
            // For multiple selection mode
            binding.chMain.isChecked = item.isBranch
        }

        // Setup listener for checkbox
        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            if (isSingleSelection) {
                // For single selection mode
                selectedBranchId = item.branchId
                notifyDataSetChanged() // Refresh all items to update UI
            } else {
                // For multiple selection mode
                item.isBranch = isChecked
                // Visible list first, then full copy, so the "All" row is right in both filtered
                // and unfiltered views.
                updateListData(isChecked, item, getAll())
                notifyDataSetChanged()
                updateListData(isChecked, item, getCopyAll())
            }

            // Notify parent about check change
            onChildCheckChange?.onCheckBranchChild()
        }

        // Handle click on entire item
        binding.root.singleClick {
            // In single mode a row tap picks the branch directly and notifies the parent here,
            // because no checkbox toggle happens.
            if (isSingleSelection) {
                // For single selection mode
                selectedBranchId = item.branchId
                notifyDataSetChanged() // Refresh all items to update UI
                onChildCheckChange?.onCheckBranchChild()
            } else {
                // For multiple selection mode
                binding.chMain.isChecked = !item.isBranch
            }
        }
    }

    // Method to set whether we're in single selection mode
    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    // Method to set the selected ID for single selection mode
    fun setSelectedId(selectedId: Int) {
        // Stored as a string to match branchId, so a choice of 5 matches a row whose id is "5".
        selectedBranchId = selectedId.toString()
        notifyDataSetChanged()
    }

    /**
     * Index of the first checked branch in the full copy, skipping "All" (id "0"). Returns 0 if
     * none is checked.
     */
    fun getSingleCheckPosition(): Int {
        val allCopy = getCopyAll()
        for (i in allCopy.indices) {
            if (allCopy[i].branchId != "0" && allCopy[i].isBranch) {
                return i
            }
        }
        return 0
    }

    fun getCheckedCount(): Int {
        return if (geCheckItems().isNotEmpty()) {
            val s = geCheckItems().split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            s.size
        } else {
            0
        }
    }

    /**
     * Expects the "All" row at index 0 of a non-empty full copy.
     */
    fun isAllCheck(): Boolean {
        return getCopyAll()[0].isBranch
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckBranchChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    fun sort() {
        // The sorts are stable, so checked branches come first and the second pass then lifts
        // "All" to the very top.
        getAll().sortWith { lhs, rhs -> rhs.isBranch.compareTo(lhs.isBranch) }
        getCopyAll().sortWith { lhs, rhs -> rhs.isBranch.compareTo(lhs.isBranch) }
        getAll().sortWith { lhs, rhs -> (rhs.branchId == "0").compareTo(lhs.branchId == "0") }
        getCopyAll().sortWith { lhs, rhs -> (rhs.branchId == "0").compareTo(lhs.branchId == "0") }
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    fun addItems(list: ArrayList<BranchItem>) {
        // Sort the list by branch name
        list.sortWith { left, right ->
            left.branchName.compareTo(right.branchName, true)
        }

        // Add "All" option
        if (list.size > 0 && list[0].branchId != "0") {
            val item = BranchItem()
            item.branchId = "0"
            item.branchName = mContext.getString(R.string.all)
            item.isBranch = list.all { it.isBranch }
            list.add(0, item)
        }

        // Add all items to the adapter
        addAll(list)
        notifyDataSetChanged()
    }

    private fun updateListData(
        bCheck: Boolean,
        fItem: BranchItem,
        myArrayList: ArrayList<BranchItem>
    ) {
        // Checking or unchecking "All" (id "0") sets every branch to the same state.
        if (fItem.branchId == "0") {
            // Handle the "All" option
            for (item in myArrayList) {
                item.isBranch = bCheck
            }
        } else {
            // Update the "All" option based on selections
            val all = (getCheckedCount() == getCopyAll().count { it.branchId != "0" })
            for (item in myArrayList) {
                if (item.branchId == "0") {
                    item.isBranch = all
                    break
                }
            }
        }
    }

    fun geCheckItems(): String {
        // If in single selection mode, return the selected branch ID
        if (isSingleSelection) {
            // Single mode returns only the chosen id, which may be "0" if nothing was picked.
            return selectedBranchId
        }

        // Otherwise, return comma-separated list of checked branch IDs
        val selStr = StringBuilder()
        for (item in getCopyAll()) {
            // Only checked real branches are listed, e.g. "2,9". Returns an empty string when none
            // is checked.
            if (item.branchId != "0" && item.isBranch) {
                if (selStr.isNotEmpty()) {
                    selStr.append("," + item.branchId)
                } else {
                    selStr.append(item.branchId)
                }
            }
        }
        return selStr.toString()
    }

    // Method to check if we're in single selection mode
    fun isSingleSelection(): Boolean {
        return isSingleSelection
    }
}
