/*
 * Backs a RecyclerView list of checkable AlertTypeBean rows that are always multi-select, with an
 * id-0 "All" row that addItems prepends. A checkbox change updates the item, applies the All-row
 * rule to both the base class's all and copyAll lists, refreshes the list, and then calls the
 * no-argument OnChildCheckTypeChange. Listeners therefore read the result through geCheckItems or
 * getCheckedCount.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.widget.CompoundButton
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterAlertTypeAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<AlertTypeBean, LayFilterBinding>(LayFilterBinding::inflate) {
    private var onChildCheckChange: OnChildCheckTypeChange? = null

    override fun populateItem(binding: LayFilterBinding, item: AlertTypeBean, position: Int) {
        binding.also { v ->
            v.chMain.setOnCheckedChangeListener(null)
            v.tvName.text = item.typeName
            v.chMain.isChecked = item.isCheck

            v.chMain.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                item.isCheck = isChecked
                updateListData(isChecked, item, all)
                notifyDataSetChanged()

                updateListData(isChecked, item, copyAll)
                if (onChildCheckChange != null) {
                    onChildCheckChange!!.onCheckTypeChild()
                }
            }
            // A row tap flips the checkbox, which sends the change through the listener above.
            v.root.singleClick {
                v.chMain.isChecked = !item.isCheck
            }
        }
    }

    /**
     * Returns the index in copyAll of the first checked alert with a non-zero id, or 0 when none
     * is checked.
     */
    fun getSingleCheckAlertPosition(): Int {
        for (i in copyAll.indices) {
            if (copyAll[i].alertId != 0 && copyAll[i].isCheck) {
                return i
            }
        }
        return 0
    }

    /**
     * Counts the comma-separated ids from geCheckItems. An empty string leaves no parts after
     * dropLastWhile, giving 0.
     */
    fun getCheckedCount(): Int {
        val itemsArray = this.geCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var ans = 0
        if (itemsArray.isNotEmpty()) {
            ans = itemsArray.size
        }
        if (geCheckItems().equals("", ignoreCase = true)) {
            ans = 0
        }
        return ans
    }


    /**
     * Inserts the All row into the caller's own list before addAll, and only when the first entry
     * is not already id 0.
     */
    fun addItems(filterItems: ArrayList<AlertTypeBean>) {
        if (filterItems.isNotEmpty() && filterItems[0].alertId != 0) {
            val allLabel = mContext.getString(R.string.all)
            filterItems.add(0, AlertTypeBean(0, allLabel))
        }
        addAll(filterItems)
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    private fun updateListData(
        bCheck: Boolean,
        fItem: AlertTypeBean,
        myArrayList: ArrayList<AlertTypeBean>
    ) {
        // For a normal row, the All row is checked only when every other row is checked. For
        // example, if copyAll holds All plus 4 types (size 5), 4 checked ids make isAllSelected
        // true and 3 make it false. The count comes from copyAll on both calls.
        if (fItem.alertId != 0) {

            val size = this.copyAll.size
            val all = this.getCheckedCount()
            val isAllSelected = all == size - 1
            for (aFItem in myArrayList) {
                if (aFItem.alertId == 0) {
                    aFItem.isCheck = isAllSelected
                    break
                }
            }
        } else {
            // Toggling the All row sets every row in the given list to bCheck.
            for (aFItem in myArrayList) {
                aFItem.isCheck = bCheck
            }
        }
    }

    /**
     * Joins the checked non-zero alert ids from copyAll, so ids 2 and 5 give "2,5" and none gives
     * "".
     */
    fun geCheckItems(): String {
        val sb = StringBuilder()
        for (fItem in copyAll) {
            if (fItem.alertId != 0 && fItem.isCheck) {
                if (sb.isNotEmpty()) {
                     sb.append("," + fItem.alertId)
                } else {
                    sb.append(fItem.alertId.toString())
                }
            }
        }
        return sb.toString()
    }


    /**
     * Carries no data, so the receiver queries the adapter after it fires.
     */
    fun interface OnChildCheckTypeChange {
        fun onCheckTypeChild()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckTypeChange) {
        this.onChildCheckChange = onChildCheckChange
    }
}
