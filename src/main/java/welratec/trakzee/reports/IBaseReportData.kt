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
 *
 * A screen may give the members with a JVM name either by overriding the function or by
 * overriding the matching property of BaseReportFragment; the JVM names keep the two apart.
 */
interface IBaseReportData<T : ITableData> {

    fun observeApiData()
    fun initViews()
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("cardAdapterFunction")
    fun getCardAdapter(): BaseRecyclerAdapter<T, *>?
    fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<T>?

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("tableViewCornerTextFunction")
    fun getTableViewCornerText(): String
    fun onItemClick(item: T)
    /**
     * The overload with pos is for clicks where the row index matters. Both overloads must be
     * implemented.
     */
    fun onItemClick(pos: Int, item: T)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("reportTitleFunction")
    fun getReportTitle(): String
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("detailScreenIdFunction")
    fun getDetailScreenId(): String
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("summaryScreenIdFunction")
    fun getSummaryScreenId(): String

    fun getApiDataFromServer()
    fun getDataList(data: Any): ArrayList<T>?
    /**
     * -1 is the default, meaning the implementer sets no view mode of its own.
     */
    fun getReportViewMode(): Int = -1
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("firebaseScreenNameFunction")
    fun getFirebaseScreenName(): String
    fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("reportScreenTypeFunction")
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

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("exportReportTitleFunction")
    fun getExportReportTitle(): String

    fun getReportChartView(): BaseReportChart<*>? = null

    /**
     * The pair is the shimmer item layout and the number of placeholder rows shown while loading:
     * 4 by default.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("cardReportShimmerLayoutFunction")
    fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_report_card_shimmer_item, 4)
}
