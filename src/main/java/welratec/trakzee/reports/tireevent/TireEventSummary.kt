/*
 * Lists tire event summary rows filtered by company, branch and tire brand, and opens
 * TireEventDetail for a tapped row. Single-company users load at once with company and branch "0",
 * brand 0 and action "Open". Other users see the filter dialog first. Their data loads when
 * onTireBrandFilterApply stores the choice, sets action to "Filter" and calls
 * getApiDataFromServer. The four filter fields are the shared state that each fetch reads.
 */
package welratec.trakzee.reports.tireevent

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.adapter.card.TireEventSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TireEventSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.reportfilter.FilterDialogTireBrand
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TireEventSummary : BaseReportFragment<TireEventSummaryItem>(), FilterDialogTireBrand.FilterClickIntegration {
    private var filterDialog : FilterDialogTireBrand? = null
    private var sCompanyIds: String = "0"
    private var sBranchIds: String = "0"
    private var tireBrandId: Int = 0
    /**
     * Once any filter is applied this stays "Filter"; nothing here sets it back to "Open".
     */
    private var action: String = "Open"
    private var searchView: MySearchView? = null
    override fun initViews() {
        filterDialog = FilterDialogTireBrand(requireActivity(), this)
        // Multi-company users must pick a company first, so no request is sent until the dialog's
        // apply callback runs.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // mFilterDialog is inherited; the safe call shows nothing when it is null.
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout() = Pair(R.layout.lay_tire_event_summary_card_shimmer_item, 7)

    override fun getReportTitle() = requireActivity().getString(R.string.TIRE_EVENT_SUMMARY)

    override fun getTableViewCornerText() = requireActivity().getString(R.string.serial_no)

    override fun getExportReportTitle() = requireActivity().getString(R.string.TIRE_EVENT_SUMMARY)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TireEventSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TireEventSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): TireEventSummaryCardAdapter {
        return TireEventSummaryCardAdapter()
    }

    override fun onItemClick(item: TireEventSummaryItem) {
        // The item is cast to Serializable for the extra; the cast throws at runtime if the model
        // type does not implement Serializable.
        startActivity(
            Intent(activity, TireEventDetail::class.java)
                .putExtra("tireEventData", item as Serializable)
        )

        // Clears the sub action, hides the keyboard and drops search focus, so this screen is
        // reset while the detail activity is in front.
        helper.setSubAction("")
        Utility.hideKeyboard(requireActivity(), binding.root)
        searchView?.clearFocus()
    }

    override fun getApiDataFromServer() {
        // The base implementation runs before the summary request is sent with the current filter
        // fields.
        super.getApiDataFromServer()
        //  get data from server
        mBaseReportViewModel.getTireEventSummaryData(sCompanyIds, sBranchIds, tireBrandId, action)
    }

    override fun getFilterDialog() : BaseFilterDialog {
        return FilterDialogTireBrand(requireActivity(), this)
    }

    /**
     * tireBrandIds is a single Int despite its plural name; 0 is the value used before any filter.
     */
    override fun onTireBrandFilterApply(companyIds: String, branchIds: String, tireBrandIds: Int) {
        sCompanyIds = companyIds
        sBranchIds = branchIds
        tireBrandId = tireBrandIds
        // Makes the activity rebuild its options menu after the filter change.
        requireActivity().invalidateOptionsMenu()
        // The action must be set before the fetch, because getApiDataFromServer reads it.
        action = "Filter"
        getApiDataFromServer()

        // The filter event is logged after the request starts, under this screen's analytics name.
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }
    /**
     * These ids match those in TireEventDetail.
     */
    override fun getDetailScreenId() = "2672"
    override fun getFirebaseScreenName(): String = "tire_event_summary"
    override fun getSummaryScreenId() = "2671"
    override fun getReportScreenType(): String = "Overview"
}
