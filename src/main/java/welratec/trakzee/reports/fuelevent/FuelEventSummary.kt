/*
 * Lists a per-vehicle fuel event summary in a fixed table report. initViews either loads data at
 * once for single-company users or opens the filter dialog first. Applying a filter stores the
 * vehicle ids, switches the action to "Filter" and reloads. Each load sends the user id, the
 * calFrom/calTo range formatted as "dd-MM-yyyy HH:mm:ss", the vehicle ids, the action and the
 * sub-action to the view model. Tapping a row opens FuelEventDetail with that row and the same
 * date range.
 */
package welratec.trakzee.reports.fuelevent

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TableViewTitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.CustomField
import welratec.trakzee.models.FuelEventSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import java.io.Serializable

class FuelEventSummary: BaseReportFragment<FuelEventSummaryItem>(), FilterDialog.FilterClickIntegration {
    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    private var filterDialog: FilterDialog? = null

    /**
     * Stays null until a filter is applied, so the first load sends null vehicle ids.
     */
    private var sVehicleIds: String? = null
    /**
     * Passed to the detail screen as "datePosition"; nothing in this class changes it.
     */
    private var selectionPosition = 1
    /**
     * Starts as "Open" for the first load and becomes "Filter" once a filter is applied, then
     * keeps that value for later reloads.
     */
    private var action: String = "Open"

    override fun initViews() {
        filterDialog = FilterDialog(requireActivity(), this)
        // Single-company users skip the filter prompt and load immediately.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getReportTitle(): String = requireActivity().getString(R.string.FUEL_EVENT_SUMMARY)
    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.`object`)
    override fun getExportReportTitle(): String = requireActivity().getString(R.string.fuel_event_summary)
    /**
     * Column titles come from FuelEventSummaryItem and do not depend on the headers passed in.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TableViewTitleItem> = FuelEventSummaryItem.getTitleItems(requireActivity())

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TableViewTitleItem>,
        bottomTextItems: ArrayList<TableViewTitleItem>,
        cornerText: String
    ): BaseTableAdapter<FuelEventSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    /**
     * This report has no card view.
     */
    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun onItemClick(item: FuelEventSummaryItem?) {
        // The extra keys must match what FuelEventDetail reads, and from/to are sent as epoch
        // milliseconds.
        startActivity(Intent(activity, FuelEventDetail::class.java)
            .putExtra("fuelEventSummaryData", item as Serializable?)
            .putExtra("from", calFrom.getTime().time)
            .putExtra("to", calTo.getTime().time)
            .putExtra("datePosition", selectionPosition))
    }

    override fun getApiDataFromServer() {
        // The base implementation runs before the fuel summary request is made.
        super.getApiDataFromServer()
        mBaseReportViewModel.getFuelEventSummaryData(
            helper.userId,
            DateUtility.getFormatDate(
                "dd-MM-yyyy HH:mm:ss",
                calFrom.time
            ),
            DateUtility.getFormatDate(
                "dd-MM-yyyy HH:mm:ss",
                calTo.time
            ),
            sVehicleIds,
            action,
            helper.subAction
        )
    }

    /**
     * Only vehicleIds is kept, and the options menu is invalidated so it is rebuilt for the new
     * selection.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()

        // The filter event is logged after the reload request has been issued.
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    /**
     * Fixed screen ids for the detail and summary screens.
     */
    override fun getDetailScreenId() = "1448"

    override fun getSummaryScreenId() = "1447"

    override fun getFirebaseScreenName(): String = "fuel_event_summary"

    override fun getReportScreenType(): String = "Overview"
}
