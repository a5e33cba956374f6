/*
 * Shows a filter dialog where the user picks companies, branches, vehicles ("objects") and,
 * optionally, a trip type. Radio-button tabs swap which adapter one RecyclerView shows, and search
 * text goes to the adapter of the checked tab. Apply checks the selections and network access,
 * stores them as both applied and pending values, notifies whichever callbacks were given, then
 * dismisses. Close or back copies the applied values over the pending ones, so unapplied changes
 * are dropped. Radio labels show each list's checked count.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.adapter.SingleSelectionAdapter
import welratec.trakzee.databinding.FilterFragmentBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * maxObjectSelectCount limits checked vehicles only when above zero, so the default -1 means no
 * limit; showTripType shows the trip-type tab and opens the dialog on it.
 */
class FilterDialog(
    private val context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    screenId: Int = 0,
    allowObjectSingleSelection: Boolean = false,
    private val maxObjectSelectCount: Int = -1,
    showTripType: Boolean = false,
    private val filterTripClickIntegration: TripFilterClickIntegration? = null
) : BaseFilterDialog(context, screenId = screenId), RadioGroup.OnCheckedChangeListener,
    TextWatcher, FilterVehicleAdapter.OnChildCheckVehicleChange {

    /**
     * Callback without trip type; when both callbacks are given, applyFilter calls both.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String
        )
    }

    interface TripFilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            tripType: String
        )
    }

    /**
     * Trip-type rows for the tab of the same name; applyClick reads its selectedId as the trip
     * type passed on.
     */
    private val adTripType = SingleSelectionAdapter(mContext)


    private val binding: FilterFragmentBinding =
        FilterFragmentBinding.inflate(LayoutInflater.from(context))

    /**
     * Pending trip type, used to pick the selected row when the rows are rebuilt.
     */
    private var mTempTripType = "all"
    /**
     * Trip type last applied; closeClick copies it back into mTempTripType.
     */
    private var mTripType = "all"

    init {
        setContentView(binding.root)
        val searchView: SearchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val mLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = mLayoutManager
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // The vehicle adapter reports check changes here, so onCheckVehicleChild can update the
        // vehicle tab's count.
        adVehicle.setOnChildCheckChange(this)
        adVehicle.setSingleSelection(allowObjectSingleSelection)

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Only the apply item triggers applyClick; the listener returns false for every item.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_apply)
                applyClick()
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
            closeClick()
        }

        // Trip type options
        adTripType.apply {
            clear()
            val mList = mutableListOf<SpinnerItem>().apply {
                add(SpinnerItem("All", mContext.getString(R.string.all)))
                add(SpinnerItem("Pickup", mContext.getString(R.string.trip_type_pickup)))
                add(SpinnerItem("Drop", mContext.getString(R.string.trip_type_drop)))
            }
            // Rebuilds the three rows with the one matching mTempTripType selected.
            addData(mList, mTempTripType)
        }
        // The same no-argument base-class addData() runs again after applying, closing or
        // updateFilterData.
        addData()
        // Checking company fires onCheckedChanged, which shows the company adapter. In the else
        // branch the button is already checked, and a RadioButton does not fire again for an
        // unchanged state.
        binding.rbCompany.isChecked = true
        binding.rbTripType.isVisible = showTripType
        if (showTripType) {
            binding.rbTripType.isChecked = true
        } else {
            binding.rbCompany.isChecked = true
        }
        // The base class is handed the label refresh as a callback.
        setSetTextRadioButtonCallBack { setTextRadioButton() }
    }

    /**
     * Empty checkItems means nothing is checked. The checks run in order company, branch, vehicle,
     * and each failure shows a toast and stops. The vehicle check runs only while its tab is
     * visible, so hideVehicleButton skips it. If neither callback is set, valid input does
     * nothing.
     */
    private fun applyClick() {
        val sCompanyIds = adCompany.checkItems
        val sVehicleIds = adVehicle.checkItems
        val sBranchId = adBranch.checkItems
        val tripType = adTripType.selectedId
        if (sCompanyIds == "") {
            val errorMsg = context.getString(R.string.please_select_company)
            Utility.makeToast(context, errorMsg)
            return
        }
        if (sBranchId == "") {
            val errorMsg = context.getString(R.string.please_select_branch)
            Utility.makeToast(context, errorMsg)
            return
        }
        if (binding.rbVehicle.isVisible && sVehicleIds == "") {
            val errorMsg = context.getString(R.string.please_select_vehicle)
            Utility.makeToast(context, errorMsg)
            return
        }

        if (maxObjectSelectCount > 0) {
            // Example: limit 5 with 6 vehicles checked shows the warning with 5 formatted in; 5 or
            // fewer applies.
            if (adVehicle.getCheckedCount() <= maxObjectSelectCount) {
                if (filterClickIntegration != null || filterTripClickIntegration != null) {
                    applyFilter(sCompanyIds, sBranchId, sVehicleIds, tripType)
                }
            } else {
                val errorMsg =
                    context.getString(R.string.max_object_selection_warning_message)
                makeToast(String.format(errorMsg, maxObjectSelectCount))
            }
        } else {
            if (filterClickIntegration != null || filterTripClickIntegration != null) {
                applyFilter(sCompanyIds, sBranchId, sVehicleIds, tripType)
            }
        }
    }

    private fun applyFilter(
        sCompanyIds: String,
        sBranchId: String,
        sVehicleIds: String,
        tripType: String
    ) {
        // Without network nothing is stored and the dialog stays open with a toast.
        if (NetworkHelper.isNetworkAvailable(context)) {
            // After one successful apply, closeClick passes false to setReportClose.
            isFirstTime = false
            this.sCompanyIds = sCompanyIds
            this.sBranchIds = sBranchId
            this.sVehicleIds = sVehicleIds

            setMTempCompanyIds(sCompanyIds)
            setMTempBranchId(sBranchId)
            setMTempVehicleId(sVehicleIds)

            // Both the pending and the applied trip type are set here.
            mTempTripType = tripType
            mTripType = tripType

            filterClickIntegration?.onFilterApply(sCompanyIds, sBranchId, sVehicleIds)
            filterTripClickIntegration?.onFilterApply(
                sCompanyIds,
                sBranchId,
                sVehicleIds,
                tripType
            )
            Utility.hideKeyboard(context, binding.searchView)
            // Guarded because apply can run when the dialog is not showing; addData then runs
            // after dismissing.
            if (isShowing) {
                dismiss()
            }
            addData()
        } else
            Toast.makeText(
                context,
                context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
    }

    /**
     * super handles the default back behaviour first; closeClick guards its own dismiss with
     * isShowing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun closeClick() {
        // The report is marked to close only before any successful apply and for a user who is not
        // single-company.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        Utility.hideKeyboard(context, binding.searchView)
        // A vehicle selection of "0" finishes the host activity; the rest of this method still
        // runs.
        if (sVehicleIds == "0")
            context.finish()
        // The applied selections replace the pending ones, so changes made without applying are
        // discarded.
        setMTempCompanyIds(sCompanyIds)
        setMTempVehicleId(sVehicleIds)
        setMTempBranchId(sBranchIds)
        mTempTripType = mTripType
        // The trip-type rows are put back with the applied trip type selected.
        adTripType.addData(adTripType.copyAll, mTempTripType)
        addData()
        if (isShowing)
            dismiss()
    }

    /**
     * Hiding this tab also turns off the vehicle check in applyClick.
     */
    fun hideVehicleButton() {
        binding.rbVehicle.isVisible = false
    }

    /**
     * Sets the applied and pending selections from outside, with no callbacks or network check.
     */
    fun updateFilterData(companyIds: String, branchIds: String, vehicleIds: String) {
        this.sCompanyIds = companyIds
        this.sBranchIds = branchIds
        this.sVehicleIds = vehicleIds
        setMTempCompanyIds(this.sCompanyIds)
        setMTempBranchId(this.sBranchIds)
        setMTempVehicleId(this.sVehicleIds)
        // Posted to the RecyclerView, so addData runs later on the main thread rather than during
        // this call.
        binding.recyclerFilter.post { addData() }
    }

    /**
     * The search is cleared and the no-data label hidden on every tab switch, so a query from one
     * list never filters the next.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.searchView.isVisible = true
        if (group.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // With exactly one company checked, the list scrolls to it.
            if (adCompany.getCheckedCount() == 1) binding.recyclerFilter.smoothScrollToPosition(
                adCompany.getSingleCheckPosition()
            )
        } else if (group.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        } else if (group.checkedRadioButtonId == R.id.rbTripType) {
            // The search view is hidden for trip type and shown again when another tab is
            // chosen.
            binding.searchView.isVisible = false
            binding.recyclerFilter.adapter = adTripType
        } else {
            adVehicle.removeOldSearch()
            binding.recyclerFilter.adapter = adVehicle
            if (adVehicle.getCheckedCount() == 1) binding.recyclerFilter.smoothScrollToPosition(
                adVehicle.getSingleCheckVehiclePosition()
            )
        }
    }

    /**
     * The trip-type tab falls into the vehicle branch, but its search view is hidden, so no text
     * reaches that branch.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Returning true marks the submit as handled, so only the keyboard is hidden.
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbBranch -> adBranch.filter.filter(newText, TextChangeListener())
                R.id.rbCompany -> adCompany.filter.filter(newText, TextChangeListener())
                else -> adVehicle.filter.filter(newText, TextChangeListener())
            }
            return true
        }
    }

    /**
     * When a filter finds no matches, the no-data label is shown over the list.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility =
                if (count == 0) View.VISIBLE else View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Routes text to the checked tab's adapter in the same way as onQueryTextChange.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbBranch -> adBranch.filter.filter(s, TextChangeListener())
            R.id.rbCompany -> adCompany.filter.filter(s, TextChangeListener())
            else -> adVehicle.filter.filter(s, TextChangeListener())
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    /**
     * The search is reset after dismissing, so the next opening starts with no query.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Example: three checked vehicles give the label "Object ( 3 )", using the translated string.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " +
                adVehicle.getCheckedCount().toString() + " )"
    }

    /**
     * Refreshes all three counted labels at once; the trip-type label is left unchanged.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " +
                adCompany.getCheckedCount().toString() + " )"
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " +
                adVehicle.getCheckedCount().toString() + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " +
                adBranch.getCheckedCount().toString() + " )"
    }
}
