/*
 * Shows a filter dialog where the user picks companies, branches and one tire brand for a report,
 * and passes the choice on through FilterClickIntegration. One RecyclerView shows whichever of
 * adCompany, adBranch or adTireBrand matches the checked radio button. Brand items come from
 * VTSApplication's tireBrandData, which is requested through MainViewModel when it is empty.
 * addTireBrandData fills the adapter and saves a copy in alTempTireBrand: applying refreshes that
 * copy from the current list, and closing rebuilds the list from it. Search text goes to the
 * filter of the adapter that is on screen, and an empty result shows the no-data panel.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterTireBrandAdapter
import welratec.trakzee.databinding.FilterFragmentTireBrandBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.TireBrandFilterItem
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogTireBrand(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) :
    BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener {

    /**
     * Brand selection saved at the last apply or load, read from adTireBrand.selected; closeClick
     * passes it back to adTireBrand.setSelectedPosition.
     */
    private var selectedTireBrandId = 0

    private lateinit var adTireBrand: FilterTireBrandAdapter
    /**
     * Replaced by a new list on each addTireBrandData call, so it is never the cache list object
     * itself, though it holds the same item objects.
     */
    private var alTireBrand = ArrayList<TireBrandFilterItem>()
    // Snapshot of the last applied tire brand state, restored when the dialog is closed
    private var alTempTireBrand = ArrayList<TireBrandFilterItem>()
    /**
     * Scoped to the hosting activity through ViewModelProvider(mContext), so other users of the
     * same activity share this instance.
     */
    var mMainViewModel: MainViewModel =
        ViewModelProvider(mContext).get(MainViewModel::class.java)

    /**
     * Receives the applied filter; applyClick only applies when a listener was supplied.
     */
    interface FilterClickIntegration {
        fun onTireBrandFilterApply(
            sCompanyIds: String,
            sBranchIds: String,
            sTireBrandId: Int
        )
    }

    /**
     * Inflated in the constructor, so the views already exist before onCreate calls setContentView
     * with binding.root.
     */
    val binding: FilterFragmentTireBrandBinding =
        FilterFragmentTireBrandBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        // Fills the brand list from the cache if it was still empty when the dialog was created.
        if (alTireBrand.isEmpty() && VTSApplication.instance.tireBrandData.isNotEmpty()) {
            addTireBrandData(VTSApplication.instance.tireBrandData)
            selectedTireBrandId = adTireBrand.selected
        }
    }

    private fun init() {
        // Requests brand data only when the cache is empty; this call runs before the dialog's
        // brand list is filled from the cache just below, and the list is filled again from the
        // cache once the request ends, unless it already holds brands.
        if(VTSApplication.instance.tireBrandData.size == 0){
            mMainViewModel.getTireBrandFilterDataType().invokeOnCompletion {
                if (alTireBrand.isEmpty() && VTSApplication.instance.tireBrandData.isNotEmpty()) {
                    addTireBrandData(VTSApplication.instance.tireBrandData)
                    selectedTireBrandId = adTireBrand.selected
                }
            }
        }
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adTireBrand = FilterTireBrandAdapter(
            mContext
        )
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Every menu click returns false after handling, whatever its item.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_apply -> {
                    applyClick()
                }
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        addData()
        addTireBrandData(VTSApplication.instance.tireBrandData)
        selectedTireBrandId = adTireBrand.selected
        // The checked-change listener is already registered, so this check runs onCheckedChanged
        // and shows the company list first.
        binding.rbCompany.isChecked = true
        setSetTextRadioButtonCallBack { setTextRadioButton() }
    }


    /**
     * Loads the adapter from a copy of the given list, then copies every item field by field into
     * alTempTireBrand so later checkbox changes in the adapter do not reach the snapshot.
     */
    private fun addTireBrandData(arrayList: ArrayList<TireBrandFilterItem>) {
        adTireBrand.clear()
        alTireBrand = ArrayList(arrayList)
        adTireBrand.addData(alTireBrand)

        alTempTireBrand = ArrayList()
        for (item in alTireBrand) {
            val temp = TireBrandFilterItem()
            temp.tireBrandName = item.tireBrandName
            temp.tireBrandId = item.tireBrandId
            temp.isChecked = (item.isChecked)
            alTempTireBrand.add(temp)
        }
    }

    /**
     * Checks in a fixed order: company first, then branch, then network. An empty checkItems
     * string means nothing is checked, and each failed check only shows a message and leaves the
     * dialog open.
     */
    private fun applyClick() {
        val sCompanyIds = adCompany.checkItems
        val selectedTireBrandId = adTireBrand.selected
        val sBranchIds = adBranch.checkItems
        if (sCompanyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
        } else if (sBranchIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
        } else if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                // Stores the applied companies, branches and brand, which closeClick later
                // restores in place of any changes that were not applied.
                isFirstTime = false
                this.sCompanyIds = sCompanyIds
                this.sBranchIds = sBranchIds
                mTempCompanyIds = sCompanyIds
                mTempBranchId = sBranchIds
                this@FilterDialogTireBrand.selectedTireBrandId = selectedTireBrandId

                // The branch argument is adBranch.checkAllZeroItems, not the sBranchIds string
                // stored above.
                filterClickIntegration.onTireBrandFilterApply(
                    sCompanyIds,
                    adBranch.checkAllZeroItems,
                    selectedTireBrandId
                )
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) dismiss()
                // Rebuilds the list from fresh copies of the current items, so the snapshot made
                // in addTireBrandData now matches the state just applied.
                val arrItem = ArrayList<TireBrandFilterItem>()
                for (item in alTireBrand) {
                    val temp = TireBrandFilterItem()
                    temp.tireBrandName = item.tireBrandName
                    temp.tireBrandId = item.tireBrandId
                    temp.isChecked = (item.isChecked)
                    arrItem.add(temp)
                }
                addData()
                addTireBrandData(arrItem)
            }
        } else Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Discards changes that were not applied. For example, if the user checks a new brand and then
     * closes, the list is rebuilt from alTempTireBrand, where that brand is still unchecked.
     */
    private fun closeClick() {
        // Passes true only while nothing has been applied yet and the user is not a single-company
        // user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        adTireBrand.setSelectedPosition(selectedTireBrandId)
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        // Copies the snapshot before addTireBrandData replaces alTempTireBrand, so the adapter and
        // the new snapshot never share item objects.
        val arrItem = ArrayList<TireBrandFilterItem>()
        for (item in alTempTireBrand) {
            val temp = TireBrandFilterItem()
            temp.tireBrandName = item.tireBrandName
            temp.tireBrandId = item.tireBrandId
            temp.isChecked = (item.isChecked)
            arrItem.add(temp)
        }
        addData()
        addTireBrandData(arrItem)
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) dismiss()
    }

    /**
     * Clears the search text and focus on every dismissal, so the dialog opens again without a
     * filter.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * closeClick still runs after the default back handling, and its own isShowing check skips a
     * second dismiss if the dialog is already closed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * Company and branch labels show their checked counts, for example "Company ( 3 )". The tire
     * brand label has no count.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text =
            mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text =
            mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbTireBrand.text = mContext.getString(R.string.tire_brand)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Clears the query before swapping adapters, so the list being shown is not left filtered
        // by text typed for another list.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        when (group?.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posted so the scroll runs after the new adapter is attached; it only scrolls
                // when exactly one company is checked.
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
            R.id.rbTireBrand -> {
                adTireBrand.removeOldSearch()
                binding.recyclerFilter.adapter = adTireBrand
            }
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Any checked id other than company or branch goes to the tire brand filter.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(newText, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(newText, TextChangeListener())
                else -> adTireBrand.filter.filter(newText, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        /**
         * Shows the no-data panel only when the filter returns zero items and hides it otherwise.
         */
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility =
                if (count == 0) View.VISIBLE else View.GONE
        }

    }
}
