/*
 * Backs a list of company rows with checkboxes in one of two modes: single-selection, where one
 * company id is held in selectedCompanyId, or multi-selection, where each row's isCompany flag is
 * toggled. populateItem binds each row and sends checkbox and row taps through updateListData.
 * updateListData keeps the row with company id 0 (the All row that addItems prepends) in step with
 * the others in both all and copyAll. geCheckItems, getCheckedCount and the position helpers read
 * copyAll, while the item count comes from all. setSingleSelection should be called before rows
 * are bound, since binding and both listeners branch on it.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.FilterItems
import welratec.trakzee.models.VehicleData
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterCheckedCompanyAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {
    private var vehicleData: GetVehicleData? = null
    private var isSingleSelection = false
    /**
     * Read only in single-selection mode; its starting value 0 matches a row whose company id is
     * 0.
     */
    private var selectedCompanyId = 0
    private var childCheckChange: ChildCheckCompanyChange? = null

    override fun populateItem(binding: LayFilterBinding, items: FilterItems, position: Int) {

        // Cleared before isChecked is set so that rebinding a recycled view does not fire the
        // listener left from its previous item.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = items.companyName
        if (isSingleSelection) {
            binding.chMain.isChecked = items.companyId == selectedCompanyId
        } else {
            binding.chMain.isChecked = items.isCompany
        }
        // In multi mode the change is written to the item and spread through all, the view is
        // refreshed, and the same update then runs on copyAll. The callback gets the new checked
        // state in both modes.
        binding.chMain.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isSingleSelection) {
                selectedCompanyId = items.companyId
                notifyDataSetChanged()
            } else {
                items.isCompany = isChecked
                updateListData(isChecked, items, all)
                notifyDataSetChanged()
                updateListData(isChecked, items, copyAll)
            }
            childCheckChange?.onCheckCompanyChild(isChecked)
        }
        // In multi mode a row tap just flips the checkbox, which runs the listener above. In
        // single mode the tapped id is selected directly, and since the rebind has not happened
        // yet, the callback gets the checkbox state from before the tap.
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedCompanyId = items.companyId
                notifyDataSetChanged()
                childCheckChange?.onCheckCompanyChild(binding.chMain.isChecked)
            } else {
                binding.chMain.isChecked = !items.isCompany
            }
        }
    }

    /**
     * Returns the copyAll index of the first checked row other than the company-id-0 row, or 0
     * when none is checked.
     */
    fun getSingleCheckPosition(): Int {
        for (i in 0 until copyAll.size) {
            if (copyAll[i].companyId != 0) {
                if (copyAll[i].isCompany) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Returns 0 when a row whose name matches R.string.all (ignoring case) is checked, and 1
     * otherwise; this row is found by its label, not by company id.
     */
    fun getAllCheckPosition(): Int {
        for (i in 0 until copyAll.size) {
            if (copyAll[i].companyName?.equals(
                    mContext.getString(R.string.all),
                    true
                ) == true
            ) {
                if (copyAll[i].isCompany) {
                    return 0
                }
            }
        }
        return 1
    }

    /**
     * Counts the ids in geCheckItems, so "3,7" gives 2 and an empty string gives 0. In
     * single-selection mode the string is just selectedCompanyId, so the count is 1 even when that
     * id is 0.
     */
    fun getCheckedCount(): Int {
        val items =
            geCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (geCheckItems().equals("", true)) {
            0
        } else {
            items.size
        }
    }

    fun setSelectedId(companyId: Int) {
        this.selectedCompanyId = companyId
        notifyDataSetChanged()
    }

    fun setSingleSelection(singleSelection: Boolean) {
        this.isSingleSelection = singleSelection
    }

    fun setOnChildCheckChange(onChildCheckChange: ChildCheckCompanyChange) {
        this.childCheckChange = onChildCheckChange
    }

    interface GetVehicleData {
        fun getData(vehicleData: List<VehicleData>)
    }

    interface ChildCheckCompanyChange {
        fun onCheckCompanyChild(isCompanyCheck: Boolean)
    }

    /**
     * For a company row, recomputes the All row's flag and, when checking, marks every vehicle of
     * that company; unchecking leaves its vehicles as they are. For the All row, every entry in
     * myArrayList and all of its vehicles take bCheck.
     */
    private fun updateListData(
        bCheck: Boolean,
        fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>
    ) {
        when {
            fItem.companyId != 0 -> {
                // Assumes copyAll holds exactly one All row. With All plus 3 companies, All
                // becomes checked once 3 ids are checked, because 3 == 4 - 1.
                var isAllCheck = getCheckedCount() == (copyAll.size - 1)
                // Only the first "All" entry is updated
                for (items in myArrayList) {
                    if (items.companyId == 0) {
                        items.isCompany = isAllCheck
                        break
                    }
                }
                if (bCheck) {
                    fItem.vehicleData.forEach { data ->
                        data.isVehicle = true
                    }
                }
            }
            else -> {
                myArrayList.forEach { filterItems ->
                    filterItems.isCompany = bCheck
                    filterItems.vehicleData.forEach {
                        it.isVehicle = bCheck
                    }
                }
            }
        }
        vehicleData?.getData(fItem.vehicleData)
    }

    /**
     * In multi mode, joins the ids of checked non-All rows with commas in copyAll order, for
     * example "3,7". It returns an empty string when none is checked.
     */
    fun geCheckItems(): String {
        val builder = StringBuilder()
        if (isSingleSelection) {
            return selectedCompanyId.toString()
        } else {
            copyAll.forEach {
                if (it.companyId != 0 && it.isCompany) {
                    if (builder.isNotEmpty()) {
                        builder.append("," + it.companyId)
                    } else {
                        builder.append(it.companyId.toString())
                    }
                }
            }
            return builder.toString()
        }
    }

    override fun getItemCount(): Int = all.size
    /**
     * Changes the caller's list by inserting an All entry at index 0, built from the R.string.all
     * label, 0 and true. This is skipped when the list is empty or its first item already has
     * company id 0.
     */
    fun addItems(filterItems: ArrayList<FilterItems>) {
        if (filterItems.size > 0) {
            if (filterItems[0].companyId != 0) {
                filterItems.add(
                    0,
                    FilterItems(
                        mContext.getString(R.string.all),
                        0,
                        true,
                        vehicleData = ArrayList()
                    )
                )
            }
        }
        addAll(filterItems)
        notifyDataSetChanged()
    }

    /**
     * Sorts each list in two passes: first checked rows go before unchecked ones, then
     * company-id-0 rows move to the top. Because sortWith is stable, the second pass keeps the
     * checked-first order. For example, [B unchecked, C checked, All unchecked] becomes [C, B,
     * All] and then [All, C, B].
     */
    fun sort() {
        all.sortWith { first, second ->
            second.isCompany.compareTo(first.isCompany)
        }
        copyAll.sortWith { first, second ->
            second.isCompany.compareTo(first.isCompany)
        }
        all.sortWith { first, second ->
            (second.companyId == 0).compareTo(first.companyId == 0)
        }
        copyAll.sortWith { first, second ->
            (second.companyId == 0).compareTo(first.companyId == 0)
        }
        notifyDataSetChanged()
    }

    /**
     * Runs the adapter's filter with an empty query.
     */
    fun removeOldSearch() {
        filter.filter("")
    }
}
