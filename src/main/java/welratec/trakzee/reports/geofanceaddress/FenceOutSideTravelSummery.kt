/*
 * Lists the travel that vehicles made outside geofences over the calFrom–calTo range, shown both
 * as a table and as cards. It follows the same flow as the inside-travel report. The vehicle and
 * geofence IDs start empty, the geofence filter dialog's callback fills them and loads again, and
 * single-company users load without the dialog. The table's map icon and a card's play button open
 * the same playback screen for that vehicle across the whole report range. Only the view model
 * call, the adapters, the titles and the screen identifiers differ.
 */
package welratec.trakzee.reports.geofanceaddress

import android.content.Intent

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.FenceOutsideTravelSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.masteradapter.FenceOutsideTravelAdapter
import welratec.trakzee.models.FenceOutsideTravel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogGeofence
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FenceOutSideTravelSummery : BaseReportFragment<FenceOutsideTravel>(),
    FilterDialogGeofence.FilterClickIntegration,
    FenceOutsideTravelAdapter.OnIconClickListener, FenceOutsideTravelSummaryCardAdapter.OnPlayClickListener {

    /**
     * Empty until the dialog is applied. A null selection is also stored as empty, so the view
     * model never receives null.
     */
    private var sVehicleIds = ""
    private var sGeofenceIds = ""

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            // Users with more than one company see the dialog instead, and no data is requested
            // until they apply it.
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
        // The header colour is set in both branches, after the load or the dialog has started.
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorThemeFont
            )
        )
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        // Uses the shimmer layout of the inside-travel cards, paired with the number 6.
        return Pair(R.layout.lay_fence_inside_travel_summary_card_shimmer_item, 6)
    }

    /**
     * Declared as the base dialog type, but it still builds the geofence dialog, which calls back
     * into onFilterApply.
     */
    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogGeofence(requireActivity(), this)
    }

    override val summaryScreenId: String
        get() = "2689"

    override val firebaseScreenName: String
        get() = "fence_outside_travel_summary"

    /**
     * The same identifier as summaryScreenId.
     */
    override val detailScreenId: String
        get() = "2689"

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.fence_outside_travel)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getCardAdapter(): FenceOutsideTravelSummaryCardAdapter {
        return FenceOutsideTravelSummaryCardAdapter(this)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.fence_outside_travel)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FenceOutsideTravel.getTitleItems(
            requireActivity(),
            headers
        )
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FenceOutsideTravel> {
        // Registers this fragment for icon clicks, which is how onMapClick is reached from a table
        // row.
        return FenceOutsideTravelAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Sends the Calendars directly, with the current vehicle and geofence IDs read at call
        // time.
        mBaseReportViewModel.getFenceOutSideTravel(
            calFrom,
            calTo, sVehicleIds, sGeofenceIds
        )
    }

    /**
     * Intentionally empty, so tapping a row does nothing. Only the icon and the play button open
     * playback.
     */
    override fun onItemClick(item: FenceOutsideTravel) {

    }

    /**
     * The whole report range is sent as from and to in epoch milliseconds, not the row's own
     * times.
     */
    override fun onMapClick(item: FenceOutsideTravel) {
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
     * Builds the same intent as onMapClick, for a card's play button. Keep the two in step when
     * changing extras.
     */
    override fun onPlayClick(item: FenceOutsideTravel) {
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
     * companyIds and branchIds are not stored, so only vehicle and geofence choices affect the
     * result.
     */
    override fun onFilterApply(
        companyIds: String?,
        branchIds: String?,
        vehicleIds: String?,
        sGeofenceIds: String?
    ) {
        sVehicleIds = vehicleIds ?: ""
        // this. selects the field, because the parameter has the same name.
        this.sGeofenceIds = sGeofenceIds ?: ""
        requireActivity().invalidateOptionsMenu()
        // Sets the inherited action to "Filter" before loading again.
        mAction = "Filter"
        getApiDataFromServer()

        //Firebase Event
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
