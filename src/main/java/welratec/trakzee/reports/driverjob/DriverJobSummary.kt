/*
 * Shows the driver job summary as a fragment on the shared report base, filtered by driver over
 * the selected date range. A single-company user gets the report at once; otherwise the filter
 * dialog opens first. Its apply callback stores the driver ids and reloads. Tapping a row opens
 * DriverJobDetailActivity with the row under driverSummaryData, which that activity's initViews
 * reads back.
 */
package welratec.trakzee.reports.driverjob

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DriverJobSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogDriverSummary
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * Fragment for Driver Job Summary Report
 * 
 * Displays summary of driver jobs with filtering by driver
 */
class DriverJobSummary : BaseReportFragment<DriverJobSummaryItem>(),
    FilterDialogDriverSummary.FilterClickIntegration {

    /**
     * Driver ids sent with each request; the value is "0" until a filter is applied.
     */
    private var sDriverIds = "0"
    private var action = "Open"

    override fun getReportTitle() =
        requireActivity().getString(R.string.driver_job_summary)

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.driver)
    }

    override fun getReportScreenType() = "Overview"

    override fun getReportTitleItems(headers: List<Header>) =
        DriverJobSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) =
        BaseTableAdapter<DriverJobSummaryItem>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )

    override fun getCardAdapter(): Nothing? = null

    override fun getExportReportTitle() =
        requireActivity().getString(R.string.driver_job_summary)

    /**
     * Builds a fresh dialog on each call and keeps no reference to it here, unlike
     * DriverAlertSummary. initViews reaches the dialog only through mFilterDialog.
     */
    override fun getFilterDialog(): BaseFilterDialog =
        FilterDialogDriverSummary(requireActivity(), this)

    override fun initViews() {
        // Check if single company user
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // Show filter dialog for multi-company users
            mFilterDialog?.show()
        }
    }

    /**
     * super runs first. Then the job summary is requested for calFrom to calTo with the current
     * driver ids; no action value is passed.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getDriverJobSummary(calFrom, calTo, sDriverIds)
    }

    /**
     * Company and branch ids are ignored; only the driver ids are kept before reloading.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, driverIds: String) {
        sDriverIds = driverIds
        getApiDataFromServer()
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_job_summary_card_shimmer_item, 6)

    /**
     * The extra key must match the one DriverJobDetailActivity.initViews reads, or the detail
     * screen gets no driver or pid.
     */
    override fun onItemClick(item: DriverJobSummaryItem) {
        startActivity(
            getDetailScreenIntent(DriverJobDetailActivity::class.java)
                .putExtra("driverSummaryData", item as Serializable)
        )
    }

    override fun getFirebaseScreenName(): String {
        return "driver_job_summary"
    }

    override fun getDetailScreenId(): String {
        return "2970"
    }

    override fun getSummaryScreenId(): String {
        return "2969"
    }

}
