/*
 * Lists battery charge/discharge summary rows per vehicle and opens the detail screen for a tapped
 * row. Loading depends on the user. Single-company users fetch at once; others first pick vehicles
 * in a FilterDialog, whose onFilterApply stores the vehicle ids and triggers the fetch. Both paths
 * go through getApiDataFromServer, which reads the shared calFrom/calTo range and sVehicleIds.
 * onItemClick forwards the row, that range and the date selection to the detail activity as intent
 * extras.
 */
package welratec.trakzee.reports.batterychargedischarge

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.BatteryChargeDischargeSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class BatteryChargeDischargeSummary : BaseReportFragment<BatteryChargeDischargeSummaryItem>(), FilterDialog.FilterClickIntegration {

    /**
     * Vehicle ids from the last filter apply. It stays empty until the filter is applied, so a
     * single-company fetch sends an empty string.
     */
    private var sVehicleIds: String = ""

    override fun getSummaryScreenId(): String = "3514"
    override fun getDetailScreenId(): String = "3515"
    override fun getReportTitle(): String = requireActivity().getString(R.string.battery_charge_discharge_history)
    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_object)
    override fun getFirebaseScreenName(): String = "battery_charge_discharge_summary"
    override fun getExportReportTitle(): String = requireActivity().getString(R.string.battery_charge_discharge_history)
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = BatteryChargeDischargeSummaryItem.getTitleItems(requireActivity(), headers)
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<BatteryChargeDischargeSummaryItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    override fun getCardAdapter(): Nothing? = null
    override fun getCardReportShimmerLayout(): Pair<Int, Int> = R.layout.lay_trip_summary_card_shimmer_item to 6
    override fun getFilterDialog(): FilterDialog = FilterDialog(requireActivity(), this)
    override fun getReportScreenType(): String = "Overview"
    /**
     * Dates go out as epoch millis (Calendar.time.time) because the detail screen reads them back
     * with getLongExtra. The row is cast to Serializable, and that cast throws at runtime if the
     * row type does not implement it.
     */
    override fun onItemClick(item: BatteryChargeDischargeSummaryItem) {
        startActivity(
            Intent(activity, BatteryChargeDischargeDetailActivity::class.java).putExtra("batteryChargeDischargeData", item as Serializable)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
    }

    override fun initViews() {
        // Skips the filter dialog when the user has only one company. If mFilterDialog is null,
        // nothing is shown and nothing is fetched.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getBatteryChargeDischargeSummary(calFrom, calTo, sVehicleIds, getSummaryScreenId())
    }

    /**
     * Company and branch ids are ignored here. Only the vehicle selection is kept, and later
     * fetches reuse it without reopening the dialog.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // Rebuilds the options menu after a filter change, then re-fetches with the new ids and
        // records the filter use under this screen's name.
        requireActivity().invalidateOptionsMenu()
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }
}
