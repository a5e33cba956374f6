/*
 * Shows a full-screen dialog for picking companies, branches, objects, a vehicle status and a
 * status-since value, then passes the choice to a callback. A radio group chooses which adapter
 * the single RecyclerView shows. The search box sends its text to the same adapter, and a filter
 * listener shows the no-data label when nothing matches. Applying checks each id list, saves it in
 * both the committed and temp id fields, and notifies the callback. Closing resets the adapters to
 * the last committed values, so unapplied edits are lost.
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
import welratec.trakzee.adapter.ObjectStatusStatusAdapter
import welratec.trakzee.adapter.StatusStatusSinceAdapter
import welratec.trakzee.databinding.FilterFragmentObjectStatusBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.StatusSince
import welratec.trakzee.extra.Utility.Companion.hideKeyboard
import welratec.trakzee.extra.Utility.Companion.makeToast
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogObjectStatus(mContext: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) :
    BaseFilterDialog(mContext), RadioGroup.OnCheckedChangeListener, FilterVehicleAdapter.OnChildCheckVehicleChange {

    /**
     * Last applied vehicle status, used by closeClick and setTextRadioButton to reset adStatus;
     * the ALL default lasts only until init overwrites it.
     */
    private var sSelected = EnumVehicleStatus.ALL
    /**
     * Last applied status-since value, used to reset adStatusSince when the dialog closes.
     */
    private var selectedStatusSinceId: StatusSince = StatusSince.ALL

    private lateinit var adStatus: ObjectStatusStatusAdapter
    private lateinit var adStatusSince: StatusStatusSinceAdapter
    private val binding: welratec.trakzee.databinding.FilterFragmentObjectStatusBinding =
        FilterFragmentObjectStatusBinding.inflate(LayoutInflater.from(context))

    /**
     * Back goes through closeClick, like the toolbar navigation icon, so pending changes are
     * rolled back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * Only stores the value; adStatus shows it after the next closeClick or setTextRadioButton.
     */
    fun setSelectedStatus(status: EnumVehicleStatus) {
        this.sSelected = status
    }

    init {
        setContentView(binding.root)

        val searchView = binding.searchView
        setSearchViewPadding(searchView)

        val toolbar = binding.panelToolbar.toolbar
        toolbar.title = mContext.getString(R.string.filter)
        toolbar.inflateMenu(R.menu.menu_filter_apply)

        toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }

        toolbar.setNavigationOnClickListener {
            closeClick()
        }

        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager

        adStatus = ObjectStatusStatusAdapter(mContext)
        adStatusSince = StatusStatusSinceAdapter(mContext)
        // Starts adStatusSince at ALL, the field's initial value.
        adStatusSince.setSelectedPosition(selectedStatusSinceId)

        // Takes the adapter's own current selection, replacing the field's ALL default.
        sSelected = adStatus.getSelectedStatus()

        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Each object check change updates the object tab's count label through
        // onCheckVehicleChild.
        adVehicle.setOnChildCheckChange(this)
        addData()

        // The checked-change listener is registered above, so this call runs onCheckedChanged and
        // the dialog opens on the status list with search hidden.
        binding.rbStatus.isChecked = true

        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }
    }

    /**
     * Reads all five selections first, so the callback gets one consistent set of values.
     */
    private fun applyClick() {
        val company = adCompany.checkItems
        val vehicle = adVehicle.checkItems
        val branch = adBranch.checkItems
        val statusSinceId: StatusSince = adStatusSince.getSelectedStatus()
        val statusId = adStatus.getSelectedStatus()

        // An empty checkItems string means nothing is checked; company, branch and object are
        // checked in that order, and the first empty one shows a toast and stops.
        if (company == "") {
            val warningMsg = context.getString(R.string.please_select_company)
            makeToast(context, warningMsg)
            return
        }
        if (branch == "") {
            val warningMsg = context.getString(R.string.please_select_branch)
            makeToast(context, warningMsg)
            return
        }
        if (vehicle == "") {
            val warningMsg = context.getString(R.string.please_select_vehicle)
            makeToast(context, warningMsg)
            return
        }
        // With no network only a toast appears; nothing is saved and the dialog stays open.
        if (NetworkHelper.isNetworkAvailable(context)) {
            // With a null callback nothing is saved and the dialog stays open.
            if (filterClickIntegration != null) {
                // Committed and temp ids get the same values, so a later closeClick restores
                // exactly this selection.
                sSelected = statusId
                setSCompanyIds(company)
                setSBranchIds(branch)
                setSVehicleIds(vehicle)
                setMTempCompanyIds(company)
                setMTempBranchId(branch)
                setMTempVehicleId(vehicle)
                selectedStatusSinceId = statusSinceId
                filterClickIntegration.onFilterApply(company, branch, vehicle, adStatus.getSelectedStatus(), statusSinceId)
                hideKeyboard(context, binding.searchView)
                if (isShowing) {
                    dismiss()
                }
                addData()
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Drops uncommitted edits by copying the committed ids back into the temp ids and resetting
     * both status adapters, then reloading the lists.
     */
    private fun closeClick() {

        adStatus.setSelectedPosition(sSelected)
        adStatusSince.setSelectedPosition(selectedStatusSinceId)
        setMTempCompanyIds(getSCompanyIds())
        setMTempVehicleId(sVehicleIds)
        setMTempBranchId(getSBranchIds())
        addData()

        hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Every tab switch clears the query, hides the no-data label and shows the search box again;
     * the branches below then hide it where needed.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.searchView.visibility = View.VISIBLE
        binding.viewSearchview.visibility = View.VISIBLE
        when (radioGroup.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Deferred with post so the scroll runs after the adapter change; it happens only
                // when exactly one company is checked.
                binding.recyclerFilter.post {
                    if (adCompany.getCheckedCount() == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(
                            adCompany.getSingleCheckPosition()
                        )
                    }
                }
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            R.id.rbStatus -> {
                binding.recyclerFilter.adapter = adStatus
                // The status list hides the search box and its companion view.
                binding.searchView.visibility = View.GONE
                binding.viewSearchview.visibility = View.GONE
            }
            R.id.rbStatusSince -> {
                // The status-since tab clears the branch search and hides the search box.
                adBranch.removeOldSearch()
                binding.searchView.visibility = View.GONE
                binding.recyclerFilter.adapter = adStatusSince
            }
            else -> {
                // Any other checked id, including the object button, shows the object list.
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
            }
        }
    }

    /**
     * Clears the query and focus after dismissing, so the next opening starts unfiltered.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
    }

    /**
     * Receives the checkItems strings for companies, branches and objects plus the chosen status
     * and status-since values.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String?,
            branchIds: String?,
            vehicleIds: String?,
            vehicleStatus: EnumVehicleStatus?,
            statusSince: StatusSince?
        )
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            hideKeyboard(mContext, binding.searchView)
            return true
        }

        /**
         * Sends the query to the adapter of the checked tab, using the same fallback to the object
         * list as onCheckedChanged.
         */
        override fun onQueryTextChange(query: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                R.id.rbStatus -> adStatus.getFilter().filter(query, TextChangeListener())
                R.id.rbStatusSince -> adStatusSince.getFilter().filter(query, TextChangeListener())
                else -> adVehicle.filter.filter(query, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(i: Int) {
            // i is the number of filtered results; 0 shows the no-data label and any other count
            // hides it.
            binding.panelNoData.tvNoData.visibility = if (i == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCheckVehicleChild() {
        // For example, with 3 objects checked the label reads the object string followed by " ( 3
        // )".
        binding.rbVehicle.text = context.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
    }

    /**
     * Updates the company, branch and object counts and sets adStatus back to the committed
     * status.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = context.getString(R.string.company) + " ( " + adCompany.getCheckedCount() + " )"
        binding.rbBranch.text = context.getString(R.string.branch) + " ( " + adBranch.getCheckedCount() + " )"
        binding.rbVehicle.text = context.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
        adStatus.setSelectedPosition(sSelected)
    }
}
