/*
 * Shows the detail rows of the immobilize report for one entity chosen on ImmobilizeSummary.
 * initViews copies the entity id, vehicle number, date range and date-selection position from the
 * launching intent into fields inherited from BaseReportDetailActivity. getApiDataFromServer then
 * asks the shared view model for the detail by entity id. The other overrides supply titles,
 * screen ids, the table adapter and a shimmer layout. There is no card adapter, so the report
 * appears only as a table.
 */
package welratec.trakzee.reports.immobilize

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter

import welratec.trakzee.R
import welratec.trakzee.models.ImmobilizeDetailItem
import welratec.trakzee.models.ImmobilizeItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity
import com.welratec.report.overview.model.TitleItem

class ImmobilizeDetailActivity : BaseReportDetailActivity<ImmobilizeDetailItem>() {
    override fun initViews() {
        // If the summary extra is missing, none of these fields are set. If it is present but
        // "from" or "to" is absent, the calendar is set to 0 millis, and datePosition falls back
        // to 1.
        intent.getSerializableExtra("immobilizeSummaryData")?.let { it ->
            val data = it as ImmobilizeItem
            mEntityId = data.pId
            mVehicleNumber = data.vehicleNo
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
        // Gives every left header cell the theme font colour. This applies only when mTableAdapter
        // is non-null at this point; otherwise no listener is attached.
        mTableAdapter?.setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorThemeFont
                )
            )
        }
    }

    /**
     * Returning null as Nothing? means no card adapter exists for this screen.
     */
    override fun getCardAdapter(): Nothing? {
        return null
    }

    /**
     * Returns the same id pair as ImmobilizeSummary, so both screens report under matching ids.
     */
    override fun getSummaryScreenId(): String? {
        return "2394"
    }

    override fun getDetailScreenId(): String {
        return "2395"
    }

    override fun getReportTitle(): String {
        return getString(R.string.immobilize_detail)
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.action)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.immobilize_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ImmobilizeDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ImmobilizeDetailItem> {

        return BaseTableAdapter<ImmobilizeDetailItem>(
            fixTableLayout, titleItems, bottomTextItems, cornerText
        )

    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        // Reuses the ignition detail shimmer layout, paired with the count 4.
        return Pair(R.layout.lay_ignition_detail_card_shimmer_item, 4)
    }

    override fun getFirebaseScreenName(): String {
        return "immobilize_details"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun onItemClick(item: ImmobilizeDetailItem?) {
    }

    /**
     * Only mEntityId is sent. The calFrom and calTo values read in initViews are not part of this
     * request.
     */
    override fun getApiDataFromServer() {
        mBaseReportViewModel.getImmobilizeDetail(
            mEntityId
        )
    }

    /**
     * Closes the activity directly with finish().
     */
    override fun onBackPressed() {
        finish()
    }

}
