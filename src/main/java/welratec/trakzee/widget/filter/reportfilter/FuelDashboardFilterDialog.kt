/*
 * Dialog for picking companies, branches and vehicles (objects) in one shared RecyclerView, where
 * a radio group decides which of three inherited adapters is shown. Each choice is kept twice in
 * inherited fields: committed ids (sCompanyIds, sBranchIds, sVehicleIds) and pending ids (the
 * mTemp fields). Applying copies the checked ids into both and reports them through
 * FilterClickIntegration. Closing copies committed back over pending, so unapplied ticks are
 * dropped. Either path, and updateFilterData, then calls addData() again, and search text is
 * passed to the active adapter's Filter.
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
import welratec.trakzee.databinding.FilterFragmentBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * maxObjectSelectCount caps checked vehicles only when above zero, so the default -1 (or 0) means
 * no cap. allowObjectSingleSelection is passed to the vehicle adapter once, in init.
 */
class FuelDashboardFilterDialog(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    private val screenId: Int = 0,
    private var allowObjectSingleSelection: Boolean = false,
    private val maxObjectSelectCount: Int = -1
) : BaseFilterDialog(context, screenId = screenId),
    RadioGroup.OnCheckedChangeListener, TextWatcher,
    FilterVehicleAdapter.OnChildCheckVehicleChange {

    private val binding: FilterFragmentBinding = FilterFragmentBinding.inflate(LayoutInflater.from(context))

    /**
     * The check-change listener is registered before rbCompany is checked, so that check fires
     * onCheckedChanged and attaches adCompany as the first adapter. addData() runs just before it,
     * with the vehicle adapter's callbacks already set.
     */
    init {
        setContentView(binding.root)
        val mySearchView = binding.searchView
        setSearchViewPadding(mySearchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = layoutManager
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicle.setOnChildCheckChange(this)
        adVehicle.setSingleSelection(allowObjectSingleSelection)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Apply is handled here, but the listener still returns false whatever item was clicked.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_apply -> applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        addData()
        binding.rbCompany.isChecked = true
        setTextRadioButtonCallBack = {
            setTextRadioButton()
        }

    }

    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String)
    }

    /**
     * Checks run in order company, branch, vehicle, and the first empty id string stops with a
     * toast. The vehicle check is skipped once hideVehicleButton() has hidden rbVehicle. With a
     * null filterClickIntegration nothing is applied and the dialog stays open.
     */
    private fun applyClick() {
        val sCompanyId = adCompany.getCheckItems()
        val sVehicleId = adVehicle.getCheckItems()
        val sBranchId = adBranch.getCheckItems()
        if (sCompanyId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (sBranchId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (binding.rbVehicle.isVisible && sVehicleId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
            return
        }
        // enforce the maximum number of selectable objects, if one is set
        if (maxObjectSelectCount > 0) {
            // Example: with maxObjectSelectCount 5, six checked vehicles give the warning
            // formatted with 5, while five pass.
            if (adVehicle.checkedCount <= maxObjectSelectCount) {
                filterClickIntegration?.apply {
                    applyFilter(sCompanyId, sBranchId, sVehicleId, this)
                }
            } else {
                val message =
                    context.getString(R.string.max_object_selection_warning_message)
                makeToast(String.format(message, maxObjectSelectCount))
            }
        } else {
            filterClickIntegration?.apply {
                applyFilter(sCompanyId, sBranchId, sVehicleId, this)
            }
        }
    }

    /**
     * Without a network only a toast is shown, and neither the committed nor the pending ids
     * change. On success isFirstTime becomes false, so later closes report false to
     * setReportClose.
     */
    private fun applyFilter(
        sCompanyId: String, sBranchId: String,
        sVehicleId: String, filterClickIntegration: FilterClickIntegration
    ) {
        if (NetworkHelper.isNetworkAvailable(context)) {
            isFirstTime = false
            this.sCompanyIds = sCompanyId
            this.sBranchIds = sBranchId
            this.sVehicleIds = sVehicleId

            mTempCompanyIds = sCompanyId
            mTempBranchId = sBranchId
            mTempVehicleId = sVehicleId
            filterClickIntegration.onFilterApply(sCompanyId, sBranchId, sVehicleId)
            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
            addData()
        } else {
            Toast.makeText(
                context, context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()

        }

    }


    /**
     * The base handling runs first, then closeClick() drops the pending selection.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * Copying committed ids over the pending ones throws away ticks made since the last apply
     * before addData() runs.
     */
    private fun closeClick() {
        mViewModel.setReportClose(isFirstTime)
        Utility.hideKeyboard(context, binding.searchView)
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        addData()
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Hiding the tab also lifts the vehicle requirement in applyClick().
     */
    fun hideVehicleButton() {
        binding.rbVehicle.isVisible = false
    }

    /**
     * Both committed and pending ids are replaced. addData() is posted to the list's message queue
     * instead of being called at once.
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
     * The search query and the no-data panel are reset before the adapter is swapped, so an old
     * query's state is not shown on the new list. The list scrolls to the checked row only when
     * exactly one row is checked.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        when {
            radioGroup.checkedRadioButtonId == R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                if (adCompany.checkedCount == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                }
            }
            radioGroup.checkedRadioButtonId == R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }

            else -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
                if (adVehicle.checkedCount == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(adVehicle.singleCheckVehiclePosition)
                }
            }
        }
    }

    /**
     * Sends the text to the Filter of whichever adapter the checked radio button selects, and any
     * id that is not company or branch means vehicles.
     */
    override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
            R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
            else -> adVehicle.filter.filter(query, TextChangeListener())
        }
    }


    /**
     * count is the number of matches left after filtering. Zero shows the no-data text; anything
     * else hides it with GONE, whereas a tab switch uses INVISIBLE.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The query is cleared after the base dismiss, so a reopened dialog starts with an empty
     * search field.
     */
    override fun dismiss() {
        super.dismiss()
        // These two lines are use to reset text when dialog show again
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}

    /**
     * Only the vehicle label is refreshed here, e.g. three ticked vehicles read as the object
     * string followed by " ( 3 )".
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    /**
     * Rebuilds all three labels from the adapters' current checked counts in the same "name ( n )"
     * form.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text =
            mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbBranch.text =
            mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
    }

    /**
     * Submitting a search only hides the keyboard, because filtering already happens on each text
     * change. Returning true marks both events as handled.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                else -> adVehicle.filter.filter(query, TextChangeListener())
            }
            return true
        }
    }

}
