/*
 * Shows the per-event fuel usage rows for one vehicle that was tapped in the summary report.
 * initViews reads the tapped summary row and the date range from the intent, and keeps the vehicle
 * id and number in fields. getApiDataFromServer later sends those values to the shared report view
 * model, with the range formatted as strings. initViews must therefore run before the request, or
 * the default id is sent. The other overrides only give the base class its titles, screen ids and
 * a plain table adapter.
 */
package welratec.trakzee.reports.eventwisefuelusage

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.interfaces.ITableTitle
import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.EventWiseFuelUsageDetailModel
import welratec.trakzee.models.EventWiseFuelUsageSummaryModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class EventWiseFuelUsageDetailActivity:BaseReportDetailActivity<EventWiseFuelUsageDetailModel>() {

    /**
     * Stays "0" until initViews copies the id from the summary row, and getApiDataFromServer sends
     * whatever value it holds.
     */
    private var vehicleId: String = "0"
    private var vehicleNo: String = ""
    /**
     * Sent with every detail request and never reassigned in this class.
     */
    private var action = "Open"

    override fun initViews() {
        intent?.let {
            (intent.getSerializableExtra("EventWiseFuelUsage") as EventWiseFuelUsageSummaryModel).let {
                vehicleId = it.vehicleId.toString()
                vehicleNo = it.objectNumber
                // mVehicleNumber is returned by both getVehicleNumber and getReportTitle, so the
                // screen title is the vehicle number.
                mVehicleNumber = it.objectNumber
            }

            // These are epoch milliseconds that the summary put under "from" and "to"; 0 is used
            // only when a key is absent.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
        }
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String = getString(R.string.event)

    override fun getExportReportTitle(): String {
        return getString(R.string.event_wise_fuel_usage_detail)
    }

    override fun getDetailScreenId(): String = "2580"

    override fun getSummaryScreenId(): String = "2576"

    override fun getFirebaseScreenName() = "event_wise_fuel_usage_detail"

    /**
     * The Nothing? return type allows only null, so no card adapter is supplied.
     */
    override fun getCardAdapter(): Nothing? {
        return null
    }

    /**
     * The headers argument is ignored, and the columns come only from the model's own title list.
     */
    override fun getReportTitleItems(headers: List<Header>) =
        EventWiseFuelUsageDetailModel.getTitleItems(this)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout, titleItems: ArrayList<ITableTitle>,
        bottomTextItems: ArrayList<ITableTitle>, cornerText: String
    ): BaseTableAdapter<EventWiseFuelUsageDetailModel> {
        return BaseTableAdapter(fixTableLayout, titleItems,
            bottomTextItems, cornerText)
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getEventWiseFuelUsageDetail(
            helper.userId,
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            vehicleId,
            action,
            helper.subAction
        )
    }

    override fun getReportScreenType(): String = "Detail"
    /**
     * Tapping a detail row does nothing.
     */
    override fun onItemClick(item: EventWiseFuelUsageDetailModel) {}
}
