/*
 * Runs the travel summary report as a fragment on BaseReportFragment. It fetches data at once or
 * first asks for filters, depending on the user type. Filter choices are kept in fields and sent
 * with every later fetch. Tapping a row passes that row, the current range and the date selection
 * to TravelDetailActivity.
 */
package welratec.trakzee.reports.travelsummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TravelSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TravelAndStopSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogTravelSummary
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TravelSummary : BaseReportFragment<TravelAndStopSummaryItem>(),
    FilterDialogTravelSummary.FilterClickIntegration {
    /**
     * Until a filter is applied, vehicle ids stay null and both distance settings stay empty
     * strings, and fetches send them that way.
     */
    private var sVehicleIds: String? = null
    private var sDistanceType: String = ""
    private var sDistanceValue: String = ""

    override fun initViews() {
        // Single-company users load at once with the default filter values; all other users see
        // the filter dialog, and their first fetch waits for onFilterApply.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
        // Show the item's speed text in the max and average speed columns
        mTableAdapter?.setOnBindCellView { rowPos, colView, bottomView ->
            val indexMaxSpeed = mTableAdapter?.getKeyItemIndex("max_speed") ?: -1
            val indexAvgSpeed = mTableAdapter?.getKeyItemIndex("avg_spped") ?: -1
            if (indexMaxSpeed > 0) {
                colView[indexMaxSpeed].text = mTableAdapter?.getItemAtPosition(rowPos)?.maxSpeed
            }
            if (indexAvgSpeed > 0) {
                colView[indexAvgSpeed].text = mTableAdapter?.getItemAtPosition(rowPos)?.avgSpeed
            }
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> = Pair(
        R.layout.lay_travel_summary_card_shimmer_item,
        3
    )

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.TRAVEL_SUMMARY)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getDetailScreenId(): String {
        return "1229"
    }

    override fun getSummaryScreenId(): String {
        return "1228"
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.travel_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TravelAndStopSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String,
    ): BaseTableAdapter<TravelAndStopSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): TravelSummaryCardAdapter {
        return TravelSummaryCardAdapter()
    }

    override fun getFirebaseScreenName(): String {
        return "travel_summary"
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogTravelSummary(requireActivity(), this)
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun onItemClick(item: TravelAndStopSummaryItem?) {
        startActivity(
            Intent(activity, TravelDetailActivity::class.java)
                .putExtra("travelSummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.setSubAction("")
    }

    override fun getApiDataFromServer() {
        // The base fetch runs before the travel summary request, which carries the stored vehicle
        // ids and distance settings.
        super.getApiDataFromServer()
        mBaseReportViewModel.getTravelSummaryData(calFrom, calTo, sVehicleIds, mAction, sDistanceType, sDistanceValue)
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        distanceType: String,
        distanceValue: String,
    ) {
        // The vehicle ids and distance settings are stored so later fetches, such as ones started
        // by the base class, reuse them.
        sVehicleIds = vehicleIds
        sDistanceType = distanceType
        sDistanceValue = distanceValue
        requireActivity().invalidateOptionsMenu()
        // Set before the fetch so the request is sent with the "Filter" action.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }
}
