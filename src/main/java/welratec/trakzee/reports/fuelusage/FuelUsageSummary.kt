/*
 * Shows the fuel usage report as a table only, with no card view, and opens a detail screen when a
 * row is tapped. Each load asks the shared view model for summary rows over the calFrom–calTo
 * range, the selected vehicles and the current action string. Single-company users load at once.
 * Other users must first apply the filter dialog. Its callback stores the vehicle list, switches
 * the action to "Filter" and loads again. getApiDataFromServer reads sVehicleIds and action on
 * every call, so they must be set before it runs.
 */
package welratec.trakzee.reports.fuelusage

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelUsageSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FuelUsageSummary : BaseReportFragment<FuelUsageSummaryItem>(), FilterDialog.FilterClickIntegration {
    /**
     * Vehicle filter sent with every request. It stays "0" until onFilterApply replaces it with
     * the vehicle list from the dialog.
     */
    private var sVehicleIds = "0"
    /**
     * "Open" is sent on the first load. onFilterApply changes it to "Filter", and it stays that
     * way for every later reload.
     */
    private var action = "Open"
    /**
     * Nothing here ever changes this, so the detail screen always receives 1 as its datePosition
     * extra.
     */
    private var selectionPosition = 1
    private var companyId = "0"
    private var branchId = "0"
    private var vehicleId = "0"

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.FUEL_USAGE)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.fuel_usage_summary)
    }

    /**
     * Returning null gives this report no card adapter, so rows are shown only through the table
     * adapter built below.
     */
    override fun getCardAdapter(): Nothing? {
        return null
    }


    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.FUEL_USAGE)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FuelUsageSummaryItem.getTitleItems(requireActivity())
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FuelUsageSummaryItem> {
        // A plain base adapter with no listener passed in, so row taps arrive only through
        // onItemClick.
        return BaseTableAdapter<FuelUsageSummaryItem>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    /**
     * Sends the tapped row to FuelUsageDetail with both ends of the report range in epoch
     * milliseconds, so the detail covers the same window. The cast throws ClassCastException if
     * the item is not Serializable.
     */
    override fun onItemClick(item: FuelUsageSummaryItem) {
        startActivity(
            Intent(activity, FuelUsageDetail::class.java)
                .putExtra("FuelUsageSummaryData", item as Serializable)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", selectionPosition)
        )
    }

    override fun initViews() {
        // A single-company user gets no dialog. The first request goes out with "0" as the vehicle
        // filter and "Open" as the action.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        companyId = companyIds
        branchId = branchIds
        vehicleId = vehicleIds
        // sVehicleIds is the only one of these four values sent by getApiDataFromServer.
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()

        //Firebase Event
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    public override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    /**
     * Both range ends are formatted as day-month-year with 24-hour time. The filter and action are
     * read at call time, so a reload after onFilterApply sends the new values.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getFuelUsageSummary(
            helper.userId,
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            sVehicleIds,
            action, helper.subAction
        )
    }

    override val summaryScreenId: String
        get() = "1970"

    override val firebaseScreenName: String
        get() = "fuel_usage_summary"

    override val detailScreenId: String
        get() = "1971"

    override fun getReportScreenType(): String {
        return "Overview"
    }
}
