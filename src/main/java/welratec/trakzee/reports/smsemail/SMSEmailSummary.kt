/*
 * Shows the SMS/email summary per vehicle as a table or a card list, and opens
 * SMSEmailDetailActivity for a tapped row. initViews either fetches at once for a single-company
 * user or shows FilterDialog. Applying the filter stores the vehicle ids, sets mAction to "Filter"
 * and reloads. The summary id 1244 and detail id 1245 match the values SMSEmailDetailActivity
 * reports.
 */
package welratec.trakzee.reports.smsemail

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import kotlin.Pair

import welratec.trakzee.R
import welratec.trakzee.adapter.card.SmsEmailSummaryCardAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.Header
import welratec.trakzee.models.SMSEmailSummayModel
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialog
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class SMSEmailSummary : BaseReportFragment<SMSEmailSummayModel>(), FilterDialog.FilterClickIntegration {

    /**
     * Stays null until a filter is applied, so the first single-company fetch passes null vehicle
     * ids.
     */
    private var sVehicleIds: String? = null

    override fun getFirebaseScreenName(): String = "sms_email_summary"

    override fun getSummaryScreenId() = "1244"

    override fun getDetailScreenId() = "1245"

    override fun getReportScreenType() = "Overview"

    override fun initViews() {
        if (Utility.isSingleCompanyUser()) getApiDataFromServer() else mFilterDialog?.show()
    }

    override fun getCardReportShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_smsemail_summary_card_shimmer_item, 8)

    override fun getReportTitle(): String =
        requireActivity().getString(R.string.sms_email_summary)

    override fun getTableViewCornerText(): String =
        requireActivity().getString(R.string.master_object)

    override fun getExportReportTitle(): String =
        requireActivity().getString(R.string.sms_email_summary)

    override fun getReportTitleItems(headers: List<Header>) = SMSEmailSummayModel.getTitleItems(
        requireActivity(),
        headers
    )

    override fun getCardAdapter() = SmsEmailSummaryCardAdapter()

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<SMSEmailSummayModel> =
        BaseTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getFilterDialog(): BaseFilterDialog =
        FilterDialog(requireActivity(), this)

    override fun onItemClick(item: SMSEmailSummayModel) {
        // The extra keys must match those read in SMSEmailDetailActivity.initViews. The dates are
        // sent as epoch milliseconds, and the item must be Serializable for the cast to succeed.
        startActivity(
            Intent(activity, SMSEmailDetailActivity::class.java)
                .putExtra("travelSummaryData", item as Serializable)
                .putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("datePosition", mSelectionPosition)
        )
        // The subAction on helper is reset to an empty string after the detail screen is launched.
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getSmsEmailSummary(calFrom, calTo, sVehicleIds, mAction)
    }

    override fun onFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) {
        // Only the vehicle ids are kept; companyIds and branchIds are not used by this report.
        sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }
}
