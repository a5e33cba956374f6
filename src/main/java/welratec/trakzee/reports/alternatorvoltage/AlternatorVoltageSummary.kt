/*
 * Lists alternator voltage summary rows per vehicle and opens AlternatorVoltageDetailActivityNew
 * when a row is tapped. getApiDataFromServer sends the user id, the calFrom/calTo range as
 * "dd-MM-yyyy HH:mm:ss" strings, the vehicle filter and the action to the shared view model.
 * Single-company users get data at once. Other users see the filter dialog first and get data only
 * after onFilterApply stores the chosen vehicles, switches the action to "Filter" and reloads. The
 * detail screen reads back the same extra keys that onItemClick writes.
 */
package welratec.trakzee.reports.alternatorvoltage

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AlternatorVoltageSummaryModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class AlternatorVoltageSummary : BaseReportFragment<AlternatorVoltageSummaryModel>(),
    FilterDialog.FilterClickIntegration {

    /**
     * Stays null until a filter is applied, so the first request sends null for the vehicles.
     */
    private var sVehicleIds: String? = null
    /**
     * Starts as "Open". Once a filter is applied it stays "Filter" for every later request from
     * this fragment.
     */
    private var action: String = "Open"
    private var filterDialog: FilterDialog? = null
    /**
     * Forwarded to the detail screen as "datePosition"; this class never changes it from 1.
     */
    private var selectionPosition: Int = 1;

    override fun getSummaryScreenId() = "2680"

    override fun getDetailScreenId() = "2681"

    override fun getFilterDialog(): BaseFilterDialog {
        // Builds a new dialog on each call, separate from the one held in filterDialog.
        return FilterDialog(requireActivity(), this as FilterDialog.FilterClickIntegration)
    }

    override fun initViews() {
        filterDialog = FilterDialog(requireActivity(), this as FilterDialog.FilterClickIntegration)
        // Non-single-company users get no request here; their first load waits for the dialog's
        // onFilterApply callback.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            filterDialog?.show()
        }
    }

    override fun getReportTitle() = requireActivity().getString(R.string.ALTERNATOR_VOLTAGE)

    override fun getTableViewCornerText() = requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle() = requireActivity().getString(R.string.alternator_voltage_summary)

    override fun getReportTitleItems(headers: List<Header>) =
        AlternatorVoltageSummaryModel.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<AlternatorVoltageSummaryModel>(fixTableLayout, titleItems, bottomTextItems, cornerText)


    override fun getCardAdapter() = null

    override fun onItemClick(item: AlternatorVoltageSummaryModel) {
        // The keys and value types here must match what
        // AlternatorVoltageDetailActivityNew.initViews reads. The range goes as epoch millis so
        // the detail screen can rebuild the same window.
        val intent = Intent(activity, AlternatorVoltageDetailActivityNew::class.java)
            .putExtra("EngineTemperatureDetailData", item)
            .putExtra("from", calFrom.time.time)
            .putExtra("to", calTo.time.time)
            .putExtra("datePosition", selectionPosition)
        startActivity(intent)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // Only the vehicle ids are kept; the company and branch ids are not used by this class.
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            firebaseScreenName
        )
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getAlternateVoltageSummary(
            helper.getUserId(),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            sVehicleIds,
            action,
            helper.getSubAction()
        )
    }

    override fun getReportScreenType() = "Overview"

    override fun getFirebaseScreenName(): String = "battery_voltage_summary"
}
