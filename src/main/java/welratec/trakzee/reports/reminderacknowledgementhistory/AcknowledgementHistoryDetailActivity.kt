/*
 * Shows one vehicle's acknowledgement detail, opened from an AcknowledgementHistory row. initViews
 * reads the row, the from/to milliseconds and the date position from the intent.
 * getApiDataFromServer then requests rows for that vehicle and range, so it depends on initViews
 * having run first. The screen title and vehicle number both come from the row's vehicleNo.
 */
package welratec.trakzee.reports.reminderacknowledgementhistory

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.Header
import welratec.trakzee.models.AcknowledgementHistoryDetailItem
import welratec.trakzee.models.AcknowledgementHistoryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class AcknowledgementHistoryDetailActivity : BaseReportDetailActivity<AcknowledgementHistoryDetailItem>() {

    override fun onItemClick(data: AcknowledgementHistoryDetailItem) {
    }

    override fun getSummaryScreenId(): String {
        return "3025"
    }

    override fun getDetailScreenId(): String {
        return "3028"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getReportTitle(): String {
        // Holds whatever initViews copied from the row's vehicleNo.
        return mVehicleNumber
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.service)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.acknowledgement_history_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AcknowledgementHistoryDetailItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AcknowledgementHistoryDetailItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter() = null

    override fun getFirebaseScreenName(): String {
        return "acknowledgement_history_detail"
    }

    override fun initViews() {
        // If the extra is missing, no fields are set and the calendars keep their existing values.
        // A value of another type would make the cast throw.
        intent.getSerializableExtra("acknowledgementHistoryData")?.let {
            (it as AcknowledgementHistoryItem).apply {
                // The qualified receiver makes the assignment target the activity's field rather
                // than anything on the apply receiver.
                this@AcknowledgementHistoryDetailActivity.mVehicleId = vehicleId
                this@AcknowledgementHistoryDetailActivity.mVehicleNumber = vehicleNo
                // Takes the text before the first slash: "km/h" gives "km", and "km/" splits to
                // ["km", ""], drops the trailing empty part and still gives "km". A unit with no
                // slash gives "".
                mSpeedUnitFirst = if (mSpeedUnit.contains("/")) mSpeedUnit.split(Regex("/"))
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0] else ""
            }
            // A missing time extra defaults to 0 milliseconds, and a missing position defaults to
            // 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0L)
            calTo.timeInMillis = intent.getLongExtra("to", 0L)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
        // Use the theme font colour for the vertical header
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorThemeFont
            )
        )
    }

    /**
     * The request uses the vehicle id and range set in initViews, together with the current
     * action.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getAcknowledgementHistoryDetail(
            mVehicleId,
            calFrom,
            calTo,
            mAction
        )
    }

    /**
     * Back press closes the activity directly instead of going through the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
