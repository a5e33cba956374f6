/*
 * Lists job fuel summary rows for a date range and an optional job filter. For single-company
 * users initViews fetches straight away; otherwise it shows the filter dialog, whose onFilterApply
 * saves the chosen job ids and then fetches. Each fetch sends calFrom, calTo and sJobIds to the
 * shared report view model. Tapping a row opens JobFuelDetailActivity with the item attached.
 * Image taps and preview taps turn the item's documents into gallery entries for a bottom sheet.
 */
package welratec.trakzee.reports.jobfuel

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.JobFuelSummaryAdapter
import welratec.trakzee.adapter.card.JobFuelSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.models.JobFuelSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailGalleryBottomSheetDialog
import welratec.trakzee.widget.filter.reportfilter.FilterDialogJobSummary
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class JobFuelSummary : BaseReportFragment<JobFuelSummaryItem>(),
    FilterDialogJobSummary.FilterClickIntegration, JobFuelSummaryAdapter.OnImageClickListener,
    JobFuelSummaryCardAdapter.OnPreviewClickListener {

    /**
     * The job filter sent with every request. It stays "0" until onFilterApply replaces it with
     * the dialog's job ids.
     */
    private var sJobIds = "0"

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        // The card-mode shimmer layout, paired with the number 6 for the base class to use.
        return Pair(
            R.layout.lay_job_summary_card_shimmer_item,
            6
        )
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.job_fuel_summary)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.job_name)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.job_fuel_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return JobFuelSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<JobFuelSummaryItem> {
        return JobFuelSummaryAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)
    }

    override fun getCardAdapter(): JobFuelSummaryCardAdapter {
        return JobFuelSummaryCardAdapter(this)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        // Passing this fragment to the dialog is how a filter choice comes back through
        // onFilterApply.
        return FilterDialogJobSummary(requireActivity(), this)
    }

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            // Single-company users skip the dialog and fetch at once, so their request carries the
            // initial "0" job filter.
            getApiDataFromServer()
        } else {
            // If mFilterDialog is null here, nothing is shown and no fetch starts.
            mFilterDialog?.show()
        }
    }

    override fun onItemClick(item: JobFuelSummaryItem) {
        // The "jobFuelSummaryData" key and the JobFuelSummaryItem type must match what
        // JobFuelDetailActivity.initViews reads and casts.
        startActivity(
            getDetailScreenIntent(JobFuelDetailActivity::class.java).putExtra(
                "jobFuelSummaryData",
                item
            )
        )
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getJobFuelSummary(
            calFrom,
            calTo, sJobIds
        )
    }

    override fun onFilterApply(companyIds: String, branchIds: String, jobIds: String) {
        // The company and branch ids are dropped; only the job ids are kept for the next request.
        this.sJobIds = jobIds
        getApiDataFromServer()
    }

    override fun onImageClick(item: JobFuelSummaryItem) {
        // A table image tap on a row with no documents does nothing, while onPreviewClick shows a
        // toast in that case.
        if (item.documentList.size > 0) {
            openBottomSheetDialog(item)
        }
    }

    override fun onPreviewClick(item: JobFuelSummaryItem) {
        if (item.documentList.size > 0) {
            openBottomSheetDialog(item)
        } else {
            makeToast(getString(R.string.no_preview_image_found))
        }
    }

    private fun openBottomSheetDialog(item: JobFuelSummaryItem) {
        val list: ArrayList<ImagePathItem> = ArrayList()
        // Copies each document's fileName and fileUrl into an ImagePathItem, with fileUrl going
        // into fileLink. An empty list gives the range 0..-1, so the loop does not run.
        for (i in 0..item.documentList.lastIndex) {
            ImagePathItem().apply {
                fileName = item.documentList[i].fileName
                fileLink = item.documentList[i].fileUrl
                list.add(this)
            }
        }

        // The converted list goes to the gallery bottom sheet together with the fragment's base
        // context.
        MaintenanceDetailGalleryBottomSheetDialog(mBaseContext, list)
    }

    /**
     * These match the ids JobFuelDetailActivity returns.
     */
    override fun getDetailScreenId(): String = "3308"

    override fun getSummaryScreenId(): String = "3307"

    override fun getFirebaseScreenName(): String = "job_fuel_summary"

    override fun getReportScreenType(): String = "Overview"
}
