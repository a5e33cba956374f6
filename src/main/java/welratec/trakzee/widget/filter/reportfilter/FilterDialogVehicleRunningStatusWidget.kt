/*
 * Shows a filter dialog where the user picks towns, zones, wards and job statuses for a report,
 * then passes the checked ids to a FilterClickIntegration. A radio group switches one RecyclerView
 * between four checkbox adapters. Town and status rows come from BaseReportViewModel responses
 * observed on the host activity. Zone and ward rows are rebuilt from alJobFilter whenever a town
 * or zone is checked. Search text filters whichever adapter is showing, and apply or close both
 * end by dismissing the dialog.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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
import welratec.trakzee.databinding.FilterFragmentTodayJobBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.Utility.Companion.hideKeyboard
import welratec.trakzee.models.JobFilterModel
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterTownAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterWardAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterZoneAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * The host activity also serves as the ViewModel owner and the lifecycle owner for the observers;
 * filterClickIntegration may be null, in which case apply still validates and dismisses but
 * reports nothing.
 */
class FilterDialogVehicleRunningStatusWidget constructor(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    TextWatcher, FilterTownAdapter.OnChildCheckTownChange,
    FilterZoneAdapter.OnChildCheckZoneChange {

    val rootView: FilterFragmentTodayJobBinding
    var adTown: FilterTownAdapter = FilterTownAdapter(mContext)
    val adZone: FilterZoneAdapter = FilterZoneAdapter(mContext)
    var adWard: FilterWardAdapter = FilterWardAdapter(mContext)
    /**
     * Status rows reuse the ward adapter type.
     */
    var adStatus: FilterWardAdapter = FilterWardAdapter(mContext)
    /**
     * Assigned first thing in init, before any observer or request touches it.
     */
    lateinit var mBaseReportViewModel: BaseReportViewModel
    /**
     * Holds the last successful job summary response; onCheckTownChild and onCheckZoneChild walk
     * its town, zone and ward tree to build the dependent rows.
     */
    var alJobFilter: ArrayList<JobFilterModel> = arrayListOf()
    var alJobStatusFilter: ArrayList<JobFilterModel.Status> = arrayListOf()
    var alTownList: ArrayList<FilterItems> = arrayListOf()
    var alZoneList: ArrayList<FilterItems> = arrayListOf()
    var alWardList: ArrayList<FilterItems> = arrayListOf()
    var alStatusList: ArrayList<FilterItems> = arrayListOf()

    init {
        // Scoped to the activity, so the dialog gets the same view model instance as anything else
        // using that activity as owner.
        mBaseReportViewModel =
            ViewModelProvider(mContext).get(BaseReportViewModel::class.java)
        rootView = FilterFragmentTodayJobBinding.inflate(LayoutInflater.from(context))
        setContentView(rootView.getRoot())
        val searchView = rootView.searchView
        setSearchViewPadding(searchView)
        // Registered before rbTown is checked below, so that check reaches onCheckedChanged.
        rootView.rgGrpFilter.setOnCheckedChangeListener(this)
        var manager = LinearLayoutManager(mContext)
        rootView.recyclerFilter.setLayoutManager(manager)
        rootView.searchView.setOnQueryTextListener(MySearchChangeListener())
        rootView.toolbar.toolbar.setTitle(mContext.getString(R.string.filter))
        rootView.toolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        rootView.toolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_apply) {
                this.applyClick()
            }
            false
        }
        rootView.toolbar.toolbar.setNavigationOnClickListener { view: View -> this.closeClick() }
        addData()
        // Goes through onCheckedChanged, which requests town data and attaches adTown as the first
        // visible list.
        rootView.rbTown.setChecked(true)
        setSetTextRadioButtonCallBack { }
        adTown.setOnChildCheckChange(this)
        adZone.setOnChildCheckChange(this)
        // Search matches each row by its name alone; the same consumer is set on all four
        // adapters.
        adTown.setFilterConsumer(object: BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(param: FilterItems): String = param.name
        })

        adZone.setFilterConsumer(object: BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(param: FilterItems): String = param.name
        })

        adWard.setFilterConsumer(object: BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(param: FilterItems): String = param.name
        })

        adStatus.setFilterConsumer(object: BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(param: FilterItems): String = param.name
        })

        // Zone and ward start with only the All row, id 0, until a town or zone is checked and the
        // cascade fills them.
        adZone.clear()
        adZone.add(
            0, FilterItems(
                mContext.getString(R.string.all), 0, 0, 0, null, true
            )
        )
        adWard.clear()
        adWard.add(
            0, FilterItems(
                mContext.getString(R.string.all), 0, 0, 0, null, true
            )
        )

        // The observers are attached after the town request sent from the rbTown check, and the
        // status request follows them.
        observeApiData()
        getStatusFilterData()
    }

    private fun getStatusFilterData() {
        showProgressDialog(true)
            mBaseReportViewModel.getJobSummaryStatusFilter_2()
    }

    /**
     * Called on every switch to the town tab, so town rows are refetched each time.
     */
    fun getFilterData() {
        showProgressDialog(true)
        mBaseReportViewModel.getJobSummaryFilter("0")
    }

    fun observeApiData() {
        // Town state is cleared before the result is inspected, so an error response leaves the
        // town list empty. Towns are flattened across all models without removing duplicates: two
        // models with three towns each give six rows.
        mBaseReportViewModel.jobSummaryFilterData.observe(mContext as LifecycleOwner) { result ->
            showProgressDialog(false)
            alJobFilter.clear()
            adTown.clear()
            alTownList.clear()
            when (result) {
                is Result.Success -> {
                    alJobFilter.addAll(result.data)
                    for (model in alJobFilter) {
                        for (town in model.town) {
                            val townId = town.id
                            val townName = town.name
                            alTownList.add(FilterItems(townName, townId))
                        }
                    }
                    adTown.addItems(alTownList)
                }

                is Result.Error -> {
                    result.makeToastForServerException(mContext)
                }
            }
        }

        // Status rows are rebuilt on each emission; an error leaves alStatusList empty but does
        // not touch adStatus.
        mBaseReportViewModel.jobSummaryStatusFilter.observe(mContext as LifecycleOwner) { result ->

            showProgressDialog(false)
            alStatusList.clear()
            when (result) {
                is Result.Success -> {
                    // alJobStatusFilter is cleared like alStatusList, so a second status response
                    // replaces the earlier statuses.
                    alJobStatusFilter.clear()
                    alJobStatusFilter.addAll(result.data)

                    for (model in alJobStatusFilter) {
                        val townId = model.id
                        val townName = model.name
                        alStatusList.add(FilterItems(townName, townId))
                    }

                    Log.e("TAG", "observeApiData: "+alStatusList.size )

                    // addItems replaces the rows of adStatus, so repeated emissions add no
                    // duplicates to it.
                    adStatus.addItems(alStatusList)
                }

                is Result.Error -> {
                    result.makeToastForServerException(mContext)
                }
            }
        }
    }

    /**
     * The local names are crossed: wardId holds the town adapter's checked ids, townId the zone's
     * and zoneId the ward's. They are passed in that order, so onFilterApply gets town, zone, ward
     * and status ids in its own parameter order.
     */
    private fun applyClick() {
        val wardId = adTown.getCheckItems()
        val townId = adZone.checkItems
        val zoneId = adWard.getCheckItems()
        val statusId = adStatus.getCheckItems()
        // Checked in the order town, zone, ward, status; the first level with an empty id string
        // shows its prompt and stops the apply.
        if (wardId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_town))
            return
        } else if (townId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_zone))
            return
        } else if (zoneId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_ward))
            return
        } else if (statusId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_status))
            return
        }
        // When offline, only a toast is shown and the dialog stays open with its selections.
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (null != this.filterClickIntegration) {
                // Once an apply has gone through, closeClick no longer asks the view model to
                // close the report.
                isFirstTime = false
                setMTempCompanyIds(getSCompanyIds())
                setMTempBranchId(getSBranchIds())
                this.filterClickIntegration.onFilterApply(
                    wardId,
                    townId,
                    zoneId,
                    statusId
                )
            }
            Utility.hideKeyboard(getContext(), rootView.searchView)
            if (isShowing()) {
                dismiss()
            }
            addData()
        } else {
            Toast.makeText(
                getContext(),
                getContext().getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * super.onBackPressed may already dismiss; closeClick dismisses only while the dialog is still
     * showing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.closeClick()
    }

    private fun closeClick() {
        // Requests a report close only if nothing has been applied yet and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        hideKeyboard(getContext(), rootView.searchView)
        // Temp company and branch ids are reset to the saved ones, discarding selections that were
        // never applied.
        setMTempCompanyIds(getSCompanyIds())
        setMTempBranchId(getSBranchIds())
        addData()
        if (isShowing()) {
            dismiss()
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Switching tabs clears the query and the no-data message so the newly attached adapter
        // shows unfiltered.
        rootView.searchView.setQuery("", false)
        rootView.searchView.clearFocus()
        hideKeyboard(getContext(), rootView.searchView)
        rootView.noDataView.tvNoData.setVisibility(View.INVISIBLE)
        if (radioGroup.checkedRadioButtonId == R.id.rbTown) {
            getFilterData()
            adTown.removeOldSearch()
            rootView.recyclerFilter.setAdapter(adTown)
        } else if (radioGroup.checkedRadioButtonId == R.id.rbZone) {
            adZone.removeOldSearch()
            rootView.recyclerFilter.setAdapter(adZone)
        } else if (radioGroup.checkedRadioButtonId == R.id.rbWard) {
            adWard.removeOldSearch()
            rootView.recyclerFilter.setAdapter(adWard)
        }else{
            adStatus.removeOldSearch()
            rootView.recyclerFilter.setAdapter(adStatus)
        }
    }

    /**
     * Sends the text to the same adapter that MySearchChangeListener would choose for the checked
     * tab.
     */
    override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
        when (rootView.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbStatus ->
                adStatus.getFilter()
                    .filter(query, TextChangeListener())

            R.id.rbTown ->
                adTown.getFilter()
                    .filter(query, TextChangeListener())

            R.id.rbZone ->
                adZone.getFilter()
                    .filter(query, TextChangeListener())
            else -> {
                adWard.getFilter()
                    .filter(query, TextChangeListener())
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    /**
     * The query is cleared after dismissing so the next show starts unfiltered.
     */
    override fun dismiss() {
        super.dismiss()
        rootView.searchView.setQuery("", false)
        rootView.searchView.clearFocus()
        hideKeyboard(getContext(), rootView.searchView)
    }

    /**
     * When the checked companies differ from mTempCompanyIds, ignoring case, the temp branch and
     * vehicle ids reset to "0" before the new companies are stored; vehicle data is reloaded in
     * either case.
     */
    override fun onCheckCompanyChild(isChecked: Boolean) {
        if (!mTempCompanyIds
                .equals(adCompany.checkItems, ignoreCase = true)
        ) {
            setMTempBranchId("0")
            setMTempVehicleId("0")
            setMTempCompanyIds(adCompany.checkItems)
        }
        adVehicleLiveTracking.clearOriginalData()
        setBranchVehicleData(true)
    }

    /**
     * Labels each tab with its checked count, for example "Town ( 3 )"; status gets no count.
     */
    private fun setTextRadioButton() {
        rootView.rbTown.setText(mContext.getString(R.string.town) + " ( " + adTown.getCheckedCount() + " )")
        rootView.rbZone.setText(mContext.getString(R.string.zone) + " ( " + adZone.checkedCount + " )")
        rootView.rbWard.setText(mContext.getString(R.string.ward) + " ( " + adWard.getCheckedCount() + " )")
    }

    /**
     * Any town check resets both zone and ward to just the All row, because zones depend on the
     * town. For id 5, every zone under town 5 in every model of alJobFilter is added; id 0, the
     * All row, leaves only All.
     */
    override fun onCheckTownChild(isChecked: Boolean, id: Int) {
        adZone.clear()
        alZoneList.clear()
        adWard.clear()
        alWardList.clear()
        adZone.add(
            FilterItems(
                mContext.getString(R.string.all), 0, 0, 0, null, true
            )
        )
        adWard.add(
            FilterItems(
                mContext.getString(R.string.all), 0, 0, 0, null, true
            )
        )
        if (id != 0) {
            for (model in alJobFilter) {

                for (town in model.town) {
                    if (id == town.id) {
                        for (zone in town.zone) {
                            val branchId = zone.id
                            val branchName = zone.name
                            adZone.add(
                                FilterItems(
                                    branchName,
                                    branchId
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds only the ward rows. Ids 0 and 1 leave just the All row; otherwise every ward under
     * each zone whose id matches is added.
     */
    override fun onCheckZoneChild(isChecked: Boolean, id: Int) {
        adWard.clear()
        alWardList.clear()
        adWard.add(
            FilterItems(
                mContext.getString(R.string.all), 0, 0, 0, null, true
            )
        )
        if (id != 0 && id != 1) {
            for (model in alJobFilter) {
                for (town in model.town) {
                    for (zone in town.zone) {
                        if (id == zone.id) {
                            for (ward in zone.ward) {
                                val wardId = ward.id
                                val wardName = ward.name
                                adWard.add(
                                    FilterItems(
                                        wardName,
                                        wardId
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Routes the SearchView query to the adapter of the checked tab; returning true marks both
     * events handled.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            hideKeyboard(mContext, rootView.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {

            when (rootView.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbStatus ->
                    adStatus.getFilter()
                        .filter(query, TextChangeListener())

                R.id.rbTown ->
                    adTown.getFilter()
                        .filter(query, TextChangeListener())

                R.id.rbZone ->
                    adZone.getFilter()
                        .filter(query, TextChangeListener())
                else -> {
                    adWard.getFilter()
                        .filter(query, TextChangeListener())
                }
            }
            return true
        }
    }

    /**
     * Runs when an asynchronous adapter filter finishes; zero matches shows the no-data text, and
     * any match hides it with GONE rather than the INVISIBLE used on tab switches.
     */
    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            rootView.noDataView.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Receives the comma-free or joined id strings exactly as the adapters' getCheckItems returns
     * them, one string per level.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            townIds: String,
            zoneIds: String,
            wardIds: String,
            statusIds: String
        )
    }

}
