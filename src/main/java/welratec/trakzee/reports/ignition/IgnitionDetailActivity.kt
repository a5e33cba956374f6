/*
 * Shows one vehicle's ignition detail report as an activity, driven by the summary row and date
 * range that the calling screen puts in its intent. initViews copies those extras into the base
 * fields, and getApiDataFromServer then asks the shared view model for that vehicle's rows from
 * calFrom to calTo. Rows show in IgnitionDetailAdapter, which reports icon taps back here. A row
 * tap and an icon tap both open IgnitionDetailMapActivity with the same extras.
 */
package welratec.trakzee.reports.ignition

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.IgnitionDetailCardAdapter
import welratec.trakzee.masteradapter.IgnitionDetailAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.IgnitionDetailItem
import welratec.trakzee.models.IgnitionSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class IgnitionDetailActivity : BaseReportDetailActivity<IgnitionDetailItem>(),
    IgnitionDetailAdapter.OnIconClickListener {
    override fun initViews() {
        // If the summary extra is absent, no field is set and the base defaults stay; if the extra
        // holds another serializable type, the cast throws.
        intent.getSerializableExtra("ignitionSummaryData")?.let {
            it as IgnitionSummaryItem
            mVehicleId = it.vehicleId
            mVehicleNumber = it.vehicleNo
            // A missing time extra falls back to 0 millis, and a missing position falls back to 1.
            calFrom.apply { timeInMillis = intent.getLongExtra("from", 0) }
            calTo.apply { timeInMillis = intent.getLongExtra("to", 0) }
            mSelectionPosition =
                intent.getIntExtra("datePosition", 1);
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_ignition_detail_card_shimmer_item, 4)
    }

    override fun getReportTitle(): String {
        // The vehicle number doubles as the screen title.
        return mVehicleNumber
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.status)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.ignition_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return IgnitionDetailItem.getTitleItems(this, headers)
    }

    override fun getCardAdapter(): IgnitionDetailCardAdapter {
        return IgnitionDetailCardAdapter(this)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<IgnitionDetailItem> {
        return IgnitionDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this as IgnitionDetailAdapter.OnIconClickListener
        )
    }

    override fun onItemClick(item: IgnitionDetailItem?) {
        startActivity(
            Intent(this, IgnitionDetailMapActivity::class.java)
                .putExtra("ignitionDetailData", item)
                .putExtra("vehicleId", mVehicleId)
                .putExtra("vehicleNo", mVehicleNumber)
                .putExtra("from", item?.startMillis)
                .putExtra("to", item?.reachMillis)
        )
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getIgnitionDetail(mVehicleId, calFrom, calTo, mAction)
    }

    override fun onIconClick(item: IgnitionDetailItem) {
        startActivity(
            Intent(this, IgnitionDetailMapActivity::class.java)
                .putExtra("ignitionDetailData", item)
                .putExtra("vehicleId", mVehicleId)
                .putExtra("vehicleNo", mVehicleNumber)
                .putExtra("from", item.startMillis)
                .putExtra("to", item.reachMillis)
        )
    }

    override fun onBackPressed() {
        // Finishes directly without calling super, so the base class's back handling is skipped.
        finish()
    }

    override fun getDetailScreenId(): String {
        return "1428"
    }

    override fun getSummaryScreenId(): String {
        return "1427"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getFirebaseScreenName(): String {
        return "ignition_detail"
    }
}
