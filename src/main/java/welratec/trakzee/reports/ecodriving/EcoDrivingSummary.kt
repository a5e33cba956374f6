/*
 * Summary fragment of the eco-driving report, showing one row per driver. Data is loaded through
 * BaseReportFragment's view model, using the filter values and date range held here. On start it
 * fetches the driver list for the filter dialog, then either loads data at once for single-company
 * users or opens the filter dialog first. Applying the filter stores the company, branch, driver
 * and rating values, marks the request as a filter action and reloads. A row click opens
 * EcoDrivingDetailActivity and the violation callback opens EcoDrivingViolationActivityNew; both
 * pass the row, date range and date selection as extras.
 */
package welratec.trakzee.reports.ecodriving

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.adapter.EcoDrivingAdapter
import welratec.trakzee.adapter.card.DriverRatingCardAdapter
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DriverItem
import welratec.trakzee.models.EcoDrivingSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.filter.reportfilter.FilterDialogEcoDriving
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class EcoDrivingSummary :
    BaseReportFragment<EcoDrivingSummaryItem.EcoDrivingSummary>(),
    ViolationsClickIntegration, FilterDialogEcoDriving.FilterClickIntegration {

    private var filterDialogEcoDriving: FilterDialogEcoDriving? = null
    /**
     * The filter values start empty and are sent unchanged until onFilterApply replaces them.
     */
    private var companyIds: String = ""
    private var branchIds: String = ""
    private var driverIds: String = ""
    private var rating: String = ""

    override fun initViews() {
        // This request runs asynchronously, and its result reaches only a dialog that exists when
        // it completes, because the success handler uses a null-safe call.
        getDriverData()
        // Single-company users load at once with the empty filter values. Everyone else sees the
        // filter dialog, whose apply callback triggers the load.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_driver_rating_summary_card_shimmer_item, 5)

    override fun getReportTitle(): String = requireActivity().getString(R.string.eco_driving)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.driver)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.eco_driving)


    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        EcoDrivingSummaryItem.EcoDrivingSummary.getTitleItems(requireActivity(), headers)

    override fun getCardAdapter(): DriverRatingCardAdapter =
        DriverRatingCardAdapter(this)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): EcoDrivingAdapter {
        return EcoDrivingAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    /**
     * The dialog is created once and the same instance is returned afterwards, so driver data
     * added to filterDialogEcoDriving in getDriverData belongs to the dialog handed out here.
     */
    override fun getFilterDialog(): BaseFilterDialog {
        return if (filterDialogEcoDriving != null) {
            filterDialogEcoDriving!!
        } else {
            filterDialogEcoDriving = FilterDialogEcoDriving(requireActivity(), this)
            filterDialogEcoDriving!!
        }
    }

    override fun onItemClick(item: EcoDrivingSummaryItem.EcoDrivingSummary) {
        // These extra keys are the ones EcoDrivingDetailActivity.initViews reads back.
        startActivity(
            Intent(activity, EcoDrivingDetailActivity::class.java)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("datePosition", mSelectionPosition)
                .putExtra("ecoDrivingSummary", item as Serializable)
        )
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // mAction goes out with the request; onFilterApply sets it to "Filter" before calling
        // this.
        mBaseReportViewModel
            .getEcoDrivingSummary(
                companyIds,
                branchIds,
                driverIds,
                rating,
                calFrom,
                calTo,
                mAction
            )
    }

    override fun getDataList(data: Any): ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary> {
        return if (data is EcoDrivingSummaryItem) {
            data.ecoSummary
        } else super.getDataList(data)
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        driverIds: String,
        rating: String
    ) {
        this.companyIds = companyIds
        this.branchIds = branchIds
        this.driverIds = driverIds
        this.rating = rating
        requireActivity().invalidateOptionsMenu()
        // Set before getApiDataFromServer so that this reload carries the filter action.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter",getFirebaseScreenName())   // Firebase
    }

    override fun onViolation(item: EcoDrivingSummaryItem.EcoDrivingSummary) {
        // Sends the same four extras under the same keys as onItemClick, in a different order.
        startActivity(
            Intent(activity, EcoDrivingViolationActivityNew::class.java)
                .putExtra("ecoDrivingSummary", item as Serializable)
                .putExtra("datePosition", mSelectionPosition)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
        )
    }

    private fun getDriverData() {
        // Without a connection nothing is requested, and the filter dialog gets no driver list.
        if (isInternetAvailable()) {
            remote.getDriverData(
                helper.userId,
                null,
                null
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<DriverItem>>(this@EcoDrivingSummary) {
                    override fun onSuccess(data: ApiResponse<DriverItem>) {
                        // A response without a data body is ignored and adds nothing to the
                        // dialog.
                        data?.data?.apply {
                            filterDialogEcoDriving?.addDriverData(driverData)
                        }
                    }
                })
        }
    }

    override fun getSummaryScreenId(): String = "2811"

    override fun getDetailScreenId(): String = "2812"

    override fun getReportScreenType(): String = "Overview"

    override fun getFirebaseScreenName() ="driver_rating_summary"

}
