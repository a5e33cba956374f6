/*
 * Utilization report fragment that loads summary rows for a date range and a vehicle selection,
 * then opens each row on a map. initViews fetches at once for single-company users; otherwise the
 * filter dialog is shown first. Applying the filter stores the chosen vehicle ids and fetches
 * again, and every fetch sends the current calFrom, calTo and sVehicleIds to the view model. Row
 * clicks and icon clicks both start UtilizationMapActivity with the row's data, or open the
 * settings dialog when there is no connection.
 */
package welratec.trakzee.reports.utilization

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.masteradapter.UtilizationSummaryAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.UtilizationSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class UtilizationSummary :
    BaseReportFragment<UtilizationSummaryItem>(),
        FilterDialog.FilterClickIntegration,
        UtilizationSummaryAdapter.OnIconClickListener{

    override val firebaseScreenName: String
        get() = "utilization_summary"

    /**
     * "0" is sent as the vehicle selection until a filter is applied.
     */
    private var sVehicleIds = "0"
    private var action: String = "Open"

    /**
     * No card adapter; only the shimmer layout below is supplied for the card view.
     */
    override val cardAdapter: Nothing?
        get() = null

    override val cardReportShimmerLayout: Pair<Int, Int>
        get() = Pair(R.layout.lay_acmisuse_summary_card_shimmer_item, 6)


    override fun initViews() {
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.utilization_report)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.tracking_device_name)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return UtilizationSummaryItem.getTitleItems(requireActivity(), headers)
    }

    /**
     * Summary and detail views share the same screen id.
     */
    override fun getSummaryScreenId(): String {
        return "2883"
    }

    override fun getDetailScreenId(): String {
        return "2883"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.utilization_report)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): UtilizationSummaryAdapter {
        return UtilizationSummaryAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    /**
     * The JVM sees this overload as onTableDataClick. It casts the row to UtilizationSummaryItem,
     * which throws for any other ITableData type, and then delegates to the nullable overload
     * below.
     */
    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) {
        onItemClick(data as UtilizationSummaryItem)
    }

    override fun onItemClick(item: UtilizationSummaryItem?) {
        if (item == null)
            return

        // Extra keys match what UtilizationMapActivity reads ("utilizationSummaryData",
        // "vehicleNo"). The map screen shown reads neither "from" nor "to", which carry the row's
        // lat and lng.
        if (isInternetAvailable()) {
            startActivity(
                Intent(requireActivity(), UtilizationMapActivity::class.java)
                    .putExtra("utilizationSummaryData", item as Serializable)
                    .putExtra("vehicleNo", item.vehicleNo)
                    .putExtra("from", item.lat)
                    .putExtra("to", item.lng))
        } else {
            openSettingDialog()
        }
    }

    override fun getApiDataFromServer() {
        // The base fetch runs first, then the utilization request uses the current range and
        // vehicle ids.
        super.getApiDataFromServer()
        mBaseReportViewModel.getUtilizationSummary(calFrom, calTo, sVehicleIds)
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        // The ids must be stored before the fetch below so that the new request uses them; company
        // and branch ids are not kept.
        sVehicleIds = vehicleIds
        // Forces the options menu to be rebuilt after filtering.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    /**
     * Same navigation as onItemClick, but the item is already non-null.
     */
    override fun onIconClick(item: UtilizationSummaryItem) {
        if (isInternetAvailable()) {
            startActivity(
                Intent(requireActivity(), UtilizationMapActivity::class.java)
                    .putExtra("utilizationSummaryData", item as Serializable)
                    .putExtra("vehicleNo", item.vehicleNo)
                    .putExtra("from", item.lat)
                    .putExtra("to", item.lng))
        } else {
            openSettingDialog()
        }
    }
}
