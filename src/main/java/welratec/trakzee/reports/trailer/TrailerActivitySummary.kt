/*
 * Shows the trailer activity summary, filtered by company, branch, vehicle ids and a trailer
 * choice. Single-company users fetch right away using the defaults, and other users wait for the
 * trailer filter dialog. onTrailerFilterApply stores all four values, marks the action as
 * "Filter", refreshes the menu and fetches again. getApiDataFromServer runs the base version
 * before calling the view model. A row tap opens TrailerActivityDetailActivity and then clears
 * helper.subAction.
 */
package welratec.trakzee.reports.trailer

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TrailerActivitySummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TrailerActivitySummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogTrailerActivity
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TrailerActivitySummary : BaseReportFragment<TrailerActivitySummaryItem>(), FilterDialogTrailerActivity.FilterClickIntegration {

    /**
     * With no filter applied, the request sends "0" for the vehicle, branch and company ids and
     * "All" for the trailer.
     */
    private var sVehicleIds = "0"
    private var mBranchId = "0"
    private var mCompanyId = "0"
    private var mTrailer = "All"

    override fun getSummaryScreenId(): String = "3786"
    override fun getDetailScreenId(): String = "3787"
    override fun getReportScreenType(): String = "Overview"
    override fun getFirebaseScreenName(): String = "trailer_activity_summary"
    override fun getReportTitle(): String = requireActivity().getString(R.string.trailer_activity)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.trailer)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.trailer_activity)

    override fun getCardAdapter(): TrailerActivitySummaryCardAdapter = TrailerActivitySummaryCardAdapter()

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = TrailerActivitySummaryItem.getTitleItems(requireActivity(),
        headers)

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TrailerActivitySummaryItem> = BaseTableAdapter(
        fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: TrailerActivitySummaryItem?) {
        // If item is null, the detail screen's getSerializableExtra returns null and its initViews
        // leaves every field unset.
        startActivity(
            Intent(activity, TrailerActivityDetailActivity::class.java)
                .putExtra("trailerActivitySummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        // startActivity only queues the launch, so subAction is cleared before the detail screen
        // appears.
        helper.subAction = ""
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> = Pair(R.layout.lay_trailer_activity_summary_card_shimmer_item, 3)

    override fun initViews() {
        // Without a single-company user or a dialog, no request is made.
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override fun getApiDataFromServer() {
        // Unlike the toll summary, this calls the base fetch first, so the base behaviour runs
        // before this report's request.
        super.getApiDataFromServer()
        mBaseReportViewModel.getTrailerActivitySummaryData(calFrom, calTo, sVehicleIds, mCompanyId, mBranchId, mTrailer)
    }

    override fun getFilterDialog(): BaseFilterDialog? {
        return FilterDialogTrailerActivity(requireActivity(), this)
    }

    /**
     * This callback has one more parameter than the plain filter, the trailer choice. All four
     * values are stored before the fetch so the request uses them together.
     */
    override fun onTrailerFilterApply(companyIds: String, branchIds: String, vehicleIds: String, trailer: String) {
        sVehicleIds = vehicleIds
        mCompanyId = companyIds
        mBranchId = branchIds
        mTrailer = trailer
        requireActivity().invalidateOptionsMenu()
        // The action is set before the fetch, so "Filter" is in place when the request starts.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
