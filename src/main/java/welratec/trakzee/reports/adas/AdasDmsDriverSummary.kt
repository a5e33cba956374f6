/*
 * Lists ADAS/DMS events per driver and opens AdasDmsDriverDetail for a tapped row. Setup starts an
 * asynchronous fetch of the driver list for the filter dialog. Single-company users then load data
 * at once, and everyone else sees the filter dialog first. Applying the filter stores the chosen
 * driver ids, marks the action as "Filter" and reloads. The filter dialog is created lazily and
 * cached in filterDialogEcoDriving, and getDriverData pushes drivers into that cached instance.
 */
package welratec.trakzee.reports.adas

import android.annotation.SuppressLint
import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.adapter.card.AdasDmsSummaryCardAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AdasDmsObjectSummaryItem
import welratec.trakzee.models.DriverItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.filter.reportfilter.FilterDialogAdasDmsDriver
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class AdasDmsDriverSummary : BaseReportFragment<AdasDmsObjectSummaryItem>(),
    FilterDialogAdasDmsDriver.FilterClickIntegration {
    /**
     * Stays null until getFilterDialog first runs, and driver data that arrives while it is null
     * is dropped by the safe call.
     */
    var filterDialogEcoDriving: FilterDialogAdasDmsDriver? = null
    /**
     * Stays empty until onFilterApply sets it, so a first load without the filter sends an empty
     * driver id string.
     */
    private var sDriverIds: String = ""

    override fun initViews() {
        // Not awaited, so the data request or the dialog can come up before the driver list
        // arrives.
        getDriverData()
        // For users other than single-company ones, the first data load waits for onFilterApply.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getFilterDialog(): BaseFilterDialog {
        // The first call builds the dialog and caches it through apply. Later calls return that
        // same instance, so drivers added to it stay visible.
        return filterDialogEcoDriving ?: FilterDialogAdasDmsDriver(requireActivity(), this)
            .apply { filterDialogEcoDriving = this }
    }

    override fun getFirebaseScreenName(): String {
        return "adas_dms_driver_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(
            R.layout.lay_adas_object_summary_card_shimmer_item,
            7
        )
    }

    override fun getReportTitle(): String {
        return getString(R.string.drivers_adas_dms_events)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_driver)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.drivers_adas_dms_events)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AdasDmsObjectSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AdasDmsObjectSummaryItem> {
        // A plain BaseTableAdapter with no icon listener, unlike the detail screen's table.
        return BaseTableAdapter<AdasDmsObjectSummaryItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): AdasDmsSummaryCardAdapter {
        return AdasDmsSummaryCardAdapter()
    }

    override fun onItemClick(item: AdasDmsObjectSummaryItem?) {
        // These keys and value types match what AdasDmsDriverDetail.initViews reads.
        // calFrom.time.time is epoch milliseconds, read back with getLongExtra. A null item
        // becomes a null extra, and the detail screen then keeps its defaults.
        val intent = Intent(activity, AdasDmsDriverDetail::class.java)
            .putExtra("adas_dms_object_summary_data", item as Serializable?)
            .putExtra("from", calFrom.time.time)
            .putExtra("to", calTo.time.time)
            .putExtra("datePosition", mSelectionPosition)
        startActivity(intent)
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        // The base implementation runs before the request is sent.
        super.getApiDataFromServer()
        mBaseReportViewModel.getAdasDmsDriverSummary(
            calFrom,
            calTo,
            sDriverIds,
            mAction
        )
    }

    override fun getDetailScreenId(): String {
        return "3365"
    }

    override fun getSummaryScreenId(): String {
        return "3366"
    }

    /**
     * Only driverIds is kept; companyIds and branchIds are not used here.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, driverIds: String) {
        sDriverIds = driverIds
        requireActivity().invalidateOptionsMenu()
        // Set before the reload because getApiDataFromServer sends mAction with the request.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            firebaseScreenName
        )
    }

    // Loads the driver list into the filter dialog.
    @SuppressLint("CheckResult")
    private fun getDriverData() {
        // Without internet nothing is requested, and the filter dialog gets no drivers from this
        // screen.
        if (isInternetAvailable()) {
            showLoading()
            // Only the user id is passed; the other two arguments are null.
            remote.getDriverData(
                helper.userId,
                null,null
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<DriverItem>>(this) {
                    override fun onSuccess(data: ApiResponse<DriverItem>) {
                        // If the response or its data is null, nothing is added.
                        data?.run {
                            this.data?.run {
                                filterDialogEcoDriving?.addDriverData(this.driverData)
                            }
                        }
                    }
                })
        }
    }

}
