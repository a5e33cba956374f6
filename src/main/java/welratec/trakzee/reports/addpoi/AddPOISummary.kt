/*
 * Shows a point-of-interest summary report as a table and lets the user filter it, add entries and
 * act on a row. initViews asks for the POI type list for the filter dialog and for the report at
 * the same time. The filter observer fills FilterDialogPoi and shows it, and the dialog's apply
 * callback stores the company, branch and type ids and reloads the report. Tapping a row's left
 * cell or an address opens a popup that edits the entry in AddPOIActivity or opens
 * FindNearByActivity. Adding and editing share one result launcher, which reloads the report when
 * the started activity returns RESULT_OK.
 */
package welratec.trakzee.reports.addpoi

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.adapter.AddPoiSummaryAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.main.findnearby.FindNearByActivity
import welratec.trakzee.models.Header
import welratec.trakzee.models.POIItem
import welratec.trakzee.models.POITypeBean
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.FilterDialogPoi
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class AddPOISummary : BaseReportFragment<POIItem>(),
    FilterDialogPoi.FilterClickIntegration,
    AddPoiSummaryAdapter.OnAddressClick {
    private lateinit var mainViewModel: MainViewModel
    /**
     * Sent as the branch filter on every report request, and stays "0" until onFilterApply
     * replaces it.
     */
    private var branchIds: String = "0"
    /**
     * companyId and poiId stay empty until onFilterApply sets them, and both go into every report
     * request along with branchIds.
     */
    private var companyId = ""
    private var poiId = ""
    private var action = "Open"
    /**
     * onFilterApply sets this back to true before each filtered reload.
     */
    private var isFirstTime = true

    override fun getFilterDialog(): BaseFilterDialog =
        FilterDialogPoi(requireActivity(), this)

    override fun initViews() {
        // The view model is scoped to this fragment, so its LiveData lives as long as the fragment
        // does.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        mainViewModel.getPOIFilterData()
        getApiDataFromServer()
        // The filter data was requested just above, so the first Success emission fills the filter
        // dialog and opens it, and an Error shows a toast instead.
        mainViewModel.mPOIFilterData.observe(this) { observePoiFilterData(it) }
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.drawer_3193)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_name)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.poi_summary)
    }

    override fun getSummaryScreenId(): String {
        return "3193"
    }

    override fun getDetailScreenId(): String {
        return "1199"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getCardAdapter(): BaseRecyclerAdapter<POIItem, *>? {
        return null
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return POIItem.getTitleItems(headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<POIItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getFirebaseScreenName(): String = "address_summary"

    override fun enableDateSelection(): Boolean = false

    /**
     * Anchors the popup to the fixed left cell of the tapped row. If the table adapter or that
     * view is null, nothing is shown.
     */
    override fun onItemClick(pos: Int, item: POIItem) {
        mTableAdapter?.getLeftViewByPos(pos)?.let { view ->
            showPopupMenu(item, view)
        }
    }

    /**
     * Single-item clicks do nothing, so row actions come only from the positional overload and
     * onAddressClick.
     */
    override fun onItemClick(item: POIItem) {

    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The tracking arguments are only sent while isFirstTime is set
        mBaseReportViewModel.getPOISummaryData(
            branchIds, companyId, poiId,
            if (isFirstTime) "Open" else null,
            if (isFirstTime) getSummaryScreenId() else null,
            if (isFirstTime) getReportScreenType() else null,
            if (isFirstTime) getHelper().getSubAction() else null,
            if (isFirstTime) "0" else null
        )
    }

    /**
     * The add item starts AddPOIActivity in insert mode through mActivityLauncher, so a successful
     * save reloads the report, and when offline the settings dialog opens instead. The base
     * handler still runs for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) {
            if (isInternetAvailable()) {
                val intent = Intent(requireActivity(), AddPOIActivity::class.java)
                intent.putExtra("poiDataIU", "insert")
                mActivityLauncher.launch(intent)
            } else {
                openSettingDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the three id strings as the dialog gives them, turns the tracking arguments back on,
     * refreshes the options menu and reloads the report before it logs the filter event.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, typeIds: String) {
        this.companyId = companyIds
        this.branchIds = branchIds
        this.poiId = typeIds
        isFirstTime = true
        requireActivity().invalidateOptionsMenu()
        this.action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launcher is registered once, when the fragment is constructed, and is released here
        // when the fragment is destroyed.
        mActivityLauncher.unregister()
    }

    private fun observePoiFilterData(data: Result<ArrayList<POITypeBean>>) {
        // Loading is hidden for every emission, whichever branch follows.
        hideLoading()
        when (data) {
            is Result.Success -> {
                // The cast expects mFilterDialog to have been built by getFilterDialog. Any
                // exception while filling or showing it is printed and swallowed, so the dialog
                // just does not appear.
                try {
                    val poiList = data.data
                    (mFilterDialog as FilterDialogPoi).addPOITypes(poiList)
                    mFilterDialog?.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is Result.Error -> makeLongToast(data.message)
            else -> {}
        }
    }

    private fun showPopupMenu(item: POIItem, view: View) {
        // The theme wrapper applies the PopupMenuAddress style to this popup only.
        val context = ContextThemeWrapper(requireActivity(), R.style.PopupMenuAddress)
        PopupMenu(context, view, Gravity.END).apply {
            menuInflater.inflate(R.menu.menu_address_book, menu)
            setOnMenuItemClickListener {
                return@setOnMenuItemClickListener when (it.itemId) {
                    R.id.menu_edit -> {
                        // Edit mode passes the POI id as poiNumber with the update flag, and the
                        // shared launcher reloads the report on RESULT_OK.
                        Intent(
                            requireActivity(), AddPOIActivity::class.java
                        ).apply {
                            putExtra("poiNumber", item?.poiId)
                            putExtra("poiDataIU", "update")
                            mActivityLauncher.launch(this)
                        }
                        getHelper().setSubAction("")
                        true
                    }

                    // Coordinates arrive as strings, and a value that does not parse, such as
                    // "abc", becomes 0.0 instead of throwing. This screen is started without a
                    // result, so returning from it does not reload the report.
                    R.id.menu_find_near_by -> {
                        item?.let {
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    FindNearByActivity::class.java
                                )
                                    .putExtra("poiId", it.poiId)
                                    .putExtra(
                                        "poiLat",
                                        it.lat.toDoubleOrNull() ?: 0.0
                                    )
                                    .putExtra(
                                        "poiLng",
                                        it.lng.toDoubleOrNull() ?: 0.0
                                    )
                                    .putExtra("PlaceName", it.placeName)
                                    .putExtra("isFromAddress", true)
                                    .putExtra("resellerId", it.resellerId)
                                    .putExtra("companyId", it.companyId)
                            )
                        }
                        // Returning true marks the click as handled, and any other item returns
                        // false.
                        true
                    }

                    else -> false
                }
            }
            show()
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed and before it reaches STARTED, as registerForActivityResult requires. Cancelled
     * or failed results leave the report unchanged.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result?.resultCode == AppCompatActivity.RESULT_OK) {
                getApiDataFromServer()
            }
        }

    /**
     * Address taps from AddPoiSummaryAdapter open the same popup, anchored to the tapped view.
     */
    override fun onAddressClick(item: POIItem, view: View) {
        showPopupMenu(item, view)
    }
}
