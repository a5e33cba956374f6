/*
 * Shows the readings of one analog port of one vehicle, either as a table or as cards. initViews
 * fills the vehicle id, vehicle number, port id and date range from the row that AnalogDataSummary
 * passes in. In card mode it also fills a header with the port name, the current value and an
 * icon. getApiDataFromServer then asks the view model for that port's data. The rows go to
 * BaseTableAdapter or AnalogDataDetailCardAdapter, depending on the report mode.
 */
package welratec.trakzee.reports.analogdata

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.adapter.card.AnalogDataDetailCardAdapter
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.AnalogDataDetailItem
import welratec.trakzee.models.AnalogDataSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class AnalogDataDetailActivity : BaseReportDetailActivity<AnalogDataDetailItem>() {

    /**
     * Selects which port the detail request covers; stays 0 if no summary item was passed.
     */
    private var aiPortId: Int = 0

    override fun getSummaryScreenId() = "1397"

    override fun getDetailScreenId() = "1398"

    override fun initViews() {
        // The port header is visible only in card mode and is hidden in table mode.
        binding.analogPort.root.setVisible(mReportViewMode.reportMode == Constants.REPORT_MODE_CARD)
        // When the extra is absent, this whole block is skipped and vehicle, port and date range
        // keep their defaults.
        intent.getSerializableExtra("AnalogDataSummaryData")?.apply {
            val summaryData = this as AnalogDataSummaryItem
            mVehicleId = summaryData.vehicleId
            mVehicleNumber = summaryData.vehicleNo
            aiPortId = summaryData.aiPortId
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
            binding.analogPort.tvPortName.apply {
                text = summaryData.aiPortNo
            }
            binding.analogPort.tvCount.apply {
                text = summaryData.currentVal
            }

            // Only image codes 107, 3, 5 and 10 set a drawable. Any other code leaves the icon as
            // the layout defines it.
            when (summaryData.image) {
                107 -> {
                    binding.analogPort.ivPortName.setImageResource(R.drawable.ic_analog_rpm)
                }
                3 -> {
                    binding.analogPort.ivPortName.setImageResource(R.drawable.ic_analog_fuel)
                }
                5 -> {
                    binding.analogPort.ivPortName.setImageResource(R.drawable.ic_analog_temperature)
                }
                10 -> {
                    binding.analogPort.ivPortName.setImageResource(R.drawable.ic_digital_report_ignition)
                }
            }
        }
    }

    override fun getCardReportShimmerLayout() = Pair(
        R.layout.lay_analog_details_card_shimmer_item, 7
    )

    override fun getFirebaseScreenName() = "analog_detail"

    override fun getVehicleNumber() = mVehicleNumber

    override fun getReportTitle() = mVehicleNumber

    override fun getTableViewCornerText() = getString(R.string.ai_port_no)

    override fun getExportReportTitle() = getString(R.string.analog_detail)

    override fun getReportTitleItems(headers: List<Header>) =
        AnalogDataDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<AnalogDataDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter() = AnalogDataDetailCardAdapter(this)

    override fun getApiDataFromServer() {
        // Passes the Calendar objects themselves, not formatted strings, along with the port id
        // and mAction. No super method is called before the request.
        mBaseReportViewModel.getAnalogDetail(mVehicleId, calFrom, calTo, aiPortId, mAction)
    }

    override fun onItemClick(item: AnalogDataDetailItem) {}

    override fun getReportScreenType() = "Detail"
}
