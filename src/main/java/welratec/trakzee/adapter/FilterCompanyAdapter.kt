/*
 * Binds company rows with checkboxes in single- or multi-selection mode: single mode tracks one id
 * in selectedCompanyId, and multi mode toggles each row's isCompany flag. A checkbox change goes
 * through updateListData, once for all and once for copyAll. Each pass first copies the change
 * onto the copyAll entry with the same company id, then resets the company-id-0 All row from the
 * checked total. On the copyAll pass it notifies ChildCheckCompanyChange. geCheckItems and its
 * list overload build comma-separated id strings, and getCheckedCount and the position helpers
 * work from these. addItems prepends the All row, and sort puts that row first with checked rows
 * after it.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.FilterItems
import welratec.trakzee.models.VehicleData
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterCompanyAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {
    private var vehicleData: GetVehicleData? = null
    private var isSingleSelection = false
    /**
     * Read only in single-selection mode; its starting value 0 matches a row whose company id is
     * 0.
     */
    private var selectedCompanyId = 0
    private var onChildCheckChange: ChildCheckCompanyChange? = null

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
        // In multi mode the change is written to the item, all is updated and the view is
        // refreshed. The update then runs again on copyAll with isCall set, so the callback fires
        // once, after both lists change. A single-mode checkbox change only moves the selection
        // and sends no callback.
        binding.chMain.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isSingleSelection) {
                selectedCompanyId = items.companyId
                notifyDataSetChanged()
            } else {
                items.isCompany = isChecked
                updateListData(isChecked, items, all)
                notifyDataSetChanged()
                updateListData(isChecked, items, copyAll, true)
            }
        }
        // In multi mode a row tap flips the checkbox, which runs the listener above. In single
        // mode the callback gets the checkbox state from before the tap, because the rebind has
        // not run yet.
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedCompanyId = items.companyId
                notifyDataSetChanged()
                if (onChildCheckChange != null) {
                    onChildCheckChange?.onCheckCompanyChild(binding.chMain.isChecked)
                }
            } else {
                binding.chMain.isChecked = !items.isCompany
            }
        }
    }

    /**
     * Returns the copyAll index of the first checked row other than company id 0, or 0 when no
     * such row is checked.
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
     * otherwise; the row is matched by label, not by id.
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
     * Counts the ids in geCheckItems(), so "3,7" gives 2 and "" gives 0. In single-selection mode
     * the count is always 1, even when selectedCompanyId is 0.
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
        this.onChildCheckChange = onChildCheckChange
    }

    interface GetVehicleData {
        fun getData(vehicleData: List<VehicleData>)
    }

    interface ChildCheckCompanyChange {
        fun onCheckCompanyChild(isCompanyCheck: Boolean)
    }

    /**
     * isCall defaults to false, so only the copyAll pass from the checkbox listener reaches
     * onChildCheckChange.
     */
    private fun updateListData(
        bCheck: Boolean,
        fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>,
        isCall: Boolean = false
    ) {
        when {
            // For a company row: sync the copyAll entry with the same id, recompute the All row,
            // and when checking, mark every vehicle of this company. Unchecking leaves the
            // vehicles unchanged.
            fItem.companyId != 0 -> {
                // Only the first entry with the same company id is updated
                for (items in copyAll) {
                    if (items.companyId == fItem.companyId) {
                        items.isCompany = bCheck
                        items.vehicleData.forEach { data ->
                            data.isVehicle = data.isVehicle
                        }
                        break
                    }
                }
                // Runs after the copyAll entry above was updated, so the count already includes
                // this change. With All plus 4 companies, All is checked only when all 4 ids are.
                var isAllCheck = getCheckedCount() == (copyAll.size - 1)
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
                // Checking or unchecking All applies bCheck to every row in the list and to each
                // row's vehicles.
                myArrayList.forEach { filterItems ->
                    filterItems.isCompany = bCheck
                    filterItems.vehicleData.forEach {
                        it.isVehicle = bCheck
                    }
                }
            }
        }
        if (vehicleData != null) {
            vehicleData?.getData(fItem.vehicleData)
        }
        if (isCall) {
            if (onChildCheckChange != null) {
                onChildCheckChange?.onCheckCompanyChild(bCheck)
            }
        }
    }

    /**
     * In multi mode, joins the ids of checked non-All rows with commas in copyAll order, for
     * example "3,7", or returns "" when none is checked.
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

    /**
     * Uses the same rules as geCheckItems() but reads the given list instead of copyAll. In single
     * mode it still returns selectedCompanyId.
     */
    fun geCheckItems(alFilter: ArrayList<FilterItems>): String {
        val builder = StringBuilder()
        if (isSingleSelection) {
            return selectedCompanyId.toString()
        } else {
            alFilter.forEach {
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
     * label, 0 and true. This is skipped when the list is empty or already starts with company id
     * 0.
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
     * Checked rows are sorted first, then company-id-0 rows move to the top. Because sortWith is
     * stable, [B unchecked, C checked, All unchecked] becomes [C, B, All] and then [All, C, B].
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

    /**
     * Lets callers pick between the single id and the comma-separated form before reading
     * geCheckItems.
     */
    fun isSingleSelection(): Boolean {
        return isSingleSelection
    }
}
