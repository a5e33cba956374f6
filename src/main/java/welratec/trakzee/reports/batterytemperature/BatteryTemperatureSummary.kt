/*
 * Shows a battery temperature summary table for the date range in calFrom and calTo. initViews
 * fetches right away. Rows are drawn by BatteryTemperatureAdapter, with this fragment as its icon
 * listener. A row tap opens BatteryTemperatureDetailActivity and a map icon tap opens
 * BatteryTemperatureChartActivity; both get the current range in epoch milliseconds and
 * mSelectionPosition. Applying the filter replaces the vehicle ids and fetches again.
 */
package welratec.trakzee.reports.batterytemperature

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.IChild
import com.welratec.report.overview.interfaces.IHeader
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.BottomTextItem
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.masteradapter.BatteryTemperatureAdapter
import welratec.trakzee.models.BatteryTemperatureSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class BatteryTemperatureSummary : BaseReportFragment<BatteryTemperatureSummaryItem>(), FilterDialog.FilterClickIntegration, BatteryTemperatureAdapter.OnIconClickListener {
    /**
     * Vehicle ids from the filter, kept as the string the dialog returns. It is empty until
     * onFilterApply runs and is sent unchanged on the first fetch.
     */
    private var sVehicleIds = ""
    override fun initViews() {
        getApiDataFromServer()
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.battery_temperature)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return BatteryTemperatureSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<BottomTextItem>,
        cornerText: String
    ): BaseTableAdapter<BatteryTemperatureSummaryItem> {
        // Passes this fragment as the OnIconClickListener, whose onMapClick is implemented below.
        return BatteryTemperatureAdapter(fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this)
    }

    override fun onItemClick(item: BatteryTemperatureSummaryItem?) {
        // A null item is passed on as a null extra. The detail screen receives the same range and
        // date position the summary used.
        startActivity(Intent(requireContext(), BatteryTemperatureDetailActivity::class.java)
            .putExtra("BatterySummaryData", item as Serializable?)
            .putExtra("from", calFrom.timeInMillis)
            .putExtra("to", calTo.timeInMillis)
            .putExtra("datePosition", mSelectionPosition)
        )
    }

    override fun getCardAdapter(): Nothing? = null
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Runs the base method before the request; "3508" is the same value getSummaryScreenId
        // returns.
        mBaseReportViewModel.getBatteryTemperatureSummary(calFrom, calTo, sVehicleIds, "3508")
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // Only the vehicle ids are kept, and companyIds and branchIds are ignored. The field is
        // set before the fetch so the new request uses it.
        sVehicleIds = vehicleIds
        // invalidateOptionsMenu makes the activity rebuild its options menu after the filter
        // changes.
        requireActivity().invalidateOptionsMenu()
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun onMapClick(item: BatteryTemperatureSummaryItem) {
        // Unlike onItemClick, this passes only the row's vehicle id and vehicle number to the
        // chart screen, not the whole item.
        startActivity(Intent(requireContext(), BatteryTemperatureChartActivity::class.java)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("vehicleId", item.vehicleId)
                .putExtra("vehicleNo", item.vehicle)
                .putExtra("datePosition", mSelectionPosition))
    }

    override fun getReportScreenType(): String = "Overview"

    override fun getFirebaseScreenName(): String = "battery_temperature_summary"

    override fun getDetailScreenId(): String = "3509"

    override fun getSummaryScreenId(): String = "3508"

    override fun getCardReportShimmerLayout(): Pair<Int, Int> = Pair(R.layout.lay_object_alert_summary_card_shimmer_item, 4)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.battery_temperature_summary)
}
