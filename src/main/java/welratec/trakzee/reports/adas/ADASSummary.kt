/*
 * Supplies the shared report fragment with the ADAS event summary's screen ids, titles, filter
 * dialog and table adapter. getApiDataFromServer sends the user, the filter ids, the calFrom to
 * calTo range and the fixed action to the view model. The server's list of models is flattened
 * into table rows. Tapping a row opens ADASDetailActivity with that row and the same range.
 */
package welratec.trakzee.reports.adas

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ADASSummaryModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogADAS
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ADASSummary : BaseReportFragment<ADASSummaryModel.AdasEventSummary>() {

    /**
     * Sent with every request, and it is not reassigned in this class.
     */
    private var action = "Open"
    /**
     * These four ids go to the request as they are, and each is null until something sets it.
     */
    private var sCompanyIds: String? = null
    private var sBranchIds: String? = null
    private var sDriverIds: String? = null
    private var sAdasEventIds: String? = null

    /**
     * Dates use two-digit day and month and 24-hour time. For example, day 5 of month 3 at 9 am
     * becomes 05-03- plus the year plus 09:00:00.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getADASEventSummary(
            helper.userId,
            sCompanyIds ,
            sBranchIds,
            sDriverIds,
            sAdasEventIds,
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            action,
            helper.subAction
        )
    }

    /**
     * Users with a single company load at once, and everyone else gets the filter dialog first.
     */
    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getSummaryScreenId(): String = "2831"

    /**
     * The report has no card view. The return type allows only null.
     */
    override fun getCardAdapter(): Nothing? = null

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.company)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.adas_summary)

    override fun getReportTitle(): String = requireActivity().getString(R.string.adas_event)

    override fun getDetailScreenId(): String = "2833"

    override fun getFirebaseScreenName(): String = "adas_event_wise_summary"

    override fun getReportScreenType(): String = "Overview"

    override fun getFilterDialog(): BaseFilterDialog = FilterDialogADAS(requireActivity())

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        ADASSummaryModel.AdasEventSummary.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ADASSummaryModel.AdasEventSummary> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    /** The server answers a list of models; their event summaries are the table rows. */
    override fun getDataList(data: Any): ArrayList<ADASSummaryModel.AdasEventSummary> =
        (data as? ArrayList<*>)?.filterIsInstance<ADASSummaryModel>()?.flatMapTo(ArrayList()) { it.adasEventSummary } ?: arrayListOf()

    /**
     * Passes the range as epoch milliseconds from Date.time, so the detail screen can rebuild the
     * same period.
     */
    override fun onItemClick(item: ADASSummaryModel.AdasEventSummary) {
        startActivity(
            Intent(requireActivity(), ADASDetailActivity::class.java)
                .putExtra("adasSummaryData",item)
                .putExtra("from",calFrom.time.time)
                .putExtra("to",calTo.time.time)
        )
    }
}
