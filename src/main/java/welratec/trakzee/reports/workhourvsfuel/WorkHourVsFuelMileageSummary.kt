/*
 * Shows the work-hour versus fuel-mileage report as a fixed table built on BaseReportFragment,
 * with no card adapter. Loading starts in initViews: a single-company user gets an immediate
 * request, and anyone else is shown the filter dialog first. onFilterApply stores the chosen
 * vehicle ids and reloads. Every request goes through getApiDataFromServer, which passes the date
 * range and current vehicleId to the shared view model.
 */
package welratec.trakzee.reports.workhourvsfuel

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ReportProperty
import welratec.trakzee.models.WorkHourVsFuelMileageItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.LastRowBottomTextItem
import com.welratec.report.overview.model.TitleItem

class WorkHourVsFuelMileageSummary : BaseReportFragment<WorkHourVsFuelMileageItem>(), FilterDialog.FilterClickIntegration {


    /**
     * The JvmName gives this overload its own JVM name next to the item-typed override. It casts
     * and forwards, so any ITableData that is not a WorkHourVsFuelMileageItem throws
     * ClassCastException.
     */
    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) {
        onItemClick(data as WorkHourVsFuelMileageItem)
    }

    /**
     * For users who are not single-company, no data is requested here; the first load waits for
     * onFilterApply. If mFilterDialog is null, nothing happens.
     */
    override fun initViews() {
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getCardReportShimmerLayout() = Pair(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4)
    override fun getCardAdapter() = null
    override fun getFirebaseScreenName(): String {
        return "work_hour_vs_fuel_mileage"
    }

    override fun getSummaryScreenId() = "3471"
    override fun getDetailScreenId() = ""
    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(
        requireActivity(), this
    )

    override fun getReportScreenType() = "Overview"
    override fun getReportTitle() = requireActivity().getString(R.string.work_hour_vs_fuel_mileage)
    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.date)
    override fun getExportReportTitle() = requireActivity().getString(R.string.work_hour_vs_fuel_mileage_summary)
    override fun getReportTitleItems(headers: List<ReportProperty>): ArrayList<TitleItem> {
        return WorkHourVsFuelMileageItem.getTitleItems(requireActivity(), headers.toMutableList())
    }


    override fun getTableAdapter(
        fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<LastRowBottomTextItem>,
        cornerText: String
    ): BaseTableAdapter<WorkHourVsFuelMileageItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }


    /**
     * The base call runs before the report request, which reads calFrom, calTo and the vehicleId
     * held at that moment.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getWorkHourVsMileage(calFrom, calTo, vehicleId)
    }

    override fun onItemClick(item: WorkHourVsFuelMileageItem) {

    }

    /**
     * Holds "0" until a filter is applied, so single-company loads send "0".
     */
    private var vehicleId: String = "0"
    /**
     * vehicleId and mAction are set before the request so that the reload uses the new selection.
     * invalidateOptionsMenu makes the activity rebuild its menu after filtering.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        vehicleId = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

}
