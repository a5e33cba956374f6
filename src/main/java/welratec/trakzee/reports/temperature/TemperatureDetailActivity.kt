/*
 * Shows the temperature detail table for one vehicle picked on the summary screen, as the middle
 * step of a three-screen drill-down. initViews copies the tapped summary row and the date range
 * from the launching intent into fields. getApiDataFromServer then asks the shared view model for
 * detail rows keyed by the entity id. onItemClick passes a tapped row and the same range on to
 * TemperatureDetailSummaryActivity. calFrom, calTo and mEntityId are inherited from
 * BaseReportDetailActivity, which also owns the table itself.
 */
package welratec.trakzee.reports.temperature

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.models.Header
import welratec.trakzee.models.MasterTemperatureDetailItem
import welratec.trakzee.models.MasterTemperatureSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class TemperatureDetailActivity : BaseReportDetailActivity<MasterTemperatureDetailItem>() {
    var vehicleNo = ""
    private var objectId: String = ""
    private var temperatureUnit: String = ""
    private var distanceUnit: String? = null
    private var selectionPosition = 1
    private var portId: Int = 0
    /**
     * Both ids are the same, and the summary id is the one sent with the detail request.
     */
    override fun getSummaryScreenId(): String = "2669"
    override fun getDetailScreenId(): String = "2669"
    override fun getFirebaseScreenName(): String = "temperature_detail"
    override fun getReportScreenType(): String = "Detail"

    override fun initViews() {
        intent?.let {
            // The cast throws if the extra is missing or of another type, so this screen must be
            // started with it, as TemperatureSummary.onItemClick does.
            val data = it.getSerializableExtra("temperatureSummaryData") as MasterTemperatureSummaryItem
            mEntityId = data.entityId
            objectId = data.objectId
            vehicleNo = data.objectName
            portId = data.portId
            temperatureUnit = data.temperatureUnit
            distanceUnit = data.distanceUnit

            // Without these extras the position falls back to 1 and both calendars to epoch 0; the
            // values are kept only so onItemClick can pass them on.
            selectionPosition = it.getIntExtra("datePosition", 1)
            calFrom.timeInMillis = it.getLongExtra("from", 0)
            calTo.timeInMillis = it.getLongExtra("to", 0)
        }
    }

    override fun getVehicleNumber(): String = vehicleNo
    override fun getReportTitle(): String = vehicleNo
    override fun getTableViewCornerText(): String = getString(R.string.start_date_time)
    override fun getExportReportTitle(): String = getString(R.string.temperature_detail)

    /**
     * Unlike the next screen, the column titles here are built from the headers the base class
     * hands in.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = MasterTemperatureDetailItem.getTitleItems(this, headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String,
    ): BaseTableAdapter<MasterTemperatureDetailItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    /**
     * The row is passed whole because the next screen reads its entity id, date and port from it;
     * objectId travels under the key "vehicleId".
     */
    override fun onItemClick(data: MasterTemperatureDetailItem) {
        startActivity(
            Intent(this@TemperatureDetailActivity, TemperatureDetailSummaryActivity::class.java)
                .putExtra("temperatureDetailData", data as Serializable)
                .putExtra("vehicleId", objectId)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("datePosition", selectionPosition)
                .putExtra("vehicleNo", vehicleNo))
    }

    override fun getApiDataFromServer() {
        // Only the entity id picks the data; calFrom and calTo are not part of this request.
        mBaseReportViewModel.getTemperatureDetail(helper.userId, helper.selectedProjectId, mEntityId, getSummaryScreenId())
    }

    /**
     * This report has no card view, only the table.
     */
    override fun getCardAdapter(): Nothing? = null
    /**
     * Closes the activity directly rather than using the default back handling.
     */
    override fun onBackPressed() { finish() }
}
