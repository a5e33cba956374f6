/*
 * Shows a sortable table of debit detail rows for the current user over a date range, loaded from
 * the remote API. onCreate reads the starting range and preset index from the launching intent,
 * builds the table adapter with its column titles and sort handler, then calls getData. getData
 * empties the table and requests rows for calFrom through calTo, appending whatever comes back.
 * Choosing a new range in the date filter dialog updates calFrom, calTo and selectionPosition,
 * then calls getData again.
 */
package welratec.trakzee.reports.debit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welratec.report.overview.adapter.BaseTableAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivityMasterReportDetailBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.DebitDetailItem
import welratec.trakzee.models.DebitSummaryItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

class DebitDetail : BaseActivity<ActivityMasterReportDetailBinding>(ActivityMasterReportDetailBinding::inflate) {

    private var itemSummary: DebitSummaryItem? = null
    private var vehicleId: String? = null
    private var adapter: BaseTableAdapter<DebitDetailItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()

        if (intent != null) {
            // The non-null cast means the launching intent must carry a DebitSummaryItem under
            // "DebitSummaryData".
            itemSummary = intent.getSerializableExtra("DebitSummaryData") as DebitSummaryItem
            // Missing "from" or "to" extras leave the calendar at epoch millis 0, and a missing
            // "datePosition" falls back to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            selectionPosition = intent.getIntExtra("datePosition", 1)
        }

        binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)



        adapter = BaseTableAdapter(binding.panelTableView.fixTableLayout, DebitDetailItem.getTitleItems(this), arrayListOf(), getString(R.string.master_application))
        // The tapped column index picks the comparator: columns 0 and 1 compare text ignoring
        // case, columns 2 to 6 compare numeric fields, and any other index yields -1.
        adapter?.setOnTitleClick { position: Int, title: String, icon: TextView? ->
            adapter?.sort(position) { item1, item2 ->
                when (position) {
                    0 -> item1.applicationName.compareTo(item2.applicationName, true)
                    1 -> item1.entityType.compareTo(item2.entityType, true)
                    2 -> item1.activeEntityCount.compareTo(item2.activeEntityCount)
                    3 -> item1.cost.compareTo(item2.cost)
                    4 -> item1.openingBalance.compareTo(item2.openingBalance)
                    5 -> item1.debitAmount.compareTo(item2.debitAmount)
                    6 -> item1.closingBalance.compareTo(item2.closingBalance)
                    else -> -1
                }
            }
        }

        getData()
        // The dialog receives the current bounds as epoch millis plus the preset index, so it can
        // open with them preselected.
        binding.btnDateFilter.setOnClickListener {
            mActivityLauncherDate.launch(Intent(this, ReportDateDialogFilter::class.java).putExtra("from", calFrom.time.time).putExtra("to", calTo.time.time).putExtra("datePosition", selectionPosition))
        }
    }


    private fun getData() {
        if (isInternetAvailable()) {
            // The !! requires the adapter to exist already, so getData must run only after
            // onCreate has built it; clearing first keeps a reload from appending to the previous
            // rows.
            val itemCount = adapter?.itemCount!!
            if (itemCount > 0) adapter?.clear()
            showLoading()
            // Both bounds are sent as text in dd-MM-yyyy HH:mm:ss form; the request runs on an io
            // thread, and the result is delivered on the main thread, where the adapter is
            // updated.
            remote.getDebitDetail(helper.getUserId(), DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.time), DateUtility.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.time)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<DebitDetailItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<DebitDetailItem>>) {
                        try {
                            // A null data field adds nothing, and any exception thrown while
                            // adding rows is printed instead of propagating.
                            response.data?.let { adapter?.addData(it) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else openSettingDialog()
    }

    /**
     * The default of 1 matches the fallback used when reading "datePosition" from both intents.
     */
    private var selectionPosition = 1
    private var action = "Open"

    // Applies the date range picked in the filter dialog and reloads the report
    private val mActivityLauncherDate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result without "from" or "to" extras sets that bound to the current time.
            result.data?.let { data ->
                calFrom.timeInMillis = data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                calTo.timeInMillis = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                selectionPosition = data.getIntExtra("datePosition", 1)
                invalidateOptionsMenu()
                binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
                action = "Filter"
                getData()
            }
        }
    }

    override fun onDestroy() {
        // Unregistering releases the result callback before the activity is torn down.
        mActivityLauncherDate.unregister()
        super.onDestroy()
    }
}
