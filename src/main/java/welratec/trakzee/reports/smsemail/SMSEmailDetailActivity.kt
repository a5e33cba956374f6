/*
 * Shows the SMS/email detail rows for one vehicle, opened from SMSEmailSummary.onItemClick.
 * initViews copies the vehicle id, vehicle number, date range and date-selection position out of
 * the launching intent. getApiDataFromServer then requests detail rows for that vehicle and range
 * through mBaseReportViewModel. mVehicleNumber serves as both the screen title and the vehicle
 * number.
 */
package welratec.trakzee.reports.smsemail

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.adapter.SMSEmailDetailAdapter
import welratec.trakzee.adapter.card.SmsEmailDetailCardAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.SMSEmailDetailModel
import welratec.trakzee.models.SMSEmailSummayModel
import welratec.trakzee.reports.BaseReportDetailActivity

class SMSEmailDetailActivity : BaseReportDetailActivity<SMSEmailDetailModel>() {

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_smsemail_detail_card_shimmer_item, 6)

    override fun getReportTitle() = mVehicleNumber

    override fun getVehicleNumber() = mVehicleNumber

    override fun getDetailScreenId() = "1245"

    override fun getFirebaseScreenName(): String = "sms_email_detail"

    override fun getSummaryScreenId() = "1244"

    override fun getReportScreenType() = "Detail"

    override fun getTableViewCornerText() = getString(R.string.master_alert_type)

    override fun getExportReportTitle(): String = getString(R.string.sms_email_detail)

    override fun getReportTitleItems(headers: List<Header>) =
        SMSEmailDetailModel.getTitleItems(this, headers)

    override fun getCardAdapter() = SmsEmailDetailCardAdapter(this)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) =
        SMSEmailDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: SMSEmailDetailModel) {

    }

    override fun getApiDataFromServer() {
        // Unlike the summary fragments, this override does not call super before issuing the
        // request.
        mBaseReportViewModel.getSmsEmailDetail(mVehicleId, calFrom, calTo, mAction)
    }

    override fun initViews() {
        // These values are read only when the summary item extra exists; without it, the existing
        // vehicle and date fields stay as they were.
        if (intent.getSerializableExtra("travelSummaryData") != null) {
            val data =
                intent.getSerializableExtra("travelSummaryData") as SMSEmailSummayModel?
            mVehicleId = data?.vehicleId ?: mVehicleId
            mVehicleNumber = data?.objectNumber ?: mVehicleNumber
            // A missing "from" or "to" extra yields 0 millis, which is the epoch start, and a
            // missing position defaults to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
        }
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
            this,
            R.color.colorThemeFont
        ))
    }
}
