/*
 * Shows a table of history entries for one scheduled command, picked by the id that the launching
 * intent carries. initViews reads that id into scheduleId, and getApiDataFromServer later sends it
 * to the shared report view model with the user id and the calFrom to calTo range, both formatted
 * as yyyy-MM-dd HH:mm:ss. Row taps do nothing and no card adapter is provided.
 */
package welratec.trakzee.reports.schedulecommand

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.ScheduleCommandHistoryAdapter
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ScheduleCommandHistoryItem
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.widget.BaseRecyclerAdapter

class ScheduleCommandHistoryActivity : BaseReportDetailActivity<ScheduleCommandHistoryItem>() {

    /**
     * Stays 0 when the intent is missing or has no scheduleCommandId extra.
     */
    private var scheduleId: Int = 0

    override fun initViews() {
        if (intent != null) {
            // If the request runs before this line, it goes out with id 0.
            scheduleId = intent.getIntExtra("scheduleCommandId", 0)
        }
    }

    override val detailScreenId: String
        get() = "2752"
    override val summaryScreenId: String
        get() = "2745"

    override fun getExportReportTitle(): String {
        return getString(R.string.history)
    }

    override fun getFirebaseScreenName(): String {
        return ""
    }

    override fun getReportTitle(): String {
        return getString(R.string.history)
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.`object`)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ScheduleCommandHistoryItem.getTitleItems(headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ScheduleCommandHistoryItem> {
        return ScheduleCommandHistoryAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): BaseRecyclerAdapter<ScheduleCommandHistoryItem, *>? {
        return null
    }

    override fun getVehicleNumber(): String {
        return "0"
    }


    override fun onItemClick(item: ScheduleCommandHistoryItem?) {

    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getScheduleHistoryData(
            helper.userId,
            scheduleId,
            DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss",calFrom.time),
            DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss",calTo.time)
        )
    }

    override fun getReportScreenType(): String {
       return "Detail"
    }
}
