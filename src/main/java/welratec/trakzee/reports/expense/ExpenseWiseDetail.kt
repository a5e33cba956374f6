/*
 * Shows one vehicle's expense summary, received in the launching intent, as two card lists:
 * unavoidable costs and avoidable costs. onCreate reads the summary, date range and date position
 * from the intent, fills the totals and both adapters, then sets the click handlers. Clicking a
 * category with a positive value stores that category in Constants.SELECTED_EXPENSE_CATEGORY and
 * opens ExpenseDetailSummaryActivity with the same summary, range and position. A zero or negative
 * value only shows a no-data toast.
 */
package welratec.trakzee.reports.expense

import android.content.Intent
import android.os.Bundle
import welratec.trakzee.R
import welratec.trakzee.adapter.card.ExpenseAdapter
import welratec.trakzee.databinding.ActivityExpenseWiseCardBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.ExpenseSummaryItem
import welratec.trakzee.widget.BaseActivity

class ExpenseWiseDetail : BaseActivity<ActivityExpenseWiseCardBinding>(ActivityExpenseWiseCardBinding::inflate) {
	private var vehicleNo: String = ""
	private var itemSummary: ExpenseSummaryItem? = null
	private var selectionPosition: Int = 1
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		bindToolBar()
		displayHomeButton()
		intent?.let {
			// The cast is to a non-null type, so an intent without this extra throws here instead
			// of leaving itemSummary null.
			itemSummary = it.getSerializableExtra("expenseSummaryData") as ExpenseSummaryItem
			// A null vehicleInfo still gives a string here, the text "null", and that becomes the
			// screen title.
			vehicleNo = itemSummary?.vehicleInfo.toString()
			calFrom.timeInMillis = it.getLongExtra("from", 0L)
			calTo.timeInMillis = it.getLongExtra("to", 0L)
			selectionPosition = it.getIntExtra("datePosition", 1)
		}
		// Both adapters must exist before the summary block below, where the !! calls would throw
		// on a null adapter.
		adapterUnavoidable = ExpenseAdapter(this)
		adapterAvoidable = ExpenseAdapter(this)
		title = vehicleNo
		itemSummary?.let {
			// The overall total is shown without the currency symbol that the two subtotals get.
			binding.tvTotalAmt.text = it.totalExpense.toString()
			binding.tvUnavoidableTotal.text = "${getCurrencySymbol(it.currencyUnit)} ${it.unavoidableCost}"
			binding.tvAvoidableTotal.text = "${getCurrencySymbol(it.currencyUnit)} ${it.avoidableCost}"
			adapterUnavoidable!!.addAll(it.unavoidableCosts)
			adapterAvoidable!!.addAll(it.avoidableCosts)
		}
		binding.rvUnavoidable.adapter = adapterUnavoidable
		binding.rvAvoidable.adapter = adapterAvoidable
		adapterUnavoidable?.onItemClick = { _, item ->
			if (item.value > 0.0) {
				// The category is passed through Constants, not as an intent extra, so it must be
				// set before startActivity runs.
				Constants.SELECTED_EXPENSE_CATEGORY = item.expenseCategory
				startActivity(
					Intent(applicationContext, ExpenseDetailSummaryActivity::class.java)
						.putExtra("expenseSummaryData", itemSummary)
						.putExtra("from", calFrom.time.time)
						.putExtra("to", calTo.time.time)
						.putExtra("datePosition", selectionPosition)
				)
			} else {
				makeToast(getString(R.string.no_data))
			}
		}
		adapterAvoidable?.onItemClick = { _, item ->
			if (item.value > 0.0) {
				// The avoidable list behaves the same way as the unavoidable list above.
				Constants.SELECTED_EXPENSE_CATEGORY = item.expenseCategory
				startActivity(
					Intent(applicationContext, ExpenseDetailSummaryActivity::class.java)
						.putExtra("expenseSummaryData", itemSummary)
						.putExtra("from", calFrom.time.time)
						.putExtra("to", calTo.time.time)
						.putExtra("datePosition", selectionPosition)
				)
			} else {
				makeToast(getString(R.string.no_data))
			}
		}
	}

	private var adapterUnavoidable: ExpenseAdapter? = null
	private var adapterAvoidable: ExpenseAdapter? = null
}
