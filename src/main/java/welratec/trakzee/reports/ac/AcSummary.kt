/*
 * Lists AC summary rows per vehicle for a chosen date range and opens AcDetailActivity when a row
 * is tapped. initViews fetches at once for a single-company user and otherwise shows the filter
 * dialog first. Applying the filter stores the vehicle ids, sets mAction to "Filter" and fetches
 * again. getApiDataFromServer runs the base fetch step and then asks the view model for summary
 * data over calFrom to calTo with the stored vehicle ids. The table uses the plain
 * BaseTableAdapter, while the detail screen uses its own adapter that also handles icon clicks.
 */
package welratec.trakzee.reports.ac

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.card.AcSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AcSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class AcSummary : BaseReportFragment<AcSummaryItem>(), FilterDialog.FilterClickIntegration {
    /**
     * Vehicle ids from the last filter apply; null until the filter is applied, and passed as is
     * to getAcSummaryData.
     */
    private var sVehicleIds: String? = null

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_ac_summary_card_shimmer_item, 4)
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.AC_SUMMARY)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.ac_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AcSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getCardAdapter(): AcSummaryCardAdapter {
        return AcSummaryCardAdapter()
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AcSummaryItem> {
        return BaseTableAdapter<AcSummaryItem>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getFilterDialog(): BaseFilterDialog {
        // The dialog is built with the same id string that getSummaryScreenId returns, parsed to
        // an int.
        return FilterDialog(
            requireActivity(), this, Integer.parseInt("1429")
        )
    }

    override fun onItemClick(item: AcSummaryItem?) {
        // from and to are sent as epoch millis to match getLongExtra in AcDetailActivity, and the
        // date position goes along so the detail screen opens on the same range.
        startActivity(
            Intent(getActivity(), AcDetailActivity::class.java)
                .putExtra("acSummaryData", item as Serializable?)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The summary request runs after the base fetch step, using the current range, the
        // filtered vehicle ids and mAction.
        mBaseReportViewModel.getAcSummaryData(calFrom, calTo, sVehicleIds, mAction)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // Rebuilds the options menu so that it reflects the newly applied filter.
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getDetailScreenId(): String {
        return "1430"
    }

    override fun getFilterVehicle(): Boolean {
        return true
    }

    override fun getFirebaseScreenName(): String {
        return "ac_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getSummaryScreenId(): String {
        return "1429"
    }
}
