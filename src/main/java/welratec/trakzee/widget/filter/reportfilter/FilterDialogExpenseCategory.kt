/*
 * Shows a filter with a duration tab plus company, branch and object tabs that share one
 * RecyclerView, and reports the chosen ids and duration to a FilterClickIntegration. The s* fields
 * hold the applied selection and mTemp* the pending one; sSelected plays the same role for the
 * duration adapter. Apply checks the selections and network access before committing and
 * reporting. Close restores the committed values, including the duration position, and rebuilds
 * the lists.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.adapter.VehicleCostDurationTypeAdapter
import welratec.trakzee.databinding.FilterFragmentVehicleCostDurationBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.Utility.Companion.hideKeyboard
import welratec.trakzee.models.DurationItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogExpenseCategory(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    FilterVehicleAdapter.OnChildCheckVehicleChange {
    val binding = FilterFragmentVehicleCostDurationBinding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * Created in init before any listener or tab switch can touch it.
     */
    private lateinit var adDuration: VehicleCostDurationTypeAdapter
    /**
     * Duration value of the last apply, which closeClick restores the adapter to; it starts as the
     * adapter's initial selection.
     */
    private var sSelected: String = ""

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)

        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager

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

        adDuration = VehicleCostDurationTypeAdapter(mContext)
        sSelected = adDuration.getSelected()
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicle.setOnChildCheckChange(this)
        // Duration items are filtered by their name
        adDuration.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<DurationItem> {
            override fun apply(model: DurationItem): String {
                return model.name
            }
        })
        addData()
        // Checked after the radio listener is set, so onCheckedChanged attaches the duration
        // adapter first.
        binding.rbDuration.isChecked = true
        // The base calls this to refresh all three tab counts.
        setSetTextRadioButtonCallBack {setTextRadioButton()}

    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * Validation order here is company, then object, then branch; the first empty checkItems
     * string shows a toast and stops. Without a network, only a no-internet toast appears and
     * nothing is saved. With a null filterClickIntegration nothing happens at all.
     */
    private fun applyClick() {
        val sDuration = adDuration.getSelected()
        val checkedCompanyIds = adCompany.checkItems
        val checkedVehicleIds = adVehicle.checkItems
        val checkedBranchIds = adBranch.checkItems

        if (checkedCompanyIds == "") {
            val strData = context.getString(R.string.please_select_company)
            Utility.makeToast(context, strData)
            return
        }

        if (checkedVehicleIds == "") {
            val strData = context.getString(R.string.please_select_vehicle)
            Utility.makeToast(context, strData)
            return
        }
        if (checkedBranchIds == "") {
            val strData = context.getString(R.string.please_select_branch)
            Utility.makeToast(context, strData)
            return
        }

        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                isFirstTime = false
                sCompanyIds = checkedCompanyIds
                sBranchIds = checkedBranchIds
                sVehicleIds = checkedVehicleIds
                mTempCompanyIds = checkedCompanyIds
                mTempBranchId = checkedBranchIds
                mTempVehicleId = checkedVehicleIds
                // Updated with the other committed values, so a later close keeps this duration.
                sSelected = sDuration
                filterClickIntegration.onFilterApply(
                    checkedCompanyIds,
                    checkedBranchIds,
                    checkedVehicleIds,
                    sDuration
                )
                hideKeyboard(context, binding.searchView)
                if (isShowing) {
                    dismiss()
                }
                // Here the dialog is dismissed before addData rebuilds the lists from the new
                // selection.
                addData()
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun closeClick() {
        // Unlike in the expense dialog, this call always runs. It passes true only while nothing
        // has been applied yet and the user is not a single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        // Puts the duration adapter back on the last applied value, dropping an unapplied change.
        adDuration.setSelectedPosition(sSelected)
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        addData()
        hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility =
            View.INVISIBLE
        // Only rbDuration, rbCompany and rbBranch have their own branch; rbVehicle and any other
        // id fall through to the object adapter.
        when (radioGroup.checkedRadioButtonId) {
            R.id.rbDuration -> {
                // Filtering with an empty query restores the full duration list after any earlier
                // search.
                adDuration.filter.filter("")
                binding.recyclerFilter.adapter = adDuration
            }

            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posted, so the scroll runs after the RecyclerView has handled the adapter swap;
                // it only scrolls when exactly one company is checked.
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

            else -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Routes by the checked tab, and the final branch sends rbVehicle and any unmatched id to
         * the object adapter. Returning true marks the change handled.
         */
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

                // Duration search is routed when rbDuration is the checked id.
                R.id.rbDuration -> adDuration.filter.filter(
                    newText,
                    TextChangeListener()
                )

                else -> adVehicle.filter.filter(
                    newText,
                    TextChangeListener()
                )
            }
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            hideKeyboard(mContext, binding.searchView)
            return true
        }
    }

    /**
     * Builds each tab label as name plus checked count; for example, two branches checked gives
     * the branch string followed by ( 2 ).
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text =
            context.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text =
            context.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbVehicle.text =
            context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    private inner class TextChangeListener : Filter.FilterListener {
        /**
         * A count of zero shows the no-data label; any match hides it with GONE.
         */
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility =
                if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only refreshes the object count; the object ids themselves are read from checkItems when
     * apply runs.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text =
            context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    /**
     * durationType is the adapter's getSelected value at the moment apply ran.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            durationType: String
        )
    }
}
