/*
 * A filter dialog where the user picks companies, branches, vehicles, a maintenance type and a
 * reminder status, then passes the chosen ids to a FilterClickIntegration callback. A radio group
 * chooses which adapter the single recycler shows. The search view filters whichever adapter is
 * active and shows the no-data panel when nothing matches. The company, branch and vehicle
 * adapters and the committed and temporary id fields are not declared here and are used as
 * inherited state. The last applied maintenance and status choices are remembered, so closing
 * without applying puts them back.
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterMaintenanceAdapter
import welratec.trakzee.adapter.FilterReminderStatusAdapter
import welratec.trakzee.databinding.FilterFragmentReminderStatusBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.ReminderStatusItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * The adapters report check changes through the four implemented interfaces. When
 * filterClickIntegration is null, pressing apply with a network connection passes validation but
 * then neither calls back nor dismisses.
 */
class FilterDialogReminderStatus(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?) : BaseFilterDialog(context),
    RadioGroup.OnCheckedChangeListener,
    FilterVehicleAdapter.OnChildCheckVehicleChange,
    FilterReminderStatusAdapter.OnChildCheckReminderStatusChange,
    FilterMaintenanceAdapter.OnChildCheckMaintenanceChange {

    private lateinit var binding: FilterFragmentReminderStatusBinding
    private lateinit var adStatus: FilterReminderStatusAdapter
    private lateinit var adMaintenance: FilterMaintenanceAdapter
    private var alStatus: ArrayList<ReminderStatusItem> = ArrayList()
    private var alMaintenance: ArrayList<SpinnerItem> = ArrayList()
    /**
     * The status selection from the last apply, or from init; closeClick restores it.
     */
    private lateinit var selectedStatusId: String
    private lateinit var selectedMaintenanceId: String
    /**
     * A snapshot of the maintenance items, held as separate objects; closeClick rebuilds the
     * maintenance list from it.
     */
    private var alMaintenanceTemp: ArrayList<SpinnerItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, which sets binding.root as the content view and
        // wires every view through it.
        binding = FilterFragmentReminderStatusBinding.inflate(LayoutInflater.from(context))
        init()
    }

    private fun init() {
        setContentView(binding.root)

        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        setSearchViewPadding(binding.searchView)

        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        adStatus = FilterReminderStatusAdapter()
        adMaintenance = FilterMaintenanceAdapter(mContext)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Only vehicle, status and maintenance check changes are hooked here, so only those radio
        // labels update as the user checks items.
        adVehicle.setOnChildCheckChange(this)
        adStatus.setOnChildCheckChange(this)
        adMaintenance.setOnChildCheckChange(this)

        // Toolbar control
        with(binding.panelToolbar) {
            toolbar.setTitle(mContext.getString(R.string.filter))
            toolbar.inflateMenu(R.menu.menu_filter_apply)

            toolbar.setOnMenuItemClickListener { item: MenuItem ->
                when(item.itemId) {
                    R.id.menu_apply -> applyClick()
                }
                // Returning false reports the menu click as not consumed, even after apply has
                // run.
                return@setOnMenuItemClickListener false
            }
            toolbar.setNavigationOnClickListener { closeClick() }
        }

        adMaintenance.setFilterConsumer(object :
            BaseRecyclerAdapter.FilterConsumer<SpinnerItem> {
            override fun apply(item: SpinnerItem): String {
                return item.spinnerText
            }
        })
        adStatus.setFilterConsumer(object :
            BaseRecyclerAdapter.FilterConsumer<ReminderStatusItem> {
            override fun apply(item: ReminderStatusItem): String {
                return item.statusTitle
            }
        })

        // Maintenance items come from the application-wide list, and the status items are built
        // fresh with every entry checked.
        addData()
        addMaintenanceData(VTSApplication.instance.alMaintenanceData)
        adStatus.addData(addStatusFilterData())
        // The ids are captured after both lists are loaded, so a close before any apply restores
        // this initial selection.
        selectedStatusId = adStatus.selected
        selectedMaintenanceId = adMaintenance.selected

        // Makes status the tab shown first; the group's listener attaches adStatus to the recycler
        // and sets the labels.
        binding.rbStatus.isChecked = true

        // Set callBack setTextRadioButton()
        setTextRadioButtonCallBack = { setTextRadioButton() }
    }

    /**
     * Back behaves like the close button and discards choices that were not applied.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * Validates in a fixed order (company, branch, vehicle, maintenance type, status). An empty id
     * string means nothing is selected in that list; the first empty one shows its toast and
     * stops. Only with a network connection are the choices committed, sent to the callback, and
     * the dialog dismissed.
     */
    private fun applyClick() {
        val companyId = adCompany.getCheckItems()
        val branchId = adBranch.getCheckItems()
        val vehicleId = adVehicle.getCheckItems()
        val maintenanceId = adMaintenance.selected
        val maintenanceStatusId = adStatus.selected

        if (companyId == "") {
            val text = context!!.getString(R.string.please_select_company)
            Utility.makeToast(context, text)
            return
        }
        if (branchId == "") {
            val text = context!!.getString(R.string.please_select_branch)
            Utility.makeToast(context, text)
            return
        }
        if (vehicleId == "") {
            val text = context!!.getString(R.string.please_select_vehicle)
            Utility.makeToast(context, text)
            return
        }
        if (maintenanceId == "") {
            val text = context!!.getString(R.string.please_select_maintenance_type)
            Utility.makeToast(context, text)
            return
        }
        if (maintenanceStatusId == "") {
            val text = context!!.getString(R.string.please_select_status)
            Utility.makeToast(context, text)
            return
        }

        if (NetworkHelper.isNetworkAvailable(this.context)) {
            if (filterClickIntegration != null) {
                // After this, closeClick passes false to setReportClose, whatever the user type.
                isFirstTime = false

                // The committed ids and the temporary ids are made equal, so a later close resets
                // the temporary ids to exactly this applied state.
                sCompanyIds = companyId
                sBranchIds = branchId
                sVehicleIds = vehicleId

                mTempCompanyIds = companyId
                mTempBranchId = branchId
                mTempVehicleId = vehicleId
                selectedMaintenanceId = adMaintenance.selected
                selectedStatusId = adStatus.selected

                filterClickIntegration.onReminderStatusFilterApply(
                    companyId,
                    branchId,
                    vehicleId,
                    maintenanceId,
                    maintenanceStatusId
                )
                Utility.hideKeyboard(context, binding.searchView)

                if (isShowing()) {
                    dismiss()
                }

                // Copies each item into a new object with the same text, id and checked flag, so
                // the snapshot taken by addMaintenanceData records the checks as they were
                // applied.
                val tempArrayList = ArrayList<SpinnerItem>()
                for (item in alMaintenance) {
                    val spinnerItem = SpinnerItem()
                    spinnerItem.spinnerText = item.spinnerText
                    spinnerItem.spinnerId = item.spinnerId
                    spinnerItem.isChecked = item.isChecked
                    tempArrayList.add(spinnerItem)
                }
                addData()
                addMaintenanceData(tempArrayList)
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces the adapter contents, then takes alMaintenanceTemp as a copy made of new objects.
     * Later changes to the isChecked flag of the items given to the adapter do not reach the
     * snapshot.
     */
    private fun addMaintenanceData(alMaintenanceData: ArrayList<SpinnerItem>) {
        adMaintenance.clear()
        alMaintenance = alMaintenanceData
        adMaintenance.addData(alMaintenance)

        alMaintenanceTemp = ArrayList()
        for (item in alMaintenance) {
            val spinnerItem = SpinnerItem()
            spinnerItem.spinnerText = item.spinnerText
            spinnerItem.spinnerId = item.spinnerId
            spinnerItem.isChecked = item.isChecked
            alMaintenanceTemp.add(spinnerItem)
        }
        adMaintenance.notifyDataSetChanged()
    }

    /**
     * Undoes edits that were not applied: restores the remembered status and maintenance ids,
     * resets the temporary ids to the committed ones, and rebuilds the lists from the snapshot.
     */
    private fun closeClick() {
        // This is true only while no apply has happened in this dialog and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        adStatus.setSelectedPosition(selectedStatusId)

        adMaintenance.setSelectedPosition(selectedMaintenanceId)

        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds

        // Copies the snapshot rather than passing it directly, because addMaintenanceData replaces
        // alMaintenanceTemp with a copy of whatever list it receives.
        val tempArrayList = ArrayList<SpinnerItem>()
        for (item in alMaintenanceTemp) {
            val spinnerItem = SpinnerItem()
            spinnerItem.spinnerText = item.spinnerText
            spinnerItem.spinnerId = item.spinnerId
            spinnerItem.isChecked = item.isChecked
            tempArrayList.add(spinnerItem)
        }
        addData()
        addMaintenanceData(tempArrayList)
        // The status list is rebuilt with every entry checked again.
        adStatus.addData(addStatusFilterData())

        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing()) {
            dismiss()
        }
    }

    /**
     * Appends a checked count to the company, branch and vehicle labels; with 3 vehicles checked,
     * the vehicle label ends in " ( 3 )". The status and maintenance labels are reset to plain
     * text until their adapters report a change.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany.getCheckedCount() + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch.getCheckedCount() + " )"
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
        binding.rbStatus.text = mContext.getString(R.string.status)
        binding.rbMaintenance.text = mContext.getString(R.string.maintanance_type)
    }

    /**
     * Pairs the title and value string arrays by index, so the value array needs at least as many
     * entries as the title array. alStatus is cleared first so repeated calls do not pile up
     * entries, and that same list object is returned.
     */
    private fun addStatusFilterData(): ArrayList<ReminderStatusItem> {
        alStatus.clear()
        adStatus.removeOldSearch()

        val reminderStatusTitle: Array<String> = context.resources.getStringArray(R.array.reminder_status_title)
        val reminderStatusTitleValue: Array<String> = context.resources.getStringArray(R.array.reminder_status_value)

        for (position in reminderStatusTitle.indices) {
            val filterReminderStatusItem = ReminderStatusItem()
            filterReminderStatusItem.statusTitle = reminderStatusTitle[position]
            filterReminderStatusItem.statusValue = reminderStatusTitleValue[position]
            // Every status starts checked.
            filterReminderStatusItem.isCheck = true
            alStatus.add(filterReminderStatusItem)
        }
        return alStatus
    }

    /**
     * Clears the query before switching tabs so the previous tab's search text does not filter the
     * new adapter. A null group falls through to the status tab.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()

        Utility.hideKeyboard(context, binding.searchView)
        when (radioGroup?.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // The scroll is posted so it runs after the adapter swap. It runs only when
                // exactly one item is checked, and scrolls to that item.
                binding.recyclerFilter.post {
                    if (adCompany.getCheckedCount() == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adCompany.getSingleCheckPosition())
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
                binding.recyclerFilter.post {
                    if (adVehicle.getCheckedCount() == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adVehicle.getSingleCheckVehiclePosition())
                    }
                }
            }
            R.id.rbMaintenance -> {
                adMaintenance.removeOldSearch()
                binding.recyclerFilter.adapter = adMaintenance
            }
            else -> {
                adStatus.removeOldSearch()
                binding.recyclerFilter.adapter = adStatus
            }
        }
        setTextRadioButton()
    }

    /**
     * Called by the status adapter after a check change, so the label shows the live count.
     */
    override fun onCheckReminderStatusChild() {
        binding.rbStatus.text = mContext.getString(R.string.status) + " ( " + adStatus.getCheckedCount() + " )"
    }
    override fun onCheckMaintenanceChild() {
        binding.rbMaintenance.text = mContext.getString(R.string.maintanance_type) + " ( " + adMaintenance.getCheckedCount() + " )"
    }

    override fun onCheckVehicleChild() {
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
    }

    /**
     * Receives comma-free raw id strings exactly as the adapters returned them; each has already
     * been checked to be non-empty.
     */
    interface FilterClickIntegration {
        fun onReminderStatusFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            maintenanceIds: String,
            statusIds: String
        )
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Submitting only hides the keyboard, because filtering already happens as the text
         * changes.
         */
        override fun onQueryTextSubmit(s: String) : Boolean  {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        /**
         * Sends the query to the adapter of the checked tab. Any tab id not listed, including no
         * selection, goes to the status adapter.
         */
        override fun onQueryTextChange(s: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(s, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(s, TextChangeListener())
                R.id.rbVehicle -> adVehicle.filter.filter(s, TextChangeListener())
                R.id.rbMaintenance -> adMaintenance.filter.filter(s, TextChangeListener())
                else -> adStatus.filter.filter(s, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A count of 0 shows the no-data panel; any match hides it.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
