/*
 * Builds a filter dialog for a temperature chart report. Its radio group switches one RecyclerView
 * between the company, branch, vehicle and data-interval adapters, or swaps the list for the min
 * or max limit field. The search box filters whichever adapter is showing. Apply checks the picks
 * and limits, copies the ids into the committed and temporary fields inherited from
 * BaseFilterDialog, and then hands everything to FilterClickIntegration. Close or back resets the
 * temporary ids to the committed ones and calls addData again, so changes that were never applied
 * are dropped.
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
import welratec.trakzee.databinding.FilterFragmentTemperatureChartBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterDialogTemperatureChart(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    screenId : Int = 0
) :
    BaseFilterDialog(context, screenId = screenId), RadioGroup.OnCheckedChangeListener, TextWatcher,
    FilterVehicleAdapter.OnChildCheckVehicleChange {
    /**
     * Holds the data-interval choices. It is filled in init from getDataIntervals and allows only
     * one selection.
     */
    private var adDataInterval = FilterVehicleAdapter(mContext)

    private val binding: FilterFragmentTemperatureChartBinding =
        FilterFragmentTemperatureChartBinding.inflate(
            LayoutInflater.from(
                mContext
            )
        )
    /**
     * Obtained through ViewModelProvider with the activity as owner, so it is scoped to the host
     * activity rather than to this dialog.
     */
    private lateinit var mBaseReportViewModel: BaseReportViewModel

    init {
        setContentView(binding.root)

        // The listeners are attached before rbCompany is checked below, so that first check
        // already runs onCheckedChanged and shows the company list.
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager =
            LinearLayoutManager(mContext )
        // Vehicle and data interval allow one pick each, while company and branch keep whatever
        // selection mode the base class set.
        adVehicle.setSingleSelection(true)
        adDataInterval.setSingleSelection(true)
        mBaseReportViewModel = ViewModelProvider(mContext).get(BaseReportViewModel::class.java)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicle.setOnChildCheckChange(this)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Returning false leaves the menu event unconsumed even after applyClick runs.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menu_apply)
                applyClick()
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { _ ->
            closeClick()
        }


        addData()
        // Checking this button fires onCheckedChanged, which puts adCompany into the RecyclerView
        // as the starting tab.
        binding.rbCompany.isChecked = true

        // The base class calls this callback to refresh the counts shown on the tab labels.
        setTextRadioButtonCallBack = {
            setTextRadioButton()
        }
        // Each DefaultItem becomes a FilterItems of name and id; the index is ignored.
        getDataIntervals().forEachIndexed { _, currencyItem ->
            adDataInterval.add(FilterItems(currencyItem.name, currencyItem.id))
        }
        // Id 0 is also the first entry, "all", so that entry starts selected.
        adDataInterval.setSelectedId(0)
    }

    /**
     * getCheckItems returns an empty string when nothing is checked. The checks run in the order
     * company, branch, vehicle, interval, and the first empty one shows a toast and stops the
     * apply.
     */
    private fun applyClick() {
        val companyIds = adCompany.getCheckItems()
        val vehicleId = adVehicle.getCheckItems()
        val branchIds = adBranch.getCheckItems()
        val dataIntervalId = adDataInterval.getCheckItems()
        val minLimit = binding.edMinLimit.text.toString()
        val maxLimit = binding.edMaxLimit.text.toString()
        if (companyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (branchIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (vehicleId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
            return
        }
        if (dataIntervalId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_data_interval))
            return
        }
        // An empty or "0" limit counts as unset, and the limits are compared only when both are
        // set. For example, min "50" and max "20" is rejected, while min "0" and max "20" skips
        // the comparison.
        if (minLimit.isNotEmpty() && minLimit != "0" && maxLimit.isNotEmpty() && maxLimit != "0") {
            if (minLimit.toInt() > maxLimit.toInt()) {
                Utility.makeToast(context, context.getString(R.string.max_limit_must_be_greater_than_min))
                return
            }
        }

        // Without a network the dialog stays open and nothing is stored or sent.
        if (NetworkHelper.isNetworkAvailable(context)) {
            // The committed s* ids, the temporary ids and isFirstTime change only when a callback
            // exists. With a null callback the dialog still dismisses, but nothing is stored.
            filterClickIntegration?.let {
                isFirstTime = false
                sCompanyIds = companyIds
                sBranchIds = branchIds
                sVehicleIds = vehicleId
                mTempCompanyIds = companyIds
                mTempBranchId = branchIds
                mTempVehicleId = vehicleId
                it.onFilterApply(
                    companyIds,
                    branchIds,
                    vehicleId,
                    dataIntervalId,
                    minLimit,
                    maxLimit
                )
            }
            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
            addData()
        } else
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()

    }

    /**
     * A back press leads to the same reset and dismissal as the toolbar navigation button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun closeClick() {
        // The close flag is true only while no filter has been applied yet and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        Utility.hideKeyboard(context, binding.searchView)
        // When the committed vehicle id is the string "0", the host activity is finished as well
        // as the dialog.
        if (sVehicleIds == "0") {
            mContext.finish()
        }
        // Copying the committed ids back over the temporary ones drops any picks made since the
        // last apply before addData runs.
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        addData()
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Sets the committed and temporary ids together, so a later close restores exactly these
     * values.
     */
    fun updateFilterData(companyIds: String, branchIds: String, vehicleIds: String) {
        sCompanyIds = companyIds
        sBranchIds = branchIds
        sVehicleIds = vehicleIds
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        mTempVehicleId = sVehicleIds
        // Posting to the RecyclerView's queue runs addData on the UI thread after the current
        // pass, not during this call.
        binding.recyclerFilter.post {
            addData()
        }
    }

    /**
     * Every tab switch first clears the search, hides the no-data text and both limit fields, and
     * shows the list. The checked tab then picks an adapter or a single limit field.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.layRecycleView.visibility = View.VISIBLE
        binding.edMinLimit.visibility = View.GONE
        binding.edMaxLimit.visibility = View.GONE
        if (group.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // To Scroll Selected item in list
            if (adCompany.getCheckedCount() == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany.getSingleCheckPosition())
            }
        } else if (group.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        } else if (group.checkedRadioButtonId == R.id.rbVehicle) {
            adVehicle.removeOldSearch()
            binding.recyclerFilter.adapter = adVehicle
            // To Scroll Selected item in list
            if (adVehicle.getCheckedCount() == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adVehicle.getSingleCheckVehiclePosition())
            }
        } else if (group.checkedRadioButtonId == R.id.rbDataInterval) {
            adDataInterval.removeOldSearch()
            binding.recyclerFilter.adapter = adDataInterval
        } else if (group.checkedRadioButtonId == R.id.rbMinLimit) {
            binding.layRecycleView.visibility = View.GONE
            binding.edMinLimit.visibility = View.VISIBLE
        } else if (group.checkedRadioButtonId == R.id.rbMaxLimit) {
            binding.layRecycleView.visibility = View.GONE
            binding.edMaxLimit.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
        // Any tab other than company, vehicle or branch, including the two limit tabs, filters
        // adDataInterval.
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.filter.filter(query, TextChangeListener())
            }
            R.id.rbVehicle -> {
                adVehicle.filter.filter(query, TextChangeListener())
            }
            R.id.rbBranch -> {
                adBranch.filter.filter(query, TextChangeListener())
            }
            else -> {
                adDataInterval.filter.filter(query, TextChangeListener())
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }

    /**
     * The search is cleared after super.dismiss, so the next opening starts with an empty query
     * and no keyboard.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Returns true after hiding the keyboard, which marks the submit as handled, since
         * filtering already happens on each change.
         */
        override fun onQueryTextSubmit(query: String) =
            true.also { Utility.hideKeyboard(mContext, binding.searchView) }

        /**
         * Uses the same tab-to-adapter routing as onTextChanged, so the adapter on screen is the
         * one being filtered.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> {
                    adCompany.filter.filter(newText, TextChangeListener())
                }
                R.id.rbVehicle -> {
                    adVehicle.filter.filter(newText, TextChangeListener())
                }
                R.id.rbBranch -> {
                    adBranch.filter.filter(newText, TextChangeListener())
                }
                else -> {
                    adDataInterval.filter.filter(newText, TextChangeListener())
                }
            }
            return true
        }
    }

    /**
     * The filter reports how many items remain. A count of 0 shows the no-data text, and any other
     * count hides it.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called by adVehicle when a vehicle check changes, so the tab label tracks the count. With
     * one vehicle checked it reads "<object label> ( 1 )".
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text =
            "${mContext.getString(R.string.`object`)} ( ${adVehicle.getCheckedCount()} )"
    }

    /**
     * The company, vehicle and branch labels get their current checked counts, while the
     * data-interval label is static.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text =
            "${mContext.getString(R.string.company)} ( ${adCompany.getCheckedCount()} )"
        binding.rbVehicle.text =
            "${mContext.getString(R.string.`object`)} ( ${adVehicle.getCheckedCount()} )"
        binding.rbBranch.text =
            "${mContext.getString(R.string.branch)} ( ${adBranch.getCheckedCount()} )"
        binding.rbDataInterval.text = mContext.getString(R.string.data_interval_label)
    }
    /**
     * Each id is the interval length in seconds, for example 300 for five minutes and 3600 for
     * sixty, and id 0 stands for all data.
     */
    private fun getDataIntervals(): ArrayList<DefaultItem> {
        val dataIntervalList = ArrayList<DefaultItem>()
        dataIntervalList.add(DefaultItem(
            id = 0,
            name = mContext.getString(R.string.all),
        ))
        dataIntervalList.add(DefaultItem(
            id = 60,
            name = mContext.getString(R.string.one_minute),
        ))
        dataIntervalList.add(DefaultItem(
            id = 300,
            name = mContext.getString(R.string.five_minute),
        ))
        dataIntervalList.add(DefaultItem(
            id = 600,
            name = mContext.getString(R.string.ten_minute),
        ))
        dataIntervalList.add(DefaultItem(
            id = 900,
            name = mContext.getString(R.string.fifteen_minute),
        ))
        dataIntervalList.add(DefaultItem(
            id = 1800,
            name = mContext.getString(R.string.thirty_minute),
        ))
        dataIntervalList.add(DefaultItem(
            id = 3600,
            name = mContext.getString(R.string.sixty_minute),
        ))

        return dataIntervalList
    }


    /**
     * All six values arrive as strings. The limits may be empty or "0" when the user set none.
     */
    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String, branchIds: String, vehicleId: String,dataIntervalId: String,minLimit:String,maxLimit:String)
    }
}
