/*
 * Shows a vehicle utilization summary table for a chosen date range and company, branch and
 * vehicle model selection, fetched through a remote summary call. init builds the filter dialog
 * and table adapter and opens the dialog; applying the filter or returning from the date picker
 * stores the selection, switches action to "Filter" and calls getData, which empties the table and
 * refills it on the main thread. calFrom, calTo, selectionPosition, the three id strings and
 * action are shared by the fetch, the header text, the exports and the detail screen. Menu items
 * export the adapter's current rows to PDF or Excel, reopen the filter dialog or open scheduling.
 */
package welratec.trakzee.vor.reports.vehicleutilization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.welratec.report.overview.adapter.BaseTableAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.FragmentMasterReportMainBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.vor.model.VehicleUtilizationItem
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.FilterDialogBranchAndVehicleModel
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

class VehicleUtilizationSummary : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate), FilterDialogBranchAndVehicleModel.FilterClickIntegration {

    var adapter: BaseTableAdapter<VehicleUtilizationItem>? = null
    /*--- Action Define for Filter----*/
    private var action = "Open"
    private var sCompanyIds: String? = null
    private var sBranchIds: String? = null
    private var sVehicleModelIds: String? = null
    /**
     * Date preset index passed to the date dialog, the header text and the detail screen; 1
     * matches the fallback used when reading the date result.
     */
    private var selectionPosition = 1
    private var filterDialog: FilterDialogBranchAndVehicleModel? = null
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. Only RESULT_OK is handled, copying the range and preset back (missing
     * from or to fall back to the current time), refreshing menu and header, then reloading; any
     * other result leaves state and rows unchanged.
     */
    private val mActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            calFrom.timeInMillis = result.data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
            calTo.timeInMillis = result.data!!.getLongExtra("to", Calendar.getInstance().timeInMillis)
            selectionPosition = result.data!!.getIntExtra("datePosition", 1)
            requireActivity().invalidateOptionsMenu()
            binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
            action = "Filter"
            getData()
        }
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.VEHICLE_UTILIZATION))
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        (menu.findItem(R.id.menu_search)?.actionView as MySearchView).setAdapter(adapter)
        // The same "2741" id is passed first to openScheduleReport below.
        showHideSchedule(menu, "2741")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built on every item selection from the current range in dd-MM-yyyy form, giving
        // "Duration: From <from> To <to>" with the localized words.
        val subTitle = "${requireActivity().getString(R.string.duration)}: ${requireActivity().getString(R.string.from)} ${DateUtility.getFormatDate("dd-MM-yyyy", calFrom.time)} ${requireActivity().getString(R.string.to)} ${DateUtility.getFormatDate("dd-MM-yyyy", calTo.time)}"
        when (item.itemId) {
            R.id.menu_pdf -> {
                // Exports the adapter's current itemData with the same column titles as the table,
                // so the output follows what the table holds at tap time.
                PdfExportHelper<VehicleUtilizationItem>(requireActivity()).generateAndSharePdfFile(getString(R.string.vehicle_utilization), subTitle, "vehicle_utilization_summary", VehicleUtilizationItem.getTitleItems(requireActivity()), adapter?.itemData)
            }
            R.id.menu_excel -> {
                ExcelExportHelper(requireActivity()).generateAndShareExcelFile(requireActivity().getString(R.string.vehicle_utilization), subTitle, "vehicle_utilization_summary", VehicleUtilizationItem.getTitleItems(requireActivity()), adapter?.itemData)
            }
            R.id.menu_filter -> {
                Utility.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
            R.id.menu_schedule -> {
                openScheduleReport("2741", "2742")
                logFirebaseAppFeaturesEvent("report_schedule", getFirebaseScreenName())
            }
        }
        // The super result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
        filterDialog = FilterDialogBranchAndVehicleModel(requireActivity(), R.style.FullScreenDialogFilter)
        filterDialog?.setFilterClickIntegration(this)
        // The table starts with no rows; columns come from getTitleItems, and the last argument is
        // the localized company label.
        adapter = BaseTableAdapter<VehicleUtilizationItem>(
            binding.panelTableView.fixTableLayout,
            VehicleUtilizationItem.getTitleItems(requireActivity()),
            arrayListOf(),
            requireActivity().getString(R.string.company)
        ).apply {
            setFilterConsumer { item: VehicleUtilizationItem ->
                item.company
            }
        }
        // Column index picks the comparator, in the same order as the title items. Text and
        // duration columns compare as text ignoring case, count and distance columns compare by
        // value, and any other index returns 0, leaving the order as is.
        adapter?.setOnTitleClick { position, _, _ ->
            adapter?.sort(position) { u1: VehicleUtilizationItem, u2: VehicleUtilizationItem ->
                return@sort when (position) {
                    0 -> u1.company.compareTo(u2.company, true)
                    1 -> u1.branch.compareTo(u2.branch, true)
                    2 -> u1.vehicleModel.compareTo(u2.vehicleModel, true)
                    3 -> u1.noOfVehicles.compareTo(u2.noOfVehicles)
                    4 -> u1.noOfTimeRent.compareTo(u2.noOfTimeRent)
                    5 -> u1.longestRentDuration.compareTo(u2.longestRentDuration, true)
                    6 -> u1.totalRentDuration.compareTo(u2.totalRentDuration, true)
                    7 -> u1.longestDistance.compareTo(u2.longestDistance)
                    8 -> u1.totalDistance.compareTo(u2.totalDistance)
                    else -> 0
                }
            }
        }
        // Opens the detail screen with the tapped row plus the current range and preset, using the
        // same extra keys the date dialog reads and returns.
        adapter?.setOnItemClick { _, item ->
            startActivity(
                Intent(
                    activity,
                    VehicleUtilizationDetailActivity::class.java
                )
                    .putExtra("vehicleUtilizationData", item as Serializable?).putExtra(
                    "from", calFrom.time.time
                )
                    .putExtra("to", calTo.time.time).putExtra("datePosition", selectionPosition)
            )
            helper.subAction = ""
        }
        // Seeds the date dialog with the current range and preset so it opens on the active
        // selection; its result arrives in mActivityLauncher.
        binding.btnDateFilter.setOnClickListener {
            val mIntent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
            mIntent.putExtra("from", calFrom.time.time)
            mIntent.putExtra("to", calTo.time.time)
            mIntent.putExtra("datePosition", selectionPosition)
            mActivityLauncher.launch(mIntent)
        }
        // No fetch happens in init; the first data load waits until the user applies this dialog
        // or picks a date.
        filterDialog?.show()
    }

    /**
     * Offline, only the settings dialog opens and the table keeps its rows. Online, rows are
     * cleared before the request, so the table stays empty until a response arrives. Dates go out
     * as yyyy-MM-dd HH:mm:ss, and the id strings stay null until a filter has been applied.
     */
    private fun getData() {
        if (isInternetAvailable()) {
            showLoading()
            adapter?.clear()
            remote.getVehicleUtilizationSummary(
                helper.userId, DateUtility.getFormatDate(
                    "yyyy-MM-dd HH:mm:ss",
                    calFrom.time
                ), DateUtility.getFormatDate(
                    "yyyy-MM-dd HH:mm:ss",
                    calTo.time
                ), sCompanyIds, sBranchIds, sVehicleModelIds, action
            ).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe(object : BaseObserver<ApiResponse<VehicleUtilizationItem>>(this) {
                    override fun onSuccess(response: ApiResponse<VehicleUtilizationItem>) {
                        helper.subAction = ""
                        // Rows are appended only when response.data is non-null; helper.subAction
                        // is cleared either way.
                        response.data?.let { adapter?.addData(it.vehicleUtilization) }
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * The parameter names match the fields, so this. selects the fields; companyIds is stored in
     * sCompanyIds.
     */
    override fun onFilterApply(companyIds: String, sBranchIds: String, sVehicleModelIds: String) {
        sCompanyIds = companyIds
        this.sBranchIds = sBranchIds
        this.sVehicleModelIds = sVehicleModelIds
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getData()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the result launcher when the fragment is destroyed.
        mActivityLauncher.unregister()
    }

    /**
     * Used as the screen name for both the filter and schedule analytics events, and matches the
     * base name given to the exported files.
     */
    override fun getFirebaseScreenName(): String {
        return "vehicle_utilization_summary"
    }
}
