/*
 * Shows the violations from one driver's eco-driving summary as a detail report, in both table and
 * card form. All of its data arrives through the launching Intent. initViews reads the serialized
 * summary, the date range and the date selection position, then passes the summary's violation
 * list straight to the table and card adapters that the base class supplies; no request is made
 * here. The driver name from that summary serves as both the header label and the export title, so
 * ecoDrivingSummary has to be assigned in initViews before those getters run.
 */
package welratec.trakzee.reports.ecodriving

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.card.EcoDrivingViolationCardAdapter
import welratec.trakzee.models.EcoDrivingSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class EcoDrivingViolationActivityNew : BaseReportDetailActivity<EcoDrivingSummaryItem.EcoDrivingSummary.Violations>() {

    /**
     * Assigned only inside initViews when an Intent exists. Reading it before that, for example
     * from getVehicleNumber, throws UninitializedPropertyAccessException.
     */
    private lateinit var ecoDrivingSummary: EcoDrivingSummaryItem.EcoDrivingSummary
    private var violationList = ArrayList<EcoDrivingSummaryItem.EcoDrivingSummary.Violations>()

    override fun initViews() {
        if (intent != null) {
            ecoDrivingSummary =
                intent.getSerializableExtra("ecoDrivingSummary") as EcoDrivingSummaryItem.EcoDrivingSummary
            // A missing "from" or "to" extra falls back to 0, which is the epoch.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            violationList = ecoDrivingSummary.violations
            // Falls back to position 1 when the launcher sent no "datePosition".
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
            // The rows are already in hand, so the loading state is cleared before the adapters
            // are filled.
            hideLoading()

            // Both adapters are nullable. If the base class has not created one of them, that view
            // is skipped without error.
            mTableAdapter?.apply {
                addData(violationList)
            }
            mCardAdapter?.addAll(violationList)
        }
    }

    override fun getVehicleNumber(): String {
        return ecoDrivingSummary.driverName
    }

    override fun getReportTitle(): String {
        return getString(R.string.violations)
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.violation)
    }

    override fun getExportReportTitle(): String {
        return ecoDrivingSummary.driverName
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        // The headers argument is ignored, so the violation columns stay fixed whatever the base
        // class passes in.
        return EcoDrivingSummaryItem.EcoDrivingSummary.Violations.getTitleItems(this)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<EcoDrivingSummaryItem.EcoDrivingSummary.Violations> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): EcoDrivingViolationCardAdapter {
        return EcoDrivingViolationCardAdapter(this)
    }

    override fun onItemClick(item: EcoDrivingSummaryItem.EcoDrivingSummary.Violations) {
    }

    /**
     * The summary and detail ids are the same value, so both lookups resolve to one screen id.
     */
    override fun getSummaryScreenId(): String {
        return "2811"
    }

    override fun getDetailScreenId(): String {
        return "2811"
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getFirebaseScreenName(): String {
        return "driver_violation"
    }

}
