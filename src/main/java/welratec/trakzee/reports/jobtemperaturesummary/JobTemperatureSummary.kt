/*
 * Shows the job temperature summary report as a table or as cards, both built from
 * JobTemperatureSummaryItem rows. On start, a single-company user gets data fetched at once, while
 * other users first see the filter dialog. Applying the filter stores the selected company,
 * branch, job and temperature-port strings, then refetches with them and the inherited
 * calFrom/calTo range. Tapping a row opens the detail activity with the item attached, and image
 * or preview taps turn the row's documents into a list for the gallery bottom sheet.
 */
package welratec.trakzee.reports.jobtemperaturesummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.JobTemperatureSummaryAdapter
import welratec.trakzee.adapter.card.JobTemperatureSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.models.JobTemperatureSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailGalleryBottomSheetDialog
import welratec.trakzee.widget.filter.FilterDialogJobTemperatureSummary
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class JobTemperatureSummary :
    BaseReportFragment<JobTemperatureSummaryItem>(),
    FilterDialogJobTemperatureSummary.FilterClickIntegration,
    JobTemperatureSummaryAdapter.OnImageClickListener,
    JobTemperatureSummaryCardAdapter.OnPreviewClickListener
{

    // These four filter strings stay empty until onFilterApply runs, so a single-company user's
    // first fetch sends "" for jobs, companies, branches and temperature port.
    private var sJobIds: String = ""
    private var scompanyIds: String = ""
    private var sbranchIds: String = ""
    private var sTemperaturePort: String = ""

    override fun getFilterDialog(): BaseFilterDialog = FilterDialogJobTemperatureSummary(
        requireActivity(),
        this
    )

    override fun initViews() {
        // Only single-company users skip the filter step; every other user gets no data until a
        // filter is applied.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getReportTitle(): String = requireActivity().getString(R.string.job_temperature_summary)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.job_name)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.job_temperature_summary)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        JobTemperatureSummaryItem.getTitleItems(requireActivity(), headers)


    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<JobTemperatureSummaryItem> = JobTemperatureSummaryAdapter(
        fixTableLayout, titleItems, bottomTextItems, cornerText, this
    )


    override fun getCardAdapter(): JobTemperatureSummaryCardAdapter =
        JobTemperatureSummaryCardAdapter(requireActivity(), this)

    // The item, which may be null, goes into the intent under "jobTemperatureSummaryData".
    override fun onItemClick(item: JobTemperatureSummaryItem?) {
        startActivity(
            Intent(
                activity, JobTemperatureDetailActivity::class.java
            ).putExtra(
                "jobTemperatureSummaryData", item
            )
        )
    }


    override fun getApiDataFromServer() {
        // The base version runs first, then the request is issued with the current date range and
        // the stored filter strings.
        super.getApiDataFromServer()
        mBaseReportViewModel.getJobTemperatureSummary(
            calFrom, calTo, sJobIds, scompanyIds, sbranchIds, sTemperaturePort
        )
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        jobIds: String,
        temperatuePort: String
    ) {
        scompanyIds = companyIds
        sbranchIds = branchIds
        sJobIds = jobIds
        sTemperaturePort = temperatuePort
        // The options menu is invalidated so it is rebuilt after the filter changes, and mAction
        // is set to "Filter" before the refetch and the analytics event.
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun onImageClick(item: JobTemperatureSummaryItem) {
        // An image tap on a row with no documents does nothing, whereas the card preview tap below
        // shows a toast instead.
        if (item.documentList.size > 0) {
            openBottomSheetDialog(item)
        }
    }

    override fun onPreviewClick(item: JobTemperatureSummaryItem) {
        if (item.documentList.size > 0) {
            openBottomSheetDialog(item)
        } else {
            makeToast(getString(R.string.no_preview_image_found))
        }
    }

    private fun openBottomSheetDialog(item: JobTemperatureSummaryItem) {
        // Each document becomes one ImagePathItem in the same order, with its fileUrl copied into
        // fileLink; for example, three documents give a three-entry list that is handed to the
        // gallery dialog with mBaseContext.
        val imgList: ArrayList<ImagePathItem> = ArrayList()
        item.documentList.forEach {
            val img: ImagePathItem = ImagePathItem()
            img.fileName = it.fileName
            img.fileLink = it.fileUrl
            imgList.add(img)
        }

        MaintenanceDetailGalleryBottomSheetDialog(
            mBaseContext, imgList
        )
    }

    override fun getDetailScreenId(): String = "3698"

    override fun getSummaryScreenId(): String = "3699"

    override fun getFirebaseScreenName(): String = "job_temperature_summary"

    override fun getReportScreenType(): String = "Overview"
}
