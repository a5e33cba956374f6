/*
 * Lists fuel abnormal totals per vehicle as a fragment on BaseReportFragment, shown as a plain
 * table or as cards. A single-company user gets data at once, and other users go through
 * FilterDialog first. Its apply callback stores the vehicle ids, sets mAction to "Filter" and
 * fetches again. Tapping a row opens FuelAbnormalDetailActivity with the item, the current range
 * and the date position. That activity reads them back under the same extra keys.
 */
package welratec.trakzee.reports.fuelabnormal

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.FuelAbnormalSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelAbnormalSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class FuelAbnormalSummary : BaseReportFragment<FuelAbnormalSummaryItem>(),
    FilterDialog.FilterClickIntegration {

    /**
     * "0" is sent until a filter is applied. This class gives the value no other meaning.
     */
    private var sVehicleIds = "0"
    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.FUEL_ABNORMAL_SUMMARY)
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_fuel_abnormal_summary_card_shimmer_item, 3)
    }

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.fuel_abnormal_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FuelAbnormalSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FuelAbnormalSummaryItem> {
        return BaseTableAdapter<FuelAbnormalSummaryItem>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getCardAdapter(): FuelAbnormalSummaryCardAdapter {
        return FuelAbnormalSummaryCardAdapter()
    }

    override fun getFilterDialog(): FilterDialog {
        return FilterDialog(requireActivity(), this)
    }

    /**
     * The item goes into the intent as is, even when null. The detail screen's let block then
     * leaves its vehicle fields and range unset.
     */
    override fun onItemClick(item: FuelAbnormalSummaryItem?) {
        startActivity(
            Intent(activity, FuelAbnormalDetailActivity::class.java)
                .putExtra("fuelTripSummaryData", item)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        // Clears the sub-action once navigation starts, so a later fetch from this screen sends
        // none.
        helper.setSubAction("")
    }

    override fun getApiDataFromServer() {
        // The base fetch runs first, then the summary request goes out with the current range,
        // vehicles and action.
        super.getApiDataFromServer()
        mBaseReportViewModel.getFuelAbnormalSummary(calFrom, calTo, sVehicleIds, mAction)
    }

    /**
     * Company and branch ids are not used. Only the vehicle list changes the request.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        this.sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getFirebaseScreenName(): String = "fuel_abnormal_summary"
    /**
     * These ids match the ones FuelAbnormalDetailActivity returns.
     */
    override fun getDetailScreenId(): String = "3462"
    override fun getSummaryScreenId(): String = "3459"
    override fun getReportScreenType(): String = "Overview"
}
