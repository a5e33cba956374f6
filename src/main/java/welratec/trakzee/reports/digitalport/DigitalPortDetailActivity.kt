/*
 * Shows the event-level detail of one digital port on one vehicle, opened from a row of
 * DigitalPortSummary. initViews reads the serialized summary port and the date range from the
 * intent and stores the vehicle id, vehicle number, port and portNo. getApiDataFromServer then
 * hands the port to the card adapter and requests detail rows for that vehicle and portNo over
 * calFrom to calTo. getDataList turns the response into one flat event list for the card and table
 * adapters.
 */
package welratec.trakzee.reports.digitalport

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.adapter.card.DigitalPortDetailCardAdapter
import welratec.trakzee.models.DigitalPortDetailItem
import welratec.trakzee.models.DigitalPortSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class DigitalPortDetailActivity : BaseReportDetailActivity<DigitalPortDetailItem.Events>() {

    /**
     * Both values are set only in initViews from the summary port item; port goes to the card
     * adapter and portNo goes into the detail request.
     */
    private var port: String? = null
    private var portNo: String? = null

    override fun initViews() {
        intent.getSerializableExtra("digitalPortSummaryData")?.let {
            val portItem = (it as DigitalPortSummaryItem.Ports)
            mVehicleId = portItem.vehicleId
            mVehicleNumber = portItem.vehicleNo
            port = portItem.port
            portNo = portItem.portNo
            // A missing "from" or "to" extra gives 0 millis, and a missing "datePosition" gives
            // position 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorThemeFont
            )
        )
    }

    /**
     * These ids match the summary screen's ids, "1285" and "1286", so both screens report under
     * the same pair.
     */
    override val summaryScreenId: String get() = "1285"
    override val detailScreenId: String get() = "1286"
    override val firebaseScreenName: String get() = "digital_port_detail"
    override val vehicleNumber: String get() = mVehicleNumber
    override val reportTitle: String get() = mVehicleNumber
    override val cardReportShimmerLayout: Pair<Int, Int>
        get() = Pair(R.layout.lay_digital_port_detail_card_shimmer_item, 4)
    override val tableViewCornerText: String get() = getString(R.string.status)
    override val exportReportTitle: String get() = getString(R.string.digital_ports_daily_summary)
    override val reportScreenType: String get() = "Detail"

    /**
     * Tapping a detail row does nothing; this screen has no further level to open.
     */
    override fun onItemClick(item: DigitalPortDetailItem.Events) {}

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return DigitalPortDetailItem.Events.getTitleItems(this, headers)
    }

    override fun getCardAdapter(): DigitalPortDetailCardAdapter {
        return DigitalPortDetailCardAdapter(this)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<DigitalPortDetailItem.Events> {
        return BaseTableAdapter<DigitalPortDetailItem.Events>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        (mCardAdapter as? DigitalPortDetailCardAdapter)?.port = port!!
        mBaseReportViewModel.getDigitalPortDetailItem(
            mVehicleId,
            portNo,
            calFrom,
            calTo,
            mAction
        )
    }

    /**
     * For an ArrayList response, the events of each detail item are appended in order, so items
     * holding 3 and 2 events give one list of 5; any other response is passed to the base class.
     */
    override fun getDataList(data: Any): ArrayList<DigitalPortDetailItem.Events>? {
        if (data is ArrayList<*>) {
            data as ArrayList<DigitalPortDetailItem>
            val list = ArrayList<DigitalPortDetailItem.Events>()
            // Flatten the events of every detail item into one list
            data.forEach {
                list.addAll(it.events)
            }
            return list
        }
        return super.getDataList(data)
    }
}
