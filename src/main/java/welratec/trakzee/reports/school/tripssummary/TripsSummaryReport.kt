/*
 * Shows the trips summary report, building on BaseReportFragment with titles, a card adapter and a
 * table adapter for TripsSummaryItem rows. Data is requested from the shared view model for the
 * calFrom to calTo range, the selected vehicle ids and a trip type. Single-company users load at
 * once; other users load after the filter dialog reports back through onFilterApply. Tapping a row
 * opens TripsSummaryDetailReport with the item in the "reportOverviewItem" extra.
 */
package welratec.trakzee.reports.school.tripssummary

import welratec.trakzee.R
import welratec.trakzee.extension.getDateTimeForAPI
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripsSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

class TripsSummaryReport : BaseReportFragment<TripsSummaryItem>(),
    FilterDialog.TripFilterClickIntegration {

    /**
     * Sent with every request; it starts as "all" and only onFilterApply changes it.
     */
    private var tripType = "all"

    override fun initViews() {
        // Single-company users load straight away with the current mVehicleIds and the "all" trip
        // type; if mFilterDialog is null for other users, nothing loads here.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getReportTitle() =
        getString(R.string.trips_summary)

    override fun getTableViewCornerText() =
        getString(R.string.trip_name_trip_type)

    override fun getExportReportTitle() =
        getString(R.string.trip_details)

    override fun getCardAdapter(): BaseRecyclerAdapter<TripsSummaryItem, *> =
        TripsSummaryCardAdapter()

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TripsSummaryItem> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: TripsSummaryItem?) {
        startActivity(
            getDetailScreenIntent(TripsSummaryDetailReport::class.java)
                .putExtra("reportOverviewItem", item)
        )
    }

    /**
     * The headers argument is ignored, so the columns always come from TripsSummaryItem's own
     * list.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        TripsSummaryItem.getTitleItems(requireContext())

    override fun getFilterDialog() =
        FilterDialog(
            requireActivity(),
            null,
            0,
            false,
            0,
            true,
            filterTripClickIntegration = this
        )

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getSmartSchoolTripsSummaryStartAndEndCode(
            calFrom.timeInMillis.getDateTimeForAPI(),
            calTo.timeInMillis.getDateTimeForAPI(),
            mVehicleIds,
            tripType
        )
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        tripType: String
    ) {
        // companyIds and branchIds are dropped, and both fields must be set before the refetch
        // below reads them.
        mVehicleIds = vehicleIds
        this.tripType = tripType
        getApiDataFromServer()
    }

    override fun getDetailScreenId() = "2003"

    override fun getFirebaseScreenName() = "trips_summary_detail"

    override fun getReportScreenType() = "Overview"

    override fun getSummaryScreenId() = "2002"
}
