/*
 * Loading/unloading detail report for one vehicle. It takes the summary row from the
 * "loadSummaryData" extra, along with the date range and date-position extras, then fetches detail
 * rows by entity id. Rows are shown through the generic BaseTableAdapter or a card adapter.
 * Tapping a row opens LoadingUnLoadingMapActivity with that row under "loadingUnloadingDetail".
 */
package welratec.trakzee.reports.loadingunloading

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import java.util.ArrayList
import kotlin.Pair
import welratec.trakzee.R
import welratec.trakzee.adapter.card.LoadingUnloadingDetailsCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.LoadingUnloadingDetailItem
import welratec.trakzee.models.LoadingUnloadingSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class LoadingUnloadingDetailActivity : BaseReportDetailActivity<LoadingUnloadingDetailItem>() {

    override fun getDetailScreenId(): String {
        return "3545"
    }

    override fun getSummaryScreenId(): String {
        return "3539"
    }

    override fun getFirebaseScreenName(): String {
        return "load_unload_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun initViews() {
        // When the extra is missing, nothing in this block runs. The vehicle number, entity id,
        // date range and position then keep whatever the base class set.
        intent.getSerializableExtra("loadSummaryData")?.let {
            val loadingUnloadingSummaryItem = it as LoadingUnloadingSummaryItem
            mVehicleNumber = loadingUnloadingSummaryItem.vehicle
            mEntityId = loadingUnloadingSummaryItem.pId
            // The missing-value defaults are 0 for both times, which puts the calendars at the
            // epoch, and 1 for the date position.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_trip_detail_card_shimmer_item, 4)

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    /**
     * The vehicle number also serves as the report title.
     */
    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getTableViewCornerText(): String {
        return getString(R.string.sr_no)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.loading_unloading_detail_label)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return LoadingUnloadingDetailItem.getTitleItems(this@LoadingUnloadingDetailActivity, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<LoadingUnloadingDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): LoadingUnloadingDetailsCardAdapter {
        return LoadingUnloadingDetailsCardAdapter(this)
    }

    /**
     * A null item is ignored and no screen is opened.
     */
    override fun onItemClick(item: LoadingUnloadingDetailItem?) {
        item?.let {
            startActivity(
                Intent(this@LoadingUnloadingDetailActivity, LoadingUnLoadingMapActivity::class.java).putExtra(
                    "loadingUnloadingDetail",
                    it as Serializable
                )
            )
        }
    }

    /**
     * Finishes directly and does not call super.onBackPressed.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Only the entity id is passed here. Unlike the summary request, calFrom and calTo are not
        // sent from this call.
        mBaseReportViewModel.getLoadingUnLoadingDetailData(mEntityId)
    }
}
