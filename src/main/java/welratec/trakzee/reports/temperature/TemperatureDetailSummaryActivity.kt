/*
 * Last screen of the temperature drill-down, listing timed readings for one row chosen on
 * TemperatureDetailActivity. initViews takes the entity id, date and port from the
 * MasterTemperatureDetailItem extra. It takes the vehicle id, vehicle number and range from the
 * plain extras written by that activity's onItemClick. getApiDataFromServer requests rows for the
 * entity id, and TemperatureDetailSummaryAdapter draws them. Tapping a row leads nowhere.
 */
package welratec.trakzee.reports.temperature

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.TemperatureDetailSummaryAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.MasterTemperatureDetailItem
import welratec.trakzee.models.MasterTemperatureDetailSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class TemperatureDetailSummaryActivity : BaseReportDetailActivity<MasterTemperatureDetailSummaryItem>() {
    var vehicleNo = ""
    private var objectId: String = ""
    var calFromDate = ""
    var calToDate = ""
    private val action: String = "Open"
    private var temperatureDate: String? = null
    private var date: String = ""
    private var portId: Int = 0
    override fun getSummaryScreenId(): String = "1612"
    override fun getDetailScreenId(): String = "1612"
    override fun getFirebaseScreenName(): String = "temperature_summary_detail"
    override fun getReportScreenType(): String = "Detail"

    override fun initViews() {
        intent?.let {
            // Throws if "temperatureDetailData" is absent or not a MasterTemperatureDetailItem, so
            // this screen must not be started without it.
            val data = it.getSerializableExtra("temperatureDetailData") as MasterTemperatureDetailItem
            temperatureDate = data.date
            mEntityId = data.entityId
            portId = data.getPortId()

            // orEmpty turns a missing string extra into "" so the non-null fields never hold null.
            objectId = it.getStringExtra("vehicleId").orEmpty()
            vehicleNo = it.getStringExtra("vehicleNo").orEmpty()
            date = data.date
            // A missing range extra leaves the calendar at epoch 0.
            calFrom.timeInMillis = it.getLongExtra("from", 0)
            calTo.timeInMillis = it.getLongExtra("to", 0)
        }
    }

    override fun getVehicleNumber(): String = vehicleNo

    override fun getReportTitle(): String = vehicleNo

    override fun getExportReportTitle(): String = getString(R.string.temperature_detail)

    /**
     * The passed headers are ignored here, so the columns are fixed by
     * MasterTemperatureDetailSummaryItem rather than by the server.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = MasterTemperatureDetailSummaryItem.getTitleItems(this)

    override fun getTableViewCornerText(): String = getString(R.string.master_time)

    /**
     * This is the only screen of the three that swaps the plain BaseTableAdapter for a specialised
     * one.
     */
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String,
    ): BaseTableAdapter<MasterTemperatureDetailSummaryItem> = TemperatureDetailSummaryAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)


    /**
     * Left empty so that tapping a reading does nothing.
     */
    override fun onItemClick(data: MasterTemperatureDetailSummaryItem) {}

    override fun getApiDataFromServer() {
        // The request is keyed by the entity id from the detail row plus screen id 1612.
        mBaseReportViewModel.getTemperatureDetailSummary(helper.userId, helper.selectedProjectId, mEntityId, getSummaryScreenId())
    }

    override fun getCardAdapter(): Nothing? = null
    override fun onBackPressed() { finish() }
}
