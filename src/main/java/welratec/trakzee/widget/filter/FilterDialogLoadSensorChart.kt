/*
 * Shows a filter dialog for a load-sensor chart, where the user picks companies, branches,
 * vehicles ("object") and one data interval, then passes the chosen ids to a
 * FilterClickIntegration callback. A radio group decides which of four adapters the single
 * RecyclerView shows. The search view filters whichever adapter is current, and TextChangeListener
 * shows or hides the no-data label from the filter's result count. Two sets of id strings are
 * kept: the s* fields hold the last applied filter and the mTemp* fields hold the working copy.
 * Apply writes both sets, while close and updateFilterData reset the working copy from the applied
 * one and then call addData.
 */
package welratec.trakzee.widget.filter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.databinding.FilterFragmentLoadSensorChartBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * screenId is forwarded to BaseFilterDialog. If filterClickIntegration is null, apply still
 * validates, dismisses and calls addData, but it stores no ids and notifies no one.
 */
class FilterDialogLoadSensorChart(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    private val screenId: Int = 0
) : BaseFilterDialog(context, screenId = screenId),
    RadioGroup.OnCheckedChangeListener, TextWatcher, FilterVehicleAdapter.OnChildCheckVehicleChange {

    private val binding: FilterFragmentLoadSensorChartBinding =
        FilterFragmentLoadSensorChartBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds the fixed interval list from getDataIntervals, where each id matches the span its
     * string names, e.g. 3600 for onehour.
     */
    private val adDataInterval: FilterVehicleAdapter = FilterVehicleAdapter(mContext)
    private var mBaseReportViewModel: BaseReportViewModel

    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = layoutManager
        // The vehicle list and the interval list each allow only one checked item at a time.
        adVehicle.setSingleSelection(true)
        adDataInterval.setSingleSelection(true)
        // Scoped to the activity, so it is the same instance any other holder of this activity
        // receives.
        mBaseReportViewModel = ViewModelProvider(mContext).get(BaseReportViewModel::class.java)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        // Registers this dialog so vehicle check changes reach onCheckVehicleChild and relabel the
        // object button.
        adVehicle.setOnChildCheckChange(this)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menu_apply) {
                applyClick()
            }
            // Returning false leaves the menu click unconsumed.
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }

        // addData runs before rbCompany is checked, because checking it fires onCheckedChanged
        // (the listener was set above), which attaches adCompany as the first visible list.
        addData()
        binding.rbCompany.isChecked = true
        // Base-class hook that refreshes all four radio button counts when it is invoked.
        setTextRadioButtonCallBack = {
            setTextRadioButton()
        }
        val dataInterval: ArrayList<DefaultItem> = getDataIntervals()
        for (item in dataInterval) {
            adDataInterval.add(FilterItems(item.name, item.id))
        }
        // Default interval: 10 seconds
        adDataInterval.setSelectedId(10)
    }


    /**
     * Reads each list's checked ids as a string, where an empty string means nothing is checked.
     * Checks run in the order company, branch, vehicle, interval, and the first empty one shows
     * its toast and returns, so at most one message appears. Offline, only a toast is shown and
     * the dialog stays open with the current selection.
     */
    private fun applyClick() {
        val companyIds =
            adCompany.getCheckItems()
        val vehicleIds =
            adVehicle.getCheckItems()
        val branchIds =
            adBranch.getCheckItems()
        val dataIntervalId =
            adDataInterval.getCheckItems()

        if (companyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }

        if (branchIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (vehicleIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
            return
        }

        if (dataIntervalId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_data_interval))
            return
        }


        if (!NetworkHelper.isNetworkAvailable(context)) {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            filterClickIntegration?.let {
                // Clearing isFirstTime means a later closeClick passes false to setReportClose.
                isFirstTime = false
                sCompanyIds = companyIds
                sBranchIds = branchIds
                sVehicleIds = vehicleIds
                // Copies the applied ids into the working set too, so a later close that restores
                // from s* keeps this selection.
                mTempCompanyIds = companyIds
                mTempBranchId = branchIds
                mTempVehicleId = vehicleIds
                it.onFilterApply(
                    companyIds,
                    branchIds,
                    vehicleIds, dataIntervalId
                )
            }
            Utility.hideKeyboard(context, binding.searchView)
            // Guard so dismiss runs only when the dialog is on screen.
            if (isShowing) {
                dismiss()
            }
            // Runs after dismiss so the lists are set up from the new ids for the next opening.
            addData()
        }
    }

    /**
     * The superclass handles the back press first; closeClick's isShowing check then skips a
     * second dismiss if the dialog is already gone.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun closeClick() {
        // The flag is true only before any apply and only for users who are not single-company
        // users, e.g. a multi-company user backing out of the first filter passes true.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser)
        Utility.hideKeyboard(context, binding.searchView)

        // Discards unapplied picks by resetting the working ids to the last applied ones before
        // addData.
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds

        addData()
        if (isShowing) {
            dismiss()
        }
    }

    fun hideVehicleButton() {
        // GONE also removes the button's space from the radio group layout.
        binding.rbVehicle.visibility = View.GONE
    }

    /**
     * Sets both the applied and the working ids from outside.
     */
    fun updateFilterData(companyIds: String, branchIds: String, vehicleIds: String) {
        this.sCompanyIds = companyIds
        this.sBranchIds = branchIds
        this.sVehicleIds = vehicleIds

        this.mTempCompanyIds = sCompanyIds
        this.mTempBranchId = sBranchIds
        this.mTempVehicleId = sVehicleIds

        // addData is posted to the RecyclerView's queue, so it runs on the UI thread after the
        // current work finishes rather than inside this call.
        binding.recyclerFilter.post {
            addData()
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Clears the query so the newly shown list starts unfiltered, and hides the no-data label
        // left over from the previous list.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        when (group.checkedRadioButtonId) {
            R.id.rbCompany -> {
                this.adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                val count = adCompany.getCheckedCount()
                // Scrolls only when exactly one item is checked, e.g. a count of 1 jumps to that
                // row, while 0 or several leave the position as is. The branch and interval lists
                // never scroll.
                if (count == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(adCompany.getSingleCheckPosition())
                }
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            R.id.rbVehicle -> {
                this.adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
                val count = adVehicle.getCheckedCount()
                if (count == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(
                        adVehicle.getSingleCheckVehiclePosition()
                    )
                }
            }

            R.id.rbDataInterval -> {
                adDataInterval.removeOldSearch()
                binding.recyclerFilter.adapter = adDataInterval
            }
        }
    }

    /**
     * Routes the text to the filter of the adapter that matches the checked button, and any other
     * id falls through to the interval list. The count that comes back reaches TextChangeListener.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbCompany -> adCompany.getFilter()
                .filter(s, TextChangeListener())

            R.id.rbBranch -> adBranch.getFilter()
                .filter(s, TextChangeListener())

            R.id.rbVehicle -> adVehicle.getFilter()
                .filter(s, TextChangeListener())

            else -> adDataInterval.getFilter()
                .filter(s, TextChangeListener())
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}

    /**
     * Clears the query after the superclass dismisses, so the next opening shows full lists.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    override fun onCheckVehicleChild() {
        // Appends the live count in parentheses, e.g. " ( 3 )" after the object label.
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
    }

    /**
     * Writes each button's label with its adapter's checked count, so all four counts are visible
     * without switching tabs.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text =
            mContext.getString(R.string.company) + " ( " + adCompany.getCheckedCount() + " )"
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
        binding.rbBranch.text =
            mContext.getString(R.string.branch) + " ( " + adBranch.getCheckedCount() + " )"
        binding.rbDataInterval.text =
            mContext.getString(R.string.data_interval_label) + " ( " + adDataInterval.getCheckedCount() + " )"
    }

    /**
     * Builds the seventeen intervals in ascending order, from 10 up to 86400.
     */
    private fun getDataIntervals(): ArrayList<DefaultItem> {
        val items = ArrayList<DefaultItem>()

        items.add(DefaultItem(10, mContext.getString(R.string.ten_second)))
        items.add(DefaultItem(20, mContext.getString(R.string.twenty_second)))
        items.add(DefaultItem(30, mContext.getString(R.string.thirty_second)))
        items.add(DefaultItem(40, mContext.getString(R.string.fourty_second)))
        items.add(DefaultItem(50, mContext.getString(R.string.fifty_second)))
        items.add(DefaultItem(60, mContext.getString(R.string.one_minute)))
        items.add(DefaultItem(120, mContext.getString(R.string.two_minute)))
        items.add(DefaultItem(300, mContext.getString(R.string.five_minute)))
        items.add(DefaultItem(600, mContext.getString(R.string.ten_minute)))
        items.add(DefaultItem(900, mContext.getString(R.string.fifteen_minute)))
        items.add(DefaultItem(1800, mContext.getString(R.string.thirty_minute)))
        items.add(DefaultItem(3600, mContext.getString(R.string.onehour)))
        items.add(DefaultItem(7200, mContext.getString(R.string.twohour)))
        items.add(DefaultItem(14400, mContext.getString(R.string.fourhour)))
        items.add(DefaultItem(28800, mContext.getString(R.string.eighthour)))
        items.add(DefaultItem(57600, mContext.getString(R.string.sixteenhour)))
        items.add(DefaultItem(86400, mContext.getString(R.string.twentyfourhour)))

        return items
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Returning true marks the submit as handled, so the SearchView takes no default action
         * after hiding the keyboard.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Uses the same routing as onTextChanged, so a query always filters only the list on
            // screen.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.getFilter()
                    .filter(newText, TextChangeListener())

                R.id.rbBranch -> adBranch.getFilter()
                    .filter(newText, TextChangeListener())

                R.id.rbVehicle -> adVehicle.getFilter()
                    .filter(newText, TextChangeListener())

                else -> adDataInterval.getFilter()
                    .filter(newText, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A count of 0 shows the no-data label, and any match hides it with GONE, while
            // onCheckedChanged hides it with INVISIBLE.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Receives the id strings exactly as getCheckItems produced them, with dataIntervalId holding
     * the checked interval's id.
     */
    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String, branchIds: String, vehicleId: String, dataIntervalId: String)
    }
}
