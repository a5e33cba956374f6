/*
 * Shows a checklist of FilterItems in which a row with id 0 acts as an "all" row that checks or
 * unchecks every row, while any other row recomputes the all row's state from the count of checked
 * rows. Each check change updates both `all` and `copyAll` from the base adapter, refreshes the
 * list and notifies the registered listener. `checkItems` joins the ids of checked rows other than
 * id 0 into a comma-separated string. `getCheckedCount` counts its entries.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.widget.CompoundButton
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterJobAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {

    private var onChildCheckChange: OnChildCheckVehicleChange? = null

    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Clears the old listener before setting isChecked, so a recycled row doesn't fire the
        // previous item's listener.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        binding.chMain.isChecked = item.isCheck
        binding.chMain.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            item.isCheck = isChecked
            // Updates `all` first and refreshes, then updates `copyAll`. Only the `copyAll` pass
            // calls the listener from inside updateListData.
            updateListData(isChecked, item, all)
            notifyDataSetChanged()
            updateListData(isChecked, item, copyAll, true)
            if (onChildCheckChange != null) {
                onChildCheckChange!!.onCheckVehicleChild()
            }
        }
        binding.root.singleClick {
            // Toggling the checkbox here runs the listener above, so a row tap behaves like a
            // checkbox tap.
            binding.chMain.isChecked = !item.isCheck
        }
    }

    init {
        setFilterConsumer(object : FilterConsumer<FilterItems> {
            // The row name is the text that the base adapter's filter is given for each item.
            override fun apply(item: FilterItems): String {
                return item.name
            }
        })
    }

    /**
     * Returns the index in copyAll of the first checked row other than id 0, or 0 when none is
     * checked.
     */
    fun getSingleCheckVehiclePosition(): Int {
        for (i in copyAll.indices) {
            if ((copyAll[i].id != 0) && copyAll[i].isCheck) {
                return i
            }
        }
        return 0
    }

    fun getCheckedCount(): Int {
        val items: String = checkItems
        // For an empty string, split yields one empty entry that dropLastWhile removes, so the
        // count is 0. For "3,7" it is 2.
        val ww = items.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray().size
        return if (items.equals("0", ignoreCase = true)) 0 else ww
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckVehicleChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    /**
     * Called for remove old search string
     */
    fun removeOldSearch() {
        filter.filter("")
    }

    /**
     * Sorts by name, then puts an all row (id 0) at index 0, unless the list is empty or its first
     * item already has id 0.
     */
    fun addItems(jobItem: ArrayList<FilterItems>) {
        if (jobItem.size > 1) {
            jobItem.sortBy { it.name }
        }
        addAll(ArrayList(jobItem))
        if ((jobItem.size > 0) && (jobItem[0].id != 0)) {
            add(
                0,
                FilterItems(
                    mContext.getString(R.string.all),
                    0,
                    isCheck = getCheckedCount() == copyAll.size
                )
            )
        }
        notifyDataSetChanged()
    }

    val checkItems: String
        get() {
            val result = StringBuilder()
            for (item in copyAll) {
                if (item.id != 0 && item.isCheck) {
                    if (result.isNotEmpty()) {
                        result.append("," + item.id)
                    } else {
                        result.append(item.id.toString())
                    }
                }
            }
            return result.toString()
        }

    /**
     * Called for update data
     */
    private fun updateListData(
        bCheck: Boolean, fItem: FilterItems, myArrayList: ArrayList<FilterItems>,
        isCall: Boolean = false
    ) {

        if (fItem.id != 0) {
            // copyAll.size - 1 leaves out the all row. With an all row and three others, all three
            // checked gives 3 == 3, so the all row is checked.
            val isCheckAll = getCheckedCount() == copyAll.size - 1
            for (mItem in myArrayList) {
                if (mItem.id == 0) {
                    mItem.isCheck = isCheckAll
                    break
                }
            }
        } else {
            // A change to the all row copies its new state to every row in the list.
            for (mItem in myArrayList) {
                mItem.isCheck = bCheck
            }
        }
        if (isCall && onChildCheckChange != null) {
            onChildCheckChange!!.onCheckVehicleChild()
        }
    }

    interface OnChildCheckVehicleChange {
        fun onCheckVehicleChild()
    }
}
