/*
 * Builds a four-tab dialog (company, branch, driver, rating) over one RecyclerView and one
 * SearchView, where the checked tab picks the adapter shown and searched. Company and branch
 * checks reset the pending narrower choices and rebuild the driver list from alDriverData. The
 * rating list is built from fixed star rows at start and again on close. Pending choices sit in
 * the mTemp fields and applied ones in sCompanyIds, sBranchIds, mDriverIds and mRating. applyClick
 * moves pending to applied and calls the listener, and closeClick copies applied back and rebuilds
 * every list.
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
import welratec.trakzee.adapter.FilterDriverAdapter
import welratec.trakzee.databinding.FilterFragmentBranchDriverRatingBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DriverItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterBranchAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterCompanyAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * Filter of the eco-driving report: companies, branches, drivers and star ratings (1 to 5), any
 * number of each. Drivers come from addDriverData and are narrowed to the chosen companies and
 * branches. "0" stands for every driver or every rating.
 */
class FilterDialogEcoDriving(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    FilterDriverAdapter.OnChildCheckDriverChange, FilterVehicleAdapter.OnChildCheckVehicleChange,
    FilterCompanyAdapter.OnChildCheckCompanyChange, FilterBranchAdapter.OnChildCheckBranchChange {

    interface FilterClickIntegration {
        /**
         * rating holds the checked star counts from the rating adapter, or ZERO when all
         * MAX_RATING rows are checked. The id arguments are comma-joined checkItems strings.
         */
        fun onFilterApply(companyIds: String, branchIds: String, driverIds: String, rating: String)
    }

    private val binding = FilterFragmentBranchDriverRatingBinding.inflate(LayoutInflater.from(context))
    private val adDriver = FilterDriverAdapter(context)
    /**
     * Ratings use the vehicle adapter with FilterItems rows, so its check callback is
     * onCheckVehicleChild.
     */
    private val adRating = FilterVehicleAdapter(context)
    /**
     * Every driver received so far, never narrowed. Rebuilds copy subsets of it but share the
     * Driver objects, so their isCheck flags are rewritten each time.
     */
    private val alDriverData = ArrayList<DriverItem.Driver>()
    /**
     * Driver ids last applied, which closeClick copies back into the pending mTempDriverId.
     */
    private var mDriverIds = ZERO
    /**
     * Pending driver ids. ZERO marks every shown driver checked.
     */
    private var mTempDriverId = ZERO
    /**
     * Applied rating string. Its starting value, ZERO, checks every star row in setRatingData.
     */
    private var mRating = ZERO

    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) applyClick()
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        adCompany.setOnChildCheckChange(this)
        adBranch.setOnChildCheckChange(this)
        adDriver.setOnChildCheckChange(this)
        adRating.setOnChildCheckChange(this)
        adDriver.setFilterConsumer(BaseRecyclerAdapter.FilterConsumer { it.driverName })
        adRating.setFilterConsumer(BaseRecyclerAdapter.FilterConsumer { it.name })
        // The rating rows are built before addData and before the company tab is checked, so the
        // rating tab has rows from the start.
        setRatingData()
        setTextRadioButtonCallBack = { setTextRadioButton() }
        addData()
        binding.rbCompany.isChecked = true
    }

    /**
     * One row per star rating, shown as that many stars; the adapter adds the "All" row.
     */
    private fun setRatingData() {
        // A stored "2,4" starts the 2-star and 4-star rows checked, while ZERO starts all five
        // checked.
        val checked = mRating.split(",")
        val ratings = ArrayList<FilterItems>()
        for (stars in 1..MAX_RATING) {
            // The row name is the star repeated, so 3 gives three stars. The id is the count
            // itself, which lets a stored "3" match it on the next rebuild.
            ratings.add(FilterItems(STAR.repeat(stars), stars, isCheck = mRating == ZERO || checked.contains(stars.toString())))
        }
        adRating.removeOldSearch()
        adRating.clear()
        adRating.addItems(ratings)
    }

    /**
     * Drivers are added to the ones already known, then narrowed to the current choice.
     */
    fun addDriverData(driverData: ArrayList<DriverItem.Driver>) {
        // addAll appends without checking for repeats, so drivers passed twice appear twice.
        alDriverData.addAll(driverData)
        setDriverFilterData()
    }

    private fun setDriverFilterData() {
        val branchIds = adBranch.checkItems.split(",")
        val companyIds = adCompany.checkItems.split(",")
        // Both ZERO lists every driver, a branch ZERO narrows by companyId, and otherwise branchId
        // decides. For example, company "5" with branch ZERO keeps only drivers whose companyId is
        // 5.
        val drivers = when {
            adBranch.checkItems == ZERO && adCompany.checkItems == ZERO -> ArrayList(alDriverData)
            adBranch.checkItems == ZERO -> ArrayList(alDriverData.filter { companyIds.contains(it.companyId.toString()) })
            else -> ArrayList(alDriverData.filter { branchIds.contains(it.branchId.toString()) })
        }
        val checkedIds = mTempDriverId.split(",")
        // Because an all-checked driver list is stored as ZERO, a rebuild keeps every row checked,
        // including drivers added by a later addDriverData.
        drivers.forEach { it.isCheck = mTempDriverId == ZERO || checkedIds.contains(it.driverId.toString()) }
        adDriver.removeOldSearch()
        adDriver.clear()
        adDriver.addItems(drivers)
        setTextRadioButton()
    }

    /**
     * Each label is the tab name followed by its checked count, and the rating tab uses the
     * vehicle adapter's getCheckedCount.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbDriver.text = mContext.getString(R.string.driver) + " ( " + adDriver.checkedCount + " )"
        binding.rbRating.text = mContext.getString(R.string.rating) + " ( " + adRating.getCheckedCount() + " )"
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // The query is cleared first so the newly shown list is not filtered by the previous tab's
        // text.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        // The no-data message belongs to the old search and stays hidden until the new tab is
        // filtered.
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        when (checkedId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            R.id.rbDriver -> {
                adDriver.removeOldSearch()
                binding.recyclerFilter.adapter = adDriver
            }
            R.id.rbRating -> {
                adRating.removeOldSearch()
                binding.recyclerFilter.adapter = adRating
            }
        }
    }

    /**
     * Every list must keep at least one row checked; all of them checked is sent as "0".
     */
    private fun applyClick() {
        val companyIds = adCompany.checkItems
        // When copyAll is empty the branch string becomes "", which the checks below report as no
        // branch selected.
        val branchIds = if (adBranch.copyAll.isEmpty()) "" else adBranch.checkItems
        val driverIds = when {
            adDriver.copyAll.isEmpty() -> ""
            // Every driver checked is sent as ZERO rather than the id list, the same value
            // setDriverFilterData reads as all drivers.
            adDriver.isAllCheck -> ZERO
            else -> adDriver.checkItems
        }
        val ratings = adRating.getCheckItems()
        // A checked count equal to MAX_RATING means all five stars and is sent as ZERO. With three
        // checked, the joined ids are sent as they are.
        val rating = if (adRating.getCheckedCount() == MAX_RATING) ZERO else ratings
        when {
            companyIds.isEmpty() -> Utility.makeToast(context, context.getString(R.string.please_select_company))
            branchIds.isEmpty() -> Utility.makeToast(context, context.getString(R.string.please_select_branch))
            driverIds.isEmpty() -> Utility.makeToast(context, context.getString(R.string.please_select_driver))
            // The empty test uses ratings from before the ZERO swap, so all five checked never
            // counts as empty.
            ratings.isEmpty() -> Utility.makeToast(context, context.getString(R.string.please_select_filter))
            // The network check comes last, so a missing selection is reported even when offline.
            !NetworkHelper.isNetworkAvailable(context) ->
                Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            else -> {
                // Applied and pending fields both take the new choice, so a later close restores
                // exactly this selection.
                isFirstTime = false
                sCompanyIds = companyIds
                sBranchIds = branchIds
                mTempCompanyIds = companyIds
                mTempBranchId = branchIds
                mDriverIds = driverIds
                mTempDriverId = driverIds
                // mRating stores the ZERO form, so setRatingData checks all five rows when the
                // dialog is next closed.
                mRating = rating
                // The listener may be null. In that case the choice is still stored and the dialog
                // still closes.
                filterClickIntegration?.onFilterApply(companyIds, branchIds, driverIds, rating)
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) dismiss()
                addData()
            }
        }
    }

    /**
     * Leaving without applying puts back the last applied choices.
     */
    private fun closeClick() {
        // setReportClose gets true only while nothing has been applied yet and
        // Utility.isSingleCompanyUser returns false.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        mTempDriverId = mDriverIds
        // addData runs before setDriverFilterData because drivers are narrowed by what the company
        // and branch adapters then hold.
        addData()
        setDriverFilterData()
        // Ratings have no pending field, so the rows are rebuilt from the applied mRating to drop
        // unapplied checks.
        setRatingData()
        Utility.hideKeyboard(context, binding.searchView)
        // The isShowing guard skips a second dismiss when Back has already closed the dialog.
        if (isShowing) dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The base Back handling runs first, then closeClick restores the applied choice.
        closeClick()
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the text sends an empty query through MySearchChangeListener, so the current
        // tab reopens unfiltered.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    override fun onCheckDriverChild() {
        // With all drivers checked the pending value is ZERO, so the next rebuild keeps every row
        // checked.
        mTempDriverId = if (adDriver.isAllCheck) ZERO else adDriver.checkItems
        setTextRadioButton()
    }

    override fun onCheckVehicleChild() {
        // Rating checks keep no pending state, so only the tab labels are refreshed.
        setTextRadioButton()
    }

    /**
     * Other companies drop the pending branch and driver choices.
     */
    override fun onCheckCompanyChild(isChecked: Boolean) {
        // The comparison ignores case, and an unchanged company selection keeps the pending branch
        // and driver.
        if (!mTempCompanyIds.equals(adCompany.checkItems, ignoreCase = true)) {
            mTempBranchId = ZERO
            mTempDriverId = ZERO
            mTempCompanyIds = adCompany.checkItems
        }
        // The branch data is set before the drivers are rebuilt, so the driver list reads the
        // updated branches.
        setBranchVehicleData(true)
        setDriverFilterData()
    }

    /**
     * Other branches drop the pending driver choice.
     */
    override fun onCheckBranchChild(isChecked: Boolean) {
        // An unchanged branch selection keeps the pending driver ids.
        if (!mTempBranchId.equals(adBranch.checkItems, ignoreCase = true)) {
            mTempDriverId = ZERO
            mTempBranchId = adBranch.checkItems
        }
        // The branch data is set first so that setDriverFilterData narrows by the current branch
        // ids.
        setBranchVehicleData()
        setDriverFilterData()
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Submitting only hides the keyboard, since filtering already runs as the text
            // changes.
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // The query goes to the adapter of the checked tab. Each call gets a fresh
            // TextChangeListener for the no-data panel.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                R.id.rbDriver -> adDriver.filter.filter(query, TextChangeListener())
                R.id.rbRating -> adRating.filter.filter(query, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A count of 0 shows the no-data panel, and any match hides it with GONE.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * This is both the number of star rows and the checked count at which a rating selection
         * is sent as ZERO.
         */
        private const val MAX_RATING = 5
        private const val STAR = "★"
    }
}
