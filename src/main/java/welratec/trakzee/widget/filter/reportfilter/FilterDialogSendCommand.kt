/*
 * Shows a filter dialog with company, branch, object and device type tabs that share one
 * RecyclerView. Switching the radio group swaps the list's adapter, and search text goes to
 * whichever adapter is shown. The first three adapters and the committed and temporary id fields
 * come from BaseFilterDialog, while the device type list is filled from AddObjectViewModel once
 * the device model request returns. Apply checks that every tab has a selection, commits the ids,
 * hands the object and device type ids to FilterClickIntegration and dismisses. Close instead
 * resets the temporary ids to the committed ones.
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FilterFragmentSendCommandBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter.OnChildCheckVehicleChange
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * The FilterClickIntegration is nullable: when it is null, applyClick still validates and checks
 * the network but never commits, dismisses or reports anything.
 */
class FilterDialogSendCommand(mContext: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) :
    BaseFilterDialog(mContext,false),
    RadioGroup.OnCheckedChangeListener, OnChildCheckVehicleChange{
    private val binding: FilterFragmentSendCommandBinding
    /**
     * Device type ids last committed by applyClick, kept as the checkItems string and passed to
     * onFilterApply.
     */
    private var sSelectedDeviceTypeIds: String = "-1"
    /**
     * Built with the same id that is given to the All entry, which is inserted at index 0 once
     * device models load.
     */
    private var adDeviceType: FilterVehicleAdapter = FilterVehicleAdapter(mContext,DEFAULT_ID_FOR_ALL_DEVICE_TYPE)
    private lateinit var mAddObjectViewMode : AddObjectViewModel
    init {
        binding = FilterFragmentSendCommandBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(binding.root)

        setSearchViewPadding(binding.searchView)

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { v: View? ->
            closeClick()
        }
        // Registered before rbDeviceType is checked below, so that check fires onCheckedChanged
        // and attaches adDeviceType as the first adapter shown.
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager
        sSelectedDeviceTypeIds = adDeviceType.checkItems
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Object check changes go to onCheckVehicleChild, which relabels only the object and
        // device type tabs, while device type check changes refresh all four labels.
        adVehicle.setOnChildCheckChange(this)
        adDeviceType.setOnChildCheckChange(object : OnChildCheckVehicleChange {
            override fun onCheckVehicleChild() {
                setTextRadioButton()
            }
        })
        adDeviceType.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(item: FilterItems): String {
                return item.name
            }
        })
        addData()
        binding.rbDeviceType.isChecked = true
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }

        mAddObjectViewMode = ViewModelProvider(mContext).get(AddObjectViewModel::class.java)
        mAddObjectViewMode.getGPSDeviceModelData("0","0")
        // The progress dialog is hidden on the first emission of the LiveData, whatever its
        // result.
        showProgressDialog(true)
        // Observed against the activity's lifecycle; FragmentActivity is a LifecycleOwner, so this
        // cast holds.
        mAddObjectViewMode.getMGPSDeviceModelData().observe(mContext as LifecycleOwner){
            showProgressDialog(false)
            when (it){
                is Result.Success -> {

                    // Clearing first makes a repeated emission replace the list rather than append
                    // to it. For example, three models give four checked items, with All at index
                    // 0.
                    adDeviceType.clear()

                    it.data.forEach {
                        adDeviceType.add(FilterItems(it.deviceModel, it.deviceModelId, isChecked = true))
                    }

                    adDeviceType.add(0, FilterItems(context.getString(R.string.all),
                        DEFAULT_ID_FOR_ALL_DEVICE_TYPE, isChecked = true))

                    setTextRadioButton()

                }
                is Result.Error -> {
                    makeToast(it.message)
                }
                else -> {}
            }

        }
    }
    /**
     * Runs closeClick after the base back handling, so back discards edits like the navigation
     * icon does; the isShowing check in closeClick skips a second dismiss if the dialog is already
     * closed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * An empty checkItems string counts as no selection. Checks run in the order company, branch,
     * object, device type and stop at the first empty one with its own toast.
     */
    private fun applyClick() {
        val sCompanyIds = adCompany.checkItems
        val sVehicleIds = adVehicle.checkItems
        val sBranchIds = adBranch.checkItems
        val sDeviceTypeIds = adDeviceType.checkItems

        if (sCompanyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (sBranchIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (sVehicleIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
            return
        }
        if (sDeviceTypeIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_device_type))
            return
        }

        // The network is checked only after validation, so a missing selection is reported even
        // when offline.
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                // Committed and temporary ids both take the applied values, so a later closeClick
                // restores exactly this selection.
                sSelectedDeviceTypeIds = sDeviceTypeIds
                this.sCompanyIds = sCompanyIds
                this.sBranchIds = sBranchIds
                this.sVehicleIds = sVehicleIds
                this.mTempCompanyIds = sCompanyIds
                this.mTempBranchId = sBranchIds
                this.mTempVehicleId = sVehicleIds
                filterClickIntegration.onFilterApply(
                    sVehicleIds,
                    sSelectedDeviceTypeIds
                )
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) dismiss()
                // addData runs after dismiss, with the newly committed ids already stored.
                this.addData()
            }
        } else {
            Toast.makeText(
                context, context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Discards edits by copying the committed ids back over the temporary ones before addData.
     * setReportClose gets true only when isFirstTime holds and the user is not a single-company
     * user.
     */
    private fun closeClick() {
        this.mViewModel.setReportClose(this.isFirstTime && !Utility.isSingleCompanyUser())
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        addData()
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) dismiss()
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Setting the query without submitting clears the old search. removeOldSearch in each
        // branch then drops the filter of the list about to be attached.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.searchView.visibility = View.VISIBLE
        when (group.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posted so the scroll runs after the RecyclerView has taken the new adapter; the
                // list moves only when exactly one company is checked.
                binding.recyclerFilter.post {
                    if (adCompany.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(
                        adCompany.singleCheckPosition
                    )
                }
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            // The device type list calls removeOldSearch like the other tabs do.
            R.id.rbDeviceType ->{
                adDeviceType.removeOldSearch()
                binding.recyclerFilter.adapter = adDeviceType
            }
            else -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
            }
        }
    }

    /**
     * The search view is reset after the base dismiss, so the dialog reopens with an empty query.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        /**
         * Filters only the adapter of the checked tab. Each call passes a new TextChangeListener
         * that sets the no-data text from the result count.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> {
                    adCompany.filter.filter(newText, TextChangeListener())
                }
                R.id.rbBranch -> {
                    adBranch.filter.filter(newText, TextChangeListener())
                }
                R.id.rbDeviceType ->{
                    adDeviceType.filter.filter(newText, TextChangeListener())
                }
                else -> {
                    adVehicle.filter.filter(newText, TextChangeListener())
                }
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A count of 0 shows the no-data text and any other count makes it GONE, whereas a tab
            // change sets it INVISIBLE.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Receives the committed object and device type ids as checkItems strings; company and branch
     * ids stay in the dialog.
     */
    interface FilterClickIntegration {
        fun onFilterApply( vehicleIds: String, deviceTypeIds: String)
    }

    /**
     * Called for object check changes, this updates the object and device type counts but leaves
     * the company and branch labels as they were.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text = context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbDeviceType.text = context.getString(R.string.device_type)+ " ( " + adDeviceType.checkedCount + " )"
    }

    /**
     * Each label is its string resource followed by the adapter's checkedCount, e.g. three checked
     * branches give the branch string plus " ( 3 )".
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = context.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text = context.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbVehicle.text = context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbDeviceType.text = context.getString(R.string.device_type)+ " ( " + adDeviceType.checkedCount + " )"
    }

    companion object {
        // Id of the "All" entry in the device type list
        private const val DEFAULT_ID_FOR_ALL_DEVICE_TYPE = -1
    }
}
