/*
 * Shows a report filter dialog where the user picks companies, branches, objects and an AC misuse
 * limit, plus a duration when the custom limit is chosen. One RecyclerView is shared by all tabs,
 * and the checked radio button decides which adapter it shows and which adapter the search text
 * filters. Applying checks the choices in a fixed order, copies the ids into both the committed
 * and the temporary id sets, then passes them to the FilterClickIntegration callback. Closing
 * without applying resets the temporary ids from the committed ones and rebuilds the lists, so
 * unapplied changes are dropped.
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterAcMisuseAdapter
import welratec.trakzee.databinding.FilterAcMisusedFragmentBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * A maxObjectSelectCount of zero or below, including the default -1, turns off the object count
 * limit in applyClick. allowObjectSingleSelection is passed to adVehicle once, in init.
 */
class FilterAcMisusedDialog(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    private val screenId: Int = 0,
    private var allowObjectSingleSelection: Boolean = false,
    private val maxObjectSelectCount: Int = -1
) : BaseFilterDialog(context, screenId = screenId), RadioGroup.OnCheckedChangeListener,
    TextWatcher, FilterVehicleAdapter.OnChildCheckVehicleChange {

    private val binding = FilterAcMisusedFragmentBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned late in init, after rbCompany is checked. That earlier check runs onCheckedChanged,
     * which works only because its company branch never reads this adapter.
     */
    private lateinit var adAcMisuseAdapter: FilterAcMisuseAdapter
    /**
     * Holds two options. The code treats id 9131 as the one that reveals the custom duration tab,
     * and 9132 as any other choice.
     */
    var alMisuseLimit: ArrayList<FilterItems> = ArrayList()

    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        // The listener is attached before rbCompany is checked, so that check runs
        // onCheckedChanged and puts adCompany into the list.
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)

        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicle.setOnChildCheckChange(this)
        adVehicle.setSingleSelection(allowObjectSingleSelection)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Returns false for every item, including menu_apply after applyClick has run.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
            closeClick()
        }
        addData()
        binding.rbCompany.isChecked = true
        adAcMisuseAdapter = FilterAcMisuseAdapter(mContext)
        // Only one limit can be chosen, so checkItems gives a single id, and applyClick reads "-1"
        // as nothing chosen.
        adAcMisuseAdapter.setSingleSelection(true)

        alMisuseLimit.add(FilterItems(mContext.getString(R.string.custom), 9131))
        alMisuseLimit.add(FilterItems(mContext.getString(R.string.as_per_alert), 9132))
        adAcMisuseAdapter.addItems(alMisuseLimit)

        // Choosing 9131 shows the rbCustom tab and any other option hides it. The duration is
        // cleared on every click so a value typed for an earlier choice is not carried over.
        adAcMisuseAdapter.onItemClick = { _, data ->
            if (data.id == 9131) {
                binding.rbCustom.visibility = View.VISIBLE
            } else {
                binding.rbCustom.visibility = View.GONE
            }
            binding.edDuration.setText("")
        }

        // Lets the base dialog ask for the company, object and branch counts to be redrawn in the
        // tab labels.
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }
    }

    /**
     * Only the first failing check shows its toast, then the method returns. For example, with
     * companies chosen but no branch and no objects, only the branch message appears.
     */
    private fun applyClick() {
        val sCompanyIds = adCompany.getCheckItems()
        val sVehicleIds = adVehicle.getCheckItems()
        val sBranchIds = adBranch.getCheckItems()
        val acMisusedLimitIds = adAcMisuseAdapter.checkItems
        when {
            sCompanyIds == "" -> {
                Utility.makeToast(context, context.getString(R.string.please_select_company))
                return
            }
            sBranchIds == "" -> {
                Utility.makeToast(context, context.getString(R.string.please_select_branch))
                return
            }
            // Objects are required only while their tab is visible, so after hideVehicleButton
            // this check is skipped.
            binding.rbVehicle.visibility == View.VISIBLE && sVehicleIds == "" -> {
                Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
                return
            }
            acMisusedLimitIds == "-1" -> {
                Utility.makeToast(context, context.getString(R.string.please_select_ac_misuse_limit))
                return
            }
            // A duration is required only when the custom option made rbCustom visible. Empty text
            // or zero is refused.
            binding.rbCustom.visibility == View.VISIBLE && ( binding.edDuration.text.toString().isEmpty() || binding.edDuration.text.toString().toInt() == 0 ) -> {
                Utility.makeToast(context, context.getString(R.string.add_valid_duration))
                return
            }
            else -> {
                // With a limit of 5, six checked objects show the warning formatted with 5, while
                // five checked objects go on to applyFilter.
                if (maxObjectSelectCount > 0) {
                    if (adVehicle.getCheckedCount() <= maxObjectSelectCount) {
                        filterClickIntegration?.let {
                            applyFilter(
                                sCompanyIds, sBranchIds, sVehicleIds, acMisusedLimitIds, binding.edDuration.text.toString(), it
                            )
                        }
                    } else {
                        val warningMessage = context.getString(R.string.max_object_selection_warning_message)
                        val message = String.format(warningMessage, maxObjectSelectCount)
                        makeToast(message)
                    }
                } else
                    filterClickIntegration?.let {
                        applyFilter(
                            sCompanyIds, sBranchIds, sVehicleIds, acMisusedLimitIds, binding.edDuration.text.toString(), it
                        )
                    }
            }
        }
    }

    /**
     * Sets the committed ids, then mirrors them into the temporary ids. addData is posted to the
     * RecyclerView's queue so it runs after work already waiting there.
     */
    fun updateFilterData(companyIds: String, branchIds: String, vehicleIds: String) {
        setSCompanyIds(companyIds)
        setSBranchIds(branchIds)
        setSVehicleIds(vehicleIds)
        setMTempCompanyIds(getSCompanyIds())
        setMTempBranchId(getSBranchIds())
        setMTempVehicleId(sVehicleIds)
        binding.recyclerFilter.post {
            addData()
        }
    }

    /**
     * Also removes the object requirement from applyClick, because that check tests this button's
     * visibility.
     */
    fun hideVehicleButton() {
        binding.rbVehicle.visibility = View.GONE
    }

    /**
     * closeClick dismisses only if the dialog is still showing, so calling it after
     * super.onBackPressed does not dismiss twice.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * Sends the view model true only while no filter has been applied (isFirstTime) and the user
     * is not a single-company user.
     */
    private fun closeClick() {
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        Utility.hideKeyboard(context, binding.searchView)
        setMTempCompanyIds(getSCompanyIds())
        setMTempVehicleId(sVehicleIds)
        setMTempBranchId(getSBranchIds())
        addData()
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * When the network is unavailable, nothing is stored, the callback is not called and the
     * dialog stays open with a toast. Otherwise isFirstTime is cleared, so later closes report
     * false.
     */
    private fun applyFilter(sCompanyIds: String, sBranchIds: String,
                            sVehicleIds: String, acMisused : String,duration: String,
                            filterClickIntegration: FilterClickIntegration) {
        if (NetworkHelper.isNetworkAvailable(context)) {
            isFirstTime = false
            setSCompanyIds(sCompanyIds)
            setSBranchIds(sBranchIds)
            setSVehicleIds(sVehicleIds)
            setMTempCompanyIds(sCompanyIds)
            setMTempBranchId(sBranchIds)
            setMTempVehicleId(sVehicleIds)
            filterClickIntegration.onFilterApply(sCompanyIds, sBranchIds, sVehicleIds,acMisused,duration)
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
     * Each tab switch clears the search and its keyboard, so the newly shown adapter is not left
     * filtered by a query typed for another tab.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE // if last search result was no record then we need to hide no data label
        binding.layRecycleView.visibility = View.VISIBLE
        // The duration field stays hidden on every tab except rbCustom, which swaps the list out
        // for it.
        binding.edDuration.visibility = View.GONE
        when {
            group.checkedRadioButtonId == R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // When exactly one company is checked, the list scrolls to it so the choice is
                // visible at once.
                if (adCompany.getCheckedCount() == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(adCompany.getSingleCheckPosition())
                }
            }
            group.checkedRadioButtonId == R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            group.checkedRadioButtonId == R.id.rbAcLimit -> {
                adAcMisuseAdapter.removeOldSearch()
                binding.recyclerFilter.adapter = adAcMisuseAdapter
            }
            group.checkedRadioButtonId == R.id.rbCustom -> {
                binding.layRecycleView.visibility = View.GONE
                binding.edDuration.visibility = View.VISIBLE
            }
            else -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
                if (adVehicle.getCheckedCount() == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(adVehicle.getSingleCheckVehiclePosition())
                }
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Sends the text to the filter of whichever adapter belongs to the checked tab, just as the
     * search listener does.
     */
    override fun onTextChanged(searchText: CharSequence, start: Int, before: Int, count: Int) {
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.filter.filter(searchText, TextChangeListener())
            }
            R.id.rbAcLimit -> {
                adAcMisuseAdapter.filter.filter(searchText, TextChangeListener())
            }
            R.id.rbBranch -> {
                adBranch.filter.filter(searchText, TextChangeListener())
            }
            else -> {
                adVehicle.filter.filter(searchText, TextChangeListener())
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }

    /**
     * A submitted query only hides the keyboard. Each text change filters the active tab's
     * adapter. Both return true to mark the event as handled.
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
                R.id.rbAcLimit -> {
                    adAcMisuseAdapter.filter.filter(query, TextChangeListener())
                }
                R.id.rbBranch -> {
                    adBranch.filter.filter(query, TextChangeListener())
                }
                else -> {
                    adVehicle.filter.filter(query, TextChangeListener())
                }
            }
            return true
        }
    }

    /**
     * Shows the no-data label when a filter pass returns zero rows and hides it otherwise.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * limitType receives the limit adapter's checkItems, and duration receives the raw text of
     * edDuration, which is empty unless the custom option was filled in.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String, branchIds: String,
            vehicleIds: String, limitType: String, duration: String
        )
    }

    /**
     * The search is cleared after the dialog closes, so reopening it shows the full lists.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Redraws the object tab label each time an object's check changes, for example "Object ( 3 )"
     * after three are checked.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
    }

    /**
     * Each label shows how many items are checked in its adapter, in the form name ( count ).
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany.getCheckedCount() + " )"
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch.getCheckedCount() + " )"
    }
}
