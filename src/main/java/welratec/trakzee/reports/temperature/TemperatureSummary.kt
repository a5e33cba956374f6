/*
 * Fragment at the top of the temperature drill-down, listing one summary row per vehicle.
 * initViews decides when loading starts. Single-company users fetch at once with every filter id
 * at "0", while other users see the filter dialog first. onFilterApply stores the chosen ids and
 * fetches again. getApiDataFromServer sends those ids and the calFrom/calTo range, converted by
 * getDateTimeForAPI, to the view model. Tapping a row opens TemperatureDetailActivity with that
 * row and the current range.
 */
package welratec.trakzee.reports.temperature

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extension.getDateTimeForAPI
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.MasterTemperatureSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TemperatureSummary : BaseReportFragment<MasterTemperatureSummaryItem>(), FilterDialog.FilterClickIntegration {
    /**
     * Starts as "Open" and is switched to "Filter" once a filter has been applied.
     */
    private var action: String = "Open"
    /**
     * These "0" values are what the request carries until onFilterApply replaces them.
     */
    private var companyId: String = "0"
    private var branchId: String = "0"
    private var vehicleId: String = "0"

    override fun getSummaryScreenId(): String = "1611"
    /**
     * Matches the screen id used by TemperatureDetailActivity, the screen opened from a row here.
     */
    override fun getDetailScreenId(): String = "2669"
    override fun getFirebaseScreenName(): String = "temperature_summary"
    override fun getReportScreenType(): String = "Overview"

    override fun initViews () {
        // Without this branch, multi-company users would get no data until they confirm the filter
        // dialog.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else mFilterDialog?.show()
    }

    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(requireActivity(), this)

    /**
     * The id strings are stored unchanged and sent as-is in the next request, replacing the
     * earlier filter completely.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        companyId = companyIds
        branchId = branchIds
        vehicleId = vehicleIds
        // Rebuilds the options menu before refetching; the analytics event is logged only after
        // the request has been issued.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getReportTitle(): String = requireActivity().getString(R.string.temperature_summary)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.temperature_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = MasterTemperatureSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_vehicle)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String,
    ): BaseTableAdapter<MasterTemperatureSummaryItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(data: MasterTemperatureSummaryItem) {
        // These extra keys must match the ones TemperatureDetailActivity.initViews reads;
        // mSelectionPosition becomes "datePosition" there.
        startActivity(
            Intent(activity, TemperatureDetailActivity::class.java)
                .putExtra("temperatureSummaryData", data as Serializable)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("datePosition", mSelectionPosition))
    }

    override fun getApiDataFromServer() {
        // The base class's handling runs before the temperature request is issued.
        super.getApiDataFromServer()
        // Both calendar instants are converted by getDateTimeForAPI, so the same range shown on
        // screen is the range requested.
        mBaseReportViewModel.getTemperatureSummary(helper.userId, helper.selectedProjectId, getSummaryScreenId(), companyId, branchId, vehicleId, calFrom.timeInMillis.getDateTimeForAPI(), calTo.timeInMillis.getDateTimeForAPI())
    }

    override fun getCardAdapter(): Nothing? = null
}
