/*
 * Runs a filter dialog for a travel summary report, where the user picks companies, branches,
 * objects, an optional trip type, a distance comparison and a distance value, then applies them.
 * The radio group chooses which adapter the one shared RecyclerView shows, and search text goes to
 * that adapter's filter, with TextChangeListener showing the no-data label when nothing matches.
 * Two sets of selections are kept: the applied ones (sCompanyIds, sBranchIds, sVehicleIds,
 * mTripType) and the temp ones being edited (mTemp*). applyClick checks the input and passes it to
 * applyFilter, which copies it into both sets and calls whichever callbacks are set. closeClick
 * instead copies the applied values back into the temp ones and rebuilds the lists with addData,
 * so edits are dropped.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.text.Editable
import android.text.TextWatcher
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
import welratec.trakzee.adapter.FilterDistanceAdapter
import welratec.trakzee.adapter.SingleSelectionAdapter
import welratec.trakzee.databinding.FilterFragmentTravelSummaryBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * maxObjectSelectCount limits how many objects may be checked only when it is above zero, so the
 * default -1 means no limit. When showTripType is true, the trip type tab is shown and selected
 * first.
 */
class FilterDialogTravelSummary(
    private val context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    screenId: Int = 0,
    allowObjectSingleSelection: Boolean = false,
    private val maxObjectSelectCount: Int = -1,
    showTripType: Boolean = false,
    private val filterTripClickIntegration: TripFilterClickIntegration? = null
) : BaseFilterDialog(
    context,
    screenId = screenId
), RadioGroup.OnCheckedChangeListener, TextWatcher,
    FilterVehicleAdapter.OnChildCheckVehicleChange,
    FilterDistanceAdapter.OnChildCheckDistanceChange {

    private val binding = FilterFragmentTravelSummaryBinding.inflate(LayoutInflater.from(context))

    /**
     * Single-choice list for the trip type tab. It is created in init before the list is filled.
     */
    private lateinit var adTripType: SingleSelectionAdapter
    /**
     * Trip type chosen in the open dialog; it becomes the applied value only through applyFilter.
     */
    private var mTempTripType = "all"
    /**
     * Last applied trip type, used by closeClick to drop an unapplied change.
     */
    private var mTripType = "all"

    /**
     * Both distance fields are only read again inside applyClick, which also sets them.
     */
    private var selectDistanceValue = ""
    private var selectDistanceType = ""
    private lateinit var filterDistanceAdapter: FilterDistanceAdapter

    /**
     * Callback that receives no trip type. applyFilter always passes both distance strings, with
     * an empty type when none is chosen.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String, branchIds: String, vehicleIds: String,
            distanceType: String, distanceValue: String
        )
    }

    /**
     * Callback that also receives the trip type. If both callbacks are set, applyFilter calls both
     * of them.
     */
    interface TripFilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            tripType: String,
            distanceType: String?,
            distanceValue: String?
        )
    }

    init {
        adTripType = SingleSelectionAdapter(mContext)
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        // The listener is registered before the radio buttons are checked below, so those checks
        // already attach an adapter to the list.
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val mLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = mLayoutManager
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicle.setOnChildCheckChange(this)
        adVehicle.setSingleSelection(allowObjectSingleSelection)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            // Returning false reports the menu click as not handled. The apply step has already
            // run by then.
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { v: View? -> closeClick() }

        //Add trip type item
        adTripType.clear()

        //Add all trip type
        val itemArrayList = ArrayList<SpinnerItem>()
        // The first argument is the id that selectedId later returns to applyClick; the second is
        // the label shown.
        itemArrayList.add(SpinnerItem("All", mContext.getString(R.string.all)))

        //Add pickup trip type
        itemArrayList.add(
            SpinnerItem(
                "Pickup",
                mContext.getString(R.string.trip_type_pickup)
            )
        )
        //Add Drop trip type
        itemArrayList.add(
            SpinnerItem(
                "Drop",
                mContext.getString(R.string.trip_type_drop)
            )
        )
        // The list is filled with mTempTripType as the selected entry.
        adTripType.addData(itemArrayList, mTempTripType)

        filterDistanceAdapter = FilterDistanceAdapter(mContext)
        // Ids 1 and 2 mark "less than" and "greater than". These are what
        // filterDistanceAdapter.checkItems gives applyClick, while -1 there means none is checked.
        filterDistanceAdapter.add(FilterItems(mContext.getString(R.string.less_than), 1))
        filterDistanceAdapter.add(FilterItems(mContext.getString(R.string.greater_than), 2))
        filterDistanceAdapter.setOnChildCheckChange(this)
        // The search box matches distance rows by their shown name.
        filterDistanceAdapter.setFilterConsumer(object :
            BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(item: FilterItems): String {
                return item.name
            }
        })

        addData()
        binding.rbCompany.isChecked = true
        binding.rbTripType.visibility = if (showTripType) View.VISIBLE else View.GONE
        // With showTripType false, rbCompany is set again, which leaves the company tab selected
        // as it was on the line above.
        if (showTripType) {
            binding.rbTripType.isChecked = true
        } else {
            binding.rbCompany.isChecked = true
        }
        // Passes the base dialog a callback that refreshes the company, object and branch counts
        // on the tab labels.
        setSetTextRadioButtonCallBack { this.setTextRadioButton() }
    }

    /**
     * Back press closes the dialog the same way as the toolbar's navigation button, so edits are
     * dropped.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun closeClick() {
        // The flag is true only while no filter has been applied yet (applyFilter clears
        // isFirstTime) and the user is not a single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser)
        Utility.hideKeyboard(context, binding.searchView)
        // An applied object id of "0" finishes the host activity. The selections below are still
        // reset afterwards.
        if (sVehicleIds == "0") {
            context.finish()
        }
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        // The trip type goes back to the last applied one, and its rows show it selected.
        mTempTripType = mTripType
        // The trip type list is filled again from copyAll, marking the restored selection.
        adTripType.addData(adTripType.copyAll, mTempTripType)
        addData()
        if (this.isShowing) {
            this.dismiss()
        }
    }

    /**
     * Sends typed text to the adapter of the selected tab. Any other tab, trip type and distance
     * value included, filters the object adapter.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbBranch -> {
                adBranch.filter.filter(s, TextChangeListener())
            }
            R.id.rbCompany -> {
                adCompany.filter.filter(s, TextChangeListener())
            }
            R.id.rbDistance -> {
                filterDistanceAdapter.filter.filter(s, TextChangeListener())
            }
            else -> {
                adVehicle.filter.filter(s, TextChangeListener())
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * Sets both the applied and the temp ids from outside; the trip type is not changed. addData
     * is posted to the list's message queue, so it runs later on the UI thread, not inside this
     * call.
     */
    fun updateFilterData(companyIds: String, branchIds: String, vehicleIds: String) {
        sCompanyIds = companyIds
        sBranchIds = branchIds
        sVehicleIds = vehicleIds
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        mTempVehicleId = sVehicleIds
        binding.recyclerFilter.post { this.addData() }
    }

    /**
     * Each tab switch clears the query without submitting it and hides the keyboard and the
     * no-data label. Then it shows either the list with the matching adapter or, for the distance
     * value tab, only the text field.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)

        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (group.checkedRadioButtonId == R.id.rbCompany) {
            // The previous search is removed from the adapter before it is attached again, so the
            // list does not stay filtered by text that was just cleared.
            adCompany.removeOldSearch()
            binding.recyclerFilter.visibility = View.VISIBLE
            binding.searchView.visibility = View.VISIBLE
            binding.etDistanceValue.visibility = View.GONE
            binding.recyclerFilter.adapter = adCompany
            // With exactly one checked company, the list scrolls to it. The object branch below
            // does the same.
            if (adCompany.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
            }
        } else if (group.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.visibility = View.VISIBLE
            binding.etDistanceValue.visibility = View.GONE
            binding.searchView.visibility = View.VISIBLE
            binding.recyclerFilter.adapter = adBranch
        } else if (group.checkedRadioButtonId == R.id.rbTripType) {
            binding.recyclerFilter.visibility = View.VISIBLE
            binding.searchView.visibility = View.GONE
            binding.etDistanceValue.visibility = View.GONE
            binding.recyclerFilter.adapter = adTripType
        } else if (group.checkedRadioButtonId == R.id.rbDistance) {
            filterDistanceAdapter.removeOldSearch()
            binding.recyclerFilter.visibility = View.VISIBLE
            binding.etDistanceValue.visibility = View.GONE
            binding.searchView.visibility = View.VISIBLE
            binding.recyclerFilter.adapter = filterDistanceAdapter
        } else if (group.checkedRadioButtonId == R.id.rbDistanceValue) {
            binding.etDistanceValue.visibility = View.VISIBLE
            binding.recyclerFilter.visibility = View.GONE
            binding.searchView.visibility = View.GONE
        } else {
            adVehicle.removeOldSearch()
            binding.recyclerFilter.visibility = View.VISIBLE
            binding.searchView.visibility = View.VISIBLE
            binding.etDistanceValue.visibility = View.GONE
            binding.recyclerFilter.adapter = adVehicle
            if (adVehicle.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adVehicle.singleCheckVehiclePosition)
            }
        }
    }

    private fun applyFilter(
        sCompanyIds: String,
        sBranchIds: String,
        sVehicleIds: String,
        sTripType: String,
        distanceType: String,
        distanceValue: String
    ) {
        // Without a network nothing is stored or dismissed; only a toast is shown, and the dialog
        // stays open with its edits.
        if (NetworkHelper.isNetworkAvailable(context)) {
            // Clearing isFirstTime changes the flag closeClick later passes to setReportClose.
            isFirstTime = false
            this.sCompanyIds = sCompanyIds
            this.sBranchIds = sBranchIds
            this.sVehicleIds = sVehicleIds
            mTempCompanyIds = sCompanyIds
            mTempBranchId = sBranchIds
            mTempVehicleId = sVehicleIds
            // Both the temp and the applied trip type are stored, so a later close keeps it.
            mTempTripType = sTripType
            mTripType = sTripType
            if (filterClickIntegration != null)
                filterClickIntegration.onFilterApply(
                    sCompanyIds,
                    sBranchIds,
                    sVehicleIds,
                    distanceType,
                    distanceValue
                )
            if (filterTripClickIntegration != null)
                filterTripClickIntegration.onFilterApply(
                    sCompanyIds,
                    sBranchIds,
                    sVehicleIds,
                    sTripType,
                    distanceType,
                    distanceValue
                )
            Utility.hideKeyboard(context, binding.searchView)
            // The dialog is dismissed before addData, so the lists are rebuilt from the newly
            // applied ids while it is hidden.
            if (this@FilterDialogTravelSummary.isShowing) {
                this@FilterDialogTravelSummary.dismiss()
            }
            addData()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Runs on every dismissal, whether from apply or close, so the next opening starts with an
     * empty search box.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Called by the object adapter on each check change, so the object count stays current while
     * the user ticks items.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    private fun setTextRadioButton() {
        binding.rbCompany.text =
            mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbBranch.text =
            mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
    }

    /**
     * Checks run in order: company, branch, object (only when its tab is visible), then distance
     * value. The first failure shows a toast and stops.
     */
    private fun applyClick() {
        val sCompanyIds = adCompany.checkItems
        val sVehicleIds = adVehicle.checkItems
        val sBranchIds = adBranch.checkItems
        val sTripType = adTripType.selectedId
        selectDistanceValue = binding.etDistanceValue.text.toString()
        selectDistanceType = filterDistanceAdapter.checkItems
        // "-1" means no distance type is selected
        val distanceType = if (selectDistanceType.toInt() == -1) "" else selectDistanceType
        if (sCompanyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (sBranchIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (binding.rbVehicle.visibility == View.VISIBLE && sVehicleIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
            return
        }
        // A chosen type with an empty value is refused; for example, type "1" with the field empty
        // shows the please-enter-distance toast.
        if (selectDistanceType.toInt() != -1 && selectDistanceValue.isEmpty()) {
            Utility.makeToast(context, context.getString(R.string.please_enter_distance))
            return
        }
        // Example: with a limit of 5, checking 6 objects shows the warning formatted with 5, and
        // nothing is applied.
        if (maxObjectSelectCount > 0) {
            if (adVehicle.checkedCount <= maxObjectSelectCount) {
                // When neither callback is set, the click passes every check and then does
                // nothing.
                if (filterClickIntegration != null || filterTripClickIntegration != null)
                    applyFilter(
                        sCompanyIds,
                        sBranchIds,
                        sVehicleIds,
                        sTripType,
                        distanceType,
                        selectDistanceValue
                    )
            } else {
                val msg =
                    String.format(
                        context.getString(R.string.max_object_selection_warning_message),
                        maxObjectSelectCount
                    )
                makeToast(msg)
            }
        } else if (filterClickIntegration != null || filterTripClickIntegration != null)
            applyFilter(
                sCompanyIds,
                sBranchIds,
                sVehicleIds,
                sTripType,
                distanceType,
                selectDistanceValue
            )
    }

    /**
     * Any check change in the distance list, even an uncheck, shows the distance value tab. The
     * shown code never hides it again.
     */
    override fun onChildCheckedDistanceChange(isChecked: Boolean, id: Int, position: Int) {
        binding.rbDistanceValue.visibility = View.VISIBLE
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Submitting only hides the keyboard; filtering already happened while typing. Returning
         * true marks the event as handled.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        /**
         * Uses the same tab-to-adapter routing as onTextChanged, with the object adapter as the
         * fallback.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbBranch -> {
                    adBranch.filter.filter(newText, TextChangeListener())
                }
                R.id.rbCompany -> {
                    adCompany.filter.filter(newText, TextChangeListener())
                }
                R.id.rbDistance -> {
                    filterDistanceAdapter.filter.filter(newText, TextChangeListener())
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
            // The label shows only when the filter leaves zero rows. Otherwise it is set to GONE,
            // while onCheckedChanged uses INVISIBLE.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
