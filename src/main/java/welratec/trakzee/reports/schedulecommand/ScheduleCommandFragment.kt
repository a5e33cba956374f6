/*
 * Shows a summary table of scheduled commands and sends row taps and history taps to a history
 * screen keyed by the schedule id. Loading runs through getApiDataFromServer, which passes the
 * user id, the fixed company and device-type filters, the action and helper.subAction to the
 * shared report view model. The add menu item opens the detail screen through a result launcher,
 * and a RESULT_OK return reloads the summary.
 */
package welratec.trakzee.reports.schedulecommand

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.ScheduleCommandAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.ScheduleCommandItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.FilterDialogScheduleCommand
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ScheduleCommandFragment : BaseReportFragment<ScheduleCommandItem>(),
    ScheduleCommandAdapter.OnHistoryClickListener {

    /**
     * These three values go with every summary request and none is changed in this class, so each
     * request uses the defaults shown here.
     */
    private var action: String? = "Open"
    private var companyIds: String = "0"
    private var deviceTypeIds: String = "-1"

    // Refresh the list when the detail screen returns RESULT_OK
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode == RESULT_OK ) {
                getApiDataFromServer()
            }
        }
    override fun getExportReportTitle(): String {
        return requireActivity().getString(R.string.send_command)
    }

    override fun enableDateSelection(): Boolean {
        return false
    }

    override fun getFilterDialog(): BaseFilterDialog {
        return FilterDialogScheduleCommand(requireActivity())
    }

    override val firebaseScreenName: String
        get() = "send_command"
    override fun getSummaryScreenId(): String
        = "2745"
    override fun getDetailScreenId(): String
        = "2746"

    /**
     * Loads data as soon as views are set up; date selection is disabled, so the summary request
     * carries no date range.
     */
    override fun initViews() {
        getApiDataFromServer()
    }

    override fun getReportTitle(): String {
        return requireActivity().getString(R.string.send_command)
    }

    override fun getTableViewCornerText(): String {
        return requireActivity().getString(R.string.company)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return ScheduleCommandItem.getTitleItems(headers)
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ScheduleCommandItem> {
        return ScheduleCommandAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun getCardAdapter(): BaseRecyclerAdapter<ScheduleCommandItem, *>? {
        return null
    }

    override fun onItemClick(item: ScheduleCommandItem) {
        startActivity(Intent(requireActivity(), ScheduleCommandHistoryActivity::class.java).apply {
            putExtra("scheduleCommandId",item?.scheduleId)
        })
        // Cleared after navigating, so any later summary request goes out with an empty
        // sub-action.
        helper.subAction = ""
    }

    override fun getApiDataFromServer() {
        // Runs the base class's own loading step before issuing the schedule-command request.
        super.getApiDataFromServer()
        mBaseReportViewModel.getScheduleCommandSummaryData(
            helper.userId,
            companyIds,
            deviceTypeIds,
            action,
            helper.subAction
        )
    }

    override fun getReportScreenType(): String {
        return "Overview"
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_add->{
                mActivityLauncher.launch(Intent(requireActivity(), ScheduleCommandDetailActivity::class.java))
            }
        }
        // Falls through to the base handler for every item, menu_add included.
        return super.onOptionsItemSelected(item)
    }

    override fun onHistoryClick(item: ScheduleCommandItem) {
        // Unlike a plain row tap, history navigation checks connectivity first and shows the
        // settings dialog when offline.
        if (isInternetAvailable()) {
            startActivity(Intent(requireActivity(), ScheduleCommandHistoryActivity::class.java).apply {
                putExtra(
                    "scheduleCommandId",item.scheduleId
                )
            })
            helper.subAction = ""
        } else {
            openSettingDialog()
        }
    }

    override fun onDestroy() {
        // Unregisters the launcher so its result callback no longer fires for this fragment.
        mActivityLauncher.unregister()
        super.onDestroy()
    }

}
