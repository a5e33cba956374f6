/*
 * Shows a full-screen filter dialog where the user picks schools, branches, and either objects or
 * trips (jobs), with an optional trip type, then applies or discards the choice. The init block
 * inflates the layout and wires the radio tabs, which swap the adapter shown in the single
 * RecyclerView. It also seeds the trip-type and filter-type choice lists. The apply menu item
 * validates the selections and checks an optional object cap, then applyFilter saves the values as
 * both the applied and the pending state, notifies FilterClickIntegration, dismisses and reloads
 * the lists. Closing or pressing back copies the last applied values back over the pending ones,
 * so unapplied edits are dropped; search text goes to the filter of whichever tab is checked.
 */
package welratec.trakzee.widget.filter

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
import welratec.trakzee.adapter.FilterJobAdapter
import welratec.trakzee.adapter.SingleSelectionAdapter
import welratec.trakzee.databinding.TripFilterFragmentBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * maxObjectSelectCount is only enforced when above zero, so the default -1 means no cap;
 * showFilterSelection defaults to true when either isTripFilterEnable or showAddJob is set.
 */
class TripFilterDialog(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    private val screenId: Int = 0,
    private var allowObjectSingleSelection: Boolean = false,
    private val maxObjectSelectCount: Int = -1,
    private val showTripType: Boolean = false,
    // Both school reports filter by trip type and by object or trip (job), so either flag shows
    // those two tabs.
    isTripFilterEnable: Boolean = false,
    showAddJob: Boolean = false,
    val showFilterSelection: Boolean = isTripFilterEnable || showAddJob
) : BaseFilterDialog(context, false, screenId),
    RadioGroup.OnCheckedChangeListener,
    TextWatcher,
    FilterVehicleAdapter.OnChildCheckVehicleChange {

    private val binding: TripFilterFragmentBinding = TripFilterFragmentBinding.inflate(LayoutInflater.from(context))

    /**
     * Fixed, unsearchable choice lists; applyClick reads their selectedId values.
     */
    private var adTripType: SingleSelectionAdapter = SingleSelectionAdapter(mContext)
    private var adFilterType: SingleSelectionAdapter = SingleSelectionAdapter(mContext)
    /**
     * The mTemp values are pending choices; mTripType holds the last applied trip type, which
     * closeClick restores into mTempTripType.
     */
    var mTempFilterType = "vehicle"
    var mTempTripType = "all"
    var mTripType = "all"

    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Keeps the trip tab label in step with the job adapter's checks, e.g. three checked jobs
        // read as "Trip ( 3 )".
        adJobs.setOnChildCheckChange(object : FilterJobAdapter.OnChildCheckVehicleChange {
            override fun onCheckVehicleChild() {
                binding.rbTrip.text = mContext.getString(R.string.trip) + " ( " + adJobs.getCheckedCount() + " )"
            }

        })
        adVehicle.setOnChildCheckChange(this)
        adVehicle.setSingleSelection(allowObjectSingleSelection)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Returns false for every item, including apply.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            if (menuItem.itemId == R.id.menu_apply) {
                applyClick()

            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        // Cleared first so the lists below are not added twice.
        adTripType.clear()
        adFilterType.clear()
        // The first value of each SpinnerItem is the id that applyClick passes on; the second is
        // the localized label.
        adTripType.addData(ArrayList<SpinnerItem?>().apply {
            add(SpinnerItem("All", mContext.getString(R.string.all)))
            add(SpinnerItem("Pickup", mContext.getString(R.string.trip_type_pickup)))
            add(SpinnerItem("Drop", mContext.getString(R.string.trip_type_drop)))
        }, mTempTripType)
        adFilterType.addData(ArrayList<SpinnerItem?>().apply {
            add(SpinnerItem("vehicle", mContext.getString(R.string.`object`)))
            add(SpinnerItem("job", mContext.getString(R.string.trip)))
        }, mTempFilterType)
        binding.rbTripType.visibility = if (showFilterSelection) View.VISIBLE else View.GONE
        binding.rbFilterType.visibility = if (!showFilterSelection) View.GONE else View.VISIBLE
        // The listener was set above, so checking a tab here runs onCheckedChanged at once.
        // Without the selection tabs, addData loads the lists and the school tab opens first.
        if (showFilterSelection) {
            binding.rbFilterType.isChecked = true
        } else {
            addData()
            binding.rbCompany.isChecked = true
        }
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }
        // Choosing anything but "vehicle" swaps the object tab for the trip tab; applyClick only
        // requires a selection in whichever of the two is visible.
        adFilterType.setOnItemClickListener(object : SingleSelectionAdapter.OnItemClickListener {
            override fun onItemClick(selectedValue: String) {
                binding.rbTrip.visibility = if (selectedValue != "vehicle") View.VISIBLE else View.GONE
                binding.rbVehicle.visibility = if (selectedValue != "vehicle") View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * Checks run in order: school, branch, visible object tab, visible trip tab. The first empty
     * one shows a toast and stops. With a cap of 5 and 6 objects checked, a warning is shown and
     * nothing is applied. With no integration, the click does nothing.
     */
    private fun applyClick() {
        val sCompanyIds = adCompany.checkItems
        val sVehicleIds = adVehicle.checkItems
        val sBranchIds = adBranch.checkItems
        val sTripType = adTripType.selectedId
        val sFilterType = adFilterType.selectedId
        val sTripId = adJobs.checkItems
        if ("" == sCompanyIds) {
            Utility.makeToast(context, context.getString(R.string.please_select_school))
            return
        }
        if ("" == sBranchIds) {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (binding.rbVehicle.visibility == View.VISIBLE && "" == sVehicleIds) {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
            return
        }
        if (binding.rbTrip.visibility == View.VISIBLE && "" == sTripId) {
            Utility.makeToast(context, context.getString(R.string.please_select_job))
            return
        }

        if (maxObjectSelectCount > 0) {
            if (adVehicle.checkedCount <= maxObjectSelectCount) {
                filterClickIntegration?.let {
                    applyFilter(sCompanyIds, sBranchIds, sVehicleIds, sTripType, sFilterType, sTripId, it)
                }
            } else {
                val message = String.format(
                    context.getString(R.string.max_object_selection_warning_message),
                    maxObjectSelectCount
                )
                makeToast(message)
            }
        } else {
            filterClickIntegration?.let {
                applyFilter(sCompanyIds, sBranchIds, sVehicleIds, sTripType, sFilterType, sTripId, it)
            }
        }
    }

    /**
     * Without a network a toast is shown, and state and dialog are left as they were. Otherwise
     * both the applied and pending copies are set, so a later closeClick restores these values
     * rather than older ones.
     */
    private fun applyFilter(
        sCompanyIds: String,
        sBranchIds: String,
        sVehicleIds: String,
        sTripType: String,
        sFilterType: String,
        sTripId: String,
        filterClickIntegration: FilterClickIntegration
    ) {
        if (NetworkHelper.isNetworkAvailable(context)) {
            // Marks that a filter has been applied; closeClick passes this flag to setReportClose.
            isFirstTime = false
            this.sCompanyIds = sCompanyIds
            this.sBranchIds = sBranchIds
            this.sVehicleIds = sVehicleIds
            mTrip = sTripId
            mTempCompanyIds = sCompanyIds
            mTempBranchId = sBranchIds
            mTempVehicleId = sVehicleIds
            mTempTripType = sTripType
            mTripType = sTripType
            mTempFilterType = sFilterType
            mTempTrip = sTripId
            filterClickIntegration.onFilterApply(
                sCompanyIds,
                sBranchIds,
                sVehicleIds,
                sTripType,
                sFilterType,
                sTripId
            )
            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) {
                // Guarded because applyFilter can run while the dialog is not on screen.
                dismiss()
            }

            addData()
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The filter type and trip id default to empty strings, so callers may omit them.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            tripType: String,
            sFilterType: String = "",
            sTripId: String = ""
        )
    }

    /**
     * Back also runs closeClick, which discards unapplied edits.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * Pending ids fall back to the last applied ones, and addData rebuilds the lists from them.
     */
    private fun closeClick() {
        mViewModel.setReportClose(isFirstTime)
        Utility.hideKeyboard(context, binding.searchView)
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        // Trip type is reset to the last applied trip type, and its rows show it selected.
        mTempTripType = mTripType
        // Re-adds the full trip-type list so the restored trip type shows as selected.
        adTripType.addData(adTripType.copyAll, mTempTripType)
        addData()
        if (isShowing) {
            dismiss()
        }
    }

    fun hideVehicleButton() {
        binding.rbVehicle.visibility = View.GONE
    }

    /**
     * Sets both the applied and pending ids from outside the dialog. addData is posted to the
     * RecyclerView's queue so it runs after work already queued there.
     */
    fun updateFilterData(companyIds: String, branchIds: String, vehicleIds: String) {
        sCompanyIds = companyIds
        sBranchIds = branchIds
        sVehicleIds = vehicleIds

        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        mTempVehicleId = sVehicleIds
        binding.recyclerFilter.post {
            addData()
        }

    }

    /**
     * Each tab switch clears the query without submitting it and hides the no-data label, so a
     * search does not carry over to another list.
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
            // With exactly one checked item, the list scrolls to it.
            if (adCompany.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        } else if (radioGroup.checkedRadioButtonId == R.id.rbTripType) {
            // Trip type and filter type are short fixed lists, so search is hidden for them.
            binding.searchView.visibility = View.GONE
            binding.recyclerFilter.adapter = adTripType
        } else if (radioGroup.checkedRadioButtonId == R.id.rbFilterType) {
            binding.searchView.visibility = View.GONE
            binding.recyclerFilter.adapter = adFilterType
        } else if (radioGroup.checkedRadioButtonId == R.id.rbTrip) {
            adJobs.removeOldSearch()
            binding.recyclerFilter.adapter = adJobs
        } else {
            adVehicle.removeOldSearch()
            binding.recyclerFilter.adapter = adVehicle
            if (adVehicle.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adVehicle.singleCheckVehiclePosition)
            }
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        /**
         * Only the school, branch, trip and object tabs are filtered; text typed while another tab
         * is checked is ignored.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbCompany) adCompany.filter.filter(newText, TextChangeListener())
            else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbBranch) adBranch.filter.filter(newText, TextChangeListener())
            else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbTrip) adJobs.filter.filter(newText, TextChangeListener())
            else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbVehicle) adVehicle.filter.filter(newText, TextChangeListener())
            return true
        }
    }

    /**
     * A result count of 0 shows the no-data label; any other count hides it with GONE, whereas
     * onCheckedChanged uses INVISIBLE.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Uses the same routing by checked tab as onQueryTextChange.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbCompany) adCompany.filter.filter(s, TextChangeListener())
        else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbBranch) adBranch.filter.filter(s, TextChangeListener())
        else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbTrip) adJobs.filter.filter(s, TextChangeListener())
        else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbVehicle) adVehicle.filter.filter(s, TextChangeListener())
    }

    /**
     * Runs after super.dismiss so the next opening starts with an empty, unfocused search.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Called by the vehicle adapter on each check change.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    /**
     * Rebuilds all four count labels at once through the callback set in init.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(R.string.school) + " ( " + adCompany.checkedCount + " )"
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbTrip.text = mContext.getString(R.string.trip) + " ( " + adJobs.getCheckedCount() + " )"
    }

    override fun afterTextChanged(s: Editable) {
        // unused
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // unused
    }
}
