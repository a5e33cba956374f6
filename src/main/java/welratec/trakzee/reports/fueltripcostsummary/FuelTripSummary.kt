/*
 * Shows the trip fuel cost summary per vehicle and starts its detail and playback screens. The
 * data comes from the view model's fuel trip summary request, and onFilterApply fills the vehicle
 * ids and mode that this request sends. A tapped row opens FuelTripDetailActivity with the row and
 * the current date range. The map icon in TripFuelCostAdapter opens PlaybackActivity for that
 * vehicle.
 */
package welratec.trakzee.reports.fueltripcostsummary

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.FuelTripSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.masteradapter.TripFuelCostAdapter
import welratec.trakzee.models.FuelTripSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogTripCost

class FuelTripSummary : BaseReportFragment<FuelTripSummaryItem>(),
    FilterDialogTripCost.FilterClickIntegration, TripFuelCostAdapter.OnIconClickListener {
    /**
     * These hold the vehicle ids and mode from the last applied filter. They stay null and empty
     * until onFilterApply runs, and every summary request sends them as they are.
     */
    private var sVehicleIds: String? = null
    private var sModeId: String = ""

    override fun initViews() {
        // Single company users load data at once; other users see the filter dialog first, and its
        // apply callback starts the request.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_fuel_trip_summary_card_shimmer_item, 4)
    }

    override fun getReportTitle() =
        requireActivity().getString(R.string.TRIP_FUEL_COST)

    override fun getTableViewCornerText() = requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle() =
        requireActivity().getString(R.string.fuel_trip_cost_summary)

    override fun getReportTitleItems(headers: List<Header>) =
        FuelTripSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = TripFuelCostAdapter(
        fixTableLayout, titleItems, bottomTextItems, cornerText, this
    )

    override fun getCardAdapter() = FuelTripSummaryCardAdapter(this)

    override fun getFilterDialog(): FilterDialogTripCost {
        return FilterDialogTripCost(requireActivity(), this)
    }

    override fun onItemClick(item: FuelTripSummaryItem?) {
        // The "from", "to" and "datePosition" keys must match the ones FuelTripDetailActivity
        // reads, so the detail screen opens on this fragment's range and date selection.
        startActivity(
            Intent(activity, FuelTripDetailActivity::class.java).putExtra(
                "fuelTripSummaryData",
                item
            )
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.setSubAction("")
    }

    override fun getSummaryScreenId(): String {
        return "3287"
    }

    override fun getDetailScreenId(): String {
        return "3288"
    }

    override fun getFirebaseScreenName(): String {
        return "fuel_trip_cost_summary"
    }

    override fun getReportScreenType() = "Overview"

    override fun getApiDataFromServer() {
        // The base call runs before the view model request, and the request passes mAction as it
        // stands, so a fetch started by onFilterApply carries "Filter".
        super.getApiDataFromServer()
        mBaseReportViewModel.getFuelTripSummary(
            calFrom,
            calTo,
            sVehicleIds,
            mAction,
            sModeId
        )
    }

    override fun onMapClick(item: FuelTripSummaryItem) {
        // This replays the row's vehicle over the current report range, with fromTripDetail set to
        // true.
        startActivity(
            Intent(activity, PlaybackActivity::class.java)
                .putExtra("vehicleId", item.vehicleId)
                .putExtra("vehicleNo", item.vehicleNo)
                .putExtra("speedUnit", item.spedUnit)
                .putExtra("vehicleType", item.vehicleType)
                .putExtra("fromTripDetail", true)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
        )
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        selectedMode: Int
    ) {
        // The filter values and mAction are stored before getApiDataFromServer so the new request
        // uses them. The options menu is invalidated so it is rebuilt. Of the dialog's values only
        // the vehicle ids and mode are kept.
        sVehicleIds = vehicleIds
        sModeId = selectedMode.toString()
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }
}
