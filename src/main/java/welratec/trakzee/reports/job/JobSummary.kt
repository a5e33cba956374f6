/*
 * Lists jobs for the chosen date range on top of BaseReportFragment. The job filter dialog
 * supplies company, branch and job ids, which are kept in fields and sent with calFrom and calTo
 * on every fetch. A single-company user loads at once with the empty defaults. Tapping a row opens
 * JobDetailActivity with the item. The table's image icon or the card's preview button opens a
 * gallery bottom sheet built from the job's documents.
 */
package welratec.trakzee.reports.job

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable
import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.JobSummaryAdapter
import welratec.trakzee.adapter.card.JobSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.models.JobSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailGalleryBottomSheetDialog
import welratec.trakzee.widget.filter.reportfilter.FilterDialogJobSummary
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class JobSummary : BaseReportFragment<JobSummaryItem>(),
    FilterDialogJobSummary.FilterClickIntegration,
    JobSummaryAdapter.OnImageClickListener, JobSummaryCardAdapter.OnPreviewClickListener {

    /**
     * These stay empty until onFilterApply, so an unfiltered fetch sends "" for all three id
     * lists.
     */
    private var sJobIds: String = ""
    private var scompanyIds: String = ""
    private var sbranchIds: String = ""
    private var action: String = "Open"

    override fun initViews() {

        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // For other users, the first fetch waits for onFilterApply.
            mFilterDialog?.show()
        }
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_job_summary_card_shimmer_item, 6)
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.job)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.job_name)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.job_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return JobSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<JobSummaryItem> {
        // Passing this routes image taps to onImageClick.
        return JobSummaryAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)
    }

    override fun getCardAdapter(): JobSummaryCardAdapter {
        // Passing this routes card preview taps to onPreviewClick.
        return JobSummaryCardAdapter(this)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogJobSummary(requireActivity(), this)
    }

    override fun onItemClick(item: JobSummaryItem?) {
        // Only the item is sent; JobDetailActivity fetches by its pid and does not receive this
        // screen's date range.
        startActivity(Intent(activity, JobDetailActivity::class.java).putExtra("jobSummaryData", item as Serializable?))
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getJobSummary(calFrom, calTo, sJobIds, scompanyIds, sbranchIds)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, jobIds: String) {
        // All three ids are stored before the fetch, because getApiDataFromServer reads them from
        // these fields.
        scompanyIds = companyIds
        sbranchIds = branchIds
        sJobIds = jobIds
        // Asks the activity to rebuild its options menu.
        requireActivity().invalidateOptionsMenu()
        // Marks the following fetch as a filter action before it starts.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun onImageClick(item: JobSummaryItem) {
        // With no documents the tap does nothing, while onPreviewClick shows a toast in that case.
        if (item.documentList.size > 0) {
            openBottomSheetDialog(item)
        }
    }

    override fun onPreviewClick(item: JobSummaryItem) {
        if (item.documentList.size > 0)
            openBottomSheetDialog(item)
        else
            makeToast(getString(R.string.no_preview_image_found))
    }

    private fun openBottomSheetDialog(item: JobSummaryItem) {
        // Each document becomes an ImagePathItem, in the same order, with fileUrl copied into
        // fileLink, because the gallery dialog takes ImagePathItem entries.
        val documentList: ArrayList<ImagePathItem> = arrayListOf()
        item.documentList.forEach {
            val imagePathItem = ImagePathItem()
            imagePathItem.fileName = it.fileName
            imagePathItem.fileLink = it.fileUrl
            documentList.add(imagePathItem)
        }

        MaintenanceDetailGalleryBottomSheetDialog(mBaseContext, documentList)
    }

    override fun getSummaryScreenId(): String {
        // Returns the same identifier pair as JobDetailActivity.
        return "2966"
    }

    override fun getDetailScreenId(): String {
        return "2967"
    }

    override fun getFirebaseScreenName(): String {
        return "job_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

}
