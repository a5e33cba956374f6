/*
 * Shows alert types as checkable rows, with a checked "All" row (alertId 0) put first by addItems.
 * Each toggle updates the item, syncs the visible list from getAll and the backing list from
 * getCopyAll, then tells the listener. Checking "All" sets every row; other toggles set "All" only
 * when every other row is checked. geCheckItems joins the checked non-zero ids from copyAll, and
 * getCheckedCount counts them.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterAlertTypeAlertAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<AlertTypeBean, LayFilterBinding>(LayFilterBinding::inflate) {

    interface OnChildCheckVehicleChange {
        fun onCheckTypeChild()
    }

    private var onChildCheckChange: OnChildCheckVehicleChange? = null

    override fun populateItem(binding: LayFilterBinding, item: AlertTypeBean, position: Int) {
        // The listener is cleared first so setting isChecked on a reused row does not fire the
        // previous item's handler.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.typeName
        binding.chMain.isChecked = item.isCheck
        binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            item.isCheck = isChecked
            updateListData(isChecked, item, getAll())
            notifyDataSetChanged()
            updateListData(isChecked, item, getCopyAll())
            onChildCheckChange?.onCheckTypeChild()
        }
        binding.root.singleClick {
            binding.chMain.isChecked = !item.isCheck
        }
    }

    fun getSingleCheckAlertPosition(): Int {
        for (i in 0 until copyAll.size) {
            // The "All" row is skipped; if nothing is checked the result is 0, the index of "All"
            // when present.
            if (copyAll[i].alertId != 0) {
                if (copyAll[i].isCheck) {
                    return i
                }
            }
        }
        return 0
    }

    fun getCheckedCount(): Int {
        return if (geCheckItems().isNotEmpty()) {
            // For example, "3,7" splits into two ids, so the count is 2.
            val ids = geCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            ids.size
        } else {
            0
        }
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckVehicleChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    private fun updateListData(
        bCheck: Boolean,
        fItem: AlertTypeBean,
        myArrayList: ArrayList<AlertTypeBean>
    ) {
        if (fItem.alertId == 0) {
            for (item in myArrayList) {
                item.isCheck = bCheck
            }
        } else {
            // copyAll.size includes the "All" row, so with 5 rows and 4 checked ids this is true.
            val all = (getCheckedCount() == copyAll.size - 1)
            for (item in myArrayList) {
                if (item.alertId == 0) {
                    item.isCheck = all
                    break
                }
            }
        }
    }

    fun geCheckItems(): String {
        val selStr = StringBuilder()
        for (item in copyAll) {
            if (item.alertId != 0) {
                if (item.isCheck) {
                    if (selStr.isNotEmpty()) {
                        selStr.append("," + item.alertId)
                    } else {
                        selStr.append(item.alertId.toString())
                    }
                }
            }
        }
        return selStr.toString()
    }

    fun addItems(filterItems: ArrayList<AlertTypeBean>) {
        // "All" is only prepended when the first item is not already alertId 0, so it is not added
        // twice.
        if (filterItems.size > 0 && filterItems[0].alertId != 0) {
            filterItems.add(
                0,
                AlertTypeBean(0, mContext.getString(R.string.all), true)
            )
        }
        addAll(filterItems)
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        // An empty query resets the base adapter's filter.
        filter.filter("")
    }
}
