/*
 * Shows a filter where the user picks companies, branches and objects in three tabs that share one
 * RecyclerView, then passes the chosen ids to a FilterClickIntegration. The s* fields hold the
 * last applied selection and the mTemp* fields hold pending picks. Apply validates the adapters'
 * checkItems, copies them into both sets and reports them. Close copies s* back over mTemp* and
 * calls addData, so unapplied picks are dropped. A search box filters whichever adapter the
 * checked tab shows, and dismissing clears it.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.databinding.FilterFragmentExpenseBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.Utility.Companion.hideKeyboard
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogExpense(context: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) : BaseFilterDialog(context),
    RadioGroup.OnCheckedChangeListener, FilterVehicleAdapter.OnChildCheckVehicleChange {
    val binding = FilterFragmentExpenseBinding.inflate(LayoutInflater.from(context))

    /**
     * When true, closeClick reports to the view model whether the report should close; when false,
     * that call is skipped.
     */
    var isFromReport = false

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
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

        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        adVehicle.setOnChildCheckChange(this)
        addData()
        // The listener is set above, so checking this runs onCheckedChanged, which attaches the
        // company adapter.
        binding.rbCompany.isChecked = true
        // Keeps the object tab label in sync with the number of checked objects
        setSetTextRadioButtonCallBack {
            binding.rbVehicle.text =
                mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        }
    }

    /**
     * Checks company, then branch, then object selections; the first whose checkItems equals the
     * empty string shows its toast and stops, so nothing is stored. With a null
     * filterClickIntegration the checks still run, but nothing is saved and the dialog stays open.
     */
    private fun applyClick() {
        val checkedCompanyIds = adCompany.checkItems
        val checkedBranchIds = adBranch.checkItems
        val checkedObjectIds = adVehicle.checkItems

        if (checkedCompanyIds == "") {
            makeToast(context.getString(R.string.please_select_company))
            return
        }
        if (checkedBranchIds == "") {
            makeToast(context.getString(R.string.please_select_branch))
            return
        }
        if (checkedObjectIds == "") {
            makeToast(context.getString(R.string.please_select_vehicle))
            return
        }
        if (filterClickIntegration != null) {
            // Applied and pending fields get the same ids, so a later close restores exactly this
            // selection.
            isFirstTime = false
            sCompanyIds = checkedCompanyIds
            sBranchIds = checkedBranchIds
            sVehicleIds = checkedObjectIds
            mTempCompanyIds = checkedCompanyIds
            mTempBranchId = checkedBranchIds
            mTempVehicleId = checkedObjectIds
            filterClickIntegration.onFilterApply(
                checkedCompanyIds,
                checkedBranchIds,
                checkedObjectIds
            )
            // Runs after the fields are updated, so the adapters are rebuilt from the new
            // selection.
            addData()
            hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
        }
    }

    private fun closeClick() {
        // Example: before any apply isFirstTime is true, so a multi-company user gets
        // setReportClose(true); once apply has run, the call passes false.
        if (isFromReport)
            mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())

        hideKeyboard(context, binding.searchView)
        // Resets pending ids to the last applied ones before addData rebuilds the lists,
        // discarding unapplied picks.
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        addData()
        if (isShowing) {
            dismiss()
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed may already dismiss the dialog, which is why closeClick guards
        // dismiss with isShowing.
        super.onBackPressed()
        closeClick()
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // Switching tabs clears the query and the no-data label, so the newly attached adapter
        // starts from a fresh search.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // Scrolls only when exactly one item is checked, to bring that single choice into
            // view.
            if (adCompany.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
            if (adBranch.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adBranch.singleCheckPosition)
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbVehicle) {
            adVehicle.removeOldSearch()
            binding.recyclerFilter.adapter = adVehicle
            if (adVehicle.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adVehicle.singleCheckVehiclePosition)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
    }

    /**
     * Called by adVehicle when an object is checked or unchecked. It records the pending object
     * ids at once and updates the tab count; for example, three checked gives the object label
     * followed by ( 3 ).
     */
    override fun onCheckVehicleChild() {
        mTempVehicleId = adVehicle.checkItems
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    /**
     * Sends each query change to the adapter of the checked tab; if no tab id matches, nothing is
     * filtered. Returning true marks the event handled.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(
                    newText,
                    TextChangeListener()
                )

                R.id.rbBranch -> adBranch.filter.filter(
                    newText,
                    TextChangeListener()
                )

                R.id.rbVehicle -> adVehicle.filter.filter(
                    newText,
                    TextChangeListener()
                )
            }
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            hideKeyboard(context, binding.searchView)
            return true
        }
    }


    private inner class TextChangeListener : Filter.FilterListener {
        /**
         * Shows the no-data label when the filter leaves zero rows and hides it with GONE
         * otherwise.
         */
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility =
                if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Receives the applied ids exactly as the adapters' checkItems returned them, each one
     * non-empty.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String
        )
    }
}
