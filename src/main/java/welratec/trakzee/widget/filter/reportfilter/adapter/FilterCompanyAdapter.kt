/*
 * Binds company rows to checkboxes and tracks the chosen companies, as one selectedCompanyId in
 * single selection or as isCheck flags on each FilterItems otherwise. In multi-selection an id-0
 * all row, added by addItems, checks or clears every entry and is recomputed whenever another row
 * changes. Each check change updates all and then copyAll and reports the new state to the
 * listener. checkItems and checkedCount read copyAll or selectedCompanyId to give the caller the
 * chosen ids.
 */
package welratec.trakzee.widget.filter.reportfilter.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterCompanyAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    private var onChildCheckChange: OnChildCheckCompanyChange? = null
    private var selectedCompanyId = 0
    /**
     * Read by addItems, which skips the all row when this is true, so its value at that call
     * decides whether the row exists.
     */
    private var isSingleSelection: Boolean = false

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Detached first so setting isChecked on a recycled row doesn't trigger the previous
        // item's listener.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection) {
            binding.chMain.isChecked = item.id == selectedCompanyId
        } else {
            binding.chMain.isChecked = item.isCheck
        }
        // The listener is told of every check change here, in both modes, not just in one of them.
        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            if (isSingleSelection) {
                selectedCompanyId = item.id
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                item.isCheck = isChecked
                updateListData(isChecked, item, all)
                notifyDataSetChanged()
                // The all-row rule runs on both lists so all and copyAll agree on every flag.
                updateListData(isChecked, item, copyAll)
            }
            if (onChildCheckChange != null)
                onChildCheckChange!!.onCheckCompanyChild(isChecked)
        }
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedCompanyId = item.id
                notifyDataSetChanged()
                if (onChildCheckChange != null)
                    onChildCheckChange!!.onCheckCompanyChild(binding.chMain.isChecked)
            } else {
                // Flips the checkbox, which goes through the check listener above.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckCompanyChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    /**
     * Index in copyAll of the first checked entry other than the all row, or 0 if none is checked.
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
        myArrayList: ArrayList<FilterItems>
    ) {
        if (fItem.id != 0) {
            // A copyAll of 5 including the all row needs 4 checked others before the all row is
            // checked.
            val isCheckAllCheck = checkedCount == copyAll.size - 1
            val allModel = myArrayList.find { it.id == 0 }
            if (allModel != null)
                allModel.isCheck = isCheckAllCheck
        } else {
            for (items in myArrayList) {
                items.isCheck = bCheck
            }
        }
    }

    val checkedCount: Int
        get() {
            var count = 0
            val list =
                checkItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            // Both "" and "0" count as nothing chosen, so a single selection of id 0 gives 0,
            // while "2,9" gives 2.
            if (!checkItems.equals("", ignoreCase = true) && !checkItems.equals(
                    "0",
                    ignoreCase = true
                )
            )
                count = list.size
            return count
        }

    /**
     * Checked ids from copyAll, comma-separated and without the all row, or selectedCompanyId as
     * text in single selection.
     */
    val checkItems: String
        get() {
            val builder = StringBuilder()
            val companyIds = if (isSingleSelection) {
                selectedCompanyId.toString()
            } else {
                for (items in copyAll) {
                    if (items.id != 0 && items.isCheck) {
                        if (builder.isNotEmpty()) {
                            builder.append("," + items.id)
                        } else {
                            builder.append(items.id.toString())
                        }
                    }
                }
                builder.toString()
            }
            return companyIds
        }

    override fun getItemCount(): Int {
        return all.size
    }

    fun addItems(filterItems: ArrayList<FilterItems>) {
        if (filterItems.size > 1)
            filterItems.sortBy { it.name }

        addAll(filterItems)
        // The all row is added only in multi-selection, for a non-empty list not already starting
        // with id 0, and starts checked when every entry counted before it is checked.
        if (filterItems.size > 0 && filterItems[0].id != 0 && !isSingleSelection) {
            val all = mContext.getString(R.string.all)
            val isCheckAll = checkedCount == copyAll.size
            add(0, FilterItems(all, 0, 0, 0, null, isCheckAll))
        }
        notifyDataSetChanged()
    }

    // The function forms of checkItems, checkedCount and singleCheckPosition, as the filter
    // dialogs call them.
    @JvmName("checkItemsValue") fun getCheckItems() = checkItems
    @JvmName("checkedCountValue") fun getCheckedCount() = checkedCount
    @JvmName("singleCheckPositionValue") fun getSingleCheckPosition() = singleCheckPosition

    fun removeOldSearch() {
        filter.filter("")
    }

    /**
     * Rebinds after setting the id so each row's checkbox is recomputed against it.
     */
    fun setSelectedId(id: Int) {
        selectedCompanyId = id
        notifyDataSetChanged()
    }

    interface OnChildCheckCompanyChange {
        fun onCheckCompanyChild(isChecked: Boolean)
    }

}
