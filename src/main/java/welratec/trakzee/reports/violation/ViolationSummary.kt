/*
 * Lists a violation summary per vehicle for the selected range, optionally narrowed by the filter
 * dialog. Single-company users get data at once; others must first apply a filter. The filter
 * callback stores the chosen vehicle ids, marks the action as "Filter" and reloads. Tapping a row
 * opens ViolationDetailActivity with that row, the range as epoch millis and the date position.
 */
package welratec.trakzee.reports.violation

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.ViolationSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ViolationSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ViolationSummary : BaseReportFragment<ViolationSummaryItem>(),
    FilterDialog.FilterClickIntegration {

    /**
     * Sent as the "datePosition" extra and read back in the detail screen; nothing in this class
     * changes it from 1.
     */
    private var selectionPosition = 1
    /**
     * Stays empty until onFilterApply stores the dialog's vehicle ids; it is passed as-is to the
     * summary request.
     */
    private var sVehicleIds = ""
    /**
     * Starts as "Open" and switches to "Filter" on the first filter apply; nothing here sets it
     * back.
     */
    private var action: String = "Open"

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        this.sVehicleIds = vehicleIds
        // Makes the activity rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        // Reloads with the newly stored vehicle ids; the company and branch ids are not kept.
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            firebaseScreenName
        )
    }

    override fun initViews() {
        // For other users the first load depends on the filter dialog; if mFilterDialog is null,
        // nothing loads from here.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_violation_summary_card_shimmer_item, 3)
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.VIOLATION_SUMMARY)
    }

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.violation_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ViolationSummaryItem.getTitleItems(requireActivity(),headers)
    }

    override fun getCardAdapter(): ViolationSummaryCardAdapter = ViolationSummaryCardAdapter()

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ViolationSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getFilterDialog(): BaseFilterDialog =
        FilterDialog(requireActivity(), this)

    override fun getDetailScreenId(): String {
        return "3231"
    }

    override fun getSummaryScreenId(): String {
        return "3230"
    }

    override fun onItemClick(item: ViolationSummaryItem?) {
        // "from" and "to" carry the Calendar times as millis, which ViolationDetailActivity
        // restores with getLongExtra.
        startActivity(
            Intent(activity, ViolationDetailActivity::class.java)
                .putExtra("violationSummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("vehicleId", item?.vehicleId)
                .putExtra("datePosition", selectionPosition)
        )
        // Clears helper.subAction once the detail screen has been started.
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        // The base-class steps run before the violation-specific request is issued.
        super.getApiDataFromServer()
        mBaseReportViewModel.getViolationSummaryData(calFrom, calTo, sVehicleIds)
    }

    override fun getFirebaseScreenName(): String {
        return "violation_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }
}
