/*
 * Shows a filter dialog where the user picks companies, branches and POI types, with one
 * RecyclerView switching between three adapters as the radio group changes. adCompany, adBranch
 * and the committed ids sCompanyIds and sBranchIds come from the base dialog, while the POI types
 * live in alPOIType with a copy in alTempPOIType. Apply checks each selection and the network,
 * passes the three selection strings to the callback, commits the ids and refreshes the POI copy.
 * Close resets the temporary ids to the committed ones and rebuilds the POI list from the copy.
 * addPOITypes must supply the types before the POI tab has content.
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
import welratec.trakzee.adapter.FilterPoiTypeAdapter
import welratec.trakzee.databinding.FilterFragmentPoiBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.POITypeBean
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogPoi(context: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) :
    BaseFilterDialog(context),
    RadioGroup.OnCheckedChangeListener, FilterPoiTypeAdapter.OnChildCheckTypeChange {

    /**
     * Receives the selection strings from each adapter's checkItems, and only after applyClick
     * finds all three non-empty and the network up.
     */
    interface FilterClickIntegration {
        fun onFilterApply(companyIds: String, branchIds: String, typeIds: String)
    }

    // Copy of the last applied POI type selection, restored when the dialog is closed without applying
    private var alTempPOIType = ArrayList<POITypeBean>()

    /**
     * Holds the list last passed to addPOITypes; applyClick copies from it after a successful
     * apply.
     */
    private var alPOIType = ArrayList<POITypeBean>()

    /**
     * Declared before init, so it is already inflated when setContentView runs.
     */
    private val binding: FilterFragmentPoiBinding = FilterFragmentPoiBinding.inflate(LayoutInflater.from(context))

    private lateinit var adPoiType: FilterPoiTypeAdapter

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        alPOIType = ArrayList<POITypeBean>()
        alTempPOIType = ArrayList<POITypeBean>()
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.setLayoutManager(manager)
        adPoiType = FilterPoiTypeAdapter(mContext)
        // One listener serves all tabs and picks the adapter from the checked radio button at each
        // keystroke.
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())

        binding.panelToolbar.toolbar.setTitle(mContext.getString(R.string.filter))

        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            // Returning false leaves the click unconsumed, but applyClick has already run.
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }

        // The search text is matched against each item's poiType.
        adPoiType.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<POITypeBean> {
            override fun apply(item: POITypeBean): String {
                return item.poiType
            }
        })

        adPoiType.setOnChildCheckChange(this)
        addData()
        // Checking rbCompany fires onCheckedChanged, which attaches adCompany, so the company list
        // shows first.
        binding.rbCompany.isChecked = true

        // The base dialog calls this to refresh the counts on all three tab labels.
        setSetTextRadioButtonCallBack { setTextRadioButton() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // closeClick checks isShowing, so it does not dismiss a second time after super has closed
        // the dialog.
        closeClick()
    }

    private fun applyClick() {
        val selCompId = adCompany.checkItems
        val selBranchId = adBranch.checkItems
        val sellectedPOIType = adPoiType.checkItems

        // Checks POI type, then company, then branch, and reports only the first empty selection.
        // An empty string means nothing is checked.
        if (sellectedPOIType == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_poi_type))
            return
        } else if (selCompId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
            return
        } else if (selBranchId == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_branch))
            return
        } else {
            val isNetworkAvailable = NetworkHelper.isNetworkAvailable(context)
            if (isNetworkAvailable) {
                // With no callback, the ids are not committed, but the dialog still closes and the
                // POI copy is still refreshed.
                if (filterClickIntegration != null) {
                    sCompanyIds = selCompId

                    sBranchIds = selBranchId

                    // Setting the temporary ids equal to the committed ones means a later close
                    // restores this selection.
                    mTempCompanyIds = selCompId
                    mTempBranchId = selBranchId
                    filterClickIntegration.onFilterApply(selCompId, selBranchId, sellectedPOIType)
                }
                Utility.hideKeyboard(context, binding.searchView)
                if (isShowing) dismiss()
                addData()

                // Uses new POITypeBean objects so the copy shares no instances with alPOIType.
                alTempPOIType.clear()
                for (poiTypeObj in alPOIType) {
                    alTempPOIType.add(POITypeBean(poiTypeObj.poiTypeId, poiTypeObj.poiType, poiTypeObj.isCheck))
                }
            } else {
                Toast.makeText(context, context.getString(R.string.no_internet), Toast
                    .LENGTH_SHORT)
                    .show()
            }
        }
    }


    private fun closeClick() {
        // Throws away company and branch changes that were not applied.
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds

        addData()
        // The copy is needed because addPOITypes clears alTempPOIType before refilling it from its
        // argument. Passing alTempPOIType itself would leave both lists empty.
        val alTemp = ArrayList<POITypeBean>()
        for (poiTypeObj in alTempPOIType) {
            alTemp.add(POITypeBean(poiTypeObj.poiTypeId, poiTypeObj.poiType, poiTypeObj.isCheck))
        }
        addPOITypes(alTemp)
        Utility.hideKeyboard(
            context,
            binding.searchView
        )
        if (isShowing) dismiss()
    }

    /**
     * Replaces the working list and resets the copy to match it, so a close right after this
     * restores these check states.
     */
    fun addPOITypes(alAlertType: ArrayList<POITypeBean>) {
        alPOIType = alAlertType
        alTempPOIType.clear()
        adPoiType.removeOldSearch()
        adPoiType.addItems(alAlertType)
        for (alertTypeObj in alAlertType) {
            alTempPOIType.add(POITypeBean(alertTypeObj.poiTypeId, alertTypeObj.poiType, alertTypeObj.isCheck))
        }
    }

    override fun onCheckedChanged(rgFilter: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        when (rgFilter.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posting waits until the adapter swap is laid out. The list scrolls only when
                // exactly one item is checked, for example to position 3 if that is the only
                // checked company.
                binding.recyclerFilter.post(Runnable {
                    if (adCompany.checkedCount == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adCompany.getSingleCheckPosition())
                    }
                })
            }
            // The branch tab clears its old search but does not scroll to a checked item.
            R.id.rbBranch -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
            R.id.rbPoiType -> {
                adPoiType.removeOldSearch()
                binding.recyclerFilter.adapter = adPoiType
                binding.recyclerFilter.post(Runnable {
                    if (adPoiType.checkedCount == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adPoiType.singleCheckPOIPosition)
                    }
                })
            }
        }
    }


    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)

            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            when (binding.rgGrpFilter.getCheckedRadioButtonId()) {
                // Each filter call gets its own TextChangeListener, which shows or hides the
                // no-data panel once results arrive.
                R.id.rbBranch -> adBranch.filter.filter(newText, TextChangeListener())
                R.id.rbCompany -> adCompany.filter.filter(newText, TextChangeListener())
                R.id.rbPoiType -> adPoiType.filter.filter(newText, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A zero count shows the panel, and any other count sets it to GONE. A tab switch sets
            // it to INVISIBLE instead.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Resetting the query and focus means the next opening starts with an unfiltered list and
        // no keyboard.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Each label gets its checked count, so with two branches checked the branch label ends in " (
     * 2 )".
     */
    private fun setTextRadioButton() {
        binding.rbPoiType.text = context.getString(R.string.poi_type) + " ( " +
                adPoiType.checkedCount + " )"
        binding.rbCompany.text = context.getString(R.string.company) + " ( " +
                adCompany.checkedCount + " )"
        binding.rbBranch.text = context.getString(R.string.branch) + " ( " +
                adBranch.checkedCount + " )"
    }

    /**
     * Only the POI type label changes here, since only POI item checks report through this
     * callback.
     */
    override fun onCheckTypeChild() {
        binding.rbPoiType.text = context.getString(R.string.poi_type) + " ( " +
                adPoiType.checkedCount + " )"
    }


}
