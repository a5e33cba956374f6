/*
 * Shows the detail report for the one tire picked on the summary screen. initViews reads the
 * serialized summary row and the from/to time extras. getApiDataFromServer then asks the shared
 * report view model for that row's tireId events, passing the base screen's mAction. The other
 * overrides give the base activity its layouts, titles, adapters and screen ids.
 */
package welratec.trakzee.reports.tireevent

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.TireEventDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.TireEventDetailItem
import welratec.trakzee.models.TireEventSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class TireEventDetail: BaseReportDetailActivity<TireEventDetailItem>() {
    var vehicleNo = ""
    lateinit var itemSummary: TireEventSummaryItem

    override fun initViews() {
        // The cast throws if the extra is missing or of another type, so this screen must be
        // started with a TireEventSummaryItem under this key, as TireEventSummary.onItemClick
        // does.
        itemSummary = intent.getSerializableExtra("tireEventData") as TireEventSummaryItem
        // A missing extra gives 0L, which leaves the calendar at the epoch; the summary screen's
        // launch passes only the item, not from or to.
        calFrom.timeInMillis = intent.getLongExtra("from", 0L)
        calTo.timeInMillis = intent.getLongExtra("to", 0L)

        // Safe call: if the table adapter does not exist yet, no listener is set and left-header
        // text keeps its default color.
        mTableAdapter?.setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorThemeFont))
        }
    }
    override fun getCardReportShimmerLayout() = Pair(R.layout.lay_tire_event_detail_card_shimmer_item, 5)

    override fun getVehicleNumber() = mVehicleNumber

    override fun getReportTitle() = getString(R.string.tier_event_detail)

    override fun onItemClick(item: TireEventDetailItem) {
    }

    override fun getCardAdapter() = TireEventDetailCardAdapter(this)

    override fun getTableViewCornerText() = getString(R.string.event)

    override fun getExportReportTitle() = getString(R.string.TIRE_EVENT_DETAIL)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TireEventDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TireEventDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getApiDataFromServer() {
        // itemSummary is lateinit and set only in initViews, so this request must not run before
        // initViews.
        mBaseReportViewModel.getTireEventDetailData(itemSummary.tireId, mAction)
    }

    /**
     * The same detail and summary ids are returned by TireEventSummary, so both screens report the
     * same pair.
     */
    override fun getDetailScreenId() = "2672"
    override fun getFirebaseScreenName(): String = "tire_event_detail"
    override fun getSummaryScreenId() = "2671"
    override fun getReportScreenType(): String = "Detail"
}
