/*
 * Shows a table of expense subtype summaries for a date range, fetched through the shared report
 * view model with vehicle, category, type and subtype filters. The filter dialog calls back
 * onFilterApply, which stores the chosen strings in fields and reruns getApiDataFromServer. That
 * method parses the category, type and subtype strings to Int, so they must hold numeric text.
 * Tapping a row opens the detail activity with the same date range and vehicle ids as the summary
 * request, so both screens query the same window.
 */
package welratec.trakzee.reports.subtype

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ExpenseSubtypeSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogSubType
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class CategoryWiseExpenseSummaryNew : BaseReportFragment<ExpenseSubtypeSummaryItem>(), FilterDialogSubType.FilterClickIntegration {

    override fun getSummaryScreenId(): String {
        return "3213"
    }
    override fun getDetailScreenId(): String {
        return "3215"
    }
    /**
     * Vehicle ids are passed on as text, but the other three are parsed with toInt in
     * getApiDataFromServer, so any non-numeric value there throws NumberFormatException.
     */
    private var sVehicleIds: String = "0"
    private var sExpenseCategoryId: String = "0"
    private var sExpenseTypeId: String = "0"
    private var sSubTypeId: String = "0"

    override fun getFilterVehicle(): Boolean = true

    /**
     * The fragment passes itself as the callback, so choices made in the dialog come back through
     * onFilterApply.
     */
    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogSubType(requireActivity(), this)
    }

    private var action: String = "Open"

    override fun initViews() {
        // Single-company users get data right away, others pick a filter first
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override fun getCardAdapter(): Nothing? {
        return null
    }

    override fun getFirebaseScreenName(): String {
        return "category_wise_expense_summary"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getReportTitle(): String {
        return getString(R.string.category_wise_expense_summary)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.company)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.category_wise_expense_summary)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ExpenseSubtypeSummaryItem.getTitleItems(requireActivity(), headers)
    }

    /**
     * The table adapter is built directly from the headers and corner text the caller supplies.
     */
    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ExpenseSubtypeSummaryItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getApiDataFromServer() {
        // The base request setup runs first, before the view model call that fetches the rows.
        super.getApiDataFromServer()
        // Category, type and subtype go as the values last stored by onFilterApply, 0 until then.
        mBaseReportViewModel.getExpenseSubTypeSummary(
            sVehicleIds,
            sExpenseCategoryId.toInt(),
            sExpenseTypeId.toInt(),
            sSubTypeId.toInt(),
            calFrom.timeInMillis,
            calTo.timeInMillis
        )
    }


    /**
     * calFrom.getTime().getTime() is the same epoch millisecond value as the timeInMillis used in
     * the request, so the detail screen sees the same range as the summary.
     */
    override fun onItemClick(item: ExpenseSubtypeSummaryItem) {
        startActivity(
            Intent(getActivity(), CategoryWiseExpenseDetailActivity::class.java)
                .putExtra("from", calFrom.getTime().getTime())
                .putExtra("to", calTo.getTime().getTime())
                .putExtra("vehicle_id", sVehicleIds)
                .putExtra("serialObject", item)
        )
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        expenseCategoryId: String,
        expenseTypeId: String,
        subTypeID: String
    ) {
        // The vehicle, category, type and subtype chosen in the dialog are stored for the request.
        sVehicleIds = vehicleIds
        sExpenseCategoryId = expenseCategoryId
        sExpenseTypeId = expenseTypeId
        sSubTypeId = subTypeID
        // Asks the activity to recreate its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        // The date range sent is whatever calFrom and calTo hold at this moment.
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            firebaseScreenName
        )
    }
}
