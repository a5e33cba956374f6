/*
 * Shows a fleet-level engine temperature table with one row per vehicle. On start it loads at once
 * for single-company users; other users first get the filter dialog. Applying a filter stores the
 * chosen vehicles, switches the action to "Filter" and reloads. Tapping a row opens
 * EngineTemperatureDetailActivity with that row and the current date range.
 */
package welratec.trakzee.reports.enginetemperature

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableCellData
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.interfaces.ITableTitleData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.EngineTempretureSummaryModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class EngineTemperatureSummary : BaseReportFragment<EngineTempretureSummaryModel>(), FilterDialog.FilterClickIntegration {

    /**
     * Stays null until a filter is applied and is sent as is, so the first request for
     * single-company users carries no vehicle ids.
     */
    private var sVehicleIds: String? = null
    /**
     * Forwarded to the detail screen as "datePosition"; nothing in this class changes it, so it is
     * always 1.
     */
    private var selectionPosition: Int = 1
    /**
     * Starts as "Open"; after the first filter it stays "Filter" for every later reload.
     */
    private var action: String = "Open"

    override fun initViews() {
        // Single-company users have nothing to choose, so they skip the filter dialog and get the
        // report at once.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    /**
     * Passing this fragment as FilterClickIntegration is how the dialog calls back into
     * onFilterApply.
     */
    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(requireActivity(), this)

    /**
     * These screen ids match the ones EngineTemperatureDetailActivity returns.
     */
    override fun getDetailScreenId(): String = "2679"

    override fun getFirebaseScreenName(): String = "engine_temperature_summary"

    override fun getSummaryScreenId(): String = "2678"

    override fun getReportTitle(): String = requireActivity().getString(R.string.ENGINE_TEMPERATURE)

    override fun getReportScreenType(): String = "Overview"

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.engine_temperature_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return EngineTempretureSummaryModel.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<EngineTempretureSummaryModel> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): Nothing? = null

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getEngineTemperaturesSummary(
            helper.userId,
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            sVehicleIds, action, helper.subAction
        )
    }

    /**
     * Only the vehicle ids are used; the company and branch ids are ignored here.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // Rebuilds the activity's options menu after the selection changes.
        requireActivity().invalidateOptionsMenu()
        // The action is set before the fetch so that this request already carries "Filter".
        action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun onItemClick(mData: EngineTempretureSummaryModel) {
        // The extra keys must match the ones read in EngineTemperatureDetailActivity.initViews.
        // The dates are sent as epoch milliseconds, and the row is read back with
        // getSerializableExtra.
        startActivity(
            Intent(activity, EngineTemperatureDetailActivity::class.java)
                .putExtra("EngineTemperatureData", mData)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", selectionPosition)
        )
    }
}
