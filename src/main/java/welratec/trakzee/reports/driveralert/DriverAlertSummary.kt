/*
 * Shows the driver alert summary report as a fragment on the shared report base, and carries the
 * driver and alert-type choices from its filter dialog into the data request. On start it asks the
 * server for alert types and drivers and pushes both lists into the filter dialog. It then either
 * loads the report at once for a single-company user or opens the filter first. Applying the
 * filter stores the chosen driver and type ids, marks the request as a filter action and reloads.
 * Tapping a row opens DriverAlertDetailActivity with that row and the current date range.
 */
package welratec.trakzee.reports.driveralert

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.adapter.card.DriverSummaryCardAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.models.DriverAlertSummaryModel
import welratec.trakzee.models.DriverItem
import welratec.trakzee.models.Header
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogDriverTypeAlert
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class DriverAlertSummary : BaseReportFragment<DriverAlertSummaryModel>(),
    FilterDialogDriverTypeAlert.FilterClickIntegration {

    /**
     * Driver and alert-type ids from the last filter apply. Both stay null until then, so a first
     * load for a single-company user sends null for each.
     */
    private var sDriverIds: String? = null
    private var sTypeIds: String? = null
    /**
     * Set only by getFilterDialog. The async driver and alert-type results are handed to this
     * dialog, and are dropped if it is still null when they arrive.
     */
    var filterDialog: FilterDialogDriverTypeAlert? = null

    override fun getReportTitle() =
        requireActivity().getString(R.string.DRIVER_ALERT)


    override fun getTableViewCornerText() = requireActivity().getString(R.string.driver)

    override fun getReportScreenType() = "Overview"

    override fun getReportTitleItems(headers: List<Header>) =
        DriverAlertSummaryModel.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) =
        BaseTableAdapter<DriverAlertSummaryModel>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter() = DriverSummaryCardAdapter()

    override fun getExportReportTitle() =
        requireActivity().getString(R.string.driver_alert_summary)

    override fun getFilterDialog(): BaseFilterDialog {
        filterDialog = FilterDialogDriverTypeAlert(requireActivity(), this)
        return filterDialog as FilterDialogDriverTypeAlert
    }

    /**
     * Sends the range bounds as epoch milliseconds (Calendar.time gives a Date, and Date.time
     * gives its millis) plus the selected date option, so the detail screen can run the same date
     * range. helper.subAction is cleared after the activity is started.
     */
    override fun onItemClick(item: DriverAlertSummaryModel) {
        startActivity(
            Intent(activity, DriverAlertDetailActivity::class.java)
                .putExtra("DriverAlertSummaryData", item as Serializable)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.subAction = ""
    }

    /**
     * Both lookups start before the branch and finish asynchronously, so the filter dialog may
     * open before its driver and type lists are filled.
     */
    override fun initViews() {
        getAlertFilterData()
        getDriverData()
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getDriverAlertSummary(
            calFrom,
            calTo,
            sDriverIds,
            sTypeIds,
            mAction
        )
    }

    /**
     * Company and branch ids from the dialog are not used here; only the driver and type ids reach
     * the request.
     */
    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        driverIds: String,
        typeIds: String
    ) {
        sDriverIds = driverIds
        sTypeIds = typeIds
        requireActivity().invalidateOptionsMenu()
        // getApiDataFromServer passes mAction with the request, so this load and later ones are
        // sent as Filter rather than the earlier value.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }

    /**
     * Requests the driver list for helper.userId with the other two arguments null, on an IO
     * thread, and hands driverData to the filter dialog on the main thread. With no internet
     * nothing is requested.
     */
    private fun getDriverData() {
        if (isInternetAvailable()) {
            showLoading()
            remote.getDriverData(helper.userId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<DriverItem>>(this) {
                    override fun onSuccess(t: ApiResponse<DriverItem>) {
                        val data = t?.data
                        if (data != null) {
                            filterDialog?.addDriverData(data.driverData)
                        }
                    }
                })
        }
    }

    private fun getAlertFilterData() {
        if (isInternetAvailable())
            if (isInternetAvailable())
                remote.getAlertFilterData(helper.userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BaseObserver<ApiResponse<ArrayList<AlertTypeBean>>>(this) {
                        override fun onSuccess(response: ApiResponse<ArrayList<AlertTypeBean>>) {
                            try {
                                // Every alert type is marked checked before it reaches the dialog,
                                // so all types start selected. A null data list is ignored, and
                                // any exception is only printed.
                                response.data?.let {
                                    for (bean in it) {
                                        bean.isCheck = true
                                    }
                                    filterDialog?.addAlertTypes(it)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_object_alert_summary_card_shimmer_item, 4)

    override fun getFirebaseScreenName(): String {
        return "driver_alert_summary"
    }

    /**
     * Detail and summary screen ids are fixed strings returned to the base report.
     */
    override fun getDetailScreenId(): String {
        return "2333"
    }

    override fun getSummaryScreenId(): String {
        return "2329"
    }

}
