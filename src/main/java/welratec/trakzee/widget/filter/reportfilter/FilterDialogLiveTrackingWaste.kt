/*
 * Shows a filter dialog with company, branch and vehicle tabs that share one RecyclerView. The
 * checked radio button decides which adapter that view shows and which adapter the search box
 * filters. The selections live in adapters held by BaseFilterDialog. applyClick(true) validates
 * them, copies them into the committed ids and temporary selections, marks each entry of
 * htSaveData checked or not, and hands the table to FilterClickIntegration before dismissing.
 * setFilterByVehicleStatus instead runs applyClick(false), a non-user path that recomputes only
 * the vehicle ids, while closeClick restores the temporary selections from the committed ids and
 * updateStatus pushes the table, search text and status into the vehicle adapter.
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

import com.welratec.report.utils.RenameLabelUtility

import java.util.Hashtable

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterTrackingVehicleAdapter
import welratec.trakzee.databinding.FilterFragmentSystemLogBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FilterLiveTrackingCheck
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogLiveTrackingWaste(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context, false),
    RadioGroup.OnCheckedChangeListener,
    FilterTrackingVehicleAdapter.OnChildCheckVehicleChange {

    private val binding =
        FilterFragmentSystemLogBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds the "no vehicle found" toast; applyClick(false) creates and shows one only while this
     * is null, and setFilterByVehicleStatus clears it before each run.
     */
    private var toast: Toast? = null
    /**
     * Last text typed into the search box; updateStatus passes it to the vehicle adapter together
     * with mStatus.
     */
    private var searchString: String = ""
    /**
     * Status filter handed to the vehicle adapter; it starts as "all" and only
     * setFilterByVehicleStatus replaces it.
     */
    private var mStatus: String = "all"

    /**
     * Vehicles keyed by id. applyClick rewrites each entry's isChecked from the checked id list
     * and passes the whole table to the listener, and updateStatus swaps in a new table.
     */
    private var htSaveData = Hashtable<Int, FilterLiveTrackingCheck>()
    private var trackingItem: LiveTrackingItems? = null

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = layoutManager

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Returning false leaves the menu click unconsumed; the apply item runs the validated user
        // path, applyClick(true).
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) {
                applyClick(true)
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }

        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicleLiveTracking.setOnChildCheckChange(this)

        addData()

        // Base-class hook: refreshes the vehicle adapter with the current table and status, then
        // labels the vehicle tab with the checked count, for example "<object label> ( 3 )".
        onVehicleFilterCallBack = {
            updateStatus(htSaveData, trackingItem)
            binding.rbVehicle.text =
                mContext.getString(R.string.`object`) + " ( " + (adVehicleLiveTracking.checkedCount) + " )"
        }

        setSetTextRadioButtonCallBack {
            setTextRadioButton()
            updateStatus(htSaveData, trackingItem)
        }

        // The status tab is hidden. Checking rbCompany after the group listener was attached above
        // makes onCheckedChanged install the company list first.
        binding.rbStatus.visibility = View.GONE
        binding.rbCompany.setBackgroundResource(R.drawable.bg_filter_first_radio)
        binding.rbCompany.isChecked = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            searchString = query
            // The query goes to the adapter of the checked tab; any tab other than company or
            // branch filters the vehicle adapter.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                else -> adVehicleLiveTracking.filter.filter(query, TextChangeListener())
            }
            return true
        }

    }

    /**
     * Applies a status chosen outside the dialog: it clears toast so the empty-result message can
     * show again, reloads branch and vehicle data, then takes the non-user apply path, which skips
     * the company, branch and vehicle checks.
     */
    fun setFilterByVehicleStatus(status: String) {
        toast = null
        mStatus = status
        setBranchVehicleData()
        applyClick(false)
    }

    fun applyClick(isApply: Boolean) {
        val sCompany = adCompany.getCheckItems()
        val sVehicle = adVehicleLiveTracking.geCheckItems()
        val sBranch = adBranch.getCheckItems()
        // Non-user path: the vehicles still checked after resetTempArrayList become the committed
        // vehicle ids, and the listener gets isUserApply false. No network check runs on this
        // path.
        if (!isApply) {
            adVehicleLiveTracking.resetTempArrayList()
            val sTempCompanyId = adVehicleLiveTracking.geCheckItems()
            sVehicleIds = sTempCompanyId
            setMTempVehicleId(sTempCompanyId = sTempCompanyId)
            for (key in htSaveData.keys) {
                val objTripObject = htSaveData[key]
                // Example: the ids "12,15" split to ["12","15"], so key 15 is checked and key 7 is
                // not. An empty id string splits to [""], which matches no key, so every entry
                // ends unchecked.
                objTripObject!!.isChecked = sTempCompanyId.split(",").contains(key.toString() + "")
            }
            filterClickIntegration?.onFilterApply(htSaveData, false)
            addData()
            // Shown only when no vehicle is left checked and no toast has been made since the last
            // reset.
            if (sTempCompanyId == "" && toast == null) {
                toast = Toast.makeText(
                    mContext,
                    RenameLabelUtility.setLabel(getContext().getString(R.string.no_vehicle_found)),
                    Toast.LENGTH_LONG
                )
                toast?.show()
            }
            return
        }

        // The user path checks company, then branch, then vehicle, and stops at the first empty
        // selection with that field's own message.
        if (sCompany == "") {
            Utility.makeToast(getContext(), getContext().getString(R.string.please_select_company))
            return
        }

        if (sBranch == "") {
            Utility.makeToast(getContext(), getContext().getString(R.string.please_select_branch))
            return
        }

        if (sVehicle == "") {
            Utility.makeToast(getContext(), getContext().getString(R.string.please_select_vehicle))
            return
        }
        // Committed ids and temporary selections change only when the network is available and a
        // listener exists. Without a listener nothing happens and the dialog stays open.
        if (NetworkHelper.isNetworkAvailable(getContext())) {
            filterClickIntegration?.let {
                adVehicleLiveTracking.resetOriginalDataList()

                sCompanyIds = sCompany
                sBranchIds = sBranch
                sVehicleIds = sVehicle

                setMTempCompanyIds(sTempCompanyId = sCompany)
                setMTempBranchId(sTempCompanyId = sBranch)
                setMTempVehicleId(sTempCompanyId = sVehicle)

                for (key in htSaveData.keys) {
                    val objTripObject = htSaveData?.get(key)
                    objTripObject!!.isChecked = sVehicle.split(",").contains(key.toString() + "")
                }
                it.onFilterApply(htSaveData, true)
                Utility.hideKeyboard(getContext(), binding.searchView)
                if (isShowing) {
                    dismiss()
                }
                addData()
                updateStatus(htSaveData, trackingItem)
            }
        } else {
            Toast.makeText(
                getContext(),
                getContext().getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Cancel: copies the committed ids back into the temporary selections so unapplied checks are
     * dropped, then reloads the lists and refreshes the vehicle adapter.
     */
    private fun closeClick() {
        setMTempCompanyIds(sTempCompanyId = sCompanyIds)
        setMTempVehicleId(sTempCompanyId = sVehicleIds)
        setMTempBranchId(sTempCompanyId = sBranchIds)
        addData()
        Utility.hideKeyboard(getContext(), binding.searchView)
        if (isShowing) {
            dismiss()
        }
        updateStatus(htSaveData, trackingItem)
    }

    /**
     * Switching tabs clears the search and the no-data label, then installs that tab's adapter
     * after dropping its old search.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(getContext(), binding.searchView)

        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.searchView.visibility = View.VISIBLE
        binding.viewSearchview.visibility = View.VISIBLE
        when (group.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posted so the scroll runs after the new adapter is attached; it scrolls only
                // when exactly one company is checked.
                binding.recyclerFilter.post {
                    if (adCompany.getCheckedCount() == 1) {
                        val checkPosition = adCompany.getSingleCheckPosition()
                        binding.recyclerFilter.smoothScrollToPosition(checkPosition)
                    }
                }
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            else -> {
                adVehicleLiveTracking.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicleLiveTracking
                updateStatus(htSaveData, trackingItem)
            }
        }
        setTextRadioButton()
    }

    interface FilterClickIntegration {
        fun onFilterApply(
            hashtable: Hashtable<Int, FilterLiveTrackingCheck>,
            isUserApply: Boolean
        )
    }

    /**
     * The search is cleared after dismissal so the dialog reopens with an empty query.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(getContext(), binding.searchView)
    }

    override fun show() {
        super.show()
        setTextRadioButton()
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCheckVehicleChild() {
        binding.rbVehicle.text =
            getContext().getString(R.string.`object`) + " ( " + (adVehicleLiveTracking.checkedCount) + " )"
    }

    private fun setTextRadioButton() {
        binding.rbCompany.text =
            getContext().getString(R.string.company) + " ( " + (adCompany.getCheckedCount()) + " )"
        binding.rbVehicle.text =
            getContext().getString(R.string.`object`) + " ( " + (adVehicleLiveTracking.checkedCount) + " )"
        binding.rbBranch.text =
            getContext().getString(R.string.branch) + " ( " + (adBranch.getCheckedCount()) + " )"
    }

    /**
     * The !! throws if the table is null. The table passed in becomes the dialog's own, so later
     * applies mark their checks on it.
     */
    fun updateStatus(
        htSaveDataTracking: Hashtable<Int, FilterLiveTrackingCheck>?,
        items: LiveTrackingItems?
    ) {
        htSaveData = htSaveDataTracking!!
        trackingItem = items
        adVehicleLiveTracking.updateStatus(
            htSaveData, searchString,
            mStatus
        )
    }
}
