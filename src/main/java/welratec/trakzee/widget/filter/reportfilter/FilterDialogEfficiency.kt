/*
 * Shows a full-screen filter dialog for an efficiency report, where the user picks companies,
 * branches, objects, a vehicle category and an optional distance condition. A radio group chooses
 * which list the single RecyclerView shows, and the search box filters the adapter of the checked
 * button. Apply checks the selections in a fixed order, stores them as the dialog's applied and
 * temporary ids and hands them to the FilterClickIntegration callback. Close or back restores the
 * last applied choices and dismisses. The company, branch and object adapters and the shared id
 * state come from BaseFilterDialog.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.FilterDistanceAdapter
import welratec.trakzee.adapter.FilterEfficiencyAdapter
import welratec.trakzee.databinding.FilterFragmentEfficiencyBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterDialogEfficiency(
    private val context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener, FilterDistanceAdapter.OnChildCheckDistanceChange {

    private lateinit var binding: FilterFragmentEfficiencyBinding
    /**
     * Vehicle category id last applied; closeClick puts the adapter back to it, so category
     * changes that were never applied are dropped.
     */
    private var selectedCategoryId = 0

    /**
     * Fixed category choices built in init, with ids 0, 1 and 2.
     */
    var alVehicleCategory: ArrayList<FilterItems> = arrayListOf()
    private lateinit var adVehicleCategory: FilterEfficiencyAdapter

    private var filterDistanceAdapter: FilterDistanceAdapter = FilterDistanceAdapter(mContext)
    /**
     * The distance text and type are read fresh from the inputs on each apply; the type is the
     * distance adapter's checked id held as a string.
     */
    private var selectDistanceValue = ""
    private var selectDistanceType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            FilterFragmentEfficiencyBinding.inflate(LayoutInflater.from(context))
        init()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun init() {
        setContentView(this.binding.root)
        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this@FilterDialogEfficiency)
        binding.recyclerFilter.setLayoutManager(LinearLayoutManager(mContext))
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicleCategory = FilterEfficiencyAdapter(mContext)

        // The ids matter: the checked id is parsed with toInt and sent as the vehicleCategory
        // argument.
        alVehicleCategory.add(FilterItems("All", 0))
        alVehicleCategory.add(FilterItems("Movable", 1))
        alVehicleCategory.add(FilterItems("Immovable", 2))
        adVehicleCategory.addItems(alVehicleCategory)

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            // Returning false reports the menu click as not consumed.
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { v: View? ->
            closeClick()
        }
        // The ids 1 and 2 become the distanceType string that apply passes on.
        filterDistanceAdapter.add(FilterItems(mContext.getString(R.string.less_than), 1))
        filterDistanceAdapter.add(FilterItems(mContext.getString(R.string.greater_than), 2))
        filterDistanceAdapter.setOnChildCheckChange(this@FilterDialogEfficiency)
        // Supplies each item's name to the adapter as its text.
        filterDistanceAdapter.setFilterConsumer(object :
            BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(item: FilterItems): String {
                return item.name
            }
        })
        addData()
        // Read after addData, so the saved category matches what the adapter has checked at this
        // point.
        selectedCategoryId = adVehicleCategory.getCheckItems().toInt()

        // Checking this button fires onCheckedChanged, so the dialog opens on the company list.
        binding.rbCompany.isChecked = true
        // Registers the label refresh with the base dialog, which decides when to call it.
        setSetTextRadioButtonCallBack { setTextRadioButton() }
    }


    private fun applyClick() {
        val sCompanyIDs = adCompany.checkItems
        val parseInt = adVehicleCategory.getCheckItems().toInt()
        val selectBranchId = adBranch.checkItems
        val vehicleIds = adVehicle.checkItems
        selectDistanceValue = binding.etDistanceValue.text.toString()
        selectDistanceType = filterDistanceAdapter.checkItems
        // -1 means no distance type is selected
        val distanceType = if (selectDistanceType.toInt() == -1) "" else selectDistanceType
        // The checks run in order and stop at the first failure with a toast: company, branch,
        // then object only while its tab is visible, then a distance value whenever a type is
        // chosen. For example, type "1" with an empty value stops here, while type "-1" with an
        // empty value passes and sends an empty distanceType.
        when {
            sCompanyIDs == "" -> {
                Utility.makeToast(
                    context,
                    context.getString(R.string.please_select_company)
                )
                return
            }
            selectBranchId == "" -> {
                Utility.makeToast(
                    context,
                    context.getString(R.string.please_select_branch)
                )
                return
            }
            binding.rbVehicle.isVisible && vehicleIds == "" -> {
                Utility.makeToast(
                    context,
                    context.getString(R.string.please_select_vehicle)
                )
                return
            }
            selectDistanceType.toInt() != -1 && selectDistanceValue.isEmpty() -> {
                Utility.makeToast(
                    context,
                    context.getString(R.string.please_enter_distance)
                )
                return
            }
        }
        if (NetworkHelper.isNetworkAvailable(context)) {
            // The whole block runs only when a callback was given. The interface declares just
            // onVehicleCategoryFilterApply, so isFirstTime and the other setters resolve to the
            // dialog itself and store the selection as both applied and temporary ids.
            filterClickIntegration?.apply {
                isFirstTime = false
                setSCompanyIds(sCompanyIDs)
                setSBranchIds(selectBranchId)
                setMTempCompanyIds(sCompanyIDs)
                setMTempBranchId(selectBranchId)
                selectedCategoryId = parseInt
                setMTempVehicleId(vehicleIds)
                // Branches go out as adBranch.checkAllZeroItems rather than checkItems, which only
                // served the empty check.
                onVehicleCategoryFilterApply(
                    sCompanyIDs,
                    adBranch.checkAllZeroItems,
                    vehicleIds,
                    parseInt,
                    distanceType,
                    selectDistanceValue
                )
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) {
                    dismiss()
                }
                addData()
            }
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Drops edits that were never applied: the category goes back to selectedCategoryId, and the
     * temporary company and branch ids are reset from the applied ones before the lists are
     * rebuilt. The report-close flag is true only while isFirstTime holds and the user is not a
     * single-company user.
     */
    private fun closeClick() {
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        adVehicleCategory.setSelectedId(selectedCategoryId)
        setMTempCompanyIds(getSCompanyIds())
        setMTempBranchId(getSBranchIds())
        addData()
        Utility.hideKeyboard(context, binding.searchView)
        // The isShowing check stops a second dismiss when onBackPressed has already closed the
        // dialog.
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Each dismissal clears the query and focus, so the next opening starts without an old filter.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }


    @SuppressLint("SetTextI18n")
    private fun setTextRadioButton() {
        // The labels show checked counts, so with three companies checked the company label ends
        // in " ( 3 )".
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbVehicleCategory.text = mContext.getString(R.string.vehicle_category)
    }

    override fun onCheckedChanged(group: RadioGroup?, position: Int) {
        // The query is cleared before the list is switched, so a search typed for one tab does not
        // carry over to another.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        when (group?.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.isVisible = true
                binding.etDistanceValue.isVisible = false
                binding.searchView.isVisible = true
                binding.recyclerFilter.adapter = adCompany
                // Posted so the scroll runs after the new adapter is laid out; with exactly one
                // company checked it scrolls to that row.
                binding.recyclerFilter.post {
                    if (adCompany.checkedCount == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                    }
                }
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.isVisible = true
                binding.etDistanceValue.isVisible = false
                binding.searchView.isVisible = true
                binding.recyclerFilter.adapter = adBranch
            }
            R.id.rbVehicle -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.isVisible = true
                binding.etDistanceValue.isVisible = false
                binding.searchView.isVisible = true
                binding.recyclerFilter.adapter = adVehicle
            }
            R.id.rbVehicleCategory -> {
                adVehicleCategory.removeOldSearch()
                binding.recyclerFilter.isVisible = true
                binding.etDistanceValue.isVisible = false
                binding.searchView.isVisible = true
                binding.recyclerFilter.adapter = adVehicleCategory
            }
            R.id.rbDistance -> {
                filterDistanceAdapter.removeOldSearch()
                binding.recyclerFilter.isVisible = true
                binding.etDistanceValue.isVisible = false
                binding.searchView.isVisible = true
                binding.recyclerFilter.adapter = filterDistanceAdapter
            }
            // This tab swaps the list and the search box for the distance text field.
            R.id.rbDistanceValue -> {
                binding.etDistanceValue.isVisible = true
                binding.recyclerFilter.isVisible = false
                binding.searchView.isVisible = false
            }
        }
    }

    override fun onChildCheckedDistanceChange(isChecked: Boolean, id: Int, position: Int) {
        // Any toggle, checked or unchecked, reveals the distance value tab.
        binding.rbDistanceValue.isVisible = true
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // Shows the no-data panel when the filter leaves zero rows.
            binding.panelNoData.tvNoData.isVisible = count == 0
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {

            // Sends the query to the adapter of the checked tab. The else branch covers the
            // vehicle category tab and also the distance value tab, where the search box is
            // hidden.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbVehicle -> adVehicle.filter.filter(query, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbDistance -> filterDistanceAdapter.filter.filter(query, TextChangeListener())
                else -> adVehicleCategory.filter.filter(query, TextChangeListener())
            }
            return true
        }
    }

    /**
     * Receives the checked selection on apply; distanceType is empty when no distance option is
     * checked.
     */
    interface FilterClickIntegration {
        fun onVehicleCategoryFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            vehicleCategory: Int,
            distanceType: String,
            distanceValue: String
        )
    }

}
