/*
 * Shows the rent status report as a table, with search, filtering, Excel or PDF export, and report
 * scheduling. init builds the filter dialog and the table adapter, then opens the dialog at once.
 * Nothing loads until onFilterApply stores the chosen company ids, branch ids and status and calls
 * getData. getData clears the table, runs the request on the io scheduler and adds the returned
 * rows on the main thread. The menu callbacks use the lateinit adapter, so init must run before
 * onCreateOptionsMenu or onOptionsItemSelected.
 */
package welratec.trakzee.vor.reports.rentstatus

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentMasterReportMainBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.vor.adapter.RentStatusAdapter
import welratec.trakzee.vor.model.RentStatusItem
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.FilterDialogBranchAndRentStatus
import welratec.trakzee.widget.MySearchView

class RentStatusSummary :
    BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    FilterDialogBranchAndRentStatus.FilterClickIntegration, RentStatusAdapter.OnIconClickListener {

    /**
     * Stays null until the first filter is applied, and is sent to getRentStatus as it is.
     */
    private var sCompanyIds: String? = null
    private var sBranchIds: String? = null
    /**
     * Holds one label from rentStatusFilterList, chosen by the position the filter dialog returns.
     */
    private var sRentStatus: String = "All"
    /**
     * Sent as the action argument of the request. onFilterApply sets it to "Filter" before each
     * call to getData.
     */
    private var action = "Open"
    private var filterDialog: FilterDialogBranchAndRentStatus? = null
    private var isFromDashBoard = false
    lateinit var adapter: RentStatusAdapter
    override fun getFirebaseScreenName(): String = "rent_status"

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.RENT_STATUS))
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val menuSearch = menu.findItem(R.id.menu_search)
        // The cast throws if the menu item has no MySearchView action view. Search filters rows
        // through the adapter, matching on the company field set in init.
        val mySearchView = menuSearch?.actionView as MySearchView
        mySearchView.setAdapter(adapter)
        // The id "2743" must match the one passed to openScheduleReport below.
        showHideSchedule(menu, "2743")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built on every menu click from calFrom and calTo in dd-MM-yyyy form, with localized
        // labels. It becomes the header line of both export files.
        val filterHeader =
            requireActivity().getString(R.string.duration) + ": " + requireActivity().getString(R.string.from) + " " + DateUtility.getFormatDate(
                "dd-MM-yyyy",
                calFrom.time
            ) + " " + requireActivity().getString(R.string.to) + " " + DateUtility.getFormatDate(
                "dd-MM-yyyy",
                calTo.time
            )
        when (item.itemId) {
            R.id.menu_excel -> {
                // Exports the rows the adapter holds now, under the same title items the table
                // uses.
                ExcelExportHelper(requireActivity()).generateAndShareExcelFile(
                    requireActivity().getString(R.string.rent_status),
                    filterHeader, "rent_status", RentStatusItem.getTitleItems(requireActivity()),
                    adapter.getItemData()
                )
            }
            R.id.menu_filter -> {
                Utility.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
            R.id.menu_pdf -> {
                PdfExportHelper<RentStatusItem>(requireActivity()).generateAndSharePdfFile(
                    getString(R.string.rent_status), filterHeader, "rent_status",
                    RentStatusItem.getTitleItems(requireActivity()), adapter.getItemData()
                )
            }
            R.id.menu_schedule -> {
                openScheduleReport("2743", isFromReport = true)
                logFirebaseAppFeaturesEvent(
                    "report_schedule",
                    getFirebaseScreenName()
                )
            }
        }
        // Always hands the item to the superclass as well, so the result comes from it even for
        // items handled here.
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("CheckResult")
    private fun init() {
        binding.panelDateFilter.setVisible(false)
        // Defaults to false when the fragment has no arguments.
        isFromDashBoard = arguments?.getBoolean("isFromDashboard", false) ?: false
        filterDialog =
            FilterDialogBranchAndRentStatus(requireActivity(), R.style.FullScreenDialogFilter)
        // Preselects the first entry of the rent_status array resource.
        filterDialog?.setSelectedPosition(resources.getStringArray(R.array.rent_status)[0])
        filterDialog?.setFilterClickIntegration(this)
        val fixTableLayout: FixTableLayout = binding.panelTableView.fixTableLayout
        // Starts with an empty row list. Rows arrive only through addData in getData.
        adapter = RentStatusAdapter(
            fixTableLayout, RentStatusItem.getTitleItems(requireActivity()),
            arrayListOf(), requireActivity().getString(R.string.company), this
        )
        adapter.setFilterConsumer(object : BaseTableAdapter.FilterConsumer<RentStatusItem> {
            override fun apply(item: RentStatusItem): String {
                return item.company
            }
        })
        // Sorts case-insensitively by company for column 0, branch for column 1 and vehicle model
        // for column 2. Any other column returns 0, which treats all rows as equal.
        adapter.setOnTitleClick { titlePosition, title, column ->
            adapter.sort(titlePosition, object : Comparator<RentStatusItem> {
                override fun compare(o1: RentStatusItem, o2: RentStatusItem): Int {
                    return when (titlePosition) {
                        0 -> o1.company.compareTo(
                            o2.company,
                            ignoreCase = true
                        )
                        1 -> o1.branch.compareTo(o2.branch, ignoreCase = true)
                        2 -> return o1.vehicleModel.compareTo(o2.vehicleModel, ignoreCase = true)

                        else -> return 0
                    }
                }
            })
        }

        // Opened right away, so the first request waits until the user applies a filter.
        filterDialog?.show()
    }

    @SuppressLint("CheckResult")
    private fun getData() {
        // When offline, the existing rows stay as they are and only the settings dialog opens.
        if (isInternetAvailable()) {
            showLoading()
            // Cleared before the request is sent, so rows from an earlier filter are gone even if
            // this request fails.
            adapter.clear()
            remote.getRentStatus(helper.userId, sCompanyIds, sBranchIds, sRentStatus, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<RentStatusItem>>(this) {
                    override fun onSuccess(response: ApiResponse<RentStatusItem>) {
                        helper.subAction = ""
                        val data = response.data
                        // A response without data leaves the table empty after the clear above.
                        if (data != null) {
                            adapter.addData(data.rentStatusList)
                        }
                    }
                })

        } else {
            openSettingDialog()
        }
    }

    /**
     * Indexed by the dialog's selectedPosition, so the order must match the dialog's choices. For
     * example, position 1 sends "On Rent", and any position outside 0 to 2 throws.
     */
    private val rentStatusFilterList =
        arrayOf("All", "On Rent", "Available")

    override fun onFilterApply(companyIds: String, sBranchIds: String, selectedPosition: Int) {
        this@RentStatusSummary.sCompanyIds = companyIds
        this@RentStatusSummary.sBranchIds = sBranchIds
        sRentStatus = rentStatusFilterList[selectedPosition]
        // Rebuilds the menu, which runs onCreateOptionsMenu again and binds the search view to the
        // adapter once more.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getData()
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }

    /**
     * The map activity reads this item back under the same "dataItem" key, so RentStatusItem must
     * stay Serializable.
     */
    override fun onIconClick(item: RentStatusItem) {
        startActivity(
            Intent(
                requireActivity(),
                RentStatusDetailMapActivity::class.java
            ).putExtra("dataItem", item)
        )
        helper.subAction = ""
    }
}
