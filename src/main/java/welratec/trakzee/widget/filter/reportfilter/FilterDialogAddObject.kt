/*
 * Shows a filter dialog with three tabs (company, device type and branch) that share one
 * RecyclerView and one search box; the checked radio button decides which adapter is shown and
 * searched. Device-type choices live in alType, and alTempType holds copies of the last applied
 * set. Company and branch ids use an applied/temp pair kept in the base dialog. Apply checks that
 * every tab has a selection, commits the temp ids, reports the choice through
 * FilterClickIntegration and takes a new snapshot. Close and back restore the applied state
 * instead.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.FilterDeviceTypeAdapter
import welratec.trakzee.databinding.FilterFragmentPoiBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility.Companion.hideKeyboard
import welratec.trakzee.extra.Utility.Companion.makeToast
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

@SuppressLint("SetTextI18n")
class FilterDialogAddObject(context: FragmentActivity, private val filterClickIntegration: FilterClickIntegration?) :
    BaseFilterDialog(context, false), RadioGroup.OnCheckedChangeListener,
    FilterDeviceTypeAdapter.OnChildCheckVehicleChange {
    private val binding: FilterFragmentPoiBinding
    private lateinit var adType: FilterDeviceTypeAdapter
    /**
     * The list currently handed to adType; addTypes replaces it outright rather than copying into
     * it.
     */
    private var alType: ArrayList<DeviceTypeItem> = ArrayList()

    // Snapshot of the applied selection, restored when the dialog is closed without applying
    private var alTempType: ArrayList<DeviceTypeItem> = ArrayList()

    init {
        binding = FilterFragmentPoiBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        alType = ArrayList()
        alTempType = ArrayList()
        binding.rbPoiType.text = mContext.getString(R.string.device_type)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager
        adType = FilterDeviceTypeAdapter(mContext)
        // Search on the type tab matches against deviceModel, so every DeviceTypeItem needs a
        // non-null deviceModel or filtering throws.
        adType.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<DeviceTypeItem> {
            override fun apply(item: DeviceTypeItem): String {
                return item.deviceModel!!
            }
        })
        // One listener serves all three tabs; it reads the checked radio button on each keystroke
        // to pick the adapter.
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        adType.setOnChildCheckChange(this)
        addData()
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
        // The checked-change listener is already attached, so this runs onCheckedChanged and puts
        // the company adapter in the RecyclerView as the starting tab.
        binding.rbCompany.isChecked = true
        // The base dialog can refresh the tab counts through this callback, the same way
        // onCheckTypeChild does for type changes.
        setTextRadioButtonCallBack = { setTextRadioButton() }
    }

    private fun applyClick() {
        val sCompanyId = adCompany.checkItems
        val sTypeId = adType.checkItems
        val sBranchId = adBranch.checkItems
        // An empty checkItems string means nothing is checked. The tabs are checked in the order
        // type, company, branch, and only the first empty one is reported.
        if (sTypeId == "") {
            val s = context.getString(R.string.please_select_device_type)
            makeToast(context, s)
            return
        } else if (sCompanyId == "") {
            val s = context.getString(R.string.please_select_company)
            makeToast(context, s)
            return
        }
        else if (sBranchId == "") {
            val s = context.getString(R.string.please_select_branch)
            makeToast(context, s)
            return
        }
        if (NetworkHelper.isNetworkAvailable(context)) {
            Log.e("SSS", "sCompanyIds : $sCompanyId")
            // Applied ids and temp ids are set to the same values, so a later closeClick reverts
            // to this selection. With no integration set, nothing is committed.
            if (filterClickIntegration != null) {
                sCompanyIds = sCompanyId
                sBranchIds = sBranchId
                mTempCompanyIds = sCompanyId
                mTempBranchId = sBranchId
                // The branch argument is checkAllZeroItems, not the checkItems value validated
                // above.
                filterClickIntegration.onFilterApply(sCompanyId, adBranch.checkAllZeroItems, sTypeId)
            }
            hideKeyboard(context, binding.searchView)
            if (isShowing) {
                dismiss()
            }
            addData()
            alTempType.clear()
            // Each snapshot entry is a new DeviceTypeItem built from the three components, so the
            // snapshot does not share objects with alType.
            for ((name, deviceModel, checkType) in alType) {
                alTempType.add(DeviceTypeItem(name,deviceModel,checkType))
            }
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    private fun closeClick() {
        mTempCompanyIds = sCompanyIds
        mTempBranchId = sBranchIds
        addData()
        // The list is copied first because addTypes clears alTempType before it reads its
        // argument; passing alTempType itself would leave both lists empty.
        val list = ArrayList<DeviceTypeItem>()
        for ((name, deviceModel, checkType) in alTempType) {
            list.add(DeviceTypeItem(name,deviceModel,checkType))
        }
        addTypes(list)
        hideKeyboard(context, binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Loads a new type list and treats it as the applied state: any old search is dropped from the
     * adapter and the snapshot is rebuilt from copies.
     */
    fun addTypes(alAlertType: ArrayList<DeviceTypeItem>) {
        alType = alAlertType
        alTempType.clear()
        adType.removeOldSearch()
        adType.addItems(alAlertType)
        for ((name, deviceModel, checkType) in alAlertType) {
            alTempType.add(DeviceTypeItem(name,deviceModel,checkType))
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        when (radioGroup.checkedRadioButtonId) {
            R.id.rbCompany -> {
                adCompany.removeOldSearch()
                binding.recyclerFilter.adapter = adCompany
                // Posted so the scroll runs after the new adapter has laid out. The scroll happens
                // only when exactly one item is checked, for example jumping to the single chosen
                // company.
                binding.recyclerFilter.post {
                    if (adCompany.checkedCount == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
                    }
                }
            }
            R.id.rbPoiType -> {
                adType.removeOldSearch()
                binding.recyclerFilter.adapter = adType
                binding.recyclerFilter.post {
                    if (adType.checkedCount == 1) {
                        binding.recyclerFilter.smoothScrollToPosition(adType.getSingleCheckPOIPosition())
                    }
                }
            }
            else -> {
                adBranch.removeOldSearch()
                binding.recyclerFilter.adapter = adBranch
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The query is cleared after dismissing, so the dialog reopens unfiltered.
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        hideKeyboard(context, binding.searchView)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(s: String): Boolean {
            hideKeyboard(mContext, binding.searchView)
            return true
        }

        override fun onQueryTextChange(sObj: String): Boolean {
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> {
                    adCompany.getFilter().filter(sObj, TextChangeListener())
                }
                R.id.rbPoiType -> {
                    adType.getFilter().filter(sObj, TextChangeListener())
                }
                else -> adBranch.getFilter().filter(sObj, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(i: Int) {
            // Zero matches shows the no-data text, e.g. a query that fits no device model; any
            // other count hides it.
            binding.panelNoData.tvNoData.visibility = if (i == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Builds labels such as "Company ( 3 )" from each adapter's checked count.
     */
    private fun setTextRadioButton() {
        binding.rbPoiType.text =
            context.getString(R.string.device_type) + " ( " + adType.checkedCount + " )"
        binding.rbCompany.text =
            context.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
        binding.rbBranch.text =
            context.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
    }

    override fun onCheckTypeChild() {
        setTextRadioButton()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back behaves like the navigation button and discards unapplied choices.
        closeClick()
    }

    /**
     * Gets the chosen company, branch and type values as strings when the user applies.
     */
    interface FilterClickIntegration {
        fun onFilterApply(
            sCompanyId: String,
            sBranchId: String,
            sTypeId: String
        )
    }
}
