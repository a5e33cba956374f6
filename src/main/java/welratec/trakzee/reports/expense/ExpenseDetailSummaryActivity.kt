/*
 * Shows the individual expense entries for one vehicle within the expense category held in
 * Constants.SELECTED_EXPENSE_CATEGORY, as a table or cards through BaseReportDetailActivity.
 * initViews reads the vehicle, date range and date selection sent by the expense summary screen
 * and wires the table adapter's callbacks. getApiDataFromServer then asks the shared view model
 * for entries using those fields, so they must be filled first. getDataList takes the response,
 * writes the summed amount into the total panel and returns the list for display.
 */
package welratec.trakzee.reports.expense

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.ExpenseDetailAdapter
import welratec.trakzee.adapter.card.ExpenseDetailsCardAdapter
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.masteradapter.AcMisusedDetailAdapter
import welratec.trakzee.models.AcMisusedDetailItem
import welratec.trakzee.models.ExpenseDetail
import welratec.trakzee.models.ExpenseSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity
import welratec.trakzee.reports.acmisused.AcMisusedMapActivity

class ExpenseDetailSummaryActivity : BaseReportDetailActivity<ExpenseDetail>(), AcMisusedDetailAdapter.OnIconClickListener {

    /**
     * Back simply finishes this activity, with no further navigation step.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getExportReportTitle(): String = getString(R.string.expense_detail)

    override fun getVehicleNumber(): String = mVehicleNumber

    override fun getReportTitle(): String = mVehicleNumber

    override fun getSummaryScreenId() = "3030"

    override fun getDetailScreenId() = "3190"

    override val firebaseScreenName = "expense_detail"

    override fun getReportScreenType(): String = "Detail"

    override fun getTableViewCornerText(): String = getString(R.string.master_expense_category)

    override fun getCardReportShimmerLayout(): Pair<Int, Int> = Pair(R.layout.lay_expense_detail_report_shimmer_item, 4)

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> = ExpenseDetail.getTitleItems(this, headers)

    override fun getCardAdapter() = ExpenseDetailsCardAdapter(this)

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String,
    ): BaseTableAdapter<ExpenseDetail> = ExpenseDetailAdapter(
        fixTableLayout, titleItems, bottomTextItems, cornerText
    )

    override fun initViews() {
        // All setup below runs only when "expenseSummaryData" is present; without it the vehicle,
        // dates and total panel keep their defaults and the panel stays hidden.
        intent.getSerializableExtra("expenseSummaryData")?.let {
            with(it as ExpenseSummaryItem) {
                mVehicleId = vehicleId
                mVehicleNumber = vehicleInfo
            }
            // Missing "from"/"to" extras fall back to 0 milliseconds, and a missing "datePosition"
            // falls back to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0L)
            calTo.timeInMillis = intent.getLongExtra("to", 0L)
            mSelectionPosition = intent.getIntExtra("datePosition", 1)
            // The total takes the text colour that Utility.getTextColor gives for the selected
            // category.
            binding.tvTotalAmt.setTextColor(Utility.getTextColor(Constants.SELECTED_EXPENSE_CATEGORY, applicationContext))
            binding.panelTotal.visibility = View.VISIBLE
        }
        (mTableAdapter as ExpenseDetailAdapter).onDownloadAttachmentClick = {
            Utility.downloadFile(this, it)
        }
        // Every left-header cell gets the theme font colour, whatever its position.
        mTableAdapter?.setOnBindCellLeftHeaderView { position, textView: TextView, ivIcon: ImageView, itemView ->
            textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorThemeFont))
        }
    }

    override fun getApiDataFromServer() {
        super.getApiDataFromServer()
        // The category comes from the shared constant rather than the intent, so the request uses
        // whatever category that value holds at call time.
        mBaseReportViewModel.getExpenseDetailData(
            vehicleId = mVehicleId,
            expenseCategoryId = Constants.SELECTED_EXPENSE_CATEGORY,
            calFrom.timeInMillis,
            calTo.timeInMillis
        )
    }

    override fun getDataList(data: Any): ArrayList<ExpenseDetail>? {
        // Data that is not a list falls through to the base implementation; the element type is
        // not checked, so a wrong element type fails only when an element is read as
        // ExpenseDetail.
        val myDataList = data as? ArrayList<*>
        if (myDataList != null) {
            val list = myDataList as ArrayList<ExpenseDetail>
            // Total of all expense amounts, shown in the total panel
            var total = 0.0
            // Amounts 120.5 and 79.5 give a total of 200.0; an empty list shows 0.0.
            list.forEach {
                total += it.amount
            }
            binding.tvTotalAmt.text = total.toString()
            return list
        }
        return super.getDataList(data)
    }

    override fun onItemClick(item: ExpenseDetail) {
    }

    /**
     * Shows an icon in place of the text by making the image visible and the text gone.
     */
    fun setImage(res: Int, imageView: ImageView, textView: TextView) {
        imageView.setImageResource(res)
        imageView.visibility = View.VISIBLE
        textView.visibility = View.GONE
    }

    /**
     * Opens the map screen with the tapped item, the vehicle id and number, and the item's lat and
     * lng under the keys "from" and "to".
     */
    override fun onIconClick(item: AcMisusedDetailItem) {
        startActivity(
            Intent(this, AcMisusedMapActivity::class.java)
                .putExtra("AcMisusedDetailData", item)
                .putExtra("vehicleId", mVehicleId)
                .putExtra("vehicleNo", mVehicleNumber)
                .putExtra("from", item.lat)
                .putExtra("to", item.lng)
        )
    }

}
