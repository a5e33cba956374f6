/*
 * Lists the fuel events of one vehicle over a time range, opened with a serialized summary item.
 * initViews takes the summary item, range, vehicle number and id from the intent.
 * getApiDataFromServer sends the user id, vehicle id, both ends of the range as "dd-MM-yyyy
 * HH:mm:ss" text, the action and helper.subAction to the view model. Rows show in a
 * FuelEventDetailAdapter that calls back into this activity for icon taps. A row tap (when online)
 * and an icon tap both open FuelEventMapActivity with the event and its coordinates.
 */
package welratec.trakzee.reports.fuelevent

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.masteradapter.FuelEventDetailAdapter
import welratec.trakzee.models.FuelEventDetailItem
import welratec.trakzee.models.FuelEventSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class FuelEventDetail : BaseReportDetailActivity<FuelEventDetailItem>(),
    FuelEventDetailAdapter.OnIconClickListener {

    override fun initViews() {
        if (intent != null) {
            // The cast throws if the extra is absent or of another type. itemSummary is lateinit,
            // so onItemClick and onIconClick depend on this assignment having run.
            itemSummary = intent.getSerializableExtra("fuelEventSummaryData") as FuelEventSummaryItem
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            vehicleNo = itemSummary.vehicleNo
            vehicleId = itemSummary.vehicleId.toString()
            // Sets the activity title to the vehicle number as well as the report title.
            title = itemSummary.vehicleNo
        }
    }


    override fun getVehicleNumber(): String {
        return vehicleNo
    }

    override fun getReportTitle(): String {
        return vehicleNo
    }


    override fun getTableViewCornerText(): String {
        return getString(R.string.action)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.fuel_event_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FuelEventDetailItem.getTitleItems(this)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FuelEventDetailItem> {
        // Passing this as the last argument registers the activity as the adapter's icon listener,
        // which is how onIconClick is reached.
        return FuelEventDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    /**
     * This report has no card adapter; the Nothing? return type allows only null.
     */
    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun onItemClick(item: FuelEventDetailItem?) {
        item?.let {
            if (isInternetAvailable()) {
                // The "from" and "to" extras here carry the event's lat and lng, not a time range.
                startActivity(
                    Intent(this, FuelEventMapActivity::class.java)
                        .putExtra("fuelEventDetailData", item)
                        .putExtra("vehicleId", itemSummary.vehicleId)
                        .putExtra("vehicleNo", itemSummary.vehicleNo)
                        .putExtra("from", item.lat)
                        .putExtra("to", item.lng)
                )
            } else {
                openSettingDialog()
            }
        }

    }

    /**
     * Holds the summary's vehicle id as text. action starts as "Open" and is not reassigned
     * anywhere in this class.
     */
    private var vehicleId = ""
    private var action = "Open"

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Both ends of the range are formatted with the same pattern. The trailing comma after
        // helper.subAction is allowed in Kotlin argument lists.
        mBaseReportViewModel.getFuelEventDetailData(
            helper.userId,
            vehicleId,
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
            action,
            helper.subAction,
        )
    }

    lateinit var itemSummary: FuelEventSummaryItem
    var vehicleNo = ""
    /**
     * Sends the same extras as a row tap but opens the map without checking the connection.
     */
    override fun onIconClick(item: FuelEventDetailItem) {
        startActivity(
            Intent(this, FuelEventMapActivity::class.java)
                .putExtra("fuelEventDetailData", item)
                .putExtra("vehicleId", itemSummary.vehicleId)
                .putExtra("vehicleNo", itemSummary.vehicleNo)
                .putExtra("from", item.lat)
                .putExtra("to", item.lng)
        )
    }

    /**
     * Returns this report's own pair of screen ids, separate from the fuel economy pair.
     */
    override fun getDetailScreenId(): String {
        return "1448"
    }

    override fun getFirebaseScreenName(): String {
        return "fuel_event_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getSummaryScreenId(): String {
        return "1447"
    }
}
