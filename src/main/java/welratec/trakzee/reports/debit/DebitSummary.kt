/*
 * Shows a debit summary report as a sortable table that is loaded from the remote debit summary
 * call for a chosen date range, and opens a detail screen when a row is tapped. The date range
 * comes back from a date picker activity, and the company, branch and vehicle choice comes from a
 * filter dialog; each of these sets action to "Filter" and reloads the table. calFrom, calTo,
 * selectionPosition and action are shared state that each request reads, and the same date values
 * are passed on to the detail screen. The search view and the filter menu item use the adapter and
 * dialog that init creates.
 */
package welratec.trakzee.reports.debit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welratec.report.overview.adapter.BaseTableAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.FragmentMasterReportMainBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DebitSummaryItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

@Suppress("UNCHECKED_CAST")
class DebitSummary : BaseFragment<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    FilterDialog.FilterClickIntegration {

    var adapter: BaseTableAdapter<DebitSummaryItem>? = null

    private var filterDialog: FilterDialog? = null
    private var sVehicleIds: String? = null
    private var searchView: MySearchView? = null

    /**
     * Date preset index sent to getHeaderText, to the date picker and to the detail screen; 1 is
     * also the fallback when a picker result lacks it.
     */
    private var selectionPosition = 1

    /**
     * Sent with every request; it starts as "Open" and, once a date or filter change sets it to
     * "Filter", nothing here sets it back.
     */
    private var action = "Open"

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(requireActivity().getString(R.string.DEBIT_REPORT))
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        searchView = menu.findItem(R.id.menu_search).actionView as MySearchView
        searchView?.setAdapter(adapter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                Utility.hideKeyboard(requireActivity(), searchView)
                filterDialog!!.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
        val activity = requireActivity()
        filterDialog = FilterDialog(activity, this)
        adapter = BaseTableAdapter(
            binding.panelTableView.fixTableLayout, DebitSummaryItem.getTitleItems(requireActivity()),
            ArrayList(), requireActivity().getString(R.string.master_date)
        )
        // Text columns are compared ignoring case and numeric columns by natural order; an unknown
        // column index returns -1 for every pair.
        adapter?.setOnTitleClick { pos, _, _ ->
            // Column order: date, opening balance, debit amount, closing balance, application name
            adapter?.sort(pos) { x, y ->
                when (pos) {
                    0 -> x.debitDate.compareTo(y.debitDate, true)
                    1 -> x.openingBalance.compareTo(y.openingBalance)
                    2 -> x.debitAmount.compareTo(y.debitAmount)
                    3 -> x.closingBalance.compareTo(y.closingBalance)
                    4 -> x.applicationsName.compareTo(y.applicationsName, true)
                    else -> -1
                }
            }
        }
        adapter?.setOnItemClick { pos, _ ->
            if (isInternetAvailable()) {
                try {
                    // Any failure while casting the row or starting the detail screen is caught
                    // below and only logged.
                    val debitSummaryData = adapter!!.getItemAtPosition(pos) as DebitSummaryItem
                    val intent = Intent(this@DebitSummary.activity, DebitDetail::class.java)
                        .putExtra("DebitSummaryData", debitSummaryData)
                        .putExtra("from", calFrom.time.time)
                        .putExtra("to", calTo.time.time)
                        .putExtra("datePosition", selectionPosition)
                    startActivity(intent)

                    // Cleared so that the next request sends an empty subAction.
                    helper.subAction = ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                openSettingDialog()
            }
        }
        binding.btnDateFilter.setOnClickListener {
            mActivityLauncherDate.launch(
                Intent(requireActivity(), ReportDateDialogFilter::class.java)
                    .putExtra("from", calFrom.time.time)
                    .putExtra("to", calTo.time.time)
                    .putExtra("datePosition", selectionPosition)
            )
        }

        // Single-company users load at once with no vehicle ids; other users must first pick in
        // the filter dialog, whose onFilterApply starts the load.
        if (Utility.isSingleCompanyUser())
            getData(sVehicleIds)
        else
            filterDialog?.show()
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, before it can launch anything.
     */
    private val mActivityLauncherDate: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // A missing extra falls back to the current time, which gives a zero-length range
                // if both extras are missing.
                calFrom.timeInMillis = data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                calTo.timeInMillis = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                selectionPosition = data.getIntExtra("datePosition", 1)
                requireActivity().invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
                action = "Filter"
                getData(sVehicleIds)
            }
        }
    }

    private fun getData(sVehicleIds: String?) {
        if (isInternetAvailable()) {
            showLoading()

            // Old rows are cleared before the request, so a failed or empty response leaves the
            // table empty rather than stale.
            if (adapter?.itemCount!! > 0) adapter?.clear()

            // Both range ends are sent as text in dd-MM-yyyy HH:mm:ss form, together with the
            // current action and subAction.
            remote.getDebitSummary(
                helper.userId,
                DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time),
                DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time),
                action, helper.subAction
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<DebitSummaryItem>>>(this@DebitSummary) {
                    override fun onSuccess(response: ApiResponse<ArrayList<DebitSummaryItem>>) {
                        helper.subAction = ""

                        // A null data list adds no rows, so the table stays cleared.
                        response.data?.let {
                            adapter?.addData(it)
                        }
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // Resets and collapses the search box so that the reloaded rows are not hidden by an old
        // query.
        searchView!!.setQuery("", false)
        searchView!!.clearFocus()
        if (!searchView!!.isIconified) searchView!!.isIconified = true

        this.sVehicleIds = vehicleIds
        requireActivity().invalidateOptionsMenu()

        action = "Filter"
        getData(sVehicleIds)

        logFirebaseAppFeaturesEvent("report_filter", getFirebaseScreenName())
    }

    override fun onDestroy() {
        // Releases the result callback so that it no longer refers to this fragment after it is
        // destroyed.
        mActivityLauncherDate.unregister()
        super.onDestroy()
    }

    override fun getFirebaseScreenName(): String {
        return "debit_report"
    }
}
