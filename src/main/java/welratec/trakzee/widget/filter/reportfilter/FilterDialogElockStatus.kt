/*
 * Shows a filter dialog where the user picks companies, branches and one e-lock status (Lock or
 * Unlock), then passes the choice to a FilterClickIntegration callback. A radio group switches
 * which adapter the one RecyclerView shows, and the search box filters whichever adapter is
 * active, showing a no-data panel when nothing matches. Apply first checks that a company and a
 * branch are selected and the network is up. It then copies the selection into the base dialog's
 * committed and temporary ids and calls the callback. Close instead restores the last applied
 * status and copies the committed ids back over the temporary ones, so edits that were not applied
 * are dropped.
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
import welratec.trakzee.adapter.FilterElockStatusAdapter
import welratec.trakzee.databinding.FilterFragmentElockStatusBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterDialogElockStatus(
    private val context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) : BaseFilterDialog(context),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Filled in init with the two status options that back adElockStatus.
     */
    var alElockStatus: ArrayList<FilterItems> = ArrayList()
    /**
     * Last applied status id; closeClick resets the adapter's selection to it, so only applyClick
     * and init should change it.
     */
    private var selectedElockStatusId = 0

    private val adElockStatus = FilterElockStatusAdapter(context)
    private lateinit var binding: FilterFragmentElockStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding only exists after this point, which is why dismiss checks isInitialized
        // before using it.
        binding = FilterFragmentElockStatusBinding.inflate(LayoutInflater.from(context))
        init()
    }

    private fun init() {
        setContentView(binding.root)
        setSearchViewPadding(binding.searchView)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        // The callback receives these numeric ids as sStatus, not the labels.
        alElockStatus.add(FilterItems("Lock", 4470))
        alElockStatus.add(FilterItems("Unlock", 4471))

        adElockStatus.addItems(alElockStatus)

        binding.panelToolbar.toolbar.apply {
            title = mContext.getString(R.string.filter)
            inflateMenu(R.menu.menu_filter_apply)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.menu_apply) {
                    applyClick()
                }

                // Returning false tells the toolbar the menu click was not consumed.
                false
            }

            setNavigationOnClickListener { closeClick() }
        }

        addData()

        // Seeds the restore point with the adapter's initial selection, parsed as an Int.
        selectedElockStatusId = adElockStatus.getCheckItems().toInt()
        // The change listener is already attached, so this fires onCheckedChanged and shows the
        // company list first.
        binding.rbCompany.isChecked = true
        setSetTextRadioButtonCallBack { setTextRadioButton() }
    }

    private fun applyClick() {
        val sCompany = adCompany.checkItems
        val sStatus = adElockStatus.getCheckItems().toInt()
        val sBranch = adBranch.checkItems


        // An empty string means no company is checked.
        if (sCompany == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        }

        if (sBranch == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        }

        if (!NetworkHelper.isNetworkAvailable(context)) {
            Toast.makeText(
                context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Everything below, dismissing included, runs only when a callback was supplied.
        filterClickIntegration?.apply {
            isFirstTime = false
            sCompanyIds = sCompany
            sBranchIds = sBranch
            mTempCompanyIds = sCompany
            mTempBranchId = sBranch
            // The interface declares only the callback function, so inside apply these names
            // resolve to the dialog's own members. Saving the status here lets a later close keep
            // it.
            selectedElockStatusId = sStatus
            // Branches are passed as adBranch.checkAllZeroItems, not the sBranch string that was
            // validated above.
            onElockStatusFilterApply(sCompany, adBranch.checkAllZeroItems , sStatus)
            //dismiss dialog
            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
            addData()
        }
    }

    private fun closeClick() {
        // The flag is true only when closing before any apply, for a user who is not a
        // single-company user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        adElockStatus.setSelectedId(selectedElockStatusId)
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        addData()
        //dismiss dialog
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // dismiss can run before onCreate has built the binding.
        if (!this::binding.isInitialized) return
        binding.apply {
            searchView.setQuery("", false)
            searchView.clearFocus()
            Utility.hideKeyboard(context, searchView)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // closeClick's own dismiss is guarded by isShowing, so it does not dismiss a second time
        // after the back press.
        closeClick()
    }

    private fun setTextRadioButton() {
        // Produces labels such as "Company ( 3 )"; the status label shows no count.
        binding.rbCompany.text = mContext.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text = mContext.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
        binding.rbStatus.text = mContext.getString(R.string.status)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        binding.apply {
            // Clears the query so text typed on one tab does not carry over to the next tab's
            // list.
            searchView.setQuery("", false)
            searchView.clearFocus()
            Utility.hideKeyboard(context, searchView)

            when (group?.checkedRadioButtonId) {
                R.id.rbCompany -> {
                    adCompany.removeOldSearch()
                    recyclerFilter.adapter = adCompany

                    // post delays the scroll until the new adapter is attached, and it scrolls
                    // only when exactly one company is checked.
                    recyclerFilter.post {
                        if (adCompany.checkedCount == 1) recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                    }
                }

                R.id.rbBranch -> {
                    adBranch.removeOldSearch()
                    recyclerFilter.adapter = adBranch
                }
                R.id.rbStatus -> {
                    adElockStatus.removeOldSearch()
                    recyclerFilter.adapter = adElockStatus
                }
            }
        }
    }

    /**
     * Receives the applied company ids, the branch ids and the numeric status id.
     */
    interface FilterClickIntegration {
        fun onElockStatusFilterApply(companyIds : String, branchIds : String, sStatus: Int)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbBranch -> adBranch.filter.filter(query, TextChangeListener())
                else -> adElockStatus.filter.filter(query, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A count of 0 after filtering shows the no-data panel; any match hides it.
            binding.panelNoData.tvNoData.visibility = if (count == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
