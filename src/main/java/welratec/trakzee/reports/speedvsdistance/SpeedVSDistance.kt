/*
 * A speed-versus-distance report screen that supplies its table adapter, column titles, filter
 * dialog, titles and screen identifiers to BaseReportFragment, and shows no card list. initViews
 * colours the left header cells and starts the first load. getApiDataFromServer runs the base step
 * and then asks the shared view model for data over calFrom to calTo, for sVehicleIds, tagged with
 * mAction. Applying a filter stores the chosen vehicle ids, sets mAction to "Filter", reloads and
 * logs an analytics event.
 */
package welratec.trakzee.reports.speedvsdistance

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.Header
import welratec.trakzee.models.SpeedVsDistanceItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class SpeedVSDistance : BaseReportFragment<SpeedVsDistanceItem>(), FilterDialog.FilterClickIntegration {

    /**
     * Vehicle ids from the last applied filter; stays null until onFilterApply runs, so the first
     * request carries no vehicle filter.
     */
    private var sVehicleIds: String? = null

    override fun initViews() {
        // The header colour hook is installed only when the adapter already exists; if it is null
        // this step is skipped silently.
        mTableAdapter?.let {
            it.setOnBindCellLeftHeaderView { _, tvData, _, _ ->
                tvData.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorThemeFont))
            }
        }
        // The initial load runs after the binder is set, using the current date range and mAction.
        getApiDataFromServer()
    }

    // For card
    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_speed_distance_summary_card_shimmer_item, 3)
    }

    override fun getFirebaseScreenName(): String {
        return "speed_vs_distance"
    }

    override fun getSummaryScreenId(): String {
        return "1259"
    }

    override fun getDetailScreenId(): String {
        return ""
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.SPEED_VS_DISTANCE)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.SPEED_VS_DISTANCE)
    }

    override fun getFilterDialog(): BaseFilterDialog? {
        return FilterDialog(requireActivity(), this)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return SpeedVsDistanceItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<SpeedVsDistanceItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    /**
     * Exposed to JVM callers as onTableDataClick. It casts the generic row to SpeedVsDistanceItem
     * and hands it to the typed overload, so a row of any other type throws ClassCastException.
     */
    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) {
        onItemClick(data as SpeedVsDistanceItem)
    }

    override fun onItemClick(item: SpeedVsDistanceItem) {

    }

    override fun getApiDataFromServer() {
        // The base implementation runs before the request is issued.
        super.getApiDataFromServer()
        mBaseReportViewModel.getSpeedVsDistance(
            calFrom,
            calTo,
            sVehicleIds,
            mAction
        )
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        // Only the vehicle ids are kept; companyIds and branchIds do not reach the request.
        sVehicleIds = vehicleIds
        // Makes Android rebuild the options menu so it reflects the newly applied filter.
        requireActivity().invalidateOptionsMenu()
        // Tags the next request as filter-driven; the value stays set for later reloads.
        mAction = "Filter"
        getApiDataFromServer()
        // Logged after the reload has been started, under this screen's analytics name.
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
