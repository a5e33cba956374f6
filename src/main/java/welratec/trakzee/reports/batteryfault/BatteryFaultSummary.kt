/*
 * Shows a battery fault summary report as a table inside a report fragment, with no card list.
 * Loading starts in initViews: single-company users fetch at once, while others first choose
 * vehicles in the filter dialog, whose onFilterApply stores the vehicle ids in sVehicleIds and
 * then fetches. Each fetch sends the current date range and those ids to the view model. Tapping a
 * row opens the detail activity with that row and the same range.
 */
package welratec.trakzee.reports.batteryfault

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.BaseTitleCell
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.BatteryFaultSummaryItem
import welratec.trakzee.models.EzReportFixHeader
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class BatteryFaultSummary : BaseReportFragment<BatteryFaultSummaryItem>(),
    FilterDialog.FilterClickIntegration {

    override fun initViews() {
        // Without a filter choice, the first fetch goes out while sVehicleIds is still empty.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override val cardReportShimmerLayout: Pair<Int, Int>
        get() = Pair(R.layout.lay_trip_summary_card_shimmer_item, 6)

    /**
     * The return type is Nothing?, so this can only ever return null.
     */
    override fun getCardAdapter(): Nothing? = null

    override fun getReportTitle() = requireActivity().getString(R.string.battery_fault)
    override fun getTableViewCornerText() = requireActivity().getString(R.string.master_object)
    override fun getExportReportTitle() =
        requireActivity().getString(R.string.battery_fault_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return BatteryFaultSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<BatteryFaultSummaryItem> {
        return BaseTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun onItemClick(item: BatteryFaultSummaryItem) {
        // The range is passed as epoch milliseconds taken from calFrom and calTo, and the row goes
        // as an extra, so the receiving screen must read these same four keys.
        startActivity(
            Intent(activity, BatteryFaultDetailActivity::class.java)
                .putExtra("batteryFaultSummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
    }

    override val summaryScreenId: String
        get() = "3516"
    override val detailScreenId: String
        get() = "3517"
    override val firebaseScreenName: String
        get() = "battery_fault_summary"
    override val reportScreenType: String
        get() = "Overview"

    override fun getApiDataFromServer() {
        // The base call runs before the request, and the literal sent last is the same value as
        // summaryScreenId.
        super.getApiDataFromServer()
        mBaseReportViewModel.getBatteryFaultSummary(
            calFrom,
            calTo,
            sVehicleIds,
            "3516"
        )
    }

    private var sVehicleIds = ""

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // Only the vehicle ids are kept and the company and branch ids are dropped; the ids must
        // be stored before the fetch so that the request uses them.
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
