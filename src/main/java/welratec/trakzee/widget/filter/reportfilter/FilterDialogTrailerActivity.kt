/*
 * A filter dialog where the user picks companies, branches, vehicles and one trailer option, then
 * applies them or closes. One RecyclerView is shared by four adapters, and the checked radio
 * button decides which adapter is attached and which one the search box filters. Apply checks each
 * selection in turn and the network, then copies the ids into the inherited committed and temp
 * fields before calling the callback and dismissing. Close puts the temp ids and the trailer
 * selection back to the last applied values. The binding must be inflated in onCreate before init
 * runs, because init and every handler read it.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterTrailerActivityAdapter
import welratec.trakzee.databinding.FilterFragmentTrailerBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.TrailerActivitySummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * When filterClickIntegration is null, apply still validates but then does nothing: nothing is
 * stored, no callback runs and the dialog stays open.
 */
class FilterDialogTrailerActivity(context: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) :
    BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    FilterVehicleAdapter.OnChildCheckVehicleChange,
    FilterTrailerActivityAdapter.OnChildCheckTrailerChange {

    /**
     * Assigned in onCreate, so any handler that fires before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FilterFragmentTrailerBinding
    private lateinit var adTrailerActivity: FilterTrailerActivityAdapter
    private var alTrailer: ArrayList<SpinnerItem> = ArrayList()
    /**
     * Holds the last applied trailer selection, which closeClick restores into the adapter.
     */
    private lateinit var selectedTrailerId: String
    private var alTrailerTemp: ArrayList<SpinnerItem> = ArrayList()
    /**
     * The same list instance is cleared and refilled on every addTrailerFilterData call and handed
     * to the adapter.
     */
    private var alTrailerConsider: ArrayList<TrailerActivitySummaryItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilterFragmentTrailerBinding.inflate(LayoutInflater.from(context))
        init()
    }

    private fun init() {
        setContentView(binding.root)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        setSearchViewPadding(binding.searchView)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        adTrailerActivity = FilterTrailerActivityAdapter()
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // adVehicle, adCompany and adBranch are inherited; this dialog listens to vehicle and
        // trailer checks so it can refresh their tab labels.
        adVehicle.setOnChildCheckChange(this)
        adTrailerActivity.setOnChildCheckChange(this)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            // Returning false leaves the menu click unconsumed even after apply has run.
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        // The trailer search matches only against trailerTitle.
        adTrailerActivity.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<TrailerActivitySummaryItem> {
            override fun apply(item: TrailerActivitySummaryItem): String {
                return item.trailerTitle
            }
        })

        addData()
        adTrailerActivity.addData(addTrailerFilterData())
        // Read after the list is loaded, so closing before any apply restores the selection the
        // dialog opened with.
        selectedTrailerId = adTrailerActivity.selected
        // The group listener is already registered, so this fires onCheckedChanged and the trailer
        // list is shown first.
        binding.rbTrailer.isChecked = true
        setSetTextRadioButtonCallBack(this::setTextRadioButton)
    }

    override fun onBackPressed() {
        // closeClick still runs after super; its isShowing guard skips dismiss if super already
        // closed the dialog.
        super.onBackPressed()
        closeClick()
    }

    private fun applyClick() {
        val companyIds: String = adCompany.checkItems
        val branchIds: String = adBranch.checkItems
        val vehicleIds: String = adVehicle.checkItems
        val trailerId = adTrailerActivity.selected


        // Checks run in order and only the first empty id string shows a toast; for example, a
        // company with no branch gives the branch toast and the dialog stays open.
        if (companyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
        } else if (branchIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
        } else if (vehicleIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
        } else if (trailerId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_trailer))
        } else {
            if (NetworkHelper.isNetworkAvailable(context)) {
                if (filterClickIntegration != null) {
                    // Once false, a later closeClick reports setReportClose(false).
                    isFirstTime = false
                    // The s* fields are the committed values and the mTemp* fields are the working
                    // copies; after apply they are equal.
                    sCompanyIds = companyIds
                    sBranchIds = branchIds
                    sVehicleIds = vehicleIds
                    mTempCompanyIds = companyIds
                    mTempBranchId = branchIds
                    mTempVehicleId = vehicleIds
                    selectedTrailerId = adTrailerActivity.selected
                    filterClickIntegration.onTrailerFilterApply(companyIds, branchIds, vehicleIds, trailerId)
                    binding.searchView.let { Utility.hideKeyboard(context, it) }
                    if (isShowing) dismiss()
                    val alTrailerTemp = ArrayList<SpinnerItem>()
                    for (i in alTrailer.indices) {
                        val spinnerItem = SpinnerItem()
                        spinnerItem.spinnerText = alTrailer[i].spinnerText
                        spinnerItem.spinnerId = alTrailer[i].spinnerId
                        spinnerItem.isChecked = alTrailer[i].isChecked
                        alTrailerTemp.add(spinnerItem)
                    }
                    addData()

                }
            } else Toast.makeText(
                context,
                context.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun closeClick() {
        // Reports true only when nothing was ever applied and the user is not a single-company
        // user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        adTrailerActivity.setSelectedPosition(selectedTrailerId)
        // Throws away unapplied edits by resetting the temp ids to the committed ones.
        mTempCompanyIds = sCompanyIds
        mTempVehicleId = sVehicleIds
        mTempBranchId = sBranchIds
        val alTrailerCopy = ArrayList<SpinnerItem>()
        for (i in alTrailerTemp.indices) {
            val copyName = SpinnerItem()
            copyName.spinnerText = alTrailerTemp[i].spinnerText
            copyName.spinnerId = alTrailerTemp[i].spinnerId
            copyName.isChecked = alTrailerTemp[i].isChecked
            alTrailerCopy.add(copyName)
        }
        addData()
        adTrailerActivity.addData(addTrailerFilterData())

        binding.searchView.let { Utility.hideKeyboard(context, it) }
        if (isShowing) dismiss()
    }

    private fun setTextRadioButton() {
        // Labels read like "Company ( 3 )" using each adapter's checked count; the trailer label
        // here has no count.
        binding.rbCompany.text =
            mContext.getString(R.string.company) + " ( " + adCompany.getCheckedCount() + " )"
        binding.rbBranch.text =
            mContext.getString(R.string.branch) + " ( " + adBranch.getCheckedCount() + " )"
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
        binding.rbTrailer.text = mContext.getString(R.string.trailer)

    }

    /**
     * Pairs the title and value arrays by index, so the value array must be at least as long as
     * the titles array or indexing throws. Every item starts with isCheck = true.
     */
    private fun addTrailerFilterData(): ArrayList<TrailerActivitySummaryItem> {
        alTrailerConsider.clear()
        // Clears any earlier search on the trailer adapter so the new list is not shown through a
        // stale filter.
        adTrailerActivity.removeOldSearch()
        val reportTypeTitles =
            context.resources.getStringArray(R.array.trailer_consider_for_title)
        val reportType = context.resources.getStringArray(R.array.trailer_consider_for_value)
        for (trailerIndex in reportTypeTitles.indices) {
            val trailerActivitySummaryItem = TrailerActivitySummaryItem()

            trailerActivitySummaryItem.trailerTitle = reportTypeTitles[trailerIndex]
            trailerActivitySummaryItem.trailerValue = reportType[trailerIndex]
            trailerActivitySummaryItem.isCheck = true
            alTrailerConsider.add(trailerActivitySummaryItem)
        }
        return alTrailerConsider
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Clears the query without submitting it, so text typed for one tab does not filter the
        // next tab's list.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        binding.searchView.let { Utility.hideKeyboard(context, it) }
        // A null group falls through to the else branch and shows the trailer list.
        when (group?.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // post waits until the new adapter is attached before scrolling, and it scrolls
                // only when exactly one company is checked.
                binding.recyclerFilter.post {
                    if (adCompany.getCheckedCount() == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adCompany.getSingleCheckPosition())
                    }
                }
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            R.id.rbVehicle -> {
                adVehicle.removeOldSearch()
                binding.recyclerFilter.adapter = adVehicle
                // Same deferred scroll for vehicles, using the vehicle-specific position lookup.
                binding.recyclerFilter.post {
                    if (adVehicle.getCheckedCount() == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adVehicle.getSingleCheckVehiclePosition())
                    }
                }
            }

            else -> {
                adTrailerActivity.removeOldSearch()
                binding.recyclerFilter.adapter = adTrailerActivity
            }
        }
        setTextRadioButton()
    }

    /**
     * Called by the vehicle adapter when a check changes, so only the vehicle label is refreshed.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.getCheckedCount() + " )"
    }


    /**
     * When this is called, all four strings have passed the non-empty checks in applyClick.
     */
    interface FilterClickIntegration {
        fun onTrailerFilterApply(
            companyIds: String,
            branchIds: String,
            vehicleIds: String,
            trailer: String
        )
    }

    /**
     * Sends each query to whichever adapter the checked radio button currently selects.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            // Returning true marks the submit as handled, so only the keyboard is hidden.
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> {
                    // A new listener is created for each query; each one only toggles the no-data
                    // panel.
                    adCompany.filter.filter(query, TextChangeListener())
                }
                R.id.rbBranch -> {
                    adBranch.filter.filter(query, TextChangeListener())
                }
                R.id.rbVehicle -> {
                    adVehicle.filter.filter(query, TextChangeListener())
                }

                else -> {
                    adTrailerActivity.filter.filter(query, TextChangeListener())
                }
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // The no-data panel is shown only when the filter leaves zero rows.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCheckTrailerChild() {
        // Unlike setTextRadioButton, this label includes the trailer adapter's checked count.
        binding.rbTrailer.text = mContext.getString(R.string.trailer) + " ( " + adTrailerActivity.checkedCount + " )"
    }

}
