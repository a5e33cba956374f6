/*
 * Shows a report filter where the user picks one geofence type from a string-array resource plus
 * companies and branches, with one RecyclerView switched between three adapters by a radio group.
 * The search box filters only the company or branch list and shows a no-data label when nothing
 * matches. Apply checks that both company and branch selections are non-empty and that the network
 * is up, then saves them as the committed values and reports them to the listener. Close restores
 * the last committed values instead, and both paths then call addData and dismiss the dialog.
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
import welratec.trakzee.adapter.AddGeofenceFilterAdapter
import welratec.trakzee.databinding.FilterFragmentAddGeofenceBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * When filterClickIntegration is null, applyClick passes validation but saves nothing and leaves
 * the dialog open.
 */
class FilterDialogAddGeofence(context: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) :
    BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener {
    /**
     * Last applied status value; closeClick pushes it back into adStatus to drop unapplied
     * changes.
     */
    private var sSelected: String = ""
    private val adStatus: AddGeofenceFilterAdapter
    private val binding = FilterFragmentAddGeofenceBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // The listener returns false for every item, including apply.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        // The navigation icon discards pending edits, the same as back.
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        adStatus = AddGeofenceFilterAdapter()
        recyclerViewFilter()
        adStatus.addAll(ArrayList(listOf(*mContext.resources.getStringArray(R.array.geofence_type))))
        // Starting from the adapter's default selection means a close before the first apply
        // restores that default.
        sSelected = adStatus.getSelected()
        adStatus.setSelectedPosition(sSelected)

        //search
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        //adapter
        addData()
        // The radio listener is already registered, so this fires onCheckedChanged and the dialog
        // opens on the status list with search hidden.
        binding.rbStatus.isChecked = true
        setSetTextRadioButtonCallBack { setTextRadioButton() }
    }

    private fun recyclerViewFilter() {
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager
        binding.recyclerFilter.adapter = adStatus
    }

    /**
     * The isShowing check inside closeClick skips a second dismiss if the dialog is already
     * hidden.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    interface FilterClickIntegration {
        fun onFilterApply(selectedPosition: Int, companyIds: String, branchIds: String)
    }

    /**
     * Only the field changes; adStatus picks it up on the next closeClick.
     */
    fun setSelectedPosition(sSelected: String) {
        this.sSelected = sSelected
    }

    private fun applyClick() {
        // The selection is read before validation but only stored in sSelected after every check
        // passes.
        val selectedPosition = adStatus.getSelected()
        val sCompanyId = adCompany.checkItems
        val sBranchId = adBranch.checkItems
        // An empty id string means nothing is checked, so the dialog shows a toast and stays open
        // for correction.
        if (sCompanyId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }
        if (sBranchId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }
        if (NetworkHelper.isNetworkAvailable(context)) {
            if (filterClickIntegration != null) {
                sCompanyIds = sCompanyId
                sBranchIds = sBranchId
                mTempCompanyIds = sCompanyId
                mTempBranchId = sBranchId
                sSelected = selectedPosition
                // The company argument is checkItems, while the branch argument is
                // checkAllZeroItems rather than the sBranchId stored above.
                filterClickIntegration.onFilterApply(
                    adStatus.getSelectedPosition(),
                    sCompanyId,
                    adBranch.checkAllZeroItems
                )
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) {
                    dismiss()
                }
                addData()
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The temporary ids are reset to the committed ones before addData, so reopening shows the
     * last applied state.
     */
    private fun closeClick() {
        adStatus.setSelectedPosition(sSelected)
        Utility.hideKeyboard(context, binding.searchView)
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        addData()
        if (isShowing) {
            dismiss()
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // The query is cleared without submitting, so the newly shown list is not narrowed by text
        // typed for the previous tab.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.searchView.visibility = View.VISIBLE
        binding.viewSearchview.visibility = View.VISIBLE
        when (radioGroup.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posting delays the scroll until after the adapter swap is laid out, and it only
                // scrolls when exactly one company is checked.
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
            R.id.rbStatus -> {
                binding.recyclerFilter.adapter = adStatus
                binding.searchView.visibility = View.GONE
                binding.viewSearchview.visibility = View.GONE
            }
        }
    }

    /**
     * The search is reset after every dismiss, whether it came from apply or close.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    private fun setTextRadioButton() {
        // For example, three checked companies give a label like "Company ( 3 )".
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(s: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(string: String): Boolean {
            // The status tab has no case here, so typing filters nothing while it is active.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(string, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(string, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A count of 0 shows the no-data label, and any other count hides it.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
