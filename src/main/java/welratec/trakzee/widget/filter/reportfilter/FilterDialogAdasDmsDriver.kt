/*
 * Builds a three-tab dialog (company, branch, driver) over one RecyclerView and one SearchView.
 * The checked radio button decides which adapter the list shows and which adapter the search text
 * filters. Company and branch checks reach the child-check callbacks, which reset the pending
 * narrower choices and rebuild the driver list from alDriverData. Pending choices live in the
 * mTemp fields and applied ones in sCompanyIds, sBranchIds and mDriverIds. applyClick copies
 * pending to applied and calls the listener, while closeClick copies applied back to pending and
 * rebuilds the lists.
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
import welratec.trakzee.adapter.FilterDriverAdapter
import welratec.trakzee.databinding.FilterFragmentBranchDriverAdasDmsBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DriverItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterBranchAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterCompanyAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * Filter of the ADAS/DMS driver report: one company, one branch and one driver. Drivers come
 * from addDriverData and are narrowed to the chosen company and branch; the choice reaches the
 * report through FilterClickIntegration only when applied.
 */
class FilterDialogAdasDmsDriver(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    FilterDriverAdapter.OnChildCheckDriverChange, FilterCompanyAdapter.OnChildCheckCompanyChange,
    FilterBranchAdapter.OnChildCheckBranchChange {

    /**
     * Receives the applied choice as the adapters' checkItems strings, which hold ids joined by
     * commas, as the split calls in setDriverFilterData expect.
     */
    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String, branchIds: String, driverIds: String)
    }

    private val binding = FilterFragmentBranchDriverAdasDmsBinding.inflate(LayoutInflater.from(context))
    private val adDriver = FilterDriverAdapter(context)
    /**
     * Every driver received so far, never narrowed. setDriverFilterData shows a copied subset, so
     * rows come back when the company or branch changes. The copies hold the same Driver objects,
     * so each rebuild rewrites their isCheck flags.
     */
    private val alDriverData = ArrayList<DriverItem.Driver>()
    /**
     * Driver ids last applied, which closeClick puts back into mTempDriverId. It starts as ZERO,
     * which setDriverFilterData treats as every driver checked.
     */
    private var mDriverIds = ZERO
    /**
     * Pending driver ids. They are set on each driver check and reset to ZERO when the company or
     * branch changes, and they decide which rows setDriverFilterData marks checked.
     */
    private var mTempDriverId = ZERO

    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) applyClick()
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        // All three adapters are put in single selection, matching the one company, one branch and
        // one driver the report takes.
        adCompany.setSingleSelection(true)
        adBranch.isSingleSelection = true
        adDriver.isSingleSelection = true
        adCompany.setOnChildCheckChange(this)
        adBranch.setOnChildCheckChange(this)
        adDriver.setOnChildCheckChange(this)
        // Search on the driver tab matches against driverName.
        adDriver.setFilterConsumer(BaseRecyclerAdapter.FilterConsumer { it.driverName })
        // Handed to the base dialog as a callback that refreshes the three tab labels.
        setTextRadioButtonCallBack = { setTextRadioButton() }
        // The lists are filled before the company tab is checked, since checking it attaches the
        // company adapter.
        addData()
        binding.rbCompany.isChecked = true
    }

    /**
     * Drivers are added to the ones already known, then narrowed to the current company and
     * branch.
     */
    fun addDriverData(driverData: ArrayList<DriverItem.Driver>) {
        // addAll appends without checking for repeats, so the same drivers passed twice are listed
        // twice.
        alDriverData.addAll(driverData)
        setDriverFilterData()
    }

    /**
     * "0" for both company and branch lists every driver; "0" for the branch narrows by company;
     * otherwise by branch.
     */
    private fun setDriverFilterData() {
        // Splitting lets ids be tested one by one. For example, "12,3" becomes ["12","3"], so a
        // driver with branchId 3 matches and one with branchId 1 does not.
        val branchIds = adBranch.checkItems.split(",")
        val companyIds = adCompany.checkItems.split(",")
        val drivers = when {
            adBranch.checkItems == ZERO && adCompany.checkItems == ZERO -> ArrayList(alDriverData)
            adBranch.checkItems == ZERO -> ArrayList(alDriverData.filter { companyIds.contains(it.companyId.toString()) })
            else -> ArrayList(alDriverData.filter { branchIds.contains(it.branchId.toString()) })
        }
        // With mTempDriverId equal to ZERO every shown row is checked. Otherwise only listed ids
        // are checked, so a pending "7" checks driver 7 and unchecks the rest.
        val checkedIds = mTempDriverId.split(",")
        drivers.forEach { it.isCheck = mTempDriverId == ZERO || checkedIds.contains(it.driverId.toString()) }
        adDriver.removeOldSearch()
        adDriver.clear()
        adDriver.addItems(drivers)
        // A single pending id selects that row. ZERO gives 0, and an id list such as "3,4" is not
        // a number, so toIntOrNull also falls back to 0.
        adDriver.setSelectedId(mTempDriverId.toIntOrNull() ?: 0)
        // The driver count changes with each rebuild, so the labels are refreshed here.
        setTextRadioButton()
    }

    /**
     * Each label is the tab name followed by its checked count. For example, a branch tab with one
     * row checked reads as the branch string followed by " ( 1 )".
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbDriver.text = mContext.getString(R.string.driver) + " ( " + adDriver.checkedCount + " )"
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Switching tabs clears the query so the next list is not filtered by the previous text.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        // The no-data message belongs to the previous search, so it stays hidden until the new tab
        // is filtered.
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        when (checkedId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // With exactly one row checked, the list scrolls to that row so the choice is in
                // view when the tab opens.
                if (adCompany.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
                if (adBranch.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(adBranch.singleCheckPosition)
            }
            R.id.rbDriver -> {
                adDriver.removeOldSearch()
                binding.recyclerFilter.adapter = adDriver
                if (adDriver.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(adDriver.getSingleCheckVehiclePosition())
            }
        }
    }

    private fun applyClick() {
        val companyIds = adCompany.checkItems
        // When copyAll is empty the id string becomes "", which the checks below report as nothing
        // selected on that tab.
        val branchIds = if (adBranch.copyAll.isEmpty()) "" else adBranch.checkItems
        val driverIds = if (adDriver.copyAll.isEmpty()) "" else adDriver.checkItems
        // The checks stop at the first empty selection, so one message shows per tap.
        when {
            companyIds.isEmpty() -> Utility.makeToast(context, context.getString(R.string.please_select_company))
            branchIds.isEmpty() -> Utility.makeToast(context, context.getString(R.string.please_select_branch))
            driverIds.isEmpty() -> Utility.makeToast(context, context.getString(R.string.please_select_driver))
            // The network check comes after the selection checks, so a missing selection is
            // reported even when offline.
            !NetworkHelper.isNetworkAvailable(context) ->
                Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            else -> {
                // Both the applied fields and the pending mTemp fields take the new choice, so a
                // later close restores exactly what was applied here.
                isFirstTime = false
                sCompanyIds = companyIds
                sBranchIds = branchIds
                mTempCompanyIds = companyIds
                mTempBranchId = branchIds
                mDriverIds = driverIds
                mTempDriverId = driverIds
                // The listener may be null. In that case the choice is still stored and the dialog
                // still closes.
                filterClickIntegration?.onFilterApply(companyIds, branchIds, driverIds)
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) dismiss()
                addData()
            }
        }
    }

    /**
     * Leaving without applying puts back the last applied choices.
     */
    private fun closeClick() {
        // setReportClose gets true only while nothing has been applied yet and
        // Utility.isSingleCompanyUser returns false.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        // Pending ids go back to the applied ones before the lists are rebuilt, so rows checked
        // but not applied come back unchecked.
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        mTempDriverId = mDriverIds
        // addData runs before setDriverFilterData because the driver list is narrowed by what the
        // company and branch adapters then hold.
        addData()
        setDriverFilterData()
        Utility.hideKeyboard(context, binding.searchView)
        // The isShowing guard skips a second dismiss when Back has already closed the dialog.
        if (isShowing) dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the base Back handling, closeClick restores the applied choice, so Back acts like
        // the close button.
        closeClick()
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the text sends an empty query through MySearchChangeListener, so the current
        // tab reopens unfiltered.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    override fun onCheckDriverChild() {
        // Only the pending id changes here. The applied mDriverIds waits for applyClick.
        mTempDriverId = adDriver.checkItems
        setTextRadioButton()
    }

    /**
     * Another company drops the pending branch and driver choices.
     */
    override fun onCheckCompanyChild(isChecked: Boolean) {
        // The comparison ignores case. Re-checking the same companies leaves the pending branch
        // and driver as they were.
        if (!mTempCompanyIds.equals(adCompany.checkItems, ignoreCase = true)) {
            mTempBranchId = ZERO
            mTempDriverId = ZERO
            mTempCompanyIds = adCompany.checkItems
        }
        // The driver list is rebuilt after the branch data, so it reads the updated branch
        // selection.
        setBranchVehicleData(true)
        setDriverFilterData()
    }

    /**
     * Another branch drops the pending driver choice.
     */
    override fun onCheckBranchChild(isChecked: Boolean) {
        // An unchanged branch selection keeps the pending driver.
        if (!mTempBranchId.equals(adBranch.checkItems, ignoreCase = true)) {
            mTempDriverId = ZERO
            mTempBranchId = adBranch.checkItems
        }
        // The branch data is set first so that setDriverFilterData narrows by the current branch
        // ids.
        setBranchVehicleData()
        setDriverFilterData()
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Submitting only hides the keyboard, since filtering already runs as the text changes.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // The query goes to the adapter of the checked tab. Each call gets a fresh
            // TextChangeListener for the no-data panel.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                R.id.rbDriver -> adDriver.filter.filter(query, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A count of 0 shows the no-data panel. Any match hides it with GONE, while a tab
            // switch uses INVISIBLE.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
