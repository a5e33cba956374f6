/*
 * Shows RAG score summaries per driver as a report on top of BaseReportFragment, with the
 * overrides supplying titles, shimmer layout and adapters. The filter state is the RAG score ids
 * plus company and branch ids. A filter apply stores them, sets the action to "Filter" and reloads
 * through getRagScoreSummary. An extra line and toolbar in the binding are shown only in card
 * mode. Their visibility is updated both when a data list arrives and when the user switches
 * between table and card from the menu.
 */
package welratec.trakzee.reports.ragscore

import android.content.Intent
import android.view.MenuItem
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.card.RagScoreCardAdapter
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.RagScoreItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogRagScore
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

//Rag score Summary base report class related functionality
class RagScore : BaseReportFragment<RagScoreItem>(), FilterDialogRagScore.FilterClickIntegration {
    /**
     * The defaults are no RAG score ids and "0" for company and branch. They are sent as they are
     * when a single-company user loads before any filter is applied.
     */
    private var sRagScoreIds = ""
    private var companyIds = "0"
    private var branchIds = "0"
    /**
     * Single-company users load straight away. Everyone else sees the filter dialog first, and its
     * apply callback starts the load.
     */
    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.RAG_SCORE)
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_ragscore_summary_card_shimmer_item, 8)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_driver)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.RAG_SCORE)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return RagScoreItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<RagScoreItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): RagScoreCardAdapter {
        return RagScoreCardAdapter()
    }

    /**
     * calFrom.time.time gives the same epoch milliseconds as timeInMillis, so the detail screen
     * receives the range as numbers.
     */
    override fun onItemClick(item: RagScoreItem) {
        startActivity(
            Intent(activity, RagScoreDetailActivity::class.java)
                .putExtra("ragSummaryData", item as Serializable)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        getHelper().setSubAction("")
    }

    /**
     * No detail screen id is reported for this report.
     */
    override fun getDetailScreenId(): String {
        return ""
    }

    override fun getSummaryScreenId(): String {
        return "2205"
    }

    override fun getFirebaseScreenName(): String {
        return "rag_score"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getRagScoreSummary(
            calFrom,
            calTo,
            sRagScoreIds,
            companyIds,
            branchIds,
            mAction
        )
    }

    /**
     * A new dialog is built on every call, so filter selections are not kept on a dialog instance
     * here.
     */
    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogRagScore(requireActivity(), this)
    }

    /**
     * All three fields are assigned before getApiDataFromServer, which reads them to build the
     * request.
     */
    override fun onRagScoreFilterApply(
        companyIds: String,
        branchIds: String,
        ragScoreIds: String
    ) {
        this.sRagScoreIds = ragScoreIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        this.companyIds = companyIds
        this.branchIds = branchIds
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    /**
     * Only a list result is handled here. Its elements are cast without checking, and the
     * card-only views are synced to the current report mode. Any other data goes to the base
     * implementation.
     */
    override fun getDataList(data: Any): ArrayList<RagScoreItem> {
        if (data is ArrayList<*>) {
            binding.ragScoreLine.setVisible(mReportViewMode.reportMode == Constants.REPORT_MODE_CARD)
            binding.cvRagScoreToolbar.setVisible(mReportViewMode.reportMode == Constants.REPORT_MODE_CARD)
            return data as ArrayList<RagScoreItem>
        }
        return super.getDataList(data)
    }

    /**
     * The card-only views change at once when the mode is picked, and the base handler still runs
     * for these and all other menu items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_table -> {
                binding.ragScoreLine.setVisible(false)
                binding.cvRagScoreToolbar.setVisible(false)
            }

            R.id.menu_card -> {
                binding.ragScoreLine.setVisible(true)
                binding.cvRagScoreToolbar.setVisible(true)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
