/*
 * Shows the idle summary report as a fragment, filling the base report's table and card views with
 * IdleSummaryItem rows. Data loads through getApiDataFromServer, which passes the date range, the
 * chosen vehicle ids and mAction to the shared view model. Single company users load at once;
 * other users first see the filter dialog, whose onFilterApply stores the vehicle ids and loads
 * again. Tapping a row opens IdleDetail with that row and the current range.
 */
package welratec.trakzee.reports.idle

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.IdleSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.IdleSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class IdleSummary : BaseReportFragment<IdleSummaryItem>(), FilterDialog.FilterClickIntegration {
    /**
     * Holds the vehicle ids from the last filter apply; it starts empty and is sent unchanged when
     * a single company user loads without the filter.
     */
    private var sVehicleIds: String = ""
    override fun initViews() {
        //for single company user we dont need to show filter
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // If the base has built no dialog, this call does nothing and no request is made here.
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_idle_summary_card_shimmer_item, 4)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.idle)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.idle_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return IdleSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<IdleSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): IdleSummaryCardAdapter {
        return IdleSummaryCardAdapter()
    }

    override fun onItemClick(item: IdleSummaryItem?) {
        // Passes the row, the current range as epoch millis and the date selection position under
        // fixed string keys, which the receiving screen must read by the same names.
        startActivity(
            Intent(activity, IdleDetail::class.java)
                .putExtra("idleSummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.setSubAction("")
    }

    override fun getApiDataFromServer() {
        // Runs the base step first, so it happens before every idle fetch, whether it comes from
        // initViews or from a filter apply.
        super.getApiDataFromServer()
        mBaseReportViewModel.getIdleSummary(calFrom, calTo, sVehicleIds, mAction)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // Asks the activity to rebuild its options menu once the filter has changed.
        requireActivity().invalidateOptionsMenu()
        // Marks the request as a filter action; mAction keeps this value for later loads until
        // something else sets it.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getDetailScreenId(): String {
        return "1247"
    }

    override fun getSummaryScreenId(): String {
        return "1246"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getFirebaseScreenName(): String {
        return "idle_summary"
    }
}
