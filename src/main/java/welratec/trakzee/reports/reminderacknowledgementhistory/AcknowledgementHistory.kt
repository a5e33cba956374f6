/*
 * Shows acknowledgement history as a fixed table for the base fragment's date range (calFrom to
 * calTo) and the selected vehicles. A filter apply stores the vehicle ids and fetches again, while
 * a single-company user fetches at once on setup. Tapping a row opens
 * AcknowledgementHistoryDetailActivity with the row, the range in milliseconds and the
 * date-selection position, so the detail screen queries the same period.
 */
package welratec.trakzee.reports.reminderacknowledgementhistory

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.AcknowledgementHistoryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class AcknowledgementHistory : BaseReportFragment<AcknowledgementHistoryItem>(), FilterDialog.FilterClickIntegration {

    /**
     * Empty until a filter is applied, so a single-company user's first request is sent with an
     * empty vehicle string.
     */
    private var sVehicleIds: String = ""

    /**
     * These extra keys must match the ones read in AcknowledgementHistoryDetailActivity.initViews,
     * or the detail screen falls back to its defaults.
     */
    override fun onItemClick(data: AcknowledgementHistoryItem) {
        startActivity(
            Intent(
                activity,
                AcknowledgementHistoryDetailActivity::class.java
            ).putExtra("acknowledgementHistoryData", data)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("datePosition", mSelectionPosition)
        )
        // The helper's sub-action is cleared after the detail screen is launched.
        helper.setSubAction("")
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getAcknowledgementHistory(
            calFrom,
            calTo,
            sVehicleIds
        )
    }

    /**
     * Unlike the reminder report, the date selection flag is not changed, because this request
     * depends on calFrom and calTo.
     */
    override fun initViews() {
        if (Utility.isSingleCompanyUser()) { //only one company is available then take that
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    /**
     * This summary and detail id pair matches the one returned by
     * AcknowledgementHistoryDetailActivity.
     */
    override fun getSummaryScreenId(): String {
        return "3025"
    }

    override fun getDetailScreenId(): String {
        return "3028"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.acknowledgement_history)
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.acknowledgement_history)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return AcknowledgementHistoryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<AcknowledgementHistoryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter() = null

    override fun getFirebaseScreenName(): String {
        return "acknowledgement_history"
    }

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    /**
     * Only the vehicle selection is kept for later requests; the fetch runs immediately with the
     * current date range.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        this.sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
