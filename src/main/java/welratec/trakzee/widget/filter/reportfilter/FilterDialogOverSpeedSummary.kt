/*
 * Builds a filter dialog for an overspeed summary report. The user picks companies, branches,
 * vehicles, a speed-limit mode and value, and an optional distance comparison and value, and
 * applying checks these and passes them to a FilterClickIntegration callback. A radio group
 * switches one RecyclerView between adapters, or swaps it for a text field where a value must be
 * typed. Company, branch and vehicle choices live in BaseFilterDialog as applied (s*) and
 * temporary (mTemp*) ids. Applying copies the current picks into both, while closing copies
 * applied into temporary before addData, so unapplied changes are dropped.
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
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.FilterDistanceAdapter
import welratec.trakzee.adapter.FilterOverSpeedLimitValueAdapter
import welratec.trakzee.adapter.FilterOverspeedSummaryAdapter
import welratec.trakzee.databinding.FilterFragmentOverspeedSummaryBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * screenId defaults to 0 and goes straight to BaseFilterDialog. filterClickIntegration may be
 * null; applying then still checks input, dismisses and calls addData, but sends nothing and
 * leaves the applied ids as they were.
 */
class FilterDialogOverSpeedSummary(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?, private val screenId: Int = 0,
) : BaseFilterDialog(context, screenId = screenId),
    RadioGroup.OnCheckedChangeListener, TextWatcher, FilterVehicleAdapter.OnChildCheckVehicleChange,
    FilterDistanceAdapter.OnChildCheckDistanceChange {
    /**
     * Inflated once and set as content in init, so every view reference below points into this
     * single layout for the dialog's lifetime.
     */
    private val binding = FilterFragmentOverspeedSummaryBinding.inflate(LayoutInflater.from(context))
    /**
     * All three are assigned in init before any listener can fire. applyClick and onCheckedChanged
     * compare getCheckItems() strings to the item ids given in init, so "1" from
     * adOverSpeedSummary means the Custom entry.
     */
    private lateinit var adOverSpeedSummary: FilterOverspeedSummaryAdapter
    private lateinit var adOverSpeedLimitValue: FilterOverSpeedLimitValueAdapter
    private lateinit var filterDistanceAdapter: FilterDistanceAdapter
    /**
     * These four hold the values last gathered by applyClick and are overwritten on every apply
     * attempt, including one that then fails a check.
     */
    private var selectSpeedLimit: String = ""
    private var selectedSpeedLimitValue: String = ""
    private var selectDistanceValue: String = ""
    private var selectDistanceType: String = ""

    /**
     * speedLimitId is the mode string read from adOverSpeedSummary. distanceType is empty when no
     * comparison was chosen; otherwise it is the distance adapter's check string.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            speedLimitId: String,
            selectedSpeedLimitValue: String,
            distanceType: String,
            distanceValue: String,
        )
    }

    /**
     * The order matters. Content is set and the adapters are built before addData() runs, and
     * rbCompany is checked last. That way onCheckedChanged fires with every adapter already
     * assigned and the company list shows first.
     */
    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = layoutManager
        adOverSpeedSummary = FilterOverspeedSummaryAdapter(mContext)
        adOverSpeedSummary.add(FilterItems(mContext.getString(R.string.custom), 1))
        adOverSpeedSummary.add(FilterItems(mContext.getString(R.string.as_per_alert), 2))
        // Preselects "As per alert" (id 2) for the mode and "Overspeed" (id 1) for the value, so
        // both speed tabs open with a choice already made.
        adOverSpeedSummary.setSelectedId(2)
        adOverSpeedLimitValue = FilterOverSpeedLimitValueAdapter(mContext)
        adOverSpeedLimitValue.add(FilterItems(mContext.getString(R.string.overspeed), 1))
        adOverSpeedLimitValue.add(FilterItems(mContext.getString(R.string.zone_over_speeding), 53))
        adOverSpeedLimitValue.setSelectedId(1)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Lets the vehicle adapter call onCheckVehicleChild when checks change, which keeps the
        // Object tab's count current.
        adVehicle.setOnChildCheckChange(this)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Returns false for any item, so applyClick runs for menu_apply but the click is not
        // reported as consumed.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_apply -> applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        filterDistanceAdapter = FilterDistanceAdapter(mContext)
        filterDistanceAdapter.add(FilterItems(mContext.getString(R.string.less_than), 1))
        filterDistanceAdapter.add(FilterItems(mContext.getString(R.string.greater_than), 2))
        filterDistanceAdapter.setOnChildCheckChange(this)
        // Search over the distance list matches against each item's display name.
        filterDistanceAdapter.setFilterConsumer(object :
            BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(item: FilterItems): String {
                return item.name
            }
        })
        addData()
        binding.rbCompany.isChecked = true
        // Stores setTextRadioButton as the base dialog's callback for refreshing the tab labels
        // with their checked counts.
        setTextRadioButtonCallBack = {
            setTextRadioButton()
        }
    }

    /**
     * Gathers every tab's value first, then checks them in a fixed order: company, branch, vehicle
     * (only while its tab is visible), speed mode, speed value, distance value (only when a type
     * was chosen), then network. The first failing check shows a toast and returns, leaving the
     * dialog open. Example: in custom mode with an empty etSpeedLimit, selectedSpeedLimitValue is
     * "" and the add-speed-limit-value toast appears.
     */
    private fun applyClick() {
        val companyId = adCompany.checkItems
        val vehicleId = adVehicle.checkItems
        val branch = adBranch.checkItems
        selectSpeedLimit = adOverSpeedSummary.getCheckItems()
        // "1" is the custom speed limit, typed into etSpeedLimit
        selectedSpeedLimitValue =
            if (selectSpeedLimit == "1") {
                binding.etSpeedLimit.text.toString()
            } else {
                adOverSpeedLimitValue.getCheckItems()
            }
        // Read even when no distance type is set. In that case it is still forwarded to
        // onFilterApply alongside an empty distanceType.
        selectDistanceValue = binding.etDistanceValue.text.toString()

        selectDistanceType = filterDistanceAdapter.checkItems
        // -1 means no distance type was chosen
        val distanceType = if (selectDistanceType.toInt() == -1) "" else selectDistanceType

        if (companyId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (branch == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }

        // hideVehicleButton hides rbVehicle, which removes the vehicle requirement here.
        if (binding.rbVehicle.isVisible && vehicleId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
        } else if (selectSpeedLimit == "") {
            Utility.makeToast(context, mContext.getString(R.string.please_select_speed_limit))
        } else if (selectedSpeedLimitValue == "") {
            Utility.makeToast(context, context.getString(R.string.please_add_speed_limit_value))
        } else if (selectDistanceType.toInt() != -1 && selectDistanceValue.isEmpty()) {
            Utility.makeToast(context, context.getString(R.string.please_enter_distance))
        } else if (NetworkHelper.isNetworkAvailable(context)) {
            filterClickIntegration?.let {
                // Applied and temporary ids get the same values, so a later closeClick restores
                // exactly these.
                isFirstTime = false
                sCompanyIds = companyId
                sBranchIds = branch
                sVehicleIds = vehicleId
                mTempCompanyIds = companyId
                mTempBranchId = branch
                mTempVehicleId = vehicleId
                it.onFilterApply(companyId, branch, vehicleId, selectSpeedLimit, selectedSpeedLimitValue, distanceType, selectDistanceValue)
            }
            Utility.hideKeyboard(context, binding.searchView)
            // Dismisses only if showing. addData runs after the new ids are stored.
            if (isShowing) dismiss()
            addData()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * super runs first, then closeClick throws away unapplied picks. closeClick's own dismiss is
     * guarded by isShowing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun closeClick() {
        // Sends true only while nothing has been applied yet and the user is not a single-company
        // user.
        mViewModel.setReportClose((isFirstTime && !Utility.isSingleCompanyUser()))
        Utility.hideKeyboard(context, binding.searchView)
        // Copies the last applied ids into the temporaries before addData, so checks made since
        // the last apply are dropped.
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        addData()
        if (isShowing) dismiss()
    }

    /**
     * Hiding the tab also skips the vehicle check in applyClick, because that check tests
     * rbVehicle.isVisible.
     */
    fun hideVehicleButton() {
        binding.rbVehicle.visibility = View.GONE
    }

    /**
     * Sets applied and temporary ids together from outside. addData is posted to the
     * RecyclerView's message queue, so it runs on the main thread after work already queued there.
     */
    fun updateFilterData(companyIds: String, branchIds: String, vehicleIds: String) {
        sCompanyIds = companyIds
        sBranchIds = branchIds
        sVehicleIds = vehicleIds
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        mTempVehicleId = sVehicleIds
        binding.recyclerFilter.post {
            addData()
        }
    }

    /**
     * Every tab switch first clears the search query and focus and hides the no-data label, so a
     * filter typed under one tab does not carry into the next. Each branch then decides which of
     * searchView, recyclerFilter, etSpeedLimit and etDistanceValue is visible.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            binding.searchView.visibility = View.VISIBLE
            binding.recyclerFilter.visibility = View.VISIBLE
            binding.etSpeedLimit.visibility = View.GONE
            binding.etDistanceValue.visibility = View.GONE
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // With exactly one item checked, scrolls to it so the selection is in view.
            if (adCompany.checkedCount == 1)
                binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
        } else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
            binding.searchView.visibility = View.VISIBLE
            binding.recyclerFilter.visibility = View.VISIBLE
            binding.etDistanceValue.visibility = View.GONE
            binding.etSpeedLimit.visibility = View.GONE

        } else if (radioGroup.checkedRadioButtonId == R.id.rbSpeedLimit) {
            binding.recyclerFilter.adapter = adOverSpeedSummary
            binding.searchView.visibility = View.VISIBLE
            binding.recyclerFilter.visibility = View.VISIBLE
            binding.etSpeedLimit.visibility = View.GONE
            binding.etDistanceValue.visibility = View.GONE
        } else if (radioGroup.checkedRadioButtonId == R.id.rbSpeedLimitValue) {
            // This tab depends on the chosen mode. With no mode chosen it shows a toast; with
            // custom ("1") it shows only etSpeedLimit; with any other mode it shows the preset
            // list. The adapter is set in every case.
            binding.recyclerFilter.adapter = adOverSpeedLimitValue
            binding.etDistanceValue.visibility = View.GONE
            if (adOverSpeedSummary.getCheckItems() == "") {
                makeToast(mContext.getString(R.string.please_select_speed_limit))
            } else if (adOverSpeedSummary.getCheckItems() == "1") {
                binding.searchView.visibility = View.GONE
                binding.recyclerFilter.visibility = View.GONE
                binding.etSpeedLimit.visibility = View.VISIBLE
            } else {
                binding.searchView.visibility = View.VISIBLE
                binding.recyclerFilter.visibility = View.VISIBLE
                binding.etSpeedLimit.visibility = View.GONE
            }
        } else if (radioGroup.checkedRadioButtonId == R.id.rbDistance) {
            // etDistanceValue stays hidden here. It shows only under rbDistanceValue, and that tab
            // becomes visible once a distance type is checked.
            filterDistanceAdapter.removeOldSearch()
            binding.recyclerFilter.visibility = View.VISIBLE
            binding.etSpeedLimit.visibility = View.GONE
            binding.etDistanceValue.visibility = View.GONE
            binding.searchView.visibility = View.VISIBLE
            binding.recyclerFilter.adapter = filterDistanceAdapter
        } else if (radioGroup.checkedRadioButtonId == R.id.rbDistanceValue) {
            binding.etDistanceValue.visibility = View.VISIBLE
            binding.recyclerFilter.visibility = View.GONE
            binding.etSpeedLimit.visibility = View.GONE
            binding.searchView.visibility = View.GONE

        } else {
            // Any other checked id, including rbVehicle, lands here and shows the vehicle list.
            binding.searchView.visibility = View.VISIBLE
            binding.recyclerFilter.visibility = View.VISIBLE
            binding.etSpeedLimit.visibility = View.GONE
            binding.etDistanceValue.visibility = View.GONE
            adVehicle.removeOldSearch()
            binding.recyclerFilter.adapter = adVehicle
            if (adVehicle.checkedCount == 1)
                binding.recyclerFilter.smoothScrollToPosition(adVehicle.singleCheckVehiclePosition)
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Sends the query to the adapter for the current tab. Ids without a case here fall to
            // adVehicle's filter.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbBranch -> adBranch.filter.filter(newText, TextChangeListener())
                R.id.rbDistance -> filterDistanceAdapter.filter.filter(newText, TextChangeListener())
                R.id.rbCompany -> adCompany.filter.filter(newText, TextChangeListener())
                else -> adVehicle.filter.filter(newText, TextChangeListener())
            }
            return true
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Same routing as onQueryTextChange, but with cases for the two speed tabs and none for
     * rbDistance.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbBranch -> adBranch.filter.filter(s, TextChangeListener())
            R.id.rbCompany -> adCompany.filter.filter(s, TextChangeListener())
            R.id.rbSpeedLimit -> adOverSpeedSummary.filter.filter(s, TextChangeListener())
            R.id.rbSpeedLimitValue -> adOverSpeedLimitValue.filter.filter(s, TextChangeListener())
            else -> adVehicle.filter.filter(s, TextChangeListener())
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A zero count after filtering shows the no-data label, and any other count hides it
            // with GONE. Tab switches hide it with INVISIBLE instead.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Clears the search after super.dismiss, so the next time the dialog shows it starts with an
     * empty query.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    override fun afterTextChanged(s: Editable) {}
    override fun onCheckVehicleChild() {
        // Example: three checked vehicles give the object label followed by " ( 3 )".
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbVehicle.text = mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"

    }

    /**
     * Ignores which item changed and whether it was checked. Any change reveals the distance-value
     * tab, and nothing in this dialog hides it again.
     */
    override fun onChildCheckedDistanceChange(isChecked: Boolean, id: Int, position: Int) {
        binding.rbDistanceValue.visibility = View.VISIBLE
    }
}
