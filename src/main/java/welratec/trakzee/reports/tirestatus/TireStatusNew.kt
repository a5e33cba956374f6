/*
 * A tire status report fragment that adds a tire model filter and turns off date selection. As in
 * TireStatus, a single-company user loads data straight away, and other users get
 * FilterDialogTireStatus first. Its apply callback stores the company, branch, brand and model
 * ids, then requests data through the view model's getTireStatus. Rows go into a BaseTableAdapter
 * that the base class builds from the titles here, with the object number as the corner text.
 */
package welratec.trakzee.reports.tirestatus

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.TireStatusNewItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogTireStatus
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class TireStatusNew : BaseReportFragment<TireStatusNewItem>(),
    FilterDialogTireStatus.FilterClickIntegration {

    /**
     * Brand and model filters sent with every request; both are 0 until the dialog applies a
     * choice.
     */
    private var tireBrandId: Int = 0
    private var tireModelId: Int = 0
    /**
     * Company and branch ids travel as strings and start as "0".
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
     * The cast throws ClassCastException if a row is not a TireStatusNewItem.
     */
    @JvmName("onTableDataClick")
    fun onItemClick(data: ITableData) = onItemClick(data as TireStatusNewItem)

    /**
     * Multi-company users get no data until they apply a filter in the dialog.
     */
    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }

        // Date selection is switched off for this report, then showHideDateSelectionDialog applies
        // that setting to the screen.
        mIsShowDateSelection = false
        showHideDateSelectionDialog()

        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorThemeFont
            )
        )
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.TIRE_STATUS)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.object_no)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.TIRE_STATUS)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        TireStatusNewItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<TireStatusNewItem> {
        return BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogTireStatus(requireActivity(), this)
    }

    override fun getApiDataFromServer() {
        // Only the four stored filter values are sent, and mAction is not passed to this request.
        mBaseReportViewModel.getTireStatus(companyIds, branchIds, tireBrandId, tireModelId)

    }
    /**
     * Called by FilterDialogTireStatus. The fields are stored before the reload because
     * getApiDataFromServer reads them.
     */
    override fun onTireBrandFilterApply(companyIds: String, branchIds: String, tireBrandIds: Int, tireModelId: Int) {
        this.companyIds = companyIds
        this.branchIds = branchIds
        this.tireBrandId = tireBrandIds
        this.tireModelId = tireModelId
        // Makes the activity rebuild its options menu after the filter changes.
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun getSummaryScreenId(): String {
        return "3096"
    }
    override fun onItemClick(item: TireStatusNewItem) {

    }
}
