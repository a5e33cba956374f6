/*
 * Shows the current RPM status of vehicles as a fixed table with no cards and no action on row
 * taps. Requests carry only vehicle ids and no date range. Before the first load, initViews
 * recolours the left header titles. Applying the filter replaces the vehicle ids, sets mAction to
 * "Filter" and reloads.
 */
package welratec.trakzee.reports.rpm

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.RPMStatusItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class RPMStatus : BaseReportFragment<RPMStatusItem>(), FilterDialog.FilterClickIntegration {

    override val firebaseScreenName: String = "rpm_status"
    override val reportTitle: String
        get() = requireActivity().getString(R.string.rpm_status)
    override val tableViewCornerText: String
        get() = requireActivity().getString(R.string.status)
    override val reportScreenType: String = "Overview"
    override val summaryScreenId: String = "1864"
    override val detailScreenId: String = "1864"
    override val exportReportTitle: String
        get() = requireActivity().getString(R.string.rpm_status)

    /**
     * Defaults to "0" rather than null, so a single-company user's first request sends "0".
     */
    private var sVehicleIds: String = "0"

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        RPMStatusItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<RPMStatusItem> =
        BaseTableAdapter<RPMStatusItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: RPMStatusItem?) {

    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // Only the vehicle ids are sent; calFrom and calTo are not used by this report.
        mBaseReportViewModel.getRPMStatus(sVehicleIds)
    }

    override fun initViews() {
        // mTableAdapter may still be null here, in which case no colour hook is installed. When
        // the adapter exists, the hook sets each left header title to colorThemeFont; it is
        // registered before the request is made.
        mTableAdapter?.apply {
            setOnBindCellLeftHeaderView { _, tvTitle, _, _ ->
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorThemeFont
                    )
                )
            }
        }

        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getCardAdapter(): Nothing? = null

    /**
     * Unlike the RFID report, no screen id is passed to the dialog.
     */
    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(requireActivity(), this)

    /**
     * companyIds and branchIds are ignored. The new vehicle ids are stored before the reload reads
     * them.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
