/*
 * Runs the shared life of a report detail screen. onCreate registers the view model observers and
 * starts loadReportSettings, which restores the stored view mode and sort from Room, then takes
 * the column headers from the local cache or asks the server for them. Headers from either source
 * end in initBaseTableAdapter, which builds the table, calls initViews and makes the first
 * request. Each result comes back through mReportDataData, fills the table and card adapters
 * together, and then has the stored sort applied to it. mReportViewMode is the shared switch: it
 * picks the shimmer rows, the panel shown, the menu entries and the view that search filters.
 */
package welratec.trakzee.reports

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welratec.trakzee.R
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityBaseReportDetailBinding
import welratec.trakzee.databinding.LayReportTableShimmerItemBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.BatteryGraphModel
import welratec.trakzee.models.Header
import welratec.trakzee.roomdatabase.reportsort.ReportSort
import welratec.trakzee.roomdatabase.reportview.ReportViewMode
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import welratec.trakzee.widget.reportchart.BatteryReportChart

/**
 * Detail side of a report, the counterpart of BaseReportFragment: a screen opened from a summary
 * row, with the same table, card and chart views, export, sort, search and date range. The
 * summary hands its range over through getDetailScreenIntent; the subclass reads it and its row
 * extra in initViews, which runs once the table adapter exists, and the first request follows.
 *
 * Subclasses give the screen's texts and ids either by overriding the function (getReportTitle())
 * or the property (reportTitle); the base reads them through the property. Their JVM names are set
 * apart so that both forms can live in one class hierarchy.
 */
abstract class BaseReportDetailActivity<T : ITableData> :
    BaseActivity<ActivityBaseReportDetailBinding>(ActivityBaseReportDetailBinding::inflate) {

    /* ViewModel */
    lateinit var mBaseReportViewModel: BaseReportViewModel

    /* Table, card and chart views */
    var mTableAdapter: BaseTableAdapter<T>? = null
    /**
     * Null when the subclass gives no card view. Every mode check below tests it, so such a screen
     * always shows, searches and shimmers as a table.
     */
    var mCardAdapter: BaseRecyclerAdapter<T, *>? = null
    /**
     * Added to panelData in initBaseTableAdapter. The base hands rows only to a
     * BatteryReportChart, and only when mIsChartBattery is set.
     */
    var mReportChart: BaseReportChart<*>? = null

    /* Set by the battery chart screen: its rows are drawn on the battery chart as well */
    var mIsChartBattery = false

    /* Date range and request */
    var mSelectionPosition = 1
    /**
     * Becomes "Filter" once a date range is picked from the date picker, and is not set back in
     * this class.
     */
    var mAction = "Open"

    /* The summary row this screen details */
    var mVehicleId = 0
    /**
     * The base class reads none of these row fields; subclasses fill and use them.
     */
    var mVehicleNumber = ""
    var mEntityId = ""
    var mVehicleType = ""
    var mSpeedUnit = "km/h"
    var mSpeedUnitFirst = ""

    /**
     * Its screenId is set in loadReportSettings before any save. A stored row found there replaces
     * the whole object.
     */
    var mReportViewMode = ReportViewMode()

    /**
     * The view mode shown: 0 the table, 1 the cards. A subclass may set it in initViews.
     */
    var reportMode: Int
        get() = mReportViewMode.reportMode
        set(value) {
            // Only changes the field. Unlike changeReportMode, it neither stores the mode nor
            // swaps the visible panel.
            mReportViewMode.reportMode = value
        }

    /**
     * keyItem and isAsc are saved through updateReportSort whenever a column header or the sort
     * dialog changes them, and applySorting reads both.
     */
    var mReportSort = ReportSort()
    /**
     * Kept in the stored order. The showable subset feeds the table, cards and sort dialog, and
     * the printable subset feeds both exports.
     */
    var mColumnHeaders: List<Header> = mutableListOf()

    /* Search View */
    private var mSearchView: MySearchView? = null

    /**
     * Runs once per header load, after mTableAdapter, the card titles and mReportChart exist, and
     * before the title is set and the first request is made.
     */
    abstract fun initViews()

    /**
     * Called with different subsets of the headers (showable for the screen and sort, printable
     * for exports), and again on every menu build through getCardSortColumn. It must therefore
     * build a fresh list for any subset it is given.
     */
    abstract fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem>

    /**
     * The base always passes an empty bottom text list; the corner text comes from
     * tableViewCornerText.
     */
    abstract fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<T>

    /**
     * A tap on a row. Subclasses take the row either as T or as T?; the two overloads have JVM
     * names set apart, and a tap reaches both.
     */
    open fun onItemClick(item: T) {
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("onNullableItemClick")
    open fun onItemClick(item: T?) {
    }

    /**
     * Table taps also come here with the row index; card taps do not.
     */
    open fun onItemClick(pos: Int, item: T) {
    }

    /**
     * Hook for subclasses that observe their own results of mBaseReportViewModel; they register
     * those observers here.
     */
    open fun observeApiData() {
    }

    /**
     * Each function and its property default to each other. A subclass must override one of the
     * two, or the first read recurses until the stack overflows. The same holds for every function
     * and property pair below.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("reportTitleFunction")
    open fun getReportTitle(): String = reportTitle

    /**
     * Without distinct JVM names, this getter and getReportTitle would both compile to
     * getReportTitle and clash. The other pairs are set apart the same way.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val reportTitle: String
        @JvmName("reportTitleProperty") get() = getReportTitle()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("vehicleNumberFunction")
    open fun getVehicleNumber(): String? = vehicleNumber

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val vehicleNumber: String?
        @JvmName("vehicleNumberProperty") get() = getVehicleNumber()

    /**
     * Passed to getTableAdapter as the text of the table's top left cell.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("tableViewCornerTextFunction")
    open fun getTableViewCornerText(): String = tableViewCornerText

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val tableViewCornerText: String
        @JvmName("tableViewCornerTextProperty") get() = getTableViewCornerText()

    /**
     * Heads both the Excel and the PDF export.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("exportReportTitleFunction")
    open fun getExportReportTitle(): String = exportReportTitle

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val exportReportTitle: String
        @JvmName("exportReportTitleProperty") get() = getExportReportTitle()

    /**
     * Sent with detailScreenId when the column headers have to come from the server.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("reportScreenTypeFunction")
    open fun getReportScreenType(): String = reportScreenType

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val reportScreenType: String
        @JvmName("reportScreenTypeProperty") get() = getReportScreenType()

    /**
     * Also the key of the stored view mode, sort and columns. A null or non-numeric value makes
     * that key 0.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("detailScreenIdFunction")
    open fun getDetailScreenId(): String? = detailScreenId

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val detailScreenId: String?
        @JvmName("detailScreenIdProperty") get() = getDetailScreenId()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("summaryScreenIdFunction")
    open fun getSummaryScreenId(): String? = summaryScreenId

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val summaryScreenId: String?
        @JvmName("summaryScreenIdProperty") get() = getSummaryScreenId()

    /**
     * The screen name for Firebase and the tag of exported files.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("firebaseScreenNameFunction")
    open fun getFirebaseScreenName(): String? = firebaseScreenName

    /**
     * A null or empty name skips the screen view event in onResume. The exports take "" in place
     * of null.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val firebaseScreenName: String?
        @JvmName("firebaseScreenNameProperty") get() = getFirebaseScreenName()

    /**
     * Null when the screen has no card view; the table is then shown in card mode too.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("cardAdapterFunction")
    open fun getCardAdapter(): BaseRecyclerAdapter<T, *>? = cardAdapter

    /**
     * Read once, in onCreate, into mCardAdapter, so a value that changes later has no effect on
     * the screen.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val cardAdapter: BaseRecyclerAdapter<T, *>?
        @JvmName("cardAdapterProperty") get() = getCardAdapter()

    /**
     * The shimmer item layout and the number of placeholder rows shown while cards load.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("cardReportShimmerLayoutFunction")
    open fun getCardReportShimmerLayout(): Pair<Int, Int>? =
        Pair(R.layout.lay_report_card_shimmer_item, 4)

    /**
     * A null pair falls back to the 30 table shimmer rows even in card mode.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val cardReportShimmerLayout: Pair<Int, Int>?
        @JvmName("cardReportShimmerLayoutProperty") get() = getCardReportShimmerLayout()

    /**
     * Called on each header load; a non-null view is added to panelData.
     */
    open fun getReportChartView(): BaseReportChart<*>? = null

    /**
     * Data that is not an ArrayList gives null, and nothing is added to the views.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getDataList(data: Any): ArrayList<T>? = data as? ArrayList<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()

        // Scoped to this activity; every observer below is bound to its lifecycle.
        mBaseReportViewModel = ViewModelProvider(this)[BaseReportViewModel::class.java]

        // The header panels belong to single reports, which show them in initViews.
        binding.address.root.setVisible(false)
        // Covers the analog port and geofence panels and the totals panel as well.
        binding.analogPort.root.setVisible(false)
        binding.geofence.root.setVisible(false)
        binding.panelTotal.setVisible(false)

        // Must be set before loadReportSettings runs, because that method forces the table mode
        // when this is null.
        mCardAdapter = cardAdapter
        binding.panelCardView.rvCardReportData.adapter = mCardAdapter
        // The no-data view is shown while the card list is empty.
        binding.panelCardView.rvCardReportData.setEmptyView(binding.panelCardView.noDataView.root)

        binding.panelCardViewDateFilter.root.setOnClickListener { openDatePickerDialog() }

        // Registered before the settings coroutine starts, so the header answer and the first data
        // answer both have a listener.
        observerCustomizedReportData()
        observerReportData()

        // Only failures of the mode data are shown; a success needs no action here.
        mBaseReportViewModel.mReportModeData.observe(this) {
            if (it is Result.Error) {
                it.makeToastForServerException(this)
            }
        }

        // Runs on the main thread and is cancelled with the activity's lifecycle.
        lifecycleScope.launch { loadReportSettings() }
    }

    /**
     * The stored view mode and sort of this detail screen, then its columns: from the local cache,
     * or from the server when none are cached.
     */
    private suspend fun loadReportSettings() {
        // For example, "12" gives 12, while null or "abc" gives 0.
        val screenId = detailScreenId?.toIntOrNull() ?: 0
        mReportViewMode.screenId = screenId
        mReportSort.screenId = screenId
        // The view mode and sort DAO reads run on the IO dispatcher; execution returns to the main
        // thread before the headers are read.
        withContext(Dispatchers.IO) {
            val viewMode = appDatabase.reportViewModeDao.getScreenViewMode(screenId)
            // Without a card adapter only the table (mode 0) can be shown.
            if (mCardAdapter == null) {
                // A stored card mode is ignored here. The object is kept, so the screenId set
                // above stays.
                mReportViewMode.reportMode = Constants.REPORT_MODE_TABLE
            } else if (viewMode != null) {
                mReportViewMode = viewMode
            } else {
                // No stored row: the mode starts from helper.defaultReportViewMode and is stored
                // only if the user changes it.
                mReportViewMode.reportMode = helper.defaultReportViewMode
            }
            val sort: ReportSort? = appDatabase.reportSortDao.getReportSortFromScreenId(screenId)
            // Without a stored sort, the default ReportSort is kept with only its screenId set.
            if (sort != null) mReportSort = sort
        }
        val list: List<Header> =
            appDatabase.reportCustomizationDao.getReportCustomizationByScreenId(screenId)
        // The mode is known by now, so the shimmer shows table rows or card rows to match it.
        showHideShimmerView(true)
        // Cached headers build the screen at once. An empty cache asks the server, whose answer
        // arrives in observerCustomizedReportData.
        if (list.isNotEmpty()) {
            initBaseTableAdapter(ArrayList(list))
        } else {
            // A null screen id is sent as "".
            mBaseReportViewModel.getCustomizedReportData(detailScreenId ?: "", reportScreenType)
        }
    }

    private fun observerCustomizedReportData() {
        // A Success goes to the same initBaseTableAdapter path as cached headers.
        mBaseReportViewModel.mCustomizedReportData.observe(this) {
            it?.let {
                when (it) {
                    is Result.Success -> initBaseTableAdapter(it.data)
                    is Result.Error -> {
                        // The shimmer is hidden and the empty view of the current mode is shown;
                        // nothing retries the request here.
                        showHideShimmerView(false)
                        it.makeToastForServerException(this)
                    }
                    else -> {}
                }
                // Cleared once handled, so the adapter is not built twice from the same headers.
                mBaseReportViewModel.mCustomizedReportData.value = null
            }
        }
    }

    private fun observerReportData() {
        mBaseReportViewModel.mReportDataData.observe(this) {
            it?.let {
                // Hidden for failures too, so the screen never stays in the loading state after an
                // answer.
                showHideShimmerView(false)
                when (it) {
                    is Result.Success -> {
                        // addData and addAll append. Rows replace the previous ones only because
                        // getApiDataFromServer clears both adapters first, so a subclass request
                        // must follow a call to the base method.
                        getDataList(it.data.data)?.let { dataList ->
                            mTableAdapter?.addData(dataList)
                            mCardAdapter?.addAll(dataList)
                            // Run after every load, so new rows follow the stored column and
                            // direction in both views.
                            applySorting()
                            // The flag tells that the rows are BatteryGraphModel. The chart gets
                            // them only when the chart view is a BatteryReportChart.
                            if (mIsChartBattery) {
                                @Suppress("UNCHECKED_CAST")
                                (mReportChart as? BatteryReportChart)?.setData(dataList as ArrayList<BatteryGraphModel>)
                            }
                        }
                    }
                    is Result.Error -> it.makeToastForServerException(this)
                    else -> {}
                }
                // Cleared once handled, so a stale result is not replayed to a new observer.
                mBaseReportViewModel.resetReportData()
            }
        }
    }

    /**
     * Builds the table in the stored column order, hands the subclass its views in initViews and
     * asks for the first data.
     */
    private fun initBaseTableAdapter(alHeader: ArrayList<Header>) {
        // sortedBy is stable: orders 3, 1, 2 give the columns in the order 1, 2, 3. Headers that
        // are not showable are left out of the table but stay here for the exports.
        mColumnHeaders = alHeader.sortedBy { it.order }
        val titleItems = getReportTitleItems(mColumnHeaders.filter { it.showable })

        // The table's row and column views come from the subclass adapter; the base supplies the
        // layout, titles and corner text.
        mTableAdapter = getTableAdapter(
            binding.panelTableView.fixTableLayout,
            titleItems,
            ArrayList(),
            tableViewCornerText
        )
        // Date cells follow helper.dateFormat, unlike the fixed form used in export headers.
        mTableAdapter?.setDateFormate(helper.dateFormat)
        // The cards label their fields with the same titles as the table columns.
        mCardAdapter?.setTitle(titleItems)

        mReportChart = getReportChartView()
        mReportChart?.let { binding.panelData.addView(it) }

        // Table taps go to both onItemClick overloads, card taps to the one without the index.
        mTableAdapter?.setOnItemClick { pos, item ->
            dispatchItemClick(item)
            onItemClick(pos, item)
        }
        // The card position is dropped, so card taps never reach onItemClick(pos, item).
        mCardAdapter?.onItemClick = { _, item -> dispatchItemClick(item) }

        // Header sorts are saved so the next load of this screen restores them.
        mTableAdapter?.setOnSortClick { _, itemKey, isAsc ->
            mReportSort.keyItem = itemKey
            mReportSort.isAsc = isAsc
            mBaseReportViewModel.updateReportSort(mReportSort)
        }

        // Runs before setTitle, so a title that a subclass builds from its extras here is the one
        // shown.
        initViews()

        // reportTitle goes through the subclass override, which must be ready by now.
        setTitle(reportTitle)
        binding.panelCardViewDateFilter.tvCardViewDateFilterTitle.text =
            getHeaderText(mSelectionPosition, calFrom, calTo)
        // Rebuilds the menu now that mTableAdapter exists, so download and view-as can appear and
        // search gets the adapter.
        invalidateOptionsMenu()
        // The headers are in: the shimmer ends here, for screens whose own request does not show it.
        showHideShimmerView(false)
        // Goes through any subclass override, which shows the shimmer again and then sends that
        // screen's own request.
        getApiDataFromServer()
    }

    /**
     * A row tap reaches both the T and the T? overload, so a subclass that overrides either one
     * receives it.
     */
    private fun dispatchItemClick(item: T) {
        onItemClick(item)
        // Through a T? local, Kotlin resolves the call to the nullable overload; passing item
        // directly would pick the T one again.
        val nullableItem: T? = item
        onItemClick(nullableItem)
    }

    /**
     * Clears both views and shows the loading shimmer; a subclass calls this first, then its own
     * request on mBaseReportViewModel, whose answer the base adds to the views.
     */
    open fun getApiDataFromServer() {
        // The shimmer rows follow the current mode. Clearing both adapters lets the next answer's
        // addData start from empty.
        showHideShimmerView(true)
        mTableAdapter?.clear()
        mCardAdapter?.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_base_report, menu)

        // Filter and schedule are not offered on detail screens.
        menu.findItem(R.id.menu_filter)?.isVisible = false
        menu.findItem(R.id.menu_schedule)?.isVisible = false
        // Both exports read the table adapter's data, so download waits for the table to exist.
        menu.findItem(R.id.menu_download)?.isVisible = mTableAdapter != null
        // The view-as choice needs both views; sorting from the menu is for cards, the table sorts
        // from its own column headers.
        menu.findItem(R.id.menu_view_as)?.isVisible = mCardAdapter != null && mTableAdapter != null
        menu.findItem(R.id.menu_sort)?.isVisible = mCardAdapter != null &&
                mReportViewMode.reportMode == Constants.REPORT_MODE_CARD &&
                getCardSortColumn().isNotEmpty()

        // Without a MySearchView in the menu, a detached one is made so that the calls below still
        // have a target.
        mSearchView = (menu.findItem(R.id.menu_search)?.actionView as? MySearchView)
            ?: MySearchView(this)
        // The adapter is null on the menu build made before the headers load; the rebuild in
        // initBaseTableAdapter passes the real one.
        mSearchView?.setAdapter(mTableAdapter)
        // A new listener is attached on every menu build.
        mSearchView?.setOnQueryTextListener(MySearchChangeListener())
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The numbers match changeReportMode: 0 is the table, 1 the cards.
            R.id.menu_table -> changeReportMode(0)
            R.id.menu_card -> changeReportMode(1)
            // Both exports take the printable columns and the rows held by the table adapter,
            // whichever view is shown.
            R.id.menu_excel -> {
                ExcelExportHelper<ArrayList<T>>(this).generateAndShareExcelFile(
                    exportReportTitle,
                    getExportDuration(),
                    firebaseScreenName ?: "",
                    getReportTitleItems(mColumnHeaders.filter { it.printable }),
                    mTableAdapter?.itemData
                )
            }
            R.id.menu_pdf -> {
                PdfExportHelper<T>(this).generateAndSharePdfFile(
                    exportReportTitle,
                    getExportDuration(),
                    firebaseScreenName ?: "",
                    getReportTitleItems(mColumnHeaders.filter { it.printable }),
                    mTableAdapter?.itemData
                )
            }
            // The dialog opens on the current column's name, or "" when the saved key is not among
            // the showable columns. Applying saves the sort and re-sorts both views at once.
            R.id.menu_sort -> {
                SortDialog(this,
                    getShowableColumn().find { it.keyItem == mReportSort.keyItem }?.name ?: "",
                    mReportSort.isAsc,
                    mReportSort.keyItem,
                    getCardSortColumn()
                ) { isAsc, keyNameOfSortItem ->
                    mReportSort.keyItem = keyNameOfSortItem
                    mReportSort.isAsc = isAsc
                    mBaseReportViewModel.updateReportSort(mReportSort)
                    applySorting()
                }.show(supportFragmentManager, "sort")
            }
        }
        // Every item, handled or not, also goes to super, and super's answer is returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Mode 0 is the table and mode 1 the cards; the choice is stored for this screen.
     */
    private fun changeReportMode(reportMode: Int) {
        // Picking the mode already shown does nothing, so nothing is saved.
        if (mReportViewMode.reportMode != reportMode) {
            mReportViewMode.reportMode = reportMode
            mBaseReportViewModel.updateReportMode(mReportViewMode)
            // The menu is rebuilt because the sort entry depends on the mode.
            invalidateOptionsMenu()
            // Both adapters already hold the rows, so the panels are swapped without a new
            // request.
            setReportView()
        }
    }

    /**
     * Export headers give the range in the dd-MM-yyyy form, whatever the user's date format.
     */
    private fun getExportDuration(): String {
        // Both ends use the fixed dd-MM-yyyy pattern, joined with the translated duration, from
        // and to words.
        val strFromDate = DateUtility.getFormatDate("dd-MM-yyyy", calFrom.time)
        val strToDate = DateUtility.getFormatDate("dd-MM-yyyy", calTo.time)
        return "${getString(R.string.duration)}: ${getString(R.string.from)} $strFromDate " +
                "${getString(R.string.to)} $strToDate"
    }

    private fun applySorting() {
        // The table's column index drives the cards as well, so both views sort on the same
        // column. The index is -1 when there is no table adapter.
        val index = mTableAdapter?.getKeyItemIndex(mReportSort.keyItem) ?: -1
        mTableAdapter?.applySorting(index, mReportSort.isAsc)
        mCardAdapter?.applySorting(index, mReportSort.isAsc)
    }

    /**
     * Rebuilt through getReportTitleItems on each call, never cached.
     */
    private fun getShowableColumn() = getReportTitleItems(mColumnHeaders.filter { it.showable })

    /**
     * Only columns flagged sortingCard can be picked in the card sort dialog.
     */
    private fun getCardSortColumn() =
        ArrayList(getShowableColumn().filter { it.sortingCard })

    fun setReportView() {
        // Without a card adapter the table is shown in card mode too, so one view always shows.
        val showTable = mReportViewMode.reportMode == Constants.REPORT_MODE_TABLE || mCardAdapter == null
        // Both panels are set each time, so exactly one of them is visible.
        binding.panelCardView.root.setVisible(!showTable)
        binding.panelTableView.root.setVisible(showTable)
    }

    fun showHideShimmerView(isShowHide: Boolean) {
        if (isShowHide) {
            // The rows are rebuilt on every show, so they match a mode changed since the last
            // load.
            addCustomShimmerView()
            // Both panels are hidden so only the shimmer is seen while loading.
            binding.panelCardView.root.setVisible(false)
            binding.panelTableView.root.setVisible(false)
            binding.panelShimmerLayout.visibility = View.VISIBLE
            binding.panelShimmerLayout.startShimmer()
        } else {
            binding.panelShimmerLayout.stopShimmer()
            binding.panelShimmerLayout.visibility = View.GONE
            // Removes the placeholder rows that addCustomShimmerView added.
            binding.panelShimmer.removeAllViews()
            // Brings back the panel of the current mode.
            setReportView()
        }
    }

    /**
     * Table mode shows 30 shimmer rows; card mode takes the layout and the count from
     * cardReportShimmerLayout.
     */
    private fun addCustomShimmerView() {
        // Clears earlier rows so repeated shows do not stack them.
        binding.panelShimmer.removeAllViews()
        val inflater = LayoutInflater.from(this)
        val shimmerLayout = cardReportShimmerLayout
        if (mReportViewMode.reportMode == Constants.REPORT_MODE_TABLE || mCardAdapter == null || shimmerLayout == null) {
            for (i in 0 until 30) {
                binding.panelShimmer.addView(
                    LayReportTableShimmerItemBinding.inflate(inflater).root
                )
            }
        } else {
            // With the default pair, 4 copies of the card shimmer item are added.
            for (i in 0 until shimmerLayout.second) {
                // Inflated against the panel without attaching, so the item takes the panel's
                // layout params and is then added once.
                binding.panelShimmer.addView(
                    inflater.inflate(shimmerLayout.first, binding.panelShimmer, false)
                )
            }
        }
    }

    /**
     * The left column takes the colours of the other cells, for reports whose first column is
     * data rather than a row heading.
     */
    fun clearLeftViewColor() {
        binding.panelTableView.fixTableLayout.apply {
            // The left column is painted with the cell background and text colours.
            verticalHeaderBackgroundColor = cellBackgroundColor
            setVerticalHeaderTextColor(cellTextColor)
        }
    }

    /**
     * A further screen receives this screen's range and preset, under the keys the date picker
     * also reads.
     */
    fun getDetailScreenIntent(activity: Class<*>) =
        Intent(this, activity).also {
            // Times are sent as epoch milliseconds, with the preset position beside them.
            it.putExtra("from", calFrom.time.time)
            it.putExtra("to", calTo.time.time)
            it.putExtra("datePosition", mSelectionPosition)
        }

    /**
     * Registered in a field initializer, so it exists before onCreate, as the activity result API
     * requires.
     */
    private val mActivityLauncherDate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra falls back to the current time, and a missing position falls
                // back to 1.
                result.data?.let { data ->
                    calFrom.timeInMillis =
                        data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                    calTo.timeInMillis =
                        data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                    mSelectionPosition = data.getIntExtra("datePosition", 1)
                    // The filter title is updated before the request, so it shows the new range
                    // while the data loads.
                    binding.panelCardViewDateFilter.tvCardViewDateFilterTitle.text =
                        getHeaderText(mSelectionPosition, calFrom, calTo)
                    // A picked range marks the next requests as filtered rather than the first
                    // load.
                    mAction = "Filter"
                    // Reloads both views for the picked range.
                    getApiDataFromServer()
                }
            }
        }

    private fun openDatePickerDialog() {
        // Sends the current range and preset, so the picker opens on them.
        mActivityLauncherDate.launch(
            Intent(this, ReportDateDialogFilter::class.java)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
    }

    /**
     * A screen view is logged each time the screen comes to the front, as BaseFragment does.
     */
    override fun onResume() {
        super.onResume()
        // Logged with the subclass's simple class name as the screen class.
        val screenName = firebaseScreenName
        if (!screenName.isNullOrEmpty()) {
            FirebaseAnalytics.getInstance(this).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to javaClass.simpleName
                )
            )
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String): Boolean {
            // Only drops focus; the filtering has already happened in onQueryTextChange.
            mSearchView?.clearFocus()
            return true
        }

        /**
         * Filters the view of the current mode; the hidden one keeps all its rows.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            // The same check as setReportView, so the view being filtered is always the visible
            // one.
            if (mReportViewMode.reportMode == Constants.REPORT_MODE_TABLE || mCardAdapter == null) {
                mTableAdapter?.filter?.filter(newText)
            } else {
                mCardAdapter?.filter?.filter(newText)
            }
            return true
        }
    }
}
