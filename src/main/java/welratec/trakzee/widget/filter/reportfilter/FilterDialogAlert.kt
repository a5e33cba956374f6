/*
 * A filter dialog where the user picks alert types, companies, branches and vehicles in one list
 * whose adapter is swapped by the checked radio button; the chosen ids are then passed as strings
 * to a FilterClickIntegration. The company, branch and vehicle adapters, the temp id fields and
 * the view model are inherited from BaseFilterDialog. This class adds the alert-type adapter and
 * two lists: the live alert-type selection and a copied snapshot of the last applied or restored
 * state. Apply validates and takes a new snapshot, close rolls back to the snapshot, and the
 * search box filters whichever adapter is showing.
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
import welratec.trakzee.databinding.FilterFragmentAlertBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.Utility.Companion.hideKeyboard
import welratec.trakzee.extra.Utility.Companion.makeToast
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogAlert(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener, FilterVehicleAdapter.OnChildCheckVehicleChange,
    FilterAlertTypeAlertAdapter.OnChildCheckVehicleChange {

    private val binding: FilterFragmentAlertBinding = FilterFragmentAlertBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds new AlertTypeBean copies rather than shared references, so toggling isCheck in the
     * live list leaves this snapshot as it was; closeClick rebuilds the live list from it.
     */
    private var alTempAlertType: ArrayList<AlertTypeBean> = arrayListOf()
    /**
     * The list last handed to the alert-type adapter; addAlertTypes replaces the reference.
     */
    private var alAlertType: ArrayList<AlertTypeBean> = arrayListOf()
    private lateinit var adAlertType: FilterAlertTypeAlertAdapter

    init {
        setContentView(binding.root)

        val searchView: SearchView = binding.searchView
        setSearchViewPadding(searchView)

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Returns false for every item, including after applyClick runs.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener({
            when (it.itemId) {
                R.id.menu_apply -> applyClick()
            }
            false
        })
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
            closeClick()
        }


        alAlertType = arrayListOf()
        alTempAlertType = arrayListOf()

        // Set before rbCompany is checked below, so that check fires onCheckedChanged and the
        // company list is shown first.
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        // Must be created before rbCompany is checked, because onCheckedChanged calls
        // setTextRadioButton, which reads this lateinit adapter.
        adAlertType = FilterAlertTypeAlertAdapter(mContext)
        adAlertType.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<AlertTypeBean> {
            override fun apply(item: AlertTypeBean): String {
                return "${item.typeName}"
            }
        })
        // Lets onCheckVehicleChild refresh the vehicle count label when a vehicle row is toggled.
        adVehicle.setOnChildCheckChange(this)

        adAlertType.setOnChildCheckChange(this)
        binding.rbCompany.isChecked = true
        // Stored in the inherited callback so the base dialog can refresh all four count labels.
        setTextRadioButtonCallBack = { setTextRadioButton() }
        addData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * Checks run in a fixed order: alert type, company, branch, then vehicle only while rbVehicle
     * is visible. An empty id string means nothing is checked. The first empty one shows its toast
     * and returns, leaving the dialog open with no state changed.
     */
    private fun applyClick() {
        val sCompanyIds: String = adCompany.getCheckItems()
        val sVehiclesIds: String = adVehicle.getCheckItems()
        val sBranchId: String = adBranch.getCheckItems()
        val sAlertTypeId: String = adAlertType.geCheckItems()
        if (sAlertTypeId == "") {
            makeToast(context, context.getString(R.string.please_select_alert_type))
            return
        }
        if (sCompanyIds == "") {
            makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (sBranchId == "") {
            makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (binding.rbVehicle.visibility == View.VISIBLE) {
            if (sVehiclesIds == "") {
                makeToast(context, context.getString(R.string.please_select_vehicle))
                return
            }
        }

        // Without a network connection nothing is saved or dismissed; only the no-internet toast
        // is shown.
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                // After the first successful apply, closeClick passes false to setReportClose.
                isFirstTime = false
                this.sCompanyIds = sCompanyIds
                sBranchIds = sBranchId
                sVehicleIds = sVehiclesIds
                // The temp ids now match the applied ids, so a later closeClick restores these
                // values.
                mTempCompanyIds = sCompanyIds
                mTempBranchId = sBranchId
                mTempVehicleId = sVehiclesIds
                filterClickIntegration.onFilterApply(
                    sCompanyIds,
                    sBranchId,
                    sVehiclesIds,
                    sAlertTypeId
                )
            }
            hideKeyboard(context, binding.searchView)
            if (isShowing()) {
                dismiss()
            }
            addData()
            // Re-snapshots the applied alert-type checks as fresh copies; a null typeName throws
            // here.
            alTempAlertType.clear()
            for (bean in alAlertType) {
                alTempAlertType.add(
                    AlertTypeBean(
                        bean.alertId,
                        bean.typeName!!,
                        bean.isCheck
                    )
                )
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Rolls back any edits made since the last apply. The temp ids are reset to the applied ids,
     * and the alert types are rebuilt from copies of the snapshot, so the live list never shares
     * objects with it.
     */
    private fun closeClick() {
        // Passes true only while no filter has been applied yet and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        this.addData()
        val list: ArrayList<AlertTypeBean> = arrayListOf()
        for (bean in alTempAlertType) {
            list.add(
                AlertTypeBean(
                    bean.alertId,
                    bean.typeName!!,
                    bean.isCheck
                )
            )
        }
        addAlertTypes(list)
        hideKeyboard(context, binding.searchView)
        if (isShowing()) {
            dismiss()
        }
    }

    /**
     * Public entry that loads a new alert-type list. It resets the adapter search, fills the
     * adapter, and snapshots copies so a later close rolls back to this state.
     */
    fun addAlertTypes(alAlertType: ArrayList<AlertTypeBean>) {
        this.alAlertType = alAlertType
        alTempAlertType.clear()
        adAlertType.removeOldSearch()
        adAlertType.addItems(alAlertType)
        for (bean in alAlertType) {
            alTempAlertType.add(
                AlertTypeBean(
                    bean.alertId,
                    bean.typeName!!, bean.isCheck
                )
            )
        }
        // Switches the list to alert types; RadioGroup fires onCheckedChanged only if rbType was
        // not already checked.
        binding.rbType.isChecked = true
    }

    /**
     * Each tab switch clears the query and the no-data label, so the newly shown adapter starts
     * unfiltered.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {

        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // Posted so the scroll runs after the adapter swap is laid out; it only scrolls when
            // exactly one item is checked, e.g. a count of 1 scrolls to that item's position.
            binding.recyclerFilter.post {
                if (adCompany.checkedCount == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                }
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbType) {
            adAlertType.removeOldSearch()
            binding.recyclerFilter.adapter = adAlertType
            binding.recyclerFilter.post({
                if (adAlertType.getCheckedCount() == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(
                        adAlertType.getSingleCheckAlertPosition()
                    )
                }
            })
        } else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        } else {
            // Vehicle is the fallback for any other checked id. Its scroll is not posted, and
            // branch does no scrolling at all.
            adVehicle.removeOldSearch()
            binding.recyclerFilter.adapter = adVehicle
            if (adVehicle.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adVehicle.singleCheckVehiclePosition)
            }
        }
        setTextRadioButton()
    }

    /**
     * Clears the search on every dismissal, including apply and close, so the next opening starts
     * unfiltered.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
    }

    /**
     * Labels read like "Type ( 3 )" with the current checked count of each adapter.
     */
    private fun setTextRadioButton() {
        binding.rbType.text =
            context.getString(R.string.type) + " ( " + adAlertType.getCheckedCount() + " )"
        binding.rbCompany.text =
            context.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text =
            context.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbVehicle.text =
            context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    override fun onCheckTypeChild() {
        binding.rbType.text =
            context.getString(R.string.type) + " ( " + adAlertType.getCheckedCount() + " )"
    }

    override fun onCheckVehicleChild() {
        binding.rbVehicle.text =
            context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    /**
     * Shows the no-data label when the filter yields 0 items and hides it otherwise.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(i: Int) {
            if (i == 0) {
                binding.panelNoData.tvNoData.visibility = View.VISIBLE
            } else {
                binding.panelNoData.tvNoData.visibility = View.GONE
            }
        }
    }

    /**
     * Receives comma-free id strings exactly as the adapters' getCheckItems and geCheckItems
     * return them, only after every required group is non-empty.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            sCompanyIds: String,
            sBranchId: String,
            sVehicleIds: String,
            sAlertTypeId: String
        )
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(s: String): Boolean {
            hideKeyboard(mContext, binding.searchView)
            return true
        }

        /**
         * Sends the query to the adapter of the checked tab; any id other than branch, company or
         * type filters vehicles.
         */
        override fun onQueryTextChange(s: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbBranch -> adBranch.getFilter().filter(s, TextChangeListener())
                R.id.rbCompany -> adCompany.getFilter().filter(s, TextChangeListener())
                R.id.rbType -> adAlertType.getFilter().filter(s, TextChangeListener())
                else -> adVehicle.getFilter().filter(s, TextChangeListener())
            }
            return true
        }
    }

}
