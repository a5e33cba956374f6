/*
 * Shows the detail rows of a vehicle utilization report for one company, branch and vehicle model
 * in a sortable table. The ids and the date range come from the launching intent, and the rows
 * come from a remote call whose response fills the adapter on the main thread. The date button
 * opens a filter dialog; its result updates the range and reloads with action "Filter". The menu
 * exports the adapter's rows to PDF or Excel, and a row's icon opens playback for that row's time
 * window.
 */
package welratec.trakzee.vor.reports.vehicleutilization

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityMasterReportDetailBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.vor.adapter.VehicleUtilizationDetailAdapter
import welratec.trakzee.vor.model.VehicleUtilizationDetailItem
import welratec.trakzee.vor.model.VehicleUtilizationItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

class VehicleUtilizationDetailActivity :
    BaseActivity<ActivityMasterReportDetailBinding>(ActivityMasterReportDetailBinding::inflate),
    VehicleUtilizationDetailAdapter.OnIconClickListener {
    /**
     * Null until init builds it, so getData and the export handlers reach it through safe calls.
     */
    var adapter: VehicleUtilizationDetailAdapter? = null
    /**
     * Set in init from the serialized "vehicleUtilizationData" extra; the ids sent to the server
     * and the export title both come from it.
     */
    private lateinit var vehicleUtilizationItem: VehicleUtilizationItem
    private var sBranchId: Int = 0
    private var sCompanyId: Int = 0
    private var sVehicleModelId: Int = 0
    private var sVehicleModel: String = ""
    /**
     * Empty on the first load and "Filter" after a dialog result; it is sent with the remote
     * request.
     */
    private var action: String = ""
    /**
     * Preset index of the date filter, defaulting to 1; it is passed to the dialog, the header
     * text and playback.
     */
    private var selectionPosition: Int = 0
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // A missing "from" or "to" extra falls back to the current time.
            calFrom.timeInMillis = result.data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
            calTo.timeInMillis = result.data!!.getLongExtra("to", Calendar.getInstance().timeInMillis)
            selectionPosition = result.data!!.getIntExtra("datePosition", 1)
            // Rebuilds the options menu so onCreateOptionsMenu runs showHideDownload again.
            invalidateOptionsMenu()
            binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
            action = "Filter"
            getData()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()
        intent?.let {
            vehicleUtilizationItem = intent.getSerializableExtra("vehicleUtilizationData") as VehicleUtilizationItem
            sCompanyId = vehicleUtilizationItem.companyId
            sBranchId = vehicleUtilizationItem.branchId
            sVehicleModelId = vehicleUtilizationItem.vehicleModelId
            sVehicleModel = vehicleUtilizationItem.vehicleModel
            // Missing extras leave the range at epoch millis 0.
            calFrom.timeInMillis = it.getLongExtra("from", 0L)
            calTo.timeInMillis = it.getLongExtra("to", 0L)
            selectionPosition = intent.getIntExtra("datePosition", 1)
        }
        binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
        title = sVehicleModel
        // Runs before the adapter exists, so this first clear() is skipped; the response is
        // delivered later on the main thread, after init returns and the adapter has been
        // assigned.
        getData()
        adapter = VehicleUtilizationDetailAdapter(
            binding.panelTableView.fixTableLayout,
            VehicleUtilizationDetailItem.getTitleItems(this),
            arrayListOf(),
            getString(R.string.vehicle),
            this
        )
        binding.btnDateFilter.setOnClickListener {
            val intent = Intent(this, ReportDateDialogFilter::class.java)
            intent.putExtra("from", calFrom.time.time)
            intent.putExtra("to", calTo.time.time)
            intent.putExtra("datePosition", selectionPosition)
            mActivityLauncher.launch(intent)
        }
        // Filtering matches rows on the text of their invoice number.
        adapter?.setFilterConsumer { item -> item.invoiceNo.toString() }
        // Sort by the clicked column
        adapter?.setOnTitleClick { index, _, _ ->
            adapter?.sort(index) { v1, v2 ->
                when (index) {
                    // The index follows the column order of getTitleItems. Columns 0, 2, 3 and 4
                    // compare strings case-insensitively, columns 1, 5 and 6 use their field's
                    // natural order, and any other index compares as equal.
                    0 -> v1.vehicle.compareTo(v2.vehicle, ignoreCase = true)
                    1 -> v1.invoiceNo.compareTo(v2.invoiceNo)
                    2 -> v1.rentDateTime.compareTo(v2.rentDateTime, ignoreCase = true)
                    3 -> v1.returnTime.compareTo(v2.returnTime, ignoreCase = true)
                    4 -> v1.durationType.compareTo(v2.durationType, ignoreCase = true)
                    5 -> v1.rentDuration.compareTo(v2.rentDuration)
                    6 -> {
                        v1.distance.compareTo(v2.distance)
                    }
                    else -> 0
                }
            }

        }
    }

    private fun getData() {
        // Offline, no request is made and the current rows stay as they are.
        if (isInternetAvailable()) {
            adapter?.clear()
            showLoading()
            // Both range bounds are sent as "yyyy-MM-dd HH:mm:ss" strings, together with the user
            // id and the helper's subAction.
            val call = remote.getVehicleUtilizationDetail(
                helper.userId, sCompanyId, sBranchId, sVehicleModelId,
                DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calFrom.time),
                DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calTo.time),
                action, helper.subAction
            )
            // The request runs on the IO scheduler and the observer runs on the main thread, so
            // the adapter is only touched on the UI thread.
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : BaseObserver<ApiResponse<VehicleUtilizationDetailItem>>(this) {
                        override fun onSuccess(response: ApiResponse<VehicleUtilizationDetailItem>) {
                            // A null data payload adds nothing, which leaves the just-cleared
                            // table empty.
                            response.data?.let { data: VehicleUtilizationDetailItem ->
                                adapter?.addData(data.vehicleUtilizationDetail)
                            }
                        }
                    }
                )
        } else {
            openSettingDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        // The download items are shown or hidden by the base activity's rule, checked again on
        // every menu rebuild.
        menu?.let { showHideDownload(it) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The title reads "company - branch -- model - " followed by the localized from and to
        // words with dd-MM-yyyy dates, and it is shared by both export formats.
        val title = "${vehicleUtilizationItem.company}" + " - " +
                "${vehicleUtilizationItem.branch}" + " " + "-- ${vehicleUtilizationItem.vehicleModel} - " + getString(
            R.string.from
        ) + " " + DateUtility.getFormatDate("dd-MM-yyyy", calFrom.time) + " " + getString(R.string.to) + " " + DateUtility.getFormatDate(
            "dd-MM-yyyy",
            calTo.time
        )

        when (item.itemId) {
            R.id.menu_pdf -> {
                // Passes the adapter's current itemData, which is null if the adapter was never
                // built.
                PdfExportHelper<VehicleUtilizationDetailItem>(this).generateAndSharePdfFile(
                    getString(R.string.vehicle_utilization_detail),
                    title,
                    "vehicle_utilization_detail",
                    VehicleUtilizationDetailItem.getTitleItems(this),
                    adapter?.itemData
                )
            }
            R.id.menu_excel -> {
                ExcelExportHelper(this).generateAndShareExcelFile(
                    getString(R.string.vehicle_utilization_detail),
                    title,
                    "vehicle_utilization_detail",
                    VehicleUtilizationDetailItem.getTitleItems(this),
                    adapter?.itemData
                )
            }
        }
        // Falls through to the base handling, so items other than the two export actions are also
        // handled by the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun onIconClick(item: VehicleUtilizationDetailItem) {
        if (isInternetAvailable()) {
            // Playback receives the row's own start and end millis instead of the report range,
            // and "fromTripDetail" set to true.
            startActivity(Intent(this, PlaybackActivity::class.java).apply {
                putExtra("vehicleId", item.vehicleId)
                putExtra("vehicleNo", item.vehicle)
                putExtra("speedUnit", item.speedUnit)
                putExtra("vehicleType", item.vehicleType)
                putExtra("from", item.playbackStartMillis)
                putExtra("to", item.playbackEndMillis)
                putExtra("datePosition", selectionPosition)
                putExtra("fromTripDetail", true)
            })
        } else {
            openSettingDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the result callback registered for the date filter dialog.
        mActivityLauncher.unregister()
    }
}
