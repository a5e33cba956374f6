/*
 * Shows the vehicle cost report as a fragment on BaseReportFragment, with rows drawn either in a
 * fixed table or as cards. On start, a single-company user gets data at once, and other users see
 * the filter dialog first. Applying the filter stores the vehicle ids and duration type, sets
 * action to "Filter" and fetches again. Each fetch renames the table columns to week or month,
 * then asks the view model for cost data over calFrom to calTo. Tapping a card opens
 * VehicleCostCardDetail with the same range, duration type and date position.
 */
package welratec.trakzee.reports.expense

import android.content.Intent

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.VehicleCostCardAdapter
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.VehicleCostSummaryItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogVehicleCost

class VehicleCostSummary : BaseReportFragment<VehicleCostSummaryItem>(),
    FilterDialogVehicleCost.FilterClickIntegration {

    /**
     * Vehicle id list from the filter. It stays null until onFilterApply runs, so a single-company
     * user's first fetch sends null.
     */
    private var sVehicleIds: String? = null
    /**
     * Sent with every fetch. After the first filter apply it becomes "Filter", and nothing in this
     * class sets it back.
     */
    private var action = "Open"
    /**
     * Set in initViews before any fetch and replaced by onFilterApply. Because it is lateinit,
     * reading it before initViews would throw.
     */
    private lateinit var durationType: String
    /**
     * Holds the headers last passed to getReportTitleItems, so getApiDataFromServer can rebuild
     * titles from them. It is empty until that call.
     */
    private var mHeaders: List<Header> = mutableListOf()

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.vehicle_cost)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.vehicle_cost)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        mHeaders = headers
        return VehicleCostSummaryItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<VehicleCostSummaryItem> {
        return BaseTableAdapter<VehicleCostSummaryItem>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_vehicle_cost_summary_card_shimmer_item, 7)
    }

    override fun getCardAdapter(): VehicleCostCardAdapter {
        return VehicleCostCardAdapter()
    }

    override fun initViews() {
        // Defaults to monthly, so the first fetch labels its columns by month.
        durationType = getString(R.string.monthly_id)
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorThemeFont
            )
        )
    }

    override fun getFilterDialog(): FilterDialogVehicleCost {
        return FilterDialogVehicleCost(requireActivity(), this)
    }

    override fun onItemClick(item: VehicleCostSummaryItem) {
        // Report mode 1 is the card view
        if (mReportViewMode.reportMode == Constants.REPORT_MODE_CARD) {
            // The detail screen gets the report's own range in epoch milliseconds, plus the
            // current duration type.
            startActivity(
                Intent(
                    activity,
                    VehicleCostCardDetail::class.java
                )
                    .putExtra("vehicleCostDetails", item)
                    .putExtra("from", calFrom.time.time)
                    .putExtra("to", calTo.time.time)
                    .putExtra("duration_type", durationType)
                    .putExtra("datePosition", mSelectionPosition)
            )
            // Clears the sub-action after navigation, so the next fetch sends an empty one through
            // helper.getSubAction().
            helper.setSubAction("")
        }
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Only the weekly id selects the week label. Any other duration type falls back to the
        // month label.
        val name = if (durationType == requireActivity().getString(R.string.weekly_id)) {
            requireActivity().getString(R.string.week)
        } else {
            requireActivity().getString(R.string.month)
        }
        // Titles are reset before the request so the headers match the duration being fetched. The
        // call is skipped when mTableAdapter is null.
        mTableAdapter?.resetTitle(
            VehicleCostSummaryItem.getTitles(
                duration = name,
                mHeaders = mHeaders,
                context = requireActivity()
            )
        )
        mBaseReportViewModel.getVehicleCostData(
            sVehicleIds,
            calFrom.timeInMillis,
            calTo.timeInMillis,
            action,
            helper.getSubAction(),
            durationType
        )
    }

    /**
     * companyIds and branchIds are ignored. Only the vehicles and the duration type shape the next
     * fetch.
     */
    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        durationType: String
    ) {
        this.sVehicleIds = vehicleIds
        this.durationType = durationType
        // Asks the activity to rebuild its options menu before the new fetch starts.
        requireActivity().invalidateOptionsMenu()
        this.action = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun getFirebaseScreenName(): String = "vehicle_cost"
    /**
     * Detail and summary return the same screen id here.
     */
    override fun getDetailScreenId(): String = "3031"
    override fun getSummaryScreenId(): String = "3031"
    override fun getReportScreenType(): String = "Overview"
}
