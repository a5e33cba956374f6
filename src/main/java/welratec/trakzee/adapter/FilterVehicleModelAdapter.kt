/*
 * Backs a checkbox list of vehicle models in which the entry with vehicleModelId 0 acts as an
 * "All" switch. Toggling a row updates the item, then reconciles the All entry (or every entry)
 * through updateListData on both getAll() and copyAll, and finally calls the registered
 * OnChildCheckVehicleModelChange listener. Selections are read from copyAll as a comma-joined id
 * string, a count or the first checked position, and sort keeps the id-0 entry on top, where
 * isAllCheck expects it.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.vor.model.VehicleModelItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterVehicleModelAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<VehicleModelItem, LayFilterBinding>(LayFilterBinding::inflate) {


    private var onChildCheckChange: OnChildCheckVehicleModelChange? = null

    override fun populateItem(
        binding: LayFilterBinding,
        item: VehicleModelItem,
        position: Int
    ) {
        with(binding) {

            // Detached before isChecked is assigned so that rebinding a recycled row does not fire
            // the previous listener and change data.
            chMain.setOnCheckedChangeListener(null)
            tvName.text = item.vehicleModelName
            chMain.isChecked = item.isCheck

            chMain.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isCheck = isChecked
                updateListData(isChecked, item, getAll())
                notifyDataSetChanged()
                updateListData(isChecked, item, getCopyAll())
                onChildCheckChange?.onCheckVehicleModelChild()
            }

            // Flipping the checkbox here runs the listener above, so row clicks and checkbox
            // clicks share one update path.
            root.singleClick {
                chMain.isChecked = !item.isCheck
            }

        }

    }

    /**
     * Returns the index in copyAll of the first checked real model, skipping the id-0 entry, or 0
     * when none is checked.
     */
    fun getSingleCheckVehiclePosition(): Int {
        copyAll.forEachIndexed { index, item ->
            if (item.vehicleModelId != 0 && item.isCheck) {
                return index
            }
        }
        return 0
    }

    fun getCheckedCount(): Int {
        // Counts the ids in the joined string, e.g. "3,7" gives 2; an empty string is reported as
        // 0.
        val checkItems = geCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (!geCheckItems().equals("", ignoreCase = true)) checkItems.size else 0
    }


    val isAllCheck: Boolean
        get() {
            // Assumes copyAll is non-empty with the id-0 entry first, as sort arranges it; an
            // empty list throws here.
            with(copyAll[0]) {
                return this.isCheck
            }
        }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckVehicleModelChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    fun sort() {

        getAll().sortByDescending { it.isCheck }
        copyAll.sortByDescending { it.isCheck }

        // Both sorts are stable, so this second pass lifts the id-0 entry to the top while keeping
        // checked items ahead of unchecked ones.
        getAll().sortByDescending { item -> item.vehicleModelId == 0 }
        copyAll.sortByDescending { item -> item.vehicleModelId == 0 }

        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    interface OnChildCheckVehicleModelChange {
        fun onCheckVehicleModelChild()
    }

    fun addItems(list: ArrayList<VehicleModelItem>) {
        list.sortWith { item, item1 -> item.vehicleModelName!!.compareTo(item1.vehicleModelName!!, true) }

        addAll(list)
        notifyDataSetChanged()

        //To add fake item
        if (list.size > 0) {
            val firstItem: VehicleModelItem = list[0]
            // The All entry is inserted at index 0 of the caller's list only when that list is
            // non-empty and does not already start with an id-0 item.
            if (firstItem.vehicleModelId != 0) {
                list.add(
                    0,
                    VehicleModelItem(
                        0, mContext.getString(R.string.all),
                        getCheckedCount() == copyAll.size - 1
                    )
                )
            }
        }
    }


    /**
     * Joins the ids of checked real models in copyAll order with commas and no trailing comma,
     * e.g. checked ids 3 and 7 give "3,7".
     */
    fun geCheckItems(): String {

        val output = StringBuilder()
        for (item in copyAll) {

            if (item.vehicleModelId != 0 && item.isCheck) {

                if (output.isNotEmpty())
                    output.append("," + item.vehicleModelId)
                else
                    output.append(item.vehicleModelId)
            }
        }
        return output.toString()
    }


    private fun updateListData(
        bCheck: Boolean,
        fItem: VehicleModelItem,
        myArrayList: ArrayList<VehicleModelItem>
    ) {

        // When a real model is toggled, the All entry becomes checked only if every other entry in
        // copyAll is checked, e.g. 4 entries with 3 checked; toggling All instead gives every
        // entry the same state.
        if (fItem.vehicleModelId != 0) {

            val bIsAllCheck = getCheckedCount() == copyAll.size - 1

            for (playerItem in myArrayList) {
                if (playerItem.vehicleModelId == 0) {
                    playerItem.isCheck = bIsAllCheck
                    break
                }
            }

        } else {

            for (playerItem in myArrayList) {
                playerItem.isCheck = bCheck
            }

        }
    }


}
