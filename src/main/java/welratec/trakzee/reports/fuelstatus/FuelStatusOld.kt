/*
 * Shows a fuel status report as a sortable, searchable table and lets the user export it or
 * schedule it. populateUI hides the date controls and calls init, which builds the filter dialog,
 * the view model observer and the table adapter. Then init either loads data at once or opens the
 * filter dialog first. getData clears the table and asks BaseReportViewModel for rows, and the
 * observer feeds the answer into the adapter. Applying a filter or a date range updates the shared
 * fields sVehicleIds, action, calFrom, calTo and selectionPosition, then calls getData again.
 */
package welratec.trakzee.reports.fuelstatus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import kotlin.text.compareTo
import welratec.trakzee.R
import welratec.trakzee.adapter.FuelStatusAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentMasterReportMainBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelStatusItem
import welratec.trakzee.reports.BaseReportViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class FuelStatusOld :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    FilterDialog.FilterClickIntegration {
    /**
     * Created in init. The search view and both exports read rows from it, and they get null when
     * it is not set yet.
     */
    private var adapter: FuelStatusAdapter? = null
    private var searchView: MySearchView? = null
    private var filterDialog: FilterDialog? = null
    private lateinit var mBaseReportViewModel: BaseReportViewModel
    /**
     * Stays null until onFilterApply runs, so the first load for a single-company user sends no
     * vehicle ids.
     */
    private var sVehicleIds: String? = null
    /**
     * The date preset index. It is sent to the date screen and read back from it, and 1 is also
     * the fallback when the result carries no index.
     */
    private var selectionPosition: Int = 1
    /**
     * Sent as the action to getFuelStatus. It is "Open" only on the first load, and it becomes
     * "Filter" after any filter or date change and stays that way.
     */
    private var action = "Open"

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(requireActivity().getString(R.string.FUEL_STATUS))
        // These controls are hidden, but init still sets the title text and wires the button.
        binding.tvDateFilterTitle.visibility = View.GONE
        binding.btnDateFilter.visibility = View.GONE
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        // Binding the adapter lets typed text filter rows through the vehicle-number consumer set
        // in init.
        searchView = menu.findItem(R.id.menu_search).actionView as MySearchView
        searchView?.setAdapter(adapter)
        // Uses the same id string that menu_schedule passes to openScheduleReport.
        menu.showHideSchedule("1443")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                Utility.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            R.id.menu_pdf -> {
                // Exports whatever rows the adapter currently holds, with an empty second text
                // argument.
                PdfExportHelper(requireActivity()).generateAndSharePdfFile(
                    requireActivity().getString(R.string.FUEL_STATUS),
                    "",
                    "fuel_status",
                    FuelStatusItem.getTitleItems(requireActivity()),
                    adapter?.getItemData()
                )
            }

            R.id.menu_excel -> {
                ExcelExportHelper(requireActivity()).generateAndShareExcelFile(
                    requireActivity().getString(R.string.FUEL_STATUS),
                    "",
                    "fuel_status",
                    FuelStatusItem.getTitleItems(requireActivity()),
                    adapter?.getItemData()
                )
            }

            R.id.menu_schedule -> {
                openScheduleReport("1443", isFromReport = true)
                logFirebaseAppFeaturesEvent("report_schedule", firebaseScreenName)
            }
        }
        // Every branch falls through to the base class, so the return value comes from there.
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        binding.tvDateFilterTitle.text =
            getHeaderText(selectionPosition, calFrom, calTo)
        filterDialog = FilterDialog(requireActivity(), this)
        mBaseReportViewModel = ViewModelProvider(this)[BaseReportViewModel::class.java]
        // Tied to the view lifecycle. hideLoading runs on each emission, even a null one.
        mBaseReportViewModel.mReportDataData.observe(viewLifecycleOwner) {
            hideLoading()
            it?.let {
                when (it) {
                    is Result.Success -> (it.data.data as? ArrayList<FuelStatusItem>)?.let { list ->
                        adapter?.addData(list)
                    }
                    is Result.Error -> it.makeToastForServerException(requireActivity())
                    else -> {}
                }
                // Cleared once handled, so a rebuilt view does not get the same rows again.
                mBaseReportViewModel.resetReportData()
            }
        }
        adapter = FuelStatusAdapter(
            binding.panelTableView.fixTableLayout,
            FuelStatusItem.getTitleItems(requireActivity()), mutableListOf(),
            requireActivity().getString(R.string.master_object)
        )
        // The filter consumer matches search text against vehicleNumber only.
        adapter!!.setFilterConsumer { it.vehicleNumber }
        // Sorting depends on the column index. Columns 0–3 and 6 compare text ignoring case, and
        // 4, 5, 7 and 8 use natural compareTo. Any other index returns 0, so the order stays as it
        // was.
        adapter?.setOnTitleClick { columnIndex, _, _ ->
            adapter?.sort(columnIndex) { pre, next ->
                when (columnIndex) {
                    0 -> pre.vehicleNumber.compareTo(next.vehicleNumber, ignoreCase = true)
                    1 -> pre.status.compareTo(next.status, ignoreCase = true)
                    2 -> pre.location.compareTo(next.location, ignoreCase = true)
                    3 -> pre.port.compareTo(next.port, ignoreCase = true)
                    4 -> pre.tankNumber.compareTo(next.tankNumber)
                    5 -> pre.tankCapacity.compareTo(next.tankCapacity)
                    6 -> pre.lastDataTime.compareTo(next.lastDataTime, ignoreCase = true)
                    7 -> pre.fuelLevel.compareTo(next.fuelLevel)
                    8 -> pre.approxFuel.compareTo(next.approxFuel)
                    else -> 0
                }
            }
        }
        // Passes the current range and preset so the date screen opens with them.
        binding.btnDateFilter.setOnClickListener {
            mActivityLauncherDate.launch(
                Intent(requireActivity(), ReportDateDialogFilter::class.java)
                    .putExtra("from", calFrom.timeInMillis)
                    .putExtra("to", calTo.timeInMillis)
                    .putExtra("datePosition", selectionPosition)
            )
        }
        // Single-company users load at once; users with more than one company get the filter
        // dialog first, because nothing is chosen yet, and the load then runs from onFilterApply.
        if (Utility.isSingleCompanyUser()) getData() else filterDialog?.show()
    }

    private fun getData() {
        if (isInternetAvailable()) {
            showLoading()
            // Old rows are cleared so the new answer replaces them.
            adapter?.clear()
            mBaseReportViewModel.getFuelStatus(
                helper.userId,
                DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                sVehicleIds,
                action, helper.subAction
            )
        } else {
            openSettingDialog()
        }
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // Clears and collapses the search first, so an old query does not hide the newly loaded
        // rows.
        searchView!!.setQuery("", false)
        searchView!!.clearFocus()
        if (!searchView!!.isIconified) searchView!!.isIconified = true
        sVehicleIds = vehicleIds
        // Rebuilds the options menu, so onCreateOptionsMenu runs again.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getData()
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    override fun onDestroy() {
        // Releases the date launcher before the fragment is destroyed.
        mActivityLauncherDate.unregister()
        super.onDestroy()
    }

    override val firebaseScreenName: String
        get() = "fuel_status"

    // Applies the date range chosen in the date filter screen.
    private val mActivityLauncherDate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // A missing extra falls back to the current time, so the range would collapse
                // toward now.
                calFrom.timeInMillis = it.getLongExtra("from", Calendar.getInstance().timeInMillis)
                calTo.timeInMillis = it.getLongExtra("to", Calendar.getInstance().timeInMillis)
                selectionPosition = it.getIntExtra("datePosition", 1)
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(
                    selectionPosition,
                    calFrom,
                    calTo
                )
                // Marks the request as a filtered one before reloading with the new range.
                action = "Filter"
                getData()
            }
        }
    }
}
