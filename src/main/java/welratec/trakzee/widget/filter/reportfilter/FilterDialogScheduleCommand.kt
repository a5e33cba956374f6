/*
 * Shows a filter dialog where the user picks one company and one device type, then passes both ids
 * to the onFilterApply callback. A radio group switches a single RecyclerView between the company
 * adapter from the base dialog and the device type adapter. The search box filters whichever list
 * is shown, and the result count toggles a no-data label. Device types are fetched once during
 * construction on an IO thread and delivered on the main thread. Applying records the chosen ids;
 * closing without applying puts both adapters back to those recorded ids.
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

import com.kaopiz.kprogresshud.KProgressHUD

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterDeviceTypeAdapter
import welratec.trakzee.databinding.FilterFragmentDeviceTypeBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.remote.MyRetrofit
import welratec.trakzee.remote.VtsService
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogScheduleCommand(context: FragmentActivity) : BaseFilterDialog(context), RadioGroup.OnCheckedChangeListener {
    private val helper: SessionHelper
    private val alDeviceTypeData: ArrayList<DeviceTypeItem>
    /**
     * The last applied ids start as "0" and "-1". They are parsed with toInt in closeClick and
     * getDeviceData, so each must hold a single integer string or a NumberFormatException follows.
     */
    private var selectedCompanyId: String
    private var selectedDeviceTypeIds: String
    private lateinit var progress: KProgressHUD
    private lateinit var adDeviceType: FilterDeviceTypeAdapter
    /**
     * Called only from applyClick, with the company id first and the device type ids second.
     */
    var onFilterApply: ((String, String) -> Unit)? = null
    val binding: FilterFragmentDeviceTypeBinding

    init {
        this.helper = SessionHelper(context)
        alDeviceTypeData = ArrayList()
        this.selectedCompanyId = "0"
        this.selectedDeviceTypeIds = "-1"
        binding = FilterFragmentDeviceTypeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // Only the apply item triggers anything, and the listener always reports the click as not
        // consumed.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.menu_apply) applyClick()
                    false
                }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { view: View ->
            closeClick() }
        // The progress HUD must be built before getDeviceData runs at the end of init, because
        // that method shows it and the lateinit field would throw if still unset.
        progress = KProgressHUD.create(mContext)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0f)
        binding.rgGrpFilter.setOnCheckedChangeListener(this)
        val manager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = manager
        adCompany.setSingleSelection(true)
        adDeviceType = FilterDeviceTypeAdapter(mContext)
        adDeviceType.setSingleSelection(true)
        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Device types are searched by their model name
        adDeviceType.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<DeviceTypeItem> {
            override fun apply(item: DeviceTypeItem): String {
                val deviceModel = item.deviceModel
                return deviceModel!!
            }
        })
        // The order matters here: the check listener was registered above, so checking rbCompany
        // fires onCheckedChanged, which attaches adCompany as the first visible adapter.
        addData()
        binding.rbCompany.isChecked = true
        getDeviceData()
    }

    /**
     * Each switch clears the query and the no-data label so the newly shown list is not left
     * filtered by the other list's search. When exactly one item is checked, the list scrolls to
     * it.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
        binding.searchView.visibility = View.VISIBLE
        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        if (group != null && group.checkedRadioButtonId == R.id.rbCompany) {
            adCompany.removeOldSearch()
            binding.recyclerFilter.adapter = adCompany
            if (adCompany.checkedCount == 1)
                binding.recyclerFilter.smoothScrollToPosition(adCompany.singleCheckPosition)
        } else if (group != null && group.checkedRadioButtonId == R.id.rbDeviceType) {
            adDeviceType.removeOldSearch()
            binding.recyclerFilter.adapter = adDeviceType
            if (adDeviceType.checkedCount == 1)
                binding.recyclerFilter.smoothScrollToPosition(adDeviceType.getSingleCheckPOIPosition())
        }
    }

    /**
     * Clears the search and the keyboard after every dismissal, so the next opening starts
     * unfiltered.
     */
    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(context, binding.searchView)
    }

    /**
     * Back is treated as cancel, which discards unapplied picks. The isShowing check in closeClick
     * skips a second dismiss when super has already closed the dialog.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    /**
     * The checks run in order: company, then device type, then network. An empty checkItems string
     * means nothing is checked in that list. Only when all three pass are the ids recorded, the
     * callback fired and the dialog closed.
     */
    private fun applyClick() {
        if (adCompany.checkItems == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_company))
        } else if (adDeviceType.checkItems == "") {
            Utility.makeToast(context, context.getString(R.string.please_select_device_type))
        } else if (NetworkHelper.isNetworkAvailable(context)) {
            selectedCompanyId = adCompany.checkItems
            selectedDeviceTypeIds = adDeviceType.checkItems
            onFilterApply?.invoke(selectedCompanyId,selectedDeviceTypeIds)
            Utility.hideKeyboard(context, binding.searchView)
            if (isShowing) dismiss()
        } else {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    // Restores the last applied selection before closing
    private fun closeClick() {
        // If nothing has been applied yet, this restores the initial ids 0 and -1.
        adCompany.setSelectedId(selectedCompanyId.toInt())
        adDeviceType.setSelectedId(selectedDeviceTypeIds.toInt())
        Utility.hideKeyboard(context, binding.searchView)
        if (isShowing) dismiss()
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Submitting does nothing extra, since filtering already runs on every text change.
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // Only the list tied to the checked radio button is filtered, and each query gets a
            // fresh listener for its count.
            when (binding.rgGrpFilter.checkedRadioButtonId) {
                R.id.rbCompany -> adCompany.filter.filter(query, TextChangeListener())
                R.id.rbDeviceType -> adDeviceType.filter.filter(query, TextChangeListener())
            }
            return true
        }
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            // A count of 0, for example a query matching no model name, shows the label. Any other
            // count hides it.
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The progress HUD is dismissed on every path: no network, a response or an error. A failed
     * response or null data leaves the device list as it was.
     */
    private fun getDeviceData() {
        progress.show()
        if (NetworkHelper.isNetworkAvailable(context)) {
            // The client is built from the session's base URL, user id and selected project id.
            val service: VtsService = MyRetrofit.getInstance(helper.baseUrl, helper.userId, helper.selectedProjectId)
                .create(VtsService::class.java)
            service.getGPSDeviceModel(helper.userId, "0", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<ArrayList<DeviceTypeItem>>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(response: ApiResponse<ArrayList<DeviceTypeItem>>) {
                        progress.dismiss()
                        if (response.isSuccess) {
                            val data = response.data
                            if (data != null) {
                                alDeviceTypeData.clear()
                                alDeviceTypeData.addAll(data)
                                adDeviceType.addItems(alDeviceTypeData)
                                // The recorded selection is applied again after the items arrive,
                                // so a previously applied device type shows as checked.
                                adDeviceType.setSelectedId(selectedDeviceTypeIds.toInt())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        progress.dismiss()
                    }

                    override fun onComplete() {}
                })
        } else {
            progress.dismiss()
        }
    }
}
