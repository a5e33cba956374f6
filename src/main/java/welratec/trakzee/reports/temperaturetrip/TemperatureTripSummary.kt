/*
 * Lists temperature trips per vehicle as a table and as cards. The selection comes from
 * FilterDialogTemperatureTrip, whose callback supplies company, branch, vehicle, trip calculation
 * and distance settings. Single-company users skip the dialog and fetch with the defaults. Each
 * fetch sends the vehicle ids, the calFrom/calTo range, the trip calculation id and the distance
 * type and value under screen id "3478". Tapping a row opens TemperatureTripDetailActivity and
 * passes the row and the current range as extras.
 */
package welratec.trakzee.reports.temperaturetrip

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.TemperatureTripSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TemperatureTripSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogTemperatureTrip
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TemperatureTripSummary : BaseReportFragment<TemperatureTripSummaryItem>(),
    FilterDialogTemperatureTrip.FilterClickIntegration {

    /**
     * Until a filter is applied, the ids are "0" and the distance settings are empty, and these
     * are the values the first single-company fetch sends.
     */
    private var companyId = "0";
    private var branchId = "0";
    private var vehicleId = "0";
    private var tripCalculationId = "0";
    private var sDistanceType = "";
    private var sDistanceValue = "";
    private var action = "Open";

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.TEMPERATURE_TRIP_REPORT)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_vehicle)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.TEMPERATURE_TRIP_REPORT)
    }

    override fun getReportTitleItems(headers: List<Header>) =
        TemperatureTripSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getCardReportShimmerLayout() =
        Pair(R.layout.lay_trip_summary_card_shimmer_item, 6)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<TemperatureTripSummaryItem>(
        fixTableLayout,
        titleItems,
        bottomTextItems,
        cornerText
    )

    override fun getCardAdapter() = TemperatureTripSummaryCardAdapter()

    override fun getFilterDialog(): BaseFilterDialog = FilterDialogTemperatureTrip(
        requireActivity(),
        this
    )

    /**
     * Without a single company, nothing loads until the user applies the dialog.
     */
    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    /**
     * All values are stored before getApiDataFromServer, so the request reflects the new
     * selection. The analytics event is logged after the fetch has been started.
     */
    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        tripCalculationId: String,
        distanceType: String,
        distanceValue: String
    ) {
        companyId = companyIds;
        branchId = branchIds;
        vehicleId = vehicleIds;
        sDistanceType = distanceType;
        sDistanceValue = distanceValue;
        // The qualifier is needed because the parameter has the same name as the field.
        this.tripCalculationId = tripCalculationId
        requireActivity().invalidateOptionsMenu();
        action = "Filter";
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName());
    }

    /**
     * These extra keys must match the ones read in TemperatureTripDetailActivity.initViews. The
     * range travels as epoch milliseconds. tripCalculationId is whatever the last applied filter
     * chose, or "0".
     */
    override fun onItemClick(data: TemperatureTripSummaryItem) {
        startActivity(
            Intent(activity, TemperatureTripDetailActivity::class.java)
                .putExtra("temperatureTripSummaryData", data)
                .putExtra("datePosition", mSelectionPosition)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("tripCalculationFor", tripCalculationId)
        )
    }

    /**
     * The base fetch runs first, and then the summary request is sent with the current filter
     * fields and range.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()

        mBaseReportViewModel.getTemperatureTripSummary(
            "3478", vehicleId,
            calFrom.timeInMillis, calTo.timeInMillis, tripCalculationId, sDistanceType, sDistanceValue
        )
    }

    /**
     * "3479" matches the id the detail activity sends in its own request.
     */
    override fun getDetailScreenId() = "3479"

    override fun getSummaryScreenId() = "3478"

    override fun getFirebaseScreenName(): String = "temperature_trip_summary"

    override fun getReportScreenType(): String = "Overview"

}
