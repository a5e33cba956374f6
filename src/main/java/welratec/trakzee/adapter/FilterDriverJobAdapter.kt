/*
 * Drives a multi-select checkbox list of FilterItems with a synthetic "All" entry of id 0 at the
 * front. A checkbox change sets the item's state, reconciles All in the getAll() list, redraws,
 * and reconciles All in the getCopyAll() list. The getCopyAll() pass notifies the
 * OnDriverCheckChange listener, and the checkbox listener then notifies it again, so each change
 * produces two notifications. checkItems turns the checked ids into a comma-separated string, and
 * checkedCount and the All state are derived from it.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterDriverJobAdapter(private val mContext: Context) : BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {
    private var onChildCheckChange: OnDriverCheckChange? = null

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Cleared before isChecked is set, so a recycled row's old listener does not fire for this
        // item.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        binding.chMain.isChecked = item.isCheck
        binding.chMain.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isCheck = isChecked
            updateListData(isChecked, item, getAll())
            notifyDataSetChanged()
            updateListData(isChecked, item, getCopyAll(), true)
            onChildCheckChange?.onDriverChange()
        }
        binding.root.singleClick {
            // Flips the checkbox, which runs the listener above.
            binding.chMain.isChecked = !item.isCheck
        }
    }

    // Keeps the "All" entry (id 0) in sync, or applies its state to every entry
    private fun updateListData(
        bCheck: Boolean, fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>, isCall: Boolean = false
    ) {
        if (fItem.id != 0) {
            // Example: All plus two items gives size 3, so All is checked only while both items
            // are checked.
            val isAllChecked = checkedCount == getCopyAll().size - 1
            myArrayList.firstOrNull { it.id == 0 }?.isCheck = isAllChecked
        } else {
            for (filterItems in myArrayList) {
                filterItems.isCheck = bCheck
            }
        }
        // Only the getCopyAll() pass sets isCall.
        if (isCall) onChildCheckChange?.onDriverChange()
    }

    /**
     * Returns the getCopyAll() index of the first checked entry other than All, or 0 when none is
     * checked.
     */
    fun getSingleCheckVehiclePosition(): Int {
        for (i in 0 until getCopyAll().size) {
            if (getCopyAll()[i].id != 0 && getCopyAll()[i].isCheck) {
                return i
            }
        }
        return 0
    }

    val checkedCount: Int
        get() {
            val charset = ","
            val splitItems: List<String> = checkItems.split(Regex(charset))
            // Drop trailing empty entries
            var checkedItem: List<String> = emptyList()
            for (i in splitItems.indices.reversed()) {
                if (splitItems[i].isNotEmpty()) {
                    checkedItem = splitItems.subList(0, i + 1)
                    break
                }
            }
            // Both "0" and an empty string give 0; an empty string splits into one empty entry,
            // which the trailing-empty loop already drops.
            return if (checkItems.equals("0", ignoreCase = true)) {
                0
            } else {
                checkedItem.size
            }
        }

    fun setOnChildCheckChange(onDriverCheckChange: OnDriverCheckChange) {
        onChildCheckChange = onDriverCheckChange
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    fun addItems(alData: ArrayList<FilterItems>) {
        if (alData.size > 1) {
            alData.sortBy { it.name }
        }
        // Passes a new list to addAll, so later structural changes to it do not reach alData; the
        // sort above still reorders alData itself.
        addAll(ArrayList(alData))
        if (alData.size > 0 && alData[0].id != 0) {
            // All starts checked when the checked count equals the getCopyAll() size before All is
            // inserted.
            val driver = FilterItems(mContext.getString(R.string.all), 0, isCheck = checkedCount == getCopyAll().size)
            add(0, driver)
        }
        notifyDataSetChanged()
    }

    val checkItems: String
        get() {
            val ids = StringBuilder()
            for (item in getCopyAll()) {
                if (item.id != 0 && item.isCheck) {
                    // Joins checked ids other than All with commas in list order, e.g. "2,5".
                    if (ids.isNotEmpty()) ids.append("," + item.id)
                    else ids.append(item.id)
                }
            }
            return ids.toString()
        }

    interface OnDriverCheckChange {
        fun onDriverChange()
    }
}
