/*
 * Shows a report filter dialog where the user picks company, branch, vehicle, expense category,
 * expense type and sub type in one shared RecyclerView, whose adapter is swapped by the tab radio
 * group. Opening the expense category tab loads expense types from ExpenseDetailViewModel into
 * alData. Checking a category then rebuilds the expense type list from alData, and checking an
 * expense type rebuilds the sub type list. Apply checks the selections in a fixed order, stores
 * the ids in the base class fields and passes them to FilterClickIntegration. Close restores the
 * temporary ids from the last applied ones.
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
import welratec.trakzee.adapter.FilterExpenseCategortyAdapter
import welratec.trakzee.adapter.FilterExpenseTypeAdapter
import welratec.trakzee.adapter.FilterSubTypeAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FilterFragmentSubtypeReportBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.expense.ExpenseDetailViewModel
import welratec.trakzee.models.ExpenseCategoryTypeItem
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * The dialog itself implements the radio group, text watcher and adapter child-check callbacks, so
 * every registration in init can pass this.
 */
class FilterDialogSubType(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) :
    BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    TextWatcher, FilterVehicleAdapter.OnChildCheckVehicleChange,
    FilterExpenseCategortyAdapter.OnChildCheckExpenseCategoryChange,
    FilterExpenseTypeAdapter.OnChildCheckExpenseTypeChange {
    val binding = FilterFragmentSubtypeReportBinding.inflate(LayoutInflater.from(context))
    val adExpenseCategory = FilterExpenseCategortyAdapter(mContext)
    val adExpenseType = FilterExpenseTypeAdapter(mContext)
    val adSubtype = FilterSubTypeAdapter(mContext)
    /**
     * Holds the two fixed expense categories, whose ids are the values matched in
     * onChildCheckExpenseCategoryChange.
     */
    var alExpenseCategory = ArrayList<FilterItems>()
    /**
     * Scoped to the hosting activity, so the same ViewModel instance is returned for every dialog
     * created on that activity.
     */
    var mExpenseDetailModel = ViewModelProvider(context)[ExpenseDetailViewModel::class.java]
    /**
     * Replaced as a whole by each successful expense type result; only its first two entries are
     * read, one per category.
     */
    var alData=ArrayList<ExpenseCategoryTypeItem>()

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Company selection is single because the expense category tab converts sCompanyIds to one
        // Int.
        adCompany.setSingleSelection(true)
        adBranch.isSingleSelection = true
        adVehicle.setOnChildCheckChange(this)
        adExpenseCategory.setOnChildCheckChange(this)
        adExpenseType.setOnChildCheckChange(this)
        alExpenseCategory.add(FilterItems("Variable",4470))
        alExpenseCategory.add(FilterItems("Fix",4471))
        adExpenseCategory.addItems(alExpenseCategory)
        // Expense type and sub type start in the same addOneItem state that an unmatched category
        // id resets them to.
        adExpenseType.addOneItem()
        adSubtype.addOneItem()
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
            closeClick()
        }

        // The radio group listener was set earlier, so checking rbCompany here fires
        // onCheckedChanged and puts the company adapter into the list.
        addData()
        binding.rbCompany.isChecked = true
        // The base class invokes this callback to refresh the count shown on each tab label.
        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }

    }
    /**
     * Declared after init, so it is not yet initialised while init runs; it may only be used from
     * later callbacks.
     */
    val alCategoryWiseData=ArrayList<ExpenseCategoryTypeItem>()

    private fun applyClick() {
        val companyItems = adCompany.checkItems
        val vehicleItems = adVehicle.checkItems
        val branchItems = adBranch.checkItems
        val expenseCategory = adExpenseCategory.getCheckItems()
        val expenseType = adExpenseType.getCheckItems()
        val subType = adSubtype.getCheckItems()

        // The first empty selection in this order shows its toast and stops; a vehicle is required
        // only while the vehicle tab is visible.
        if (companyItems == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
        }else if (branchItems == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
        }
        else if (expenseCategory == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_expense_category))
        }
        else if (binding.rbVehicle.visibility == View.VISIBLE && vehicleItems == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
        }else if (expenseType == ""){
            Utility.makeToast(context, context.getString(R.string.please_select_expense_type))
        }

        else{
            // With no sub type checked, "0" is sent instead of an empty string.
            val subType1 = if (subType == "") "0" else subType
            if (NetworkHelper.isNetworkAvailable(context)) {
                if (filterClickIntegration != null) {
                    // Saved and temporary ids are set together, so a later close restores exactly
                    // this applied selection.
                    isFirstTime = false
                    sCompanyIds = companyItems
                    sBranchIds = branchItems
                    sVehicleIds = vehicleItems
                    mTempCompanyIds = companyItems
                    mTempBranchId = branchItems
                    mTempVehicleId = vehicleItems
                    filterClickIntegration.onFilterApply(companyItems,branchItems, vehicleItems,expenseCategory,expenseType,subType1)
                }
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing()) {
                    // The dialog is dismissed before addData runs again.
                    dismiss()
                }
                addData()
            } else {
                // Without network nothing is saved and the dialog stays open.
                Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                    .show()
            }
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private fun closeClick() {
        // Reports a close as true only when no filter has been applied yet and the user is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        Utility.hideKeyboard(context, binding.searchView)
        // Discards unapplied changes by copying back the last applied ids.
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        mTempVehicleId = sVehicleIds
        addData()
        if (isShowing()) {
            dismiss()
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
        // Clearing the query on every tab switch, together with removeOldSearch, keeps the newly
        // shown adapter unfiltered.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (radioGroup.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            // When exactly one row is checked, the list scrolls to it.
            if (adCompany.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)

            }
        }  else if (radioGroup.checkedRadioButtonId == R.id.rbBranch) {
            adBranch.removeOldSearch()
            binding.recyclerFilter.adapter = adBranch
        }else if (radioGroup.checkedRadioButtonId == R.id.rbVehicle) {
            adVehicle.removeOldSearch()
            binding.recyclerFilter.adapter = adVehicle
            if (adVehicle.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adVehicle.singleCheckVehiclePosition)
            }
        }else if (radioGroup.checkedRadioButtonId == R.id.rbExpenseCategory) {
            adExpenseCategory.removeOldSearch()
            binding.recyclerFilter.adapter = adExpenseCategory
            if (adExpenseCategory.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adExpenseCategory.getSingleCheckPosition())
            }
            // sCompanyIds goes through toInt, so it must hold a single numeric id when this tab is
            // opened.
            mExpenseDetailModel.getExpenseType(sCompanyIds.toInt())
            showProgressDialog(true)
            // The progress dialog is hidden on any emission, and a success replaces alData, which
            // category checks read from.
            mExpenseDetailModel.mExpenseTypeData.observe(mContext as LifecycleOwner) { result ->
                showProgressDialog(false)
                when (result) {
                    is Result.Success -> {
                        alData = result.data
                    }

                    is Result.Error -> {
                        Log.e("TAG", "OnChildCheckExpenseCategoryChange: "+result.exception.message )
                    }
                }
            }
        }else if (radioGroup.checkedRadioButtonId == R.id.rbExpenseType) {
            adExpenseType.removeOldSearch()
            binding.recyclerFilter.adapter = adExpenseType
            if (adExpenseCategory.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition(adExpenseType.getSingleCheckPosition())
            }
        }
        else if (radioGroup.checkedRadioButtonId == R.id.rbSubType) {
            adSubtype.removeOldSearch()
            binding.recyclerFilter.adapter = adSubtype
            if (adExpenseCategory.checkedCount == 1) {
                binding.recyclerFilter.smoothScrollToPosition( adSubtype.getSingleCheckPosition())
            }
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Submitting only hides the keyboard; filtering already happens on each text change.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // The checked tab picks which adapter to filter, and the match count drives the
            // no-data text through TextChangeListener.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbBranch -> {
                    adBranch.filter.filter(query, TextChangeListener())
                }
                R.id.rbCompany -> {
                    adCompany.filter.filter(query, TextChangeListener())
                }
                else -> {
                    adVehicle.filter.filter(query, TextChangeListener())
                }
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // For example, a query matching nothing gives count 0 and shows the no-data view.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Uses the same adapter choice as onQueryTextChange, for text changes arriving through
        // TextWatcher.
        when (binding.rgGrpFilter.checkedRadioButtonId) {
            R.id.rbBranch -> {
                adBranch.filter.filter(s, TextChangeListener())
            }
            R.id.rbCompany -> {
                adCompany.filter.filter(s, TextChangeListener())
            }
            else -> {
                adVehicle.filter.filter(s, TextChangeListener())
            }
        }
    }

    override fun dismiss() {
        // Resets the search after every dismissal, so the next opening starts unfiltered.
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * The label shows the current count, for example three checked vehicles give the object label
     * followed by " ( 3 )".
     */
    override fun onCheckVehicleChild() {
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
    }

    /**
     * Only the company, vehicle and branch labels get counts here.
     */
    private fun setTextRadioButton() {

        binding.rbCompany.text =
            mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbVehicle.text =
            mContext.getString(R.string.`object`) + " ( " + adVehicle.checkedCount + " )"
        binding.rbBranch.text =
            mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
    }

    interface FilterClickIntegration {
        /**
         * Ids arrive as the strings from the adapters' check items; subTypeID is "0" when no sub
         * type was chosen.
         */
        fun onFilterApply(companyIds: String,branchIds: String, vehicleIds: String,expenseCategoryId:String,expenseTypeId:String,subTypeID:String)

    }

    override fun onChildCheckExpenseCategoryChange(checked: Boolean, id: Int, position: Int) {
        // Both the checked state and the items are cleared, so no expense type from the previous
        // category survives the rebuild.
        adExpenseType.clearCheckedItems()
        adExpenseType.clear()
        Log.e("TAG", "onChildCheckExpenseCategoryChange: $id" )
        // 4470 = "Variable" (first loaded entry), 4471 = "Fix" (second loaded entry)
        when (id) {

                4470-> {
                   alCategoryWiseData.clear()
                    // alData is filled only by the expense-type observer registered when the
                    // expense category tab is opened; until that result arrives alData stays empty
                    // and no entry is added for the checked category.
                    alData.getOrNull(0)?.let { alCategoryWiseData.add(it) }

                }
                4471-> {
                    alCategoryWiseData.clear()
                    alData.getOrNull(1)?.let { alCategoryWiseData.add(it) }

                }
            else->{
                // Any other id leaves no category data and resets both dependent lists to their
                // initial addOneItem state.
                alCategoryWiseData.clear()
                adExpenseType.addOneItem()
                adSubtype.addOneItem()
                adExpenseType.clearCheckedItems()
            }
        }

        // Adds the subType list of the chosen alData entry, at most one, as the new expense types.
        for (i in alCategoryWiseData) {
            adExpenseType.addItems(i.subType)
    }
    }

    /**
     * Rebuilds the sub type list from the subType of the expense type at position; when that
     * subType is null, the sub type list stays empty.
     */
    override fun onExpenseTypeChange(checked: Boolean, position: Int,id:Int) {
        Log.e("TAG", "onExpenseTypeChange: id1-->$id" )
        adSubtype.clear()
        adExpenseType.all[position].subType?.let {
            adSubtype.addItems(it)
            Log.e("TAG", "onExpenseTypeChange: id2-->" + adExpenseType.all[position].id)
        }

    }

}
