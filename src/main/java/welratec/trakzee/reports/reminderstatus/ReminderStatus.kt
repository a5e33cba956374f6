/*
 * Shows a reminder status report as a fixed table, with no card view and no action on row taps. On
 * start, initViews either loads data at once for a single-company user or opens the filter dialog
 * first. Applying the filter stores the vehicle, maintenance and status selections in private
 * fields, switches the private action from "Open" to "Filter" and reloads. Every load sends those
 * fields, the formatted date range and helper.subAction to the view model's getReminderStatus.
 */
package welratec.trakzee.reports.reminderstatus

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.ReminderStatusAdapter
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ReminderStatusItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogReminderStatus
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ReminderStatus : BaseReportFragment<ReminderStatusItem>(),
    FilterDialogReminderStatus.FilterClickIntegration {

    override val firebaseScreenName: String
        get() = "reminder_status"
    override val reportTitle: String
        get() = requireActivity().getString(R.string.REMINDER_STATUS)
    override val tableViewCornerText: String
        get() = requireActivity().getString(R.string.master_object)
    override val reportScreenType: String = "Overview"
    override val summaryScreenId: String = "2055"
    override val detailScreenId: String = ""
    override val exportReportTitle: String
        get() = requireActivity().getString(R.string.REMINDER_STATUS)

    /**
     * Sent as the action argument of every request. It starts as "Open", becomes "Filter" after
     * the first filter apply and is never reset, so later reloads also send "Filter".
     */
    private var action = "Open"
    /**
     * These three selections stay null until the filter is applied, so a single-company user's
     * first load sends null for vehicles, maintenance and status.
     */
    private var sVehicleIds: String? = null
    private var maintenanceId: String? = null
    private var statusId: String? = null

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        ReminderStatusItem.getTitleItems(requireActivity())

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ReminderStatusItem> =
        ReminderStatusAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: ReminderStatusItem?) {

    }

    /**
     * The base implementation runs first, then the request. Both calendar bounds use one pattern:
     * day-month-year followed by 24-hour time to the second.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getReminderStatus(
            helper.userId,
            statusId,
            maintenanceId,
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            sVehicleIds,
            action,
            helper.subAction
        )
    }

    /**
     * Single-company users skip the filter. Other users get no request until they apply it, and
     * none at all if mFilterDialog is null.
     */
    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getCardAdapter(): Nothing? = null

    override fun getFilterDialog(): BaseFilterDialog =
        FilterDialogReminderStatus(requireActivity(), this)

    /**
     * companyIds and branchIds are ignored here. The fields are assigned before
     * getApiDataFromServer is called because that method reads them.
     */
    override fun onReminderStatusFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        maintenanceIds: String,
        statusIds: String,
    ) {
        sVehicleIds = vehicleIds
        maintenanceId = maintenanceIds
        statusId = statusIds
        // Makes the activity rebuild its options menu after the selection changes.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
