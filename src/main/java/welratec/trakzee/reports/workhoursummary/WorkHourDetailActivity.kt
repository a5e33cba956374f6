/*
 * Shows the work-hour detail report for one vehicle, opened from the summary screen. initViews
 * reads the summary row, date range and date-picker position from the launching Intent, then
 * starts observing API data. getApiDataFromServer asks the view model for work-hour detail over
 * that range and vehicle. The table adapter receives this activity as its icon listener, so an
 * icon tap, not a row tap, opens WorkHourDetailMapActivity with the detail row and vehicle
 * identity.
 */
package welratec.trakzee.reports.workhoursummary

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.interfaces.ITableBottom
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.interfaces.ITableTitle

import welratec.trakzee.R
import welratec.trakzee.masteradapter.WorkHourDetailAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.WorkHourDetailItem
import welratec.trakzee.models.WorkHourSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class WorkHourDetailActivity : BaseReportDetailActivity<WorkHourDetailItem>(),
    WorkHourDetailAdapter.OnIconClickListener {

    override fun initViews() {
        // When the summary extra is absent the whole block is skipped, so vehicle fields and
        // calendars keep whatever values they already had, yet observeApiData still runs.
        intent.getSerializableExtra("workHourSummaryData")?.apply {
            val workHourSummaryItem = this as WorkHourSummaryItem
            mVehicleId = workHourSummaryItem.vehicleId
            mVehicleNumber = workHourSummaryItem.vehicleNo
            calFrom.apply {
                // A missing "from" or "to" extra falls back to 0, which sets the calendar to the
                // Unix epoch.
                this.timeInMillis = intent.getLongExtra("from", 0L)
            }
            calTo.apply {
                this.timeInMillis = intent.getLongExtra("to", 0L)
            }
            // Without a "datePosition" extra the selection position becomes 1.
            mSelectionPosition =
                intent.getIntExtra("datePosition", 1)
        }
        observeApiData()
    }

    override fun getVehicleNumber() = mVehicleNumber

    /**
     * These screen ids are the same pair that WorkHourSummary returns, so both screens report
     * under matching identifiers.
     */
    override fun getDetailScreenId() = "3149"

    override fun getFirebaseScreenName() = "work_hour_detail"
    override fun getSummaryScreenId() = "3150"

    override fun getCardAdapter() = null

    override fun getReportScreenType() = "Detail"

    override fun getCardReportShimmerLayout() =
        Pair(R.layout.lay_stoppage_detail_card_shimmer_item, 4)

    override fun getReportTitle() = mVehicleNumber

    override fun getTableViewCornerText(): String {
        return getString(R.string.start_date_time)
    }

    override fun getExportReportTitle() = getString(R.string.work_hour_detail)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<ITableTitle> =
        WorkHourDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<ITableTitle>,
        bottomTextItems: ArrayList<ITableBottom<*>>,
        cornerText: String
    ) = WorkHourDetailAdapter(
        fixTableLayout, titleItems, bottomTextItems, cornerText, this
    )

    /**
     * Casts generic table data to the row type and forwards it; any other ITableData
     * implementation throws ClassCastException here.
     */
    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) {
        onItemClick(data as WorkHourDetailItem)
    }

    /**
     * Row taps have no action; navigation to the map goes only through onIconClick.
     */
    override fun onItemClick(item: WorkHourDetailItem) {
    }

    override fun getApiDataFromServer() {
        mBaseReportViewModel.getWorkHourDetail(calFrom, calTo, mVehicleId)
    }

    /**
     * Closes the screen directly with finish instead of the superclass back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * These extra keys are the ones WorkHourDetailMapActivity reads in onCreate.
     */
    override fun onIconClick(item: WorkHourDetailItem) {
        startActivity(Intent(this, WorkHourDetailMapActivity::class.java).apply {
            putExtra("workHourDetailData", item)
            putExtra("vehicleId", mVehicleId)
            putExtra("vehicleNo", mVehicleNumber)
        })
    }

}
