/*
 * Shows the job waste summary report as cards or a fixed table, then opens a detail screen for the
 * row the user taps. Filter choices arrive through onFilterApply and are stored in the s-prefixed
 * fields. getApiDataFromServer then reads those fields, together with calFrom and calTo, to
 * request the summary from mBaseReportViewModel. The fields must be assigned before each fetch,
 * because the request reads them at call time.
 */
package welratec.trakzee.reports.jobwaste

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.JobSummaryWasteCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.JobSummaryWasteItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogWaste
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class JobSummaryWaste : BaseReportFragment<JobSummaryWasteItem>(), FilterDialogWaste.FilterClickIntegration {

    /**
     * Single-company users fetch at once with the initial "0" filter values. Other users must
     * choose filters first, and the data loads only after the dialog calls onFilterApply. If
     * mFilterDialog is null, nothing is fetched here.
     */
    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getReportTitle(): String {
        return requireContext().getString(R.string.job_summary)
    }

    /**
     * JobWasteDetailActivity returns the same two screen ids.
     */
    override fun getSummaryScreenId(): String {
        return "3263"
    }

    override fun getDetailScreenId(): String {
        return "3238"
    }

    override fun getTableViewCornerText(): String {
        return requireContext().getString(R.string.job_name)
    }

    override fun getExportReportTitle(): String {
        return requireContext().getString(R.string.job_summary)
    }

    override fun getFirebaseScreenName(): String {
        return "job_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    /**
     * The column titles come from the server-supplied headers, mapped by JobSummaryWasteItem.
     */
    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return JobSummaryWasteItem.getTitleItems(requireContext(), headers)
    }

    override fun getCardAdapter(): JobSummaryWasteCardAdapter {
        return JobSummaryWasteCardAdapter()
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<JobSummaryWasteItem> {
        return BaseTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getFilterDialog(): BaseFilterDialog? {
        // Passing this fragment as the FilterClickIntegration makes the dialog report its choices
        // back through onFilterApply.
        return FilterDialogWaste(requireActivity(), this)
    }

    /**
     * These filter values go to the request as strings, and "0" is what is sent until a filter is
     * applied.
     */
    private var sCompanyId = "0"
    private var sBranchIds = "0"
    private var sTownIds = "0"
    private var sZoneIds = "0"
    private var sWardIds = "0"
    private var sJobIds = "0"

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        townIds: String,
        zoneIds: String,
        wardIds: String,
        jobIds: String
    ) {
        // The activity's options menu is rebuilt so it reflects the newly applied filter.
        requireActivity().invalidateOptionsMenu()
        sCompanyId = companyIds
        sBranchIds = branchIds
        sTownIds = townIds
        sZoneIds = zoneIds
        sWardIds = wardIds
        sJobIds = jobIds
        // This call comes after the assignments because the request reads the fields it has just
        // set.
        getApiDataFromServer()
    }


    override fun onItemClick(item: JobSummaryWasteItem) {
        // The keys "datePosition" and "jobSummaryData" must match what
        // JobWasteDetailActivity.initViews reads. The item is read back there as a serializable
        // JobSummaryWasteItem.
        startActivity(
            Intent(activity, JobWasteDetailActivity::class.java)
                .putExtra("datePosition", mSelectionPosition)
                .putExtra("jobSummaryData", item)
        )
    }



    override fun getApiDataFromServer() {
        // The superclass step runs before the summary request, which sends the current filter
        // fields and the calFrom–calTo range.
        super.getApiDataFromServer()
        mBaseReportViewModel.getJobWasteSummary(
            sCompanyId,
            sBranchIds,
            sTownIds,
            sZoneIds,
            sWardIds,
            sJobIds,
            calFrom,
            calTo

        )
    }

}
