/*
 * Fragment that loads per-vehicle efficiency summary rows from the server for the chosen date
 * range and filter. Single-company users get data straight away. Other users see the filter dialog
 * first, and its apply callback stores the chosen vehicle ids and distance filter before
 * reloading. The three filter strings are the only state kept between fetches, and they stay empty
 * until a filter is applied. Tapping a row opens ObjectEfficiencyDetailActivity and passes the
 * row, the date range in milliseconds and the date position under the same keys that activity
 * reads back.
 */
package welratec.trakzee.reports.efficiency

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable
import java.util.ArrayList

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.adapter.card.EfficiencySummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.EfficiencySummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogEfficiency
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class EfficiencySummary : BaseReportFragment<EfficiencySummaryItem>(), FilterDialogEfficiency.FilterClickIntegration {

    /**
     * These three strings stay empty until onVehicleCategoryFilterApply sets them, and each
     * request sends them unchanged.
     */
    private var sVehicleIds = ""
    private var sDistanceType = ""
    private var sDistanceValue = ""

    override fun initViews() {
        // mFilterDialog is nullable. If it is null for a multi-company user, nothing is shown and
        // nothing loads.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.efficiency)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.efficiency_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return EfficiencySummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogEfficiency(requireActivity(), this)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<EfficiencySummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): EfficiencySummaryCardAdapter {
        return EfficiencySummaryCardAdapter( )
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_object_efficiency_summary_card_shimmer_item, 4)
    }

    override fun onItemClick(item: EfficiencySummaryItem) {
        // The extra keys must match the ones ObjectEfficiencyDetailActivity reads. The cast needs
        // EfficiencySummaryItem to implement Serializable, otherwise it throws ClassCastException.
        startActivity(
            Intent(activity, ObjectEfficiencyDetailActivity::class.java)
                .putExtra("objectEfficiencySummaryData", item as Serializable)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        // The base class's request handling runs first, and the efficiency request is issued after
        // it.
        super.getApiDataFromServer()
        mBaseReportViewModel.getEfficiencySummary(calFrom, calTo, sVehicleIds, sDistanceType, sDistanceValue)
    }

    /**
     * Of the six values, only the vehicle ids and the distance type and value are kept. The
     * company ids, branch ids and vehicle category are dropped.
     */
    override fun onVehicleCategoryFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        vehicleCategory: Int,
        distanceType: String,
        distanceValue: String
    ) {
        sVehicleIds = vehicleIds
        sDistanceType = distanceType
        sDistanceValue = distanceValue
        // Makes the activity rebuild its options menu so that it reflects the newly applied
        // filter.
        requireActivity().invalidateOptionsMenu()
        // The action is set before the fetch so the request and base-class logic see this load as
        // filter-driven.
        mAction = "Filter"
        getApiDataFromServer()
        // The event is logged after the request has been started, under this screen's name.
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    /**
     * The summary and detail ids match the ones ObjectEfficiencyDetailActivity returns, so both
     * screens report the same pair.
     */
    override fun getSummaryScreenId(): String {
        return "2891"
    }

    override fun getDetailScreenId(): String {
        return "3339"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getFirebaseScreenName(): String {
        return "Efficiency_summary"
    }

}
