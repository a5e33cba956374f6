/*
 * Shows the toll distance summary with one row per vehicle. Single-company users get data as soon
 * as the views are ready, while other users must first apply the filter dialog. onFilterApply
 * stores the chosen company and vehicle id strings and marks the action as "Filter". It then
 * refreshes the options menu and fetches again. getApiDataFromServer always sends the stored ids
 * with calFrom and calTo. Tapping a row opens TollDistanceDetailActivity with that item and the
 * current range.
 */
package welratec.trakzee.reports.tolldistance

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.TollSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TollDistanceItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class TollDistanceSummary : BaseReportFragment<TollDistanceItem>(), FilterDialog.FilterClickIntegration {

    /**
     * Both id strings stay empty until a filter is applied, so single-company users fetch with
     * empty ids.
     */
    private var sVehicleIds = ""
    private var mCompanyIds = ""

    override fun getSummaryScreenId(): String = "3465"
    override fun getDetailScreenId(): String = "3466"
    override fun getReportScreenType(): String = "Overview"
    override fun getFirebaseScreenName(): String = "toll_distance_summary"
    override fun getReportTitle(): String = requireActivity().getString(R.string.toll_distance)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.toll_distance_summary)

    override fun getCardAdapter(): TollSummaryCardAdapter = TollSummaryCardAdapter()

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = TollDistanceItem.getTitleItems(requireActivity(),
        headers)

    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): BaseTableAdapter<TollDistanceItem> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: TollDistanceItem) {
        // The range is passed as epoch milliseconds from each Calendar. The detail screen reads
        // the values back with getLongExtra and the same keys.
        startActivity(
            Intent(activity, TollDistanceDetailActivity::class.java)
                .putExtra("tollSummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
    }

    override fun initViews() {
        // For multi-company users nothing loads until the dialog's apply callback runs. If
        // mFilterDialog is null, no request is made at all.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getApiDataFromServer() {
        mBaseReportViewModel.getTollDistanceSummary(mCompanyIds, sVehicleIds, calFrom, calTo)
    }

    override fun getFilterDialog(): FilterDialog? {
        return FilterDialog(requireActivity(), this)
    }

    /**
     * branchIds is received but not stored, because the toll request takes only company and
     * vehicle ids.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        mCompanyIds = companyIds
        requireActivity().invalidateOptionsMenu()
        // The action is set before the fetch, so "Filter" is already in place when the request
        // starts.
        mAction = "Filter"
        getApiDataFromServer()
        // The filter event is logged after the request has been started.
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
