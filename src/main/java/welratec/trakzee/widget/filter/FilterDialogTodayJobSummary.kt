/*
 * Shows a filter dialog for today's job summary where the user picks towns, zones, wards and
 * statuses, with a radio group swapping which adapter the single RecyclerView shows and a search
 * box filtering the visible one. Town and status items come from BaseReportViewModel LiveData
 * observed in init, while zone and ward items are rebuilt locally from the cached alJobFilter tree
 * whenever a town or zone is checked. Apply requires a non-empty selection from every adapter,
 * hands the four id strings to FilterClickIntegration and dismisses. Both apply and close copy
 * sCompanyIds and sBranchIds into the temp fields and call addData.
 */
package welratec.trakzee.widget.filter

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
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
import welratec.trakzee.databinding.FilterFragmentTodayJobBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.JobFilterModel
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterTownAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterWardAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterZoneAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * filterClickIntegration may be null; apply then still dismisses the dialog but reports no
 * selection to anyone.
 */
class FilterDialogTodayJobSummary(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context),
    RadioGroup.OnCheckedChangeListener, TextWatcher,
    FilterTownAdapter.OnChildCheckTownChange,
    FilterZoneAdapter.OnChildCheckZoneChange {

    /**
     * Declared before init, so the binding already exists when init calls setContentView and wires
     * its views.
     */
    val rootView = FilterFragmentTodayJobBinding.inflate(LayoutInflater.from(context))
    val adZone: FilterZoneAdapter = FilterZoneAdapter(mContext)
    var adTown: FilterTownAdapter = FilterTownAdapter(mContext)
    var adWard: FilterWardAdapter = FilterWardAdapter(mContext)
    /**
     * Status items reuse the ward adapter type; they are filled only from the status LiveData.
     */
    var adStatus: FilterWardAdapter = FilterWardAdapter(mContext)
    /**
     * Scoped to the activity through ViewModelProvider, so this dialog shares the view model
     * instance with anything else using the same activity.
     */
    var mBaseReportViewModel: BaseReportViewModel =
        ViewModelProvider(mContext).get(
            BaseReportViewModel::class.java
        )
    /**
     * Raw town, zone and ward tree from the last successful filter response; onCheckTownChild and
     * onCheckZoneChild read it to build the zone and ward lists.
     */
    var alJobFilter = ArrayList<JobFilterModel>()
    var alJobStatusFilter = ArrayList<JobFilterModel.Status>()
    var alTownList = ArrayList<FilterItems>()
    var alZoneList = ArrayList<FilterItems>()
    var alWardList = ArrayList<FilterItems>()
    var alStatusList = ArrayList<FilterItems>()

    init {
        setContentView(rootView.root)
        setSearchViewPadding(rootView.searchView)
        rootView.rgGrpFilter.setOnCheckedChangeListener(this)
        rootView.recyclerFilter.layoutManager =
            LinearLayoutManager(mContext)
        rootView.searchView.setOnQueryTextListener(MySearchChangeListener())
        rootView.toolbar.toolbar.title = mContext.getString(R.string.filter)
        rootView.toolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        rootView.toolbar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }

        rootView.toolbar.toolbar.setNavigationOnClickListener {
            closeClick()
        }
        addData()
        // With the radio listener already set, checking Town fires onCheckedChanged, which
        // requests the town data and puts adTown into the RecyclerView.
        rootView.rbTown.isChecked = true
        setTextRadioButtonCallBack = {}

        adTown.setOnChildCheckChange(this)
        adZone.setOnChildCheckChange(this)

        adTown.setFilterConsumer(BaseRecyclerAdapter.FilterConsumer { it.name })
        adZone.setFilterConsumer(BaseRecyclerAdapter.FilterConsumer { it.name })
        adWard.setFilterConsumer(BaseRecyclerAdapter.FilterConsumer { it.name })
        adStatus.setFilterConsumer(BaseRecyclerAdapter.FilterConsumer { it.name })

        // Zone and ward start with only All (id 0, last flag true) and General (id 1); real
        // entries appear once a town or zone is checked.
        adZone.clear()
        adZone.add(0, FilterItems(mContext.getString(R.string.all), 0, 0, 0, null, true))
        adZone.add(1, FilterItems(mContext.getString(R.string.general), 1, 0, 0, null, false))

        adWard.clear()
        adWard.add(0, FilterItems(mContext.getString(R.string.all), 0, 0, 0, null, true))
        adWard.add(1, FilterItems(mContext.getString(R.string.general), 1, 0, 0, null, false))

        // Observers are attached after the first request; LiveData still hands an active observer
        // its latest value, so an early response is not lost.
        observeApiData()
        getStatusFilterData()
    }

    private fun getStatusFilterData() {
        showProgressDialog(true)
        mBaseReportViewModel.getJobSummaryStatusFilter()
    }

    /**
     * Called every time the Town tab is selected, so the town list is fetched and rebuilt on each
     * switch, dropping earlier town checks.
     */
    fun getFilterData() {
        showProgressDialog(true)
        mBaseReportViewModel.getJobSummaryFilter("0")
    }

    fun observeApiData() {

        // Clears the town data before looking at the result, so an Error leaves the Town list
        // empty rather than stale.
        mBaseReportViewModel.jobSummaryFilterData.observe(mContext) {
            showProgressDialog(false)
            alJobFilter.clear()
           adTown.clear()
            alTownList.clear()
            when (it) {
                is Result.Success -> {
                    alJobFilter.addAll(it.data)
                   // Flattens the towns of every JobFilterModel into one unchecked list; two
                   // models with three towns each give six items.
                   for (town in alJobFilter) {
                        for (i in town.town) {
                            val id = i.id
                            val name = i.name
                            alTownList.add(FilterItems(name, id, 0, 0, null, false))
                        }
                    }
                    adTown.addItems(alTownList)
                }
                is Result.Error -> {
                  it.makeToastForServerException(mContext)
                }
            }
        }

        // alStatusList is cleared on any result, but adStatus is cleared only on Success, so an
        // Error keeps the previously shown statuses.
        mBaseReportViewModel.jobSummaryStatusFilter.observe(mContext) {
            showProgressDialog(false)
            alStatusList.clear()
            when (it) {
                is Result.Success -> {
                    alJobStatusFilter.clear()
                    adStatus.clear()
                    alJobStatusFilter.addAll(it.data)
                   for (status in alJobStatusFilter) {
                            val id = status.id
                            val name = status.name
                            alStatusList.add(FilterItems(name, id, 0, 0, null, false))
                    }
                    Log.e("TAG", "observeApiData: "+alStatusList.size )
                    adStatus.addItems(alStatusList)
                }
                is Result.Error -> {
                    it.makeToastForServerException(mContext)
                }
            }
        }
    }

    /**
     * An empty string from an adapter counts as no selection; checks run town, zone, ward, status
     * and the first empty one shows its toast and stops.
     */
    private fun applyClick() {
        val town = adTown.getCheckItems()
        val zone = adZone.checkItems
        val ward = adWard.getCheckItems()
        val status = adStatus.getCheckItems()
        if (town == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_town))
            return
        }
        if (zone == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_zone))
            return
        }
        if (ward == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_ward))
            return
        }
        if (status == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_status))
            return
        }

        //check if network is On
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                // Marks that a filter has been applied, so a later closeClick no longer asks for
                // the report to close.
                isFirstTime = false
                mTempCompanyIds = sCompanyIds
                mTempBranchId = sBranchIds
              filterClickIntegration.onFilterApply(town, zone, ward, status)
            }
            Utility.hideKeyboard(context, rootView.searchView)
            if (isShowing) {
                dismiss()
            }
            // Runs after dismissing, once the selection has already been sent to the listener.
            addData()
        } else {
            // Without a network the dialog stays open and nothing is sent.
            Toast.makeText(
                context,
                context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    override fun onBackPressed() {
        // The dialog's own back handling runs first; closeClick still checks isShowing before
        // dismissing again.
        super.onBackPressed()
        this.closeClick()
    }

    private fun closeClick() {
        // Requests a report close only when no filter has been applied yet and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser)
        Utility.hideKeyboard(context, rootView.searchView)
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        addData()
        if (isShowing) {
            dismiss()
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // Clears the query so text typed for one list does not keep filtering the next adapter
        // shown.
        rootView.searchView.setQuery("", false)
        rootView.searchView.clearFocus()
        Utility.hideKeyboard(context, rootView.searchView)
        rootView.noDataView.tvNoData.visibility = View.INVISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbTown) {
            getFilterData()
            adTown.removeOldSearch()
            rootView.recyclerFilter.adapter = adTown
        } else if (radioGroup.checkedRadioButtonId == R.id.rbZone) {
            adZone.removeOldSearch()
            rootView.recyclerFilter.adapter = adZone
        } else if (radioGroup.checkedRadioButtonId == R.id.rbWard) {
            adWard.removeOldSearch()
            rootView.recyclerFilter.adapter = adWard
        }else{
            adStatus.removeOldSearch()
            rootView.recyclerFilter.adapter = adStatus
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Same dispatch as MySearchChangeListener, except that an unmatched button id filters the
        // ward list.
        when (rootView.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbTown -> adTown.filter.filter(charSequence, TextChangeListener())
            R.id.rbZone -> adZone.filter.filter(charSequence, TextChangeListener())
            R.id.rbStatus ->adStatus.filter.filter(charSequence, TextChangeListener())
            else -> adWard.filter.filter(charSequence, TextChangeListener())
        }
    }

    override fun afterTextChanged(editable: Editable) {}

    override fun dismiss() {
        // Resets the search box after the window is gone, so the next show starts with an empty
        // query.
        super.dismiss()
        rootView.searchView.setQuery("", false)
        rootView.searchView.clearFocus()
        Utility.hideKeyboard(context, rootView.searchView)
    }

    override fun onCheckCompanyChild(checked: Boolean) {
        // A changed company selection (compared ignoring case) resets branch and vehicle ids to
        // "0" before storing the new company ids.
        if (!mTempCompanyIds.equals(adCompany.getCheckItems(), ignoreCase = true)) {
            mTempBranchId = "0"
            mTempVehicleId = "0"
            mTempCompanyIds = adCompany.getCheckItems()
        }
        adVehicleLiveTracking.clearOriginalData()
        setBranchVehicleData(true)
    }

    /**
     * Builds labels like "Town ( 3 )" from each adapter's checked count.
     */
    private fun setTextRadioButton() {
        rootView.rbTown.text =
            "${mContext.getString(R.string.town)} ( ${adTown.getCheckedCount()} )"
        rootView.rbZone.text =
            "${mContext.getString(R.string.zone)} ( ${adZone.checkedCount} )"
        rootView.rbWard.text =
            "${mContext.getString(R.string.ward)} ( ${adWard.getCheckedCount()} )"
    }

    /**
     * Ignores checked and rebuilds both lists from scratch, so zones reflect only the town id last
     * toggled. For town 5 with zones 10 and 11 the zone list becomes All, General, 10, 11 and
     * wards reset to All, General.
     */
    override fun onCheckTownChild(checked: Boolean, id: Int) {
        adZone.clear()
        alZoneList.clear()
        adWard.clear()
        alWardList.clear()
        adZone.add(FilterItems(mContext.getString(R.string.all), 0, 0, 0, null, true))
        adZone.add(FilterItems(mContext.getString(R.string.general), 1, 0, 0, null, false))
        adWard.add(FilterItems(mContext.getString(R.string.all), 0, 0, 0, null, true))
        adWard.add(FilterItems(mContext.getString(R.string.general), 1, 0, 0, null, false))
        // Id 0 is the All entry, so only the two default zones are offered.
        if (id != 0) {
            for (town in alJobFilter) {
                for (i in town.town) {
                    if (id == i.id) {
                            for (j in i.zone){
                                val id = j.id
                                val name = j.name
                                adZone.add(FilterItems(name, id, 0, 0, null, false))
                            }
                    }
                }
            }
        }
    }

    /**
     * Toggling a zone always resets the ward list, discarding any ward checks made before.
     */
    override fun onCheckZoneChild(checked: Boolean, id: Int) {
        adWard.clear()
        alWardList.clear()

        adWard.add(FilterItems(mContext.getString(R.string.all), 0, 0, 0, null, true))
        adWard.add(FilterItems(mContext.getString(R.string.general), 1, 0, 0, null, false))
        // Ids 0 and 1 are the All and General entries and have no wards of their own.
        if (id != 0 && id != 1) {
            // Scans every town's zones; if the same zone id occurs under several towns, the wards
            // of each are appended.
            for (town in alJobFilter) {
                for (i in town.town) {
                    for (j in i.zone){
                        if (id == j.id) {
                            for (k in j.ward) {
                                val id = k.id
                                val name = k.name
                                adWard.add(FilterItems(name, id, 0, 0, null, false))
                            }
                        }
                    }

                }
            }
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Submitting only hides the keyboard, because filtering already happens on every text
         * change.
         */
        override fun onQueryTextSubmit(s: String): Boolean {
            Utility.hideKeyboard(mContext, rootView.searchView)
            return true
        }

        override fun onQueryTextChange(s: String): Boolean {
            when (rootView.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbTown -> adTown.filter.filter(s, TextChangeListener())
                R.id.rbZone -> adZone.filter.filter(s, TextChangeListener())
                R.id.rbStatus -> adStatus.filter.filter(s, TextChangeListener())
                else -> adWard.filter.filter(s, TextChangeListener())
            }
            return true
        }
    }

    /**
     * Shows the no-data text when the filter leaves zero items and hides it otherwise.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(i: Int) {
            rootView.noDataView.tvNoData.visibility = if (i == 0) View.VISIBLE else View.GONE
        }
    }

    interface FilterClickIntegration {
        /**
         * Receives the strings exactly as returned by the adapters' check-item getters.
         */
        fun onFilterApply(townIds: String, zoneIds: String, wardIds: String, statusIds: String)
    }
}
