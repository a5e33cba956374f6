/*
 * Shows a rent summary report as a sortable table, fetched from the remote service for a chosen
 * date range and optional company, branch and vehicle model filters. populateUI calls init, which
 * builds the filter dialog and the table adapter and then opens the filter dialog. Applying
 * filters or returning OK from the date dialog sets action to "Filter" and calls getData. getData
 * clears the table, runs the request on an IO thread and adds the rows on the main thread. Menu
 * items export the adapter's rows to Excel or PDF, open the filter dialog or schedule the report,
 * and tapping a row opens RentDetailActivity.
 */
package welratec.trakzee.vor.reports.rentsummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welratec.report.overview.adapter.BaseTableAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Calendar
import java.util.Comparator
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.FragmentMasterReportMainBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.remote.VtsService
import welratec.trakzee.vor.model.RentSummaryItem
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.FilterDialogBranchAndVehicleModel
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

class RentSummary : BaseFragment<FragmentMasterReportMainBinding>(
    FragmentMasterReportMainBinding::inflate
), FilterDialogBranchAndVehicleModel.FilterClickIntegration {
    private var filterDialog: FilterDialogBranchAndVehicleModel? = null
    /**
     * Starts as "Open" and becomes "Filter" after any filter or date change; it is sent with every
     * getRentSummary request.
     */
    private var action = "Open"
    /**
     * These three stay null until onFilterApply sets them, and getData passes them unchanged.
     */
    private var sCompanyIds: String? = null
    private var sBranchIds: String? = null
    private var sVehicleModelIds: String? = null
    /**
     * Sent to the date dialog and the detail screen, and used to build the header text; it
     * defaults to 1.
     */
    private var selectionPosition = 1
    var adapter: BaseTableAdapter<RentSummaryItem> ?= null

    /**
     * Registered when the fragment is constructed; the callback only acts on RESULT_OK, so a
     * cancelled date dialog leaves the range and table as they were.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra falls back to the current time rather than keeping the old value.
            calFrom.timeInMillis =
                result.data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
            calTo.timeInMillis =
                result.data!!.getLongExtra("to", Calendar.getInstance().timeInMillis)
            selectionPosition = result.data!!.getIntExtra("datePosition", 1)
            // Makes the menu rebuild, which runs onCreateOptionsMenu again.
            requireActivity().invalidateOptionsMenu()
            binding.tvDateFilterTitle.text =
                getHeaderText(selectionPosition, calFrom, calTo)
            action = "Filter"
            getData()
        }
    }


    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.RENT_SUMMARY))
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)

        val myActionMenuItem = menu.findItem(R.id.menu_search)
        // The search view gets whatever adapter holds at this moment, which init assigns.
        val searchView = myActionMenuItem?.actionView as MySearchView?
        searchView!!.setAdapter(adapter)

        showHideSchedule(menu, "2738")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds the duration label for the exports from calFrom and calTo in dd-MM-yyyy form; it
        // is built for every menu item, including ones that do not use it.
        var date =
            "${requireActivity().getString(R.string.duration)}: ${requireActivity().getString(R.string.from)} "
        date += DateUtility.getFormatDate("dd-MM-yyyy", calFrom.time)
        date += " " + requireActivity().getString(R.string.to) + " "
        date += DateUtility.getFormatDate("dd-MM-yyyy", calTo.time)
        when (item.itemId) {
            // adapter?.itemData is passed as is, so the export gets null if the adapter was never
            // created.
            R.id.menu_excel -> ExcelExportHelper(requireActivity()).generateAndShareExcelFile(
                requireActivity().getString(R.string.rent_summary),
                date,
                "rent_summary",
                RentSummaryItem.getTitleItems(requireActivity()),
                adapter?.itemData
            )

            R.id.menu_filter -> {
                // Hides the keyboard first so it does not stay over the full-screen dialog.
                Utility.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            R.id.menu_pdf -> PdfExportHelper<RentSummaryItem>(requireActivity())
                .generateAndSharePdfFile(
                    requireActivity().getString(R.string.rent_summary),
                    date,
                    "rent_summary",
                    RentSummaryItem.getTitleItems(requireActivity()),
                    adapter?.itemData
                )

            R.id.menu_schedule -> {
                openScheduleReport(
                    "2741",
                    "2742"
                )
                logFirebaseAppFeaturesEvent("report_schedule", getFirebaseScreenName())
            }
        }



        // Returns super's result even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
        filterDialog =
            FilterDialogBranchAndVehicleModel(
                requireActivity(),
                R.style.FullScreenDialogFilter
            ).apply {
                // This fragment receives onFilterApply when the user applies filters in the
                // dialog.
                setFilterClickIntegration(this@RentSummary)
            }
        // The table starts with an empty list; rows only arrive through getData.
        adapter = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            RentSummaryItem.getTitleItems(requireActivity()),
            ArrayList(),
            requireActivity().getString(R.string.company)
        )
        // Gives the adapter the company name as each row's filter text, so filtering matches on
        // that field alone.
        adapter?.setFilterConsumer(object : BaseTableAdapter.FilterConsumer<RentSummaryItem> {
            override fun apply(item: RentSummaryItem): String {
                return item.company
            }
        })
        // Maps the tapped column to a comparator: columns 0 to 3 compare text ignoring case,
        // column 4 compares the rental count as a number, and any other column treats all rows as
        // equal.
        adapter?.setOnTitleClick { position: Int, _: String?, _: TextView? ->
            adapter?.sort(position, object : Comparator<RentSummaryItem> {
                override fun compare(
                    o1: RentSummaryItem,
                    o2: RentSummaryItem
                ): Int {
                    when (position) {
                        0 -> return o1.company.compareTo(o2.company, ignoreCase = true)

                        1 -> return o1.branch.compareTo(
                            o2.branch,
                            ignoreCase = true
                        )

                        2 -> return o1.vehicleModel.compareTo(
                            o2.vehicleModel,
                            ignoreCase = true
                        )

                        3 -> return o1.vehicle.compareTo(o2.vehicle, ignoreCase = true)

                        4 -> return o1.noOfTimeRented.compareTo(o2.noOfTimeRented)
                    }
                    return 0
                }
            })
        }
        // Sends the tapped row and the current date range and selection to the detail screen so it
        // opens on the same period.
        adapter?.setOnItemClick { position: Int, item: RentSummaryItem? ->
            startActivity(
                Intent(activity, RentDetailActivity::class.java)
                    .putExtra("rentSummaryData", item as Serializable?)
                    .putExtra("from", calFrom.time.time)
                    .putExtra("to", calTo.time.time)
                    .putExtra("datePosition", selectionPosition)
            )
            helper.subAction = ""
        }
        // Opens the date dialog with the current range already filled in; the result returns
        // through mActivityLauncher.
        binding.btnDateFilter.setOnClickListener {
            val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
            intent.putExtra("from", calFrom.time.time)
            intent.putExtra("to", calTo.time.time)
            intent.putExtra("datePosition", selectionPosition)
            mActivityLauncher.launch(intent)
        }
        // Shown on first display, so no data is loaded until a filter is applied or a date range
        // is chosen.
        filterDialog?.show()
    }

    private fun getData() {
        // When offline, no request is made, the table is left unchanged and the settings dialog
        // opens.
        if (isInternetAvailable()) {
            showLoading()
            // The table is cleared before the request, so old rows are gone even if the call
            // fails.
            adapter?.clear()
            // Dates are sent in yyyy-MM-dd HH:mm:ss form; the work runs on the IO scheduler and
            // the result comes back on the main thread, where the adapter can be updated.
            remote.getRentSummary(
                helper.getUserId(),
                DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calFrom.time),
                DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calTo.time),
                sCompanyIds,
                sBranchIds,
                sVehicleModelIds,
                action

            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                    BaseObserver<ApiResponse<RentSummaryItem>>(this@RentSummary) {
                    override fun onSuccess(response: ApiResponse<RentSummaryItem>) {
                        helper.subAction = ""
                        // Rows are added only when both data and rentSummary are non-null;
                        // otherwise the table stays empty.
                        response.data?.rentSummary?.let { adapter?.addData(it) }

                    }
                })
        } else {
            openSettingDialog()
        }
    }

    override fun onFilterApply(
        companyIds: String,
        sBranchIds: String,
        sVehicleModelIds: String
    ) {
        // The parameters share names with the fields, so the assignments need this.
        this.sCompanyIds = companyIds
        this.sBranchIds = sBranchIds
        this.sVehicleModelIds = sVehicleModelIds
        // Rebuilds the menu after the filter change.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getData()
        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the launcher so the result callback cannot fire after the fragment is
        // destroyed.
        mActivityLauncher.unregister()
    }

    override fun getFirebaseScreenName(): String {
        // Passed to the analytics events for filtering and scheduling.
        return "rent_summary"
    }
}
