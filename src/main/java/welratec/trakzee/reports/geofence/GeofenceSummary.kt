package welratec.trakzee.reports.geofence

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DriverItem
import welratec.trakzee.models.GeofenceSummaryReportItem
import welratec.trakzee.models.Header
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogObjectDriver
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * Geofence summary report that can be filtered by object or by driver; the chosen mode decides
 * which ID list goes to the server.
 */
class GeofenceSummary : BaseReportFragment<GeofenceSummaryReportItem>(),
    FilterDialogObjectDriver.FilterClickIntegration {

    companion object {
        const val OBJECT: String = "vehicle"
    }

    var filterDialogObjectDriver: FilterDialogObjectDriver? = null
    private var sVehicleIds: String = ""
    private var sDriverIds: String = ""
    /**
     * Starts in object mode, so until a filter is applied only vehicle IDs are sent.
     */
    private var mSelectionOn: String = OBJECT

    /**
     * The driver list is requested before any report load, so the filter dialog can offer drivers
     * once the response arrives.
     */
    override fun initViews() {
        // Fetch the driver data
        getDriverData()
        // Check if the user is associated with a single company
        if (Utility.isSingleCompanyUser()) {
            // Fetch data for a single company user
            getApiDataFromServer()
        } else {
            // Show the filter dialog
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_address_summary_card_shimmer_item, 6)

    /**
     * The dialog is built once and reused, so its selections and the driver list added later
     * survive reopening.
     */
    override fun getFilterDialog(): BaseFilterDialog {
        if (filterDialogObjectDriver != null) {
            return filterDialogObjectDriver!!
        }
        filterDialogObjectDriver =
            FilterDialogObjectDriver(
                requireActivity(),
                this,
                startApiCall = true
            )
        // Always non-null here, because it was either returned above or assigned just before.
        return filterDialogObjectDriver!!
    }

    override fun getReportTitle(): String = requireActivity().getString(R.string.geofence_history)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.GEOFENCE_REPORT)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return GeofenceSummaryReportItem.getTitleItems(requireActivity(), headers.toMutableList())
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<GeofenceSummaryReportItem> {
        return BaseTableAdapter(
            fixTableLayout, titleItems, bottomTextItems,
            cornerText
        )
    }

    override fun getCardAdapter(): GeofenceCardAdapter =
        GeofenceCardAdapter()

    /**
     * Passes the report period as epoch milliseconds and the date preset position, so the detail
     * screen queries the same range.
     */
    override fun onItemClick(item: GeofenceSummaryReportItem) {
        startActivity(
            Intent(requireActivity(), GeofenceReportDetailActivity::class.java)
                .putExtra("geofenceReportData", item as Serializable)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        // Clears the sub-action before leaving, so it does not carry over to the next report
        // action.
        helper.setSubAction("")
    }

    override fun getApiDataFromServer() {
        // The base call runs first, and the ID lists are then sent as they stand after the
        // clearing below.
        super.getApiDataFromServer()
        // Clear driver or vehicle IDs based on the selection type
        if (mSelectionOn == OBJECT) {
            sDriverIds = ""
        } else {
            sVehicleIds = ""
        }
        // Fetch geofence summary data from the server
        mBaseReportViewModel.getGeofenceSummary(
            calFrom,
            calTo,
            sVehicleIds,
            sDriverIds,
            mSelectionOn,
            mAction
        )
    }

    override fun getDetailScreenId(): String = "2318"

    override fun getFirebaseScreenName(): String = "geofence_history_summary"

    override fun getSummaryScreenId(): String = "2317"

    /**
     * Marks this as the overview level; IdleDetail reports "Detail" for its drill-down.
     */
    override fun getReportScreenType(): String = "Overview"

    // Implementing the callback method of FilterClickIntegration
    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        driverIds: String,
        sFilterType: String
    ) {
        // Update the filter values
        mSelectionOn = sFilterType
        // The IDs are stored before the fetch below, which reads these fields.
        sVehicleIds = vehicleIds
        sDriverIds = driverIds
        // Update the menu to reflect the new filter
        requireActivity().invalidateOptionsMenu()
        // Set the action to "Filter" to indicate a filter operation
        mAction = "Filter"
        // Fetch the filtered data from the server
        getApiDataFromServer()
        // log firebase report features event
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    // Fetches the driver data and updates the driver list in the filter dialog
    private fun getDriverData() {
        // Without a connection it returns quietly, and the dialog keeps no driver data.
        if (!isInternetAvailable()) return
        // Show a loading indicator before fetching the data
        showLoading()
        // Call the API to get the driver data
        remote.getDriverData(helper.getUserId(), null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<DriverItem>>(this) {
                // On success, update the filter dialog with the driver data
                override fun onSuccess(response: ApiResponse<DriverItem>) {
                    // A null response or missing data is ignored. If the dialog was not built yet,
                    // the drivers are dropped.
                    response?.data?.let {
                        filterDialogObjectDriver?.addDriverData(it.driverData)
                    }
                }
            })
    }
}
