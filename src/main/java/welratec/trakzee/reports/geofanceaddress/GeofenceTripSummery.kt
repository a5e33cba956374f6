/*
 * Shows the geofence trip report as a table or as cards, with the date range and vehicles chosen
 * by the user, by overriding the hooks that BaseReportFragment calls. A single-company user gets
 * data at once. Any other user must first pick vehicles in FilterDialog, whose callback
 * onFilterApply stores the vehicle ids and reloads. Each load sends calFrom, calTo and the stored
 * vehicle ids through mBaseReportViewModel.getGeofenceTrip. The map icon in the table and the play
 * button on a card both open PlaybackActivity for the row's vehicle with the same extras.
 */
package welratec.trakzee.reports.geofanceaddress

import android.content.Intent
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.GeofenceTripSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.masteradapter.GeoFenceTripAdapter
import welratec.trakzee.models.FenceTripSummery
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class GeofenceTripSummery : BaseReportFragment<FenceTripSummery>(),
    FilterDialog.FilterClickIntegration, GeoFenceTripAdapter.OnIconClickListener,
    GeofenceTripSummaryCardAdapter.OnPlayClickListener {

    /**
     * Vehicle ids chosen in the filter. It is empty until onFilterApply runs, so a single-company
     * user's first request goes out with no vehicle selection.
     */
    private var sVehicleIds = ""

    override fun initViews() {

        // The filter dialog is opened only for users who are not single-company, and their first
        // load starts from onFilterApply. If mFilterDialog is null, nothing is shown and nothing
        // loads.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(requireActivity(), R.color.colorThemeFont)
        )
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.geofence_trip_summary_card_shimmer_item, 6)
    }

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.geofence_trip_summery)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)

    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.geofence_trip_summery)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FenceTripSummery.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FenceTripSummery> {
        // Passing this fragment as the icon-click listener is what routes the table's map icon to
        // onMapClick.
        return GeoFenceTripAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this@GeofenceTripSummery
        )
    }

    override fun getCardAdapter(): GeofenceTripSummaryCardAdapter {
        return GeofenceTripSummaryCardAdapter(this@GeofenceTripSummery)
    }

    /**
     * Tapping a row does nothing here; only the map and play actions navigate.
     */
    override fun onItemClick(item: FenceTripSummery) {
    }

    override fun getApiDataFromServer() {
        // The base implementation runs first, and then the request reads the current range and
        // whatever vehicle ids the last filter apply stored.
        super.getApiDataFromServer()
        mBaseReportViewModel.getGeofenceTrip(calFrom, calTo, sVehicleIds)
    }

    /**
     * companyIds and branchIds are not kept; only the vehicle ids reach later requests.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // Rebuilds the activity's options menu so it is recreated after the filter changes.
        requireActivity().invalidateOptionsMenu()
        // mAction is set before the reload so the load it starts is marked as filter-driven.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    /**
     * Playback covers the whole report range in calFrom and calTo, sent as epoch milliseconds, not
     * the single trip's own times. onPlayClick sends the same extras.
     */
    override fun onMapClick(item: FenceTripSummery) {
        startActivity(
            Intent(activity, PlaybackActivity::class.java)
                .putExtra("vehicleId", item.vehicleId)
                .putExtra("vehicleNo", item.vehicleName)
                .putExtra("vehicleType", item.vehicleType)
                .putExtra("fromTripDetail", true)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
        )
    }

    override fun onPlayClick(item: FenceTripSummery) {
        startActivity(
            Intent(activity, PlaybackActivity::class.java)
                .putExtra("vehicleId", item.vehicleId)
                .putExtra("vehicleNo", item.vehicleName)
                .putExtra("vehicleType", item.vehicleType)
                .putExtra("fromTripDetail", true)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
        )
    }

    /**
     * The detail and summary ids are the same for this report.
     */
    override fun getDetailScreenId(): String {
        return "2749"
    }

    override fun getSummaryScreenId(): String {
        return "2749"
    }

    override fun getFirebaseScreenName(): String {
        return "geofence_trip_summery"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }
}
