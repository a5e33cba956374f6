/*
 * Builds the day-wise distance report on top of BaseReportFragment: it supplies the titles, the
 * table adapter, the header-derived column titles and the travel-summary filter dialog. On start,
 * a single-company user gets data loaded at once with the default filter values, and other users
 * are shown the filter dialog first. Applying the filter stores the vehicle ids and the distance
 * type and value, then reloads. getApiDataFromServer reads those three fields, so they must be set
 * before each load.
 */
package welratec.trakzee.reports.daywisedistance

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.masteradapter.DayWiseDistanceAdapter
import welratec.trakzee.models.DayWiseDistanceItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogTravelSummary
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class DayWiseDistanceSummary : BaseReportFragment<DayWiseDistanceItem>(), FilterDialogTravelSummary.FilterClickIntegration {
    /**
     * Defaults to "0" so that a single-company user's first load, which runs before any filter,
     * still sends a vehicle value; the distance type and value are sent empty at that point.
     */
    private var sVehicleIds: String = "0"
    private var action = "Open"
    private var sDistanceType = ""
    private var sDistanceValue = ""

    override fun getSummaryScreenId() = "1936"

    override fun getDetailScreenId() = "1936"

    override fun getReportScreenType() = "Overview"

    override fun getFirebaseScreenName() = "day_wise_distance_summary"

    override fun getCardReportShimmerLayout() = Pair(R.layout.lay_acmisuse_summary_card_shimmer_item, 6)

    override fun getReportTitle() = requireActivity().getString(R.string.day_wise_distance)

    override fun getExportReportTitle() = requireActivity().getString(R.string.day_wise_distance_summary)

    override fun getTableViewCornerText() = requireActivity().getString(R.string.master_object)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = DayWiseDistanceAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    /**
     * Supplies no card adapter; only the table adapter is provided for this report.
     */
    override fun getCardAdapter() = null

    override fun getReportTitleItems(headers: List<Header>) =
        DayWiseDistanceItem.getTitleItems(requireActivity(), headers)

    /**
     * Tapping a row does nothing in this report.
     */
    override fun onItemClick(item: DayWiseDistanceItem) {

    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogTravelSummary(requireActivity(), this)
    }

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
        // If mTableAdapter is still null here, the ?. call skips this and left header cells keep
        // their default text colour.
        mTableAdapter?.setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont))
        }
    }

    override fun getApiDataFromServer() {
        // The base work runs first; then the request is made with the current date range and
        // filter fields.
        super.getApiDataFromServer()
        mBaseReportViewModel.getDayWiseDistance(
            calFrom,
            calTo,
            sVehicleIds,
            sDistanceType,
            sDistanceValue
        )
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        distanceType: String,
        distanceValue: String
    ) {
        // All three values are stored before the reload, because getApiDataFromServer reads them
        // from these fields.
        this.sVehicleIds = vehicleIds
        this.sDistanceType = distanceType
        this.sDistanceValue = distanceValue
        // Rebuilds the options menu after the filter changes.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()
        // Records the filter use under this screen's analytics name.
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
