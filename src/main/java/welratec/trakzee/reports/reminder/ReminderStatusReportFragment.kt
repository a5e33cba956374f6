/*
 * Shows reminder statuses in a fixed table, with BaseReportFragment driving the fetch and render
 * through the hooks overridden here. Every request carries three filter values held in fields.
 * They start at defaults, and a filter apply from the reminder-status dialog replaces them and
 * fetches again. Rows that come back are reordered by status priority in getDataList before they
 * are shown. Tapping an acknowledge link opens an acknowledgement activity, and only a RESULT_OK
 * return triggers a refetch so the table reflects the change.
 */
package welratec.trakzee.reports.reminder

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.ReminderStatusReportAdapter
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ReminderStatusReportItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.filter.reportfilter.FilterDialogReminderStatus
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ReminderStatusReportFragment : BaseReportFragment<ReminderStatusReportItem>(), FilterDialogReminderStatus.FilterClickIntegration,
    ReminderStatusReportAdapter.OnReminderAcknowledgeClickListener {

    /**
     * Filter values passed to every reminder request; they keep these defaults until
     * onReminderStatusFilterApply replaces them.
     */
    private var sVehicleIds: String = "0"
    private var mMaintenanceIds: String = "0"
    private var mStatusIds: String = "All"

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it reaches the created state as the Activity Result API requires; a
     * cancelled or failed return leaves the table as it is.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            getApiDataFromServer()
        }
    }

    /**
     * The base call runs first, then the view model is asked for data using the current three
     * filter values.
     */
    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        mBaseReportViewModel.getReminderStateReportData(sVehicleIds, mMaintenanceIds, mStatusIds)
    }

    /**
     * A single-company user gets data straight away, while anyone else must pick filters in the
     * dialog before a request is made.
     */
    override fun initViews() {
        if (Utility.isSingleCompanyUser()) { //only one company is available then take that
            getApiDataFromServer()
        } else {
            mFilterDialog?.show()
        }
        // The date picker is hidden because the reminder request takes no date range.
        mIsShowDateSelection = false
    }

    /**
     * Row taps do nothing here; the acknowledge link is the only row action.
     */
    override fun onItemClick(data: ReminderStatusReportItem) {
    }

    override fun getSummaryScreenId(): String {
        return "3026"
    }

    override fun getDetailScreenId(): String {
        return "3026"
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.REMINDER_STATUS)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.master_object)
    }

    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.REMINDER_STATUS)
    }

    override fun getReportTitleItems(headers: List<welratec.trakzee.models.Header>): ArrayList<TitleItem> {
        return ReminderStatusReportItem.getTitleItems(requireActivity(), headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReminderStatusReportAdapter {
        // Passing this fragment as the listener routes acknowledge taps to
        // onReminderAcknowledgeTextClick.
        return ReminderStatusReportAdapter(fixTableLayout, titleItems, cornerText, this)
    }

    override fun getCardAdapter() = null

    override fun getFirebaseScreenName(): String {
        return "report_schedule"
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogReminderStatus(requireActivity(), this)
    }

    override fun onReminderStatusFilterApply(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        maintenanceIds: String,
        statusIds: String
    ) {
        this.sVehicleIds = vehicleIds
        this.mMaintenanceIds = maintenanceIds
        this.mStatusIds = statusIds
        // The options menu is rebuilt and the action marked as a filter before refetching with the
        // new values.
        requireActivity().invalidateOptionsMenu()
        mAction = "Filter"
        getApiDataFromServer()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    /**
     * An unchecked cast accepts any ArrayList, and anything else falls back to the base
     * conversion. Statuses are lowercased before lookup, so "Overdue" matches "overdue". compareBy
     * puts null keys first, so an unknown status sorts ahead of overdue. The sort is stable, so
     * [Completed, Due, Pending, Overdue] becomes [Pending, Overdue, Due, Completed].
     */
    override fun getDataList(data: Any): ArrayList<ReminderStatusReportItem> {
        return (data as? ArrayList<ReminderStatusReportItem>)?.let {
            val priorityMap = mapOf(
                "overdue" to 1,
                "due" to 2,
                "upcoming" to 3,
                "completed" to 4
            )
            val sortedList = ArrayList<ReminderStatusReportItem>()
            sortedList.addAll(it.sortedWith(compareBy { priorityMap[it.status.lowercase()] }))
            helper.setSubAction("")
            sortedList
        } ?: super.getDataList(data)
    }

    /**
     * The whole tapped item goes to the activity as the "reminderData" extra, and its result comes
     * back through mActivityLauncher.
     */
    override fun onReminderAcknowledgeTextClick(item: ReminderStatusReportItem) {
        mActivityLauncher.launch(
            Intent(
                requireActivity(),
                ReminderStatusAcknowledgeActivity::class.java
            ).putExtra("reminderData", item)
        )
    }
}
