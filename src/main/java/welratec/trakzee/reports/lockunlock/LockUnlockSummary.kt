/*
 * Fragment for the lock/unlock summary report. It lists one row per vehicle for the chosen date
 * range. On start it opens the filter dialog. When the dialog reports a selection through
 * onFilterApply, the chosen vehicle ids are stored and the data is fetched again. Tapping a row
 * opens LockUnlockDetailActivity with that row's item.
 */
package welratec.trakzee.reports.lockunlock

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.adapter.card.LockUnlockSummaryCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.LockUnlockSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class LockUnlockSummary : BaseReportFragment<LockUnlockSummaryItem>(),
    FilterDialog.FilterClickIntegration {
    /**
     * This stays empty until a filter is applied, and is passed to getLockUnlockData unchanged.
     */
    private var sVehicleIds = ""

    /**
     * Both ids return 3232, while LockUnlockDetailActivity uses 3233 for its detailScreenId.
     */
    override val summaryScreenId: String
        get() = "3232"
    override val detailScreenId: String
        get() = "3232"
    override val firebaseScreenName: String
        get() = "lock_unlock_summary"
    override val reportScreenType: String
        get() = "Overview"

    /**
     * The dialog is shown only if the base class has created it; a null mFilterDialog means
     * nothing appears.
     */
    override fun initViews() {
        mFilterDialog?.show()
    }

    override val cardReportShimmerLayout: Pair<Int, Int>
        get() = Pair(R.layout.lay_lock_unlock_summary_card_shimmer_item, 5)

    /**
     * Passing this as the FilterClickIntegration routes the dialog's apply action to
     * onFilterApply.
     */
    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(),this)
    }

    override val reportTitle: String
        get() = requireActivity().getString(R.string.lock_unlock_summary)

    override val tableViewCornerText: String
        get() = requireActivity().getString(R.string.master_object)

    override val exportReportTitle: String
        get() = requireActivity().getString(R.string.lock_unlock_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return LockUnlockSummaryItem.getTitleItems(requireActivity(),headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<LockUnlockSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override val cardAdapter: LockUnlockSummaryCardAdapter
        get() = LockUnlockSummaryCardAdapter()

    /**
     * The request uses the base class's calFrom and calTo range and the vehicle ids saved by the
     * last onFilterApply.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getLockUnlockData(calFrom, calTo, sVehicleIds)
    }

    /**
     * Only vehicleIds is used; companyIds and branchIds are ignored. The ids and mAction are set
     * before getApiDataFromServer, so the new request uses this selection and is tagged as a
     * filter action. invalidateOptionsMenu rebuilds the toolbar menu.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    /**
     * The extra key "lockUnlockData" is the one LockUnlockDetailActivity.initViews reads to get
     * the vehicle and entity id.
     */
    override fun onItemClick(item: LockUnlockSummaryItem) {
        startActivity(getDetailScreenIntent(LockUnlockDetailActivity::class.java)
            .putExtra("lockUnlockData", item))
    }

}
