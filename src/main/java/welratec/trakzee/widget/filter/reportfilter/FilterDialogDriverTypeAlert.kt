/*
 * Runs a report filter dialog where the user picks alert types, companies, branches and drivers,
 * one list at a time, in a single RecyclerView that a radio group switches between. The company
 * and branch adapters and the applied and pending id fields are inherited and shared with this
 * class. Checking a company or branch resets the pending selections that depend on it and rebuilds
 * the driver list from the full driver data. Apply checks the choices, copies the pending ids into
 * the applied ones and hands them to FilterClickIntegration. Close sets the pending ids back to
 * the applied ones and restores the alert-type snapshot.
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
import welratec.trakzee.adapter.FilterAlertTypeAlertAdapter
import welratec.trakzee.adapter.FilterDriverAdapter
import welratec.trakzee.databinding.FilterFragmentDriverTypeAlertBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.models.DriverItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterBranchAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterCompanyAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogDriverTypeAlert(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) :
    BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    FilterDriverAdapter.OnChildCheckDriverChange,
    FilterCompanyAdapter.OnChildCheckCompanyChange, FilterBranchAdapter.OnChildCheckBranchChange,
    FilterAlertTypeAlertAdapter.OnChildCheckVehicleChange {
    /**
     * Routes the back key through closeClick, so leaving this way also discards choices that were
     * not applied.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private val binding = FilterFragmentDriverTypeAlertBinding.inflate(LayoutInflater.from(context))
    private lateinit var adDriver: FilterDriverAdapter
    /**
     * mContext is read from the base class while this initializer runs, so it must already be set
     * by the BaseFilterDialog constructor.
     */
    private var adAlertType = FilterAlertTypeAlertAdapter(mContext)
    /**
     * Holds copies of the alert types with their check states as of the last apply or
     * addAlertTypes call; closeClick rebuilds the list from these copies.
     */
    private var alTempAlertType: ArrayList<AlertTypeBean> = ArrayList()
    private var alAlertType: ArrayList<AlertTypeBean> = ArrayList()
    private var alDriverData: ArrayList<DriverItem.Driver> = ArrayList()
    /**
     * mDriverIds is the applied driver selection and mTempDriverId the pending one; "0" means
     * every driver is selected.
     */
    private var mDriverIds = "0"
    private var mTempDriverId = "0"

    /**
     * Every argument is a comma-joined id string taken from the adapters' checkItems, or "0" for
     * all.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            companyIds: String,
            branchIds: String,
            driverIds: String,
            typeIds: String
        )
    }

    init {
        val filterFrameLayout = binding.root
        setContentView(filterFrameLayout)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)

        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Returns false for every item, and only menu_apply does anything.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }

        alAlertType = ArrayList()
        alTempAlertType = ArrayList()
        // The listener is set before rbCompany is checked, so that check already runs
        // onCheckedChanged and attaches the company adapter.
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = layoutManager

        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        // The search text is matched against typeName here and against driverName for drivers.
        adAlertType.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<AlertTypeBean> {
            override fun apply(charSeq: AlertTypeBean): String {
                return charSeq.typeName.toString()
            }
        })
        adAlertType.setOnChildCheckChange(this)

        adCompany.setSingleSelection(false)
        adBranch.isSingleSelection = false

        adDriver = FilterDriverAdapter(mContext)
        adDriver.isSingleSelection = false

        adDriver.setOnChildCheckChange(this)
        adCompany.setOnChildCheckChange(this)
        adBranch.setOnChildCheckChange(this)

        adDriver.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<DriverItem.Driver> {
            override fun apply(charSeq: DriverItem.Driver): String {
                return charSeq.driverName
            }

        })

        // Checking rbCompany opens the dialog on the company list; the callback below lets the
        // base class refresh the tab counts.
        binding.rbCompany.isChecked = true
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }
        addData()
    }

    /**
     * Checks run in a fixed order: alert type, then company, then branch, then driver only while
     * the driver tab is visible. An empty branch or driver adapter leaves its id string empty, so
     * an empty branch list blocks apply with a toast.
     */
    private fun applyClick() {
        var sCompanyId = adCompany.checkItems
        var mBranchIdS = ""
        if (adBranch.copyAll.isNotEmpty()) {
            mBranchIdS = adBranch.checkItems
        }
        var sDriverId = ""

        if (adDriver.copyAll.isNotEmpty()) {
            sDriverId = adDriver.checkItems

        }
        var sAlertId = adAlertType.geCheckItems()
        if (sAlertId == "") {
            Utility.makeToast(
                context,
                context.getString(R.string.please_select_alert_type)
            )
            return
        } else if (sCompanyId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        } else if (mBranchIdS == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        } else {
            if (binding.rbDriver.visibility == View.VISIBLE) {
                if (sDriverId == "") {
                    Utility.makeToast(context, context.getString(R.string.please_select_driver))
                    return
                }
            }
        }
        // Nothing is committed without a network connection. Applied and pending ids are set
        // together so that a later closeClick reverts to these values.
        if (NetworkHelper.isNetworkAvailable(context)) {
            isFirstTime = false

            //main
            mDriverIds = sDriverId
            mTempDriverId = sDriverId

            sCompanyIds = sCompanyId


            sBranchIds = mBranchIdS

            //temp
            mTempCompanyIds = sCompanyIds


            mTempBranchId = mBranchIdS

            //callback
            filterClickIntegration?.onFilterApply(sCompanyIds, sBranchIds, mDriverIds, sAlertId)

            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
            addData()
            // Takes a new snapshot after applying, so a later close restores this state and not an
            // older one.
            alTempAlertType.clear()
            for (bean: AlertTypeBean in alAlertType) {
                // New bean objects are made so that ticking items in the adapter later does not
                // change the snapshot; a null typeName throws here.
                alTempAlertType.add(
                    AlertTypeBean(
                        bean.alertId,
                        bean.typeName!!,
                        bean.isCheck
                    )
                )
            }
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun closeClick() {
        // Reports a close without any apply only while isFirstTime is still true and the user is
        // not a single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser)

        //revert temp data
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds

        addData()

        // Copies the snapshot again because addAlertTypes clears alTempAlertType before it refills
        // it.
        var tempList = ArrayList<AlertTypeBean>()
        for (bean: AlertTypeBean in alTempAlertType) {
            tempList.add(AlertTypeBean(bean.alertId, bean.typeName!!, bean.isCheck))
        }
        addAlertTypes(tempList)

        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Keeps the given list by reference and passes it to the adapter, then snapshots copies of its
     * beans. Checking rbType switches the dialog to the type list.
     */
    fun addAlertTypes(alAlertType: ArrayList<AlertTypeBean>) {
        this@FilterDialogDriverTypeAlert.alAlertType = alAlertType
        alTempAlertType.clear()
        adAlertType.removeOldSearch()
        adAlertType.addItems(alAlertType)
        for (bean: AlertTypeBean in alAlertType) {
            alTempAlertType.add(
                AlertTypeBean(
                    bean.alertId,
                    bean.typeName!!,
                    bean.isCheck
                )
            )
        }

        binding.rbType.isChecked = true
    }

    fun addDriverData(driverData: ArrayList<DriverItem.Driver>) {
        // Appends without clearing, so adding the same drivers twice lists them twice.
        alDriverData.addAll(driverData)
        setDriverFilterData()
    }

    /**
     * Chooses which drivers to show from the company and branch selections. With both "0" every
     * driver is shown. With branch "0" and company "2,5" only drivers with companyId 2 or 5 are
     * shown. With branch "4" only drivers with branchId 4 are shown, whatever the company. Check
     * states then follow mTempDriverId: "0" checks all, "3,7" checks drivers 3 and 7.
     */
    private fun setDriverFilterData() {
        // Splitting an empty checkItems string gives a list holding one empty string, so no id
        // matches it.
        var mQueryStringBranch = adBranch.checkItems.split(",")
        var mQueryString = adCompany.checkItems.split(",")
        var companyWiseList: ArrayList<DriverItem.Driver> = ArrayList()
        for (bean in alDriverData) {
            if (mQueryStringBranch.contains(bean.branchId.toString())) {
                companyWiseList.add(bean)
            }
        }

        // "0" stands for all items being selected
        var tempList: ArrayList<DriverItem.Driver> = ArrayList()
        if (adBranch.checkItems == "0" && adCompany.checkItems == "0") {
            tempList = ArrayList(alDriverData)
        } else {
            if (adBranch.checkItems == "0") {
                tempList = ArrayList()
                for (bean in alDriverData) {
                    if (mQueryString.contains(bean.companyId.toString())) {
                        tempList.add(bean)
                    }
                }
            } else {
                tempList = companyWiseList
            }
        }
        // An empty mTempDriverId takes the else branch and unchecks every driver whose id string
        // is not empty.
        if (mTempDriverId.equals("0", true)) {
            for (driver in tempList) {
                driver.isCheck = true
            }
        } else {
            var items = mTempDriverId.split(",")
            for (driver in tempList) {
                if (items.contains(driver.driverId.toString())) {
                    driver.isCheck = true
                } else {
                    driver.isCheck = false
                }
            }
        }
        adDriver.addItems(tempList)
        // mTempDriverId is "0", a comma-joined list of ids or empty, so a selected id is set only
        // for "0" or a single id; a list such as "3,7" relies on the check states set above.
        mTempDriverId.toIntOrNull()?.let { adDriver.setSelectedId(it) }
        setTextRadioButton()
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Clears the query so the newly shown list is not filtered by text typed for another tab.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE

        if (group.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // The scroll is posted so it runs after the new adapter is attached; it happens only
            // when exactly one item is checked.
            binding.recyclerFilter.post {
                if (adCompany.checkedCount == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(
                        adCompany.singleCheckPosition
                    )
                }
            }

        } else if (group.checkedRadioButtonId == R.id.rbType) {
            adAlertType.removeOldSearch()
            binding.recyclerFilter.adapter = adAlertType
            binding.recyclerFilter.post {
                if (adAlertType.getCheckedCount() == 1) {
                    binding.recyclerFilter.smoothScrollToPosition(
                        adAlertType.getSingleCheckAlertPosition()
                    )
                }
            }
        } else if (group.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        } else if (group.checkedRadioButtonId == R.id.rbDriver) {
            adDriver.removeOldSearch()
            binding.recyclerFilter.adapter = adDriver
            // This scroll is not posted, unlike the company and type cases.
            if (adDriver.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(
                    adDriver.getSingleCheckVehiclePosition()
                )
            }
        }
        setTextRadioButton()
    }

    override fun dismiss() {
        super.dismiss()
        // The search is cleared after super.dismiss, so reopening shows unfiltered lists.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    private inner class MySearchChangeListener :
        SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        /**
         * Sends the query to whichever adapter belongs to the checked tab; a new
         * TextChangeListener is made on each call.
         */
        override fun onQueryTextChange(query: String): Boolean {
            if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbBranch) {
                adBranch.filter.filter(query, TextChangeListener())
            } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbCompany) {
                adCompany.filter.filter(query, TextChangeListener())
            } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbDriver) {
                adDriver.filter.filter(query, TextChangeListener())
            } else if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbType) {
                adAlertType.filter.filter(query, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener :
        Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A count of 0 shows the no-data panel; otherwise it is set to GONE, whereas
            // onCheckedChanged only makes it INVISIBLE.
            if (count == 0) {
                binding.panelNoData.tvNoData.visibility = View.VISIBLE
            } else {
                binding.panelNoData.tvNoData.visibility = View.GONE
            }
        }
    }

    /**
     * Each tab label is its string resource followed by the checked count, for example "<label> (
     * 3 )".
     */
    private fun setTextRadioButton() {
        binding.rbType.text =
            context.getString(R.string.type) + " ( " + adAlertType.getCheckedCount() + " )"
        binding.rbCompany.text =
            context.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text =
            context.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbDriver.text =
            mContext.getString(R.string.driver) + " ( " + adDriver.checkedCount + " )"
    }

    /**
     * The compare ignores case. Only an actual change in the company set resets pending branches
     * and drivers to "0", meaning all, before the branch and driver lists are rebuilt.
     */
    override fun onCheckCompanyChild(isChecked: Boolean) {
        if (!mTempCompanyIds.equals(adCompany.checkItems, true)) {
            mTempBranchId = "0"
            mTempDriverId = "0"
            mTempCompanyIds = adCompany.checkItems
        }
        setBranchVehicleData(true)
        setDriverFilterData()
    }

    /**
     * A changed branch set resets the pending drivers to all before the driver list is rebuilt
     * from the new branches.
     */
    override fun onCheckBranchChild(isChecked: Boolean) {
        if (!mTempBranchId.equals(adBranch.checkItems, true)) {
            mTempDriverId = "0"
            mTempBranchId = adBranch.checkItems
        }
        setBranchVehicleData()
        setDriverFilterData()
    }

    /**
     * Only the driver label changes, because a driver check affects no other list.
     */
    override fun onCheckDriverChild() {
        binding.rbDriver.text =
            context.getString(R.string.driver) + " ( " + adDriver.checkedCount + " )"
    }

    /**
     * Only the type label changes, because alert types do not filter the other lists.
     */
    override fun onCheckTypeChild() {
        binding.rbType.text =
            context.getString(R.string.type) + " ( " + adAlertType.getCheckedCount() + " )"
    }
}
