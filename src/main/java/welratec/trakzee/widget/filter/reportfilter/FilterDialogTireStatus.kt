/*
 * Shows a filter dialog for a tire status report. The user picks companies, branches, one tire
 * brand and one tire model, and the choice is passed to a FilterClickIntegration callback. A radio
 * group decides which list the shared RecyclerView and SearchView act on, so typing filters only
 * that list. Tire brands come from a cache on VTSApplication, which a MainViewModel request fills
 * when it is empty; tire models arrive through a BaseReportViewModel LiveData. Applying saves the
 * chosen ids and a copied brand snapshot, and closing without applying restores that snapshot.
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterTireBrandAdapter
import welratec.trakzee.adapter.FilterTireModelAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FilterFragmentTireStatusBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.Utility.Companion.hideKeyboard
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.TireBrandFilterItem
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * Also acts as the radio group's listener, so switching tabs swaps the adapter behind the single
 * RecyclerView.
 */
class FilterDialogTireStatus(context: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) :BaseFilterDialog(context),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Inflated when the dialog is constructed, so the views exist before onCreate runs init.
     */
    val binding = FilterFragmentTireStatusBinding.inflate(LayoutInflater.from(context))
    /**
     * Comes from the activity's ViewModelStore, so it is the same instance the activity uses; if
     * mContext is not a ViewModelStoreOwner, the cast throws a ClassCastException.
     */
    var mMainViewModel: MainViewModel = ViewModelProvider(mContext as ViewModelStoreOwner).get(
        MainViewModel::class.java)
    private lateinit var adTireBrand: FilterTireBrandAdapter
    private lateinit var adTireModel: FilterTireModelAdapter
    /**
     * Working brand list handed to the brand adapter; it holds the same item objects the adapter
     * shows.
     */
    private var alTireBrand = java.util.ArrayList<TireBrandFilterItem>()
    /**
     * Snapshot of the brand list at the last load or apply, built from new item objects so later
     * check changes on the working list leave it untouched; closeClick restores from it.
     */
    private var alTempTireBrand = java.util.ArrayList<TireBrandFilterItem>()
    /**
     * Brand id taken from the adapter after each load or apply, and handed back to the adapter by
     * closeClick to undo unapplied picks.
     */
    private var selectedTireBrandId = 0
    private var selectedTireModelId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        // Fills the brand list from the cache if it was still empty when the dialog was created.
        if (alTireBrand.isEmpty() && VTSApplication.getInstance().tireBrandData.isNotEmpty()) {
            addTireBrandData(VTSApplication.getInstance().tireBrandData)
            selectedTireBrandId = adTireBrand.selected
        }
    }
    private lateinit var mBaseReportViewModel: BaseReportViewModel
    private fun init() {
        // Brand data is requested only when the shared cache is empty; a size of zero means it was
        // never loaded or came back empty. Once the request ends, the brand list is filled from
        // the cache unless it already holds brands.
        if (VTSApplication.getInstance().tireBrandData.size == 0) {
            mMainViewModel.getTireBrandFilterDataType().invokeOnCompletion {
                if (alTireBrand.isEmpty() && VTSApplication.getInstance().tireBrandData.isNotEmpty()) {
                    addTireBrandData(VTSApplication.getInstance().tireBrandData)
                    selectedTireBrandId = adTireBrand.selected
                }
            }
        }
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        // Registered before rbCompany is checked further down, so that check fires
        // onCheckedChanged and puts the company adapter on the list.
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adTireBrand = FilterTireBrandAdapter(mContext)
        adTireModel = FilterTireModelAdapter(mContext)
        mBaseReportViewModel = ViewModelProvider(mContext as ViewModelStoreOwner)
            .get(BaseReportViewModel::class.java)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // The listener returns false for every item, reporting the click as unhandled to the
        // toolbar after applyClick has run.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menu_apply)
                applyClick()
            false
        }

        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }

        addData()
        // The brand list is filled from whatever is cached right now; if that is empty, it is
        // filled when the request above ends.
        addTireBrandData(VTSApplication.getInstance().tireBrandData)
        selectedTireBrandId = adTireBrand.selected
        // Makes the company list the first one shown, through onCheckedChanged.
        binding.rbCompany.isChecked = true
        // Lets the base dialog refresh the tab labels with current counts whenever it calls back.
        setSetTextRadioButtonCallBack { setTextRadioButton() }
        mBaseReportViewModel.getJobFilter()
        showProgressDialog(true)
        mBaseReportViewModel.getTireModelFilterData()
        showProgressDialog(true)
        val mTireModelFilterData = mBaseReportViewModel.mTireModelFilterData
        mTireModelFilterData.observe(mContext as LifecycleOwner) { result: Result<ArrayList<FilterItems>> ->
            showProgressDialog(false)
            adTireModel.clear()
            // Any result that is neither Success nor Error leaves the model list empty after the
            // clear above.
            if (result is Result.Success) adTireModel.addData(result.data) else if (result is Result.Error) makeToast(
                result.message
            )
        }
    }
    /**
     * Clears the adapter, copies the given list into alTireBrand and shows it, then rebuilds
     * alTempTireBrand from fresh items. Example: brands A (checked) and B give two new snapshot
     * items with the same names, ids and flags, so later toggling A in the list does not change
     * the snapshot.
     */
    private fun addTireBrandData(arrayList: java.util.ArrayList<TireBrandFilterItem>) {
        adTireBrand.clear()
        alTireBrand = java.util.ArrayList<TireBrandFilterItem>(arrayList)
        adTireBrand.addData(alTireBrand)
        alTempTireBrand = java.util.ArrayList<TireBrandFilterItem>()
        for (item in alTireBrand) {
            val data = TireBrandFilterItem()
            data.tireBrandName = item.tireBrandName
            data.tireBrandId = item.tireBrandId
            data.isChecked = item.isChecked
            alTempTireBrand.add(data)
        }
    }
    /**
     * Checks run in order: company, then branch, then network; the first failing check shows a
     * toast and stops. Nothing is saved or dismissed when filterClickIntegration is null.
     */
    private fun applyClick() {
        val companyIds = adCompany!!.checkItems
        val tireBrandIds = adTireBrand.selected
        val branchIds = adBranch!!.checkItems
        val tireModelId = adTireModel.selectedTireModelId

        // An empty id string means no company is checked in the company adapter.
        if (companyIds == "") {
            Utility.makeToast(
                context,
                context.getString(R.string.please_select_company)
            )
            return
        }
        if (branchIds == "") {
            Utility.makeToast(
                context,
                context.getString(R.string.please_select_branch)
            )
            return
        }
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                isFirstTime = false
                sCompanyIds = companyIds
                sBranchIds = branchIds
                mTempCompanyIds = companyIds
                mTempBranchId = branchIds
                selectedTireBrandId = tireBrandIds
                selectedTireModelId = tireModelId

                // The callback gets adBranch's checkAllZeroItems, not the branchIds string kept in
                // sBranchIds.
                filterClickIntegration.onTireBrandFilterApply(
                    companyIds,
                    adBranch!!.checkAllZeroItems,
                    tireBrandIds,
                    tireModelId
                )
                hideKeyboard(context, binding.searchView)
                if (isShowing) {
                    dismiss()
                }
                // Copies the current brand items and reloads them, so alTempTireBrand now matches
                // what was just applied and a later close returns to this state.
                val tempData = ArrayList<TireBrandFilterItem>()
                for (item in alTireBrand) {
                    val data = TireBrandFilterItem()
                    data.tireBrandName = item.tireBrandName
                    data.tireBrandId = item.tireBrandId
                    data.isChecked = item.isChecked
                    tempData.add(data)
                }
                addData()
                addTireBrandData(tempData)
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * Throws away unapplied changes. Companies, branches and brands fall back to the values saved
     * at the last apply, or at load if nothing was applied yet.
     */
    private fun closeClick() {
        // Passes true only while no filter has been applied and the user is not a single-company
        // user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser)
        // Restore the last applied tire brand selection
        adTireBrand.setSelectedPosition(selectedTireBrandId)
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        val tempData = ArrayList<TireBrandFilterItem>()
        for (item in alTempTireBrand) {
            val data = TireBrandFilterItem()
            data.tireBrandName = item.tireBrandName
            data.tireBrandId = item.tireBrandId
            data.isChecked = item.isChecked
            tempData.add(data)
        }
        addData()
        addTireBrandData(tempData)

        hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }
    /**
     * Clearing the query also sends an empty string to onQueryTextChange, which removes the filter
     * from the current list before the dialog is next shown.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
    }

    /**
     * Runs closeClick after the default back handling, so backing out also reverts unapplied
     * selections.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }
    /**
     * Company and branch tabs show their checked counts, for example "Company ( 3 )"; brand and
     * model tabs show plain labels.
     */
    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany!!.checkedCount + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch!!.checkedCount + " )"
        binding.rbTireBrand.text = mContext.getString(R.string.tire_brand)
       binding.rbTireModel.text = mContext.getString(R.string.tire_model)
    }
    /**
     * Clears the search first so a query typed on one tab does not stay applied when another list
     * is shown. The checked id is read back from the group; a null group changes nothing.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
        val checkId = group?.checkedRadioButtonId
        if (checkId != null && checkId == R.id.rbCompany) {
            adCompany!!.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // Posted so the scroll runs after the RecyclerView has laid out the new adapter; it
            // scrolls only when exactly one company is checked.
            binding.recyclerFilter.post {
                val checkedCount = adCompany!!.checkedCount
                if (checkedCount == 1) {
                    val index = adCompany!!.singleCheckPosition
                    binding.recyclerFilter.smoothScrollToPosition(index)
                }
            }
        } else if (checkId != null && checkId == R.id.rbBranch) {
            adBranch!!.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        }else if (checkId != null && checkId == R.id.rbTireBrand) {
            adTireBrand.removeOldSearch()
            binding.recyclerFilter.adapter = adTireBrand
        }  else if (checkId != null && checkId == R.id.rbTireModel) {
            adTireModel.removeOldSearch()
            binding.recyclerFilter.adapter = adTireModel
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            hideKeyboard(mContext, binding.searchView)
            return true
        }

        /**
         * The else branch covers the tire brand tab and any other checked id, including when no
         * tab is checked.
         */
        override fun onQueryTextChange(query: String): Boolean {
            val checkId = binding.rgGrpFilter.checkedRadioButtonId
            when (checkId) {
                R.id.rbCompany -> {
                    adCompany!!.filter.filter(query, MyFilterListener())
                }
                R.id.rbBranch -> {
                    adBranch!!.filter.filter(query, MyFilterListener())
                }
                R.id.rbTireModel -> {
                    adTireModel.filter.filter(query, MyFilterListener())
                }
                else -> {
                    adTireBrand.filter.filter(query, MyFilterListener())
                }
            }
            return true
        }
    }

    /**
     * Filtering finishes asynchronously; a count of zero shows the no-data label and any other
     * count hides it.
     */
    private inner class MyFilterListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            if (count == 0) binding.panelNoData.tvNoData.visibility =
                View.VISIBLE else binding.panelNoData.tvNoData.visibility = View.GONE
        }
    }

    /**
     * Implemented by the report screen to receive the applied filter; tireBrandIds and tireModelId
     * each carry a single selected id.
     */
    interface FilterClickIntegration {
        fun onTireBrandFilterApply(companyIds: String, branchIds: String, tireBrandIds: Int,tireModelId: Int)
    }

}
