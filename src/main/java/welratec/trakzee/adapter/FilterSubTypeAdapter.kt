/*
 * A filter list of DefaultItem rows, each with a checkbox, that works in one of two modes. In
 * single-selection mode, the checked row is worked out from selectedExpenseTypeId. In
 * multi-selection mode, it comes from each item's isCheck flag, and a row with id 0 acts as an
 * "All" toggle for every other row. Check changes and row taps update the state, rebind the list
 * and report to the optional OnChildCheckExpenseTypeChange listener. getCheckItems turns the
 * current selection into a comma-separated id string for callers.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterSubTypeAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<DefaultItem, LayFilterBinding>(LayFilterBinding::inflate) {
    private var selectedExpenseTypeId: Int = 0
    private var onChildCheckChange: OnChildCheckExpenseTypeChange? = null
    private var isSingleSelection = true

    override fun populateItem(binding: LayFilterBinding, item: DefaultItem, position: Int) {
        // The listener is cleared before isChecked is set, so a recycled view's old listener does
        // not fire for the previous item while this row is bound.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection) {
            // Single mode ignores item.isCheck, so only the row whose id equals
            // selectedExpenseTypeId shows as checked.
            binding.chMain.isChecked = item.id == selectedExpenseTypeId
        } else {
            binding.chMain.isChecked = item.isCheck
        }

        binding.chMain.setOnCheckedChangeListener { _, bCheck ->
            if (isSingleSelection) {
                selectedExpenseTypeId = item.id
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                item.isCheck = bCheck
                // The flags are synced in both all and copyAll, so the All row matches in each
                // list.
                updateListData(bCheck, item, all)
                notifyDataSetChanged()
                updateListData(bCheck, item, copyAll)
            }
            onChildCheckChange?.onExpenseTypeChange(bCheck)
        }
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedExpenseTypeId = item.id
                notifyDataSetChanged()
                onChildCheckChange?.onExpenseTypeChange(binding.chMain.isChecked)
            } else {
                // Flipping the checkbox here goes through the listener above, so taps and direct
                // checks share one path.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    /**
     * This returns the index in copyAll of the first checked row other than the All row. It falls
     * back to 0 when no row is checked.
     */
    fun getSingleCheckPosition(): Int {
        for (i in copyAll.indices) {
            if (copyAll[i].id != 0) {
                if (copyAll[i].isCheck) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * This counts the ids in getCheckItems. For example, "3,7" gives 2 and "" gives 0. In single
     * mode the string is always one id, so the result is 1.
     */
    fun getCheckedCount(): Int {
        val items = getCheckItems()
        val splitSkillName: Array<String> =
            items.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() //use comma as separator
        return if (!items.equals("", ignoreCase = true)) splitSkillName.size else 0
    }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    interface OnChildCheckExpenseTypeChange {
        fun onExpenseTypeChange(isChecked: Boolean)
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckExpenseTypeChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    private fun updateListData(
        bCheck: Boolean,
        fItem: DefaultItem,
        myArrayList: ArrayList<DefaultItem>
    ) {
        if (fItem.id != 0) {
            // The All row is checked only when every other row is. For example, with 4 rows
            // including All, 3 checked ids make allChecked true.
            val allChecked = getCheckedCount() == copyAll.size - 1
            for (item in myArrayList) {
                if (item.id == 0) {
                    item.isCheck = allChecked
                    break
                }
            }
        } else {
            // Toggling the All row, id 0, sets every row in the list to the same state.
            for (item in myArrayList) {
                item.isCheck = bCheck
            }
        }
    }

    /**
     * In multi mode, this joins the checked non-All ids in copyAll order. For example, checked ids
     * 3 and 7 give "3,7".
     */
    fun getCheckItems(): String {
        var checkItems = ""
        if (isSingleSelection) {
            return selectedExpenseTypeId.toString()
        } else {
            val builder = StringBuilder()
            for (item in copyAll) {
                if (item.id != 0) {
                    if (item.isCheck) {
                        if (builder.isNotEmpty()) {
                            builder.append("," + item.id)
                        } else {
                            builder.append(item.id.toString())
                        }
                    }
                }
            }
            checkItems = builder.toString()
            return checkItems
        }

    }

    override fun getItemCount(): Int = all.size

    fun addItems(filterItems: ArrayList<DefaultItem>) {
        clear()
        // The list is sorted by name first, so the All row added next stays at index 0. It is
        // added only when the first item is not already id 0.
        if (filterItems.size > 1) filterItems.sortBy { it.name }
        addAll(filterItems)
        if (filterItems.size > 0 && filterItems[0].id != 0) add(
            0,
            DefaultItem(0, mContext.getString(R.string.all))
        )
        notifyDataSetChanged()
    }

    /**
     * This leaves the list holding only the All row.
     */
    fun addOneItem() {
        clear()
        add(0, DefaultItem(0, mContext.getString(R.string.all)))
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    /**
     * Only single mode reads this id when rows are bound.
     */
    fun setSelectedId(id: Int) {
        selectedExpenseTypeId = id
        notifyDataSetChanged()
    }
}
