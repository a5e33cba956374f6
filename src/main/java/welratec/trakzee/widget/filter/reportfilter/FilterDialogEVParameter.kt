/*
 * A filter dialog where the user picks companies, branches, vehicles, EV parameters and a data
 * interval, one list at a time, in a single RecyclerView that a radio group switches between
 * adapters. The company, branch and vehicle adapters and the saved and temporary id fields come
 * from BaseFilterDialog. This class adds a multi-select parameter adapter, filled from
 * BaseReportViewModel's EV parameter fault LiveData, and a single-select interval adapter, filled
 * from a fixed list. Search text goes to whichever adapter is shown. Apply checks every selection,
 * saves the ids and passes them to FilterClickIntegration, while close puts the temporary ids back
 * to the saved ones.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FilterFragmentEvParameterBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * screenId defaults to 0 and is passed on to the base dialog. If filterClickIntegration is null, a
 * valid apply still dismisses the dialog, but it neither reports nor saves the ids.
 */
class FilterDialogEVParameter(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    private val screenId: Int = 0
) : BaseFilterDialog(context, screenId = screenId), RadioGroup.OnCheckedChangeListener, TextWatcher,
    FilterVehicleAdapter.OnChildCheckVehicleChange {

    /**
     * Inflated when the dialog is built; init installs its root as the content view.
     */
    private val binding = FilterFragmentEvParameterBinding.inflate(LayoutInflater.from(context))
    /**
     * Parameters are left in multi-select mode, unlike the interval adapter, so several can be
     * checked together.
     */
    private val adParameter: FilterVehicleAdapter by lazy {
        FilterVehicleAdapter(mContext)
    }
    private val adDataInterval: FilterVehicleAdapter by lazy {
        FilterVehicleAdapter(mContext)
    }
    /**
     * Replaced by the data of each successful parameter load.
     */
    private var alParameter: ArrayList<DefaultItem> = arrayListOf()
    /**
     * Scoped to the activity, so the observer below has the activity as its lifecycle owner and
     * stays registered after the dialog is dismissed.
     */
    private val mBaseReportViewModel =
        ViewModelProvider(context).get(BaseReportViewModel::class.java)

    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager
        // Vehicles and intervals allow one checked item each.
        adVehicle.setSingleSelection(true)
        adDataInterval.setSingleSelection(true)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // This dialog listens to the vehicle and parameter adapters so their button labels show
        // live counts.
        adVehicle.setOnChildCheckChange(this)
        adParameter.setOnChildCheckChange(this)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // The listener returns false for every item, including apply.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        addData()
        // The radio group listener is already attached, so checking this button runs
        // onCheckedChanged and puts adCompany into the list first.
        binding.rbCompany.isChecked = true

        setSetTextRadioButtonCallBack { setTextRadioButton() }

        // The request starts before the spinner is shown. The observer hides the spinner for any
        // result, including the empty else branch.
        mBaseReportViewModel.getEVParameterFaultList()
        showProgressDialog(true)
        mBaseReportViewModel.mEVParameterFaultData.observe(context) { result ->
            showProgressDialog(false)
            when (result) {
                is Result.Success -> {
                    // Items are appended without clearing the adapter, so each Success that
                    // arrives adds another copy of the list plus another "All" row.
                    alParameter = result.data
                    result.data.forEach {
                        adParameter.add(
                            FilterItems(
                                strName = it.name,
                                iId = it.id,
                                isAlwaysCheck = true,
                            )
                        )
                    }
                    // "All" entry is placed at the top of the parameter list
                    adParameter.add(
                        pos = 0,
                        t = FilterItems(
                            strName = "All",
                            iId = 0,
                            isAlwaysCheck = true,
                        )
                    )
                    // Refreshes the counts once the parameter list has arrived.
                    setTextRadioButton()
                }
                is Result.Error -> {
                    makeToast(result.message)
                }
                else -> {
                }
            }
        }

        getDataIntervals().forEach {
            adDataInterval.add(
                FilterItems(
                    strName = it.name,
                    iId = it.id,
                )
            )
        }
        // Preselects the 10-second entry, whose id is 10.
        adDataInterval.setSelectedId(10)
    }



    /**
     * Reads the checked ids from each adapter, where an empty string means nothing is checked. The
     * checks run in the order company, branch, vehicle, parameter, interval, and only the first
     * empty one shows a toast. For example, with no branch and no vehicle checked, only the branch
     * message appears.
     */
    private fun applyClick() {
        val strCompanyIds = adCompany.checkItems
        val strVehicleIds = adVehicle.checkItems
        val strBranchIds = adBranch.checkItems
        val strDataIntervalIds = adDataInterval.checkItems

        when {
            strCompanyIds == "" -> Utility.makeToast(
                context, context.getString(
                    R.string.please_select_company
                )
            )
            strBranchIds == "" -> Utility.makeToast(
                context, context.getString(
                    R.string.please_select_branch
                )
            )
            strVehicleIds == "" -> Utility.makeToast(
                context, context.getString(
                    R.string.please_select_vehicle
                )
            )
            // Parameters are tested by list size, not by an id string, because the checked items
            // themselves are sent.
            adParameter.getCheckItemList().size==0 -> Utility.makeToast(
                context,context.getString(
                    R.string.please_select_parameter
                )
            )
            strDataIntervalIds == "" -> Utility.makeToast(
                context,context.getString(
                    R.string.please_select_data_interval
                )
            )
            else -> {
                // When offline, a toast is shown and the dialog stays open with nothing saved.
                if (NetworkHelper.isNetworkAvailable(context)) {
                    filterClickIntegration?.let {
                        // Once an apply has succeeded, closeClick passes false to setReportClose.
                        isFirstTime = false
                        // The ids are written to both the saved and temporary fields, so a later
                        // close keeps this selection.
                        sCompanyIds = strCompanyIds
                        sBranchIds = strBranchIds
                        sVehicleIds = strVehicleIds

                        mTempCompanyIds = strCompanyIds
                        mTempBranchId = strBranchIds
                        mTempVehicleId = strVehicleIds

                        // The checked list is passed as is, so it can include the "All" row with
                        // id 0.
                        it.onFilterApply(
                            strCompanyIds,
                            strBranchIds,
                            strVehicleIds,
                            adParameter.getCheckItemList(),
                            strDataIntervalIds
                        )
                    }
                    Utility.hideKeyboard(context, binding.searchView)
                    // dismiss() is guarded because this can run when the dialog is not showing.
                    if (isShowing)
                        dismiss()
                    addData()
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
    /**
     * super may already dismiss the dialog; closeClick's isShowing check stops a second dismiss.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }
    private fun closeClick() {
        // Reports close as true only when nothing has been applied yet and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        Utility.hideKeyboard(context, binding.searchView)
        // Discards unapplied choices by copying the saved ids back into the temporary ones before
        // addData rebuilds.
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        addData()
        if (isShowing)
            dismiss()
    }

    fun hideVehicleButton() {
        binding.rbVehicle.visibility = View.GONE
    }

    /**
     * Sets both the saved and temporary ids from outside. addData is posted to the RecyclerView's
     * queue, so it runs after the current main-thread work.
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
     * Clears the search and the no-data panel before swapping adapters, so a query from the
     * previous list does not carry over.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        when (radioGroup.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Scrolls to the checked row only when exactly one company is checked; with 0 or 2
                // checked the list stays where it is.
                if (adCompany.checkedCount == 1)
                    binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            R.id.rbVehicle -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
                // Same one-item rule for vehicles, using the vehicle-specific position.
                if (adVehicle.checkedCount == 1)
                    binding.recyclerFilter.smoothScrollToPosition(adVehicle.singleCheckVehiclePosition)
            }
            R.id.rbParameter -> {
                adParameter.removeOldSearch()
                binding.recyclerFilter.adapter = adParameter
            }
            R.id.rbDataInterval -> {
                adDataInterval.removeOldSearch()
                binding.recyclerFilter.adapter = adDataInterval
            }
            else -> {
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Sends text to the adapter of the checked button. Any other id, including no selection (-1),
     * falls through to the interval adapter.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbCompany -> adCompany.filter.filter(charSequence, TextChangeListener())
            R.id.rbBranch -> adBranch.filter.filter(charSequence, TextChangeListener())
            R.id.rbVehicle -> adVehicle.filter.filter(charSequence, TextChangeListener())
            R.id.rbParameter -> adParameter.filter.filter(charSequence, TextChangeListener())
            else -> adDataInterval.filter.filter(charSequence, TextChangeListener())
        }
    }

    /**
     * Clearing the query fires onQueryTextChange with "", so the shown adapter is refiltered to
     * its full list for the next opening.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(
                mContext,
                binding.searchView
            )
            // Returning true marks the submit as handled, so SearchView takes no default action.
            return true
        }

        /**
         * Uses the same routing as onTextChanged; every filter run reports back to a new
         * TextChangeListener.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(newText, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(newText, TextChangeListener())
                R.id.rbVehicle -> adVehicle.filter.filter(newText, TextChangeListener())
                R.id.rbParameter -> adParameter.filter.filter(newText, TextChangeListener())
                else -> adDataInterval.filter.filter(newText, TextChangeListener())
            }
            return true
        }
    }

    /**
     * i is the number of rows left after filtering; 0 shows the no-data panel and any other count
     * hides it.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(i: Int) {
            binding.panelNoData.tvNoData.visibility = if (i == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the vehicle and parameter labels change here, since only those adapters register this
     * listener.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbParameter.text =
            mContext.getString(R.string.parameter) + " ( " + adParameter.checkedCount + " )"
    }

    /**
     * Labels read as name, then count, e.g. "Company ( 2 )" when two companies are checked.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text =
            mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbBranch.text =
            mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbParameter.text =
            mContext.getString(R.string.parameter) + " ( " + adParameter.checkedCount + " )"
        binding.rbDataInterval.text =
            mContext.getString(R.string.data_interval_label) + " ( " + adDataInterval.checkedCount + " )"
    }


    /**
     * Gets the comma-free raw id strings from the base adapters plus the checked parameter items,
     * once per successful apply.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            parameters: ArrayList<DefaultItem>,
            dataIntervalIds: String,
        )
    }

    /**
     * Each id matches the length in seconds named by its string resource, e.g. 60 with one_minute,
     * 3600 with onehour and 86400 with twentyfourhour. The list runs from the shortest to the
     * longest interval.
     */
    private fun getDataIntervals(): ArrayList<DefaultItem> {
        val arrayList = arrayListOf<DefaultItem>()
        arrayList.add(DefaultItem(
            id = 10,
            name = mContext.getString(R.string.ten_second)
        ))
        arrayList.add(DefaultItem(
            id = 20,
            name = mContext.getString(R.string.twenty_second)
        ))
        arrayList.add(DefaultItem(
            id = 30,
            name = mContext.getString(R.string.thirty_second)
        ))
        arrayList.add(DefaultItem(
            id = 40,
            name = mContext.getString(R.string.fourty_second)
        ))
        arrayList.add(DefaultItem(
            id = 50,
            name = mContext.getString(R.string.fifty_second)
        ))
        arrayList.add(DefaultItem(
            id = 60,
            name = mContext.getString(R.string.one_minute)
        ))
        arrayList.add(DefaultItem(
            id = 120,
            name = mContext.getString(R.string.two_minute)
        ))
        arrayList.add(DefaultItem(
            id = 300,
            name = mContext.getString(R.string.five_minute)
        ))
        arrayList.add(DefaultItem(
            id = 600,
            name = mContext.getString(R.string.ten_minute)
        ))
        arrayList.add(DefaultItem(
            id = 900,
            name = mContext.getString(R.string.fifteen_minute)
        ))
        arrayList.add(DefaultItem(
            id = 1800,
            name = mContext.getString(R.string.thirty_minute)
        ))
        arrayList.add(DefaultItem(
            id = 3600,
            name = mContext.getString(R.string.onehour)
        ))
        arrayList.add(DefaultItem(
            id = 7200,
            name = mContext.getString(R.string.twohour)
        ))
        arrayList.add(DefaultItem(
            id = 14400,
            name = mContext.getString(R.string.fourhour)
        ))
        arrayList.add(DefaultItem(
            id = 28800,
            name = mContext.getString(R.string.eighthour)
        ))
        arrayList.add(DefaultItem(
            id = 57600,
            name = mContext.getString(R.string.sixteenhour)
        ))
        arrayList.add(DefaultItem(
            id = 86400,
            name = mContext.getString(R.string.twentyfourhour)
        ))
        return arrayList
    }

}
