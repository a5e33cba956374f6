/*
 * Shows the object charging pattern summary as a table with no card view, loaded from the server
 * through the shared report view model. When the screen opens, a single-company user gets data at
 * once, while other users see the filter dialog first. Applying the filter stores the chosen
 * vehicle ids, refetches for the current date range and logs the filter event, so every later
 * request carries those ids.
 */
package welratec.trakzee.reports.objectchargingpattern

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.ObjectChargingPatternItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class ObjectChargingPatternSummary : BaseReportFragment<ObjectChargingPatternItem>(), FilterDialog.FilterClickIntegration {
    /**
     * Holds the vehicle ids from the last applied filter and is passed unchanged into every
     * summary request; company and branch ids from the filter are not kept.
     */
    private var sVehicleIds = ""

    override fun onItemClick(item: ObjectChargingPatternItem) {
    }

    override fun initViews() {
        // Only single-company users skip the filter here; for other users the first fetch waits
        // until onFilterApply runs.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
        mTableAdapter?.apply {
            // Sets the text of each left header cell to the theme font colour; the other callback
            // arguments are ignored.
            setOnBindCellLeftHeaderView { _: Int, tv: TextView, _: ImageView, _: View ->
                tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorThemeFont))
            }
        }
    }

    override fun getFirebaseScreenName(): String {
        return "object_charging_pattern_summary"
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_trip_summary_card_shimmer_item, 6)
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.object_charging_pattern)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.object_charging_pattern_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ObjectChargingPatternItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        mTableViewFixTableLayout: FixTableLayout,
        reportTitleItems: ArrayList<TitleItem>,
        headerItems: ArrayList<TitleItem>,
        tableViewCornerText: String
    ): BaseTableAdapter<ObjectChargingPatternItem> {
        return BaseTableAdapter(
            mTableViewFixTableLayout,
            reportTitleItems, headerItems, tableViewCornerText
        )
    }

    override fun getCardAdapter(): Nothing? {
        return null;
    }

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    override fun getApiDataFromServer() {
        // Runs the base call first, then sends the request with the current date range, the stored
        // vehicle ids and the same screen id that getSummaryScreenId returns.
        super.getApiDataFromServer()
        mBaseReportViewModel.getObjectChargingPatternSummary(
            calFrom,
            calTo,
            sVehicleIds, "3512"
        )
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // Lets the host activity rebuild its options menu after the filter changes, before the new
        // data is requested.
        requireActivity().invalidateOptionsMenu();
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getSummaryScreenId(): String {
        return "3512"
    }

    override fun getDetailScreenId(): String {
        return ""
    }
}
