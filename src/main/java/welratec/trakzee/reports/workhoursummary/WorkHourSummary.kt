/*
 * Shows the work-hour summary table across vehicles and hands a chosen row to the detail screen.
 * getApiDataFromServer runs the base logic and then requests the summary for calFrom, calTo and
 * the current vehicle id string. Single-company users load data at once; other users see the
 * filter dialog first, and applying it stores the chosen vehicle ids, refreshes the options menu,
 * reloads and logs a filter event. A row click starts WorkHourDetailActivity with the row, the
 * range in millis and the date position.
 */
package welratec.trakzee.reports.workhoursummary

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableBottom
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.interfaces.ITableTitle

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.WorkHourSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class WorkHourSummary : BaseReportFragment<WorkHourSummaryItem>(),
    FilterDialog.FilterClickIntegration {

    /**
     * Until a filter is applied, requests send the string "0" as the vehicle ids.
     */
    private var sVehicleIds: String = "0"
    private var action: String = "Open"

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getWorkHourSummary(calFrom, calTo, sVehicleIds)
    }

    /**
     * Only vehicleIds is kept; the company and branch ids passed by the dialog are not used by
     * this fragment.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        this.sVehicleIds = vehicleIds
        // Invalidating the options menu makes the activity rebuild it after the filter changes.
        requireActivity().invalidateOptionsMenu()
        this.action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter", getFirebaseScreenName()
        )
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun getDetailScreenId() = "3149"

    override fun getFirebaseScreenName() =
        "work_hour_summary"

    override fun getSummaryScreenId() = "3150"

    override fun getCardAdapter() = null

    override fun getReportScreenType() = "Overview"

    override fun getCardReportShimmerLayout() =
        Pair(R.layout.lay_acmisuse_summary_card_shimmer_item, 6)

    override fun getReportTitle() = requireActivity().getString(R.string.work_hour)

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle() = requireActivity().getString(R.string.work_hour_summary)

    override fun initViews() {
        // Users of more than one company get no data until they apply a filter, because the
        // dialog's onFilterApply is what triggers the request.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<ITableTitle> =
        WorkHourSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<ITableTitle>,
        bottomTextItems: ArrayList<ITableBottom<*>>,
        cornerText: String
    ) = BaseTableAdapter<WorkHourSummaryItem>(
        fixTableLayout, titleItems, bottomTextItems, cornerText
    )

    /**
     * Casts generic table data to the summary row and forwards it; other ITableData types throw
     * ClassCastException.
     */
    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) {
        onItemClick(data as WorkHourSummaryItem)
    }

    override fun onItemClick(item: WorkHourSummaryItem) {
        // These keys match what WorkHourDetailActivity.initViews reads; calFrom.time.time is the
        // range start in epoch millis.
        startActivity(Intent(activity, WorkHourDetailActivity::class.java).apply {
            putExtra("workHourSummaryData", item)
            putExtra("from", calFrom.time.time)
            putExtra("to", calTo.time.time)
            putExtra("datePosition", mSelectionPosition)
        })
    }

}
