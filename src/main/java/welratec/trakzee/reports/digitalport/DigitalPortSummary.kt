/*
 * Lists every digital port of the selected vehicles over a date range as cards or a table.
 * initViews fetches at once for a single-company user and otherwise opens the filter dialog, whose
 * onFilterApply stores the chosen vehicle ids, sets mAction to "Filter" and fetches.
 * getApiDataFromServer sends calFrom, calTo, sVehicleIds and mAction to the view model.
 * getDataList flattens the per-vehicle response into one port list, stamping each port with its
 * vehicle. A tap opens DigitalPortDetailActivity with that port and the current date settings.
 */
package welratec.trakzee.reports.digitalport

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable
import java.util.ArrayList

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.adapter.card.DigitalPortSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DigitalPortSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class DigitalPortSummary : BaseReportFragment<DigitalPortSummaryItem.Ports>(),
    FilterDialog.FilterClickIntegration {
    /**
     * Null until a filter is applied, so a single-company user's first fetch sends null vehicle
     * ids; each filter apply replaces the value rather than adding to it.
     */
    private var sVehicleIds: String? = null

    override fun initViews() {
        // Single-company users skip the filter step; everyone else must pick vehicles before any
        // data is requested.
        if (Utility.isSingleCompanyUser())
            getApiDataFromServer()
        else
            mFilterDialog?.show()
    }

    override val summaryScreenId: String get() = "1285"
    override val detailScreenId: String get() = "1286"
    override val firebaseScreenName: String get() = "digital_port_summary"
    override val reportTitle: String get() = requireActivity().getString(R.string.digital_port_summary)
    override val cardReportShimmerLayout: Pair<Int, Int>
        get() = Pair(R.layout.lay_digital_port_summary_card_shimmer_item, 5)
    override val filterVehicle: Boolean get() = true
    override val tableViewCornerText: String get() = requireActivity().getString(R.string.master_object)
    override val exportReportTitle: String get() = requireActivity().getString(R.string.digital_port_summary)
    override val reportScreenType: String get() = "Overview"

    /**
     * The extra keys must match those read in DigitalPortDetailActivity.initViews; the port
     * carries the vehicleId, vehicleNo and portNo that screen needs, and vehicleId and vehicleNo
     * are set only in getDataList.
     */
    override fun onItemClick(item: DigitalPortSummaryItem.Ports) {
        startActivity(
            Intent(activity, DigitalPortDetailActivity::class.java)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("digitalPortSummaryData", item as Serializable)
                .putExtra("datePosition", mSelectionPosition)
        )
        // The sub action is cleared after the detail screen is launched.
        helper.setSubAction("")
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return DigitalPortSummaryItem.Ports.getTitleItems(requireActivity(), headers)
    }

    override fun getCardAdapter(): DigitalPortSummaryCardAdapter {
        return DigitalPortSummaryCardAdapter()
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<DigitalPortSummaryItem.Ports> {
        return BaseTableAdapter<DigitalPortSummaryItem.Ports>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialog(
            requireActivity(),
            this,
            "1285".toInt()
        )
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getDigitalPortSummary(
            calFrom,
            calTo,
            sVehicleIds,
            mAction
        )
    }

    /**
     * A vehicle with 2 ports followed by one with 3 gives 5 entries, kept in response order; a
     * response that is not an ArrayList goes to the base class.
     */
    override fun getDataList(data: Any): ArrayList<DigitalPortSummaryItem.Ports> {
        if (data is ArrayList<*>) {
            data as ArrayList<DigitalPortSummaryItem>
            val list = ArrayList<DigitalPortSummaryItem.Ports>()
            // Flatten every vehicle's ports, tagging each with its vehicle and driver
            data.forEach {
                val vehicleNo = it.vehicleNo
                val vehicleId = it.vehicleId
                // The port objects from the response are modified in place and added to the list
                // directly, so the detail screen later receives ports with these vehicle and
                // driver fields filled in.
                it.ports.forEach { port ->
                    port.vehicleNo = vehicleNo
                    port.vehicleId = vehicleId
                    port.driverName = it.driver
                    list.add(port)
                }
            }
            return list
        }
        return super.getDataList(data)
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sVehicleIds = vehicleIds
        // The options menu is rebuilt so it reflects the new filter state.
        requireActivity().invalidateOptionsMenu()
        // The request passes mAction, so later requests are sent with the "Filter" action.
        mAction = "Filter"
        getApiDataFromServer()

        // The filter event is logged under this screen's firebase name after the new request has
        // been started.
        logFirebaseAppFeaturesEvent(
            "report_filter",
            firebaseScreenName
        )
    }
}
