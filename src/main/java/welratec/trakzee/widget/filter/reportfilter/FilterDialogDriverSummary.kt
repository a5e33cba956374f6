/*
 * Shows a filter dialog where the user picks companies, branches and drivers for a driver summary
 * report. One RecyclerView is shared by three adapters, and a radio group chooses which one it
 * shows. The driver list comes from the activity-scoped BaseReportViewModel. Each result rebuilds
 * the driver adapter, and switching to the driver tab narrows it to drivers in the checked
 * branches. Search text goes to whichever adapter is showing, and a no-data label reflects the
 * filter result. Apply checks the selection, saves it in the base-class fields and forwards it,
 * while close reverts the temporary ids to the last applied ones.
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterDriverJobAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FilterFragmentDriverSummaryBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DriverFilterItem
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterCompanyAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * When filterClickIntegration is null, applying still saves nothing, hides the keyboard and
 * dismisses the dialog, but no selection is reported.
 */
class FilterDialogDriverSummary constructor(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    screenId: Int = 0
) : BaseFilterDialog(context, screenId = screenId),
    RadioGroup.OnCheckedChangeListener, TextWatcher,
    FilterCompanyAdapter.OnChildCheckCompanyChange {

    private val binding: FilterFragmentDriverSummaryBinding =
        FilterFragmentDriverSummaryBinding.inflate(LayoutInflater.from(context))
    private lateinit var adDriver: FilterDriverJobAdapter
    private lateinit var mBaseReportViewModel: BaseReportViewModel
    /**
     * Holds the full driver list from the last load and is reset to empty on every result, so an
     * error leaves no stale drivers. onCheckedChanged rebuilds the branch-filtered driver list
     * from it.
     */
    private var driverItem = DriverFilterItem()

    init {
        setContentView(binding.root)
        var searchView = binding.searchView
        setSearchViewPadding(searchView)

        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager
        // The provider is keyed on the activity, so this ViewModel instance and its LiveData are
        // shared with anything else that uses the same activity.
        mBaseReportViewModel = ViewModelProvider(mContext as ViewModelStoreOwner).get(
            BaseReportViewModel::class.java
        )
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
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
        // Checking rbCompany programmatically fires onCheckedChanged through the listener set
        // above, which attaches adCompany to the list. addData therefore runs before that check.
        addData()
        binding.rbCompany.isChecked = true
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }
        adDriver = FilterDriverJobAdapter(mContext)
        adDriver.setOnChildCheckChange(object : FilterDriverJobAdapter.OnDriverCheckChange {
            override fun onDriverChange() {
                setTextRadioButton()
            }

        })
        // LiveData hands its latest value to a new observer, so a result that arrives before
        // observe() is still delivered. The progress dialog stays up until the first result of
        // either kind.
        mBaseReportViewModel.getDriverFilter()
        showProgressDialog(true)
        mBaseReportViewModel.mDriverFilterData.observe(mContext as LifecycleOwner, { result: Result<DriverFilterItem> ->
            showProgressDialog(false)
            driverItem = DriverFilterItem()
            adDriver.clear()
            when (result) {
                is Result.Success -> {
                    driverItem = result.data
                    val driver = result.data.driver
                    // Each driver is inserted at index 0, so the list ends up reversed. For
                    // example, drivers A, B, C from the response become C, B, A, and then "All"
                    // with id 0 is put on top.
                    for (driverFilterItem in driver) {
                        adDriver.add(
                            0, FilterItems(
                                driverFilterItem.driverName,
                                driverFilterItem.driverId
                            )
                        )
                    }
                    adDriver.add(0, FilterItems("All", 0))
                    setTextRadioButton()

                }
                is Result.Error -> {
                    makeToast(result.message)
                }
            }
        })

    }

    /**
     * Empty company or branch id strings abort with a toast, but an empty driver id string is
     * allowed through.
     */
    private fun applyClick() {
        val companyIds = adCompany.checkItems
        val driverIds = adDriver.checkItems
        val branchIds = adBranch.getCheckItems()
        if (companyIds == "") {
            Utility.makeToast(
                context,
                context.getString(R.string.please_select_company)
            )
            return
        }
        if (branchIds == "") {
            Utility.makeToast(
                context,
                context.getString(R.string.please_select_branch)
            )
            return
        }
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                // Both the saved ids (s*) and the temporary ids are set to the applied values, so
                // a later closeClick restores exactly this selection. Clearing isFirstTime changes
                // what closeClick reports.
                isFirstTime = false
                sCompanyIds = companyIds
                sBranchIds = branchIds
                mTempCompanyIds = companyIds
                mTempBranchId = branchIds
                filterClickIntegration.onFilterApply(companyIds, branchIds, driverIds = driverIds)

            }
            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
            // addData runs after dismissal, the same way closeClick ends, so the lists are rebuilt
            // from the state saved above.
            addData()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun closeClick() {
        // Passes true only when no apply has succeeded since the dialog was built and the user is
        // not a single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        Utility.hideKeyboard(context, binding.searchView)
        // Reverting the temporary ids to the last applied ones discards any choices the user made
        // but did not apply.
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        addData()

        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Every tab switch clears the query and hides the no-data label, so a filter from the previous
     * tab never carries over.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            if (adCompany.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(
                adCompany.singleCheckPosition
            )
        } else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        } else {
                adDriver.removeOldSearch()
            binding.recyclerFilter.adapter = adDriver
            adDriver.clear()
            // Only list drivers whose branch is among the checked branches
            val checkedBranchIds = adBranch.getCheckItems().split(",")
            for (vehicleFilterItem in driverItem.driver){
                if (checkedBranchIds.contains(vehicleFilterItem.branchId.toString())){
                    adDriver.add(FilterItems(vehicleFilterItem.driverName,vehicleFilterItem.driverId))
                }
            }
            // "All" is added only when at least one driver matched, so an empty branch match
            // leaves the list empty.
            if (!adDriver.all.isEmpty() && adDriver.all.size > 0) adDriver.add(
                0,
                FilterItems("All", 0)
            )

            if (adDriver.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(
                adDriver.getSingleCheckVehiclePosition()
            )
        }
    }

    /**
     * Sends the text to the adapter of the checked tab, just as
     * MySearchChangeListener.onQueryTextChange does.
     */
    override fun onTextChanged(query: CharSequence, p1: Int, p2: Int, p3: Int) {
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbBranch -> {
                adBranch.getFilter().filter(query, TextChangeListener())
            }
            R.id.rbCompany -> {
                adCompany.getFilter().filter(query, TextChangeListener())
            }
            else -> {
               adDriver.getFilter().filter(query, TextChangeListener())

            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the query without submitting fires onQueryTextChange with an empty string,
        // which resets the showing adapter's filter. The dialog then reopens unfiltered.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }


    private inner class TextChangeListener : Filter.FilterListener {

        override fun onFilterComplete(count: Int) {
            // A count of 0 shows the label. Otherwise it uses GONE, where onCheckedChanged uses
            // INVISIBLE.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(
        charSequence: CharSequence,
        i: Int,
        i2: Int,
        i3: Int
    ) {
    }

    /**
     * Receives the selections as id strings. Company and branch strings are never empty when this
     * is called.
     */
    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String, branchIds: String, driverIds: String)

    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Returning true marks the submit as handled, so the SearchView takes no default action
         * beyond hiding the keyboard.
         */
        override fun onQueryTextSubmit(s: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(s: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbBranch -> {
                    adBranch.getFilter().filter(s, TextChangeListener())
                }
                R.id.rbCompany -> {
                    adCompany.getFilter().filter(s, TextChangeListener())
                }
                else -> {
                    adDriver.getFilter().filter(s, TextChangeListener())
                }
            }
            return true
        }
    }


    /**
     * Only delegates to the base implementation.
     */
    override fun onCheckCompanyChild(isChecked: Boolean) {
        super.onCheckCompanyChild(isChecked)
    }
    /**
     * Builds labels such as "Company ( 2 )" from each adapter's checked count. It is called after
     * every driver load and every driver check change.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " +
                adCompany.getCheckedCount() + " )"
        binding.rbDriver.text = mContext.getString(R.string.driver) + " ( " + adDriver.checkedCount + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch)+ " ( " +
                 adBranch.getCheckedCount() + " )"
    }
}
