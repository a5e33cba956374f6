/*
 * Shows a filter dialog where the user picks alert types, companies and branches, and reports the
 * choice through FilterClickIntegration. One RecyclerView switches between the type, company and
 * branch adapters as the radio group changes. The search box filters whichever adapter is showing.
 * The alert types live in alAlertType, with a copied snapshot in alTempAlertType. Applying copies
 * the current checks into the snapshot, while closing rebuilds the list from it, so unapplied
 * checks are dropped. Company and branch ids work the same way: sCompanyIds/sBranchIds hold the
 * applied ids and mTempCompanyIds/mTempBranchId the working ids.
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
import welratec.trakzee.adapter.FilterAlertTypeAdapter
import welratec.trakzee.databinding.FilterFragmentAddAlertBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * When filterClickIntegration is null, a valid apply with network available does nothing: the
 * dialog stays open and the snapshot is not updated.
 */
class FilterDialogAddAlert(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    FilterAlertTypeAdapter.OnChildCheckTypeChange {
    private val binding = FilterFragmentAddAlertBinding.inflate(
        LayoutInflater.from(context)
    )
    private var adAlertType: FilterAlertTypeAdapter? = null
    // Snapshot of the last applied alert types, restored when the dialog is closed without applying
    private var alTempAlertType: ArrayList<AlertTypeBean>? = ArrayList()
    private var alAlertType: ArrayList<AlertTypeBean> = ArrayList()


    init {
        setContentView(binding.root)
        binding.searchView.apply {
            setSearchViewPadding(this)
        }
        binding.toolBarAlert.toolbar.title = mContext.getString(R.string.filter)
        binding.toolBarAlert.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.toolBarAlert.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menu_apply -> {
                    applyClick()
                }

                else -> {}
            }
            // Returning false reports the menu click as not consumed.
            false
        }
        binding.toolBarAlert.toolbar.setNavigationOnClickListener { closeClick() }
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        alAlertType = ArrayList()
        alTempAlertType = ArrayList()
        adAlertType = FilterAlertTypeAdapter(mContext)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.adapter = adAlertType
        // The list is still empty here; addData() and later addAlertTypes calls fill the adapters.
        adAlertType!!.addItems(alAlertType)
        adAlertType!!.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<AlertTypeBean> {
            override fun apply(item: AlertTypeBean): String {
                return item.typeName.toString()
            }
        })
        adAlertType!!.setOnChildCheckChange(this)

        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        addData()
        // Checking rbType last fires onCheckedChanged, which attaches the type adapter and reloads
        // alAlertType into it.
        binding.rbType.isChecked = true
        setSetTextRadioButtonCallBack(::setTextRadioButton)
    }

    /**
     * Counts only alert types, not companies or branches.
     */
    val itemCount: Int
        get() = alAlertType.size

    private fun applyClick() {
        val companyId: String
        val branchId: String
        // The checks run in order (type, company, branch, then network), and only the first
        // failing one shows a toast. An empty string means nothing is checked in that adapter.
        val alertType = adAlertType!!.geCheckItems()
        companyId = adCompany!!.checkItems
        branchId = adBranch!!.checkItems
        if (alertType == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_alert_type))
        } else if (companyId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
        } else if (branchId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
        } else if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                sCompanyIds = companyId
                sBranchIds = branchId
                mTempCompanyIds = companyId
                mTempBranchId = branchId
                // The branch argument is adBranch.checkAllZeroItems, while branchId itself is
                // stored only in sBranchIds and mTempBranchId.
                filterClickIntegration.onFilterApply(alertType, companyId, adBranch!!.checkAllZeroItems)
                Utility.hideKeyboard(context, binding.root)
                if (isShowing) dismiss()

                // The snapshot gets fresh AlertTypeBean copies, so later check changes on the live
                // beans cannot alter it.
                alTempAlertType!!.clear()
                for (b in alAlertType) {
                    alTempAlertType!!.add(AlertTypeBean(b.alertId, b.typeName!!, b.isCheck))
                }
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // closeClick dismisses only while the dialog is showing, so it does not dismiss a second
        // time after super.onBackPressed.
        closeClick()
    }

    /**
     * Returns the working ids to the last applied ones and rebuilds the type list from copies of
     * the snapshot. For example, checking a type and then pressing back brings it back unchecked.
     */
    private fun closeClick() {
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds

        val bean = ArrayList<AlertTypeBean>()
        for (b in alTempAlertType!!) {
            bean.add(AlertTypeBean(b.alertId, b.typeName!!, b.isCheck))
        }
        addAlertTypes(bean!!)
        Utility.hideKeyboard(context, binding.root)
        if (isShowing) dismiss()
    }

    /**
     * The passed list becomes both the live list and the new snapshot, so whatever arrives here
     * counts as the applied state.
     */
    fun addAlertTypes(alAlertType: ArrayList<AlertTypeBean>) {
        alTempAlertType!!.clear()
        adAlertType!!.removeOldSearch()
        this.alAlertType = alAlertType
        adAlertType!!.addItems(alAlertType)

        for (b in alAlertType) {
            alTempAlertType!!.add(AlertTypeBean(b.alertId, b.typeName!!, b.isCheck))
        }
        adAlertType!!.notifyDataSetChanged()
        // Refreshes the tab labels so their counts match the newly loaded list.
        setTextRadioButton()
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the query without submitting also resets the active adapter's filter through
        // onQueryTextChange.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.root)
    }

    override fun show() {
        super.show()
        binding.searchView.setQuery("", true)
        setTextRadioButton()
    }

    /**
     * Builds labels such as the type string followed by " ( 3 )" when three items are checked in
     * that adapter.
     */
    private fun setTextRadioButton() {
        binding.rbType.text = context.getString(R.string.type) + " ( " +
                adAlertType!!.getCheckedCount() + " )"
        binding.rbCompany.text = context.getString(R.string.company) + " ( " +
                adCompany!!.checkedCount + " )"
        binding.rbBranch.text = context.getString(R.string.branch) + " ( " +
                adBranch!!.checkedCount + " )"
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Each tab switch clears the query first, so search text from the previous tab does not
        // filter the new one.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.root)
        binding.noDataView.root.visibility = View.INVISIBLE
        if (radioGroup != null && radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompany!!.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // When exactly one company is checked, the list scrolls to it.
            if (adCompany!!.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany!!.singleCheckPosition)
            }
        } else if (radioGroup != null && radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch!!.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        } else {
            binding.recyclerFilter.adapter = adAlertType
            // The type tab reloads the full alAlertType into its adapter before showing it.
            adAlertType!!.addItems(alAlertType)
            adAlertType!!.notifyDataSetChanged()
        }
    }

    interface FilterClickIntegration {
        fun onFilterApply(
            typeIds: String,
            companyIds: String,
            branchIds: String
        )
    }

    /**
     * The type adapter calls this when a child check changes, and only the type label's count is
     * refreshed.
     */
    override fun onCheckTypeChild() {
        binding.rbType.text = mContext.getString(R.string.type) + " ( " +
                adAlertType!!.getCheckedCount() + " )"
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(s: String): Boolean {
            Utility.hideKeyboard(mContext, binding.root)
            return true
        }

        /**
         * Filters only the adapter matching the checked tab; the type adapter matches on typeName
         * through the filter consumer set in init.
         */
        override fun onQueryTextChange(s: String): Boolean {
            val checkId = binding.rgGrpFilter.checkedRadioButtonId
            if (checkId == R.id.rbBranch) {
                adBranch!!.filter.filter(s, TextChangeListener())
            } else if (checkId == R.id.rbCompany) {
                adCompany!!.filter.filter(s, TextChangeListener())
            } else if (checkId == R.id.rbType) {
                adAlertType!!.filter.filter(s, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A result of zero shows the no-data view, and any other count sets it to GONE.
            // onCheckedChanged hides it with INVISIBLE instead.
            binding.noDataView.root.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
