/*
 * Backs a multi selection vehicle filter list whose vehicleId 0 row acts as a select-all entry.
 * Each VehicleData carries its checked state in isVehicle, and a checkbox change updates all,
 * refreshes, updates copyAll and then notifies the listener. Loading sorts vehicles by number and
 * can prepend the select-all row, sort moves checked vehicles up, and geCheckItems gives the
 * checked ids as comma separated text.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.VehicleData
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterVehicleAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<VehicleData, LayFilterBinding>(LayFilterBinding::inflate) {

    interface OnChildCheckVehicleChange {
        fun onCheckVehicleChild()
    }

    private var onChildCheckChange: OnChildCheckVehicleChange? = null

    /**
     * Returns the index in copyAll of the first checked vehicle other than id 0, or 0 when none is
     * checked.
     */
    fun getSingleCheckVehiclePosition(): Int {
        for (i in 0 until copyAll.size) {
            if (copyAll[i].vehicleId != 0 && copyAll[i].isVehicle) {
                return i
            }
        }
        return 0
    }

    /**
     * Splits geCheckItems on commas, so "12,30" counts 2, while an empty result counts 0.
     */
    fun getCheckedCount(): Int {
        var count = 0
        val checkItem = geCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (geCheckItems() != "") count = checkItem.size
        return count
    }

    /**
     * Reads the first entry of copyAll, where the select-all row is placed, so the list must not
     * be empty.
     */
    fun isAllCheck(): Boolean {
        return copyAll[0].isVehicle
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckVehicleChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    /**
     * Two stable passes: the first puts checked rows ahead of unchecked ones, and the second moves
     * the vehicleId 0 row to the top while keeping that order, so [B off, 0 off, C on] becomes [C,
     * B, 0] and then [0, C, B].
     */
    fun sort() {
        all.sortWith { o1, o2 -> o2.isVehicle.compareTo(o1.isVehicle) }
        copyAll.sortWith { o1, o2 -> o2.isVehicle.compareTo(o1.isVehicle) }
        all.sortWith { o1, o2 -> (o2.vehicleId == 0).compareTo(o1.vehicleId == 0) }
        copyAll.sortWith { o1, o2 -> (o2.vehicleId == 0).compareTo(o1.vehicleId == 0) }
        notifyDataSetChanged()
    }

    override fun populateItem(
        binding: LayFilterBinding,
        item: VehicleData,
        position: Int
    ) {
        // Detaching first stops the isChecked assignment below from firing a listener left from an
        // earlier bind.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.vehicleNo
        binding.chMain.isChecked = item.isVehicle
        binding.chMain.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isVehicle = isChecked
            updateListData(isChecked, item, all)
            notifyDataSetChanged()
            updateListData(isChecked, item, copyAll)
            if (this.onChildCheckChange != null) {
                this.onChildCheckChange!!.onCheckVehicleChild()
            }
        }
        binding.root.singleClick {
            // Toggling the box runs the listener above, so a row tap and a box tap share one path.
            binding.chMain.isChecked = !item.isVehicle
        }
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    fun addItems(list: ArrayList<VehicleData>) {
        // Sorted by vehicle number, ignoring case.
        list.sortWith { o1, o2 -> o1.vehicleNo.compareTo(o2.vehicleNo, ignoreCase = true) }
        addAll(list)
        // The select-all row is added at index 0 only when the first sorted item is not already an
        // id 0 row; its checked flag is true when the checked count equals all.size after addAll.
        if (list.size > 0) {
            if (list[0].vehicleId != 0) {
                add(
                    0,
                    VehicleData(
                        mContext.getString(R.string.all),
                        getCheckedCount() == all.size
                    )
                )
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Joins the ids of checked vehicles in copyAll with commas, skipping id 0, so 12 and 30
     * checked give "12,30".
     */
    fun geCheckItems(): String {
        val list = StringBuilder()
        for (items in copyAll) {
            if (items.vehicleId != 0) {
                if (items.isVehicle) {
                    if (list.isNotEmpty()) {
                        list.append(",").append(items.vehicleId)
                    } else {
                        list.append(items.vehicleId.toString())
                    }
                }
            }
        }
        return list.toString()
    }

    private fun updateListData(
        bCheck: Boolean, fItem: VehicleData, myArrayList: ArrayList<VehicleData>
    ) {
        // For a normal vehicle the select-all row is checked only when every vehicle is, while
        // toggling the select-all row sets every item to its state.
        if (fItem.vehicleId != 0) {
            // The count leaves out the vehicleId 0 row, so it is compared with the vehicles only.
            val isAllSelected = getCheckedCount() == copyAll.count { it.vehicleId != 0 }

            // Only the first "all" entry (id 0) follows the overall selection
            for (items in myArrayList) {
                if (items.vehicleId == 0) {
                    items.isVehicle = isAllSelected
                    break
                }
            }
        } else {
            for (items in myArrayList) {
                items.isVehicle = bCheck
            }
        }
    }
}
