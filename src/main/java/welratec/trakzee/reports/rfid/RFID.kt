/*
 * Shows an RFID summary report that has both a card adapter and a table adapter over the same
 * RFIDDataItem rows. Loading starts at once for a single-company user; otherwise it waits for the
 * filter dialog. Applying the filter keeps only the vehicle ids, sets the base class's mAction to
 * "Filter" and requests data again for the current calFrom to calTo range.
 */
package welratec.trakzee.reports.rfid

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.adapter.card.RFIDSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.RFIDDataItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class RFID : BaseReportFragment<RFIDDataItem>(), FilterDialog.FilterClickIntegration {

    override val firebaseScreenName: String
        get() = "rfid_summary"
    override val reportTitle: String
        get() = requireActivity().getString(R.string.rfid_summary)
    override val tableViewCornerText: String
        get() = requireActivity().getString(R.string.master_object)
    override val reportScreenType: String get() = "Overview"
    override val summaryScreenId: String = "1785"
    override val detailScreenId: String = ""
    override val filterVehicle: Boolean = true
    override val exportReportTitle: String get() = requireActivity().getString(R.string.rfid_summary)
    /**
     * Pairs the card placeholder layout with the number 4; the base class reads this pair.
     */
    override val cardReportShimmerLayout: Pair<Int, Int> =
        Pair(R.layout.lay_rfid_summary_card_shimmer_item, 4)

    /**
     * Stays null until the filter is applied, so a first unfiltered load sends null vehicle ids.
     */
    private var sVehicleIds: String? = null

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        RFIDDataItem.getTitleItems(requireActivity(), headers)

    override fun getCardAdapter(): RFIDSummaryCardAdapter = RFIDSummaryCardAdapter()

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<RFIDDataItem> =
        BaseTableAdapter<RFIDDataItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: RFIDDataItem?) {}

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The calendars are passed unformatted, together with mAction from the base class.
        mBaseReportViewModel.getRIFDData(calFrom, calTo, sVehicleIds, mAction)
    }

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) {
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
    }

    override fun getFilterDialog(): FilterDialog =
        FilterDialog(requireActivity(), this, summaryScreenId.toInt())

    /**
     * Only vehicleIds is kept. It is stored before the reload so that the new request uses it.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
