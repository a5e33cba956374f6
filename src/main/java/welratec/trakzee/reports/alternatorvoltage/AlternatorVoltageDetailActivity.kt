/*
 * Shows an alternator voltage detail for one vehicle over a date range, as a sortable table plus
 * two swipeable graph pages. init first asks CustomizedReportViewModel for the table's column
 * headers. Once they arrive, the table adapter is built and only then is the detail requested from
 * BaseReportViewModel. The detail result fills the table and the graph of the current page, and
 * each later page change hands the same stored result to the newly shown graph. Page titles and
 * graph fragments live in the companion object, because the nested PagerAdapter has no access to
 * the activity's own fields.
 */
package welratec.trakzee.reports.alternatorvoltage

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.welratec.report.overview.adapter.BaseTableAdapter
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityMasterReportObdDetailBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.AlternatorVoltageSummaryModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.reports.enginetemperature.EngineTemperatureGraphFragment
import welratec.trakzee.viewmodel.CustomizedReportViewModel
import welratec.trakzee.widget.BaseActivity

class AlternatorVoltageDetailActivity :
        BaseActivity<ActivityMasterReportObdDetailBinding>(ActivityMasterReportObdDetailBinding::inflate) {
    private lateinit var mCustomizedReportViewModel: CustomizedReportViewModel
    private lateinit var mBaseReportViewModel: BaseReportViewModel
    private var mVehicleId: Int = 0
    private var mVehicleNo: String? = null

    private lateinit var adViewPagerGraph: PagerAdapter

    /**
     * Index of the graph page on screen. It picks which fragment receives a freshly loaded detail.
     */
    private var tabPositionGraph = 0

    /**
     * Last detail result; it stays null until the first success. onPageSelected reuses it, so
     * switching pages needs no new request.
     */
    private var data: AlternateVoltageDetailModel? = null
    private var redirectScreenId: String? = ""

    private var selectionPosition: Int = 1
    /**
     * Sent as the action argument of every detail request.
     */
    private var action: String = "Open"
    /**
     * Assigned only after the headers arrive. Sorting and the export menu items therefore depend
     * on that response having succeeded.
     */
    private lateinit var adapter: BaseTableAdapter<AlternateVoltageDetailModel.ReportGraphData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        mCustomizedReportViewModel =
                ViewModelProvider(this).get(CustomizedReportViewModel::class.java)
        mCustomizedReportViewModel.getCustomizedReportData(
                "2681",
                "Detail"
        )
        showLoading()
        observerCustomizedReportData()
        mBaseReportViewModel = ViewModelProvider(this)[BaseReportViewModel::class.java]
        observerReportData()
        bindToolBar()
        displayHomeButton()

        // Must be set before the pager adapter is attached below, because getCount reads its size.
        // Page 0 plots voltage against RPM and page 1 against time.
        tabTitleGraph = arrayOf(
                getString(R.string.voltage_vs_RPM),
                getString(R.string.voltage_vs_time),
        )
        if (intent != null) {
            // The caller must put an AlternatorVoltageSummaryModel under this key; otherwise the
            // cast throws.
            val vehicleDetailData =
                    intent.getSerializableExtra("EngineTemperatureDetailData") as AlternatorVoltageSummaryModel
            mVehicleId = vehicleDetailData.vehicleId
            mVehicleNo = vehicleDetailData.objectNumber
            redirectScreenId = vehicleDetailData.redirectScreenId
            // A missing extra gives 0, the epoch, as the range bound.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)

            selectionPosition = intent.getIntExtra("datePosition", 1)

            // Requires objectNumber to be non-null, or this throws.
            setToolbarTitle(mVehicleNo!!)
        }
        adViewPagerGraph = PagerAdapter(supportFragmentManager)
        binding.viewPagerGraph.adapter = adViewPagerGraph
        // A limit of 4 with only two pages keeps both graph fragments attached at all times.
        binding.viewPagerGraph.offscreenPageLimit = 4
        binding.viewPagerGraph.addOnPageChangeListener(pageChangeListener)
    }

    private fun observerCustomizedReportData() {
        hideLoading()
        mCustomizedReportViewModel.getMCustomizedReportData().observe(this) {
            when (it) {
                is Result.Success -> {
                    // Unchecked cast: the success payload is taken to be a header list.
                    val alHeader: ArrayList<Header> = (it.data as ArrayList<Header>)
                    initBaseTableDataAdapter(alHeader)
                    // The detail is asked for once the table exists, since its rows go into it.
                    getApiDataFromServer()
                }
                is Result.Error -> {
                    it.makeToastForServerException(this)
                }
            }
        }
    }

    private fun getApiDataFromServer() {
        showLoading()
        // Dates go out as "dd-MM-yyyy HH:mm:ss", as the summary screen sends them.
        mBaseReportViewModel.getAlternateVoltageDetail(
                helper.userId,
                DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                mVehicleId.toString(),
                redirectScreenId.orEmpty(),
                action,
                helper.subAction
        )
    }

    /**
     * Fills the table with the graph points and hands the detail to the graph of the tab shown;
     * the other tab gets it from onPageSelected.
     */
    private fun observerReportData() {
        // Null values are ignored and leave the loading indicator as it is.
        mBaseReportViewModel.mReportDataData.observe(this) {
            it?.let {
                hideLoading()
                when (it) {
                    is Result.Success -> {
                        // A payload of another type gives null, so the table gets no rows and the
                        // graph is handed null.
                        data = it.data.data as? AlternateVoltageDetailModel
                        adapter.addData(data?.reportGraphData ?: arrayListOf())
                        alFragment[tabPositionGraph].setAlternateVoltageData(
                                data,
                                tabTitleGraph[tabPositionGraph],
                                tabPositionGraph
                        )
                    }
                    is Result.Error -> {
                        it.makeToastForServerException(this)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initBaseTableDataAdapter(alHeader: ArrayList<Header>) {
        // Only showable headers are kept, ordered by their index field; indices 3, 1, 2 come out
        // as 1, 2, 3.
        val headerShowableList = alHeader.filter { it.showable }.sortedBy { it.index }
        adapter = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            AlternateVoltageDetailModel.ReportGraphData.getTitleItems(
                this,
                headerShowableList
            ),
            arrayListOf(),
            getString(R.string.time)
        )
        // Rebuilds the options menu now that the table exists, so onCreateOptionsMenu runs again.
        invalidateOptionsMenu()
        setTitleSorting()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.let {
            showHideDownload(it)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Gives "<vehicle no> <from> <dd-MM-yyyy> <to> <dd-MM-yyyy>", which is shown in both
        // export formats.
        val filterDetail = "$mVehicleNo ${getString(R.string.from)} ${
            DateUtility.getFormatDate(
                "dd-MM-yyyy",
                calFrom.time
            )
        } ${getString(R.string.to)} ${DateUtility.getFormatDate("dd-MM-yyyy", calTo.time)}"
        when (item.itemId) {
            R.id.menu_excel -> {
                // Columns come from getAlTitleItem, not from the filtered headers, and rows come
                // from the table adapter's current data.
                ExcelExportHelper(this).generateAndShareExcelFile(
                    getString(R.string.alternator_voltage_detail),
                    filterDetail,
                    "battery_voltage_detail",
                    AlternateVoltageDetailModel.ReportGraphData.getAlTitleItem(),
                    adapter.getItemData()
                )
            }
            R.id.menu_pdf -> {
                PdfExportHelper(this).generateAndSharePdfFile(
                    getString(R.string.alternator_voltage_detail),
                    filterDetail,
                    "battery_voltage_detail",
                    AlternateVoltageDetailModel.ReportGraphData.getAlTitleItem(),
                    adapter.getItemData()
                )
            }
        }
        // Delegates to super for every item, so the home button is left to the base class.
        return super.onOptionsItemSelected(item)
    }

    // Sorts the table rows by the column whose title was clicked
    private fun setTitleSorting() {
        // keyItem selects the field to compare, e.g. "rpm" compares the integer rpm values of two
        // rows. Any other key compares as equal and leaves the order unchanged.
        adapter.setOnTitleItemClick { columnIndex, _, keyItem, _ ->
            adapter.sort(columnIndex) { o1: AlternateVoltageDetailModel.ReportGraphData, o2: AlternateVoltageDetailModel.ReportGraphData ->
                when (keyItem) {
                    "battery_voltage" -> java.lang.Double.compare(o1.voltage, o2.voltage)
                    "rpm" -> java.lang.Integer.compare(o1.rpm, o2.rpm)
                    "time" -> java.lang.Long.compare(o1.timeMilli, o2.timeMilli)
                    else -> 0
                }
            }
        }
    }

    /**
     * A nested class, not an inner one, so it reads titles and stores fragments only through the
     * companion object.
     */
    class PagerAdapter(fm: FragmentManager) :
            FragmentStatePagerAdapter(
                    fm,
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
        /**
         * Creates a new fragment and stores it at position, growing the list only as far as
         * needed; instantiateItem overwrites the slot with the fragment actually attached.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = EngineTemperatureGraphFragment()
            // Pads the list with the new fragment up to this index. For position 1 on an empty
            // list it adds two entries, and the next line then sets slot 1.
            while (alFragment.size <= position) alFragment.add(fragment)
            alFragment[position] = fragment
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment =
                    super.instantiateItem(container, position) as EngineTemperatureGraphFragment
            // After recreation the FragmentManager may restore an existing fragment instead of
            // calling getItem, so the slot is overwritten with the one actually attached.
            alFragment[position] = fragment
            return super.instantiateItem(container, position)
        }

        override fun getCount(): Int {
            // Two titles, so two pages.
            return tabTitleGraph.size
        }
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener =
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Stored so that a detail arriving later goes to this page. data may still be
                    // null here if no detail has loaded yet.
                    tabPositionGraph = position
                    alFragment[position].setAlternateVoltageData(
                            data,
                            tabTitleGraph[position],
                            position
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }

    companion object {
        /**
         * Set in init; it must be assigned before getCount or any page callback reads it.
         */
        private lateinit var tabTitleGraph: Array<String>
        /**
         * Shared across all instances of this activity, so fragments from an earlier visit stay in
         * the list until getItem or instantiateItem replaces them at their page index.
         */
        val alFragment = ArrayList<EngineTemperatureGraphFragment>()
    }
}
