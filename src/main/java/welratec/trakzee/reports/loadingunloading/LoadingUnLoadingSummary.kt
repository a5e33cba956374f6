/*
 * Loading/unloading summary report fragment that plugs into BaseReportFragment by supplying screen
 * ids, titles, table and card adapters, and a filter dialog. Single-company users get data at
 * once. Other users must first apply the filter, whose vehicle ids are stored and then sent to the
 * view model together with calFrom and calTo. Tapping a row opens LoadingUnloadingDetailActivity
 * with the item serialized under "loadSummaryData", which is the key that activity reads.
 */
package welratec.trakzee.reports.loadingunloading

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import java.util.ArrayList
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.adapter.LoadingUnLoadingSummaryAdapter
import welratec.trakzee.adapter.card.LoadingUnloadingSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.LoadingUnloadingSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class LoadingUnLoadingSummary : BaseReportFragment<LoadingUnloadingSummaryItem>(),
    FilterDialog.FilterClickIntegration {

    /**
     * Stays null until a filter is applied. While it is null, the request sends an empty string as
     * the vehicle ids.
     */
    private var sVehicleIds: String? = null
    override fun initViews() {
        // Single-company users skip the filter step. All others see the filter dialog, and their
        // first fetch happens through onFilterApply.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    /**
     * This value and the summary id below are the same ones LoadingUnloadingDetailActivity
     * returns, so both screens share their pair of ids.
     */
    override fun getDetailScreenId(): String {
        return "3545"
    }

    override fun getSummaryScreenId(): String {
        return "3539"
    }

    override fun getFirebaseScreenName(): String {
        return "load_unload_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }
    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_loading_unloading_card_shimmer_item, 4)

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.loading_unloading_summary_label)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.loading_unloading_summary_label)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return LoadingUnloadingSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): LoadingUnLoadingSummaryAdapter {
        return LoadingUnLoadingSummaryAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): LoadingUnloadingSummaryCardAdapter {
        return LoadingUnloadingSummaryCardAdapter()
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    /**
     * The extra key "loadSummaryData" must match the key read in
     * LoadingUnloadingDetailActivity.initViews. Otherwise that screen sets none of its vehicle,
     * entity or date fields.
     */
    override fun onItemClick(item: LoadingUnloadingSummaryItem) {
        startActivity(
            getDetailScreenIntent(LoadingUnloadingDetailActivity::class.java).putExtra(
                "loadSummaryData",
                item as Serializable
            )
        )
        // Clears the helper's sub-action to an empty string once the detail screen has been
        // started.
        helper.setSubAction("")
    }

    override fun getApiDataFromServer() {
        // The base implementation runs first, and only then is the view-model request made.
        super.getApiDataFromServer()
        mBaseReportViewModel.getLoadingUnLoadingSummaryData(calFrom, calTo, sVehicleIds ?: "")
    }

    /**
     * Only the vehicle ids are kept; the company and branch ids are ignored. They must be stored
     * before getApiDataFromServer runs, because that call reads sVehicleIds.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        // The action is set to "Filter" before the fetch, so the request made next runs under that
        // value.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
