/*
 * Overview screen listing unplanned usage per vehicle for the chosen date range. At start, a
 * single-company user loads data at once, while other users first pick their selection in the
 * filter dialog; applying it stores the vehicle ids and reloads. Each request sends calFrom and
 * calTo, formatted for the API, together with mVehicleIds. Tapping a row opens
 * UnplannedUsageSummaryDetailReport with that row under "reportOverviewItem".
 */
package welratec.trakzee.reports.school.unplannedusagesummary

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extension.getDateTimeForAPI
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.UnplannedUsageSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class UnplannedUsageSummaryReport : BaseReportFragment<UnplannedUsageSummaryItem>(),
    FilterDialog.FilterClickIntegration {

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            // Single company user - load data directly
            getApiDataFromServer()
        } else {
            // Multi-company user - show filter dialog
            mFilterDialog?.show()
        }
    }

    override fun getReportTitle(): String {
        return getString(R.string.unplanned_usage_summary)
    }

    override fun getTableViewCornerText(): String = getString(R.string.master_object)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.unplanned_usage_summary)

    override fun getCardAdapter(): BaseRecyclerAdapter<UnplannedUsageSummaryItem, *> {
        return UnPlannedUsageSummaryCardAdapter()
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String,
    ): BaseTableAdapter<UnplannedUsageSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    /**
     * The whole row goes under the key that the detail screen reads to get the vehicle label and
     * entity id.
     */
    override fun onItemClick(item: UnplannedUsageSummaryItem) {
        startActivity(
            getDetailScreenIntent(UnplannedUsageSummaryDetailReport::class.java).putExtra(
                "reportOverviewItem", item
            )
        )
    }

    /**
     * The headers argument is ignored, and the columns come from UnplannedUsageSummaryItem's fixed
     * set.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return UnplannedUsageSummaryItem.getTitleItems(requireContext())
    }

    /**
     * Returns the same ids as the detail screen.
     */
    override fun getDetailScreenId(): String {
        return "1999"
    }

    override fun getSummaryScreenId(): String {
        return "1998"
    }
    
    override fun getFilterDialog(): BaseFilterDialog {
        // This fragment is passed as the dialog's callback, so the chosen ids come back through
        // onFilterApply.
        return FilterDialog(requireActivity(), this)
    }

    /**
     * Only the vehicle ids are kept. The company and branch ids are dropped and never reach the
     * request.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        mVehicleIds = vehicleIds
        getApiDataFromServer()
    }

    /**
     * For a single-company user the filter has not run, so mVehicleIds still holds its earlier
     * value.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getUnplannedUsageSummary(
            calFrom.timeInMillis.getDateTimeForAPI(),
            calTo.timeInMillis.getDateTimeForAPI(),
            mVehicleIds
        )
    }

    //-----------------Firebase_Report_data------------------------------
    override fun getFirebaseScreenName(): String {
        return "unplanned_usage_summary"
    }

    override fun getReportScreenType(): String {
        // Tags this screen as the overview, as opposed to the detail screen's "Detail".
        return "Overview"
    }
}
