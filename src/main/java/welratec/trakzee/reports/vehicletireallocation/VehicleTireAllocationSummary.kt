/*
 * Lists objects with their tire allocation for a date range and a filter, and opens the detail
 * screen for a tapped row. On start, a single-company user gets data at once, while any other user
 * sees the filter dialog first. onFilterApply stores the chosen vehicle ids and reloads with the
 * action "Filter". Each request sends calFrom, calTo, the stored ids and mAction through the
 * shared report view model.
 */
package welratec.trakzee.reports.vehicletireallocation

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.VehicleTireAllocationTireSummaryModel
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

/**
 * Vehicle tire allocation summary (screen 2927): per object, its axles and tires. A row opens the
 * tires of that object with their events.
 */
class VehicleTireAllocationSummary : BaseReportFragment<VehicleTireAllocationTireSummaryModel>(),
    FilterDialog.FilterClickIntegration {

    /**
     * Empty until a filter is applied, so a single-company user's first load asks for all.
     */
    private var sVehicleIds = ""

    override fun initViews() {
        // For a user who is not single-company, no data loads until onFilterApply runs. If
        // mFilterDialog is null, nothing happens at all.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getFilterDialog(): FilterDialog = FilterDialog(requireActivity(), this)

    override fun getReportTitle(): String = requireActivity().getString(R.string.drawer_2927)

    override fun getTableViewCornerText(): String =
        requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.drawer_2927)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        VehicleTireAllocationTireSummaryModel.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<VehicleTireAllocationTireSummaryModel> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    /**
     * Table only.
     */
    override fun getCardAdapter(): Nothing? = null

    override fun onItemClick(item: VehicleTireAllocationTireSummaryModel) {
        // The detail activity reads this row back under SUMMARY_DATA and casts it to the same
        // model type, so both sides must keep that type Serializable.
        startActivity(
            getDetailScreenIntent(VehicleTireAllocationDetailActivity::class.java)
                .putExtra(VehicleTireAllocationDetailActivity.SUMMARY_DATA, item as Serializable)
        )
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getVehicleTireAllocationSummary(calFrom, calTo, sVehicleIds, mAction)
    }

    /**
     * companyIds and branchIds are not used; only vehicleIds reaches the request.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        // This is set before the reload because getApiDataFromServer passes mAction on to the view
        // model.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getFirebaseScreenName(): String = "vehicle_tire_allocation_summary"

    override fun getSummaryScreenId(): String = "2927"

    override fun getDetailScreenId(): String = "2928"

    override fun getReportScreenType(): String = "Overview"
}
