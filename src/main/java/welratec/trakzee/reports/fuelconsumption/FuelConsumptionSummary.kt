/*
 * Fuel consumption summary report built on the shared report fragment, which gets its titles,
 * filter dialog, table adapter and card adapter from the overrides here. Company, branch and
 * vehicle ids start at "0" and are replaced only by onFilterApply, which then requests data again.
 * getApiDataFromServer always sends the current ids together with the calFrom and calTo range. On
 * start, single-company users load data at once, while other users see the filter dialog first,
 * and the request follows only when they apply a filter.
 */
package welratec.trakzee.reports.fuelconsumption

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.adapter.card.FuelConsumptionCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelConsumptionItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogExpense
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FuelConsumptionSummary : BaseReportFragment<FuelConsumptionItem>(),
    FilterDialogExpense.FilterClickIntegration {

    /**
     * Parameter key names; none of them is read in this class.
     */
    companion object {
        const val PARAM_COMPANY_ID = "company_id"
        const val PARAM_BRANCH_ID = "branch_id"
        const val PARAM_PROJECT_ID = "project_id"
        const val PARAM_VEHICLE_ID = "vehicle_id"
        const val PARAM_FROM_DATE = "from_date"
        const val PARAM_TO_DATE = "to_date"
        const val PARAM_USER_ID = "user_id"
    }

    /**
     * Filter selections sent with each fuel consumption request; they hold "0" until onFilterApply
     * overwrites them.
     */
    private var companyId = "0"
    private var branchId = "0"
    private var vehicleId = "0"

    override fun initViews(

    ) {

        // Single-company users skip the filter and load with the default ids; other users must
        // apply a filter, whose callback then triggers the load.
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        }else{
            mFilterDialog?.show()
        }

        // Sets the theme font colour on each left header cell as it is bound; the other callback
        // arguments are not used.
        mTableAdapter?.setOnBindCellLeftHeaderView { cellViewHolder, textView, imageView, view ->
            textView.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorThemeFont
                )
            )
        }
    }
    override fun onItemClick(
        item: FuelConsumptionItem
    ) {
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> {
        return Pair(R.layout.lay_fuel_consumption_summary_card_shimmer_item, 4)
    }

    /**
     * Passing this fragment as the listener routes the dialog's apply action to onFilterApply.
     */
    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogExpense(
            requireActivity(),
            this
        )
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.CONSUMPTION_SUMMARY)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.consumption_summary)
    }

    /**
     * Column titles are built by FuelConsumptionItem from the given headers.
     */
    override fun getReportTitleItems(headers: List<Header>) : ArrayList<TitleItem> {

       return FuelConsumptionItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<FuelConsumptionItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getCardAdapter(): FuelConsumptionCardAdapter {
        return FuelConsumptionCardAdapter()
    }

    /**
     * Runs the base implementation first, then asks the view model for the summary over the date
     * range with the current company, branch and vehicle ids.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getFuelConsumptionSummaryData(
            calFrom,
            calTo,
            companyId,
            branchId,
            vehicleId
        )
    }

    /**
     * The ids must be stored before getApiDataFromServer runs, because it reads these fields; in
     * the other order the request would carry the previous filter. The method also refreshes the
     * options menu, sets mAction to "Filter" and logs a report_filter event under this screen's
     * name.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        this.companyId = companyIds
        this.branchId = branchIds
        this.vehicleId = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getSummaryScreenId(): String {
        return "3455"
    }

    override fun getDetailScreenId(): String {
        return ""
    }

    override fun getFirebaseScreenName(): String {
        return "fuel_consumption_summary"
    }
}
