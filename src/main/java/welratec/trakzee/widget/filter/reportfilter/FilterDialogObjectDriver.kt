/*
 * A dialog for picking companies, branches and then either objects or drivers, which hands the
 * chosen ids back through FilterClickIntegration as comma-joined strings. One RecyclerView shows
 * whichever adapter the checked radio tab selects, and the search view filters that same adapter.
 * Selections are kept twice: applied values (sCompanyIds, sBranchIds, sVehicleIds, mDriverIds) and
 * working mTemp values that the lists are rebuilt from. applyFilter copies the working values into
 * the applied ones, and closeClick puts the applied values back. A company change resets the
 * working branch and driver ids to "0", and a branch change resets the driver ids; each then
 * rebuilds the driver list from alDriverData.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.FilterDriverAdapter
import welratec.trakzee.adapter.SingleSelectionAdapter
import welratec.trakzee.databinding.FilterFragmentObjectDriverBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DriverItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterBranchAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterCompanyAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * allowObjectSingleSelection goes straight to the object adapter. maxObjectSelectCount caps the
 * number of checked objects at apply time only when it is above zero, so the default -1 means no
 * cap.
 */
class FilterDialogObjectDriver(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    private val screenId: Int = 0,
    private var allowObjectSingleSelection: Boolean = false,
    private val maxObjectSelectCount: Int = -1,
    // Reports that fetch their own driver list (and pass it to addDriverData) offer the
    // object/driver choice.
    isFromPoiSummary: Boolean = false,
    startApiCall: Boolean = false,
    val showFilterSelection: Boolean = isFromPoiSummary || startApiCall,
) : BaseFilterDialog(context, screenId = screenId),
    RadioGroup.OnCheckedChangeListener,
    TextWatcher, FilterCompanyAdapter.OnChildCheckCompanyChange, FilterBranchAdapter.OnChildCheckBranchChange,
    FilterVehicleAdapter.OnChildCheckVehicleChange,
    FilterDriverAdapter.OnChildCheckDriverChange {

    private val binding = FilterFragmentObjectDriverBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the two fixed choices, "vehicle" and "driver"; its selectedId is passed on as the
     * filter type.
     */
    private var adFilterType = SingleSelectionAdapter(mContext)
    /**
     * Every driver received through addDriverData, before any branch or company filtering.
     */
    private val alDriverData = ArrayList<DriverItem.Driver>()
    private var mDriverIds: String = "0"
    /**
     * Working driver selection: "0" checks every listed driver in setDriverFilterData, while a
     * comma list checks only the matching ids.
     */
    private var mTempDriverId: String = "0"
    /**
     * Initial choice passed to adFilterType, so the object option starts selected.
     */
    private var mTempFilterType = "vehicle"
    private var adDriver: FilterDriverAdapter

    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicle.setOnChildCheckChange(this)
        adVehicle.setSingleSelection(allowObjectSingleSelection)
        adDriver = FilterDriverAdapter(mContext)
        // Drivers are always multi-select, whatever allowObjectSingleSelection says for objects.
        adDriver.isSingleSelection = false ; adDriver.setOnChildCheckChange(this)
        adCompany.setOnChildCheckChange(this)
        adBranch.setOnChildCheckChange(this)

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        adFilterType.clear()
        val spinnerItemList = ArrayList<SpinnerItem>()
        spinnerItemList.add(SpinnerItem("vehicle", mContext.getString(R.string.`object`)))
        spinnerItemList.add(SpinnerItem("driver", mContext.getString(R.string.driver)))
        adFilterType.addData(spinnerItemList,mTempFilterType)
        // The listener set above is already in place, so checking a tab here also installs its
        // adapter through onCheckedChanged. Without the type row, the dialog opens on the company
        // tab.
        binding.rbFilterType.visibility = if (showFilterSelection) View.VISIBLE else View.GONE
        if (showFilterSelection)
            binding.rbFilterType.isChecked = true
        else
            binding.rbCompany.isChecked = true
        addData()
        // Lets the base dialog refresh the count labels on the tabs.
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }
        adFilterType.setOnItemClickListener(object : SingleSelectionAdapter.OnItemClickListener{
            override fun onItemClick(selectedValue: String) {
                // "vehicle" shows the object tab and hides the driver tab, and any other value
                // does the reverse. applyClick later reads these visibilities to decide which
                // selection is required.
                binding.rbDriver.visibility = if (selectedValue=="vehicle") View.GONE else View.VISIBLE
                binding.rbVehicle.visibility = if (selectedValue=="vehicle") View.VISIBLE else View.GONE
            }

        })
    }

    /**
     * The checks run in order and the first failure shows a toast and stops. An empty id string
     * means nothing is checked. Object or driver ids are required only when their tab is visible.
     * With no filterClickIntegration, nothing is applied and the dialog stays open.
     */
    private fun applyClick() {
        val sCompanyIds = adCompany.getCheckItems()
        val sVehicleIds = adVehicle.getCheckItems()
        val sBranchIds = adBranch.getCheckItems()
        // When no drivers are loaded this is "", so a visible driver tab blocks applying.
        val sDriverIds = if (adDriver.copyAll.isEmpty()) "" else adDriver.checkItems
        val sFilterType = adFilterType.selectedId

        when {
            sCompanyIds == "" -> Utility.makeToast(
                context,
                context.getString(R.string.please_select_company)
            )
            sBranchIds == "" -> Utility.makeToast(
                context,
                context.getString(R.string.please_select_branch)
            )
            binding.rbVehicle.visibility == View.VISIBLE && sVehicleIds == "" -> Utility.makeToast(
                context,
                context.getString(R.string.please_select_vehicle)
            )
            binding.rbDriver.visibility == View.VISIBLE && sDriverIds == "" -> Utility.makeToast(
                context,
                context.getString(R.string.please_select_driver)
            )
            // For example, with a cap of 5 and 7 objects checked, the warning is shown with 5
            // filled in and nothing is applied.
            maxObjectSelectCount > 0 -> if (adVehicle.getCheckedCount() > maxObjectSelectCount) {
                val warningMessage =
                    context.getString(R.string.max_object_selection_warning_message)
                        .format(maxObjectSelectCount)
                makeToast(warningMessage)
            } else {
                if (filterClickIntegration != null) {
                    applyFilter(
                        sCompanyIds,
                        sBranchIds,
                        sVehicleIds,
                        sDriverIds,
                        sFilterType,
                        filterClickIntegration
                    )
                }
            }
            else -> {
                if (filterClickIntegration != null) {
                    applyFilter(
                        sCompanyIds,
                        sBranchIds,
                        sVehicleIds,
                        sDriverIds,
                        sFilterType,
                        filterClickIntegration
                    )
                }
            }
        }
    }

    /**
     * The new values are stored before the callback runs and before addData rebuilds the lists
     * from them. When offline, only a toast is shown and the working selections remain for another
     * try.
     */
    private fun applyFilter(
        sCompanyIds: String,
        sBranchIds: String,
        sVehicleIds: String,
        sDriverIds: String,
        sFilterType: String,
        filterClickIntegration: FilterClickIntegration
    ) {
        if (NetworkHelper.isNetworkAvailable(context)) {
            // After a first apply, closeClick no longer reports this as the first close.
            isFirstTime = false
            this.sCompanyIds = sCompanyIds
            this.sBranchIds = sBranchIds
            this.sVehicleIds = sVehicleIds
            mTempCompanyIds = sCompanyIds
            mTempBranchId = sBranchIds
            mTempVehicleId = sVehicleIds
            this.mDriverIds = sDriverIds
            this.mTempDriverId = sDriverIds
            this.mTempFilterType = sFilterType
            filterClickIntegration.onFilterApply(sCompanyIds, sBranchIds, sVehicleIds, sDriverIds, sFilterType)
            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
            addData()
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // closeClick checks isShowing itself, so dismissing twice is avoided even though
        // super.onBackPressed runs first.
        closeClick()
    }

    private fun closeClick() {
        // The flag passed is true only if nothing has been applied yet and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        Utility.hideKeyboard(context, binding.searchView)
        // Unapplied checks are discarded: the working ids revert to the applied ones before the
        // lists are rebuilt.
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        addData()
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Both tiers are set, so a later close keeps these values. The rebuild is posted to the list's
     * message queue instead of running at once.
     */
    fun updateFilterData(companyIds: String, branchIds: String, vehicleIds: String) {
        sCompanyIds = companyIds
        sBranchIds = branchIds
        sVehicleIds = vehicleIds
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        mTempVehicleId = sVehicleIds
        binding.recyclerFilter.post { addData() }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // The search is cleared on every tab switch, so the adapter that is shown next starts
        // unfiltered.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.searchView.visibility = View.VISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            if (adCompany.getCheckedCount() == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        } else if (radioGroup.checkedRadioButtonId == R.id.rbFilterType) {
            // The type tab has only two fixed options, so the search box is hidden.
            binding.searchView.visibility = View.GONE
            binding.recyclerFilter.adapter = adFilterType
        } else if (radioGroup.checkedRadioButtonId == R.id.rbVehicle) {
            adVehicle.removeOldSearch()
            binding.recyclerFilter.adapter = adVehicle
            if (adVehicle.getCheckedCount() == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adVehicle.singleCheckVehiclePosition)
            }
        } else {
            adDriver.removeOldSearch()
            binding.recyclerFilter.adapter = adDriver
            // With exactly one driver checked, the list scrolls to that driver.
            if (adDriver.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adDriver.getSingleCheckVehiclePosition())
            }
        }
        setTextRadioButton()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
            R.id.rbVehicle -> adVehicle.filter.filter(query, TextChangeListener())
            R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
            else -> adDriver.filter.filter(query, TextChangeListener())
        }
    }

    override fun afterTextChanged(s: Editable) {}
    /**
     * The query is cleared after dismissing, so the next time the dialog opens it has no leftover
     * search text.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }


    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(i: Int) {
            // A result count of 0 shows the no-data message, and any other count hides it.
            binding.panelNoData.tvNoData.visibility = if (i == 0) View.VISIBLE else View.GONE
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // The query goes to the adapter of the checked tab; the driver adapter is the
            // fallback.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbVehicle -> adVehicle.filter.filter(query, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                else -> adDriver.filter.filter(query, TextChangeListener())
            }
            // Returning true marks the change as handled by this listener.
            return true
        }
    }

    override fun onCheckVehicleChild() {
        // Only the object label changes here; setTextRadioButton refreshes all four labels.
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
    }

    private fun setTextRadioButton(){
        // Labels read like "Company ( 3 )", using each adapter's current checked count.
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany.getCheckedCount() + " )"
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch.getCheckedCount() + " )"
        binding.rbDriver.text = mContext.getString(R.string.driver) + " ( " + adDriver.checkedCount + " )"
    }

    /**
     * The new drivers are added to the existing list and the visible driver list is rebuilt.
     */
    fun addDriverData(driverData: ArrayList<DriverItem.Driver>) {
        alDriverData.addAll(driverData)
        setDriverFilterData()
    }

    /**
     * Branches take precedence. With branch ids "2,4", only drivers in branch 2 or 4 are kept.
     * With branch "0" and company "1", drivers of company 1 are kept. When both are "0", all
     * drivers are kept. The casts hold because Kotlin's filter returns an ArrayList.
     */
    private fun setDriverFilterData() {
        val branchIds = adBranch.getCheckItems().split(",")
        val companyIds = adCompany.getCheckItems().split(",")
        var driverList: ArrayList<DriverItem.Driver>
        driverList =
            alDriverData.filter { item: DriverItem.Driver -> branchIds.contains(item.branchId.toString()) } as ArrayList<DriverItem.Driver>
        if (adBranch.getCheckItems() == "0" && adCompany.getCheckItems() == "0") {
            driverList = ArrayList(alDriverData)
        } else if (adBranch.getCheckItems() == "0") {
            driverList =
                alDriverData.filter { item: DriverItem.Driver -> companyIds.contains(item.companyId.toString()) } as ArrayList<DriverItem.Driver>
        }
        // isCheck is set on the shared driver objects, so alDriverData carries the same flags. For
        // example, "3,5" checks drivers 3 and 5 and unchecks every other driver.
        if (mTempDriverId.equals("0", ignoreCase = true)) {
            driverList.forEach {
                it.isCheck = true
            }
        } else {
            val selectedIds = mTempDriverId.split(",")
            driverList.forEach {
                it.isCheck = selectedIds.contains(it.driverId.toString())
            }
        }

        adDriver.addItems(driverList)

        // The selected id is only set when mTempDriverId holds a single numeric id or "0"; a comma
        // list such as "3,5" or an empty string leaves it as it is.
        mTempDriverId.toIntOrNull()?.let { adDriver.setSelectedId(it) }
        setTextRadioButton()
    }

    override fun onCheckDriverChild() {
        // The working ids follow each check, so setDriverFilterData re-applies them after a
        // company or branch rebuild.
        mTempDriverId = adDriver.checkItems
        binding.rbDriver.text = mContext.getString(R.string.driver) + " ( " + adDriver.checkedCount + " )"
    }

    override fun onCheckCompanyChild(isChecked: Boolean) {
        // Branch and driver choices reset to "0" only when the checked company set actually
        // differs from the working one. For example, "1" changing to "1,2" resets them, while an
        // identical set keeps them.
        if (!mTempCompanyIds.equals(adCompany.getCheckItems(), ignoreCase = true)) {
            mTempBranchId = "0"
            mTempDriverId = "0"
            mTempCompanyIds = adCompany.getCheckItems()
        }
        setBranchVehicleData(true)
        setDriverFilterData()
    }

    override fun onCheckBranchChild(isChecked: Boolean) {
        // A different branch set resets the working drivers to "0", so every driver in the new
        // branches starts checked.
        if (!mTempBranchId.equals(adBranch.getCheckItems(), ignoreCase = true)) {
            mTempDriverId = "0"
            mTempBranchId = adBranch.getCheckItems()
        }
        setBranchVehicleData()
        setDriverFilterData()
    }

    /**
     * Ids arrive as the adapters' comma-joined strings. sFilterType is adFilterType's selected id,
     * such as "vehicle" or "driver".
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            driverIds: String,
            sFilterType: String = ""
        )
    }
}
