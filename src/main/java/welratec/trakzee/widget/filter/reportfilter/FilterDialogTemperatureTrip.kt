/*
 * Builds the filter dialog for the temperature trip report, which combines the base dialog's
 * company, branch and vehicle lists with a trip-calculation choice, a distance comparison type and
 * a typed distance value. One shared RecyclerView shows whichever list the checked radio button
 * selects, and the search view filters that same adapter. Apply validates the choices, saves the
 * ids through the base setters, passes everything to FilterClickIntegration and snapshots the
 * trip-calculation checks. Close restores the saved ids and that snapshot, so edits that were
 * never applied are discarded.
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

import com.welratec.report.detail.widget.CustomRadioButton

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterDistanceAdapter
import welratec.trakzee.adapter.FilterTripCalculationAdapter
import welratec.trakzee.databinding.FilterFragmentTemperatureTripBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterDialogTemperatureTrip : BaseFilterDialog, RadioGroup.OnCheckedChangeListener,
    FilterVehicleAdapter.OnChildCheckVehicleChange,
    FilterTripCalculationAdapter.OnChildCheckExpenseCategoryChange,
    FilterDistanceAdapter.OnChildCheckDistanceChange {

    private val binding: FilterFragmentTemperatureTripBinding
    private val filterClickIntegration: FilterClickIntegration?
    private val screenId: Int
    /**
     * Backing list handed to adTripCalculation; addTripCalculation replaces the whole reference
     * rather than editing it in place.
     */
    var alTripCalculation: ArrayList<FilterItems> =
        ArrayList()
    /**
     * Copies of the trip-calculation items with their check state as of the last apply or reload;
     * closeClick rebuilds the adapter from these.
     */
    private var alTempTripCalculation: ArrayList<FilterItems> =
        ArrayList()


    /**
     * Receives every selection as a string; distanceType is empty when no comparison type is
     * checked.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String, branchIds: String,
            vehicleIds: String,
            tripCalculationId: String,
            distanceType: String,
            distanceValue: String
        )
    }

    private lateinit var adTripCalculation: FilterTripCalculationAdapter
    private lateinit var filterDistanceAdapter: FilterDistanceAdapter
    /**
     * Filled only in applyClick, from the edit text and the distance adapter.
     */
    private var selectDistanceValue = ""
    private var selectDistanceType = ""

    constructor(
        mContext: FragmentActivity,
        filterClickIntegration: FilterClickIntegration?,
        screenId: Int = 0
    ) : super(
        mContext, false , screenId
    ) {
        this.filterClickIntegration = filterClickIntegration
        this.screenId = screenId
        // Inflated with the dialog's own context, and set as content before any binding view is
        // used below.
        binding = FilterFragmentTemperatureTripBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        setSearchViewPadding(binding.searchView)

        alTripCalculation = ArrayList()
        alTempTripCalculation = ArrayList()

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }

            // Reports the menu event as not consumed, even after applyClick has run.
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
            closeClick()
        }
        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)

        /*For Temperature Trip */

        adTripCalculation = FilterTripCalculationAdapter(mContext)
        adTripCalculation.setOnChildCheckChange(this)

        // Local list that shadows the field; addTripCalculation assigns it to the field. It holds
        // two options, ignition with id 0 and speed with id 1.
        val alTripCalculation = ArrayList<FilterItems>()
        alTripCalculation.add(FilterItems(context.getString(R.string.FilterIgnition), 0))
        alTripCalculation.add(FilterItems(context.getString(R.string.speed), 1))
        // Must run after adTripCalculation is created, because it calls removeOldSearch and
        // addItems on it; the label below then reads the resulting checked count.
        addTripCalculation(alTripCalculation)
        binding.rbTripCalculation.text =
            context.getString(R.string.trip_calculation_for) + " ( " + adTripCalculation.checkedCount + " )"

        adTripCalculation.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(model: FilterItems): String {
                return model.name
            }
        })
        // Distance comparison options: less than has id 1 and greater than has id 2. With none
        // checked, checkItems yields -1, which applyClick turns into an empty type.
        filterDistanceAdapter = FilterDistanceAdapter(mContext)
        filterDistanceAdapter.add(
            FilterItems(
                mContext.getString(R.string.less_than), 1
            )
        )
        filterDistanceAdapter.add(
            FilterItems(
                mContext.getString(R.string.greater_than), 2
            )
        )

        filterDistanceAdapter.setOnChildCheckChange(this)
        filterDistanceAdapter.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(model: FilterItems): String {
                return model.name
            }
        })

        // One listener serves every list; it picks the adapter from the checked radio button on
        // each keystroke.
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        adVehicle.setOnChildCheckChange(this)
        addData()
        // The listener was registered above, so checking the company button here goes through
        // onCheckedChanged and binds adCompany as the first visible list.
        binding.rbCompany.isChecked = true
        // Lets the base dialog refresh all radio button counts through setTextRadioButton.
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }

    }

    override fun onBackPressed() {
        closeClick()
    }

    /**
     * Checks company, then branch, then vehicle, then distance, then network, and stops at the
     * first failure with a toast. For example, type "2" with an empty value shows the distance
     * message. Type "-1" passes an empty type but still forwards whatever value was typed.
     */
    private fun applyClick() {
        val companyId = adCompany.getCheckItems()
        val vehicleId = adVehicle.getCheckItems()
        val branchdId = adBranch.getCheckItems()
        val tripCalculationId = adTripCalculation.getCheckItems()
        selectDistanceValue = binding.etDistanceValue.text.toString()
        selectDistanceType = filterDistanceAdapter.checkItems
        // -1 means no distance type is selected
        val distanceType = if (selectDistanceType.toInt() == -1) "" else selectDistanceType

        if (companyId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (branchdId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (vehicleId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
            return
        }
        if((selectDistanceType.toInt()!=-1) && selectDistanceValue.isEmpty()){
            Utility.makeToast(context, context.getString(R.string.please_enter_distance))
            return
        }

        if (!NetworkHelper.isNetworkAvailable(context)) {Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            return
        }
        // With no callback, nothing is saved and the dialog stays open.
        if (filterClickIntegration != null) {
            // Writes both the saved ids and the temporary ids, so a later closeClick restores
            // exactly these applied values.
            setSCompanyIds(companyId)
            setSBranchIds(branchdId)
            setSVehicleIds(vehicleId)
            setMTempCompanyIds(companyId)
            setMTempBranchId(branchdId)
            setMTempVehicleId(vehicleId)

            filterClickIntegration.onFilterApply(
                companyId,
                branchdId,
                vehicleId,
                tripCalculationId,
                distanceType,
                selectDistanceValue
            )

            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
            // Reloads the base lists after dismissing, so they match the ids saved just above.
            addData()

            // Makes new FilterItems with copied name, id and isCheck, so later check toggles on
            // the live items do not change the snapshot.
            alTempTripCalculation.clear()
            for (i in alTripCalculation.indices) {
                alTempTripCalculation.add(
                    FilterItems(
                        alTripCalculation[i].name,
                        alTripCalculation[i].id,
                        isCheck = alTripCalculation[i].isCheck
                    )
                )
            }

        }
    }

    /**
     * Discards unapplied edits. It resets the temporary ids to the last saved ones, reloads the
     * base lists and rebuilds the trip-calculation list from the snapshot.
     */
    private fun closeClick() {
        // The flag is true only on the first showing and when the user is not a single-company
        // user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        setMTempCompanyIds(sCompanyIds)
        setMTempVehicleId(sVehicleIds)
        setMTempBranchId(sBranchIds)
        addData()
        val alTripBack = ArrayList<FilterItems>()
        for (i in alTempTripCalculation.indices) {
            alTripBack.add(
                FilterItems(
                    alTempTripCalculation[i].name,
                    alTempTripCalculation[i].id,
                    isCheck = alTempTripCalculation[i].isCheck
                )
            )
        }
        // addTripCalculation also refills the snapshot from alTripBack, so the snapshot stays
        // equal to the restored list.
        addTripCalculation(alTripBack)
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Every switch first clears the query, drops focus and the keyboard, and hides the no-data
     * panel, so the filter text from one list is not applied to the next.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.searchView.visibility = View.VISIBLE
        when (group.checkedRadioButtonId) {
            R.id.rbTripCalculation -> {
                adTripCalculation.removeOldSearch()
                binding.recyclerFilter.visibility = View.VISIBLE
                binding.etDistanceValue.visibility = View.GONE
                binding.searchView.visibility = View.VISIBLE
                binding.recyclerFilter.adapter = adTripCalculation
            }
            R.id.rbDistance -> {
                filterDistanceAdapter.removeOldSearch()
                binding.recyclerFilter.visibility = View.VISIBLE
                binding.etDistanceValue.visibility = View.GONE
                binding.searchView.visibility = View.VISIBLE
                binding.recyclerFilter.adapter = filterDistanceAdapter
            }
            // The distance value is typed rather than picked, so the list and the search view are
            // hidden and only the edit text is shown.
            R.id.rbDistanceValue -> {
                binding.etDistanceValue.visibility = View.VISIBLE
                binding.recyclerFilter.visibility = View.GONE
                binding.searchView.visibility = View.GONE
            }
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.visibility = View.VISIBLE
                binding.recyclerFilter.adapter = adCompany
                binding.recyclerFilter.post {
                    // this call will execute after all pending adapter events
                    if (adCompany.getCheckedCount() == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(
                            adCompany.getSingleCheckPosition()
                        )
                    }
                }
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.visibility = View.VISIBLE
                binding.etDistanceValue.visibility = View.GONE
                binding.searchView.visibility = View.VISIBLE
                binding.recyclerFilter.adapter = adBranch
            }
            else -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.visibility = View.VISIBLE
                binding.etDistanceValue.visibility = View.GONE
                binding.searchView.visibility = View.VISIBLE
                binding.recyclerFilter.adapter = adVehicle
            }
        }
    }

    /**
     * Clears the query after the base dismiss, so the next showing starts without a filter.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Called by the vehicle adapter on each check change to keep the count in the vehicle label
     * current.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text =
            context.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
    }

    private fun setTextRadioButton() {
        binding.rbCompany.text =
            context.getString(R.string.company) + " ( " + adCompany.getCheckedCount() + " )"
        binding.rbBranch.text =
            context.getString(R.string.branch) + " ( " + adBranch.getCheckedCount() + " )"
        binding.rbVehicle.text =
            context.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
        binding.rbTripCalculation.text = context.getString(R.string.trip_calculation_for) + " ( " + adTripCalculation.checkedCount + " )"
    }

    /**
     * Replaces the trip calculation list and resets the snapshot to a copy of it. Callers that
     * need the old snapshot must copy it first.
     */
    private fun addTripCalculation(alAlertType: ArrayList<FilterItems>) {
        // The adapter receives this same list reference, after removeOldSearch clears any filter
        // left from an earlier search.
        alTripCalculation = alAlertType
        alTempTripCalculation.clear()
        for (item in alAlertType) {
            alTempTripCalculation.add(FilterItems(item.name, item.id, isCheck = item.isCheck))
        }
        adTripCalculation.removeOldSearch()
        adTripCalculation.addItems(alTripCalculation)
    }

    /**
     * Recomputes the label from the adapter's count rather than from isChecked, so checks and
     * unchecks are both reflected.
     */
    override fun onChildCheckExpenseCategoryChange(isChecked: Boolean, id: Int, position: Int) {
        binding.rbTripCalculation.text =
            context.getString(R.string.trip_calculation_for) + " ( " + adTripCalculation.checkedCount + " )"
    }

    /**
     * Shows the distance value button on any check change, including an uncheck; nothing in this
     * dialog hides it again.
     */
    override fun onChildCheckedDistanceChange(isChecked: Boolean, id: Int, position: Int) {
        binding.rbDistanceValue.visibility = View.VISIBLE
    }

    /**
     * Routes search text to the adapter that matches the checked radio button; a submit only
     * closes the keyboard.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            val mSelectedRadioButton =
                binding.rgGrpFilter.findViewById<View>(binding.rgGrpFilter.checkedRadioButtonId) as CustomRadioButton
            // Vehicle and distance-value searches fall to the else branch and filter the vehicle
            // list.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> {
                    adCompany.filter.filter(newText, TextChangeListener())
                }
                R.id.rbBranch -> {
                    adBranch.filter.filter(newText, TextChangeListener())
                }
                R.id.rbTripCalculation -> {
                    adTripCalculation.filter.filter(newText, TextChangeListener())
                }
                R.id.rbDistance -> {
                    filterDistanceAdapter.filter.filter(newText, TextChangeListener())
                }

                else -> {
                    adVehicle.filter.filter(newText, TextChangeListener())
                }
            }
            // Returns true for every change, so the search view takes no default action of its
            // own.
            return true
        }
    }

    /**
     * Runs after each filter pass and shows the no-data panel only when no items match, for
     * example zero results after typing text that no name contains.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
