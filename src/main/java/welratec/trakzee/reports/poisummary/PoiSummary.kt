/*
 * Shows a summary of point-of-interest visits as a report on top of BaseReportFragment, which gets
 * its title, shimmer layout, table and card adapters through these overrides. On start it requests
 * driver data for the object/driver filter dialog, then either loads the report at once for
 * single-company users or opens the filter dialog. Applying the filter stores the chosen filter
 * type and the vehicle and driver ids, sets the action to "Filter" and reloads. Each load blanks
 * the ids of the filter type that is not selected before calling getPOISummary. Tapping an item
 * opens PoiDetailActivity with that item and the current date range.
 */
package welratec.trakzee.reports.poisummary

import android.content.Intent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.AddressSummaryCardAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DriverItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.POISummaryItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogObjectDriver
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class PoiSummary : BaseReportFragment<POISummaryItem>(),
    FilterDialogObjectDriver.FilterClickIntegration {

    companion object {
        const val OBJECT = "vehicle"
    }

    private var filterDialogObjectDriver: FilterDialogObjectDriver? = null
    /**
     * The driver request starts before the first load, but its response arrives later and only
     * reaches a filter dialog that getFilterDialog has already created.
     */
    override fun initViews() {
        getDriverData()
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getReportTitle(): String {
        return resources.getString(R.string.poi_summary)
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_address_summary_card_shimmer_item, 6)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        // The dialog is created once and kept, so the same instance that is shown is the one that
        // later receives the driver list in getDriverData.
        if (filterDialogObjectDriver == null) {
            filterDialogObjectDriver = FilterDialogObjectDriver(requireActivity(), this, isFromPoiSummary = true)
        }
        return filterDialogObjectDriver as FilterDialogObjectDriver
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.poi_visits)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return POISummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<POISummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): AddressSummaryCardAdapter {
        return AddressSummaryCardAdapter()
    }

    /**
     * The date range is passed as epoch milliseconds, together with the selected date-range
     * position, so the detail screen can use the same period.
     */
    override fun onItemClick(item: POISummaryItem) {
        startActivity(
            Intent(activity, PoiDetailActivity::class.java)
                .putExtra("poiSummaryData", item as Serializable)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("datePosition", mSelectionPosition)
        )
        getHelper().setSubAction("")
    }

    override fun getDetailScreenId(): String {
        return "0"
    }

    override fun getSummaryScreenId(): String {
        return "2316"
    }

    override fun getFirebaseScreenName(): String {
        return "address_visit_summary"
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Only the ids of the selected filter type are sent
        if (mSelectionOn == OBJECT) {
            sDriverIds = ""
        } else {
            sVehicleId = ""
        }
        mBaseReportViewModel.getPOISummary(
            calFrom,
            calTo,
            sVehicleId,
            poiTypeId,
            sDriverIds,
            mSelectionOn,
            mAction
        )
    }

    /**
     * This is null until a filter is applied, so a first load for a single-company user sends no
     * vehicle ids.
     */
    private var sVehicleId: String? = null
    private var sDriverIds = ""
    /**
     * Nothing in this class changes this value, so every request sends a POI type of 0.
     */
    private var poiTypeId = 0

    /**
     * Defaults to OBJECT, so a load that happens before any filter is applied is treated as a
     * vehicle selection.
     */
    private var mSelectionOn = OBJECT

    /**
     * The company and branch ids are not stored. The fields are set before getApiDataFromServer
     * because that method reads them and blanks one set of ids.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String, driverIds: String, sFilterType: String) {
        mSelectionOn = sFilterType
        sVehicleId = vehicleIds
        sDriverIds = driverIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    private fun getDriverData() {
        // Without a connection the driver list is not requested, and the filter dialog gets no
        // driver data.
        if (!isInternetAvailable()) return
        showLoading()
        remote.getDriverData(getHelper().getUserId(), null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<DriverItem>>(this) {
                override fun onSuccess(response: ApiResponse<DriverItem>) {
                    // A missing response or missing data ends the callback without touching the
                    // dialog.
                    val data = response?.data ?: return
                    filterDialogObjectDriver?.addDriverData(data.driverData)
                }
            })
    }
}
