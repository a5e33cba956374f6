/*
 * Shows load sensor data as a chart above a table, fetched only after the user applies the filter
 * dialog. The filter supplies a vehicle id and a data interval. Each fetch parses both to Int and
 * sends them to the view model with the date range and mAction. getDataList gives the whole
 * response to the chart and its loadData rows to a plain BaseTableAdapter, whose row taps reach an
 * empty onItemClick.
 */
package welratec.trakzee.reports.chart.loadchart

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.IChild
import com.welratec.report.overview.interfaces.IHeader
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.BottomTextItem
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.models.LoadChartReportItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.FilterDialogLoadSensorChart
import welratec.trakzee.widget.reportchart.LoadReportChart

class LoadSensorChart : BaseReportFragment<LoadChartReportItem.LoadData>(), FilterDialogLoadSensorChart.FilterClickIntegration {

    /**
     * Both strings default to "0" and are parsed to Int on each fetch. onFilterApply must
     * therefore supply integer text, or the parse throws NumberFormatException.
     */
    private var sVehicleIds: String = "0"
    private var dataInterval: String = "0"
    override fun initViews() {
        // No fetch starts here; the report waits for the filter dialog, whose apply callback
        // triggers the request. If mFilterDialog is null, nothing opens.
        mFilterDialog?.show()
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.load_chart_label)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return LoadChartReportItem.LoadData.getTitleItems(requireActivity(), headers)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.date)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<BottomTextItem>,
        cornerText: String
    ): BaseTableAdapter<LoadChartReportItem.LoadData> {
        // A plain BaseTableAdapter with no click listener, so row taps end in the empty
        // onItemClick below.
        return BaseTableAdapter(fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText)
    }

    override fun onItemClick(item: LoadChartReportItem.LoadData?) {

    }

    override fun getCardAdapter(): Nothing? = null

    override fun getFilterDialog(): FilterDialogLoadSensorChart {
        return FilterDialogLoadSensorChart(requireActivity(), this)
    }

    override fun getReportChartView(): BaseReportChart<*>? {
        return LoadReportChart(requireActivity(), null)
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getLoadChartData(Integer.parseInt(sVehicleIds), dataInterval.toInt(), calFrom, calTo, mAction)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleId: String, dataIntervalId: String) {
        sVehicleIds = vehicleId
        dataInterval = dataIntervalId
        requireActivity().invalidateOptionsMenu()
        // mAction is set to "Filter" before the fetch because getApiDataFromServer forwards it to
        // the view model.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    /**
     * A LoadChartReportItem response goes whole to the chart when mReportChart is a
     * LoadReportChart, and its loadData list is returned as the table rows. Any other type falls
     * back to the base method.
     */
    override fun getDataList(data: Any): ArrayList<LoadChartReportItem.LoadData> {
        (data as? LoadChartReportItem)?.let {
            (mReportChart as? LoadReportChart)?.setData(it)
            return it.loadData
        }
        return super.getDataList(data)
    }

    override fun getReportScreenType(): String = "Overview"

    override fun getFirebaseScreenName(): String = "tire_pressure_chart"

    override fun getDetailScreenId(): String = "3547"
    override fun getSummaryScreenId(): String = "3547"
    override fun getExportReportTitle(): String = requireActivity().getString(R.string.load_chart_label)
}
