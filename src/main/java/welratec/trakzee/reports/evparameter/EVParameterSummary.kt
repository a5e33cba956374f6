/*
 * Shows EV parameter values over time for the vehicles, parameters and data interval chosen in
 * FilterDialogEVParameter. The dialog opens on launch, and no request is made until onFilterApply
 * runs. onFilterApply stores the selection, requests data through the report view model and
 * rebuilds the table columns from the same parameter list. alKeyList is shared with
 * getReportTitleItems, so columns built later follow the last applied parameters, and it is empty
 * before the first filter.
 */
package welratec.trakzee.reports.evparameter

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.interfaces.ITableTitle
import android.text.TextUtils
import welratec.trakzee.R
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.EVParameterSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogEVParameter

class EVParameterSummary : BaseReportFragment<EVParameterSummaryItem>(), FilterDialogEVParameter.FilterClickIntegration {
    /**
     * This and the next two ids stay empty strings until a filter is applied.
     */
    private var sVehicleIds = ""
    private var sParameterIds = ""
    private var sDataIntervalIds = ""
    /**
     * Holds the parameter list from the last filter, which decides the extra columns built by
     * EVParameterSummaryItem.getTitleItems.
     */
    private var alKeyList = arrayListOf<DefaultItem>()

    override fun initViews() {
        // Open filter dialog on launch
        mFilterDialog?.show()
        // Colours the left header cells with the theme font colour. The safe call skips this when
        // mTableAdapter is still null at this point.
        mTableAdapter?.setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorThemeFont
                )
            )
        }

    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        R.layout.lay_trip_summary_card_shimmer_item to 6

    override fun getReportTitle() = requireActivity().getString(R.string.ev_parameter_status)

    override fun getTableViewCornerText() =
        requireActivity().getString(R.string.master_date_time)

    override fun getExportReportTitle() = requireActivity().getString(R.string.ev_parameter_status)

    /**
     * Combines the server headers with alKeyList to build the columns.
     */
    override fun getReportTitleItems(headers: List<Header>) =
        EVParameterSummaryItem.getTitleItems(requireActivity(), headers, alKeyList)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout, titleItems: ArrayList<ITableTitle>,
        bottomTextItems: ArrayList<ITableTitle>, cornerText: String
    ): BaseTableAdapter<EVParameterSummaryItem> {
        return BaseTableAdapter(
            fixTableLayout, titleItems, bottomTextItems,
            cornerText
        )
    }

    override fun getFilterDialog(): FilterDialogEVParameter =
        FilterDialogEVParameter(requireActivity(), this)

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Passes the Calendar objects themselves rather than formatted strings, unlike the fuel
        // usage reports.
        mBaseReportViewModel.getEvParameterReport(
            calFrom,
            calTo,
            sVehicleIds,
            sParameterIds,
            sDataIntervalIds
        )
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        parameters: ArrayList<DefaultItem>,
        dataIntervalIds: String
    ) {
        sVehicleIds = vehicleIds
        // Joins the parameter ids with commas, so ids 3 and 7 become "3,7", and an empty list
        // gives an empty string.
        sParameterIds = TextUtils.join(",", parameters.map { it.id })
        sDataIntervalIds = dataIntervalIds
        // Keeps the list so that later calls to getReportTitleItems build the same parameter
        // columns.
        alKeyList = parameters
        requireActivity().invalidateOptionsMenu()
        getApiDataFromServer()

        // Rebuilds the titles from only the showable headers plus the new parameters, after the
        // request has already been started.
        mTableAdapter?.resetTitle(
            EVParameterSummaryItem.getTitleItems(
                requireActivity(),
                mColumnHeaders.filter { it.showable },
                parameters
            )
        )
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getCardAdapter(): Nothing? = null

    /**
     * An empty id, together with the empty onItemClick, means rows lead to no detail screen.
     */
    override fun getDetailScreenId(): String = ""

    override fun getFirebaseScreenName() = "ev_parameter_summary"

    override fun getReportScreenType(): String = "Overview"

    override fun getSummaryScreenId(): String = "3463"

    override fun onItemClick(item: EVParameterSummaryItem) {}
}
