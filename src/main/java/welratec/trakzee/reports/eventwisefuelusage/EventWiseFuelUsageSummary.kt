/*
 * Lists fuel usage summarised per vehicle and opens the detail screen for a tapped row. When the
 * fragment starts, it either fetches at once or waits for the filter dialog. Applying the filter
 * stores the chosen vehicle ids, switches action to "Filter" and fetches again. onFilterApply and
 * getApiDataFromServer share sVehicleIds and action, so every later request carries the last
 * filter. onItemClick hands the row and the current range to EventWiseFuelUsageDetailActivity,
 * which reads them back under the same keys.
 */
package welratec.trakzee.reports.eventwisefuelusage

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.interfaces.ITableTitle
import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.EventWiseFuelUsageSummaryModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class EventWiseFuelUsageSummary:BaseReportFragment<EventWiseFuelUsageSummaryModel>(), FilterDialog.FilterClickIntegration {

    private var filterDialog: FilterDialog?=null
    /**
     * Stays null until a filter is applied, so the first request of a single-company user sends
     * null vehicle ids.
     */
    private var sVehicleIds:String? = null
    /**
     * Only forwarded to the detail screen as "datePosition"; this class never changes it.
     */
    private var selectionPosition = 1
    /**
     * "Open" marks requests made before any filter. onFilterApply sets it to "Filter", and it
     * stays that way for later requests.
     */
    private var action = "Open"

    /**
     * The new dialog takes this fragment as its callback, so the user's selection arrives in
     * onFilterApply.
     */
    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(requireActivity(), this)

    override fun initViews() {
        filterDialog = FilterDialog(requireActivity(), this)

        // Single-company users load data straight away. Other users must pick in the filter dialog
        // first, and their first fetch then comes from onFilterApply.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getReportTitle(): String = requireActivity().getString(R.string.EVENT_WISE_FUEL_USAGE)

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.event_wise_fuel_usage_summary)
    }

    override fun getReportTitleItems(headers: List<Header>) =
        EventWiseFuelUsageSummaryModel.getTitleItems(requireActivity())

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout, titleItems: ArrayList<ITableTitle>,
        bottomTextItems: ArrayList<ITableTitle>, cornerText: String
    ): BaseTableAdapter<EventWiseFuelUsageSummaryModel> {
        return BaseTableAdapter(fixTableLayout, titleItems,
            bottomTextItems, cornerText)
    }

    override fun onItemClick(item: EventWiseFuelUsageSummaryModel) {
        // calFrom.time.time is the range start in epoch milliseconds, which the detail screen
        // reads back with getLongExtra into its own calendars.
        startActivity(Intent(activity, EventWiseFuelUsageDetailActivity::class.java)
            .putExtra("EventWiseFuelUsage", item)
            .putExtra("from", calFrom.time.time)
            .putExtra("to", calTo.time.time)
            .putExtra("datePosition", selectionPosition)
        )
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // Asks the host activity to rebuild its options menu now that the selection has changed.
        requireActivity().invalidateOptionsMenu()

        // Set before the fetch so that this request, and every later one, sends "Filter".
        action = "Filter"
        getApiDataFromServer()
        // The analytics event is logged after the request has been started.
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()

        // The range is formatted with the "dd-MM-yyyy HH:mm:ss" pattern, and sVehicleIds may still
        // be null here.
        mBaseReportViewModel.getEventWiseFuelUsageSummary(
            helper.userId,
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            sVehicleIds,
            action,
            helper.subAction
        )
    }

    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun getDetailScreenId(): String {
        return "2580"
    }

    override fun getFirebaseScreenName(): String {
        return "event_wise_fuel_usage_summary"
    }

    override fun getReportScreenType(): String = "Overview"

    override fun getSummaryScreenId(): String {
        return "2576"
    }
}
