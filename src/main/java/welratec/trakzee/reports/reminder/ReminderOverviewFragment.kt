/*
 * Shows reminder rules in the shared report table. BaseReportFragment drives loading and
 * rendering, and this subclass supplies the screen ids, titles and table adapter, and turns off
 * date selection, the card view and the filter dialog. Loading runs the base step and then
 * mBaseReportViewModel.getMiniReminder(). Tapping a row opens ReminderActivity in edit mode with
 * that item, and the add menu opens it in create mode with an empty item. Both launches go through
 * one launcher, which reloads the list only when the activity returns RESULT_OK. Tapping a row's
 * allocated-vehicle text shows a dialog listing vehicle numbers.
 */
package welratec.trakzee.reports.reminder

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.MissingContactDetailAdapter
import welratec.trakzee.adapter.ReminderOverviewAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.reports.BaseReportFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class ReminderOverviewFragment : BaseReportFragment<ReminderOverviewItem>(),
    ReminderOverviewAdapter.OnReminderOverviewClickListener {

    /**
     * This is registered as a property initializer, so it runs while the fragment is being
     * constructed. The Activity Result API requires registration before the fragment is created.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled result, such as leaving with back, keeps the current list without a new
            // request.
            getApiDataFromServer()
        }
    }

    override fun enableDateSelection() = false
    override fun getSummaryScreenId() = "3021"
    /**
     * An empty detail id is returned because the rows open ReminderActivity instead of a detail
     * report.
     */
    override fun getDetailScreenId() = ""
    override fun getFirebaseScreenName() = "reminder_rule"
    override fun getReportScreenType() = "Overview"
    override fun getReportTitle(): String = requireActivity().getString(R.string.drawer_3021)
    override fun getTableViewCornerText(): String = requireActivity().getString(R.string.reminder_type)
    override fun getExportReportTitle(): String = requireActivity().getString(R.string.drawer_3021)
    override fun getReportTitleItems(headers: List<Header>) =
        ReminderOverviewItem.getTitleItems(headers)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: java.util.ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<ReminderOverviewItem> =
        ReminderOverviewAdapter(fixTableLayout, titleItems, cornerText, this)

    /**
     * Returning null supplies no card adapter and no filter dialog, so this report is only shown
     * as a table.
     */
    override fun getCardAdapter(): BaseRecyclerAdapter<ReminderOverviewItem, *>? = null
    override fun getFilterDialog(): BaseFilterDialog? = null

    /**
     * The first load is started from here. Later loads come only from a RESULT_OK return.
     */
    override fun initViews() {
        getApiDataFromServer()
    }

    override fun onItemClick(item: ReminderOverviewItem) {
        // The row's item travels as a Serializable extra, and ReminderActivity casts it back to
        // ReminderOverviewItem.
        mActivityLauncher.launch(
            Intent(requireActivity(), ReminderActivity::class.java).putExtra(
                "reminderData", item
            ).putExtra(
                "isEditMode", true
            )
        )
    }

    override fun getApiDataFromServer() {
        // The base step runs first, then the reminder-specific request is made.
        super.getApiDataFromServer()
        mBaseReportViewModel.getMiniReminder()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) {
            // An empty ReminderOverviewItem still has to be passed, because ReminderActivity casts
            // the extra without a null check.
            mActivityLauncher.launch(
                Intent(requireActivity(), ReminderActivity::class.java).putExtra(
                    "reminderData", ReminderOverviewItem()
                ).putExtra(
                    "isEditMode", false
                )
            )
        }
        // This is reached for every item, including menu_add, so the value returned is the base
        // class's result.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Unregistering releases the launcher's callback. No result can be delivered to this
        // fragment afterwards.
        mActivityLauncher.unregister()
        super.onDestroy()
    }

    override fun onReminderAllocatedVehicleTextClick(item: ReminderOverviewItem) {
        // With no allocated vehicles, the tap does nothing and no dialog is shown.
        if (item.allocatedVehicles.isNotEmpty()) {
            val builder =
                CustomAlertDialogBuilder(requireActivity(), R.style.MyDialogStyle)
            val view: View =
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.lay_missing_contact_list, null)
            builder.setView(view)
            builder.setTitle(getString(R.string.vehicle))
            // The dialog cannot be dismissed by back or an outside tap, only by the OK button.
            builder.setCancelable(false)

            val mRecyclerView = view.findViewById<View>(R.id.rvMissingContactList) as RecyclerView
            val mAdapter = MissingContactDetailAdapter()
            mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            mRecyclerView.adapter = mAdapter
            // Only each vehicle's vehicleNo is shown. For example, two allocated vehicles give two
            // rows in the list.
            mAdapter.addData(ArrayList(item.allocatedVehicles.map {
                it.vehicleNo
            }))

            builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }
}
