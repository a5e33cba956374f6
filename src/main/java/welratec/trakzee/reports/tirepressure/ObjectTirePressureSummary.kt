/*
 * Lists tire pressure per object for a time range and opens the detail screen for a tapped row.
 * The vehicle and data interval ids are held in fields. onFilterApply stores them and starts a
 * fetch. getApiDataFromServer sends them, with the base calendars, to the view model. onItemClick
 * passes the interval on to the detail screen. Single-company users skip the filter dialog and
 * load at once with the default ids.
 */
package welratec.trakzee.reports.tirepressure

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.ObjectTirePressureSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ObjectTirePressureSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogObjectTirePressure
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ObjectTirePressureSummary : BaseReportFragment<ObjectTirePressureSummaryItem>(),
    FilterDialogObjectTirePressure.FilterClickIntegration {

    /**
     * These defaults are what a fetch without a filter sends, so single-company users request
     * vehicle ids "0" with an empty interval.
     */
    private var sVehicleIds: String = "0"
    private var action: String = "Open"
    private var sDataIntervalIds: String = ""

    companion object {
        /**
         * These keys must match the ones ObjectTirePressureDetail reads from its intent.
         */
        const val SUMMARY_DATA_TAG = "objectTirePressureSummary"
        const val DATA_INTERVAL = "dataInterval"
    }

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else
            mFilterDialog?.show()
    }

    override fun getCardReportShimmerLayout() = Pair(R.layout.lay_acmisuse_summary_card_shimmer_item, 6)

    override fun getReportTitle(): String = requireActivity().getString(R.string.object_tire_pressure)

    override fun getTableViewCornerText() = requireActivity().getString(R.string.master_object)

    override fun getFirebaseScreenName() = "object_tire_pressure_summary"

    override fun getReportScreenType() = "Overview"

    override fun getExportReportTitle() = requireActivity().getString(R.string.object_tire_pressure_report)

    override fun getReportTitleItems(headers: List<Header>) = ObjectTirePressureSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ObjectTirePressureSummaryItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter() = ObjectTirePressureSummaryCardAdapter()

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogObjectTirePressure(requireActivity(),this)
    }

    override fun onItemClick(item: ObjectTirePressureSummaryItem) {
        startActivity(
            getDetailScreenIntent(ObjectTirePressureDetail::class.java)
                .putExtra(SUMMARY_DATA_TAG, item)
                .putExtra(DATA_INTERVAL, sDataIntervalIds)
        )
    }

    override fun getDetailScreenId() = ""

    /**
     * This is the same id the detail screen returns as its summary screen id.
     */
    override fun getSummaryScreenId() = "2998"

    override fun getApiDataFromServer() {
        // The base work runs first, then the request uses whatever filter fields are current.
        super.getApiDataFromServer()
        mBaseReportViewModel.getObjectTirePressure(calFrom, calTo, sVehicleIds, sDataIntervalIds)
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        dataIntervalIds: String
    ) {
        // Only the vehicle and interval ids are kept. Company and branch ids are not stored here.
        sVehicleIds = vehicleIds
        sDataIntervalIds = dataIntervalIds
        getApiDataFromServer()
    }
}
