/*
 * Shows a dialog for picking which chart series to filter on, from a fixed list of five checkable
 * rows shown in a searchable list. Checking rows only changes the pending selection. The apply
 * menu item sends the checked ids, as one string, to the FilterClickIntegration callback and keeps
 * them as the applied selection. Closing, through the navigation icon or back, puts the rows back
 * to the last applied ids. Typing in the search box filters the rows by name and shows a no-data
 * label when nothing matches.
 */
package welratec.trakzee.widget.filter.reportfilter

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
import welratec.trakzee.adapter.FilterFuelChart
import welratec.trakzee.databinding.FilterFragmentFuelChartBinding
import welratec.trakzee.extra.NetworkHelper.isNetworkAvailable
import welratec.trakzee.extra.Utility.Companion.hideKeyboard
import welratec.trakzee.extra.Utility.Companion.isSingleCompanyUser
import welratec.trakzee.extra.Utility.Companion.makeToast
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterDialogFuelChart(context: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) :
    BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener, FilterFuelChart.OnChildCheckDriverChange {

    /**
     * Ids sent by the last successful apply, as the comma-separated string closeClick splits. It
     * starts as "0", so before any apply closeClick unticks every row with a non-zero id.
     */
    private var mFilterIds: String = "0"
    /**
     * Pending selection: it follows each row check and is reset to mFilterIds on apply and on
     * close.
     */
    private var mTempFilterId: String = "0"

    private val binding = FilterFragmentFuelChartBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            // Returns false for every item, the apply item included.
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
    }

    override fun onCheckDriverChild() {
        mTempFilterId = adFuelFilter.getCheckItems()
    }

    /**
     * Back also runs closeClick, so unapplied checks are discarded the same way as with the
     * navigation icon.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Switching tabs clears the query and the no-data label, so the list opens unfiltered.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
        binding.searchView.visibility = View.VISIBLE
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE

        when (radioGroup.checkedRadioButtonId) {
            R.id.rbFilter -> {
                adFuelFilter.removeOldSearch()
                binding.recyclerFilter.adapter = adFuelFilter
                // With exactly one row checked, the list scrolls to that row.
                if (adFuelFilter.getCheckedCount() == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(
                        adFuelFilter.getSingleCheckVehiclePosition()
                    )
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the query fires onQueryTextChange with "", which re-runs the adapter filter
        // with an empty query.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
    }

    private fun applyClick() {
        // An empty adapter gives "", so it is handled the same way as a selection with nothing
        // checked.
        val selectedItems = if (adFuelFilter.copyAll.isEmpty()) "" else adFuelFilter.getCheckItems()

        if (selectedItems == "") {
            makeToast(context, context.getString(R.string.please_select_filter))
            return
        }
        // Without a network nothing is stored or sent, and the pending checks stay as they are.
        if (isNetworkAvailable(context)) {
            // Once this is false, a later close passes false to setReportClose.
            isFirstTime = false
            mFilterIds = selectedItems
            mTempFilterId = selectedItems
            filterClickIntegration?.onFilterApply(selectedItems)
            hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun closeClick() {
        // Passes true only while no apply has succeeded and isSingleCompanyUser() is false.
        mViewModel.setReportClose(isFirstTime && !isSingleCompanyUser())
        // Throws away any checks made since the last apply: the rows are ticked again as they
        // were applied, and the "All" row only when every other row is.
        mTempFilterId = mFilterIds
        val appliedIds = mFilterIds.split(",")
        // Example: with mFilterIds "1,3", only the rows with ids 1 and 3 end up checked.
        adFuelFilter.copyAll.forEach { it.isCheck = it.id != 0 && appliedIds.contains(it.id.toString()) }
        val isAllChecked = adFuelFilter.getCheckedCount() == adFuelFilter.copyAll.count { it.id != 0 }
        adFuelFilter.copyAll.find { it.id == 0 }?.isCheck = isAllChecked
        adFuelFilter.notifyDataSetChanged()

        hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    fun addFilterData(filterData: ArrayList<FilterItems>) {
        adFuelFilter.addItems(filterData)
    }

    private val adFuelFilter: FilterFuelChart = FilterFuelChart(mContext)

    init {
        // Several rows may be checked at once, and each change calls onCheckDriverChild.
        adFuelFilter.isSingleSelection = false
        adFuelFilter.setOnChildCheckChange(this)
        // The search query is matched against each item's name.
        adFuelFilter.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(item: FilterItems): String {
                return item.name
            }
        })
    }

    val alDataFilter = ArrayList<FilterItems>()

    init {
        alDataFilter.add(FilterItems(mContext.getString(R.string.fuel_algorithm), 1, 0, 0, null, true))
        alDataFilter.add(FilterItems(mContext.getString(R.string.IGNITION_SUMMARY), 2))
        alDataFilter.add(FilterItems(mContext.getString(R.string.fuel_raw_data), 3))
        alDataFilter.add(FilterItems(mContext.getString(R.string.speed), 4))
        alDataFilter.add(FilterItems(mContext.getString(R.string.master_pwr), 5))
        // Must run after adFuelFilter is created, because checking rbFilter next fires
        // onCheckedChanged, which attaches adFuelFilter to the list.
        addFilterData(alDataFilter)
        binding.rbFilter.isChecked = true
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // Filters only while the rbFilter tab is selected; otherwise typing has no effect on
            // the list.
            if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbFilter) adFuelFilter.filter.filter(query, TextChangeListener())
            return true
        }

    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // The no-data label is shown only when the filter matches no rows.
            binding.panelNoData.tvNoData.visibility =
                if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Receives the checked ids exactly as getCheckItems returns them, and is called only after a
     * non-empty selection while the network is available.
     */
    interface FilterClickIntegration {
        fun onFilterApply(filterId: String)
    }
}
