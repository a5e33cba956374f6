/*
 * Lists immobilize summary rows, one per vehicle, for the selected date range. Single-company
 * users trigger a load at once in initViews; other users first get the filter dialog. Applying a
 * filter stores the chosen vehicle ids, marks the action as "Filter", reloads and logs an
 * analytics event. Tapping a row opens ImmobilizeDetailActivity with that row attached as a
 * serializable extra.
 */
package welratec.trakzee.reports.immobilize

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImmobilizeItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class ImmobilizeSummary : BaseReportFragment<ImmobilizeItem>(), FilterDialog.FilterClickIntegration {
    /**
     * Holds "0" until onFilterApply replaces it. Single-company users, who skip the dialog, always
     * send "0".
     */
    private var sVehicleIds: String = "0"

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // mFilterDialog is nullable. When it is null, no dialog appears and initViews makes no
            // data request.
            mFilterDialog?.show()
        }
    }

    override fun getFilterDialog(): FilterDialog? {
        // Parses the summary id string to an Int. It must stay in step with getSummaryScreenId.
        return FilterDialog(requireActivity(), this, "2394".toInt())
    }

    override fun getSummaryScreenId(): String {
        return "2394"
    }

    override fun getDetailScreenId(): String {
        return "2395"
    }


    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.immobilize_summary)
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.master_object)
    }

    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun getFilterVehicle(): Boolean {
        return true
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.immobilize_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ImmobilizeItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ImmobilizeItem> {

        return BaseTableAdapter<ImmobilizeItem>(
            fixTableLayout, titleItems, bottomTextItems, cornerText
        )

    }

    override fun getFirebaseScreenName(): String {
        return "immobilize_summery"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    /**
     * item may be null and is passed on as is. The "immobilizeSummaryData" key must match the key
     * ImmobilizeDetailActivity reads.
     */
    override fun onItemClick(item: ImmobilizeItem?) {
        startActivity(
            getDetailScreenIntent(ImmobilizeDetailActivity::class.java)
                .putExtra("immobilizeSummaryData", item)
        )
    }

    /**
     * companyIds and branchIds are ignored; only the vehicle selection is kept for the next
     * request.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        this.sVehicleIds = vehicleIds
        // Makes the activity rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu()
        // Set before the reload so that mAction already reads "Filter" when getApiDataFromServer
        // runs.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }

    override fun getApiDataFromServer() {
        // Runs the base-class step first, then requests the summary for calFrom–calTo restricted
        // to sVehicleIds.
        super.getApiDataFromServer()
        mBaseReportViewModel.getImmobilizeSummery(
            calFrom, calTo, sVehicleIds
        )
    }

}
