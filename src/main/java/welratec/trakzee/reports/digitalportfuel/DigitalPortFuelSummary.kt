/*
 * Shows the digital port fuel summary table and opens DigitalPortFuelDetailActivity for the tapped
 * row. For a single-company user, data loads straight away; other users get the filter dialog
 * first. In that case loading starts only from onFilterApply, which stores the chosen vehicle ids
 * that getApiDataFromServer sends. A tap passes the row, the date range and the selected date
 * position to the detail screen as intent extras.
 */
package welratec.trakzee.reports.digitalportfuel

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DigitalPortFuelSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class DigitalPortFuelSummary : BaseReportFragment<DigitalPortFuelSummaryItem>(), FilterDialog.FilterClickIntegration {

    /**
     * Vehicle id string sent with each summary request; it stays "0" until a filter is applied.
     */
    private var sVehicleIds: String = "0"

    override fun initViews() {
        if(Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // Nothing loads on this branch until the user applies the filter, which calls
            // onFilterApply.
            mFilterDialog?.show()
        }
    }

    override fun getReportTitle() = requireActivity().getString(R.string.digital_port_fuel_summary)

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.digital_port_fuel_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return DigitalPortFuelSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<DigitalPortFuelSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun onItemClick(item: DigitalPortFuelSummaryItem) {
        // The extra names and types must match those read in
        // DigitalPortFuelDetailActivity.initViews. The row must be Serializable, and the dates go
        // as epoch millis from calFrom.time.time.
        startActivity(
            Intent(
                activity,
                DigitalPortFuelDetailActivity::class.java
            ).putExtra("digitalPortFuelSummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        // Clears the helper's sub-action once the detail screen has been launched.
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        // The base class's work runs before the summary request is issued.
        super.getApiDataFromServer()
        mBaseReportViewModel.getDigitalPortFuelSummary(
            calFrom,
            calTo,
            sVehicleIds,
            mAction
        )
    }

    override fun getCardAdapter() = null
    /**
     * Only vehicleIds is kept; companyIds and branchIds are ignored by this report.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        // Set before the fetch so that the request carries "Filter" as its action.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getDetailScreenId() = "3435"

    override fun getSummaryScreenId() = "3412"

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getFirebaseScreenName(): String {
        return "digital_port_fuel_summary"
    }


}
