/*
 * Shows a per-vehicle RPM detail summary as a fixed table. It reads the vehicle and date range
 * from the launching intent, fills the base report screen's fields, and asks the shared view model
 * for the data. The base activity drives the flow, calling these overrides for titles, the table
 * adapter, and export and analytics names. initViews must therefore set the fields before
 * getApiDataFromServer uses them.
 */
package welratec.trakzee.reports.rpm

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.Header
import welratec.trakzee.models.RPMDetailSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class RPMSummaryDetailActivity : BaseReportDetailActivity<RPMDetailSummaryItem>() {

    override fun initViews() {
        // Missing extras fall back to 0, an empty vehicle number, and 0 ms for both calendars.
        this.mVehicleId = intent.getIntExtra("vehicle_id", 0)
        this.mVehicleNumber = intent.getStringExtra("vehicle_number") ?: ""
        this.calFrom.timeInMillis = intent.getLongExtra("from", 0)
        this.calTo.timeInMillis = intent.getLongExtra("to", 0)
    }

    override fun getReportTitle(): String {
        return mVehicleNumber
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.from_working_date)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.rpm_detail_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return RPMDetailSummaryItem.getTitleItems(this, headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<RPMDetailSummaryItem> {
        // Uses the generic adapter as is, with column titles built from the server headers.
        return BaseTableAdapter<RPMDetailSummaryItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun onItemClick(item: RPMDetailSummaryItem?) {
    }

    override fun getApiDataFromServer() {
        // The base request setup runs first; the vehicle id is then sent as a string along with
        // the from and to calendars.
        super.getApiDataFromServer()
        mBaseReportViewModel.getRPMSummaryDetail(this.calFrom, this.calTo, this.mVehicleId.toString())
    }

    override fun getReportScreenType(): String {
        return "Detail"
    }

    override fun getDetailScreenId(): String {
        return "1867"
    }

    override fun getSummaryScreenId(): String {
        return "1865"
    }

    override fun getFirebaseScreenName(): String {
        return "rpm_detail_summary"
    }

    override fun getCardAdapter(): Nothing? {
        return null
    }
}
