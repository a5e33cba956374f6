/*
 * Lists job totals per object for the calFrom to calTo range, limited to the vehicle ids chosen in
 * FilterDialog. Single-company users get data as soon as initViews runs; other users see the
 * filter dialog first. Applying the filter stores the vehicle ids and fetches again. Tapping a row
 * opens ObjectJobDetailActivity with that row's ObjectJobSummaryItem.
 */
package welratec.trakzee.reports.objectjob

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.ObjectJobSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ObjectJobSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ObjectJobSummary : BaseReportFragment<ObjectJobSummaryItem>(), FilterDialog.FilterClickIntegration {

    /**
     * This value is sent to getObjectJobSummary until onFilterApply replaces it.
     */
    private var sVehicleIds = "0"
    private var action = "Open"

    override fun initViews() {
        // When mFilterDialog is null for a multi-company user, no data is requested here.
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_job_summary_card_shimmer_item, 6)

    override fun getReportTitle(): String = requireActivity().getString(R.string.object_job_summary)

    override fun getTableViewCornerText(): String =
        requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle(): String =
        requireActivity().getString(R.string.object_job_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        requireActivity().run { ObjectJobSummaryItem.getTitleItems(this, headers) }


    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ObjectJobSummaryItem> {
        // This is the plain base adapter, with no click listener attached, unlike the detail
        // screen's table.
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): ObjectJobSummaryCardAdapter =
        ObjectJobSummaryCardAdapter()

    override fun getFilterDialog(): BaseFilterDialog? = FilterDialog(requireActivity(), this)

    /**
     * The key "objectSummaryData" must match the one ObjectJobDetailActivity.initViews reads.
     */
    override fun onItemClick(item: ObjectJobSummaryItem) {
                startActivity(
                    getDetailScreenIntent(ObjectJobDetailActivity::class.java).putExtra(
                        "objectSummaryData",
                        item
                    )
                )
    }

    override fun getApiDataFromServer() {
        // The base call runs before the request, which uses the current range and the last applied
        // vehicle ids.
        super.getApiDataFromServer()
        mBaseReportViewModel.getObjectJobSummary(calFrom, calTo, sVehicleIds)
    }

    /**
     * Only the vehicle ids are kept; the company and branch ids are ignored.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        getApiDataFromServer()
    }

    override fun getReportScreenType(): String = "Overview"

    override fun getDetailScreenId() = "2957"

    override fun getSummaryScreenId(): String = "2958"

    override fun getFirebaseScreenName(): String = "object_job_summary"
}
