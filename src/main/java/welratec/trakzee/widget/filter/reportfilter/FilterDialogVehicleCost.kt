/*
 * A filter dialog where the user picks a cost duration plus companies, branches and vehicles, then
 * passes the choice to a FilterClickIntegration callback. The radio group decides which adapter
 * the single RecyclerView shows, and the search view filters whichever adapter is active. Applying
 * checks that every id list is non-empty and that the network is available. It then copies the
 * working selections into the committed base-class fields. Closing does the reverse: it restores
 * the working selections and the duration from the committed values, so unapplied changes are
 * dropped.
 */
package welratec.trakzee.widget.filter.reportfilter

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
import welratec.trakzee.adapter.VehicleCostDurationTypeAdapter
import welratec.trakzee.databinding.FilterFragmentVehicleCostDurationBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DurationItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogVehicleCost(context: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener, FilterVehicleAdapter.OnChildCheckVehicleChange {
    val binding: FilterFragmentVehicleCostDurationBinding = FilterFragmentVehicleCostDurationBinding.inflate(LayoutInflater.from(context))
    private lateinit var adDuration: VehicleCostDurationTypeAdapter
    /**
     * Duration value as of the last successful apply; closeClick resets adDuration to it.
     */
    private var sSelected = ""

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem? ->
            if (item!!.itemId == R.id.menu_apply) applyClick()
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }

        adDuration = VehicleCostDurationTypeAdapter(mContext)
        // Read before any user interaction, so cancelling before the first apply restores the
        // adapter's initial duration.
        sSelected = adDuration.getSelected()
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicle.setOnChildCheckChange(this)
        // The name returned here is the text each DurationItem is matched by when the duration
        // list is filtered.
        adDuration.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<DurationItem> {
            override fun apply(item: DurationItem): String {
                return item.name
            }
        })
        addData()
        // The checked-change listener is registered above, so this call runs onCheckedChanged and
        // attaches adDuration as the first visible list.
        binding.rbDuration.isChecked = true
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }
    }

    /**
     * Back behaves like the toolbar close button and discards uncommitted changes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun applyClick() {
        // An empty string from checkItems means nothing is checked in that list.
        val selected = adDuration.getSelected()
        val strCompanyIds = adCompany.checkItems
        val strVehicleIds = adVehicle.checkItems
        val strBranchIds = adBranch.checkItems
        // The checks run in the order company, vehicle, branch, and only the first missing list is
        // reported.
        if (strCompanyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        } else if (strVehicleIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
            return
        } else if (strBranchIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                // After the first apply, closeClick passes false to setReportClose, whatever the
                // user type.
                isFirstTime = false
                sCompanyIds = strCompanyIds
                sBranchIds = strBranchIds
                sVehicleIds = strVehicleIds
                mTempCompanyIds = strCompanyIds
                mTempBranchId = strBranchIds
                mTempVehicleId = strVehicleIds
                // The committed fields are updated before the callback and dismiss, so a later
                // close restores exactly these values.
                sSelected = selected
                filterClickIntegration.onFilterApply(strCompanyIds, strBranchIds, strVehicleIds, selected)
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) dismiss()
                addData()
            }
        } else Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
    }

    private fun closeClick() {
        // The flag is true only when nothing has been applied yet and the user is not a
        // single-company user. For example, a multi-company user who closes on first open gets
        // true.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        adDuration.setSelectedPosition(sSelected)
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        addData()
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) dismiss()
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // With false, the query is cleared without submitting, so the newly shown list starts
        // unsearched.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        // Hidden because the new list is shown unfiltered; it stays INVISIBLE until a search
        // result updates it.
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        when (radioGroup.checkedRadioButtonId) {
            R.id.rbDuration -> {
                adDuration.getFilter().filter("")
                binding.recyclerFilter.adapter = adDuration
            }
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posted so the scroll runs after the new adapter has been attached and laid out.
                // It scrolls only when exactly one company is checked, to bring that row into
                // view.
                binding.recyclerFilter.post {
                    if (adCompany.checkedCount == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                    }
                }
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            else -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
            }
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // The query goes to the adapter behind the currently checked radio button, and any id
            // that is not duration, company or branch falls back to vehicles.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbDuration -> adDuration.getFilter().filter(query, TextChangeListener())
                R.id.rbCompany -> adCompany.getFilter().filter(query, TextChangeListener())
                R.id.rbBranch -> adBranch.getFilter().filter(query, TextChangeListener())
                else -> adVehicle.getFilter().filter(query, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // The no-data label shows only when the filter leaves zero rows.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The search is cleared on every dismiss so the dialog reopens with an empty query and no
     * keyboard.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Builds labels such as "Company ( 3 )" from each adapter's current checked count.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text =
            context.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text = context.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbVehicle.text = context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    /**
     * Called when vehicle checks change, so only the vehicle label is refreshed.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text = context.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    /**
     * durationType is the duration adapter's selected value, and the id strings are passed on
     * exactly as the adapters' checkItems produce them.
     */
    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String, durationType: String)
    }
}
