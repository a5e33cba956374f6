/*
 * A filter dialog for a trip cost report where the user picks companies, branches, vehicles and
 * one mode (ignition or speed), with four lists sharing one RecyclerView and switched by a radio
 * group. The company, branch and vehicle adapters and the two id setter families come from
 * BaseFilterDialog, while this class adds the mode list, the search routing and the apply and
 * close handling. Apply checks that all three selections are non-empty and that the network is up,
 * stores the ids through both the S and MTemp setters, and hands them to FilterClickIntegration.
 * Close copies the S ids back into the MTemp ids, so picks that were never applied are dropped.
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
import welratec.trakzee.adapter.FilterTripCostModeAdapter
import welratec.trakzee.databinding.FilterFragmentTripCostBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterDialogTripCost(mContext: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) :
    BaseFilterDialog(mContext, false),
    RadioGroup.OnCheckedChangeListener,
    FilterVehicleAdapter.OnChildCheckVehicleChange {
    /**
     * Mode rows with their ids, 0 for ignition and 1 for speed; the checked id becomes
     * selectedModeId.
     */
    var alModeStatus: ArrayList<FilterItems> = ArrayList()

    private val binding : FilterFragmentTripCostBinding = FilterFragmentTripCostBinding.inflate(LayoutInflater.from(context))

    /**
     * Mode id from the last successful apply, written back into the mode adapter on close and on
     * label refresh so an unapplied mode pick is discarded.
     */
    private var selectedModeId = 0
    private lateinit var adModeStatus: FilterTripCostModeAdapter

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_apply -> applyClick()
            }
            // Returning false does not report the menu click as consumed.
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val mLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = mLayoutManager
        adModeStatus = FilterTripCostModeAdapter(mContext)
        // The toInt() parse in applyClick expects the mode adapter to report one id, not a list.
        adModeStatus.setSingleSelection(true)
        alModeStatus.add(FilterItems(mContext.getString(R.string.FilterIgnition), 0))
        alModeStatus.add(FilterItems(mContext.getString(R.string.speed), 1))
        adModeStatus.addItems(alModeStatus)
        // Search matches mode rows against their name text.
        adModeStatus.setFilterConsumer({ it.name })
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicle.setOnChildCheckChange(this)
        addData()
        // The group listener is already attached, so this fires onCheckedChanged and shows the
        // company list first.
        binding.rbCompany.isChecked = true
        setSetTextRadioButtonCallBack{
            setTextRadioButton()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun applyClick() {
        val companyIds = adCompany.checkItems
        val vehicleIds = adVehicle.checkItems
        val branchIds = adBranch.checkItems
        val selectedModeId = adModeStatus.getCheckItems().toInt()
        // The checks run in order and only the first failing one shows a toast, so an empty
        // company list hides an empty branch or vehicle list.
        when {
            companyIds == "" -> {
                Utility.makeToast(context, context.getString(R.string.please_select_company))
            }
            branchIds == "" -> {
                Utility.makeToast(context, context.getString(R.string.please_select_branch))
            }
            vehicleIds == "" -> {
                Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
            }
            NetworkHelper.isNetworkAvailable(context) -> {
                // With a null integration nothing is stored and the dialog stays open.
                filterClickIntegration?.also { _filterClickIntegration ->
                    this.selectedModeId = selectedModeId
                    setSCompanyIds(companyIds)
                    setSBranchIds(branchIds)
                    setSVehicleIds(vehicleIds)

                    setMTempCompanyIds(companyIds)
                    setMTempBranchId(branchIds)
                    setMTempVehicleId(vehicleIds)

                    _filterClickIntegration.onFilterApply(
                        companyIds,
                        branchIds,
                        vehicleIds,
                        selectedModeId
                    )

                    Utility.hideKeyboard(context, binding.searchView)
                    if (isShowing) {
                        dismiss()
                    }
                    addData()
                }
            }
            else -> {
                Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun closeClick() {
        // The flag is true only when isFirstTime holds and the user is not a single-company user.
        mViewModel.setReportClose(isFirstTime &&!Utility.isSingleCompanyUser())
        adModeStatus.setSelectedId(selectedModeId)
        setMTempCompanyIds(sCompanyIds)
        setMTempVehicleId(sVehicleIds)
        setMTempBranchId(sBranchIds)
        addData()
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Switching lists clears the query so the old list's search text does not filter the new
        // one.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.searchView.visibility = View.VISIBLE
        when (radioGroup.checkedRadioButtonId) {
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posting waits until the new adapter is attached before scrolling, and the scroll
                // happens only when exactly one company is checked.
                binding.recyclerFilter.post {
                    if (adCompany.checkedCount == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                    }
                }
            }
            R.id.rbCountMode -> {
                adModeStatus.removeOldSearch()
                binding.recyclerFilter.adapter = adModeStatus
            }
            else -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
            }
        }
    }

    /**
     * The search state is reset after every dismiss, including the ones from applyClick and
     * closeClick.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                // Each query change filters only the list currently shown, and TextChangeListener
                // then toggles the no-data label.
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbCountMode -> adModeStatus.filter.filter(query, TextChangeListener())
                else -> adVehicle.filter.filter(query, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A result count of 0 shows the no-data text, and any other count removes it from the
            // layout with GONE.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCheckVehicleChild() {
        // With 3 vehicles checked, the label reads as the object string followed by " ( 3 )".
        binding.rbVehicle.text = context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )" //Vehicle
    }

    /**
     * The callback receives the three id strings as the adapters report them and the mode id, 0 or
     * 1.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            selectedMode: Int
        )
    }
    /**
     * Rewrites all three tab labels with their current checked counts and puts the mode list back
     * on the last applied mode.
     */
    private fun setTextRadioButton(){
        binding.rbCompany.text =
            context.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text =
            context.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbVehicle.text =
            context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )" //Vehicle

        adModeStatus.setSelectedId(selectedModeId)
    }

}
