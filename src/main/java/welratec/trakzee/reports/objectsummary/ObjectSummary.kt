/*
 * Shows the object summary report on top of the shared report fragment. It supplies the titles,
 * corner text, a card adapter and a plain table adapter. Its data is a waste summary fetched for
 * the chosen company, branch and vehicle ids. Users with more than one company first pick those
 * ids in a filter dialog, whose apply callback stores them and fetches again. Tapping an item
 * opens the detail screen and passes along the current date selection.
 */
package welratec.trakzee.reports.objectsummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.card.ObjectSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ObjectSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ObjectSummary : BaseReportFragment<ObjectSummaryItem>(), FilterDialog.FilterClickIntegration {

    /**
     * "0" is what the request sends until a filter is applied. Single-company users keep these
     * values.
     */
    private var sCompanyIds = "0"
    private var sBranchIds = "0"
    private var sVehicleIds = "0"

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        this.sCompanyIds = companyIds
        this.sBranchIds = branchIds
        this.sVehicleIds = vehicleIds
        // Asks the activity to rebuild its options menu. It then marks the action as "Filter"
        // before fetching again with the new ids.
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
    }

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            // No fetch starts here; data is loaded from onFilterApply once the user applies the
            // dialog.
            mFilterDialog?.show()
        }
    }

    override fun getReportTitle(): String {
        return requireContext().getString(R.string.object_summary)
    }

    override fun getTableViewCornerText(): String {
        return requireContext().getString(R.string.town)
    }

    override fun getExportReportTitle(): String {
        return requireContext().getString(R.string.object_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ObjectSummaryItem.getTitleItems(requireContext(), headers)
    }

    override fun getCardAdapter(): ObjectSummaryCardAdapter {
        return ObjectSummaryCardAdapter()
    }


    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ObjectSummaryItem> {
        // No custom cell binding is added, so rows use BaseTableAdapter as it is.
        return BaseTableAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun onItemClick(item: ObjectSummaryItem) {
        // Sends mSelectionPosition as "datePosition" along with the tapped item, so the detail
        // screen receives the same date selection.
        startActivity(
            Intent(activity, ObjectDetailActivity::class.java)
                .putExtra("datePosition", mSelectionPosition)
                .putExtra("objectSummaryData", item)
        )
    }

    override fun getApiDataFromServer() {
        // The base implementation runs first. The request then goes out with the stored ids and
        // the calFrom to calTo range.
        super.getApiDataFromServer()
        mBaseReportViewModel.getObjectWasteSummary(
            companyIds = sCompanyIds,
            branchIds = sBranchIds,
            vehicleIds = sVehicleIds,
            calFrom, calTo
        )
    }

    override val firebaseScreenName: String
        get() = "object_summary"
    override val reportScreenType: String
        get() = "Overview"
    override val summaryScreenId: String
        get() = "3240"
    override val detailScreenId: String
        get() = "3241"

}
