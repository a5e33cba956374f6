/*
 * Shows tire pressure data as cards, one per vehicle, with no table view: getTableAdapter returns
 * null and getReportTitleItems returns an empty list. Opening the screen shows the filter dialog,
 * which allows only one object to be picked. Applying the filter stores that vehicle id and asks
 * the view model for TPMS data between calFrom and calTo. Tapping a wheel starts
 * TirePressureDetailActivity with the wheel's ids and the same date range, and passes its graph
 * data through Constants.TIRE_GRAPH_DATA.
 */
package welratec.trakzee.reports.chart.tirepressure

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.TpmsObjectAdapter
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.TPMSItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class TirePressureChart : BaseReportFragment<TPMSItem>(), FilterDialog.FilterClickIntegration,
    TpmsObjectAdapter.RecyclerViewClickListener {

    /**
     * Holds the vehicle id string from the filter and stays "0" until a filter is applied;
     * getApiDataFromServer parses it with toInt, so it must be a single integer or the call throws
     * NumberFormatException.
     */
    private var sVehicleIds = "0"

    override fun initViews() {
        // Resets the date selection before the dialog opens; onRecyclerViewItemClick later passes
        // this value to the detail screen as "datePosition".
        mSelectionPosition = 0
        mFilterDialog?.show()
    }

    override fun getReportTitle() = requireActivity().getString(R.string.tire_pressure)

    override fun getTableViewCornerText() = requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle() = requireActivity().getString(R.string.tire_pressure)

    override fun getCardAdapter() = TpmsObjectAdapter(requireActivity(), this)

    override fun onItemClick(item: TPMSItem) {
    }

    override fun getCardReportShimmerLayout() = R.layout.lay_tire_pressure_shimmer_item to 3

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ArrayList()
    }

    override fun getFilterDialog() = FilterDialog(
        requireActivity(),
        this,
        allowObjectSingleSelection = true
    )

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Reads sVehicleIds, so onFilterApply has to store the new id before it calls this method.
        mBaseReportViewModel.getTpmsTabData(
            sVehicleIds.toInt(),
            calFrom,
            calTo,
            mAction
        )
    }

    /**
     * Data that is not an ArrayList goes unchanged to the base implementation; the cast is
     * unchecked, so a list holding other element types fails only when its items are read.
     */
    override fun getDataList(data: Any): ArrayList<TPMSItem> {
        // Tag every wheel with its vehicle so the detail screen can show it
        @Suppress("UNCHECKED_CAST")
        return (data as? ArrayList<TPMSItem>)?.apply {
            forEach {
                it.tpmsWheels.forEach { tpmsWheel ->
                    tpmsWheel.wheels.forEach { wheels ->
                        wheels.vehicleid = it.vid
                        // The item click handler reads vehicleid and objectNo back from the wheel,
                        // so a wheel is only usable after it passes through this loop.
                        wheels.objectNo = it.vehicleNumber
                    }
                }
            }
        } ?: super.getDataList(data)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        // The action is sent to the view model together with the vehicle id and date range.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }

    override fun onRecyclerViewItemClick(position: Int, wheelData: TPMSItem.Wheels) {
        // The graph data goes through a shared static field rather than an intent extra, and it
        // must be set before startActivity because the detail activity reads it in initViews.
        Constants.TIRE_GRAPH_DATA = wheelData.graphData
        // The dates are sent as epoch milliseconds, which the detail activity reads back with
        // getLongExtra.
        startActivity(
            Intent(requireActivity(), TirePressureDetailActivity::class.java)
                .putExtra("vehicle_id", wheelData.vehicleid)
                .putExtra("vehicle_number", wheelData.objectNo)
                .putExtra("tire_id", wheelData.wheelTireId)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.subAction = ""
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = null

    override fun getFirebaseScreenName() = "tire_pressure_chart"

    override fun getReportScreenType() = "Overview"

    override fun getReportViewMode() = Constants.REPORT_MODE_CARD

    override fun getSummaryScreenId() = "3513"
    override fun getDetailScreenId() =
        "3513"
}
