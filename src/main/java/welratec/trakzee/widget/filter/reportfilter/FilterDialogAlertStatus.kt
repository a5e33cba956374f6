/*
 * Shows a three-tab filter dialog for reports, where company, branch and alert type each have
 * their own adapter. One RecyclerView is swapped between the adapters when the radio group
 * changes, and the search box filters whichever adapter is showing. Apply checks that every tab
 * has a selection and that the network is up. It then saves the ids to the inherited fields, calls
 * the listener and takes a snapshot of the alert types. Close puts back the saved ids and the last
 * snapshot, so changes that were never applied are dropped. Each radio label shows how many items
 * are checked in its tab.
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
import welratec.trakzee.adapter.FilterAlertTypeAlertAdapter
import welratec.trakzee.databinding.FilterFragmentAlertStatusBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogAlertStatus(context: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener, FilterAlertTypeAlertAdapter.OnChildCheckVehicleChange {
    /**
     * Inflated once at construction, and every view reference goes through it.
     */
    private val binding: FilterFragmentAlertStatusBinding =
        FilterFragmentAlertStatusBinding.inflate(LayoutInflater.from(context))
    // Copy of the last applied alert type selection, restored when the dialog is closed without applying
    private var alTempAlertType: ArrayList<AlertTypeBean> = ArrayList()
    /**
     * The list last passed to addAlertTypes, and the source that applyClick copies its snapshot
     * from.
     */
    private var alAlertType: ArrayList<AlertTypeBean> = ArrayList()
    /**
     * Assigned in init before rbCompany is checked, because that check is the first thing that
     * fires onCheckedChanged and setTextRadioButton, which both read this adapter.
     */
    private lateinit var adAlertType: FilterAlertTypeAlertAdapter
    interface FilterClickIntegration {
        /**
         * applyClick rejects any empty string, so each id string passed here has at least one
         * character.
         */
        fun onFilterApply(companyIds: String, branchIds: String, typeIds: String)
    }

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)

        binding.panelToolbar.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menu_apply) {
                applyClick()
            }
            // Returning false reports the menu click as not handled, even after applyClick has
            // run.
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        alAlertType = ArrayList()
        alTempAlertType = ArrayList()
        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager

        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        adAlertType = FilterAlertTypeAlertAdapter(mContext)
        adAlertType.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<AlertTypeBean> {
            // Search matches on typeName, and a null typeName is matched as the text "null".
            override fun apply(`object`: AlertTypeBean): String {
                return `object`.typeName.toString()
            }
        })
        adAlertType.setOnChildCheckChange(this)

        // Checking this fires onCheckedChanged, so the company list is shown first and all three
        // labels get their counts.
        binding.rbCompany.isChecked = true
        setSetTextRadioButtonCallBack { this.setTextRadioButton() }

        addData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun applyClick() {
        val companyIds = adCompany.checkItems
        val branchIds = adBranch.checkItems
        val typeIds = adAlertType.geCheckItems()
        // Checked in the order type, company, branch, so only the first empty selection gets a
        // toast.
        if(typeIds==""){
            Utility.makeToast(context, context.getString(R.string.please_select_alert_type))
            return
        }
        if(companyIds==""){
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if(branchIds==""){
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        // When offline nothing is stored or sent, and the dialog stays open with its current
        // checks.
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                // The ids are stored both as saved (s*) and working (mTemp*), so a later close
                // restores to exactly this selection.
                isFirstTime = false
                sCompanyIds = companyIds
                sBranchIds = branchIds
                mTempCompanyIds = companyIds
                mTempBranchId = branchIds
                filterClickIntegration.onFilterApply(companyIds, branchIds, typeIds)
            }
            Utility.hideKeyboard(context,binding.searchView)
            if (isShowing) dismiss()

            addData()

            // Each bean is copied into a new object, so later check toggles on the live list leave
            // the snapshot unchanged.
            alTempAlertType.clear()
            for (alertTypeBean in alAlertType) {
                alTempAlertType.add(
                    AlertTypeBean(
                        alertTypeBean.alertId,
                        alertTypeBean.typeName!!, alertTypeBean.isCheck
                    )
                )
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun closeClick() {
        // The close flag is true only if the dialog has never been applied and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        addData()
        // Fresh copies are needed because addAlertTypes clears the field snapshot. Passing the
        // field itself would leave the list empty before it is read.
        val alTempAlertType = ArrayList<AlertTypeBean>()
        for (alertTypeBean in this.alTempAlertType) {
            alTempAlertType.add(
                AlertTypeBean(
                    alertTypeBean.alertId,
                    alertTypeBean.typeName!!, alertTypeBean.isCheck
                )
            )
        }
        addAlertTypes(alTempAlertType)
        Utility.hideKeyboard(context,binding.searchView)
        if (isShowing) dismiss()
    }

    /**
     * Replaces the live list, clears any old search on the adapter, loads the items and takes a
     * new snapshot. For example, 3 beans with 1 checked give 3 copies with the same check. Setting
     * rbType only fires onCheckedChanged if the type tab was not already checked.
     */
    fun addAlertTypes(
        alAlertType: ArrayList<AlertTypeBean>
    ) {
        this.alAlertType = alAlertType
        alTempAlertType.clear()
        adAlertType.removeOldSearch()
        adAlertType.addItems(alAlertType)
        for (alertTypeBean in this.alAlertType) {
            alTempAlertType.add(
                AlertTypeBean(
                    alertTypeBean.alertId,
                    alertTypeBean.typeName!!, alertTypeBean.isCheck
                )
            )
        }
        binding.rbType.isChecked = true
    }

    override fun onCheckedChanged(group: RadioGroup, id: Int) {
        // The query is cleared before the adapter is swapped, so the new tab does not open
        // filtered by the old tab's text.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context,binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (group.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // Posted so the scroll runs after the new adapter is attached. It scrolls only when
            // exactly one item is checked.
            binding.recyclerFilter.post {
                if (adCompany.checkedCount == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                }
            }
        } else if (group.checkedRadioButtonId == R.id.rbType) {
            adAlertType.removeOldSearch()
            binding.recyclerFilter.adapter = adAlertType
            binding.recyclerFilter.post {
                if (adAlertType.getCheckedCount() == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(adAlertType.getSingleCheckAlertPosition())
                }
            }
        } else if (group.checkedRadioButtonId == R.id.rbBranch) {
            // Unlike the other two tabs, branch has no scroll to the checked item.
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        }
        this.setTextRadioButton()
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the query fires onQueryTextChange with an empty string, which resets the filter
        // on the visible adapter for the next time the dialog opens.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context,binding.searchView)

    }

    private fun setTextRadioButton() {
        // Gives labels such as "Type ( 2 )" from each adapter's checked count.
        binding.rbType.text =
            context.getString(R.string.type) + " ( " + adAlertType.getCheckedCount() + " )"
        binding.rbCompany.text =
            context.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text =
            context.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
    }

    /**
     * Called by the alert type adapter when a child check changes, so only the type label is
     * refreshed.
     */
    override fun onCheckTypeChild() {
        binding.rbType.text =
            context.getString(R.string.type) + " ( " + adAlertType.getCheckedCount() + " )"
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext,binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // Filters only the adapter of the checked tab, and with no tab checked the query is
            // ignored.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> {
                    adCompany.filter.filter(query, TextChangeListener())
                }
                R.id.rbBranch -> {
                    adBranch.filter.filter(query, TextChangeListener())
                }
                R.id.rbType -> {
                    adAlertType.filter.filter(query, TextChangeListener())
                }
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // Shows the no-data label when no item matches and hides it otherwise.
            // onCheckedChanged sets it to INVISIBLE instead, which keeps its layout space.
            if (count == 0) binding.panelNoData.tvNoData.visibility = View.VISIBLE else binding.panelNoData.tvNoData.visibility =
                View.GONE
        }
    }
}
