/*
 * Runs the inactive summary report on top of BaseReportFragment, supplying its layouts, titles,
 * adapters and screen identifiers. Data is fetched through the shared view model with the
 * calFrom–calTo range and the vehicle ids last chosen in the filter dialog. Users of a single
 * company load at once. Other users pick a filter first, and onFilterApply then starts the fetch.
 * Tapping a row hands the item and the current range to InactiveDetail.
 */
package welratec.trakzee.reports.inactive

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable
import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.card.InactiveSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.InactiveSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class InactiveSummary : BaseReportFragment<InactiveSummaryItem>(),
    FilterDialog.FilterClickIntegration {

    /**
     * Stays null until a filter is applied, so a single-company user's first request carries null
     * vehicle ids.
     */
    private var sVehicleIds: String? = null

    override fun initViews() {

        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        }else{
            // On this path only onFilterApply calls getApiDataFromServer, so nothing is fetched
            // until the user applies a filter; if no dialog exists, nothing shows and no fetch
            // starts.
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_inactive_summary_card_shimmer_item, 4)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.inactive_summary)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.inactive_report)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return InactiveSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<InactiveSummaryItem> {
        // A plain BaseTableAdapter with no click listener, unlike the adapters on the job screens.
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): InactiveSummaryCardAdapter {
        return InactiveSummaryCardAdapter()
    }

    override fun onItemClick(item: InactiveSummaryItem?) {
        val intent = Intent(activity, InactiveDetail::class.java)
        // A null item passes this cast, but a non-Serializable item throws ClassCastException
        // here.
        intent.putExtra("inactiveSummaryData", item as Serializable?)
        // Calendar.time.time gives epoch milliseconds, so the detail screen receives the same
        // range as plain longs.
        intent.putExtra("from", calFrom.time.time)
        intent.putExtra("to", calTo.time.time)
        intent.putExtra("datePosition", mSelectionPosition)
        startActivity(intent)
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // mAction is passed along, so a fetch started from onFilterApply is tagged "Filter".
        mBaseReportViewModel.getInActiveSummary(calFrom, calTo, sVehicleIds, mAction)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // Only the vehicle ids are kept; this report does not use the company and branch ids.
        mAction = "Filter"
        sVehicleIds = vehicleIds
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getSummaryScreenId(): String {
        return "1328"
    }

    override fun getDetailScreenId(): String {
        return "1327"
    }

    override fun getFirebaseScreenName(): String {
        return "inactive_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

}
