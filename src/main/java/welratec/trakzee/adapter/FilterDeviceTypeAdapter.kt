/*
 * Shows device types as checkbox rows and reports each change through OnChildCheckVehicleChange. A
 * row is either one selected id or several checked rows that include an "all" row. In single
 * selection the chosen id lives in selectedDeviceTypeId, and binding compares each row against it;
 * in multi selection each item's isCheck flag holds the state. A checkbox change updates the "all"
 * row or every row in both all and copyAll, redraws, then calls onCheckTypeChild. checkItems and
 * checkedCount read the result back as a comma-separated id string and its count.
 * setSingleSelection should come before addItems, since the "all" row's id depends on it.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterDeviceTypeAdapter(private val mContext: Context) : BaseRecyclerAdapter<DeviceTypeItem, LayFilterBinding>(
    LayFilterBinding::inflate) {
    /**
     * Picks between comparing ids against selectedDeviceTypeId and reading each item's isCheck;
     * false by default, so multi selection.
     */
    private var isSingleSelection: Boolean = false
    /**
     * Only read while isSingleSelection is true; stays 0 until setSelectedId or a tap sets it.
     */
    private var selectedDeviceTypeId: Int = 0
    interface OnChildCheckVehicleChange {
        fun onCheckTypeChild()
    }
    private var onChildCheckChange: OnChildCheckVehicleChange? = null

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckVehicleChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    /**
     * Redraws every row so the previously selected row shows unchecked.
     */
    fun setSelectedId(selectedDeviceTypeId: Int) {
        this.selectedDeviceTypeId = selectedDeviceTypeId
        notifyDataSetChanged()
    }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    override fun populateItem(
        binding: LayFilterBinding,
        item: DeviceTypeItem,
        position: Int
    ) {
            // Cleared before isChecked is set, so setting the state on a recycled row doesn't run
            // the listener left from the row it showed before.
            binding.chMain.setOnCheckedChangeListener(null)
            binding.tvName.text = item.deviceModel
            if (isSingleSelection) {
                binding.chMain.isChecked = item.deviceModelId == selectedDeviceTypeId
            } else {
                binding.chMain.isChecked = item.isCheck
            }
            binding.chMain.setOnCheckedChangeListener { _, isChecked ->
                if (isSingleSelection) {
                    selectedDeviceTypeId = item.deviceModelId
                    notifyDataSetChanged()
                    onChildCheckChange?.onCheckTypeChild()
                } else {
                    // all is updated and redrawn before copyAll is, and the callback runs last so
                    // the listener reads the final state.
                    item.isCheck = isChecked
                    updateListData(isChecked,item, all)
                    notifyDataSetChanged()
                    updateListData(isChecked,item, copyAll)
                    onChildCheckChange?.onCheckTypeChild()
                }
            }
            binding.root.singleClick {
                if (isSingleSelection) {
                    selectedDeviceTypeId = item.deviceModelId
                    notifyDataSetChanged()
                    onChildCheckChange?.onCheckTypeChild()
                } else {
                    // Toggling the checkbox fires the listener above, so in multi selection a row
                    // tap follows the same path as a checkbox tap.
                    binding.chMain.isChecked = !item.isCheck
                }
            }
    }
    /**
     * A real row (id not 0) only recomputes the "all" row, which ends up checked exactly when the
     * number of ids in checkItems equals the real rows in copyAll. Changing the "all" row copies
     * its new state to every row of myArrayList.
     */
    private fun updateListData(bCheck: Boolean,fItem: DeviceTypeItem,
                               myArrayList: ArrayList<DeviceTypeItem>) {
        if (fItem.deviceModelId != 0) {
            val checkedCount = checkedCount
            // Subtracting 1 leaves out the "all" row, so only the real items are counted. With 5
            // entries, 4 checked items mark "all".
            val allSize = copyAll.size - 1
            val isAllSelected = checkedCount == allSize
            myArrayList.find { it.deviceModelId == 0 }?.apply {
            isCheck = isAllSelected
            }
            return
        }
        myArrayList.forEach {
            it.isCheck = bCheck
        }
    }

    /**
     * Counts the ids in checkItems: "" gives 0 and "2,5" gives 2. In single selection the string
     * is one id, so the count is 1.
     */
    val checkedCount: Int
        get() {
            val checkedItems = checkItems
            val checkede = checkedItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            return if (!checkItems.equals("", ignoreCase = true)) checkede.size else 0
        }

    val checkItems: String
        get() {
            if (isSingleSelection) {
                return selectedDeviceTypeId.toString()
            }
            var selectedVId: String
            var selectedItem = ""
            // Skips the "all" row (id 0) and joins the checked ids in copyAll order. For example,
            // rows 0, 2 (checked) and 5 (checked) give "2,5".
            for ((deviceModelId, _, isCheck) in copyAll) {
                if (deviceModelId != 0 && isCheck) {
                    if (selectedItem.isNotEmpty()) {
                        selectedVId = "$selectedItem,$deviceModelId"
                        selectedItem = selectedVId
                    } else if (selectedItem.isEmpty())
                        selectedItem = deviceModelId.toString()
                }
            }
            return selectedItem
        }
    /**
     * Returns the copyAll index of the first checked row whose id isn't 0, or 0 when no such row
     * is checked.
     */
    fun getSingleCheckPOIPosition(): Int {
        for ((position, item) in copyAll.withIndex()) {
            if (item.deviceModelId != 0 && item.isCheck) {
                return position
            }
        }
        return 0
    }
    fun addItems(filterItems: ArrayList<DeviceTypeItem>) {
        // The "all" row added here carries id 0 (in single selection -1, the callers' id for all
        // device types) and is prepended only when the first item isn't already id 0.
        if (filterItems.size > 0 && filterItems[0].deviceModelId != 0) {
            val allItem = DeviceTypeItem(if (isSingleSelection) -1 else 0, mContext.getString(R.string.all), true)
            filterItems.add(0, allItem)
        }
        // Because the "all" row was inserted into filterItems itself, the caller's list also gains
        // it.
        addAll(filterItems)
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }
}
