/*
 * Runs a report filter dialog with four radio tabs (company, branch, driver, ADAS event) that
 * share one RecyclerView, swapping in the adapter for the checked tab. Selections are held as id
 * strings that are split on commas, and "0" stands for all. Checks made while the dialog is open
 * only update the mTemp values and adapter states. applyClick validates and commits them, then
 * hands four id strings to onFilterApply, while closeClick rolls every adapter back to the last
 * committed values. A company change resets the pending branch and driver to "0", and a branch
 * change resets the pending driver.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterAdasEventAdapter
import welratec.trakzee.adapter.FilterDriverAdapter
import welratec.trakzee.databinding.FilterFragmentAdasBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AdasEventFilterModel
import welratec.trakzee.models.DriverItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterBranchAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterCompanyAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogADAS(context: FragmentActivity) : BaseFilterDialog(context),
    RadioGroup.OnCheckedChangeListener, FilterDriverAdapter.OnChildCheckDriverChange, FilterAdasEventAdapter.OnChildCheckEventChange,
    FilterCompanyAdapter.OnChildCheckCompanyChange, FilterBranchAdapter.OnChildCheckBranchChange {

    /**
     * Receives company, branch, driver and ADAS event ids in that order, and is invoked only from
     * applyClick after every check and the network test pass.
     */
    var onFilterApply: ((String, String, String, String) -> Unit)? = null
    private val binding: FilterFragmentAdasBinding = FilterFragmentAdasBinding.inflate(LayoutInflater.from(context))
    private lateinit var adDriver: FilterDriverAdapter
    private lateinit var adAdasEvent: FilterAdasEventAdapter
    /**
     * Keeps every driver ever added, since nothing here clears it, and setDriverFilterData
     * re-filters it on each company or branch change.
     */
    private var alDriverData = ArrayList<DriverItem.Driver>()
    private var alAdasEvent = ArrayList<AdasEventFilterModel>()
    /**
     * Holds the ADAS event check states from the last load or apply, built from new objects so
     * that checks made later in the adapter leave it unchanged; closeClick restores from it.
     */
    private var alTempAdasEvent = ArrayList<AdasEventFilterModel>()
    /**
     * Committed driver id, changed only by applyClick, while mTempDriverId holds the pending one;
     * both are passed through toInt when given to setSelectedId.
     */
    private var mDriverIds = "0"
    private var mTempDriverId = "0"

    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Returns false for every item, including the apply item.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_apply -> {
                    applyClick()
                }
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
            closeClick()
        }
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager
        // Company, branch and driver lists allow a single check, and the ADAS event adapter is not
        // set to single selection here.
        adCompany.setSingleSelection(true)
        adBranch.isSingleSelection = true
        adDriver = FilterDriverAdapter(mContext)
        adDriver.isSingleSelection = true
        adAdasEvent = FilterAdasEventAdapter(mContext)
        adCompany.setOnChildCheckChange(this)
        adBranch.setOnChildCheckChange(this)
        adDriver.setOnChildCheckChange(this)
        adAdasEvent.setOnChildCheckChange(this)
        // Search text typed for the driver and event tabs is matched against the string these
        // consumers return.
        adDriver.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<DriverItem.Driver> {
            override fun apply(item: DriverItem.Driver): String {
                return item.driverName
            }
        })
        adAdasEvent.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<AdasEventFilterModel> {
            override fun apply(item: AdasEventFilterModel): String {
                return item.adasEvent
            }
        })
        addData()
        // Checking the button fires onCheckedChanged, which attaches the company adapter, so the
        // listener has to be registered first, as it is above.
        binding.rbCompany.isChecked = true
    }

    /**
     * Clears the old search before adding items so the adapter is not left filtered, then
     * snapshots copies of the check states for closeClick; the tab label shows the count, for
     * example "( 3 )".
     */
    fun addAdasFilterData(data: ArrayList<AdasEventFilterModel>) {
        alTempAdasEvent.clear()
        adAdasEvent.removeOldSearch()
        alAdasEvent = data
        adAdasEvent.addItems(data)
        data.forEach {
            alTempAdasEvent.add(AdasEventFilterModel(it.adasEventId, it.adasEvent, it.isCheck))
        }
        adAdasEvent.notifyDataSetChanged()
        binding.rbADASEvent.text =
            mContext.getString(R.string.adas_event_name) + " ( " + adAdasEvent.checkedCount + " )"
    }

    override fun onCheckEventChild() {
        binding.rbADASEvent.text =
            mContext.getString(R.string.adas_event_name) + " ( " + adAdasEvent.checkedCount + " )"
    }

    fun addDriverData(driverData: ArrayList<DriverItem.Driver>) {
        alDriverData.addAll(driverData)
        setDriverFilterData()
    }

    /**
     * Chooses the driver list from the pending company and branch picks. With branch "12", drivers
     * with branchId 12 are kept whatever the company is. With branch "0" and company "5", drivers
     * with companyId 5 are kept. With both "0", every driver is kept. The branch-filtered list
     * built first is replaced in the last two cases.
     */
    private fun setDriverFilterData() {
        val tempBranchId = adBranch.checkItems.split(",")
        val tempCompanyId = adCompany.checkItems.split(",")
        var fList = ArrayList(alDriverData.filter { tempBranchId.contains(it.branchId.toString()) })
        if (adBranch.checkItems == "0" && adCompany.checkItems == "0") {
            fList = ArrayList(alDriverData)
        } else if (adBranch.checkItems == "0") {
            fList = ArrayList(alDriverData.filter { tempCompanyId.contains(it.companyId.toString()) })
        }
        // "0" selects every driver
        if (mTempDriverId.equals("0", ignoreCase = true)) {
            fList.forEach {
                it.isCheck = true
            }
        } else {
            // For example, a pending id of "7" checks only the driver with driverId 7 and unchecks
            // the rest.
            val driverIds = mTempDriverId.split(",")
            fList.forEach {
                it.isCheck = driverIds.contains(it.driverId.toString())
            }
        }
        adDriver.addItems(fList)
        adDriver.setSelectedId(mTempDriverId.toInt())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * Clears the query before the adapter is swapped, so the new tab is not shown through the
     * previous tab's search text. When exactly one item is checked, the list scrolls to it.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.searchView.visibility = View.VISIBLE
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            if (adCompany.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
        } else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
            if (adBranch.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(adBranch.singleCheckPosition)
        } else if (radioGroup.checkedRadioButtonId == R.id.rbDriver) {
            adDriver.removeOldSearch()
            binding.recyclerFilter.adapter = adDriver
            if (adDriver.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(adDriver.getSingleCheckVehiclePosition())
        } else if (radioGroup.checkedRadioButtonId == R.id.rbADASEvent) {
            adAdasEvent.removeOldSearch()
            binding.recyclerFilter.adapter = adAdasEvent
            if (adAdasEvent.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(adAdasEvent.singleCheckVehiclePosition)
        }
    }

    /**
     * Checks company, branch, driver, then event, and stops at the first empty one with a toast.
     * Branch and driver become "" when their adapter's copyAll is empty, so an empty list blocks
     * apply.
     */
    private fun applyClick() {
        val companyIds = adCompany.checkItems
        val branchId = if (adBranch.copyAll.isEmpty()) "" else adBranch.checkItems
        val driverId = if (adDriver.copyAll.isEmpty()) "" else adDriver.checkItems
        var adasEventId = adAdasEvent.checkItems
        // A checked first entry selects all events
        if (adAdasEvent.all.size > 0) {
            val checkEvent = adAdasEvent.all[0]
            if (checkEvent.isCheck) adasEventId = "0"
        }
        if (companyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (branchId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (driverId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_driver))
            return
        }
        if (adasEventId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_Adas_event))
            return
        }
        // Commits only when a network is available. Pending ids become the committed ids, the
        // callback runs, the event states are snapshotted again, and the dialog closes.
        if (NetworkHelper.isNetworkAvailable(context)) {
            isFirstTime = false
            mDriverIds = driverId
            mTempDriverId = driverId
            sCompanyIds = companyIds
            sBranchIds = branchId
            mTempCompanyIds = companyIds
            mTempBranchId = branchId
            onFilterApply?.invoke(companyIds, branchId, driverId, adasEventId)
            alTempAdasEvent.clear()
            alAdasEvent.forEach {
                alTempAdasEvent.add(AdasEventFilterModel(it.adasEventId, it.adasEvent, it.isCheck))
            }
            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
            addData()
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Resetting the search after dismissal means the dialog reopens with unfiltered lists.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Discards pending picks by putting the committed ids back on every adapter and temp field.
     * The event list is rebuilt from fresh copies of the snapshot, so later checks cannot alter
     * alTempAdasEvent.
     */
    private fun closeClick() {
        // The flag is true only while no filter has been applied yet and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        adCompany.setSelectedId(sCompanyIds.toInt())
        adBranch.setSelectedId(sBranchIds.toInt())
        adDriver.setSelectedId(mDriverIds.toInt())
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        mTempDriverId = mDriverIds
        adAdasEvent.clear()
        val list: ArrayList<AdasEventFilterModel> = ArrayList()
        alTempAdasEvent.forEach {
            list.add(AdasEventFilterModel(it.adasEventId, it.adasEvent, it.isCheck))
        }
        adAdasEvent.addItems(list)
        alAdasEvent.clear()
        alAdasEvent = list
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Only records the pending driver id, which is committed by applyClick or discarded by
     * closeClick.
     */
    override fun onCheckDriverChild() {
        mTempDriverId = adDriver.checkItems
    }

    /**
     * Pending branch and driver reset to "0" only when the company ids really changed, so a
     * repeated callback with the same ids keeps the current picks. The driver list is then rebuilt
     * from adBranch.checkItems.
     */
    override fun onCheckCompanyChild(isChecked: Boolean) {
        if (!mTempCompanyIds.equals(adCompany.checkItems, ignoreCase = true)) {
            mTempBranchId = "0"
            mTempDriverId = "0"
            mTempCompanyIds = adCompany.checkItems
        }
        setBranchVehicleData(true)
        setDriverFilterData()
    }

    /**
     * Mirrors onCheckCompanyChild one level down. A changed branch resets the pending driver to
     * "0", which checks every driver in the rebuilt list.
     */
    override fun onCheckBranchChild(isChecked: Boolean) {
        if (!mTempBranchId.equals(adBranch.checkItems, ignoreCase = true)) {
            mTempDriverId = "0"
            mTempBranchId = adBranch.checkItems
        }
        setBranchVehicleData()
        setDriverFilterData()
    }

    /**
     * Routes each query change to the filter of the adapter for the checked tab, and a submit only
     * hides the keyboard.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> {
                    adCompany.filter.filter(query, TextChangeListener())
                }
                R.id.rbBranch -> {
                    adBranch.filter.filter(query, TextChangeListener())
                }
                R.id.rbDriver -> {
                    adDriver.filter.filter(query, TextChangeListener())
                }
                R.id.rbADASEvent -> {
                    adAdasEvent.filter.filter(query, TextChangeListener())
                }
            }
            return true
        }
    }

    /**
     * Shows the no-data text when a filter leaves zero items, and otherwise uses GONE, whereas
     * onCheckedChanged uses INVISIBLE.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
