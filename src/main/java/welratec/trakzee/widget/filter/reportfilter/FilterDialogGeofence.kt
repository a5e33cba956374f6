/*
 * Shows a full-screen filter dialog where the user ticks companies, branches, vehicles and
 * geofences, then hands the chosen ids to a FilterClickIntegration. The company, branch and
 * vehicle adapters and their committed and pending id fields are inherited from BaseFilterDialog;
 * the geofence list comes from a Room LiveData query. A radio group picks which adapter the one
 * shared RecyclerView shows and which one the search box filters. Apply checks every category,
 * commits the ids and snapshots the geofence checks; close restores the committed ids and that
 * snapshot, throwing away unapplied changes.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.welratec.report.detail.widget.CustomRadioButton

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterGeoFenceAdapter
import welratec.trakzee.databinding.FilterFragmentGeofenceBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * When filterClickIntegration is null, applyClick still checks the selections and network but
 * commits nothing and leaves the dialog open.
 */
class FilterDialogGeofence(
    mContext: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?,
    private val screenId: Int = 0
) : BaseFilterDialog(mContext, false, screenId), RadioGroup.OnCheckedChangeListener, FilterVehicleAdapter.OnChildCheckVehicleChange,
    FilterGeoFenceAdapter.OnChildCheckExpenseCategoryChange {

    /**
     * Holds the same list object last passed to addGeoFence, so it reflects the live check state
     * that applyClick snapshots.
     */
    var alGeoFence: ArrayList<FilterItems> = ArrayList()
    /**
     * Copies of name, id and isCheck taken at load or apply time, which closeClick uses to roll
     * back geofence checks.
     */
    private var alTempGeoFence: ArrayList<FilterItems> = ArrayList()
    private val binding: FilterFragmentGeofenceBinding = FilterFragmentGeofenceBinding.inflate(LayoutInflater.from(context))
    private lateinit var adGeoFence: FilterGeoFenceAdapter

    init {
        setContentView(binding.root)
        //Set Search View Padding Start
        val searchView = binding.searchView
        setSearchViewPadding(searchView)

        alGeoFence = ArrayList()
        alTempGeoFence = ArrayList()

        //region Toolbar
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Returns false for every item, including apply.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        //endregion


        //Int Radio group
        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        //region Init  Recycler View
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        adGeoFence = FilterGeoFenceAdapter(mContext)
        adGeoFence.setSingleSelection(false)


        adGeoFence.setOnChildCheckChange(this)

        // Observed with the activity as lifecycle owner, so every emission rebuilds the list with
        // all geofences checked and wipes any unapplied geofence choices. For example, three
        // stored geofences give three checked items and a label ending in "( 3 )".
        AppDatabase.getDatabase(VTSApplication.instance!!).geofenceDetailDao.getAllGeofenceDetail()
            .observe(mContext, Observer {
                val alAlertType: ArrayList<FilterItems> = arrayListOf()
                it.forEach { geofenceDetail ->
                    val filterItem = FilterItems()
                    filterItem.id = geofenceDetail.geofenceId
                    filterItem.name = geofenceDetail.geoName
                    filterItem.isCheck = true
                    alAlertType.add(filterItem)
                }
                addGeoFence(alAlertType)
                binding.rbGeoFence.text = context.getString(R.string.geofence_label) +" ( "+adGeoFence.getCheckedCount()+" )"
            })
        //endregion

        adGeoFence.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<FilterItems> {
            override fun apply(item: FilterItems): String {
                return item.name
            }
        })
        /*
         * SearchView on change event
         */
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Vehicle check changes come back through onCheckVehicleChild to refresh the vehicle count
        // label.
        adVehicle.setOnChildCheckChange(this)
        addData()
        // Checking the company button fires onCheckedChanged, so the company list is the first one
        // shown.
        binding.rbCompany.isChecked = true
        setSetTextRadioButtonCallBack { setTextRadioButton() }
    }

    /**
     * super dismisses first; closeClick then reverts state and only dismisses again if the dialog
     * is still showing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    //region Apply Filter Click
    private fun applyClick() {
        // getCheckItems yields a String, and an empty one means nothing is ticked in that list.
        val companyId = adCompany.getCheckItems()
        val vehicleId = adVehicle.getCheckItems()
        val branchId = adBranch.getCheckItems()
        val geofenceId = adGeoFence.getCheckItems()
        // Checked in the order company, branch, vehicle, geofence; only the first empty category
        // gets a toast.
        if (companyId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (branchId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (vehicleId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
            return
        }
        if (geofenceId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_geofence))
            return
        }

        // Without a network nothing is committed and the dialog stays open.
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                // The committed s* values are what closeClick later copies back into the mTemp*
                // fields.
                sCompanyIds = companyId
                sBranchIds = branchId
                sVehicleIds = vehicleId
                mTempCompanyIds = companyId
                mTempBranchId = branchId
                mTempVehicleId = vehicleId
                filterClickIntegration.onFilterApply(companyId,
                    branchId, vehicleId, geofenceId)
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) dismiss()
                addData()

                // Refreshes the snapshot so a later close restores this applied selection, not the
                // one from load time.
                alTempGeoFence.clear()
                alGeoFence.forEach {
                    alTempGeoFence.add(FilterItems().apply {
                        name = it.name
                        id = it.id
                        isCheck = it.isCheck
                    })
                }
            }
        } else Toast.makeText(
            context,
            context.getString(R.string.no_internet),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun closeClick() {
        // Passes true only when isFirstTime is set and the user is not a single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser)
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        addData()

        // Fresh copies are needed because addGeoFence clears alTempGeoFence before copying from
        // its argument; passing alTempGeoFence itself would leave both lists empty.
        val geofenceCopies = ArrayList<FilterItems>()
        alTempGeoFence.forEach {
            geofenceCopies.add(FilterItems().apply {
                name = it.name
                id = it.id
                isCheck = it.isCheck
            })
        }

        addGeoFence(geofenceCopies)
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) dismiss()
    }

    /**
     * Radio Button Change Listener
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Clearing the query stops the new tab's list from opening filtered by text typed on the
        // previous tab.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.searchView.visibility = View.VISIBLE
        when (group.checkedRadioButtonId) {
            R.id.rbCompany  -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posted so the scroll runs after the new adapter is attached; it scrolls only
                // when exactly one company is checked.
                binding.recyclerFilter.post {
                    if (adCompany.checkedCount == 1) binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                }
            }
            R.id.rbBranch  -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            R.id.rbGeoFence-> {
                adGeoFence.removeOldSearch()
                binding.recyclerFilter.adapter = adGeoFence
            }
            else           -> {
                //rbVehicle
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
            }
        }
    }

    /**
     * Dismiss dialog
     */
    override fun dismiss() {
        super.dismiss()
        // The query and focus are also reset here because dismiss is reached from apply, close and
        // back.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    override fun onCheckVehicleChild() {
        binding.rbVehicle.text = context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    private fun setTextRadioButton() {
        binding.rbCompany.text = context.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text = context.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbVehicle.text = context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbGeoFence.text = context.getString(R.string.geofence_label) + " ( " + adGeoFence.getCheckedCount() + " )"
    }

    //region Set MainComponent Data
    fun addGeoFence(alAlertType: ArrayList<FilterItems>) {
        // Keeps the caller's list by reference and gives it to the adapter, while alTempGeoFence
        // gets separate copies so later ticks don't change the snapshot.
        alGeoFence = alAlertType
        alTempGeoFence.clear()
        adGeoFence.removeOldSearch()
        adGeoFence.addItems(alAlertType)

        alAlertType.forEach {
            alTempGeoFence.add(FilterItems().apply {
                name = it.name
                id = it.id
                isCheck = it.isCheck
            })
        }
    }
    //endregion

    override fun onChildCheckExpenseCategoryChange(isChecked: Boolean, id: Int, position: Int) {
        // The arguments are ignored; the label is recomputed from the adapter's full checked
        // count.
        binding.rbGeoFence.text = context.getString(R.string.geofence_label) + " ( " + adGeoFence.getCheckedCount() + " )"
    }


    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            val oldButton = binding.rgGrpFilter.findViewById<View>(binding.rgGrpFilter.checkedRadioButtonId)
            val checkedRadio = oldButton as CustomRadioButton
            // The query goes only to the adapter of the checked tab, the same mapping
            // onCheckedChanged uses to pick the adapter.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany  -> {adCompany.filter.filter(newText, TextChangeListener())}
                R.id.rbBranch   -> {adBranch.filter.filter(newText, TextChangeListener())}
                R.id.rbGeoFence -> {adGeoFence.filter.filter(newText, TextChangeListener())}
                else            -> {
                    //rbVehicle
                    adVehicle.filter.filter(newText, TextChangeListener())
                }
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // Zero matches show the no-data text; otherwise it becomes GONE, whereas switching
            // tabs makes it INVISIBLE.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each argument carries the string returned by getCheckItems for its category.
     */
    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String?, branchIds: String?, vehicleIds: String?, geofenceId: String?)
    }

}
