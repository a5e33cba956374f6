/*
 * Shows the detail table for one vehicle chosen on the digital port fuel summary screen, and opens
 * track playback from a row. initViews reads the summary row and the date range from the launching
 * intent into the base class's shared fields. getApiDataFromServer and onItemClick then read those
 * fields, so initViews must run before either of them. Tapping a row starts PlaybackActivity when
 * a connection is available; otherwise it opens the settings dialog.
 */
package welratec.trakzee.reports.digitalportfuel

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.DigitalPortFuelDetailsItem
import welratec.trakzee.models.DigitalPortFuelSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class DigitalPortFuelDetailActivity : BaseReportDetailActivity<DigitalPortFuelDetailsItem>() {
    override fun initViews() {
        // Nothing is set when the summary extra is missing, so the fields keep their base-class
        // defaults. The keys used here must match the ones that DigitalPortFuelSummary.onItemClick
        // writes.
        intent?.getSerializableExtra("digitalPortFuelSummaryData")
            ?.let {
                it as DigitalPortFuelSummaryItem
                mEntityId = it.vehicleId
                mVehicleId = it.vehicleId.toInt()
                mVehicleNumber = it.vehicleNo
                // The `!!` cannot fail here, because intent was non-null when the extra was read.
                // A missing "from" or "to" extra gives 0 millis.
                calFrom.timeInMillis = intent?.getLongExtra("from", 0L)!!
                calTo.timeInMillis = intent?.getLongExtra("to", 0L)!!
                // Falls back to position 1 when the summary did not send a date position.
                mSelectionPosition =
                    intent?.getIntExtra("datePosition", 1)!!
            }
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.event)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.digital_port_fuel_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return DigitalPortFuelDetailsItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<DigitalPortFuelDetailsItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter() = null
    /**
     * The tapped row is only checked for null. Playback uses the activity's own vehicle and date
     * range, so every row opens the same vehicle over the same period.
     */
    override fun onItemClick(item: DigitalPortFuelDetailsItem?) {
        item?.let {
            if (isInternetAvailable()) {
                startActivity(
                    Intent(
                        applicationContext,
                        PlaybackActivity::class.java
                    ).putExtra("vehicleId", mVehicleId)
                        .putExtra("vehicleNo", mVehicleNumber)
                        .putExtra("speedUnit", mSpeedUnit)
                        .putExtra("vehicleType", mVehicleType)
                        .putExtra("fromTripDetail", true)
                        .putExtra("from", calFrom.timeInMillis)
                        .putExtra("to", calTo.timeInMillis)
                )
            } else {
                openSettingDialog()
            }
        }
    }

    override fun getApiDataFromServer() {
        // Sends only the entity id taken from the summary row; the calFrom/calTo range is not part
        // of this request.
        mBaseReportViewModel.getDigitalPortFuelDetail(mEntityId)
    }

    /**
     * Finishes the activity directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Both screen ids are the same values that DigitalPortFuelSummary returns, so the summary and
     * the detail report under one pair.
     */
    override fun getDetailScreenId() = "3435"

    override fun getSummaryScreenId() = "3412"

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getFirebaseScreenName(): String {
        return "digital_port_fuel_detail"
    }

}
