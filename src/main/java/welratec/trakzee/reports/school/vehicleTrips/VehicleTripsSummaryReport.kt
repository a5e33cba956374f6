/*
 * Lists trips per vehicle for the chosen date range, as cards or a table. Single-company users
 * load data straight away. Other users first see the filter dialog, and its onFilterApply stores
 * the chosen vehicle ids and then loads data. Tapping a row opens VehicleTripsDetailActivity with
 * the row passed under "reportOverviewItem", which is the key that activity reads back.
 */
package welratec.trakzee.reports.school.vehicleTrips

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extension.getDateTimeForAPI
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.VehicleTripsItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class VehicleTripsSummaryReport : BaseReportFragment<VehicleTripsItem>(), FilterDialog.FilterClickIntegration {

    override fun initViews() {
        // For a single-company user, no filter is asked for, so the request uses whatever
        // mVehicleIds already holds.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // If mFilterDialog is null, no dialog appears and nothing is loaded until a filter is
            // applied.
            mFilterDialog?.show()
        }
    }

    /**
     * These ids are shared with VehicleTripsDetailActivity.
     */
    override fun getDetailScreenId(): String {
        return "1997"
    }

    override fun getFirebaseScreenName(): String {
        return "vehicle_trips"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getSummaryScreenId(): String {
        return "1996"
    }

    override fun getReportTitle(): String {
        return getString(R.string.vehicle_trips)
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_object)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<VehicleTripsItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun onItemClick(item: VehicleTripsItem) {
        // The extra key must match the one read in VehicleTripsDetailActivity.initViews, or the
        // detail screen keeps its defaults.
        startActivity(getDetailScreenIntent(VehicleTripsDetailActivity::class.java)
            .putExtra("reportOverviewItem", item))
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Both range ends are formatted with getDateTimeForAPI before they are sent, along with
        // the current vehicle id string.
        mBaseReportViewModel.getSchoolBusVehicleTripSummaryStartAndEndCode(
            calFrom.timeInMillis.getDateTimeForAPI(),
            calTo.timeInMillis.getDateTimeForAPI(),
            mVehicleIds)
    }

    /**
     * The headers are ignored, and the columns always come from VehicleTripsItem.
     */
    override fun getReportTitleItems(headers: List<Header>) =
        VehicleTripsItem.getTitleItems(requireContext())

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.vehicle_trips)
    }

    override fun getCardAdapter(): BaseRecyclerAdapter<VehicleTripsItem, *> = VehicleTripsSummaryCardAdapter()

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    /**
     * Company and branch ids are dropped. Only the vehicle ids reach the request, which runs right
     * after they are stored.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        mVehicleIds = vehicleIds
        getApiDataFromServer()
    }
}
