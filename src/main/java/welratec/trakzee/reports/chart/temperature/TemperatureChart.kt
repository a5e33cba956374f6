/*
 * Shows temperature readings as a chart above a table, fetched only after the filter dialog
 * supplies a vehicle id and min and max limits. The vehicle id and limits go to the view model
 * with the date range and mAction. getDataList sends the whole TemperatureGraphModel to the chart
 * but gives the table one port's rows. When the chart reports a port selection, the handler set in
 * initViews works on the static TemperatureData.alTitleItem. For "Port1" it drops the "ac" column
 * from that list, then resets the table's titles to it.
 */
package welratec.trakzee.reports.chart.temperature

import android.util.Log
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.IChild
import com.welratec.report.overview.interfaces.IHeader
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.BottomTextItem
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.models.TemperatureGraphModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.FilterDialogTemperatureChart
import welratec.trakzee.widget.reportchart.TemperatureReportChart

class TemperatureChart : BaseReportFragment<TemperatureGraphModel.TemperatureData>(), FilterDialogTemperatureChart.FilterClickIntegration {

    /**
     * Filter values kept as strings, all "0" until onFilterApply. Only the vehicle id is parsed to
     * Int on fetch; the limits are sent as text.
     */
    private var sVehicleId: String = "0"
    private var sMinLimit: String = "0"
    private var sMaxLimit: String = "0"

    /**
     * Opens the filter first, since data is fetched only after a filter is applied. It then
     * installs the handler the chart calls on port selection.
     */
    override fun initViews() {
        mFilterDialog?.show()
        (mReportChart as? TemperatureReportChart)?.onPortSelection = {
            // The title items are rebuilt from the shown headers for each port selection, as the
            // table's were: getTitleItems refills the table's own list. This copy does not share it.
            val modifiedList = ArrayList(TemperatureGraphModel.TemperatureData.getTitleItems(
                requireActivity(), mColumnHeaders.filter { it.showable }
            ))
            // Column keys of the title items, used to locate the "ac" column
            val modified = modifiedList.map { it.keyItem }

            it.temperatureData

            Log.e("modifiedList", "modifiedList00 :${it.temperatureData.size}" )
            Log.e("modifiedList", "titleItemstitleItems00 :${modifiedList.size}" )


            // For "Port1" the "ac" column is removed from both this copy of the titles and the
            // rows' columns (alTitleItem). Both use the index taken before either removal, so the
            // two stay aligned; the port's readings are left as they are.
            if (it.portName.equals("Port1") && modified.contains("ac")) {
                modifiedList.removeAt(modified.indexOf("ac"))
                TemperatureGraphModel.TemperatureData.alTitleItem.removeAt(modified.indexOf("ac"))
                Log.e("modifiedList", "modifiedList11 :${it.temperatureData.size}" )
                Log.e("modifiedList", "titleItemstitleItems11 :${modifiedList.size}" )

            }
            // The table redraws its header and rows for the columns just set.
            mTableAdapter?.resetTitle(TemperatureGraphModel.TemperatureData.alTitleItem)
        }
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.temperature)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TemperatureGraphModel.TemperatureData.getTitleItems(requireActivity(), headers)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.date)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<BottomTextItem>,
        cornerText: String
    ): BaseTableAdapter<TemperatureGraphModel.TemperatureData> {
        return BaseTableAdapter(fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText)
    }

    override fun onItemClick(item: TemperatureGraphModel.TemperatureData?) {

    }

    override fun getCardAdapter(): Nothing? = null

    override fun getFilterDialog(): FilterDialogTemperatureChart {
        return FilterDialogTemperatureChart(requireActivity(), this)
    }

    override fun getReportChartView(): BaseReportChart<*>? {
        return TemperatureReportChart(requireActivity(), null)
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // A vehicle id that is not integer text makes toInt throw NumberFormatException before the
        // request.
        mBaseReportViewModel.getTemperatureChartData(sVehicleId.toInt(), sMinLimit, sMaxLimit , calFrom, calTo, mAction)
    }

    /**
     * The full model goes to the chart when mReportChart is a TemperatureReportChart, while the
     * table gets a single port's rows.
     */
    override fun getDataList(data: Any): ArrayList<TemperatureGraphModel.TemperatureData> {
        (data as? TemperatureGraphModel)?.let {
            (mReportChart as? TemperatureReportChart)?.setData(it)
            var mData = ArrayList<TemperatureGraphModel.TemperatureData>()
            // Each pass overwrites mData, so the table shows only the last port. With three ports
            // it ends with the third port's readings; with no ports it returns the empty list made
            // above.
            for (i in it.portDetail){
                mData = i.temperatureData
            }
            return mData
        }
        // Data of any other type is handled by the base method.
        return super.getDataList(data)
    }

    override fun getReportScreenType(): String = "Overview"

    override fun getFirebaseScreenName(): String = "temperature_chart"

    override fun getDetailScreenId(): String = "3157"
    override fun getSummaryScreenId(): String = "3157"
    override fun getExportReportTitle(): String = requireActivity().getString(R.string.temperature)

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleId: String,
        dataIntervalId: String,
        minLimit: String,
        maxLimit: String,
    ) {
        // All three values are stored before the fetch so the request uses them. companyIds,
        // branchIds and dataIntervalId are not kept.
        sVehicleId = vehicleId
        sMinLimit = minLimit
        sMaxLimit = maxLimit
        requireActivity().invalidateOptionsMenu()
        // Set before the fetch, which forwards mAction to the view model.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }
}
