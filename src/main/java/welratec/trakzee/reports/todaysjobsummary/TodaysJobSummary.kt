/*
 * Fragment that lists today's job summary rows, fetched through the view model with town, zone,
 * ward and status ids. Single-company users get data straight away. Other users see the filter
 * dialog first, and onFilterApply stores their choice and reloads. Date selection is turned off
 * for this report. Tapping a row opens TodaysJobDetailActivity with the row and the current date
 * position.
 */
package welratec.trakzee.reports.todaysjobsummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TodaysJobSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TodaysJobWasteSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.FilterDialogTodayJobSummary
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TodaysJobSummary : BaseReportFragment<TodaysJobWasteSummaryItem>(),
    FilterDialogTodayJobSummary.FilterClickIntegration {

    /**
     * All four ids start as "0" and are sent unchanged until a filter is applied.
     */
    private var townId = "0"
    private var zoneId = "0"
    private var wardId = "0"
    private var mStatusId = "0"

    override fun initViews() {
        // For other users, no request is made here. If mFilterDialog is null, nothing is shown
        // either.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }

        // The date picker is hidden after the load or dialog has been started.
        mIsShowDateSelection = false
        showHideDateSelectionDialog()

    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogTodayJobSummary(requireActivity(), this)
    }

    override fun getReportTitle(): String {
        return requireContext().getString(R.string.todays_job_status)
    }

    override fun getTableViewCornerText(): String {
        return requireContext().getString(R.string.job)
    }

    override fun getExportReportTitle(): String {
        return requireContext().getString(R.string.todays_job_status)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TodaysJobWasteSummaryItem.getTitleItems(requireContext(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TodaysJobWasteSummaryItem> {
        // Uses the plain base adapter, so this table has no icon cells or custom colouring.
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): TodaysJobSummaryCardAdapter {
        return TodaysJobSummaryCardAdapter()
    }

    /**
     * The extra keys "datePosition" and "todaysJobSummaryData" must match the ones
     * TodaysJobDetailActivity.initViews reads.
     */
    override fun onItemClick(item: TodaysJobWasteSummaryItem) {
        startActivity(
            Intent(activity, TodaysJobDetailActivity::class.java)
                .putExtra("datePosition", mSelectionPosition)
                .putExtra("todaysJobSummaryData", item)
        )
    }

    override fun getApiDataFromServer() {

        mBaseReportViewModel.getTodaysJobSummary(townId, zoneId, wardId, mStatusId)
    }

    override fun onFilterApply(
        townIds: String,
        zoneIds: String,
        wardIds: String,
        statusIds: String
    ) {
        // Each id replaces the previous value, and the next request uses all four together.
        townId = townIds
        zoneId = zoneIds
        wardId = wardIds
        mStatusId = statusIds

        requireActivity().invalidateOptionsMenu()
        // mAction is set before the request, so the base class sees "Filter" for this load.
        mAction = "Filter"
        getApiDataFromServer()

        // The filter event is logged after the request is issued, under this report's screen name.
        logFirebaseAppFeaturesEvent("report_filter",getFirebaseScreenName())

    }

    /**
     * The same screen ids are returned by TodaysJobDetailActivity.
     */
    override fun getSummaryScreenId() = "3236"

    override fun getDetailScreenId() = "3325"

    override fun getFirebaseScreenName(): String {
      return "todays_job_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }
}
