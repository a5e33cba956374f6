/*
 * Detail activity for one vehicle's efficiency, with rows keyed by date and fetched from the
 * server. initViews unpacks the EfficiencySummaryItem and date range that
 * EfficiencySummary.onItemClick put into the Intent. The item's vehicle id becomes the string
 * filter for getEfficiencyDetailReport, and its vehicle number serves as the title and header
 * label. getApiDataFromServer therefore relies on initViews having run first.
 */
package welratec.trakzee.reports.efficiency

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.adapter.card.ObjectEfficiencyDetailCardAdapter
import welratec.trakzee.models.EfficiencySummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.ObjectEfficiencyDetailItem
import welratec.trakzee.reports.BaseReportDetailActivity

class ObjectEfficiencyDetailActivity : BaseReportDetailActivity<ObjectEfficiencyDetailItem>() {

    /**
     * Holds a single vehicle id as text. It stays empty if the Intent carried no summary item.
     */
    private var sVehicleIds = ""

    override fun initViews() {
        val item = intent.getSerializableExtra("objectEfficiencySummaryData")
        // When the extra is absent, the vehicle id, vehicle number and calendars keep whatever
        // values the base class gave them.
        if (item != null) {
            // This cast lets the following lines use the item's fields. It throws if the extra is
            // some other Serializable type.
            item as EfficiencySummaryItem
            mVehicleId = item.vehicleId
            // The numeric id is turned into the string form the request takes, so an id of 1024
            // becomes "1024".
            sVehicleIds = mVehicleId.toString()
            mVehicleNumber = item.vehicleNo
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_object_efficiency_detail_card_shimmer_item, 8)
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.date)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.object_efficiency)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ObjectEfficiencyDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ObjectEfficiencyDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): ObjectEfficiencyDetailCardAdapter {
        return ObjectEfficiencyDetailCardAdapter(this)
    }

    override fun onItemClick(item: ObjectEfficiencyDetailItem) {}

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // This request takes its arguments in the order from, vehicle ids, to, unlike the summary
        // request where both dates come first.
        mBaseReportViewModel.getEfficiencyDetailReport(calFrom, sVehicleIds, calTo)
    }

    override fun getSummaryScreenId(): String {
        return "2891"
    }

    override fun getDetailScreenId(): String {
        return "3339"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getFirebaseScreenName(): String {
        return "object_efficiency_detail"
    }

}
