/*
 * Loads tire status rows through the shared report view model and shows them in a fixed table
 * whose corner column is the tire serial number. When the report opens, a single-company user gets
 * data at once with the default filter values. Any other user first sees the brand filter dialog,
 * and onTireBrandFilterApply stores the chosen ids and then reloads. Each request clears the
 * table. The observer then appends successful rows or shows a toast for an error. The base
 * fragment owns the view model, adapter, dialog and mAction, and this class supplies titles, ids
 * and the adapter.
 */
package welratec.trakzee.reports.tirestatus

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TireStatusItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogTireBrand
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TireStatus : BaseReportFragment<TireStatusItem>(),
    FilterDialogTireBrand.FilterClickIntegration {

    /**
     * Brand filter sent with each request; it stays 0 until the dialog applies a choice.
     */
    private var tireBrandId: Int = 0
    /**
     * Company and branch ids travel as strings and start as "0" until a filter is applied.
     */
    private var companyIds: String = "0"
    private var branchIds: String = "0"
    override fun getCardAdapter() = null

    override fun getDetailScreenId(): String {
        return ""
    }

    override fun getFirebaseScreenName(): String {
        return "tire_status"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    /**
     * The cast throws ClassCastException if a row is not a TireStatusItem.
     */
    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) = onItemClick(data as TireStatusItem)

    /**
     * Multi-company users must choose in the dialog before the first request, which then comes
     * from onTireBrandFilterApply.
     */
    override fun initViews() {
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
        // The observer is tied to viewLifecycleOwner, so it stops receiving results once the
        // fragment's view is destroyed.
        observeApiData()
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.TIRE_STATUS)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.tire_serial_no)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.TIRE_STATUS)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        TireStatusItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TireStatusItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogTireBrand(requireActivity(), filterClickIntegration = this)
    }

    override fun getApiDataFromServer() {
        mBaseReportViewModel.getTireStatusData(companyIds, branchIds, tireBrandId, mAction)
        // Old rows are removed here so that the rows the observer adds from this response fill an
        // empty table instead of being appended to earlier results.
        mTableAdapter?.clear()
    }

    override fun observeApiData() {
        mBaseReportViewModel.mTierStatusData.observe(viewLifecycleOwner) {
            // The shimmer is hidden on both success and error, so a failed load does not leave the
            // placeholder showing.
            showHideShimmerView(false)
            when (it) {
                is Result.Success -> {
                    mTableAdapter?.addData(it.data)
                    helper.subAction = ""
                }
                is Result.Error -> makeToastForServerException(it, requireActivity())
            }
        }
    }

    /**
     * getApiDataFromServer reads the fields, so they are updated first and the request carries the
     * new filter.
     */
    override fun onTireBrandFilterApply(companyIds: String, branchIds: String, tireBrandIds: Int) {
        this.companyIds = companyIds
        this.branchIds = branchIds
        this.tireBrandId = tireBrandIds
        // Makes the activity rebuild its options menu so it reflects the applied filter.
        requireActivity().invalidateOptionsMenu()
        // The request sends mAction, so this and later loads go out with the "Filter" value.
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getSummaryScreenId(): String {
        return "1760"
    }

    /**
     * Row taps reach this handler as TireStatusItem.
     */
    override fun onItemClick(item: TireStatusItem) {

    }
}
