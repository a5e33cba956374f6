/*
 * Builds the day-wise work-hour report on top of BaseReportFragment: it supplies the titles, the
 * table adapter, the header-derived column titles and a filter dialog that returns only company,
 * branch and vehicle ids. On start, a single-company user gets vehicle ids set to "0" and an
 * immediate load, and other users see the filter dialog first. Applying the filter stores the
 * vehicle ids and reloads through getApiDataFromServer. That method sends a request only once
 * sVehicleIds is non-null.
 */
package welratec.trakzee.reports.daywisework

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.masteradapter.DayWiseWorkHourAdapter
import welratec.trakzee.models.DayWiseWorkHourItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class DayWiseWorkSummary : BaseReportFragment<DayWiseWorkHourItem>(), FilterDialog.FilterClickIntegration {
    /**
     * Nullable, unlike the distance report's default of "0"; its null state is what holds back
     * loading until a value is set.
     */
    private var sVehicleIds: String? = null
    private var action = "Open"

    override fun getSummaryScreenId() = "3453"

    override fun getDetailScreenId() = "3453"

    override fun getReportScreenType() = "Overview"

    override fun getFirebaseScreenName() = "day_wise_distance_summary"

    override fun getCardReportShimmerLayout() = Pair(R.layout.lay_acmisuse_summary_card_shimmer_item, 6)

    override fun getReportTitle() = requireActivity().getString(R.string.day_wise_work_hour)

    override fun getExportReportTitle() = requireActivity().getString(R.string.day_wise_work_hour_summary)

    override fun getTableViewCornerText() = requireActivity().getString(R.string.master_object)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = DayWiseWorkHourAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    /**
     * Supplies no card adapter; only the table adapter is provided for this report.
     */
    override fun getCardAdapter() = null

    override fun getReportTitleItems(headers: List<Header>) =
        DayWiseWorkHourItem.getTitleItems(requireActivity(), headers)

    /**
     * Tapping a row does nothing in this report.
     */
    override fun onItemClick(item: DayWiseWorkHourItem) {

    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            sVehicleIds = "0"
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
        super.getApiDataFromServer()
        // Until a filter has been applied, sVehicleIds is null, so the request is skipped and
        // nothing loads. For a single-company user, initViews sets it to "0" before the first
        // load.
        sVehicleIds?.let {
            // Sends only the date range and vehicle ids, with no distance filters.
            mBaseReportViewModel.getDayWiseWorkHour(
                calFrom,
                calTo,
                it
            )
        }
    }

    /**
     * Company and branch ids are received but not stored; only vehicleIds affects later requests.
     */
    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        // Setting a non-null value here is what lets the following getApiDataFromServer call send
        // its request.
        this.sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()
        // Records the filter use under this screen's analytics name.
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
