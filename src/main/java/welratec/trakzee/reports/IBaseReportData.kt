package welratec.trakzee.reports

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * A report screen implements this contract. T is the row type, shared by the card adapter, the
 * table adapter and the click callbacks.
 */
interface IBaseReportData<T : ITableData> {

    fun observeApiData()
    fun initViews()
    fun getCardAdapter(): BaseRecyclerAdapter<T, *>
    fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<T>

    fun getTableViewCornerText(): String
    fun onItemClick(item: T)
    /**
     * The overload with pos is for clicks where the row index matters. Both overloads must be
     * implemented.
     */
    fun onItemClick(pos: Int, item: T)
    fun getReportTitle(): String
    fun getDetailScreenId(): String
    fun getSummaryScreenId(): String

    fun getApiDataFromServer()
    fun getDataList(data: Any?): ArrayList<T>
    /**
     * -1 is the default, meaning the implementer sets no view mode of its own.
     */
    fun getReportViewMode(): Int = -1
    fun getFirebaseScreenName(): String
    fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem>
    fun getReportScreenType(): String
    /**
     * The filter menu is hidden for single-company users.
     */
    fun showFilterMenu(): Boolean {
        return !Utility.isSingleCompanyUser()
    }

    fun enableDateSelection(): Boolean {
        return true
    }

    fun getExportReportTitle(): String

    fun getReportChartView(): BaseReportChart<*>? = null

    /**
     * The pair is the shimmer item layout and the number of placeholder rows shown while loading:
     * 4 by default.
     */
    fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_report_card_shimmer_item, 4)
}
