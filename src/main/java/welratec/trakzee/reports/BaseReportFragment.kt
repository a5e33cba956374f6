/*
 * Builds a report screen that shows rows of type T either as a fixed table or as cards, with date,
 * filter, sort, search, export and port menus. populateUI wires the ViewModel observers. The
 * arrival of column headers then builds the table adapter and, when the screen needs a vehicle
 * list, fetches it or reads it from an application-wide cache before initViews runs. Each data
 * load passes through observerReportData, which fills both adapters and reapplies the saved sort.
 * The view mode and sort are kept per screen id in mReportViewMode and mReportSort, and changes
 * are saved through the ViewModel. The menu is rebuilt through invalidateOptionsMenu whenever the
 * adapters, filter dialog or mode change, because item visibility depends on all three.
 */
package welratec.trakzee.reports

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welratec.trakzee.R
import welratec.trakzee.base.BaseReportChart
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentBaseReportBinding
import welratec.trakzee.databinding.LayReportTableShimmerItemBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.Header
import welratec.trakzee.models.PortDataBean
import welratec.trakzee.models.ScreenRightsItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.roomdatabase.reportsort.ReportSort
import welratec.trakzee.roomdatabase.reportview.ReportViewMode
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.DateTimePickDialog
import welratec.trakzee.widget.MultiSelectionDialog
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * T is the row type shared by the table adapter, the card adapter and both exports. Subclasses
 * supply the adapters, the filter dialog, the chart, the titles and the screen ids through the
 * IBaseReportData members and the open property/function pairs below.
 */
abstract class BaseReportFragment<T : ITableData> :
    BaseFragment<FragmentBaseReportBinding>(FragmentBaseReportBinding::inflate), IBaseReportData<T>,
    DateTimePickDialog.DateTimePickerClickIntegration {
    /* ViewModel */
    lateinit var mBaseReportViewModel: BaseReportViewModel

    /* Date Picker */
    private lateinit var startDatePicker: DateTimePickDialog

    /* Toolbar menu */
    var mMenuFilter: MenuItem? = null
    /**
     * Shown only in card mode, and only when at least one showable column is marked for card
     * sorting.
     */
    private var mMenuSort: MenuItem? = null

    /* Table adapter */
    var mTableAdapter: BaseTableAdapter<T>? = null

    /* Filter dialog */
    var mFilterDialog: BaseFilterDialog? = null

    /* Chart view */
    var mReportChart: BaseReportChart<*>? = null

    /**
     * Read once from getFilterVehicle in populateUI. When true, initViews waits until the vehicle
     * list for this screen is cached.
     */
    var mIsCallFilterVehicle = false

    /* Card View adapter */
    var mCardAdapter: BaseRecyclerAdapter<T, *>? = null

    /* Date Variable */
    var mSelectionPosition = 1
    /**
     * Starts as "Open" and becomes "Filter" once a date range comes back from the date picker
     * activity.
     */
    var mAction = "Open"

    /* Swipe refresh */
    var mIsSwipeRefreshEnable = false
    /**
     * Time in milliseconds of the last swipe refresh that actually fetched. Starting at 0 lets the
     * first pull always fetch.
     */
    private var refreshTime = 0L
    /**
     * Handed to openScheduleReport when the schedule menu item is chosen.
     */
    var mIsHideScheduleReport = false

    /* Search View */
    private var mSearchView: MySearchView? = null

    /**
     * Left empty here; this fragment registers its observers in populateUI.
     */
    override fun observeApiData() {
    }

    /**
     * Read only by showHideDateSelectionDialog. The panel's first visibility in populateUI comes
     * from enableDateSelection instead.
     */
    var mIsShowDateSelection = true

    /**
     * Its reportMode decides which panel shows, which shimmer rows are built and which adapter the
     * search filters. Its screenId is set in populateUI before the settings load.
     */
    var mReportViewMode = ReportViewMode()
    /**
     * keyItem and isAsc are reapplied to both adapters after every data load and after the sort
     * dialog. Table header taps only save them.
     */
    var mReportSort = ReportSort()
    /**
     * Empty until the customized report headers arrive, then held in ascending order. Showable
     * headers become table and card titles, and printable headers become export columns.
     */
    var mColumnHeaders: List<Header> = mutableListOf()

    /**
     * No action on dialog dismissal unless a subclass overrides it.
     */
    override fun onDialogDismiss() {
    }

    /**
     * Called with the position only for table taps (see initBaseTableAdapter). Card taps never
     * reach it.
     */
    override fun onItemClick(pos: Int, item: T) {
    }

    /**
     * A tap on a row. Subclasses take the row either as T or as T?; unless overridden, the T form
     * hands the row on to the T? form.
     */
    override fun onItemClick(item: T) {
        // The cast makes the call resolve to the T? overload instead of calling this method again.
        onItemClick(item as T?)
    }

    /**
     * Both overloads erase to the same JVM signature, so the nullable one needs its own JVM name
     * to compile.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("onNullableItemClick")
    open fun onItemClick(item: T?) {
    }

    var mVehicleIds = "0"
    /**
     * Order matters: the ViewModel must exist before the observers attach. The stored mode and
     * sort need their screen ids before loading. Headers then trigger the table build in
     * observerCustomizedReportData.
     */
    override fun populateUI(
        rootView: View,
        savedInstanceState: Bundle?
    ) {
        setTitle(getReportTitle())
        // With the default mSelectionPosition of 1, the header text is built from that position
        // and the current calFrom/calTo.
        binding.panelDateFilter.tvCardViewDateFilterTitle.text =
            getHeaderText(mSelectionPosition, calFrom, calTo)

        mBaseReportViewModel = ViewModelProvider(this)[BaseReportViewModel::class.java]
        mIsCallFilterVehicle = getFilterVehicle()

        mCardAdapter = getCardAdapter()
        // At this point mColumnHeaders still holds its empty starting list, so the card adapter
        // receives an empty title list here.
        mCardAdapter?.setTitle(
            getShowableColumn()
        )
        binding.panelCardView.rvCardReportData.adapter = mCardAdapter
        // The no-data view appears whenever the card list has no rows.
        binding.panelCardView.rvCardReportData.setEmptyView(binding.panelCardView.noDataView.root)

        // Hidden with GONE, so the panel takes no space on screens without date selection.
        binding.panelDateFilter.root.visibility = if (enableDateSelection()) View.VISIBLE else View.GONE
        binding.panelDateFilter.root.setOnClickListener {
            // Screen 3471 picks a single date only
            if (summaryScreenId == "3471") {
                openDatePickerWithSingleTab()
            } else {
                openDatePickerDialog()
            }
        }

        try {
            // The screen ids are written on the main thread before loadReportSettings runs on the
            // IO dispatcher. summaryScreenId must be numeric, or toInt throws.
            CoroutineScope(Dispatchers.Main).launch {
                mReportViewMode.screenId = summaryScreenId.toInt()
                mReportSort.screenId = summaryScreenId.toInt()
                withContext(Dispatchers.IO){
                    loadReportSettings()
                }
            }
        } catch (e: Exception) {
            mBaseReportViewModel.getCustomizedReportData(summaryScreenId, getReportScreenType())
        }

        // Every observer uses viewLifecycleOwner, so it stops when the view is destroyed and is
        // registered again on the next populateUI.
        observerCustomizedReportData()
        observerFilterVehicleData()

        // Only errors are surfaced here; successful mode loads or saves cause no UI change in this
        // observer.
        mBaseReportViewModel.mReportModeData.observe(viewLifecycleOwner, {
            if (it is Result.Error) {
                makeToastForServerException(it, requireActivity())
            }
        })

        observerReportData()
        observerPortsData()
    }

    private fun observerReportData() {
        // The shimmer is hidden on every emission, including null, before the result is looked at.
        mBaseReportViewModel.mReportDataData.observe(viewLifecycleOwner) {
            showHideShimmerView(false)
            it?.let {
                when (it) {
                    is Result.Success -> {
                        // getDataList yields an empty list for a payload that is not an ArrayList,
                        // so such a response shows no rows rather than failing.
                        getDataList(it.data.data).let { dataList ->
                            mTableAdapter?.addData(dataList)
                            mCardAdapter?.addAll(dataList)

                            // When there is no table adapter, the index falls back to -1.
                            mTableAdapter?.applySorting(
                                index = mTableAdapter?.getKeyItemIndex(mReportSort.keyItem) ?: -1,
                                isAsc = mReportSort.isAsc
                            )
                            // The card position is also taken from the table adapter's column
                            // index. With no table adapter, cards are sorted with position -1.
                            mCardAdapter?.applySorting(
                                position = mTableAdapter?.getKeyItemIndex(mReportSort.keyItem) ?: -1,
                                sortTypeAsc = mReportSort.isAsc
                            )
                        }

                    }
                    is Result.Error -> {
                        makeToastForServerException(it, requireActivity())
                    }
                }

                mBaseReportViewModel.resetReportData()
            }
        }
    }

    /**
     * Runs again on every invalidateOptionsMenu call, so each visibility below reflects the
     * adapters, filter dialog and mode at that moment.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_base_report, menu)

        mMenuFilter = menu.findItem(R.id.menu_filter)
        mMenuSort = menu.findItem(R.id.menu_sort)

        val menuViewAs = menu.findItem(R.id.menu_view_as)
        menuViewAs.isVisible = helper.allowReportModeChange

        // A filter dialog appears only after initBaseTableAdapter or the vehicle observer has
        // built it.
        mMenuFilter?.isVisible = mFilterDialog != null && showFilterMenu()
        // Download stays hidden until the table adapter is built from the headers, since both
        // exports read its rows.
        menu.findItem(R.id.menu_download).isVisible = mTableAdapter != null
        // This assignment comes after the one from allowReportModeChange, so the final visibility
        // depends only on both adapters existing.
        menuViewAs.isVisible = getCardAdapter() != null && mTableAdapter != null
        mMenuSort?.isVisible = getCardAdapter() != null &&
                mReportViewMode.reportMode == Constants.REPORT_MODE_CARD &&
                getCardSortColumn().isNotEmpty()

        // Falls back to a detached MySearchView when the menu item has no action view, so the two
        // calls below always have a target.
        mSearchView = (menu.findItem(R.id.menu_search)?.actionView as? MySearchView)
            ?: MySearchView(requireActivity())
        mSearchView?.setAdapter(mTableAdapter)
        mSearchView?.setOnQueryTextListener(MySearchChangeListener())

        val menuSchedule = menu.findItem(R.id.menu_schedule)
        val menuPorts = menu.findItem(R.id.menu_ports)
        // Visible only when the project id is not 48 and this screen id is in scheduleScreen.
        menuSchedule?.isVisible =
            helper.selectedProjectId != 48 && helper.scheduleScreen.contains(
                summaryScreenId
            )

        menuPorts?.isVisible = summaryScreenId == "2347"

        val menuAdd = menu.findItem(R.id.menu_add)
        // restrictScreenRights is parsed as a JSON array of screen rights. A null or empty result
        // hides the add item.
        val screenList: ArrayList<ScreenRightsItem>? = Gson().fromJson(
            helper.restrictScreenRights,
            object : com.google.gson.reflect.TypeToken<ArrayList<ScreenRightsItem>>() {}.type
        )

        // Show the add menu only when this screen allows add/delete
        menuAdd.isVisible =
            if (screenList.isNullOrEmpty()) false else screenList.find { it.screenId == summaryScreenId.toInt() }?.isAddDelete
                ?: false
    }

    /**
     * Builds the duration line for both exports from the localized labels and the range in
     * dd-MM-yyyy. For example, "Duration: From <from date> To <to date>".
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val strDuration = requireActivity().getString(R.string.duration)
        val strFrom = requireActivity().getString(R.string.from)
        val strFromDate = DateUtility.getFormatDate("dd-MM-yyyy", calFrom.time)
        val strTo = requireActivity().getString(R.string.to)
        val strToDate = DateUtility.getFormatDate("dd-MM-yyyy", calTo.time)
        val strDurationFull = "$strDuration: $strFrom $strFromDate $strTo $strToDate"

        when (item.itemId) {
            R.id.menu_table -> {
                // Only an actual mode change proceeds. The mode is saved first, then the menu is
                // rebuilt because the sort item depends on the mode, and finally the panels are
                // swapped.
                if (mReportViewMode.reportMode != Constants.REPORT_MODE_TABLE) {
                    mReportViewMode.reportMode = Constants.REPORT_MODE_TABLE
                    // update report view mode
                    mBaseReportViewModel.updateReportMode(mReportViewMode)
                    // display report view mode
                    requireActivity().invalidateOptionsMenu()
                    setReportView()
                }
            }
            R.id.menu_card -> {
                if (Constants.REPORT_MODE_CARD != mReportViewMode.reportMode) {
                    mReportViewMode.reportMode = Constants.REPORT_MODE_CARD
                    // update report view mode
                    mBaseReportViewModel.updateReportMode(mReportViewMode)
                    // display report view mode
                    requireActivity().invalidateOptionsMenu()
                    setReportView()
                }
            }
            R.id.menu_filter -> {
                Utility.hideKeyboard(requireActivity(), binding.root)
                mFilterDialog?.show()
            }
            R.id.menu_excel -> {
                // Exports only printable columns, in header order. The rows come from the table
                // adapter, so the export follows the table's data even in card mode.
                val excelExportHelper = ExcelExportHelper<ArrayList<T>>(requireActivity())
                excelExportHelper.generateAndShareExcelFile(
                    getExportReportTitle(),
                    strDurationFull,
                    firebaseScreenName,
                    getReportTitleItems(mColumnHeaders.filter { it.printable }),
                    mTableAdapter?.itemData
                )
            }
            R.id.menu_pdf -> {
                val pdfExportHelper = PdfExportHelper<T>(requireActivity())
                pdfExportHelper.generateAndSharePdfFile(
                    getExportReportTitle(),
                    strDurationFull,
                    firebaseScreenName,
                    getReportTitleItems(mColumnHeaders.filter { it.printable }),
                    mTableAdapter?.itemData
                )
            }
            R.id.menu_sort -> {
                // Pre-selects the name of the current sort column, or "" when that key is not a
                // showable column.
                SortDialog(requireActivity(),
                    getShowableColumn().find { titleItem ->
                        titleItem.keyItem == mReportSort.keyItem
                    }?.name ?: "",
                    mReportSort.isAsc,
                    mReportSort.keyItem,
                    getCardSortColumn(),
                    { isAsc, keyNameOfSortItem ->
                        mReportSort.keyItem = keyNameOfSortItem
                        // Saving and then reapplying to both adapters mirrors what
                        // observerReportData does after a load, so a later reload keeps this
                        // choice.
                        mReportSort.isAsc = isAsc

                        // update report sort param
                        mBaseReportViewModel.updateReportSort(mReportSort)

                        // sort table view
                        mTableAdapter?.applySorting(
                            index = mTableAdapter?.getKeyItemIndex(mReportSort.keyItem) ?: -1,
                            isAsc = mReportSort.isAsc
                        )

                        // sort card view
                        mCardAdapter?.applySorting(
                            position = mTableAdapter?.getKeyItemIndex(mReportSort.keyItem) ?: -1,
                            sortTypeAsc = mReportSort.isAsc
                        )
                    }).show(childFragmentManager, "sort")
            }
            R.id.menu_ports -> {
                CoroutineScope(Dispatchers.Main).launch {
                    // The ports come from the local ports detail table and are handed to
                    // onPortsSelected.
                    val dao = appDatabase.getPortsDetailDao()
                    val ports = dao.getPortsDetail()
                    withContext(Dispatchers.Main) {
                        onPortsSelected(ports)
                    }
                }
            }
            R.id.menu_schedule -> {
                // Also logs a report_schedule feature event under this screen's Firebase name.
                openScheduleReport(summaryScreenId, detailScreenId, mIsHideScheduleReport)
                logFirebaseAppFeaturesEvent("report_schedule", firebaseScreenName)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observerCustomizedReportData() {
        // A successful header list is what builds the table adapter and, in turn, starts the rest
        // of the screen setup.
        mBaseReportViewModel.mCustomizedReportData.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    is Result.Success -> {
                        initBaseTableAdapter(alHeader = it.data)
                    }
                    is Result.Error -> {
                        makeToastForServerException(it, requireActivity())
                    }
                }
                // Resetting to null lets the `it?.let` guard skip this value, so a recreated view
                // does not rebuild the table from stale headers.
                mBaseReportViewModel.mCustomizedReportData.value = null
            }
        }
    }

    private fun initBaseTableAdapter(alHeader: ArrayList<Header>) {
        // Sorts ascending by order; headers with orders 3, 1, 2 end up as 1, 2, 3. sortedWith is
        // stable, so equal orders keep their list order.
        mColumnHeaders =
            alHeader.sortedWith(Comparator { o1, o2 -> o1.order.compareTo(o2.order) })

        // The table starts with no rows; rows arrive later through observerReportData.
        mTableAdapter = getTableAdapter(
            binding.panelTableView.fixTableLayout,
            getReportTitleItems(mColumnHeaders.filter { it.showable }),
            ArrayList(),
            getTableViewCornerText()
        )

        mTableAdapter?.setDateFormate(helper.dateFormat)

        mReportChart = getReportChartView()
        // When this screen needs vehicles but htFilter has no list for its numeric id, the list is
        // requested and initViews waits for observerFilterVehicleData. Otherwise the filter dialog
        // and views are set up at once.
        if (mIsCallFilterVehicle) {
            if (VTSApplication.getInstance().htFilter[summaryScreenId.toInt()] == null) {
                mBaseReportViewModel.getFilterVehicle(summaryScreenId)
                showHideShimmerView(true)
            } else {
                mFilterDialog = getFilterDialog()
                // Rebuilds the menu now that the table adapter and filter dialog exist, so the
                // filter, download and view-as items can appear.
                requireActivity().invalidateOptionsMenu()
                initViews()
            }
        } else {
            mFilterDialog = getFilterDialog()
            requireActivity().invalidateOptionsMenu()
            initViews()
        }

        showHideSwipeRefresh()
        // Table taps call both click forms, the single-row one first.
        mTableAdapter?.setOnItemClick { pos, item ->
            onItemClick(item)
            onItemClick(pos, item)
        }
        // Card taps call only the single-row form and drop the position.
        mCardAdapter?.onItemClick = { pos, item ->
            onItemClick(item)
        }

        mReportChart?.let {
            binding.panelData.addView(it)
        }
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0) and the screen
        // allows swipe refresh.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0 && mIsSwipeRefreshEnable
        })

        // A header tap only saves the new sort. The card adapter keeps its order until the next
        // load or sort dialog choice.
        mTableAdapter?.setOnSortClick { index, itemKey, isAsc ->
            mReportSort.keyItem = itemKey
            mReportSort.isAsc = isAsc

            // update report sort param
            mBaseReportViewModel.updateReportSort(mReportSort)
        }
    }

    private fun observerPortsData() {
        // A list of ports is written to the local table on the IO dispatcher while the selection
        // dialog opens at the same time.
        mBaseReportViewModel.mPortsData.observe(viewLifecycleOwner) { resultPorts ->
            resultPorts?.let { result ->
                when (result) {
                    is Result.Success -> {
                        (result.data.data as? ArrayList<PortDataBean>)?.let { portItems ->
                            CoroutineScope(Dispatchers.IO).launch {
                                insertPortsDetails(portItems)
                            }
                            openPortDialog(portItems = portItems)

                        } ?: run {
                            getDataList(result.data)
                        }
                    }
                    is Result.Error -> {
                        makeToastForServerException(result, requireActivity())
                    }
                }
                // The progress dialog is hidden after both success and error, and the value is
                // then cleared so it is not handled twice.
                showProgressDialog(false)
                mBaseReportViewModel.mPortsData.value = null
            }
        }

        // The loading indicator shown by the port dialog's apply step is hidden on every emission.
        // On success, both adapters redraw their rows.
        mBaseReportViewModel.mSendSelectedPorts.observe(viewLifecycleOwner) { result ->
            hideLoading()
            result?.let {
                when (result) {
                    is Result.Success -> {
                        mCardAdapter?.notifyDataSetChanged()
                        mTableAdapter?.notifyDataSetChanged()
                    }
                    is Result.Error -> {
                        makeToastForServerException(result, requireActivity())
                    }
                }
            }
        }
    }

    /**
     * getFilterDialog is called again once the vehicle list is stored in htFilter. initViews runs
     * after both success and error, so the screen proceeds without a vehicle list when the request
     * fails.
     */
    private fun observerFilterVehicleData() {
        mBaseReportViewModel.mFilterVehicle.observe(
            viewLifecycleOwner,
            { result ->
                mFilterDialog = getFilterDialog()
                if (result is Result.Success) {
                    val alFilterDataNew: ArrayList<FilterItems> = arrayListOf()
                    // Each vehicle keeps its number, id, company, branch and status for the filter
                    // dialog.
                    result.data.forEach {
                        alFilterDataNew.add(
                            FilterItems(
                                it.vehicleNo,
                                it.vehicleId,
                                it.companyId,
                                it.branchId,
                                it.vehicleStatus
                            )
                        )
                    }
                    // Cached application-wide under the numeric screen id. Reopening the same
                    // screen then takes the no-request branch in initBaseTableAdapter.
                    VTSApplication.getInstance().htFilter[summaryScreenId.toInt()] =
                        alFilterDataNew

                    mFilterDialog = getFilterDialog()

                    initViews()

                } else if (result is Result.Error) {
                    makeToastForServerException(result, requireActivity())
                    initViews()
                }
            }
        )
    }

    /**
     * The dialog starts with the ids saved in helper.portIdList already selected, and applying
     * sends the new selection to the server.
     */
    fun openPortDialog(portItems: List<PortDataBean>) {
        val dialog = MultiSelectionDialog(
            mBaseContext,
            R.style.FullScreenDialogFilter,
            false,
            6,
            6,
            String.format(
                getString(R.string.ports_selection_validation),
                6
            ),
            String.format(getString(R.string.ports_selection_validation), 6)
        )
        dialog.setTitle(getString(R.string.ports))
        dialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // An id string shorter than 6 characters, such as one of 5, is rejected with the
                // validation message. Otherwise the ids are stored for the next opening and sent,
                // and loading shows until mSendSelectedPorts emits.
                if(checkId.length < 6){
                    makeToast(String.format(getString(R.string.ports_selection_validation), 6))
                }else{
                    helper.portIdList = checkId
                    mBaseReportViewModel.savePortsData(checkId)
                    showLoading()
                }

            }
        })
        // Each port becomes a spinner entry with the port id as its id and the port name as its
        // text.
        val listItems = ArrayList<SpinnerItem>()
        for (portItem in portItems) {
            val item = SpinnerItem()
            item.let {
                it.spinnerId = portItem.portId
                it.spinnerText = portItem.portName

                listItems.add(it)
            }
        }

        dialog.addData(listItems, helper.portIdList)
        dialog.setSelection(helper.portIdList)
        dialog.show()
    }

    /**
     * Recomputed from the current headers on each call, so it is empty until the headers arrive.
     */
    private fun getShowableColumn() = getReportTitleItems(mColumnHeaders.filter { it.showable })

    /**
     * Keeps only the showable columns marked for card sorting; an empty result hides the sort menu
     * item.
     */
    private fun getCardSortColumn() = getReportTitleItems(mColumnHeaders.filter { it.showable })
        .filter { it.sortingCard } as ArrayList<TitleItem>

    /**
     * Card mode without a card adapter falls back to the table. For example, a saved card mode on
     * a screen whose getCardAdapter returns null still shows the table.
     */
    fun setReportView() {
        val showTable = mReportViewMode.reportMode == Constants.REPORT_MODE_TABLE
        binding.panelCardView.root.setVisible(!showTable)
        binding.panelTableView.root.setVisible(showTable)

        if (getCardAdapter() == null && mReportViewMode.reportMode == Constants.REPORT_MODE_CARD) {
            binding.panelTableView.root.setVisible(true)
            binding.panelCardView.root.setVisible(false)
        }
    }

    fun showHideDateSelectionDialog() {
        binding.panelDateFilter.root.setVisible(mIsShowDateSelection)
    }

    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is started. A missing extra falls back to the current time, and a missing datePosition to 1.
     */
    private val mActivityLauncherDate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    calFrom.timeInMillis = data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                    calTo.timeInMillis = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                    mSelectionPosition = data.getIntExtra("datePosition", 1)
                    requireActivity().invalidateOptionsMenu()

                    binding.panelDateFilter.tvCardViewDateFilterTitle.text =
                        getHeaderText(mSelectionPosition, calFrom, calTo, summaryScreenId == "3513")
                    mAction = "Filter"
                    // Fetches the data again for the newly chosen range.
                    getApiDataFromServer()

                }
            }
        }

    /**
     * Sends the current range and position so the picker opens on them. The tireChartDateRange
     * flag is true only on screen 3513.
     */
    private fun openDatePickerDialog() {
        mActivityLauncherDate.launch(
            Intent(requireActivity(), ReportDateDialogFilter::class.java)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("tireChartDateRange", summaryScreenId == "3513")
                .putExtra("datePosition", mSelectionPosition)
                .putExtra("showTime", showTimeSelectionInDatePicker())
        )
    }

    /**
     * Single-date picker with no hour or minute fields. The earliest selectable day is three
     * months before now, with hour and minute set to 0. The current calFrom is shown as the
     * default.
     */
    private fun openDatePickerWithSingleTab() {
        startDatePicker = DateTimePickDialog(requireContext())
        startDatePicker.singleTab(true)
        startDatePicker.setTab0DisplayHours(false)
        startDatePicker.setTab0DisplayMinutes(false)
        startDatePicker.tab0Text(getString(R.string.select_date))
        startDatePicker.setClickIntegration(this, 31)
        startDatePicker.minDateRange(Calendar.getInstance().apply {
            add(Calendar.MONTH, -3)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
        }.time)
        startDatePicker.setDefaultDate(calFrom, calFrom)
        startDatePicker.display()
    }

    /**
     * Sent as the showTime extra to the date picker activity; subclasses return false to hide time
     * selection.
     */
    open fun showTimeSelectionInDatePicker() = true

    /**
     * Both ends of the range take the one picked calendar. The picker closes and a fetch starts,
     * then the header shows that date in helper.dateFormat.
     */
    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        this.calFrom = calFrom
        this.calTo = calFrom
        startDatePicker.close()

        getApiDataFromServer()
        binding.panelDateFilter.tvCardViewDateFilterTitle.text =
            DateUtility.getFormatDate(helper.dateFormat, calFrom.time)

    }

    override fun onCancelClick() {
        startDatePicker.dismiss()
    }

    private fun showHideSwipeRefresh() {
        binding.swipeRefresh.isEnabled = mIsSwipeRefreshEnable

        /*
        Prevent multiple API call due to listener trigger from swipe refresh layout.
        It will allow refresh after 10 seconds.
         */
        binding.swipeRefresh.setOnRefreshListener {
            // With pulls at 0 s, 4 s and 11 s, the first and third fetch and the second is
            // ignored. The spinner is stopped in every case.
            if ((System.currentTimeMillis() - refreshTime) > 10000) {
                getApiDataFromServer()
                refreshTime = System.currentTimeMillis()
            }
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * The attachment guard lets observers and fetches call this after the fragment has detached
     * without touching a missing context.
     */
    fun showHideShimmerView(isShowHide: Boolean) {
        checkIfFragmentAttached {
            if (isShowHide) {
                binding.panelShimmer.visibility = View.VISIBLE
                binding.swipeRefresh.visibility = View.GONE

                // The placeholder rows are rebuilt on each show, so they match the view mode in
                // force at that moment.
                addCustomShimmerView()

                binding.panelShimmerLayout.showShimmer(true)
            } else {
                binding.panelShimmerLayout.hideShimmer()
                binding.panelShimmer.visibility = View.GONE
                binding.swipeRefresh.visibility = View.VISIBLE
                // Of the cards and the table, only the one of the report's view mode shows.
                setReportView()
            }
        }
    }

    /**
     * Carries the current range and position under the same keys the date picker uses, so the
     * target screen receives the same period.
     */
    fun getDetailScreenIntent(activity: Class<*>) =
        Intent(requireActivity(), activity).also {
            it.putExtra("from", calFrom.time.time)
            it.putExtra("to", calTo.time.time)
            it.putExtra("datePosition", mSelectionPosition)
        }

    /**
     * Table mode adds 30 placeholder rows. Card mode adds the layout in
     * getCardReportShimmerLayout's first value, as many times as its second; for example, a second
     * value of 5 adds five. Views are cleared first so repeated calls do not stack, and an
     * inflation error only leaves fewer placeholders.
     */
    fun addCustomShimmerView() {
        try {
            binding.panelShimmer.removeAllViews()
            if (mReportViewMode.reportMode == Constants.REPORT_MODE_TABLE) {
                for (i in 0 until 30) {
                    // This local binding shadows the fragment's binding, which is why the next
                    // line uses this.binding.
                    val binding = LayReportTableShimmerItemBinding.inflate(
                        LayoutInflater.from(
                            requireActivity()
                        )
                    )
                    this.binding.panelShimmer.addView(binding.root)
                }
            } else {
                for (i in 0 until getCardReportShimmerLayout().second) {
                    val inflater =
                        LayoutInflater.from(requireActivity())
                            .inflate(getCardReportShimmerLayout().first, null)
                    this.binding.panelShimmer.addView(inflater)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Enables swipe refresh regardless of mIsSwipeRefreshEnable; the app bar offset listener
        // sets it again on the next offset change.
        binding.swipeRefresh.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        // Disabled while paused, so a pull cannot start a fetch for a screen that is not in front.
        binding.swipeRefresh.isEnabled = false
    }

    override fun onDestroy() {
        // Releases the date picker launcher registered in the field initializer.
        mActivityLauncherDate.unregister()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dismisses the filter dialog before the view goes, so it is not left showing over a
        // destroyed view.
        mFilterDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Only clears both adapters and shows the shimmer. An override that requests data relies on
     * observerReportData to hide the shimmer once rows arrive.
     */
    override fun getApiDataFromServer() {
        showHideShimmerView(true)
        mTableAdapter?.clear()
        mCardAdapter?.clear()
    }

    /*
     * Each value below is given by a subclass either by overriding the function or by overriding
     * the property; the two read the same value. Their JVM names are set apart so that both forms
     * can live in one class hierarchy.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("filterVehicleFunction")
    open fun getFilterVehicle(): Boolean = filterVehicle

    /**
     * Defaults to false, so a screen loads vehicles only when it overrides this property or
     * getFilterVehicle.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val filterVehicle: Boolean
        @JvmName("filterVehicleProperty") get() = false

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("summaryScreenIdFunction")
    override fun getSummaryScreenId(): String = summaryScreenId

    /**
     * The default getSummaryScreenId and this getter call each other, so a subclass must override
     * one of them. The same holds for each pair down to cardAdapter.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val summaryScreenId: String
        @JvmName("summaryScreenIdProperty") get() = getSummaryScreenId()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("detailScreenIdFunction")
    override fun getDetailScreenId(): String = detailScreenId

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val detailScreenId: String
        @JvmName("detailScreenIdProperty") get() = getDetailScreenId()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("reportScreenTypeFunction")
    override fun getReportScreenType(): String = reportScreenType

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val reportScreenType: String
        @JvmName("reportScreenTypeProperty") get() = getReportScreenType()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("reportTitleFunction")
    override fun getReportTitle(): String = reportTitle

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val reportTitle: String
        @JvmName("reportTitleProperty") get() = getReportTitle()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("exportReportTitleFunction")
    override fun getExportReportTitle(): String = exportReportTitle

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val exportReportTitle: String
        @JvmName("exportReportTitleProperty") get() = getExportReportTitle()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("tableViewCornerTextFunction")
    override fun getTableViewCornerText(): String = tableViewCornerText

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val tableViewCornerText: String
        @JvmName("tableViewCornerTextProperty") get() = getTableViewCornerText()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("cardAdapterFunction")
    override fun getCardAdapter(): BaseRecyclerAdapter<T, *>? = cardAdapter

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val cardAdapter: BaseRecyclerAdapter<T, *>?
        @JvmName("cardAdapterProperty") get() = getCardAdapter()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("cardReportShimmerLayoutFunction")
    override fun getCardReportShimmerLayout(): Pair<Int, Int> = cardReportShimmerLayout

    @Suppress("INAPPLICABLE_JVM_NAME")
    open val cardReportShimmerLayout: Pair<Int, Int>
        /**
         * Unless overridden, uses the default layout and count from IBaseReportData.
         */
        @JvmName("cardReportShimmerLayoutProperty") get() = super.getCardReportShimmerLayout()

    /**
     * Runs operation only while the fragment is attached to its activity.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        // Requires both isAdded and a non-null context before running the block with that context.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * Because of erasure, the cast checks only that the payload is an ArrayList, not its element
     * type. Any other payload yields an empty list.
     */
    override fun getDataList(data: Any): ArrayList<T> = (data as? ArrayList<T>) ?: arrayListOf()
    /**
     * Returning null keeps the filter menu item hidden.
     */
    abstract fun getFilterDialog(): BaseFilterDialog?

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {

        // Filtering already happens on each keystroke, so submitting only closes the keyboard.
        override fun onQueryTextSubmit(query: String): Boolean {
            mSearchView?.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Only the adapter for the current mode is filtered; the other keeps whatever filter
            // it last received.
            if (mReportViewMode.reportMode == Constants.REPORT_MODE_TABLE) {
                mTableAdapter?.filter?.filter(newText)
            } else {
                mCardAdapter?.filter?.filter(newText)
            }

            return true
        }
    }
}
