/*
 * Presents a filter dialog for a job temperature summary report. The user picks companies,
 * branches, jobs and a temperature port, and the chosen ids go to a callback. A radio group
 * decides which of four adapters fills the one RecyclerView, and the search view filters whichever
 * adapter is showing. Jobs come from the activity-scoped report ViewModel's LiveData, requested
 * once at construction. They are rebuilt from the cached server list whenever company checks
 * change, while ports come from two parallel string-array resources. Apply checks the selections
 * before calling back and dismissing, and close restores the last applied company and branch ids.
 */
package welratec.trakzee.widget.filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterJobAdapter
import welratec.trakzee.adapter.FilterTemperaturePortAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FilterFragmentJobTemperatureSummaryBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.JobFilterItem
import welratec.trakzee.models.JobTemperatureSummaryItem
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterCompanyAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * When filterClickIntegration is null, a valid apply still dismisses and resets the dialog but
 * reports the selection to no one.
 */
class FilterDialogJobTemperatureSummary(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    private val screenId: Int = 0
) : BaseFilterDialog(context, false, screenId),
    RadioGroup.OnCheckedChangeListener,
    TextWatcher, FilterCompanyAdapter.OnChildCheckCompanyChange,
    FilterTemperaturePortAdapter.OnTemperaturePortChange {
    /**
     * Inflated without a parent view and installed as the dialog's whole content in init.
     */
    private val binding =
        FilterFragmentJobTemperatureSummaryBinding.inflate(LayoutInflater.from(context))

    /**
     * Keeps the raw job groups from the last successful load, so onCheckCompanyChild can rebuild
     * the job list by company without another request.
     */
    private var alJobFilter: ArrayList<JobFilterItem> = ArrayList()
    /**
     * The same instance is cleared and refilled by every addStatusFilterData call, so adStatus
     * receives this one list each time.
     */
    private var alStatus: ArrayList<JobTemperatureSummaryItem> = ArrayList()
    private lateinit var mBaseReportViewModel: BaseReportViewModel
    private lateinit var adStatus: FilterTemperaturePortAdapter
    private lateinit var adJobSummary: FilterJobAdapter
    private lateinit var selectedTemperaturePortId: String

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)

        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        val linearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = linearLayoutManager

        // Scoped to the hosting activity through the cast, so the dialog and the activity share
        // one BaseReportViewModel instance; the cast throws if the activity is not a
        // ViewModelStoreOwner.
        mBaseReportViewModel =
            ViewModelProvider(mContext as ViewModelStoreOwner).get(
                BaseReportViewModel::class.java
            )

        adStatus = FilterTemperaturePortAdapter()

        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Only menu_apply triggers applyClick, and the listener returns false for every item.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
            closeClick()
        }

        addData()
        // The checked-change listener is already registered above, so this fires onCheckedChanged,
        // which attaches adCompany as the list adapter.
        binding.rbCompany.isChecked = true
        // The base dialog holds this callback and decides when the radio button counts are
        // refreshed.
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }


        //For Job Summary
        adJobSummary = FilterJobAdapter(mContext)
        adJobSummary.setOnChildCheckChange(object : FilterJobAdapter.OnChildCheckVehicleChange {
            override fun onCheckVehicleChild() {
                setTextRadioButton()
            }
        })
        // Without a network, no request is made and no progress dialog is shown.
        val networkStatus = NetworkHelper.isNetworkAvailable(context)
        if (networkStatus) {
            mBaseReportViewModel.getJobFilter()
            showProgressDialog(true)
        } else {
            Toast.makeText(
                context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT
            ).show()
        }

        val mJobFilterData = mBaseReportViewModel.mJobFilterData

        // Bound to the activity lifecycle. Each delivery empties both the raw list and the adapter
        // before refilling, so repeated results do not stack up. On Error the job list stays
        // empty.
        mJobFilterData.observe(mContext as LifecycleOwner) { result ->
            showProgressDialog(false)
            alJobFilter.clear()
            adJobSummary.clear()
            when (result) {
                is Result.Success -> {
                    alJobFilter.addAll(result.data)
                    // "All" is inserted at index 0 first, and every job is appended after it in
                    // the order the server sent them.
                    adJobSummary.add(0, FilterItems("All", 0))
                    // For example, groups holding jobs [A, B] and [C] produce rows All(0), A, B,
                    // C. At this point jobs of every company are listed, whatever is checked.
                    for (i in alJobFilter) {
                        for (j in i.job) {
                            adJobSummary.add(FilterItems(j.jobName, j.jobId))
                        }
                    }
                    setTextRadioButton()
                }
                is Result.Error -> makeToast(result.message)
            }
        }

        //For Status Type
        adStatus.setOnChildCheckChange(this)
        // Search text for the port list is matched against each item's temperaturePortTitle.
        adStatus.setFilterConsumer(object :
            BaseRecyclerAdapter.FilterConsumer<JobTemperatureSummaryItem> {
            override fun apply(item: JobTemperatureSummaryItem): String {
                return item.temperaturePortTitle
            }
        })
        adStatus.addData(addStatusFilterData())
        selectedTemperaturePortId = adStatus.selected
    }


    /**
     * Validation runs company, then branch, then port. The first empty selection shows a toast and
     * returns with the dialog still open. The job selection is not checked, so an empty jobId can
     * reach the callback.
     */
    private fun applyClick() {
        val companyId = adCompany.checkItems
        val jobId = adJobSummary.checkItems
        val branchId = adBranch.checkItems
        val statusId = adStatus.selected

        if (companyId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (branchId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (statusId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_status))
            return
        }
        // On success the ids are written to both the committed and the temporary base fields, so a
        // later closeClick restores exactly these values.
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                isFirstTime = false
                sCompanyIds = companyId
                sBranchIds = branchId
                mTempCompanyIds = companyId
                mTempBranchId = branchId

                selectedTemperaturePortId = adStatus.selected

                filterClickIntegration.onFilterApply(
                    companyId,
                    branchId,
                    jobId,
                    selectedTemperaturePortId
                )
            }
            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
            // addData runs after dismiss, so the base data is rebuilt for the next time the dialog
            // is shown.
            addData()
        } else {
            android.widget.Toast.makeText(
                context,
                context.getString(R.string.no_internet),
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Receives the ids as strings produced by the adapters, plus the selected temperature port.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyId: String,
            branchId: String,
            jobId: String,
            status: String
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // closeClick checks isShowing, so it does not dismiss again if the back press already
        // closed the dialog.
        closeClick()
    }

    // This function is use for close dialog
    private fun closeClick() {
        // The close is reported as true only on a first-time open by a user who is not a
        // single-company user.
        mViewModel.setReportClose((isFirstTime && !Utility.isSingleCompanyUser()))
        Utility.hideKeyboard(context, binding.searchView)
        // Unapplied company and branch edits are discarded by restoring the committed ids before
        // addData rebuilds. All ports are then reset to checked.
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        addData()
        adStatus.addData(addStatusFilterData())
        if (isShowing) {
            dismiss()
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // The no-data label is shown exactly when filtering leaves zero rows.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }


    // This will handel all radio button click
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // The query is cleared without submitting before the adapter is swapped, so the new list
        // is not filtered by the previous tab's text.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE

        if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // When exactly one company is checked, the list scrolls to that row so the selection
            // is visible.
            if (adCompany.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
            }

        } else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch

        } else if (radioGroup.checkedRadioButtonId == R.id.rbJob) {
            adJobSummary.removeOldSearch()
            binding.recyclerFilter.adapter = adJobSummary
            if (adJobSummary.getCheckedCount() == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adJobSummary.getSingleCheckVehiclePosition())
            }

        } else {
            adStatus.removeOldSearch()
            binding.recyclerFilter.adapter = adStatus
        }
    }

    private inner class MySearchChangeListener :
        SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Submitting only hides the keyboard, because filtering already happens on each text
            // change. Returning true marks the event as handled.
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // The query goes to the adapter that matches the checked radio button, which is the
            // same mapping onCheckedChanged uses to choose the displayed adapter.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> {
                    adCompany.filter.filter(query, TextChangeListener())
                }
                R.id.rbBranch -> {
                    adBranch.filter.filter(query, TextChangeListener())
                }
                R.id.rbJob -> {
                    adJobSummary.filter.filter(query, TextChangeListener())
                }
                else -> {
                    adStatus.filter.filter(query, TextChangeListener())
                }
            }
            return true
        }
    }

    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}


    override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
        // Here every id other than company or branch is routed to the job adapter.
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.filter.filter(query, TextChangeListener())
            }
            R.id.rbBranch -> {
                adBranch.filter.filter(query, TextChangeListener())
            }
            else -> {
                adJobSummary.filter.filter(query, TextChangeListener())
            }
        }
    }


    override fun dismiss() {
        // The search is cleared after the base dismiss, so a reopened dialog starts with no filter
        // text.
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Rebuilds the job list from the cached groups using the current company checks. For example,
     * checkItems "3,7" splits into ["3","7"], so a group with companyId 7 is included and one with
     * 12 is not. Prior job checks are lost because the adapter is cleared.
     */
    override fun onCheckCompanyChild(isChecked: Boolean) {
        super.onCheckCompanyChild(isChecked)
        adJobSummary.clear()
        for (i in alJobFilter) {
            // Jobs are matched by comparing the company id with each entry of the checked-ids
            // string. They are appended in server order, as in the initial load.
            if (adCompany.checkItems.split(",").contains(i.companyId.toString())) {
                i.job.forEach {
                    adJobSummary.add(FilterItems(it.jobName, it.jobId))
                }
            }
        }
        // "All" is prepended only when at least one job matched, so no company checked gives an
        // empty list with no "All" row.
        if (adJobSummary.all.isNotEmpty() && adJobSummary.all.size > 0) {
            adJobSummary.add(0, FilterItems("All", 0))
        }

        // Only the job label is updated here; the company label is left to the base implementation
        // called above.
        binding.rbJob.text =
            mContext.getString(R.string.job) + " ( " + adJobSummary.getCheckedCount() + " )"
    }

    private fun setTextRadioButton() {
        binding.rbCompany.text =
            mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbJob.text =
            mContext.getString(R.string.job) + " ( " + adJobSummary.getCheckedCount() + " )"
        binding.rbBranch.text =
            mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        // The temperature port label carries no count, unlike the other three.
        binding.rbTemperaturePort.text =
            mContext.getString(R.string.temperature_port)
    }

    /**
     * Pairs title i with value i and marks every port checked. The value array must have at least
     * as many entries as the title array, or the lookup throws. Any active search on the adapter
     * is dropped first.
     */
    private fun addStatusFilterData(): ArrayList<JobTemperatureSummaryItem> {
        alStatus.clear()
        adStatus.removeOldSearch()
        val titleArray: Array<String> = context.resources.getStringArray(R.array.temperature_port_title)
        val valueArray: Array<String> = context.resources.getStringArray(R.array.temperature_port_value)
        for (i in titleArray.indices) {
            alStatus.add(
                JobTemperatureSummaryItem().apply {
                    temperaturePortTitle = titleArray[i]
                    temperaturePortValue = valueArray[i]
                    isCheck = true
                }
            )
        }
        return alStatus
    }

    /**
     * Port changes need no immediate update here; the selection is read from adStatus when apply
     * runs.
     */
    override fun onTemperaturePortChange() {}
}
