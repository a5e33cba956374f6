/*
 * Shows a table of rent detail rows for one vehicle over a date range; the vehicle comes from a
 * RentSummaryItem and the range from extras in the launching intent. init reads those extras,
 * builds the table adapter and calls getData. getData clears the table, fetches rows on an io
 * thread and adds them on the main thread. Choosing a new range in ReportDateDialogFilter updates
 * calFrom, calTo and selectionPosition, switches action to "Filter" and fetches again. The export
 * menu writes the rows the adapter currently holds to Excel or PDF.
 */
package welratec.trakzee.vor.reports.rentsummary

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.result.contract.ActivityResultContracts

import com.welratec.report.overview.adapter.BaseTableAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivityMasterReportDetailBinding
import welratec.trakzee.exportdata.ExcelExportHelper
import welratec.trakzee.exportdata.PdfExportHelper
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.vor.model.RentDetailItem
import welratec.trakzee.vor.model.RentSummaryItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter

class RentDetailActivity :
	BaseActivity<ActivityMasterReportDetailBinding>(ActivityMasterReportDetailBinding::inflate) {

	var adapter: BaseTableAdapter<RentDetailItem>? = null
	private var companyId = 0
	private lateinit var rentSummaryItem: RentSummaryItem
	private var vehicleId = 0
	/**
	 * Range preset index, sent to the date dialog and used for the header text; it is 1 when no
	 * "datePosition" extra is given.
	 */
	private var selectionPosition = 1
	/**
	 * Sent with every request: "Open" for the first load, then "Filter" from the first chosen
	 * range onward, with no way back.
	 */
	private var action: String = "Open"
	var vehicleNo: String = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		init()
	}

	private fun init() {
		bindToolBar()
		displayHomeButton()

		intent?.let {
			// The "rentSummaryData" extra must be present and be a RentSummaryItem, or this cast
			// throws; the lateinit field is also read later when exporting.
			rentSummaryItem = intent.getSerializableExtra("rentSummaryData") as RentSummaryItem
			vehicleId = rentSummaryItem.vehicleId
			companyId = rentSummaryItem.companyId
			vehicleNo = rentSummaryItem.vehicle
			// Missing range extras fall back to 0 milliseconds, the epoch.
			calFrom.timeInMillis = it.getLongExtra("from", 0L)
			calTo.timeInMillis = it.getLongExtra("to", 0L)
			selectionPosition = intent.getIntExtra("datePosition", 1)
		}
		binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)
		title = vehicleNo

		binding.panelTableView.fixTableLayout.apply {

			adapter = BaseTableAdapter(
				this,
				titleItems = RentDetailItem.getTitleItems(this@RentDetailActivity),
				itemData = arrayListOf(),
				getString(R.string.invoice_no)
			)
		}

		getData()

		binding.btnDateFilter.setOnClickListener {
			mActivityLauncherDate.launch(
				Intent(this@RentDetailActivity, ReportDateDialogFilter::class.java)
					.putExtra("from", calFrom.time.time)
					.putExtra("to", calTo.time.time)
					.putExtra("datePosition", selectionPosition)
			)
		}

		adapter?.setFilterConsumer {
			// Search key is the invoice no
			it.invoiceNo.toString()
		}

		// Sorts by the clicked column index. Text columns compare ignoring case. Column 7 parses
		// contact numbers as Long, and a non-numeric value counts as 0, so "n/a" ties with "0".
		// Indexes past 7 compare equal and leave the order unchanged.
		adapter?.setOnTitleClick { index, _, view ->
			adapter?.sort(index) { o1, o2 ->
				when (index) {
					0 -> o1.invoiceNo.compareTo(o2.invoiceNo)
					1 -> o1.rentDateTime.compareTo(o2.rentDateTime, true)
					2 -> o1.rentDuration.compareTo(o2.rentDuration, true)
					3 -> o1.actualDuration.compareTo(o2.actualDuration, true)
					4 -> o1.distance.compareTo(o2.distance)
					5 -> o1.name.compareTo(o2.name, true)
					6 -> o1.email.compareTo(o2.email, true)
					7 -> (o1.contactNo.toLongOrNull() ?: 0L).compareTo(o2.contactNo.toLongOrNull() ?: 0L)
					else -> 0
				}
			}
		}
	}

	private fun getData() {
		// Without a connection no request is made, and the table keeps the rows it already shows.
		if (!isInternetAvailable()) {
			openSettingDialog()
			return
		}

		// Cleared before the request so rows from the previous range never mix with the new ones.
		adapter?.clear()
		var fromDateTime = DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calFrom.time)
		var toDateTime = DateUtility.getFormatDate("yyyy-MM-dd HH:mm:ss", calTo.time)

		showLoading()
		remote.getRentDetail(
			helper.userId,
			vehicleId,
			companyId,
			fromDateTime,
			toDateTime,
			action,
			helper.subAction
		)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : BaseObserver<ApiResponse<RentDetailItem>>(this) {
				override fun onSuccess(response: ApiResponse<RentDetailItem>) {
					// A response with null data leaves the table empty, because it was already
					// cleared.
					response.data?.let {
						adapter?.addData(it.rentDetail)
					}
				}
			})
	}

	/**
	 * Registered in a field initializer, before the activity starts, because
	 * registerForActivityResult must not be called after that point.
	 */
	private val mActivityLauncherDate =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it?.resultCode == RESULT_OK) {
				it.data?.let { data ->
					calFrom.timeInMillis =
						data.getLongExtra("from", Calendar.getInstance().timeInMillis)
					calTo.timeInMillis =
						data.getLongExtra("to", Calendar.getInstance().timeInMillis)
					selectionPosition = data.getIntExtra("datePosition", 1)
					// Rebuilds the menu, so onCreateOptionsMenu runs showHideDownload again for
					// the new state.
					invalidateOptionsMenu()
					binding.tvDateFilterTitle.text = getHeaderText(selectionPosition, calFrom, calTo)

					action = "Filter"
					getData()
				}
			}
		}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.menu_export, menu)
		menu?.let { showHideDownload(menu) }
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val company = rentSummaryItem.company
		val branch = rentSummaryItem.branch
		val vehicleModel = rentSummaryItem.vehicleModel
		val vNo = vehicleNo
		val fromDate = DateUtility.getFormatDate("dd-MM-yyyy", calFrom.time)
		val toDate = DateUtility.getFormatDate("dd-MM-yyyy", calTo.time)
		// Gives "company - branch -- model - vehicle - <from text> dd-MM-yyyy <to text>
		// dd-MM-yyyy", using the localized from and to strings.
		val modelTitle =
			company + " - " + branch + " -- " + vehicleModel + " - " + vNo + " - " + getString(R.string.from) + " " + fromDate + " " + getString(
				R.string.to
			) + " " + toDate

		when (item.itemId) {
			R.id.menu_excel -> {
				ExcelExportHelper(this).generateAndShareExcelFile(
					getString(R.string.rent_detail), modelTitle, "rent_detail",
					RentDetailItem.getTitleItems(this),
					adapter?.itemData
				)
			}

			R.id.menu_pdf -> {
				PdfExportHelper<RentDetailItem>(this).generateAndSharePdfFile(
					getString(R.string.rent_detail), modelTitle, "rent_detail",
					RentDetailItem.getTitleItems(this),
					adapter?.itemData
				)
			}
		}

		// Every item, including the home button, still goes on to the superclass after any export.
		return super.onOptionsItemSelected(item)
	}

	override fun onDestroy() {
		// Drops the date dialog launcher so the callback stays no longer tied to this destroyed
		// activity.
		mActivityLauncherDate.unregister()

		super.onDestroy()
	}
}
