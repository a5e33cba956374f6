/*
 * Shows one object's tire pressure readings on a detail screen, using the base detail activity for
 * the table, card and shimmer layouts. initViews copies the summary row's pid, the time range and
 * the data interval from the intent into shared fields. getApiDataFromServer later sends those
 * fields to the view model, so the intent must be read before any request.
 */
package welratec.trakzee.reports.tirepressure

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.ObjectTirePressureDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.ObjectTirePressureSummaryItem
import welratec.trakzee.models.TirePressureDetailItem
import welratec.trakzee.reports.BaseReportDetailActivity

class ObjectTirePressureDetail : BaseReportDetailActivity<TirePressureDetailItem>() {

    var vehicleNo: String = ""
    var sDataIntervalIds: String = ""


    override fun initViews() {
        // The cast expects an ObjectTirePressureSummaryItem under the summary screen's
        // SUMMARY_DATA_TAG key. Its pid becomes the entity whose detail is fetched.
        val data = intent.getSerializableExtra("objectTirePressureSummary") as ObjectTirePressureSummaryItem

        // A missing from or to extra defaults to 0L, which leaves the calendar at epoch zero.
        calFrom.timeInMillis = intent.getLongExtra("from", 0L)
        calTo.timeInMillis = intent.getLongExtra("to", 0L)
        mEntityId = data.pid
        // This key matches the summary screen's DATA_INTERVAL. If the extra is absent, toString on
        // the null result gives the text "null", and that text is sent as the interval.
        sDataIntervalIds = intent.getStringExtra("dataInterval").toString()

        // Left header cells use the theme font colour
        mTableAdapter?.setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorThemeFont))
        }
    }

    /**
     * Five shimmer cards are shown while data loads.
     */
    override fun getCardReportShimmerLayout() = Pair(R.layout.lay_tire_event_detail_card_shimmer_item, 5)

    override fun getReportTitle(): String = getString(R.string.object_tire_pressure_detail)

    override fun getVehicleNumber() = mVehicleNumber

    override fun getTableViewCornerText() = getString(R.string.axel)

    override fun getFirebaseScreenName() = "tire_event_detail"

    override fun getReportScreenType() = "Detail"

    override fun getExportReportTitle() = getString(R.string.object_tire_pressure_detail)

    override fun getReportTitleItems(headers: List<Header>) = TirePressureDetailItem.getTitleItems(this, headers)

    override fun getCardAdapter() = ObjectTirePressureDetailCardAdapter()

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TirePressureDetailItem> = BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getApiDataFromServer() {
        // The interval sent here is the one the summary screen had when its row was tapped.
        mBaseReportViewModel.getObjectTirePressureDetail(calFrom, calTo, mEntityId, sDataIntervalIds)
    }

    override fun getDetailScreenId() = "2997"

    override fun getSummaryScreenId() = "2998"

    override fun onItemClick(item: TirePressureDetailItem) {

    }
}
