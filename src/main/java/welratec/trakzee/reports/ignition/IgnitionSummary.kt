/*
 * Ignition summary report built on BaseReportFragment. It supplies the screen ids, titles, card
 * and table adapters, filter dialog and shimmer layout. initViews loads data at once for
 * single-company users and otherwise opens the filter dialog first. onFilterApply stores the
 * chosen vehicle ids, sets mAction to "Filter" and reloads. getApiDataFromServer sends the date
 * range, vehicle ids and action to the view model. Tapping a row opens IgnitionDetailActivity with
 * that item and the current date range.
 */
package welratec.trakzee.reports.ignition

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.card.IgnitionSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.IgnitionSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class IgnitionSummary : BaseReportFragment<IgnitionSummaryItem>(),
    FilterDialog.FilterClickIntegration {

    override fun getSummaryScreenId(): String = "1427"
    override fun getDetailScreenId(): String = "1428"
    override val filterVehicle: Boolean
        get() = true
    override val reportScreenType: String
        get() = "Overview"
    override fun getExportReportTitle(): String = requireActivity().getString(R.string.ignition_summary)
    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_object)
    override fun getReportTitle(): String = requireActivity().getString(R.string.IGNITION_SUMMARY)
    override val firebaseScreenName: String
        get() = "ignition_summary"


    override fun getCardAdapter(): IgnitionSummaryCardAdapter = IgnitionSummaryCardAdapter()
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<IgnitionSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        // The filter dialog is given the same id as the summary screen, "1427" parsed to 1427.
        return FilterDialog(requireActivity(), this, "1427".toInt())
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return IgnitionSummaryItem.getTitleItems(requireActivity(), headers)
    }


    /**
     * Pairs the shimmer card layout with the count 4 for the base class.
     */
    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_ignition_summary_card_shimmer_item, 4)

    /**
     * Stays null until a filter is applied, so a single-company user's first request carries no
     * vehicle ids.
     */
    private var sVehicleIds: String? = null

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // Rebuilds the options menu after a filter change.
        requireActivity().invalidateOptionsMenu()
        // Marks the following request as filter-triggered for the view model.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            firebaseScreenName
        )
    }

    override fun onItemClick(item: IgnitionSummaryItem) {
        // Passes from and to as epoch milliseconds, together with the selected date-range
        // position, so the detail screen can reuse the same period.
        startActivity(Intent(activity, IgnitionDetailActivity::class.java)
            .putExtra("ignitionSummaryData", item as Serializable)
            .putExtra("from", calFrom.time.time)
            .putExtra("to", calTo.time.time)
            .putExtra("datePosition", mSelectionPosition))
        // Resets subAction after leaving for the detail screen.
        helper.subAction = ""
    }

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override fun getApiDataFromServer() {
        // The base class runs its part of the load first, then the view model fetches the summary
        // for the current range and filter.
        super.getApiDataFromServer()
        mBaseReportViewModel.getIgnitionSummaryData(calFrom, calTo, sVehicleIds, mAction)
    }
}
