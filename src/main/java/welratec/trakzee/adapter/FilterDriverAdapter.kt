/*
 * Drives a checkbox list of drivers with a synthetic "All" entry of id 0 at the front. It works in
 * one of two modes: single selection through selectedDriverId, or multiple selection through each
 * entry's isCheck. Row binding wires the checkbox and row tap to update that state, reconcile All
 * through updateListData, redraw, and then notify the OnChildCheckDriverChange listener.
 * checkItems builds a comma-separated id string from the getCopyAll() list. checkedCount, the All
 * reconciliation and the initial All state are all derived from that string.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.DriverItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterDriverAdapter(private val mContext: Context) : BaseRecyclerAdapter<DriverItem.Driver, LayFilterBinding>(LayFilterBinding::inflate) {
    /**
     * When true, display and checkItems use only selectedDriverId, and each entry's isCheck is
     * ignored.
     */
    var isSingleSelection = false
    private var onChildCheckChange: OnChildCheckDriverChange? = null
    private var selectedDriverId: Int = 0

    override fun populateItem(binding: LayFilterBinding, item: DriverItem.Driver, position: Int) {
        // Detach the recycled row's previous listener first, so setting isChecked below does not
        // fire it for this item.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.driverName
        if (isSingleSelection) binding.chMain.isChecked = item.driverId == selectedDriverId
        else binding.chMain.isChecked = item.isCheck
        binding.chMain.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isSingleSelection) {
                // In single mode any change, an uncheck included, makes this row the selection;
                // the redraw then unchecks the previously selected row.
                selectedDriverId = item.driverId
                notifyDataSetChanged()
            } else {
                item.isCheck = isChecked
                // The getAll() list is reconciled before the redraw and the getCopyAll() list
                // after it, with the same All handling for both.
                updateListData(isChecked, item, getAll())
                notifyDataSetChanged()
                updateListData(isChecked, item, getCopyAll())
            }
            onChildCheckChange?.onCheckDriverChild()
        }
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedDriverId = item.driverId
                notifyDataSetChanged()
                onChildCheckChange!!.onCheckDriverChild()
            } else {
                // Flipping the checkbox fires the listener above, so row taps and checkbox taps
                // share one path.
                binding.chMain.isChecked = !item.isCheck
            }
        }
    }

    // Keeps the "All" entry (id 0) in sync, or applies its state to every entry
    private fun updateListData(
        bCheck: Boolean, fItem: DriverItem.Driver,
        myArrayList: ArrayList<DriverItem.Driver>
    ) {
        if (fItem.driverId != 0) {
            // Example: All plus three drivers gives size 4, so All becomes checked exactly when
            // three ids are checked.
            val isAllChecked = checkedCount == getCopyAll().size - 1
            myArrayList.firstOrNull { it.driverId == 0 }?.isCheck = isAllChecked
        } else {
            for (driver in myArrayList) {
                driver.isCheck = bCheck
            }
        }
    }

    /**
     * Returns the getCopyAll() index of the first checked entry other than All, or 0 when none is
     * checked.
     */
    fun getSingleCheckVehiclePosition(): Int {
        for (i in 0 until getCopyAll().size) {
            if (getCopyAll()[i].driverId != 0 && getCopyAll()[i].isCheck) {
                return i
            }
        }
        return 0
    }

    val checkedCount: Int
        get() {
            val charset = ","
            // Example: "4,9" splits into two entries and gives 2; in single mode the string is one
            // id, so the count is 1.
            val splitItems: List<String> = checkItems.split(Regex(charset))
            // Drop trailing empty entries
            var checkedItem: List<String> = emptyList()
            for (i in splitItems.indices.reversed()) {
                if (splitItems[i].isNotEmpty()) {
                    checkedItem = splitItems.subList(0, i + 1)
                    break
                }
            }
            // An empty string splits into one empty entry, which the loop above already drops, so
            // both paths yield 0.
            return if (checkItems.equals("", ignoreCase = true)) {
                0
            } else {
                checkedItem.size
            }
        }

    /**
     * Requires a non-empty list with All at index 0, as addItems and sort arrange.
     */
    val isAllCheck: Boolean
        get() = getCopyAll()[0].isCheck

    fun setSelectedId(selectedDriverId: Int) {
        this.selectedDriverId = selectedDriverId
        notifyDataSetChanged()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckDriverChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    fun sort() {
        // Both passes are stable, so checked entries go first, and All then moves to the front
        // without disturbing that order; e.g. [A off, All off, B on] becomes [All, B, A].
        getAll().sortWith { o1, o2 ->
            (o2.isCheck)
                .compareTo(o1.isCheck)
        }
        getCopyAll().sortWith { o1, o2 ->
            (o2.isCheck)
                .compareTo(o1.isCheck)
        }
        getAll().sortWith { o1, o2 ->
            (o2.driverId == 0)
                .compareTo(o1.driverId == 0)
        }
        getCopyAll().sortWith { o1, o2 ->
            (o2.driverId == 0)
                .compareTo(o1.driverId == 0)
        }
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    fun addItems(alData: ArrayList<DriverItem.Driver>) {
        // Sorts in place, so the caller's list is also reordered by name.
        if (alData.size > 1) {
            alData.sortBy { it.driverName }
        }
        addAll(alData)
        // All is inserted only when the first entry after sorting is not id 0, and it starts
        // checked when the checked count equals the getCopyAll() size at that point.
        if (alData.size > 0 && alData[0].driverId != 0) {
            val driver = DriverItem.Driver()
            driver.driverId = 0
            driver.driverName = mContext.getString(R.string.all)
            driver.isCheck = checkedCount == getCopyAll().size
            add(0, driver)
        }
        notifyDataSetChanged()
    }

    val checkItems: String
        get() {
            val ids = StringBuilder()
            // Single mode returns the one selected id, which is 0 until something is selected.
            if (isSingleSelection) return selectedDriverId.toString()
            for (item in getCopyAll()) {
                if (item.driverId != 0 && item.isCheck) {
                    // Joins checked ids other than All with commas in list order, e.g. "4,9"; with
                    // nothing checked the result is an empty string.
                    if (ids.isNotEmpty()) ids.append("," + item.driverId)
                    else ids.append(item.driverId)
                }
            }
            return ids.toString()
        }

    interface OnChildCheckDriverChange {
        fun onCheckDriverChild()
    }
}
