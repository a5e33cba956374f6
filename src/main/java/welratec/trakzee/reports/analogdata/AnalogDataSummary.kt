/*
 * Lists analog port summaries per vehicle, as a table or as cards, and opens
 * AnalogDataDetailActivity when an item is tapped. Loading starts in initViews without waiting for
 * a filter. Applying the filter stores the chosen vehicle ids, sets mAction to "Filter" and
 * fetches again. Each request passes the calFrom/calTo calendars, the vehicle ids and mAction to
 * the shared view model.
 */
package welratec.trakzee.reports.analogdata

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.adapter.card.AnalogDataSummaryCardAdapter
import welratec.trakzee.models.AnalogDataSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class AnalogDataSummary : BaseReportFragment<AnalogDataSummaryItem>(), FilterDialog.FilterClickIntegration {

    /**
     * Null until a filter is applied, so the first request sends no vehicle list.
     */
    private var sVehicleIds: String? = null

    override fun getSummaryScreenId(): String = "1397"

    override fun getDetailScreenId(): String = "1398"

    /**
     * The summary screen id is parsed to the Int 1397 and given to the dialog.
     */
    override fun getFilterDialog(): BaseFilterDialog = FilterDialog(
        requireActivity(), this, getSummaryScreenId().toInt()
    )

    override fun getFilterVehicle(): Boolean = true

    override fun initViews() {
        getApiDataFromServer()
    }

    override fun getFirebaseScreenName(): String = "analog_summary"

    override fun getReportTitle(): String = requireActivity().getString(R.string.ANALOG_SUMMARY)

    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.`object`)

    override fun getExportReportTitle(): String = requireActivity().getString(R.string.analog_summary)

    override fun getReportTitleItems(headers: List<Header>) =
        AnalogDataSummaryItem.getTitleItems(requireActivity(), headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String
    ) = BaseTableAdapter<AnalogDataSummaryItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getCardAdapter() = AnalogDataSummaryCardAdapter()

    override fun getCardReportShimmerLayout() = Pair(
        R.layout.lay_analog_summary_card_shimmer_item, 5
    )

    override fun onItemClick(item: AnalogDataSummaryItem) {
        // These keys match what AnalogDataDetailActivity.initViews reads. "AnalogDataSummaryData"
        // carries the row, "from" and "to" carry both bounds as epoch millis, and "datePosition"
        // carries mSelectionPosition.
        val intent = Intent(activity, AnalogDataDetailActivity::class.java)
            .putExtra("AnalogDataSummaryData", item)
            .putExtra("from", calFrom.time.time)
            .putExtra("to", calTo.time.time)
            .putExtra("datePosition", mSelectionPosition)
        startActivity(intent)
        // The sub action is reset to an empty string only after the detail screen has been
        // started.
        helper.setSubAction("")
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getAnalogSummary(
            calFrom,
            calTo,
            sVehicleIds,
            mAction,
        )
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // Company and branch ids are ignored, and only the vehicle ids feed later requests. The
        // menu is invalidated so the toolbar is rebuilt, then the data reloads and the filter use
        // is logged.
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent(featureName = "report_filter", featureValue = firebaseScreenName)
    }

    override fun getReportScreenType() = "Overview"
}
