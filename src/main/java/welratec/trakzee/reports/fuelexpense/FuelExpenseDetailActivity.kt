/*
 * Shows one vehicle's fuel expense entries and lets the user download each entry's attached bill.
 * initViews reads the summary row and the date range passed in the intent into base-class fields,
 * which getApiDataFromServer then sends with the detail request. The card adapter and the table
 * adapter both call back into this activity on a download tap. Each tap with a bill path asks the
 * view model to resolve the path and shows a progress dialog. The mS3ImagePath observer set up in
 * initViews then hides the dialog and either downloads the returned link or shows the error
 * message.
 */
package welratec.trakzee.reports.fuelexpense

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.adapter.FuelExpenseDetailTableAdapter
import welratec.trakzee.adapter.card.FuelExpenseDetailsCardAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelExpenseDetailItem
import welratec.trakzee.models.FuelExpenseSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.reports.BaseReportDetailActivity

class FuelExpenseDetailActivity :
    BaseReportDetailActivity<FuelExpenseDetailItem>(),
    FuelExpenseDetailsCardAdapter.OnDownloadClickListener,
    FuelExpenseDetailTableAdapter.OnIconClickListener {

    override fun getSummaryScreenId() = "3520"

    override fun getDetailScreenId() = "3521"

    override fun getCardReportShimmerLayout() =
        Pair(R.layout.lay_fuel_expense_detail_card_shimmer_item, 4)

    override fun initViews() {
        // Without the "fuelExpenseSummaryData" extra, the vehicle fields and both calendars keep
        // whatever the base class set.
        intent.getSerializableExtra("fuelExpenseSummaryData")?.let {
            val fuelExpenseSummaryItem = it as FuelExpenseSummaryItem
            mVehicleNumber = fuelExpenseSummaryItem.vehicle
            mEntityId = fuelExpenseSummaryItem.pId
            mVehicleId = fuelExpenseSummaryItem.vehicleID
            // The summary screen sends these as epoch milliseconds; a missing extra falls back to
            // 0, the epoch.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
        }

        mBaseReportViewModel.mS3ImagePath.observe(this) {
            // The dialog is hidden on every emission, including states that reach the else branch,
            // so a click's spinner never stays up.
            showProgressDialog(false)
            when (it) {
                is Result.Success -> {
                    it.data.run {
                        // "--" and an empty string mean there is no link, so nothing is
                        // downloaded.
                        if (fileLink != "--" && fileLink != "")
                            Utility.downloadFile(this@FuelExpenseDetailActivity, fileLink)
                    }
                }
                is Result.Error -> makeToast(it.message)
                else -> Unit
            }
        }
    }

    override fun getReportTitle() = mVehicleNumber

    override fun getVehicleNumber() = mVehicleNumber

    override fun getTableViewCornerText() = getString(R.string.expense_date)

    override fun getExportReportTitle() = getString(R.string.fuel_expense_detail)

    override fun getReportScreenType() = "Detail"

    override fun getFirebaseScreenName() = "fuel_expense_detail"

    override fun getReportTitleItems(headers: List<Header>) =
        FuelExpenseDetailItem.getTitleItems(this, headers)

    override fun onItemClick(item: FuelExpenseDetailItem) {

    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = FuelExpenseDetailTableAdapter(
        fixTableLayout,
        titleItems,
        bottomTextItems,
        cornerText,
        this
    )

    override fun getCardAdapter() = FuelExpenseDetailsCardAdapter(this, this)

    /**
     * Uses the vehicle id, entity id and date range copied in initViews, so it depends on
     * initViews having run first.
     */
    override fun getApiDataFromServer() {
        mBaseReportViewModel.getFuelExpenseDetailData(
            mVehicleId, calFrom, calTo, mAction, mEntityId
        )
    }

    override fun onDownloadClick(item: FuelExpenseDetailItem) {
        // Card taps warn with a toast when the bill value is "--" or empty.
        if (item.downloadBill != "--" && item.downloadBill != "") {
            mBaseReportViewModel.getS3ImageFromImagePath(item.downloadBill)
            showProgressDialog(true)
        } else {
            makeToast(getString(R.string.no_attachment_found))
        }
    }

    override fun onIconClick(item: FuelExpenseDetailItem) {
        // Table icon taps use the same test, but they do nothing at all when there is no bill.
        if (item?.downloadBill != "--" && item?.downloadBill != "") {
            mBaseReportViewModel.getS3ImageFromImagePath(item?.downloadBill.toString())
            showProgressDialog(true)
        }
    }
}
