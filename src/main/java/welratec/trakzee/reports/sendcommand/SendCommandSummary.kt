/*
 * Shows the send-command report as a table-only summary fragment built on BaseReportFragment.
 * Loading starts in initViews: a single-company user gets an immediate request, and any other user
 * sees FilterDialogSendCommand first. Applying that filter stores the vehicle and device-type ids
 * in two fields, sets mAction to "Filter" and reissues the request. Each later fetch therefore
 * uses the last filter chosen while this fragment instance lives.
 */
package welratec.trakzee.reports.sendcommand

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.SendCommandSummaryAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.SendCommandSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogSendCommand

class SendCommandSummary : BaseReportFragment<SendCommandSummaryItem>(),
    FilterDialogSendCommand.FilterClickIntegration {

    /**
     * Sent unchanged on the first request when the single-company path skips the filter;
     * onFilterApply overwrites both values.
     */
    private var sVehicleIds = "0"
    private var sGpsDeviceTypeIds = "-1"

    override fun getFirebaseScreenName(): String = "send_command"

    /**
     * Summary and detail report ids are the same value here.
     */
    override fun getSummaryScreenId() = "3544"

    override fun getDetailScreenId() = "3544"

    override fun getReportScreenType() = "Overview"

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override fun getFilterDialog() = FilterDialogSendCommand(requireActivity(), this)

    override fun getReportTitle(): String =
        requireActivity().getString(R.string.send_command)

    override fun getTableViewCornerText(): String =
        getString(R.string.master_object)

    override fun getExportReportTitle(): String =
        requireActivity().getString(R.string.send_command)

    override fun getReportTitleItems(headers: List<Header>) = SendCommandSummaryItem.getTitleItems(
        requireActivity(),
        headers
    )

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<SendCommandSummaryItem> =
        SendCommandSummaryAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: SendCommandSummaryItem) {

    }

    /**
     * Returns null, so this report supplies no card adapter and relies only on the table adapter
     * above.
     */
    override fun getCardAdapter() = null

    override fun getApiDataFromServer() {
        // The base step runs first, and then the view-model request is issued with the current
        // date range and stored filter ids.
        super.getApiDataFromServer()
        mBaseReportViewModel.getSendCommandData(calFrom, calTo, sVehicleIds, sGpsDeviceTypeIds)
    }

    override fun getFilterVehicle(): Boolean = true

    override fun onFilterApply(
        vehicleIds: String,
        deviceTypeIds: String
    ) {
        sVehicleIds = vehicleIds
        sGpsDeviceTypeIds = deviceTypeIds
        // Asks the activity to rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
