/*
 * Drives an e-lock status report through BaseReportFragment hooks that supply titles, screen ids,
 * card and table adapters, and a filter dialog. The filter fields below are sent with the base's
 * calFrom/calTo range to the view model, which loads the rows. Single-company users get data at
 * once; other users are shown the base fragment's filter dialog first, and applying it stores the
 * choices and reloads. Tapping a row hands the item to ElockStatusMapActivity.
 */
package welratec.trakzee.reports.elockstatus

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.ElockStatusAdapter
import welratec.trakzee.adapter.card.ElockStatusCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ElockStatusItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogElockStatus
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ElockStatusSummary : BaseReportFragment<ElockStatusItem>(),
    FilterDialogElockStatus.FilterClickIntegration {
    // filter params
    private var filterDialog: FilterDialogElockStatus? = null
    /**
     * Holds the status chosen in the filter dialog.
     */
    private var statusId = 0
    /**
     * Not reassigned in this class. The same value goes both into the request and into the
     * "vehicleNo" extra for the map screen.
     */
    private var sVehicleIds = ""
    /**
     * Starts as "Open" for the first load and becomes "Filter" once a filter is applied. It is
     * sent to the server as-is.
     */
    private var action = "Open"
    /**
     * Branch and company ids stay "0" until the filter dialog supplies values.
     */
    private var sBranchIds = "0"
    private var sCompanyIds = "0"

    override fun initViews() {
        // This instance is kept in filterDialog. The dialog shown below is the base class's
        // mFilterDialog.
        filterDialog = FilterDialogElockStatus(requireActivity(), this)
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_elock_status_summary_card_shimmer_item, 4)
    }

    override fun getSummaryScreenId(): String {
        return "3229"
    }

    override fun getDetailScreenId(): String {
        return ""
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.ELOCK_STATUS_SUMMARY)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.elock_status)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ElockStatusItem.getTitleItems(requireActivity(), headers)
    }

    override fun getCardAdapter(): ElockStatusCardAdapter? {
        return ElockStatusCardAdapter(requireActivity())
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: java.util.ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String
    ): ElockStatusAdapter {
        return ElockStatusAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        // Every call builds a new dialog, separate from the one created in initViews.
        return FilterDialogElockStatus(requireActivity(), this)
    }

    override fun onItemClick(item: ElockStatusItem) {
        // The item is passed as a Serializable under the key that ElockStatusMapActivity reads in
        // onBaseMapReady.
        startActivity(
            Intent(
                context,
                ElockStatusMapActivity::class.java
            ).putExtra("vehicleNo", sVehicleIds).putExtra("elockStatusItem", item)
        )
    }

    override fun getApiDataFromServer() {
        // The base step runs first. Then the request uses whatever the filter fields hold at that
        // moment.
        super.getApiDataFromServer()
        mBaseReportViewModel.getElockStatusSummaryData(sVehicleIds, sCompanyIds, sBranchIds, calFrom, calTo, action)
    }

    override fun getFirebaseScreenName(): String {
        return "elock_status_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    /**
     * Stores the chosen company, branch and status, then reloads. The request sends the company and
     * branch with the vehicle ids, date range and action; the status is not sent.
     */
    override fun onElockStatusFilterApply(
        companyIds: String,
        branchIds: String,
        sStatus: Int
    ) {
        sCompanyIds = companyIds
        sBranchIds = branchIds
        statusId = sStatus
        // Rebuilds the options menu so it reflects the new filter state.
        requireActivity().invalidateOptionsMenu()
        // Set before the reload so that this and every later request is sent as "Filter" rather
        // than "Open".
        action = "Filter"
        getApiDataFromServer()
        // The event is logged after the reload has been started, under this report's screen name.
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }
}
