/*
 * Fragment that shows the ADAS/DMS event summary per object for a date range, optionally limited
 * to the vehicles picked in a filter dialog. On start, single-company users load data at once;
 * everyone else sees the filter dialog first, and onFilterApply stores the chosen vehicle IDs,
 * sets mAction to "Filter" and reloads. Tapping a row opens AdasDmsObjectDetail with the row, the
 * range in epoch milliseconds and the date position, under the extra keys the detail screen reads.
 */
package welratec.trakzee.reports.adas

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.AdasDmsSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AdasDmsObjectSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class AdasDmsObjectSummary : BaseReportFragment<AdasDmsObjectSummaryItem>(),
    FilterDialog.FilterClickIntegration {

    /**
     * Vehicle IDs from the most recent filter apply, sent unchanged in the summary request; empty
     * until the filter is applied.
     */
    private var sVehicleIds = ""
    override fun getSummaryScreenId(): String = "3363"
    override fun getDetailScreenId(): String = "3364"
    override fun getFirebaseScreenName(): String = "adas_dms_object_summary"
    override fun getReportScreenType(): String = "Overview"
    override fun initViews() {
        // Non-single-company users get no request until they apply the filter dialog.
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_adas_object_summary_card_shimmer_item, 7)

    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(requireActivity(), this)
    override fun getReportTitle(): String = getString(R.string.adas_dms_events)
    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_object)
    override fun getExportReportTitle(): String = requireActivity().getString(R.string.adas_dms_events)
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        AdasDmsObjectSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AdasDmsObjectSummaryItem> = BaseTableAdapter(
        fixTableLayout, titleItems, bottomTextItems, cornerText
    )

    override fun getCardAdapter(): AdasDmsSummaryCardAdapter =
        AdasDmsSummaryCardAdapter()

    override fun onItemClick(item: AdasDmsObjectSummaryItem) {
        // These extra keys must match the ones AdasDmsObjectDetail.initViews reads; "from" and
        // "to" are epoch milliseconds taken from calFrom and calTo.
        startActivity(
            Intent(activity, AdasDmsObjectDetail::class.java).putExtra("adas_dms_object_summary_data", item).putExtra("from",calFrom.time.time).putExtra("to",calTo.time.time)
                .putExtra("datePosition",mSelectionPosition)
        )
        // Resets the helper's sub action to empty after the detail screen has been launched.
        helper.setSubAction("")
    }

    override fun getApiDataFromServer() {
        // The base-class work runs before the summary request is issued.
        super.getApiDataFromServer()
        mBaseReportViewModel.getAdasDmsObjectSummary(calFrom, calTo, sVehicleIds, mAction)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // Asks the activity to rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu()
        // Set before getApiDataFromServer so that the request made here carries "Filter" as its
        // action.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }
}
