/*
 * Shows a filter dialog for a tire-pressure report in which the user picks companies, branches,
 * vehicles and one data interval, each in its own list behind a radio tab. One RecyclerView is
 * shared by all the lists: onCheckedChanged swaps in the adapter for the checked tab, and the
 * search view filters whichever adapter that tab shows, toggling the no-data text from the
 * filter's result count. Apply checks that each required list has a checked item, then, if the
 * network is up and a listener exists, stores the chosen ids, calls onFilterApply and dismisses.
 * Close copies the last applied company and branch ids back before dismissing.
 */
package welratec.trakzee.widget.filter.reportfilter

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
import welratec.trakzee.databinding.FilterFragmentObjectTirePressureBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterDialogObjectTirePressure(private val context: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) :
        BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener {

    /**
     * Single selection is switched on in init, so only one interval id reaches applyClick.
     */
    private var adDataInterval = FilterVehicleAdapter(mContext)
    /**
     * Assigned in onCreate before init runs, and init reads every view through it.
     */
    private lateinit var binding: FilterFragmentObjectTirePressureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilterFragmentObjectTirePressureBinding.inflate(LayoutInflater.from(context))
        init()
    }

    private fun init() {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Set before the rows are added, so setSelectedId(0) below checks exactly one row.
        adDataInterval.isSingleSelection = true

        //toolbar menu
        binding.panelToolbar.apply {
            toolbar.title = mContext.getString(R.string.filter)
            toolbar.inflateMenu(R.menu.menu_filter_apply)
            toolbar.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.menu_apply) {
                    applyClick()
                }
                // Returning false reports the menu click as not consumed, after applyClick has
                // already run.
                return@setOnMenuItemClickListener false
            }
            toolbar.setNavigationOnClickListener {
                closeClick()
            }
        }

        addData()

        // The checked-change listener is already attached, so checking this tab runs
        // onCheckedChanged and puts the company adapter into the list.
        binding.rbCompany.isChecked = true
        // Registers setTextRadioButton so the tab labels can be rebuilt from the current checked
        // counts.
        setSetTextRadioButtonCallBack { setTextRadioButton() }

        for (selectedValue in getDataIntervals()) {
            adDataInterval.add(FilterItems(selectedValue.name, selectedValue.id))
        }
        // Preselects id 0, the "all" entry, so dataIntervalIds is not empty unless the user clears
        // it.
        adDataInterval.setSelectedId(0)
    }

    private fun applyClick() {
        //get checked items
        val companyIds = adCompany.checkItems
        val branchIds = adBranch.checkItems
        val vehicleIds = adVehicle.checkItems
        val dataIntervalIds = adDataInterval.checkItems

        // The checks run in order and stop at the first failure, so with no company and no branch
        // only the company toast shows. A vehicle is required only while its tab is visible.
        when {
            companyIds == "" -> {
                Utility.makeToast(context, context.getString(R.string.please_select_company))
                return
            }
            branchIds == "" -> {
                Utility.makeToast(context, context.getString(R.string.please_select_branch))
                return
            }
            (binding.rbVehicle.isVisible && vehicleIds == "") -> {
                Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
                return
            }
            dataIntervalIds == "" -> {
                Utility.makeToast(context, context.getString(R.string.please_select_data_interval))
                return
            }
        }

        if (NetworkHelper.isNetworkAvailable(context)) {
            // With a null listener nothing is stored and the dialog stays open.
            filterClickIntegration?.let {
                // Once false, closeClick no longer asks the view model to close the report.
                isFirstTime = false
                sCompanyIds = companyIds
                sBranchIds = branchIds
                // The temp ids take the applied values. closeClick later resets the company and
                // branch temp ids from sCompanyIds and sBranchIds.
                mTempCompanyIds = companyIds
                mTempBranchId = branchIds
                mTempVehicleId = vehicleIds
                // The branch argument is adBranch.checkAllZeroItems. The branchIds checked above
                // only gate validation and get stored.
                it.onFilterApply(companyIds, adBranch.checkAllZeroItems, vehicleIds, dataIntervalIds)
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) {
                    dismiss()
                }
                addData()
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    private fun closeClick() {
        // Requests a report close only when no filter has been applied yet and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        // Drops unapplied company and branch choices by restoring the last applied values. The
        // vehicle temp id is left as it is.
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        addData()
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        binding.searchView.apply {
            // Passing false clears the text without submitting. onQueryTextChange still fires with
            // an empty query, which resets the visible adapter's filter.
            setQuery("", false)
            clearFocus() // show whole search view and focus(forces keyboard to hide)
        }
        //force hide keyboard for search view behavior
        Utility.hideKeyboard(context, binding.searchView)
    }

    override fun onBackPressed() {
        // If the dialog is cancelable, super cancels it first. closeClick still restores the ids,
        // and its isShowing check skips a second dismiss.
        super.onBackPressed()
        closeClick()
    }

    private fun setTextRadioButton() {
        // With two companies checked, this label reads "<company text> ( 2 )". The interval tab
        // shows no count.
        binding.rbCompany.text =
                "${mContext.getString(R.string.company)} ( ${adCompany.checkedCount} )"
        binding.rbBranch.text =
                "${mContext.getString(R.string.branch)} ( ${adBranch.checkedCount} )"
        binding.rbVehicle.text =
                "${mContext.getString(R.string.`object`)} ( ${adVehicle.checkedCount} )"
        binding.rbDataInterval.text =
            mContext.getString(R.string.data_interval_label)
    }

    override fun onCheckedChanged(rg: RadioGroup?, displayedP: Int) {
        //when change tab, search view text become blank and clear focus
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()

        //force hide keyboard for search view behavior
        Utility.hideKeyboard(context, binding.searchView)

        when (rg?.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch() // remove text of editText search
                binding.recyclerFilter.adapter = adCompany
                // Posting waits for the RecyclerView to lay out the new adapter. It then scrolls
                // only when exactly one company is checked.
                binding.recyclerFilter.post {
                    if (adCompany.checkedCount == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                    }
                }
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            R.id.rbVehicle -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
            }
            R.id.rbDataInterval -> {
                adDataInterval.removeOldSearch()
                binding.recyclerFilter.adapter = adDataInterval
            }
        }
    }

    /**
     * Each id is the label's minutes times 60, for example 300 for five_minute and 3600 for
     * sixty_minute. The "all" entry uses 0.
     */
    private fun getDataIntervals(): ArrayList<DefaultItem> {
        val list = ArrayList<DefaultItem>()
        list.add(DefaultItem(0, mContext.getString(R.string.all)))
        list.add(DefaultItem(60, mContext.getString(R.string.one_minute)))
        list.add(DefaultItem(300, mContext.getString(R.string.five_minute)))
        list.add(DefaultItem(600, mContext.getString(R.string.ten_minute)))
        list.add(DefaultItem(900, mContext.getString(R.string.fifteen_minute)))
        list.add(DefaultItem(1800, mContext.getString(R.string.thirty_minute)))
        list.add(DefaultItem(3600, mContext.getString(R.string.sixty_minute)))
        return list
    }

    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String, dataIntervalIds: String)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            //force hide keyboard for search view behavior
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // The else branch covers the data interval tab, and also the case where no tab is
            // checked.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                R.id.rbVehicle -> adVehicle.filter.filter(query, TextChangeListener())
                else -> adDataInterval.filter.filter(query, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // count is the number of rows left after filtering. Zero shows the no-data text over
            // the empty list.
            if (count == 0) {
                binding.panelNoData.tvNoData.visibility = View.VISIBLE
            } else {
                binding.panelNoData.tvNoData.visibility = View.GONE
            }
        }
    }
}
