/*
 * Shows FilterItems as checkbox rows, picked either one id at a time or many, with a row of id 0
 * acting as All. In multi-selection mode each row's isCheck flag holds the state, and every change
 * is written into both all and copyAll. In single mode only selectedDriverId decides which row
 * shows checked. getCheckItems turns the choice into a comma-separated id string, and
 * OnChildCheckDriverChange is told after each change.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterFuelChart(private val mContext: Context) : BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    private var onChildCheckChange: OnChildCheckDriverChange? = null
    var isSingleSelection: Boolean = false
    /**
     * Read only in single-selection mode, where it alone decides the checked row; 0 matches the
     * All row.
     */
    private var selectedDriverId = 0

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Clearing the listener before setting isChecked keeps a recycled row's old callback from
        // firing for the stale item.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection) {
            binding.chMain.isChecked = item.id == selectedDriverId
        } else {
            binding.chMain.isChecked = item.isCheck
        }
        binding.chMain.setOnCheckedChangeListener { _, bool ->
            if (isSingleSelection) {
                selectedDriverId = item.id
                notifyDataSetChanged()
            } else {
                item.isCheck = bool
                // The All row is updated in all, the list is redrawn, then copyAll gets the same
                // update so both lists agree.
                updateListData(bool, item, all)
                notifyDataSetChanged()
                updateListData(bool, item, copyAll)
            }
            onChildCheckChange?.onCheckDriverChild()
        }
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedDriverId = item.id
                notifyDataSetChanged()
                onChildCheckChange!!.onCheckDriverChild()
            } else {
                // Flipping the checkbox fires the listener above, so a row tap takes the same
                // multi-selection path as a checkbox tap.
                binding.chMain.isChecked = !item.isCheck
            }

        }
    }

    /**
     * Returns the index in copyAll of the first checked row other than All, or 0 when none is
     * checked.
     */
    fun getSingleCheckVehiclePosition(): Int {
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
     * Counts the ids in getCheckItems: "3,7" gives 2 and "" gives 0, while single-selection mode
     * always gives 1 because one id, even 0, is returned.
     */
    fun getCheckedCount(): Int {
        val ids = getCheckItems().split(",").toTypedArray()
        var idCount = ids.size
        // trailing empty parts are not counted
        for (i in ids.indices.reversed()) {
            if (ids[i] == "") {
                idCount--
            } else {
                break
            }
        }
        return if (!getCheckItems().equals("", true)) ids.copyOfRange(0, idCount).size else 0
    }

    /**
     * Expects copyAll to be non-empty, with the All row at index 0, where sort puts it.
     */
    fun isAllCheck(): Boolean {
        return copyAll[0].isCheck
    }

    fun setSelectedId(selectedDriverId: Int) {
        this.selectedDriverId = selectedDriverId
        notifyDataSetChanged()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckDriverChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    /**
     * Each sortWith is stable, so the id-0 pass keeps the checked-first order. For example, [B
     * unchecked, All unchecked, C checked] becomes [C, B, All] and then [All, C, B].
     */
    fun sort() {
        all.sortWith { vehicleItem1, vehicleItem2 ->
            vehicleItem2.isCheck.compareTo(vehicleItem1.isCheck)
        }
        copyAll.sortWith { vehicleItem1, vehicleItem2 ->
            vehicleItem2.isCheck.compareTo(vehicleItem1.isCheck)
        }
        all.sortWith { vehicleItem1, vehicleItem2 ->
            (vehicleItem2.id == 0).compareTo(vehicleItem1.id == 0)
        }
        copyAll.sortWith { vehicleItem1, vehicleItem2 ->
            (vehicleItem2.id == 0).compareTo(vehicleItem1.id == 0)
        }
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    fun addItems(alData: ArrayList<FilterItems>) {
        if (alData.size > 1) {
            alData.sortBy { it.name }
        }
        addAll(alData)
        if (alData.size > 0 && alData[0].id != 0) {
            // The All row is added only when the incoming list does not already start with one,
            // and its isCheck is computed before it is inserted.
            add(0, FilterItems(mContext.getString(R.string.all), 0, isCheck = getCheckedCount() == copyAll.size))
        }
        notifyDataSetChanged()
    }

    /**
     * In multi-selection mode this joins the checked ids other than 0 in copyAll order, e.g.
     * "3,7", or stays empty when none are checked.
     */
    fun getCheckItems(): String {
        val myCommaSeparatedId = StringBuilder()
        if (isSingleSelection) {
            myCommaSeparatedId.append(selectedDriverId.toString())
            return myCommaSeparatedId.toString()
        } else {
            for (items: FilterItems in copyAll) {
                if (items.id != 0 && items.isCheck) {
                    if (myCommaSeparatedId.isNotEmpty()) {
                        myCommaSeparatedId.append("," + items.id.toString())
                    } else {
                        myCommaSeparatedId.append(items.id.toString())
                    }
                }
            }
        }
        return myCommaSeparatedId.toString()
    }

    /**
     * A regular row only recomputes the All row's flag, while the All row copies bCheck onto every
     * row of the list, including itself.
     */
    private fun updateListData(bCheck: Boolean, fItem: FilterItems, myArrayList: ArrayList<FilterItems>) {
        if (fItem.id != 0) {
            // getCheckedCount never counts the "All" row, so it is left out of the total as well.
            val isAllChecked = getCheckedCount() == copyAll.count { it.id != 0 }
            for (items in myArrayList) {
                if (items.id == 0) {
                    items.isCheck = isAllChecked
                    break
                }
            }
        } else {
            for (items in myArrayList) {
                items.isCheck = bCheck
            }
        }
    }

    interface OnChildCheckDriverChange {
        fun onCheckDriverChild()
    }
}
