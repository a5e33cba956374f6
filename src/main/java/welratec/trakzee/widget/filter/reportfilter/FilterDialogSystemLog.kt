/*
 * Runs a filter dialog for a system log report. One RecyclerView switches between company, branch,
 * vehicle and error-code adapters through a radio group, and search text goes only to the list on
 * screen. Apply checks that company, vehicle and branch selections are not empty and that the
 * network is up. It then stores them as both committed and temporary ids and passes them, with the
 * error-code position, to the callback. Close restores the last applied error-code selection and
 * resets the temporary ids from the committed ones, so changes that were never applied are
 * dropped.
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
import welratec.trakzee.adapter.SystemLogErrorCodeAdapter
import welratec.trakzee.databinding.FilterFragmentSystemLogBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogSystemLog(context : FragmentActivity, private val filterClickIntegration : FilterClickIntegration?) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    FilterVehicleAdapter.OnChildCheckVehicleChange {
    /**
     * The back key runs the same close path as the toolbar navigation icon, so unapplied changes
     * are dropped either way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * Holds the error-code selection from the last successful apply; closeClick gives it back to
     * adError.
     */
    private lateinit var sSelected: String
    val binding = FilterFragmentSystemLogBinding.inflate(LayoutInflater.from(context))
    private lateinit var adError: SystemLogErrorCodeAdapter

    init {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        sSelected = ""
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_apply) {
                applyClick()
            }
            return@setOnMenuItemClickListener false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }

        adError = SystemLogErrorCodeAdapter(mContext)
        sSelected = adError.getSelected()
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adVehicle.setOnChildCheckChange(this)
        // Error-code items are plain strings, so the consumer passes each one through unchanged.
        adError.setFilterConsumer(object: BaseRecyclerAdapter.FilterConsumer<String>{
            override fun apply(item: String): String {
                return item
            }

        })
        addData()
        // Checking this button fires onCheckedChanged, which makes adError the first adapter
        // shown.
        binding.rbStatus.isChecked = true
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }
    }

    /**
     * The checks run in order (company, vehicle, then branch), and only the first empty one shows
     * a toast.
     */
    private fun applyClick() = with(binding) {
        val sStatusIds = adError.getSelected()
        val sCompanyIds : String = adCompany.getCheckItems()
        val sVehicleIds : String = adVehicle.getCheckItems()
        val sBranchIds : String = adBranch.getCheckItems()
        if (sCompanyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
        } else if (sVehicleIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
        }else if (sBranchIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
        }else if (NetworkHelper.isNetworkAvailable(context)) {
            // With a null callback nothing is stored and the dialog stays open.
            filterClickIntegration?.let {
                // Once a filter has been applied, closeClick no longer asks the view model to
                // close the report.
                isFirstTime = false
                setSCompanyIds(sCompanyIds)
                setSBranchIds(sBranchIds)
                setSVehicleIds(sVehicleIds)

                setMTempCompanyIds(sCompanyIds)
                setMTempBranchId(sBranchIds)
                setMTempVehicleId(sVehicleIds)
                // Saves the new error-code selection so a later close restores this one and not an
                // older one.
                sSelected = sStatusIds
                filterClickIntegration.onFilterApply(sCompanyIds,sBranchIds,sVehicleIds,adError.getSelectedPosition())
                Utility.hideKeyboard(context, searchView)
                if (isShowing) {
                    dismiss()
                }
                addData()
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun closeClick() = with(binding) {
        // This is true only while no filter has been applied and the user is not a single-company
        // user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        adError.setSelectedPosition(sSelected)
        setMTempCompanyIds(getSCompanyIds())
        setMTempVehicleId(sVehicleIds)
        setMTempBranchId(getSBranchIds())
        addData()
        Utility.hideKeyboard(context, searchView)
        if (isShowing) {
            dismiss()
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int): Unit = with(binding){
        // The query is cleared on every tab switch, and each adapter drops its previous search, so
        // the new list starts unfiltered.
        searchView.setQuery("",false)
        searchView.clearFocus()
        Utility.hideKeyboard(context,searchView)
        panelNoData.tvNoData.visibility = View.INVISIBLE
        when (radioGroup.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                recyclerFilter.adapter = adCompany

                // The post waits until the new adapter is attached; it scrolls only when exactly
                // one company is checked, to that company's row.
                recyclerFilter.post(Runnable{
                    if(adCompany.getCheckedCount() == 1){
                        recyclerFilter.smoothScrollToPosition(adCompany.getSingleCheckPosition())
                    }
                })
            }
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                recyclerFilter.adapter = adBranch
            }

            R.id.rbStatus -> {
                // The error-code adapter is reset by filtering with an empty query instead of
                // removeOldSearch.
                adError.filter.filter("")
                recyclerFilter.adapter = adError
            }
            else -> {
                adVehicle.removeOldSearch()
                recyclerFilter.adapter = adVehicle
            }
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener{
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext,binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {

            // The else branch catches rbVehicle and any other checked id.
            when(binding.rgGrpFilter.checkedRadioButtonId){
                R.id.rbCompany -> {
                    adCompany.filter.filter(query,TextChangeListener())
                }
                R.id.rbBranch -> {
                    adBranch.filter.filter(query,TextChangeListener())

                }

                R.id.rbStatus -> adError.filter.filter(query,TextChangeListener())
                else -> {
                    adVehicle.filter.filter(query,TextChangeListener())
                }
            }
            return true
        }

    }

    private inner class TextChangeListener : Filter.FilterListener{
        override fun onFilterComplete(count: Int) {
            // A count of 0 shows the no-data text. Otherwise the text is GONE, while a tab switch
            // only makes it INVISIBLE.
            binding.panelNoData.tvNoData.visibility = if(count == 0) View.VISIBLE else View.GONE
        }

    }

    /**
     * The search is cleared after the dialog closes, so it opens again with no query.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("",false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context,binding.searchView)
    }

    interface FilterClickIntegration{
        /**
         * position comes from adError.getSelectedPosition(), while the three id strings come from
         * getCheckItems.
         */
        fun onFilterApply(sCompanyIds : String, sBranchIds : String, sVehicleIds : String, position: Int)
    }

    private fun setTextRadioButton() = with(binding){
        // This gives labels such as "Company ( 3 )". The status button is never relabelled.
        rbCompany.text = context.getString(R.string.company)+ " ( "+adCompany.getCheckedCount()+" )"
        rbBranch.text = context.getString(R.string.branch)+ " ( "+adBranch.getCheckedCount()+" )"
        rbVehicle.text = context.getString(R.string.`object`)+ " ( "+adVehicle.getCheckedCount()+" )"
    }

    /**
     * Only the vehicle label is refreshed when a vehicle check changes; the company and branch
     * counts change through setTextRadioButton.
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text = context.getString(R.string.`object`)+ " ( "+adVehicle.getCheckedCount()+" )"
    }

}
