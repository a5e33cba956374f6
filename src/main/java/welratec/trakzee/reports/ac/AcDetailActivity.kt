/*
 * Shows the AC detail report for one vehicle, reached from AcSummary, by filling the hooks of the
 * base report screen with titles, adapters and a fetch call. initViews reads what AcSummary put
 * into the intent: the AcSummaryItem, the from/to millis and the date position. From these it sets
 * the vehicle id, the vehicle number and the calendar range that getApiDataFromServer later passes
 * to getAcDetail. A row click and an icon click both open AcDetailMapActivity with the clicked
 * item, the vehicle id, the vehicle number and the item's start and reach times.
 */
package welratec.trakzee.reports.ac

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.adapter.card.AcDetailCardAdapter
import welratec.trakzee.masteradapter.AcDetailAdapter
import welratec.trakzee.models.AcDetailItem
import welratec.trakzee.models.AcSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class AcDetailActivity : BaseReportDetailActivity<AcDetailItem>(), AcDetailAdapter.OnIconClickListener {
    /**
     * Copy of mVehicleNumber taken in initViews and sent to the map screen as the vehicleNo extra;
     * it stays empty when no summary item arrived.
     */
    private var vehicleNo: String = ""

    override fun initViews() {
        val summaryData = intent.getSerializableExtra("acSummaryData")
        // Without the summary extra none of the fields below are set, so the vehicle id, vehicle
        // number, date range and position keep the values they already hold.
        if (summaryData != null) {
            val item = summaryData as AcSummaryItem
            mVehicleId = item.vehicleId
            mVehicleNumber = item.vehicleNo
            vehicleNo = mVehicleNumber

            // A missing from or to extra defaults to 0, which puts that calendar at the start of
            // the epoch; a missing datePosition defaults to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_ac_detail_card_shimmer_item, 4)
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getVehicleNumber(): String? = mVehicleNumber

    override fun getTableViewCornerText(): String {
        return getString(R.string.status)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.ac_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AcDetailItem.getTitleItems(this, headers)
    }

    override fun getCardAdapter(): AcDetailCardAdapter {
        return AcDetailCardAdapter(this as AppCompatActivity)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AcDetailItem> {
        // Passes this activity as the icon listener, so icon taps in the table arrive in
        // onIconClick, while row taps go to onItemClick.
        return AcDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)
    }

    /**
     * item may be null here, and the safe calls then put null for the item and for both time
     * extras.
     */
    override fun onItemClick(item: AcDetailItem?) {
        startActivity(
            Intent(this, AcDetailMapActivity::class.java)
            .putExtra("acDetailData", item as Serializable?)
            .putExtra("vehicleId", mVehicleId)
            .putExtra("vehicleNo", vehicleNo)
            .putExtra("from", item?.startMillis as Serializable?)
            .putExtra("to", item?.reachMillis as Serializable?)
        )
    }

    override fun getApiDataFromServer() {
        // Requests detail rows for the vehicle id and range set in initViews, along with the
        // current mAction.
        mBaseReportViewModel.getAcDetail(mVehicleId, calFrom, calTo, mAction)
    }

    override fun onIconClick(item: AcDetailItem) {
        startActivity(
            Intent(this, AcDetailMapActivity::class.java)
                .putExtra("acDetailData", item as Serializable?)
                .putExtra("vehicleId", mVehicleId)
                .putExtra("vehicleNo", vehicleNo)
                .putExtra("from", item.startMillis)
                .putExtra("to", item.reachMillis)
        )
    }

    /**
     * Returns the same id string as AcSummary.getDetailScreenId, and getSummaryScreenId below
     * matches AcSummary's summary id, so both screens report the same pair.
     */
    override fun getDetailScreenId(): String {
        return "1430"
    }

    override fun getFirebaseScreenName(): String {
        return "ac_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getSummaryScreenId(): String {
        return "1429"
    }
}
