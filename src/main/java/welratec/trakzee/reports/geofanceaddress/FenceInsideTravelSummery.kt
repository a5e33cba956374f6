/*
 * Lists the travel that vehicles made inside geofences over the calFrom–calTo range, shown both as
 * a table and as cards. Each load sends the chosen vehicle and geofence IDs. Both start empty and
 * are filled only by the geofence filter dialog's callback, which then loads again. Single-company
 * users load at once, and everyone else sees the filter dialog first. The table's map icon and a
 * card's play button both open playback for that vehicle over the whole report range. A plain row
 * tap does nothing.
 */
package welratec.trakzee.reports.geofanceaddress

import android.content.Intent

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.FenceInsideTravelSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.masteradapter.FenceInsideTravelAdapter
import welratec.trakzee.models.FenceInsideTravel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogGeofence

class FenceInsideTravelSummery : BaseReportFragment<FenceInsideTravel>(),
    FilterDialogGeofence.FilterClickIntegration,
    FenceInsideTravelAdapter.OnIconClickListener, FenceInsideTravelSummaryCardAdapter.OnPlayClickListener {

    /**
     * Empty until a filter is applied. A null from the dialog is stored as empty as well, so the
     * request never gets null.
     */
    private var sVehicleIds = ""
    private var sGeofenceIds = ""

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
        // Runs after the fetch or the dialog, in either branch. It colours the table's vertical
        // header text with the theme font colour, resolved against the activity.
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorThemeFont
            )
        )
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        // The card placeholder layout, paired with the number 6, which the base report reads.
        return Pair(R.layout.lay_fence_inside_travel_summary_card_shimmer_item, 6)
    }

    override fun getFilterDialog(): FilterDialogGeofence? {
        return FilterDialogGeofence(requireActivity(), this)
    }

    override val summaryScreenId: String
        get() = "2686"

    override val firebaseScreenName: String
        get() = "fence_inside_travel_summary"

    /**
     * Returns the same identifier as summaryScreenId.
     */
    override val detailScreenId: String
        get() = "2686"

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.fence_inside_travel)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getCardAdapter(): FenceInsideTravelSummaryCardAdapter {
        return FenceInsideTravelSummaryCardAdapter(this)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.fence_inside_travel)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FenceInsideTravel.getTitleItems(
            requireActivity(),
            headers
        )
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FenceInsideTravel> {
        // This fragment is passed in as the icon listener, so a map icon in the table calls
        // onMapClick below.
        return FenceInsideTravelAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The Calendar objects go to the view model as they are. No formatted dates and no action
        // string are passed.
        mBaseReportViewModel.getFenceInsideTravel(
            calFrom,
            calTo, sVehicleIds, sGeofenceIds
        )
    }

    /**
     * Left empty, so tapping a row has no effect. Playback is reached only through the map icon or
     * the play button.
     */
    override fun onItemClick(item: FenceInsideTravel) {

    }

    /**
     * Playback gets the report's full range, not this row's own times, and is flagged with
     * fromTripDetail.
     */
    override fun onMapClick(item: FenceInsideTravel) {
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
     * The card counterpart of onMapClick. It builds the same intent, so a change to one should be
     * made in the other too.
     */
    override fun onPlayClick(item: FenceInsideTravel) {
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
     * companyIds and branchIds are ignored. Only the vehicle and geofence selections change the
     * request.
     */
    override fun onFilterApply(
        companyIds: String?,
        branchIds: String?,
        vehicleIds: String?,
        sGeofenceIds: String?
    ) {
        sVehicleIds = vehicleIds ?: ""
        // The parameter shadows the field of the same name, so this. is needed to write to the
        // field.
        this.sGeofenceIds = sGeofenceIds ?: ""
        requireActivity().invalidateOptionsMenu()
        // The inherited action is marked as "Filter" before the reload is started.
        mAction = "Filter"
        getApiDataFromServer()

        //Firebase Event
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
