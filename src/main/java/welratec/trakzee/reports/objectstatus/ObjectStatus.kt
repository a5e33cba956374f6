package welratec.trakzee.reports.objectstatus

import android.content.Intent
import android.os.Bundle
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.DashboardDetailAdapter
import welratec.trakzee.adapter.card.ObjectStatusCardAdapter
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extra.StatusSince
import welratec.trakzee.models.Header
import welratec.trakzee.models.ObjectStatusItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogObjectStatus
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

/**
 * The object status tab: every vehicle with its status, speed, ports, last data and location, as
 * a table or as cards. The filter narrows it by company, branch, vehicle, status and how long the
 * status has lasted. Opened from the dashboard (isFromDashboard), it starts with the vehicle and
 * status the dashboard widget was tapped on.
 */
class ObjectStatus : BaseReportFragment<ObjectStatusItem>(),
    FilterDialogObjectStatus.FilterClickIntegration {

    /**
     * Null until a filter is applied or the dashboard names a vehicle, so all vehicles are asked
     * for.
     */
    private var sVehicleIds: String? = null
    /**
     * Stays ALL unless the dashboard or the filter sets a status.
     */
    private var mVehicleStatus = EnumVehicleStatus.ALL
    private var mStatusSince = StatusSince.ALL

    override fun initViews() {
        // As a tab the screen may be opened without arguments; the defaults then apply.
        val args = ObjectStatusArgs.fromBundle(arguments ?: Bundle())
        if (args.isFromDashboard) {
            // "0" means the dashboard named no vehicle, so all vehicles are asked for.
            if (args.vehicleId != "0") {
                sVehicleIds = args.vehicleId
            }
            // An unknown status id falls back to ALL.
            mVehicleStatus = EnumVehicleStatus.values().firstOrNull { it.getStatusId() == args.vehicleStatus }
                ?: EnumVehicleStatus.ALL
            // The dashboard start is sent with the same action as an applied filter.
            mAction = "Filter"
        }
        (mFilterDialog as? FilterDialogObjectStatus)?.setSelectedStatus(mVehicleStatus)
        getApiDataFromServer()
    }

    override fun getExportReportTitle() = getString(R.string.object_status)

    override fun getReportTitle() = getString(R.string.object_status)

    override fun getTableViewCornerText() = getString(R.string.master_object)

    override fun getReportTitleItems(headers: List<Header>) =
        ObjectStatusItem.getTitleItems(requireActivity(), headers)

    override fun getCardAdapter() = ObjectStatusCardAdapter(helper)

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_object_status_card_shimmer_item, 3)

    override fun getFilterDialog(): BaseFilterDialog = FilterDialogObjectStatus(requireActivity(), this)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ObjectStatusItem> =
        DashboardDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    /**
     * A card opens the vehicle's location on the map, unless its location is not known.
     */
    override fun onItemClick(item: ObjectStatusItem) {
        // Expired and suspended vehicles do not open the map either.
        if (!item.location.equals("--", true) && !item.isExpire && !item.isVehicleSuspend) {
            startActivity(
                Intent(requireActivity(), ObjectStatusMapActivity::class.java).putExtra("dataItem", item)
            )
        }
    }

    /**
     * The status of every vehicle is now, so there is no period to pick.
     */
    override fun enableDateSelection() = false

    override fun getReportScreenType() = "Overview"

    /**
     * Empty because this report has no detail screen.
     */
    override fun getDetailScreenId(): String = ""

    override fun getSummaryScreenId() = "2347"

    override fun getApiDataFromServer() {
        // The base class runs first.
        super.getApiDataFromServer()
        mBaseReportViewModel.getObjectStatusOverview(
            helper.userId,
            sVehicleIds,
            mVehicleStatus.statusName,
            mStatusSince.statusSinceId,
            mAction,
            helper.subAction
        )
    }

    override fun onFilterApply(
        companyIds: String?,
        branchIds: String?,
        vehicleIds: String?,
        vehicleStatus: EnumVehicleStatus?,
        statusSince: StatusSince?
    ) {
        // Null vehicle ids ask for all vehicles again.
        sVehicleIds = vehicleIds
        // A cleared status or duration falls back to ALL.
        mVehicleStatus = vehicleStatus ?: EnumVehicleStatus.ALL
        mStatusSince = statusSince ?: StatusSince.ALL
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getFirebaseScreenName() = "object_status"
}
