/*
 * Shows a credit report as a sortable table for a chosen date range, loading its rows from the
 * remote service. `populateUI` calls `init`, which sets the date header, creates the filter dialog
 * and the table adapter, and wires column sorting and the date button. `init` then loads data at
 * once for single-company users; other users must first pick in the filter dialog. Both
 * `onFilterApply` and the date-picker result set `action` to "Filter" and call `getData`.
 * `getData` clears the table, fetches on the io scheduler and appends rows on the main thread. The
 * menu's search view shares the same adapter.
 */
package welratec.trakzee.reports.credit

import android.app.Activity
import android.content.Intent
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
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.FragmentMasterReportMainBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.CreditItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

class Credit : BaseFragment<FragmentMasterReportMainBinding>(
    FragmentMasterReportMainBinding::inflate
), FilterDialog.FilterClickIntegration {
    var adapter: BaseTableAdapter<CreditItem>? = null
    private var filterDialog: FilterDialog? = null
    private var sVehicleIds: String? = null
    private var searchView: MySearchView? = null
    /**
     * Date-range choice passed to the date dialog and to `getHeaderText`; it is restored from the
     * dialog result, falling back to 1.
     */
    private var selectionPosition = 1
    /**
     * Sent with every credit request; it starts as "Open" and becomes "Filter" once the user
     * applies a filter or a new date range, and nothing here sets it back.
     */
    private var action = "Open"

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(requireActivity().getString(R.string.CREDIT_REPORT))
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val item = menu.findItem(R.id.menu_search)
        searchView = item.actionView as MySearchView
        searchView?.setAdapter(adapter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            Utility.hideKeyboard(requireActivity(), searchView)
            // `filterDialog` is assigned in `init`, so this relies on `init` having run.
            filterDialog!!.show()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
        filterDialog = FilterDialog(requireActivity(), this)
        adapter = BaseTableAdapter(
            binding.panelTableView.fixTableLayout,
            CreditItem.getTitleItems(requireActivity()),
            ArrayList(),
            requireActivity().getString(R.string.master_credit_date)
        )
        // Sort the table by the clicked column
        adapter!!.setOnTitleClick { index, _, _ ->
            adapter?.sort(index, object : Comparator<CreditItem> {
                // The index follows the column order of `CreditItem.getTitleItems`. Text columns
                // compare ignoring case, so "alice" sorts before "Bob". Amount columns use their
                // own natural order, and an unknown index always answers -1.
                override fun compare(o1: CreditItem, o2: CreditItem): Int {
                    when (index) {
                        0 -> return o1.creditDate.compareTo(o2.creditDate, ignoreCase = true)
                        1 -> return o1.creditedAmount.compareTo(o2.creditedAmount)
                        2 -> return o1.walletAmount.compareTo(o2.walletAmount)
                        3 -> return o1.taxDeducted.compareTo(o2.taxDeducted)
                        4 -> return o1.name.compareTo(o2.name, ignoreCase = true)
                        5 -> return o1.email.compareTo(o2.email, ignoreCase = true)
                        6 -> return o1.phoneNumber.compareTo(o2.phoneNumber, ignoreCase = true)
                        7 -> return o1.paymentMode.compareTo(o2.paymentMode, ignoreCase = true)
                        8 -> return o1.paymentType.compareTo(o2.paymentType, ignoreCase = true)
                        9 -> return o1.extendedDate.compareTo(o2.extendedDate, ignoreCase = true)
                        else -> return -1
                    }
                }
            })
        }
        // Hands the current range as epoch milliseconds, plus the range choice, so the dialog
        // opens on the current selection; the reply arrives in `mActivityLauncherDate`.
        binding.btnDateFilter.setOnClickListener(View.OnClickListener {
            var intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
            intent.putExtra("from", calFrom.time.time)
            intent.putExtra("to", calTo.time.time)
            intent.putExtra("datePosition", selectionPosition)
            mActivityLauncherDate.launch(intent)
        })
        // Only single-company users load without a selection; for everyone else the first load
        // comes from `onFilterApply`.
        if (Utility.isSingleCompanyUser()) {
            getData(sVehicleIds)
        } else {
            filterDialog?.show()
        }
    }

    private fun getData(sVehicleIds: String?) {
        if (isInternetAvailable()) {
            showLoading()
            // Rows from an earlier request are removed first because `addData` appends; with null
            // data the table stays empty.
            if (adapter!!.itemCount > 0) adapter?.clear()
            // Both bounds are sent as day-month-year text with 24-hour time, e.g. 05-03-2024
            // 14:30:00.
            remote.getCredit(
                helper.getUserId(),
                DateUtility.getFormatDate(
                    "dd-MM-yyyy HH:mm:ss", calFrom.time
                ),
                DateUtility.getFormatDate(
                    "dd-MM-yyyy HH:mm:ss", calTo.time
                ),
                action,
                helper.getSubAction()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<CreditItem>>>(this) {
                    public override fun onSuccess(response: ApiResponse<ArrayList<CreditItem>>) {
                        // The stored sub-action is cleared after a successful reply, so later
                        // requests send an empty value.
                        helper.setSubAction("")
                        if (response.data != null) {
                            adapter?.addData(response.data as ArrayList<CreditItem>)
                        }
                    }
                })
        } else {
            // When offline, no request is made and the table keeps its current rows.
            openSettingDialog()
        }
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // Clears and collapses the search box so an old query is not left on the new results.
        searchView!!.setQuery("", false)
        searchView!!.clearFocus()
        if (!searchView!!.isIconified) {
            searchView!!.isIconified = true
        }
        sVehicleIds = vehicleIds
        // Rebuilds the options menu, which runs `onCreateOptionsMenu` again and gives the new
        // search view the adapter.
        requireActivity().invalidateOptionsMenu()
        action = "Filter"
        getData(sVehicleIds)
        logFirebaseAppFeaturesEvent(
            "report_filter",
            getFirebaseScreenName()
        )
    }

    override fun onDestroy() {
        mActivityLauncherDate.unregister()
        super.onDestroy()
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as AndroidX requires.
     */
    private val mActivityLauncherDate =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // A missing extra falls back to the current time, so if both extras are absent
                    // the range starts and ends at now.
                    calFrom.timeInMillis = data.getLongExtra(
                        "from", Calendar.getInstance().timeInMillis
                    )
                    calTo.timeInMillis = data.getLongExtra(
                        "to", Calendar.getInstance().timeInMillis
                    )
                    // Only an OK result that carries data changes the range; cancelling keeps the
                    // previous dates and makes no new request.
                    selectionPosition = data.getIntExtra("datePosition", 1)
                    requireActivity().invalidateOptionsMenu()
                    binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
                    action = "Filter"
                    getData(sVehicleIds)
                }
            }
        }

    /**
     * Used as the screen name for the `report_filter` analytics event.
     */
    override fun getFirebaseScreenName(): String = "credit_report"
}
