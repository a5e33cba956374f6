/*
 * Drives a checkbox list of job filter entries, in either single-selection mode (one
 * selectedJobId) or multi-selection mode (an isCheck flag per item), with an id 0 entry acting as
 * "select all". Binding a row sets its checkbox from the current mode's state and installs
 * listeners; a check change updates both the all and copyAll lists through updateListData and then
 * reports to the registered OnChildCheckWardChange. getCheckItems, getCheckAllZeroItems and
 * getCheckedCount read the selection back from copyAll. addItems must run before any of these so
 * that the id 0 entry exists.
 */
package welratec.trakzee.widget.filter.reportfilter.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterJobAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    /**
     * Receives every user-driven selection change; stays null until setOnChildCheckChange is
     * called, and then nothing is reported.
     */
    private var onChildCheckChange: OnChildCheckWardChange? = null
    /**
     * The only selection state read in single-selection mode; the per-item isCheck flags are
     * ignored there.
     */
    private var selectedJobId = 0
    var isSingleSelection = false

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // The listener is cleared before isChecked is assigned so that rebinding a recycled row
        // does not fire the previous item's listener and change its state.
        binding.chMain.setOnCheckedChangeListener(null)

        with(binding) {
            tvName.text = item.name
            if (isSingleSelection) {
                // In single mode a row is checked only if its id matches selectedJobId, so at most
                // one row with that id shows as checked.
                chMain.isChecked = item.id == selectedJobId
            } else chMain.isChecked = item.isCheck

            chMain.setOnCheckedChangeListener { b, isChecked ->
                if (isSingleSelection) {
                    selectedJobId = item.id
                    notifyDataSetChanged()
                    onChildCheckChange?.onCheckWardChild(
                        chMain.isChecked, item.id
                    )
                } else {
                    item.isCheck = isChecked
                    // The all list is updated before the rebind so that the visible rows,
                    // including the id 0 row, are correct. The second call on copyAll passes
                    // isCall = true, so the listener is told exactly once.
                    updateListData(isChecked, item, all)
                    notifyDataSetChanged()
                    updateListData(isChecked, item, copyAll, true)
                }
            }
            // In multi mode, toggling the checkbox fires the listener above, so a row click goes
            // through the same path as tapping the checkbox.
            root.singleClick {
                if (isSingleSelection) {
                    selectedJobId = item.id
                    notifyDataSetChanged()
                    onChildCheckChange?.onCheckWardChild(
                        chMain.isChecked, item.id
                    )
                } else chMain.isChecked = !item.isCheck
            }
        }
    }

    /**
     * Returns the index in copyAll of the first checked item whose id is not 0, skipping the "all"
     * entry; returns 0 when none is checked.
     */
    fun getSingleCheckPosition(): Int {
        for (i in copyAll.indices) {
            val item = copyAll[i]
            if (item.id == 0) continue
            if (item.isCheck) return i
        }
        return 0
    }

    /**
     * Counts the comma-separated ids from getCheckItems, e.g. "3,8" gives 2 and "" gives 0. In
     * single mode the string is never empty, so the count is 1.
     */
    fun getCheckedCount(): Int {
        val arr = getCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (!getCheckItems().equals("", ignoreCase = true)) arr.size else 0
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckWardChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    private fun updateListData(
        bCheck: Boolean,
        fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>,
        isCall: Boolean = false,
    ) {
        if (fItem.id != 0) {
            // True when every entry except the single id 0 entry is checked; that state is
            // mirrored onto the id 0 entry.
            val bAllItemCheck = getCheckedCount() == copyAll.size - 1
            for (items in myArrayList) {
                if (items.id == 0) {
                    items.isCheck = bAllItemCheck
                    break
                }
            }
        } else {
            // Checking or unchecking the id 0 entry applies the same state to every item in the
            // list.
            for (items in myArrayList) items.isCheck = bCheck

        }
        if (isCall) onChildCheckChange?.onCheckWardChild(
            bCheck, fItem.id
        )
    }

    /**
     * With copyAll ids [0✓, 3✓, 5✗, 8✓] this returns "3,8"; the id 0 entry is never included.
     */
    fun getCheckItems(): String {
        val arr = StringBuilder()
        if (isSingleSelection) {
            return selectedJobId.toString()
        }
        for (items in copyAll) {
            if (items.id != 0 && items.isCheck) {
                if (arr.isNotEmpty()) arr.append(","+items.id)
                else arr.append(items.id.toString())
            }
        }
        return arr.toString()
    }

    fun getCheckAllZeroItems(): String {
        val arr = StringBuilder()
        if (isSingleSelection) {
            return selectedJobId.toString()
        }
        for (items in copyAll) {
            // A checked id 0 entry short-circuits to "0", but ids appended before it are kept,
            // e.g. [3✓, 0✓, 8✓] gives "3,0".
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
        // Sorting happens before the check below, so filterItems[0] is the alphabetically first
        // item.
        if (filterItems.size > 1) filterItems.sortBy { it.name }
        addAll(filterItems)
        // An "all" entry is inserted, initially checked, when the list is empty or no id 0 item
        // sorts first.
        if (filterItems.isEmpty() || filterItems[0].id != 0) {
            val all = mContext.getString(R.string.all)
            val filterAll = FilterItems(all, 0, 0, 0, null, true)
            add(0, filterAll)
        }

        // 1 for general
        val general = mContext.getString(R.string.general)
        val filterGeneral =
            FilterItems(general, 1)
        // The general entry always goes to index 1, right after the "all" entry.
        add(1, filterGeneral)

        notifyDataSetChanged()
    }

    fun removeOldSearch() = filter.filter("")

    /**
     * Only affects single-selection mode, where the rows are rebound to show the new id.
     */
    fun setSelectedId(selectedWardId: Int) {
        this.selectedJobId = selectedWardId
        notifyDataSetChanged()
    }

    /*
    * On Child check change
    * */
    interface OnChildCheckWardChange {
        fun onCheckWardChild(isChecked: Boolean, id: Int)
    }
}
