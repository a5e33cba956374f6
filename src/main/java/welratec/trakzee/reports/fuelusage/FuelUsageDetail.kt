/*
 * Shows one vehicle's fuel-usage detail rows for a chosen time range inside the shared
 * report-detail screen. initViews reads the tapped summary item and the from/to times from the
 * launching Intent. getApiDataFromServer formats that range and asks the view model for the detail
 * rows. The table adapter sends row and icon taps back here, and both open
 * FuelUsageDetailMapActivity with the tapped row, the vehicle id and number, and the row's start
 * and reach times. itemSummary is lateinit and only initViews sets it, so fetches and taps depend
 * on initViews having run first.
 */
package welratec.trakzee.reports.fuelusage

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.FuelUsageDetailAdapter
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.FuelUsageDetailItem
import welratec.trakzee.models.FuelUsageSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class FuelUsageDetail : BaseReportDetailActivity<FuelUsageDetailItem>(), FuelUsageDetailAdapter.OnIconClickListener {

    /**
     * Starts as an empty string and is replaced from the summary item; the fetch is skipped only
     * when this is null.
     */
    private var vehicleId: String? = ""
    private var selectionPosition = 1
    /**
     * Sent as the action argument on every fetch; nothing in this class changes it.
     */
    private var action = "Open"
    private lateinit var itemSummary : FuelUsageSummaryItem

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_start_time)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.Fuel_usage_detail)
    }

    /**
     * The headers argument is ignored; column titles come from FuelUsageDetailItem.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FuelUsageDetailItem.getTitleItems(this)
    }


    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FuelUsageDetailItem> {
        // Passing this registers the activity as the adapter's icon-click listener.
        return FuelUsageDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)
    }

    // This report has no card view
    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun getSummaryScreenId(): String {
        return "1970"
    }

    override fun getDetailScreenId(): String {
        return "1971"
    }

    override fun getFirebaseScreenName(): String {
        return "fuel_usage_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun initViews() {
        intent?.run {
            // The cast throws if the extra is missing or of another type, so callers must put a
            // FuelUsageSummaryItem under this key.
            itemSummary = intent.getSerializableExtra("FuelUsageSummaryData") as FuelUsageSummaryItem
            vehicleId = itemSummary.vehicleId
            mVehicleNumber = itemSummary.vehicleNumber
            // A missing extra defaults to 0 millis, which is the epoch start.
            calFrom.timeInMillis = getLongExtra("from", 0)
            calTo.timeInMillis = getLongExtra("to", 0)
            selectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun onItemClick(item: FuelUsageDetailItem?) {
        // vehicleId is sent as an Int, so toInt throws if the summary's id is not numeric.
        startActivity(
            Intent(this, FuelUsageDetailMapActivity::class.java).putExtra(
                "tripDetailData",
                item
            ).putExtra("vehicleId", itemSummary.vehicleId.toInt())
                .putExtra("vehicleNo", itemSummary.vehicleNumber)
                .putExtra(
                    "from",
                    item?.startMillis
                )
                .putExtra("to", item?.reachMillis)
        )
    }

    override fun getApiDataFromServer() {
        // The base class work runs before the fuel-usage request is made.
        super.getApiDataFromServer()
        vehicleId?.let {
            // Both ends of the range are sent as text in day-month-year, 24-hour time with
            // seconds, built from calFrom and calTo.
            mBaseReportViewModel.getFuelUsageDetail(
                helper.userId,
                it,
                DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                DateUtility.getFormatDate(
                    "dd-MM-yyyy HH:mm:ss",
                    calTo.time
                ),
                action,
                helper.subAction
            )
        }
    }

    override fun onIconClick(item: FuelUsageDetailItem?) {
        // Builds the same Intent as onItemClick, so a row tap and an icon tap open the same map.
        startActivity(
            Intent(this, FuelUsageDetailMapActivity::class.java).putExtra(
                "tripDetailData",
                item
            ).putExtra("vehicleId", itemSummary.vehicleId.toInt())
                .putExtra("vehicleNo", itemSummary.vehicleNumber)
                .putExtra("from", item?.startMillis)
                .putExtra("to", item?.reachMillis)
        )
    }

}
