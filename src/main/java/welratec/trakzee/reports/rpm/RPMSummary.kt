/*
 * Shows an RPM summary table per vehicle for the calFrom to calTo range. Tapping a row opens
 * RPMSummaryDetailActivity with that range and the row's vehicle, then blanks helper.subAction.
 * Vehicle ids start as "0" and are replaced by the filter dialog. Each apply sets mAction to
 * "Filter" and reloads.
 */
package welratec.trakzee.reports.rpm

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.RPMSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class RPMSummary : BaseReportFragment<RPMSummaryItem>(), FilterDialog.FilterClickIntegration {

    override val firebaseScreenName: String = "rpm_summary"

    override val reportTitle: String
        get() = requireActivity().getString(R.string.rpm_summary)
    override val tableViewCornerText: String
        get() = requireActivity().getString(R.string.master_object)
    override val reportScreenType: String = "Overview"
    override val summaryScreenId: String = "1865"
    override val detailScreenId: String = "1867"
    override val exportReportTitle: String
        get() = requireActivity().getString(R.string.rpm_summary)

    private var sVehicleIds: String = "0"

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        RPMSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>, cornerText: String
    ): BaseTableAdapter<RPMSummaryItem> =
        BaseTableAdapter<RPMSummaryItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    /**
     * item is nullable, so a null row sends null vehicle extras through the safe calls. The range
     * is passed as epoch milliseconds read from each Calendar's Date. The cast to Serializable?
     * selects putExtra's Serializable overload for the id.
     */
    override fun onItemClick(item: RPMSummaryItem?) {
        startActivity(
            Intent(activity, RPMSummaryDetailActivity::class.java)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("vehicle_number", item?.vehicle)
                .putExtra("vehicle_id", item?.vehicleId as Serializable?)
        )
        // helper.subAction is shared state that ReminderStatus also sends with its request. It is
        // set to empty only after the detail screen is started.
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The calendars are passed as they are, along with the vehicle ids; these stay "0" until a
        // filter is applied.
        mBaseReportViewModel.getRPMSummary(calFrom, calTo, sVehicleIds)
    }

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    /**
     * No card adapter, so this report only appears as a table.
     */
    override fun getCardAdapter(): Nothing? = null

    override fun getFilterDialog(): BaseFilterDialog =
        FilterDialog(requireActivity(), this)

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
