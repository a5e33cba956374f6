/*
 * Shows the fuel status report as a table-only fragment built on BaseReportFragment: it returns no
 * card adapter, supplies FuelStatusAdapter for the table and ignores item taps. Each request sends
 * the user id from the shared helper, the calFrom–calTo range formatted as "dd-MM-yyyy HH:mm:ss",
 * the selected vehicle ids and an action label. The label is "Open" until the filter dialog
 * reports a selection, and every later request is sent as "Filter".
 */
package welratec.trakzee.reports.fuelstatus

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.FuelStatusAdapter
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelStatusItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FuelStatus : BaseReportFragment<FuelStatusItem>(), FilterDialog.FilterClickIntegration {

    /**
     * Null until onFilterApply runs, so the first request for a single-company user goes out with
     * no vehicle ids.
     */
    private var sVehicleIds: String? = null
    private var filterDialog: FilterDialog? = null
    private var action = "Open"

    override fun initViews() {
        filterDialog = FilterDialog(requireActivity(), this)
        // Single-company users load data at once; others must apply the filter dialog, which then
        // triggers the request.
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override fun getExportReportTitle() = getString(R.string.FUEL_STATUS)

    override fun getReportTitle() = getString(R.string.FUEL_STATUS)

    override fun getTableViewCornerText() = getString(R.string.master_object)

    /**
     * Column titles come only from FuelStatusItem; the headers passed in are not used.
     */
    override fun getReportTitleItems(headers: List<Header>) =
        FuelStatusItem.getTitleItems(requireActivity())

    override fun getCardAdapter() = null

    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(requireActivity(), this)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FuelStatusItem> =
        FuelStatusAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: FuelStatusItem) {}

    override fun getReportScreenType() = "Overview"

    override fun getDetailScreenId(): String = ""

    override fun getSummaryScreenId() = "1443"

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Both range bounds use the same pattern, for example 05-03-2024 14:30:00, and the
        // helper's sub-action is passed along with the action label.
        mBaseReportViewModel.getFuelStatus(
            helper.userId,
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            sVehicleIds,
            action, helper.subAction
        )
    }

    /**
     * Only the vehicle ids are kept; the company and branch ids from the dialog are dropped, since
     * the status request takes no such values.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        this.sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getFirebaseScreenName() = "fuel_status"
}
