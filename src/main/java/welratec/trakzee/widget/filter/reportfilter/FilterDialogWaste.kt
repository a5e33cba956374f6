/*
 * Runs a filter dialog for waste job reports, where the user picks companies, branches, towns,
 * zones, wards and jobs on radio tabs that share one RecyclerView. Opening the Town tab asks
 * BaseReportViewModel for a job filter tree, and its observer flattens the towns into the town
 * adapter. Checking a town rebuilds the zones from that stored tree, checking a zone rebuilds the
 * wards, and checking a ward rebuilds the jobs, so each level fills only after the one above it is
 * picked. Apply checks the chosen ids, passes them to FilterClickIntegration and commits the
 * company and branch ids, while close resets the temp ids to the committed ones.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FilterFragmentWasteBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.JobFilterModel
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterJobAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterTownAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterWardAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterZoneAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * The dialog is its own radio, text and per-level check listener, and init registers it for these.
 * If filterClickIntegration is null, apply still checks the ids, commits nothing, dismisses and
 * reloads, but reports no ids.
 */
class FilterDialogWaste(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    TextWatcher, FilterTownAdapter.OnChildCheckTownChange,
    FilterZoneAdapter.OnChildCheckZoneChange, FilterWardAdapter.OnChildCheckWardChange {

    var adTown = FilterTownAdapter(mContext)
    val adZone = FilterZoneAdapter(mContext)
    var adWard = FilterWardAdapter(mContext)
    var adJob = FilterJobAdapter(mContext)
    /**
     * The provider is built on mContext, so the view model is kept in that owner's store and is
     * not tied to this dialog.
     */
    var mBaseReportViewModel: BaseReportViewModel = ViewModelProvider(mContext).get(BaseReportViewModel::class.java)
    /**
     * Holds the last job filter tree from the server; the town, zone and ward check callbacks
     * search it, so they add nothing until a Town visit has loaded it.
     */
    var alFilter:ArrayList<JobFilterModel> = ArrayList()
    /**
     * Holds the towns of every JobFilterModel entry in one flat list; entries with the same id are
     * not merged.
     */
    var alTownList:ArrayList<FilterItems> = ArrayList()
    val rootView: FilterFragmentWasteBinding = FilterFragmentWasteBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(rootView.root)
        val searchView = rootView.searchView
        setSearchViewPadding(searchView)

        // The listener is registered here, before rbCompany is checked further down, so that
        // checking it runs onCheckedChanged and attaches the company adapter.
        rootView.rgGrpFilter.setOnCheckedChangeListener(this)

        val manager = LinearLayoutManager(mContext)
        // The RecyclerView needs a layout manager before any adapter attached by onCheckedChanged
        // can lay out rows.
        rootView.recyclerFilter.layoutManager = manager
        rootView.searchView.setOnQueryTextListener(MySearchChangeListener())

        rootView.toolbar.toolbar.title = mContext.getString(R.string.filter)
        rootView.toolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // The listener returns false even after apply runs, so the menu click is not reported as
        // consumed.
        rootView.toolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_apply) applyClick()
             false
        }
        rootView.toolbar.toolbar.setNavigationOnClickListener { closeClick() }
        addData()


        // Because the listener is already set, this line puts the company list on screen when the
        // dialog first opens.
        rootView.rbCompany.isChecked = true
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }
        adTown.setOnChildCheckChange(this)
        adZone.setOnChildCheckChange(this)
        adWard.setOnChildCheckChange(this)

        // All three searches match on the item name only.
        adTown.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(item: FilterItems) = item.name
        })
        adZone.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(item: FilterItems) = item.name
        })
        adWard.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(item: FilterItems) = item.name
        })



        // Zone and ward start with two fixed rows: "All" with id 0 checked, and "General" with id
        // 1 unchecked. The zone and ward callbacks treat both ids as having no children; the town
        // callback treats only id 0 that way.
        adZone.clear()
        adZone.add(0, FilterItems(mContext.getString(R.string.all), 0, 0, 0, null,true))
        adZone.add(1, FilterItems(mContext.getString(R.string.general), 1, 0, 0, null,false))
        adWard.clear()
        adWard.add(0, FilterItems(mContext.getString(R.string.all), 0, 0, 0, null,true))
        adWard.add(1, FilterItems(mContext.getString(R.string.general), 1, 0, 0, null,false))

        // The observer is attached once here, so every later getFilterData result reaches it.
        observeApiData()
    }

    /**
     * Requests the job filter tree for the currently checked company ids and shows progress until
     * the observer gets a result.
     */
    fun getFilterData() {
        mBaseReportViewModel.getJobSummaryFilter(adCompany.checkItems)
        // The observer in observeApiData hides this progress dialog on both success and error.
        showProgressDialog(true);
    }

    /**
     * On each result the observer first empties alFilter, the town adapter and alTownList, so an
     * error leaves an empty town list rather than stale rows. For example, two entries with towns
     * [A, B] and [C] give three unchecked town rows: A, B, C.
     */
    fun observeApiData() {
        mBaseReportViewModel.jobSummaryFilterData.observe(mContext) { result: Result<ArrayList<JobFilterModel>> ->
            showProgressDialog(false);
            alFilter.clear()
            adTown.clear()
            alTownList.clear()
            when (result) {
                is welratec.trakzee.base.Result.Success -> {
                    alFilter.addAll(result.data)
                    for (jobFilterModel in alFilter) {
                        for (townModel in jobFilterModel.town) {
                            alTownList.add(
                                FilterItems(
                                    townModel.name, townModel.id, 0, 0, null,false
                                )
                            )
                        }
                    }
                    adTown.addItems(alTownList)

                }

                is welratec.trakzee.base.Result.Error -> {
                    // On error alFilter stays empty, so the zone, ward and job callbacks find
                    // nothing to add.
                    result.makeToastForServerException(mContext)
                }
            }
        }
    }

    /**
     * The checks run in order (company, branch, town, zone, ward), each against the empty string,
     * and the first empty one shows its toast and stops. The job ids are not checked. When all
     * pass and a network is available, the ids are sent, the dialog closes and addData runs.
     */
    private fun applyClick() {
        val sCompanyId = adCompany.checkItems
        val sBranchId = adBranch.checkItems
        val sTownId = adTown.getCheckItems()
        val sZoneId = adZone.checkItems
        val sWardId = adWard.getCheckItems()
        val sJobId = adJob.getCheckItems()

        if (sCompanyId == "") {
            Utility.makeToast(this.context, this.context.getString(R.string.please_select_company))
        } else if (sBranchId == "") {
            Utility.makeToast(this.context, this.context.getString(R.string.please_select_branch))
        } else if (sTownId == "") {
            Utility.makeToast(this.context, this.context.getString(R.string.please_select_town))
        } else if (sZoneId == "") {
            Utility.makeToast(this.context, this.context.getString(R.string.please_select_zone))
        } else if (sWardId == "") {
            Utility.makeToast(this.context, this.context.getString(R.string.please_select_ward))

        } else if (NetworkHelper.isNetworkAvailable(context)) {
            // Callers get the ids, and the ids are committed, only when an integration was
            // supplied.
            filterClickIntegration?.let {
                // After the first apply, closeClick no longer reports this dialog as a first-time
                // close.
                isFirstTime = false
                sCompanyIds = sCompanyId
                sBranchIds = sBranchId
                // Sets temp equal to committed, so a later close keeps these choices.
                mTempCompanyIds = sCompanyId
                mTempBranchId = sBranchId
                filterClickIntegration.onFilterApply(
                    sCompanyId,
                    sBranchId,
                    sTownId,
                    sZoneId,
                    sWardId,
                    sJobId
                )
            }

            Utility.hideKeyboard(context, rootView.searchView)
            if (isShowing) {
                dismiss()
            }
            addData()
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * super may already dismiss the dialog; closeClick checks isShowing before it dismisses again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun closeClick() {
        // Reports a close as a report close only when no filter has been applied yet and the user
        // is not a single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())

        Utility.hideKeyboard(context, rootView.searchView)
        // Drops company and branch choices that were never applied by copying the committed ids
        // back into the temp ids.
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds

        addData()

        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Sets both the committed and temp ids for company, branch and vehicle from the caller.
     * addData is posted to recyclerFilter so that it runs later from the view's message queue, not
     * inside this call.
     */
    fun updateFilterData(companyIds: String, branchIds: String, vehicleIds: String) {
        sCompanyIds = companyIds
        sBranchIds = branchIds
        sVehicleIds = vehicleIds
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        mTempVehicleId = sVehicleIds

        rootView.recyclerFilter.post { addData() }

    }


    override fun onCheckedChanged(radioGroup: RadioGroup, checkId: Int) {
        // Clears the old tab's query so that it does not filter the adapter attached next.
        rootView.searchView.setQuery("", false)
        rootView.searchView.clearFocus()
        Utility.hideKeyboard(context, rootView.searchView)

        rootView.noDataView.tvNoData.visibility = View.INVISIBLE
        when (radioGroup.checkedRadioButtonId) {

            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                rootView.recyclerFilter.adapter = adCompany
                // With exactly one company checked, the list scrolls to it so the choice is in
                // view.
                if (adCompany.checkedCount == 1) {
                    rootView.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                }
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                rootView.recyclerFilter.adapter = adBranch
            }
            // The Town tab fetches again on each visit, using the company ids checked at that
            // time.
            R.id.rbTown -> {
                getFilterData()
                adTown.removeOldSearch()
                rootView.recyclerFilter.adapter = adTown
            }
            R.id.rbZone -> {
                adZone.removeOldSearch()
                rootView.recyclerFilter.adapter = adZone
            }
            R.id.rbWard -> {
                adWard.removeOldSearch()
                rootView.recyclerFilter.adapter = adWard
            }
            else -> {
                adJob.removeOldSearch()
                rootView.recyclerFilter.adapter = adJob
            }
        }
    }

    /**
     * Sends the text to the adapter of the checked tab; any tab not listed, including Ward, falls
     * to the ward adapter.
     */
    override fun onTextChanged(query: CharSequence, p1: Int, p2: Int, p3: Int) {
        when (rootView.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
            R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
            R.id.rbTown -> adTown.filter.filter(query, TextChangeListener())
            R.id.rbJob -> adJob.filter.filter(query, TextChangeListener())
            R.id.rbZone -> adZone.filter.filter(query, TextChangeListener())
            else -> adWard.filter.filter(query, TextChangeListener())
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable) {

    }

    /**
     * After dismissing, clears the query and focus so the dialog opens next time with no search.
     */
    override fun dismiss() {
        super.dismiss()
        rootView.searchView.setQuery("", false)
        rootView.searchView.clearFocus()
        Utility.hideKeyboard(context, rootView.searchView)
    }

    /**
     * If the checked company ids differ, ignoring case, from the temp ids (for example temp "3"
     * but now "3,5"), the temp branch and vehicle ids reset to "0" and the temp companies take the
     * new value. The vehicle data and the branch and vehicle lists are then rebuilt in every case.
     */
    override fun onCheckCompanyChild(isChecked: Boolean) {
        if (!mTempCompanyIds.equals(adCompany.checkItems, ignoreCase = true)) {
            mTempBranchId = "0"
            mTempVehicleId = "0"

            mTempCompanyIds = adCompany.checkItems
        }
        adVehicleLiveTracking.clearOriginalData()

        setBranchVehicleData(true)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Submitting a query only hides the keyboard and marks the event handled; filtering
         * already ran on each change.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, rootView.searchView)
            return true
        }

        /**
         * Routes the query to the adapter of the checked tab, the same way onTextChanged does.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            when (rootView.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbBranch -> adBranch.filter.filter(newText, TextChangeListener())
                R.id.rbCompany -> adCompany.filter.filter(newText, TextChangeListener())
                R.id.rbTown -> adTown.filter.filter(newText, TextChangeListener())
                R.id.rbZone -> adZone.filter.filter(newText, TextChangeListener())
                R.id.rbJob -> adJob.filter.filter(newText, TextChangeListener())
                R.id.rbWard -> adWard.filter.filter(newText, TextChangeListener())
                else -> adWard.filter.filter(newText, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // Shows the no-data text when a filter pass leaves zero rows, and hides it otherwise.
            rootView.noDataView.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    private fun setTextRadioButton() {
        // Only the company and branch labels show counts, for example "Company ( 2 )".
        rootView.rbCompany.text =
            mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        rootView.rbBranch.text =
            mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"

    }

    /**
     * Resets zones and wards to All/General whether or not the town was checked, so only the last
     * town clicked drives the zone list. Id 0 stops there. Otherwise the zones of every town with
     * this id, across all entries, are added; for example, town 7 with zones 11 and 12 gives All,
     * General, 11, 12. The job list is not cleared here.
     */
    override fun onCheckTownChild(isChecked: Boolean, id: Int) {
        adZone.clear()
        adWard.clear()
        adZone.add(FilterItems(mContext.getString(R.string.all), 0, 0, 0, null,true))
        adZone.add(FilterItems(mContext.getString(R.string.general), 1, 0, 0, null,false))
        adWard.add(FilterItems(mContext.getString(R.string.all), 0, 0, 0, null,true))
        adWard.add(FilterItems(mContext.getString(R.string.general), 1, 0, 0, null,false))
        if (id == 0) return
        alFilter.forEach { jobFilterModel ->
            jobFilterModel.town.forEach { town ->
                if (id == town.id)
                    town.zone.forEach { zone ->
                        adZone.add(FilterItems(zone.name, zone.id, 0, 0, null,false))
                    }
            }
        }


    }

    /**
     * Resets wards to All/General, then stops for All (0) or General (1). Otherwise it adds the
     * wards of every zone whose id matches.
     */
    override fun onCheckZoneChild(isChecked: Boolean, id: Int) {
        adWard.clear()
        adWard.add(FilterItems(mContext.getString(R.string.all), 0, 0, 0, null,true))
        adWard.add(FilterItems(mContext.getString(R.string.general), 1, 0, 0, null,false))
        if (id == 0 || id == 1) return
        alFilter.forEach {  jobFilterModel ->
            jobFilterModel.town.forEach { town ->
                town.zone.forEach { zone ->
                    if (id==zone.id)
                        zone.ward.forEach { ward ->
                            adWard.add(FilterItems(ward.name, ward.id, 0, 0, null,false))
                        }
                }
            }
        }
    }

    /**
     * Empties the job list, adds no All/General rows, and stops for ward ids 0 or 1. Otherwise it
     * adds the jobs of every ward whose id matches.
     */
    override fun onCheckWardChild(isChecked: Boolean, id: Int) {
        adJob.clear()
        if (id == 0 || id == 1) return
        alFilter.forEach {  jobFilterModel ->
            jobFilterModel.town.forEach { town ->
                town.zone.forEach { zone ->
                    zone.ward.forEach { ward ->
                        if (id == ward.id)
                            ward.job.forEach { job ->
                                adJob.add(FilterItems(job.name, job.id, 0, 0, null,false))
                            }
                    }
                }
            }
        }
    }


    /**
     * onFilterApply is called once for each apply that passes the checks and finds a network, and
     * it receives the id strings exactly as the adapters returned them.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            townIds: String,
            zoneIds: String,
            wardIds: String,
            jobIds: String
        )
    }
}
