/*
 * Runs a filter dialog where the user picks companies, branches and jobs for a job report, then
 * passes the chosen id strings to a callback. One RecyclerView shows whichever of three adapters
 * matches the checked radio button, and search text always goes to that same adapter. Job rows
 * come from the view model's job-filter LiveData, requested once when the dialog is built. The
 * full result is cached in alJobFilter so that checking companies can rebuild the job list from
 * it. Applying saves the picks as both committed and temporary ids, while closing copies the
 * committed ids back over the temporary ones.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.FilterJobAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FilterFragmentJobSummaryBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.JobFilterItem
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterCompanyAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * When filterClickIntegration is null, applying still dismisses the dialog but neither saves the
 * picks nor reports them.
 */
class FilterDialogJobSummary(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    private val screenId: Int = 0
) : BaseFilterDialog(context, screenId = screenId),
    RadioGroup.OnCheckedChangeListener, TextWatcher, FilterCompanyAdapter.OnChildCheckCompanyChange {

    /**
     * Inflated on first access, which is the setContentView call in init.
     */
    private val binding: FilterFragmentJobSummaryBinding by lazy {
        FilterFragmentJobSummaryBinding.inflate(
            LayoutInflater.from(
                context,
            ),
        )
    }

    private lateinit var mBaseReportViewModel: BaseReportViewModel
    private lateinit var adJobSummary: FilterJobAdapter
    /**
     * Keeps every job group from the last successful response, each with its companyId and job
     * list, so onCheckCompanyChild can rebuild the job adapter without another request.
     */
    private var alJobFilter = arrayListOf<JobFilterItem>()

    init {
        setContentView(binding.root)

        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        // Scoped to the activity, so this view model and its LiveData are shared with anything
        // else in that activity that asks for the same class.
        mBaseReportViewModel = ViewModelProvider(mContext).get(BaseReportViewModel::class.java)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_apply) {
                applyClick()
            }
            // Returning false reports the menu click as not consumed, even after applyClick has
            // run.
            return@setOnMenuItemClickListener false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }

        addData()
        // Runs after the radio-group listener is set, so a change of checked button here reaches
        // onCheckedChanged and attaches the matching adapter.
        binding.rbCompany.isChecked = true
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }
        adJobSummary = FilterJobAdapter(mContext)
        adJobSummary.setOnChildCheckChange(object : FilterJobAdapter.OnChildCheckVehicleChange {
            override fun onCheckVehicleChild() {
                setTextRadioButton()
            }

        })
        // With no network nothing is requested and the progress dialog is never shown, so the job
        // list stays empty.
        if (NetworkHelper.isNetworkAvailable(context)) {
            mBaseReportViewModel.getJobFilter()
            showProgressDialog(true)
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
        }
        // Job Filter
        mBaseReportViewModel.mJobFilterData.observe(mContext) { result ->
            showProgressDialog(false)
            // Both lists are cleared on every emission, so a repeated delivery replaces the rows
            // instead of duplicating them.
            alJobFilter.clear()
            adJobSummary.clear()
            when (result) {
                is Result.Success -> {
                    alJobFilter.addAll(result.data)
                    // In the success branch the "All" row is inserted at index 0 first, and every
                    // job row is appended after it in order of arrival.
                    adJobSummary.add(0, FilterItems("All", 0))
                    alJobFilter.forEach { vehicleFilterData ->
                        vehicleFilterData.job.forEach {
                            adJobSummary.add(
                                FilterItems(it.jobName, it.jobId)
                            )
                        }
                    }
                    setTextRadioButton()
                }
                is Result.Error -> {
                    // On error both job lists stay empty after the clear above.
                    makeToast(result.message)
                }
            }
        }

    }

    /**
     * An empty checkItems string means nothing is checked in that adapter; the job selection is
     * not checked, so sJobId may be empty when passed on.
     */
    private fun applyClick() {
        val sCompanyId = adCompany.checkItems
        val sJobId = adJobSummary.checkItems
        val sBranchId = adBranch.checkItems

        when {
            sCompanyId == "" -> {
                Utility.makeToast(
                    context,
                    context.getString(R.string.please_select_company)
                )
            }
            sBranchId == "" -> {
                Utility.makeToast(
                    context,
                    context.getString(R.string.please_select_branch)
                )
            }
            else -> {
                if (NetworkHelper.isNetworkAvailable(context)) {
                    filterClickIntegration?.let {
                        // Once cleared, later closes pass false to setReportClose.
                        isFirstTime = false
                        sCompanyIds = sCompanyId
                        sBranchIds = sBranchId

                        // The temporary ids are set equal to the committed ones, so a later close
                        // restores exactly this applied state.
                        mTempCompanyIds = sCompanyId
                        mTempBranchId = sBranchId

                        it.onFilterApply(sCompanyId, sBranchId, sJobId)
                    }
                    Utility.hideKeyboard(context, binding.searchView)
                    if (isShowing) {
                        dismiss()
                    }
                    // Runs after dismiss, using the ids just saved.
                    addData()
                } else {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

    }

    /**
     * Calls super first, then closeClick, which checks isShowing so it does not dismiss a second
     * time.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun closeClick() {
        // Passes true only when nothing has been applied yet and Utility.isSingleCompanyUser()
        // returns false.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        Utility.hideKeyboard(context, binding.searchView)
        // Replaces any picks made since the last apply with the committed ids.
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        addData()
        if (isShowing) {
            dismiss()
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // Clears the query so the previous tab's search text does not filter the adapter about to
        // be shown.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // With exactly one checked row, the list scrolls to it.
            if (adCompany.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        } else {
            adJobSummary.removeOldSearch()
            binding.recyclerFilter.adapter = adJobSummary
            if (adJobSummary.getCheckedCount() == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adJobSummary.getSingleCheckVehiclePosition())
            }
        }
    }

    /**
     * Sends text to the visible adapter using the same routing as onQueryTextChange.
     */
    override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
            R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
            else -> adJobSummary.filter.filter(query, TextChangeListener())
        }
    }

    /**
     * Clears the search after dismissing, so the dialog shows an empty query when opened again.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    override fun afterTextChanged(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String, branchIds: String, jobIds: String)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        /**
         * Any button other than branch or company, including the job button, routes to the job
         * adapter.
         */
        override fun onQueryTextChange(query: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                else -> adJobSummary.filter.filter(query, TextChangeListener())
            }
            return true
        }

    }

    /**
     * Rebuilds the job list from the cached groups, keeping groups whose companyId is among the
     * checked company ids. Example: checkItems "3,7" splits into ["3","7"], so a group with
     * companyId 7 adds its jobs, while one with 17 adds none because whole elements are compared.
     */
    override fun onCheckCompanyChild(isChecked: Boolean) {
        super.onCheckCompanyChild(isChecked)
        adJobSummary.clear()
        alJobFilter.forEach { jobData ->
            if (adCompany.checkItems.split(",").contains(jobData.companyId.toString())) {
                jobData.job.forEach {
                    adJobSummary.add(FilterItems(it.jobName, it.jobId))
                }
            }
        }
        // "All" is put first only when at least one job matched, so no checked company gives an
        // empty list with no "All" row.
        if (adJobSummary.all.isNotEmpty() && adJobSummary.all.size > 0) {
            adJobSummary.add(0, FilterItems("All", 0))
        }
        binding.rbJob.text =
            "" + mContext.getString(R.string.job) + " ( " + adJobSummary.getCheckedCount() + " )"
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // count is the number of rows left after filtering; zero shows the no-data text,
            // otherwise it is removed from layout.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }

    }

    /**
     * Builds labels such as "Company ( 2 )" from each adapter's checked count.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text =
            "" + mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbJob.text = "" + mContext.getString(R.string.job) + " ( " + adJobSummary.getCheckedCount() + " )"
        binding.rbBranch.text =
            "" + mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
    }

}
