/*
 * Fills one expense-detail row and chooses which of three field groups (type1, type2, type3) to
 * show. The choice comes from the global Constants.SELECTED_EXPENSE_CATEGORY rather than from the
 * item itself. That value is read on every bind, so all rows bound while it holds one code share
 * the same layout. The common fields and a bill button are filled afterwards in every branch. The
 * button either downloads item.billAttachment or shows a toast.
 */
package welratec.trakzee.adapter.card

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import welratec.trakzee.R
import welratec.trakzee.databinding.LayExpenseCardDetailsItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.ExpenseDetail
import welratec.trakzee.widget.BaseRecyclerAdapter

class ExpenseDetailsCardAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<ExpenseDetail, LayExpenseCardDetailsItemBinding>(LayExpenseCardDetailsItemBinding::inflate) {

    override fun populateItem(
        binding: LayExpenseCardDetailsItemBinding,
        item: ExpenseDetail,
        position: Int
    ) {
        binding.apply {
            // Categories 4481..4485 show the expense period section
            if (Constants.SELECTED_EXPENSE_CATEGORY == 4481 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4482 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4483 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4484 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4485
            ) {
                type1.visibility = View.GONE
                type2.visibility = View.GONE
                type3.visibility = View.VISIBLE
                tvExpenseFromValue.text = item.expenseFrom
                tvExpenseToValue.text = item.expenseTo

            } else {
                // Codes 4473 to 4476 show only type2, the work-hour and odometer group.
                if (Constants.SELECTED_EXPENSE_CATEGORY == 4473 ||
                    Constants.SELECTED_EXPENSE_CATEGORY == 4474 ||
                    Constants.SELECTED_EXPENSE_CATEGORY == 4475 ||
                    Constants.SELECTED_EXPENSE_CATEGORY == 4476

                ) {
                    type1.visibility = View.GONE
                    type2.visibility = View.VISIBLE
                    type3.visibility = View.GONE
                    // workHour is text joined with a space and the R.string.hrs label, so a
                    // workHour of "5" displays as 5, a space, then that label.
                    tvWorkValue.text = item.workHour + " " + mContext.getString(R.string.hrs)
                    tvOdometerValue.text = item.odometer.toString()
                } else {
                    // Code 4472 is the only one that shows both type1 (filled quantity and
                    // per-liter cost) and type2.
                    if (Constants.SELECTED_EXPENSE_CATEGORY == 4472) {
                        type1.visibility = View.VISIBLE
                        type2.visibility = View.VISIBLE
                        type3.visibility = View.GONE
                        tvFilledValue.text =
                            item.filledQuantity + " " + mContext.getString(R.string.ltr)
                        // The per-liter cost is prefixed by the symbol getCurrencySymbol returns
                        // for item.currencyUnit, followed by a space.
                        tvCostValue.text =
                            getCurrencySymbol(item.currencyUnit) + " " + item.perLiterCost
                        tvWorkValue.text = item.workHour + " " + mContext.getString(R.string.hrs)
                        tvOdometerValue.text = item.odometer.toString()
                    } else {
                        // Any other code hides all three groups and the bottom divider, leaving
                        // only the common fields below.
                        type1.visibility = View.GONE
                        type2.visibility = View.GONE
                        type3.visibility = View.GONE
                        viewBottomDivider.visibility = View.GONE
                    }
                }
            }
            tvExpenseCategoryValue.text = item.expenseCategory
            tvExpenseByValue.text = item.expenseBy
            tvReferenceNumberValue.text = item.referenceNo
            tvDate.text = item.expenseDate
            // The click listener reads the attachment back from this tag. A tag equal to "--"
            // means no bill, and a click then gives a toast instead of calling
            // Utility.downloadFile.
            ivBill.tag = item.billAttachment
            ivBill.setOnClickListener {
                if (it.tag as String != "--") Utility.downloadFile(
                    mContext,
                    it.tag as String
                ) else Utility.makeToast(
                    context,
                    "Bill not Available"
                )
            }
        }

    }

}
