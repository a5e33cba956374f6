/*
 * Shows a filter dialog with company, branch and RAG score radio tabs that swap one RecyclerView
 * between three adapters and share one search box. init builds the RAG list from two parallel
 * string arrays and records its starting selection. onCheckedChanged swaps the adapters, and the
 * search listener sends typed text to whichever adapter is showing. Apply checks that all three
 * selections are non-empty and, when online with a listener, stores the company and branch ids and
 * passes them on. Close and back roll the temporary ids and RAG selection back to the last stored
 * values before dismissing.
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
import welratec.trakzee.adapter.FilterRagScoreAdapter
import welratec.trakzee.databinding.FilterFragmentRagScoreBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.RagScoreItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogRagScore(
    context: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) :
    BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener,
    FilterRagScoreAdapter.OnChildCheckRagScoreChange {
    /**
     * The same list instance is cleared and refilled by addRagScoreFilterData, so every rebuild
     * hands the adapter this one object.
     */
    private var alRagScore: ArrayList<RagScoreItem> = ArrayList()
    private lateinit var adRagScore: FilterRagScoreAdapter
    /**
     * Last applied RAG selection, used by closeClick to undo unapplied changes; set first in init
     * from the adapter's default.
     */
    private lateinit var selectedRagScoreId: String
    private lateinit var binding: FilterFragmentRagScoreBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, since every step there reads views from it.
        binding = FilterFragmentRagScoreBinding.inflate(LayoutInflater.from(context))
        init()
    }

    interface FilterClickIntegration {
        /**
         * Called only after the company, branch and RAG selections are all non-empty strings.
         */
        fun onRagScoreFilterApply(companyIds: String, branchIds: String, ragScoreIds: String)
    }

    private fun init() {
        setContentView(binding.root)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_apply) applyClick()
            // Returning false reports the menu click as not consumed, even after applyClick runs.
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        val searchEditText = binding.searchView
        setSearchViewPadding(searchEditText)
        // The listener is attached before rbRagScore is checked, so that check fires
        // onCheckedChanged and installs adRagScore as the visible adapter.
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        binding.recyclerFilter.layoutManager = LinearLayoutManager(mContext)
        adRagScore = FilterRagScoreAdapter()
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adRagScore.setOnChildCheckChange(this)
        adRagScore.setFilterConsumer(object :
            BaseRecyclerAdapter.FilterConsumer<RagScoreItem> {
            override fun apply(item: RagScoreItem): String {
                return item.filterTitle
            }
        })
        addData()
        adRagScore.addData(addRagScoreFilterData())
        // Captures the selection right after the list is built, so a close before any apply
        // restores this default.
        selectedRagScoreId = adRagScore.selected
        binding.rbRagScore.isChecked = true
        setSetTextRadioButtonCallBack { setTextRadioButton() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Clearing the query on each tab switch keeps one adapter's search text from filtering the
        // next one.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        // Reads the group's current id rather than checkedId; a null group falls through to the
        // RAG adapter.
        when (group?.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posting defers the scroll until the newly set adapter has laid out; it runs only
                // when exactly one company is checked.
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

            else -> {
                adRagScore.removeOldSearch()
                binding.recyclerFilter.adapter = adRagScore
            }
        }
    }

    private fun applyClick() {
        val companyIds = adCompany.getCheckItems()
        val branchIds = adBranch.getCheckItems()
        val selected = adRagScore.selected

        // An empty string from an adapter means nothing is checked, and the checks stop at the
        // first empty field in company, branch, RAG order.
        if (companyIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        } else if (branchIds == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        } else if (selected == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_rag_score))
            return
        }

        if (NetworkHelper.isNetworkAvailable(context)) {
            // With a null listener nothing is stored and the dialog stays open.
            if (filterClickIntegration != null) {
                selectedRagScoreId = adRagScore.selected
                isFirstTime = false
                // The s* fields become the committed state that closeClick later copies back into
                // the temp fields.
                sCompanyIds = companyIds
                sBranchIds = branchIds
                mTempCompanyIds = companyIds
                mTempBranchId = branchIds
                filterClickIntegration.onRagScoreFilterApply(
                    companyIds, branchIds, selected
                )
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) dismiss()
                addData()
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
                .show()
        }
    }

    // Restores the last applied selection before closing
    private fun closeClick() {
        // Passes true only when nothing has been applied yet and the user is not a single-company
        // user.
        mViewModel.setReportClose(isFirstTime && !Utility.isSingleCompanyUser())
        adRagScore.setSelectedPosition(selectedRagScoreId)
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        addData()
        adRagScore.addData(addRagScoreFilterData())
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) dismiss()
    }

    private fun setTextRadioButton() {
        binding.rbCompany.text = mContext.getString(
            R.string.company
        ) + " ( " + (adCompany.getCheckedCount()) + " )"
        binding.rbBranch.text = mContext.getString(
            R.string.branch
        ) + " ( " + (adBranch.getCheckedCount()) + " )"
        // This sets the RAG label without a count; onCheckRagScoreChild adds the count when a RAG
        // item changes.
        binding.rbRagScore.text =
            mContext.getString(R.string.rag_score_consider_for)
    }

    private fun addRagScoreFilterData(): ArrayList<RagScoreItem> {
        alRagScore.clear()
        adRagScore.removeOldSearch()
        val ragScore = context.resources.getStringArray(
            R.array.rag_score_title
        )
        val ragScoreValue = context.resources.getStringArray(
            R.array.rag_score_value
        )
        // Values are read by title index, so the value array needs at least as many entries as the
        // title array or this loop throws.
        for (i in ragScore.indices) {
            val item = RagScoreItem()
            item.filterTitle = ragScore[i]
            item.filterValue = ragScoreValue[i]
            // Every rebuilt item starts checked, so a rebuild resets any unchecked RAG items.
            item.isCheck = true
            alRagScore.add(item)
        }

        return alRagScore
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> {
                    adCompany.getFilter().filter(newText, MyTextChangeListener())
                }

                R.id.rbBranch -> {
                    adBranch.getFilter().filter(newText, MyTextChangeListener())
                }

                else -> {
                    // Filtering runs through android.widget.Filter, and the matching count reaches
                    // MyTextChangeListener once the results are published.
                    adRagScore.getFilter().filter(newText, MyTextChangeListener())
                }
            }
            return true
        }
    }

    private inner class MyTextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A count of zero shows the no-data panel, and any match hides it again.
            binding.panelNoData.tvNoData.visibility =
                if (count == 0) View.VISIBLE else View.GONE
        }
    }


    /**
     * Called by the RAG adapter when a row's check state changes.
     */
    override fun onCheckRagScoreChild() {
        binding.rbRagScore.text = mContext.getString(
            R.string.rag_score_consider_for
        ) + " ( " + (adRagScore.getCheckedCount()) + " )"
    }

}
