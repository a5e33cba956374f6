/*
 * Detail report of visits for one POI, opened with a POI summary item and a date range in the
 * intent. initViews copies the vehicle, the POI ids and the range from the extras.
 * getApiDataFromServer then asks the base view model for the visit detail, and returned lists are
 * numbered before display. The address header is shown only in card mode, and back navigation just
 * finishes the activity.
 */
package welratec.trakzee.reports.poisummary

import androidx.appcompat.app.AppCompatActivity
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.AddressDetailCardAdapter
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.Header
import welratec.trakzee.models.POIDetailItem
import welratec.trakzee.models.POISummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class PoiDetailActivity : BaseReportDetailActivity<POIDetailItem>() {

    private lateinit var poiItem: POISummaryItem
    /**
     * Filled from the summary item. They stay 0 and empty if the intent carries no summary.
     */
    var poiID = 0
    var mPId = ""

    override fun getDetailScreenId(): String = "0"

    override fun getSummaryScreenId(): String = "2316"

    override fun initViews() {
        // The address header is visible only in card mode and hidden in every other report mode.
        binding.address.root.setVisible(mReportViewMode.reportMode == Constants.REPORT_MODE_CARD)

        // When this extra is missing the whole block is skipped. The ids and range keep their
        // defaults and poiItem stays unset.
        intent.getSerializableExtra("poiSummaryData")?.let {
            poiItem = it as POISummaryItem
            poiID = poiItem.poiId
            mVehicleNumber = poiItem.vehicleNumber
            mVehicleId = poiItem.vehicleId
            mPId = poiItem.pId
            // Missing range extras fall back to 0 milliseconds, and a missing date position falls
            // back to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)

            binding.address.tvAddress.text = poiItem.poiType
            binding.address.tvTotalVisits.text = poiItem.visited
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_address_detail_card_shimmer_item, 5)
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getFirebaseScreenName(): String {
        return "address_visit_detail"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.no)
    }

    override fun getExportReportTitle() = getString(R.string.poi_visits)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        // Columns come from the item type alone. The headers passed in are not used.
        return POIDetailItem.getTitleItem(this)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<POIDetailItem> {
        return BaseTableAdapter<POIDetailItem>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getCardAdapter(): AddressDetailCardAdapter {
        return AddressDetailCardAdapter(this as AppCompatActivity)
    }

    override fun getApiDataFromServer() {
        // Unlike the payment report, this request also passes the current mAction along with the
        // calendars and ids.
        super.getApiDataFromServer()
        mBaseReportViewModel.getPOIDetail(
            calFrom, calTo, mVehicleId, poiID, mPId, mAction
        )
    }

    /**
     * Data that is not an ArrayList falls through to the base method. An ArrayList is numbered in
     * place, and the same list is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDataList(data: Any): ArrayList<POIDetailItem>? {
        // Number the visits in list order, starting at 1
        return (data as? ArrayList<POIDetailItem>)?.apply {
            // Example: a list of three visits gets poiNo "1", "2" and "3" in list order,
            // overwriting any earlier value.
            this.forEachIndexed { index, item ->
                item.poiNo = (index + 1).toString()
            }
        } ?: super.getDataList(data)
    }

    override fun onItemClick(item: POIDetailItem) {

    }

    /**
     * Back closes the activity directly without calling the base back handler.
     */
    override fun onBackPressed() {
        finish()
    }
}
