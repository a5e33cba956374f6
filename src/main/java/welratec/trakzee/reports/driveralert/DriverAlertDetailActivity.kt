/*
 * Shows the alerts for one driver and one alarm category as a table or as cards. initViews takes
 * the driver, category and company ids and the date range from the summary row passed in the
 * intent. getApiDataFromServer later sends those values, so initViews must run first. Tapping a
 * row does nothing.
 */
package welratec.trakzee.reports.driveralert

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.adapter.card.DriverAlertDetailCardAdapter
import welratec.trakzee.models.DriverAlertDetailModel
import welratec.trakzee.models.DriverAlertSummaryModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class DriverAlertDetailActivity: BaseReportDetailActivity<DriverAlertDetailModel>() {

    /**
     * driverId, companyId and alarmCategoryId stay 0, and driverName stays empty, when no summary
     * extra is passed.
     */
    private var driverId = 0

    private var companyId = 0

    private var alarmCategoryId = 0

    private var driverName = ""

    override fun initViews() {
        // The key is "DriverAlertSummaryData", written with a capital D; a caller that uses a
        // different spelling leaves every field at its default.
        intent?.getSerializableExtra("DriverAlertSummaryData")?.let {
            it as DriverAlertSummaryModel
            driverId = it.driverId
            driverName = it.driver
            alarmCategoryId = it.alarmCategoryId
            companyId = it.companyId
            calFrom.timeInMillis = intent?.getLongExtra("from", 0L)!!
            calTo.timeInMillis = intent?.getLongExtra("to", 0L)!!
            mSelectionPosition = intent?.getIntExtra("datePosition", 1)!!
        }
        // Makes left header cells use the theme font colour. This is done only if mTableAdapter
        // already exists when initViews runs.
        mTableAdapter?.setOnBindCellLeftHeaderView { _, view, _, _ ->
            view.setTextColor(ContextCompat.getColor(this,R.color.colorThemeFont))
        }
    }

    /**
     * Layout shown as the loading placeholder in card mode, paired with the count 6.
     */
    override fun getCardReportShimmerLayout(): Pair<Int, Int>? {
        return (R.layout.lay_object_alert_detail_card_shimmer_item to 6)
    }

    override fun getVehicleNumber() = mVehicleNumber

    /**
     * The title shows the driver name from the summary row, or an empty string if none was passed.
     */
    override fun getReportTitle(): String = driverName

    override fun getTableViewCornerText(): String {
        return getString(R.string.alert_generation_time)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.driver_alert_detail)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return DriverAlertDetailModel.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<DriverAlertDetailModel> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter() = DriverAlertDetailCardAdapter(this);

    override fun onItemClick(item: DriverAlertDetailModel) {
    }

    override fun getApiDataFromServer() {
        // The driver, category and company ids come from initViews. mAction is passed along with
        // them so the request carries the current action.
        mBaseReportViewModel.getDriverAlertDetail(driverId,
            calFrom,
            calTo,
            alarmCategoryId,
            companyId,
            mAction
        )
    }

    override fun getDetailScreenId() = "2333"

    override fun getSummaryScreenId() = "2329"

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getFirebaseScreenName(): String {
        return "drive_alert_detail"
    }
}
