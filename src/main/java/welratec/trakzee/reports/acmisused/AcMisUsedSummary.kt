/*
 * Implements the AC misuse summary report screen on top of BaseReportFragment, supplying screen
 * ids, titles, a shimmer layout, table and card adapters and a filter dialog. The filter dialog
 * calls back onFilterApply, which stores the chosen vehicle ids, limit type and duration, switches
 * action to "Filter" and reloads. getApiDataFromServer sends those fields with the calFrom–calTo
 * range to the view model. Tapping an item opens AcMisusedDetailActivity with the item, the stored
 * limit type and duration, and the date range, so the detail screen repeats the same filter.
 */
package welratec.trakzee.reports.acmisused

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.AcMisusedSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AcMisusedSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterAcMisusedDialog

class AcMisUsedSummary : BaseReportFragment<AcMisusedSummaryItem>(),
    FilterAcMisusedDialog.FilterClickIntegration {
    /**
     * Filter values kept between onFilterApply and each request. They stay null until a filter is
     * applied, so a single-company user's first load sends them as null.
     */
    private var sVehicleIds: String? = null
    private var sLimitType: String? = null
    private var sDuration: String? = null
    /**
     * Sent with every summary request. It starts as "Open", only onFilterApply sets it to
     * "Filter", and nothing here sets it back.
     */
    private var action: String = "Open"

    override
    fun getFilterVehicle(): Boolean {
        return true
    }

    override
    fun getReportScreenType(): String {
        return "Overview"
    }

    override
    fun getSummaryScreenId(): String {
        // AcMisusedDetailActivity returns the same pair of ids, so both screens report under one
        // summary/detail pair.
        return "1361"
    }

    override
    fun getDetailScreenId(): String {
        return "1363"
    }

    override
    fun initViews() {
        // Single-company users load data directly; others choose a filter first
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override
    fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_acmisuse_summary_card_shimmer_item, 6)
    }

    override
    fun getReportTitle(): String {
        return requireActivity().getString(R.string.AC_MISUSED_SUMMARY)
    }

    override
    fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override
    fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.ac_misused_summary)
    }

    override fun getFirebaseScreenName(): String {
        return "ac_misused_summary"
    }

    override
    fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AcMisusedSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override
    fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AcMisusedSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override
    fun getCardAdapter(): AcMisusedSummaryCardAdapter {
        return AcMisusedSummaryCardAdapter()
    }

    override
    fun getFilterDialog(): FilterAcMisusedDialog {
        // The screen id is passed as an Int parsed from the same string that getSummaryScreenId
        // returns.
        return FilterAcMisusedDialog(
            requireActivity(),
            this,
            "1361".toInt()
        )
    }

    override
    fun onItemClick(item: AcMisusedSummaryItem?) {
        // The extra keys must match those read in AcMisusedDetailActivity.initViews. Times go as
        // epoch milliseconds, and sLimitType and sDuration may be null when no filter has been
        // applied.
        startActivity(
            Intent(activity, AcMisusedDetailActivity::class.java).putExtra(
                "AcMisusedSummaryData",
                item
            ).putExtra("AcMisusedBasedOn", sLimitType).putExtra("AcMisusedDuration", sDuration)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        // The base call runs before the request. The request then reads the current date range and
        // filter fields, so these must be set before calling.
        super.getApiDataFromServer()
        mBaseReportViewModel.getAcMisusedSummaryData(
            calFrom,
            calTo,
            sVehicleIds,
            action,
            sLimitType,
            sDuration
        )
    }

    override
    fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        limitType: String,
        duration: String
    ) {
        // companyIds and branchIds are not kept; only vehicle ids, limit type and duration reach
        // later requests.
        sVehicleIds = vehicleIds
        sLimitType = limitType
        sDuration = duration
        // Makes Android prepare the options menu again before it is next shown.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }
}
