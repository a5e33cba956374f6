/*
 * Overspeed summary report built on the shared report fragment, shown as a table with no card
 * view. Single-company users get data at once; other users see the filter dialog first. Applying
 * the filter stores vehicle ids, speed limit and distance settings, then runs the request again
 * through the view model. Tapping a row opens the detail screen with that row, the speed limit
 * values and the current date range.
 */
package welratec.trakzee.reports.overspeed

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.OverSpeedSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogOverSpeedSummary
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class OverSpeedSummary : BaseReportFragment<OverSpeedSummaryItem>(), FilterDialogOverSpeedSummary.FilterClickIntegration {

    /**
     * Filter state, starting with no vehicles, a "0" speed limit and empty distance settings until
     * onFilterApply replaces them.
     */
    private var sVehicleIds = ""
    private var speedLimit = "0"
    private var speedLimitValue = "0"
    private var sDistanceType = ""
    private var sDistanceValue = ""

    override fun initViews() {
        // For other users, nothing is requested until the filter is applied.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.overspeeds)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.overspeed_summary)
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return OverSpeedSummaryItem.getTitleItems(
            requireActivity(),
            headers
        )
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<OverSpeedSummaryItem> {
        return BaseTableAdapter<OverSpeedSummaryItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    /**
     * No card adapter, so this report only has the table layout.
     */
    override fun getCardAdapter(): Nothing? = null

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogOverSpeedSummary(requireActivity(), this)
    }

    /**
     * The speed limit extras are the values from the last applied filter, or "0" if no filter was
     * applied.
     */
    override fun onItemClick(item: OverSpeedSummaryItem) {
        startActivity(
            Intent(
                activity,
                OverSpeedDetailActivity::class.java
            ).putExtra(
                "overspeedSummaryData",
                item as Serializable
            ).putExtra("speedLimit", speedLimit)
                .putExtra("speedLimitValue", speedLimitValue)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time).putExtra("datePosition", mSelectionPosition)
        )
    }

    override fun getApiDataFromServer() {
        // The base version runs first, and then the overspeed request is sent with the current
        // filter values.
        super.getApiDataFromServer()
        mBaseReportViewModel.getOverSpeedSummary(
            calFrom,
            calTo,
            sVehicleIds,
            speedLimit,
            speedLimitValue,
            sDistanceType,
            sDistanceValue
        )
    }

    /**
     * companyIds and branchIds are not stored; only vehicle, speed and distance values reach the
     * request.
     */
    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        speedLimitId: String,
        selectedSpeedLimitValue: String,
        distanceType: String,
        distanceValue: String
    ) {
        sVehicleIds = vehicleIds
        speedLimit = speedLimitId
        speedLimitValue = selectedSpeedLimitValue
        sDistanceType = distanceType
        sDistanceValue = distanceValue
        // Every apply triggers a fresh request, even if the values are unchanged.
        getApiDataFromServer()
    }

    /**
     * Separate ids for the summary and detail screens, passed to the base report.
     */
    override fun getSummaryScreenId(): String = "2655"
    override fun getDetailScreenId(): String = "2656"

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_acmisuse_summary_card_shimmer_item, 6)
    }

    /**
     * Name under which this screen is reported to analytics.
     */
    override fun getFirebaseScreenName(): String = "over_speed_summary"
}
