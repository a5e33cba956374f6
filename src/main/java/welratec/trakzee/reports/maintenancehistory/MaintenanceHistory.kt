/*
 * Runs the maintenance history overview report as a fragment on the shared report base, with rows
 * typed as MaintenanceHistoryItem. The base supplies the table, cards and export; this class gives
 * titles, adapters and screen ids. On start it loads data at once for a single-company user, or
 * otherwise opens the filter dialog first. Applying the filter stores the chosen company, branch
 * and vehicle id strings and reloads. Every load sends the current date range and those strings to
 * the view model. Tapping a row opens the detail activity with that row, the date range and the
 * selection position.
 */
package welratec.trakzee.reports.maintenancehistory

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.MaintenanceHistoryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.MaintenanceHistoryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class MaintenanceHistory : BaseReportFragment<MaintenanceHistoryItem>(), FilterDialog.FilterClickIntegration {

    /**
     * Filter selections stay empty until onFilterApply runs, so a single-company user's first load
     * sends empty strings.
     */
    private var sCompanyIds = ""
    private var sBranchIds = ""
    private var sVehicleIds = ""

    override val firebaseScreenName: String
        get() = "maintenance_history"

    override val reportScreenType: String get() = "Overview"
    override val summaryScreenId: String get() = "2940"
    override val detailScreenId: String get() = "2941"

    override fun getTableViewCornerText(): String = getString(R.string.company)

    override val exportReportTitle: String
        get() = requireActivity().getString(R.string.maintenance_history)

    override fun getReportTitleItems(headers: List<Header>): java.util.ArrayList<TitleItem> =
        MaintenanceHistoryItem.getTitleItems(requireActivity(), headers)

    override fun getReportTitle(): String = requireActivity().getString(R.string.maintenance_history)

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: java.util.ArrayList<TitleItem>, bottomTextItems: java.util.ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<MaintenanceHistoryItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter(): MaintenanceHistoryCardAdapter = MaintenanceHistoryCardAdapter()

    override fun onItemClick(item: MaintenanceHistoryItem) {
        // The date range is passed as epoch milliseconds, and the detail activity reads it back
        // from the same extra keys.
        startActivity(Intent(activity, MaintenanceHistoryDetailActivity::class.java)
            .putExtra("maintenanceHistoryData", item)
            .putExtra("from", calFrom.timeInMillis).putExtra("to", calTo.timeInMillis)
            .putExtra("datePosition", mSelectionPosition))
        // Clears the helper's sub-action after the detail screen is launched.
        helper.subAction = ""
    }

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // Only users with more than one company must pick a filter before any data is
            // requested.
            mFilterDialog?.show()
        }
    }

    override fun getApiDataFromServer() {
        // The base implementation runs before the maintenance request that uses the stored filter
        // ids.
        super.getApiDataFromServer()
        mBaseReportViewModel.getMaintenanceHistory(calFrom, calTo, sCompanyIds, sBranchIds, sVehicleIds)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sCompanyIds = companyIds
        sBranchIds = branchIds
        sVehicleIds = vehicleIds
        // The options menu is rebuilt and mAction is set to "Filter" before the reload, so that
        // request carries the filter action.
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getFilterDialog(): FilterDialog = FilterDialog(requireActivity(), this)
}
