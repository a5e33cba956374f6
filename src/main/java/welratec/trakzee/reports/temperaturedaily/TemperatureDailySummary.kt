/*
 * Shows the daily temperature summary table and opens the detail screen for a tapped row. On
 * start, single-company users load data straight away, while other users first see the filter
 * dialog. The dialog's onFilterApply stores the chosen company, branch and vehicle id strings and
 * then reloads. Each fetch sends those ids, the summary screen id and the calendar range. A row
 * tap passes the row, the range and the selection position to TemperatureDailyDetailActivity under
 * the extra keys that activity reads.
 */
package welratec.trakzee.reports.temperaturedaily

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extension.getDateTimeForAPI
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TemperatureDailySummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TemperatureDailySummary : BaseReportFragment<TemperatureDailySummaryItem>(), FilterDialog.FilterClickIntegration {

    /**
     * Each id starts as "0" and is sent unchanged until a filter is applied, which is the case for
     * a single-company user who never sees the dialog.
     */
    private var companyId = "0"
    private var branchId = "0"
    private var vehicleId = "0"

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TemperatureDailySummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TemperatureDailySummaryItem> {
        // This is a plain BaseTableAdapter with no icon listener, unlike the detail screen's
        // adapter.
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(requireActivity(), this)

    override val cardAdapter: Nothing?
        get() = null

    override val summaryScreenId: String
        get() = "3291"

    override val detailScreenId: String
        get() = "3290"

    override val reportTitle: String
        get() = requireActivity().getString(R.string.temperature_daily)

    /**
     * The corner text heads the fixed first column of the table.
     */
    override val tableViewCornerText: String
        get() = requireActivity().getString(R.string.`object`)

    override val exportReportTitle: String
        get() = requireActivity().getString(R.string.temperature_daily_summary)

    override val reportScreenType: String
        get() = "Overview"

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override fun getApiDataFromServer() {
        // The base class's fetch runs first, then the temperature request is built from the
        // current filter fields and calendars.
        super.getApiDataFromServer()
        mBaseReportViewModel.getTemperatureDailySummary(
            userId = helper.userId, projectId = helper.selectedProjectId,
            selectedColumnName = summaryScreenId, companyIds = companyId,
            vehicleIds = vehicleId, branchIds = branchId,
            fromTime = calFrom.timeInMillis.getDateTimeForAPI(),
            toTime = calTo.timeInMillis.getDateTimeForAPI()
        )
    }

    override val cardReportShimmerLayout: Pair<Int, Int>
        get() = Pair(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4)

    override val firebaseScreenName: String
        get() = "work_hour_vs_fuel_mileage"

    /**
     * The filter fields are assigned before getApiDataFromServer, because that method reads them;
     * mAction is also set first, so it is already "Filter" when the request goes out.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        companyId = companyIds
        branchId = branchIds
        vehicleId = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) {
        val item = data as TemperatureDailySummaryItem
        onItemClick(item)
    }

    /**
     * The range is sent as epoch milliseconds along with the selection position, so the detail
     * screen queries the same period; for example, from=calFrom.timeInMillis is read back with
     * getLongExtra("from").
     */
    override fun onItemClick(item: TemperatureDailySummaryItem) {
        val intent = Intent(activity, TemperatureDailyDetailActivity::class.java).apply {
            putExtra("temperatureDailySummaryData", item)
            putExtra("from", calFrom.timeInMillis)
            putExtra("to", calTo.timeInMillis)
            putExtra("datePosition", mSelectionPosition)
        }
        startActivity(intent)
    }
}
