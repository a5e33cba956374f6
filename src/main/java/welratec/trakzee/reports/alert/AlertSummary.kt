/*
 * Builds the alert overview report: per-vehicle alert summaries for a date range, filtered by
 * vehicles and alert types, with a tap opening AlertDetailActivity. initViews first starts loading
 * alert types into the filter dialog. It then either fetches at once, for a notification launch or
 * a single-company user, or shows the filter dialog so the user picks first. Applying the filter
 * stores the vehicle and type ids. A changed vehicle set triggers a new fetch with mAction set to
 * "Filter", while type ids are applied locally in getDataList to the rows received.
 */
package welratec.trakzee.reports.alert

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.adapter.card.ObjectAlertSummaryCardAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AlertSummaryCardItem
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.models.Header
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogAlert
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class AlertSummary : BaseReportFragment<AlertSummaryCardItem>(),
    FilterDialogAlert.FilterClickIntegration {
    private var adapter: ObjectAlertSummaryCardAdapter? = null
    /**
     * Vehicle ids of the last applied filter; it is null until the first apply, so the first apply
     * always fetches.
     */
    private var sOldCheckedVehicleIds: String? = null
    /**
     * Comma-separated alert type ids from the filter; an empty string means no type filtering.
     */
    private var mTypeId: String = ""
    /**
     * Typed reference to the dialog, set in getFilterDialog, so the loaded alert types can be
     * added to it.
     */
    private var filterDialog: FilterDialogAlert? = null
    private var isFromNotification = false

    override fun getDetailScreenId(): String {
        return "2327"
    }

    override fun getSummaryScreenId(): String {
        return "2326"
    }

    override fun getFirebaseScreenName(): String {
        return "alert_summary"
    }

    override fun initViews() {
        // Missing arguments count as a normal, non-notification launch.
        isFromNotification = if (arguments == null) false else requireArguments().getBoolean("isFromNotification", false)
        // Loads alert types asynchronously; they reach the dialog only through filterDialog,
        // whenever the response arrives.
        getAlertFilterData()
        if (isFromNotification && !Utility.isSingleCompanyUser()) {
            // Clears the dialog's isFirstTime flag, since this path fetches without showing the
            // dialog first.
            filterDialog?.isFirstTime = false
        }
        // A notification launch fetches straight away; otherwise single-company users fetch
        // straight away and all other users must pick in the filter dialog first.
        if (isFromNotification) {
            getApiDataFromServer()
        } else {
            if (Utility.isSingleCompanyUser()) {
                getApiDataFromServer()
            } else {
                mFilterDialog?.show()
            }
        }
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.ALERT)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.alert)
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AlertSummaryCardItem.getTitleItems(requireActivity(), headers)
    }

    override fun getCardAdapter(): ObjectAlertSummaryCardAdapter {
        return ObjectAlertSummaryCardAdapter()
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AlertSummaryCardItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_object_alert_summary_card_shimmer_item, 4)
    }

    override fun onItemClick(item: AlertSummaryCardItem?) {
        item?.let { data ->
            startActivity(
                Intent(activity, AlertDetailActivity::class.java)
                    .putExtra("alertData", data)
                    .putExtra("from", calFrom.time.time)
                    .putExtra("to", calTo.time.time)
                    .putExtra("vehicleId", data.vehicleId)
                    .putExtra("datePosition", mSelectionPosition)
            )
            helper.subAction = ""
        }
    }

    override fun getFilterDialog(): BaseFilterDialog {
        // Keeps the dialog in filterDialog as well as returning it, so getAlertFilterData can feed
        // alert types into it.
        return FilterDialogAlert(requireActivity(), this as FilterDialogAlert.FilterClickIntegration).also {
            filterDialog = it
        }
    }

    override fun getApiDataFromServer() {
        // The base fetch step runs first, then the summary request uses the current range, vehicle
        // ids and mAction.
        super.getApiDataFromServer()
        mBaseReportViewModel.getAlertSummaryData(calFrom, calTo, mVehicleIds, mAction)
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        typeIds: String
    ) {
        mVehicleIds = vehicleIds
        mTypeId = typeIds
        requireActivity().invalidateOptionsMenu()
        adapter?.clear()
        // Only a change in vehicles makes a request; for example, applying "1,2" twice with
        // different type ids fetches once, and the second apply only changes mTypeId.
        if (sOldCheckedVehicleIds == null || sOldCheckedVehicleIds != vehicleIds) {
            sOldCheckedVehicleIds = vehicleIds
            mAction = "Filter"
            getApiDataFromServer()
        }
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName(),
        )
    }

    private fun getAlertFilterData() {
        if (isInternetAvailable()) {
            remote.getAlertFilterData(helper.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<AlertTypeBean>>>(this@AlertSummary) {
                    override fun onSuccess(response: ApiResponse<ArrayList<AlertTypeBean>>) {
                        try {
                            response.data?.let {
                                // Every returned alert type starts checked, so by default all
                                // types are selected in the dialog.
                                it.forEach { item ->
                                    item.isCheck = true
                                }
                                filterDialog?.addAlertTypes(it)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
        }
    }

    /**
     * Narrows the server rows to the types in mTypeId; an empty mTypeId returns a copy of every
     * row.
     */
    override fun getDataList(data: Any): ArrayList<AlertSummaryCardItem> {
        val allList = data as ArrayList<AlertSummaryCardItem>
        val formattedData: ArrayList<AlertSummaryCardItem>
        if (mTypeId.equals("", true)) {
            formattedData = ArrayList(allList)
        } else {
            // Keep only the alert types chosen in the filter
            val selectedType = mTypeId.split(",").toTypedArray()
            formattedData = ArrayList()
            // Example: with mTypeId "3,7", rows with alertTypeId 3 or 7 are kept. Ids are compared
            // as exact strings, so a piece like " 7" with a space matches nothing.
            allList.forEach { detail ->
                if (selectedType.contains(detail.alertTypeId.toString())) {
                    formattedData.add(detail)
                }
            }
        }
        return formattedData
    }
}
