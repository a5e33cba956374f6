/*
 * Shows a rent overview report as a sortable, searchable table and can export the rows to PDF or
 * Excel. populateUI calls init, which builds the filter dialog and the table adapter and registers
 * a download broadcast receiver. init then either loads data at once for single-company users or
 * opens the company filter first. Date changes return through mActivityLauncher and company
 * changes through onFilterApply; both set action to "Filter" and call getData, which clears the
 * table and refills it on the main thread. The date range in calFrom/calTo, selectionPosition,
 * action and sCompanyIds are shared by all these paths.
 */
package welratec.trakzee.vor.reports.rentoverview

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.welratec.report.overview.adapter.BaseTableAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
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
import welratec.trakzee.vor.adapter.RentOverviewAdapter
import welratec.trakzee.vor.model.RentOverviewItem
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class RentOverview : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    FilterDialog.FilterClickIntegration, RentOverviewAdapter.OnIconClickListener {

    private var adapter: RentOverviewAdapter? = null
    private var filterDialog: FilterDialog? = null
    /**
     * Current date-range choice, sent to the date dialog and used for the header text; 1 is also
     * the fallback when the dialog returns no position.
     */
    private var selectionPosition = 1
    /**
     * Sent with every request: "Open" for the first load, then "Filter" once the user changes
     * dates or companies.
     */
    private var action = "Open"
    /**
     * Stays null until onFilterApply runs, so a single-company user's first load sends null
     * company ids.
     */
    private var sCompanyIds: String? = null

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        var title = requireActivity().getString(R.string.RENT_OVERVIEW)
        setTitle(title)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val myActionMenuItem = menu.findItem(R.id.menu_search)
        // The search view filters through the adapter, whose filter consumer set in init matches
        // only on the vehicle text.
        val searchView = myActionMenuItem?.actionView as MySearchView
        searchView.setAdapter(adapter)

        showHideSchedule(menu, "2737")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built on every menu selection but used only as the subtitle of the PDF and Excel
        // exports, with both ends formatted as dd-MM-yyyy.
        val reportDates =
            requireActivity().getString(R.string.duration) + ": " + requireActivity().getString(
                R.string.from
            ) + " " + DateUtility.getFormatDate("dd-MM-yyyy", calFrom.time) + " " + requireActivity().getString(
                R.string.to
            ) + " " + DateUtility.getFormatDate("dd-MM-yyyy", calTo.time)

        when (item.itemId) {
            R.id.menu_filter -> {
                Utility.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            R.id.menu_pdf -> {
                // Exports whatever rows the adapter holds at that moment, in its current order.
                PdfExportHelper<RentOverviewItem>(requireActivity()).generateAndSharePdfFile(
                    requireActivity().getString(R.string.rent_overview),
                    reportDates,
                    "rent_overview",
                    RentOverviewItem.getTitleItems(requireActivity()),
                    adapter?.getItemData()
                )
            }

            R.id.menu_excel -> {
                ExcelExportHelper<RentOverviewItem>(requireActivity()).generateAndShareExcelFile(
                    requireActivity().getString(R.string.rent_overview),
                    reportDates,
                    "rent_overview",
                    RentOverviewItem.getTitleItems(requireActivity()),
                    adapter?.getItemData()
                )
            }

            R.id.menu_schedule -> {
                openScheduleReport("2738", "2739")
                logFirebaseAppFeaturesEvent("report_schedule", firebaseScreenName)
            }
        }
        // Always returns the superclass result, so the items handled above are not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    private fun init() {

        binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)

        // The vehicle button is hidden because only company ids are used; onFilterApply ignores
        // the branch and vehicle ids.
        filterDialog = FilterDialog(requireActivity(), this).apply {
            hideVehicleButton()
        }

        // The table starts with no rows; getData fills it after a successful request.
        adapter = RentOverviewAdapter(
            binding.panelTableView.fixTableLayout,
            RentOverviewItem.getTitleItems(requireActivity()),
            ArrayList(),
            requireActivity().getString(R.string.company),
            listener = this@RentOverview
        )
        adapter?.setFilterConsumer(object :
            BaseTableAdapter.FilterConsumer<RentOverviewItem> {
            override fun apply(item: RentOverviewItem): String {
                return item.vehicle
            }
        })
        // The index is the tapped title column, and each branch compares the field shown in that
        // column. Indexes outside 0..9 compare as equal. Columns 1, 5 and 6 use their fields' own
        // compareTo, with no case folding.
        adapter?.setOnTitleClick { index, _, _ ->
            adapter?.sort(index, object : Comparator<RentOverviewItem> {
                override fun compare(o1: RentOverviewItem, o2: RentOverviewItem): Int {
                    when (index) {
                        0 -> return o1.company.compareTo(o2.company, ignoreCase = true)
                        1 -> return o1.invoiceNo.compareTo(o2.invoiceNo)
                        2 -> return o1.vehicle.compareTo(o2.vehicle, ignoreCase = true)
                        3 -> return o1.rentDateTime.compareTo(o2.rentDateTime, ignoreCase = true)
                        4 -> return o1.rentDuration.compareTo(o2.rentDuration, ignoreCase = true)
                        5 -> return o1.totalPayment.compareTo(o2.totalPayment)
                        6 -> return o1.intialPayment.compareTo(o2.intialPayment)
                        7 -> return o1.name.compareTo(o2.name, ignoreCase = true)
                        8 -> return o1.email.compareTo(o2.email, ignoreCase = true)
                        9 -> return o1.contactNo.compareTo(o2.contactNo, ignoreCase = true)
                        else -> return 0
                    }
                }
            })
        }

        binding.btnDateFilter.setOnClickListener {
            // Passes the current range as epoch milliseconds plus the position; the chosen values
            // come back through mActivityLauncher.
            val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
            intent.putExtra("from", calFrom.time.time)
            intent.putExtra("to", calTo.time.time)
            intent.putExtra("datePosition", selectionPosition)
            mActivityLauncher.launch(intent)
        }

        // On Android 13 and later the receiver is registered with RECEIVER_NOT_EXPORTED, so other
        // apps cannot send this action to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                broadCastReceiver, IntentFilter("com.welratec.trakzee.downloadAttachments"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                broadCastReceiver, IntentFilter("com.welratec.trakzee.downloadAttachments")
            )
        }

        // Users with more than one company must choose companies first; their first load then
        // starts from onFilterApply.
        if (Utility.isSingleCompanyUser()) {
            getData(sCompanyIds)
        } else {
            filterDialog?.show()
        }
    }

    private fun getData(companyIds: String?) {
        // When offline, no request is made and the table keeps its previous rows.
        if (isInternetAvailable()) {
            showLoading()
            // The table is cleared before the request, so old rows never mix with new ones; rows
            // are added back only in onSuccess.
            adapter?.clear()
            // Both ends of the range are sent as yyyy-MM-dd HH:mm:ss. The request runs on the io
            // scheduler and its result is delivered on the main thread, where the adapter can
            // update views.
            remote.getRentOverviewData(
                helper.userId,
                DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calFrom.time),
                DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calTo.time),
                companyIds,
                action
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<RentOverviewItem>>(this) {
                    override fun onSuccess(response: ApiResponse<RentOverviewItem>) {
                        helper.subAction = ""
                        // When the response has no data, nothing is added and the table stays
                        // empty.
                        response.data?.let { data ->
                            adapter?.addData(data.rentOverView)
                        }
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Handles only RESULT_OK, so cancelling the dialog leaves the range unchanged. A
                // missing extra falls back to the current time for either end.
                calFrom.timeInMillis = result.data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
                calTo.timeInMillis = result.data!!.getLongExtra("to", Calendar.getInstance().timeInMillis)
                selectionPosition = result.data!!.getIntExtra("datePosition", 1)
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
                // The new dates take effect at once and keep the company selection already in
                // sCompanyIds.
                action = "Filter"
                getData(sCompanyIds)
            }
        }

    /**
     * Only the company ids are stored; each call replaces the previous selection and reloads with
     * the current date range.
     */
    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        sCompanyIds = companyIds
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getData(sCompanyIds)
        logFirebaseAppFeaturesEvent("report_filter", firebaseScreenName)
    }

    /**
     * Receives the result of an attachment download and hides the loader, showing an error on failure.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            val action = intent?.action
            if (action == "com.welratec.trakzee.downloadAttachments") {
                // The loader is hidden whatever the outcome; a missing downloadStatus extra counts
                // as a failure and shows the error toast.
                hideLoading()
                if (intent?.getBooleanExtra("downloadStatus", false) != true) {
                    makeToast(context!!.getString(R.string.oops_something_wrong_server))
                }
            }
        }
    }

    override val firebaseScreenName: String
        get() = "rent_overview"

    /**
     * Downloads the item's invoice attachment path; onDownloadAttachmentClick below uses the
     * separate attachmentPath.
     */
    override fun onIconClick(item: RentOverviewItem) {
        Utility.downloadFile(requireActivity(), item.invoiceAttachmentPath)
    }

    override fun onDownloadAttachmentClick(item: RentOverviewItem) {
        Utility.downloadFile(requireActivity(), item.attachmentPath)
    }

    override fun onDestroyView() {
        // Matches the registerReceiver call in init. That call runs each time the view is
        // populated, so every view must unregister before it is torn down.
        requireActivity().unregisterReceiver(broadCastReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the result launcher once the fragment itself is destroyed, not just its view.
        mActivityLauncher.unregister()
    }
}
