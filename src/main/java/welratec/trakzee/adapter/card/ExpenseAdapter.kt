/*
 * Binds each ExpenseSummaryItem.Costs row of a list. The cost name and value go into text views,
 * and the amount is tinted according to its expenseCategory code through getTextColor. The same
 * code, converted to a string, picks the row icon from ImageHelper.
 */
package welratec.trakzee.adapter.card

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.LayExpenseItemBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.ExpenseSummaryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ExpenseAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<ExpenseSummaryItem.Costs, LayExpenseItemBinding>(LayExpenseItemBinding::inflate) {

    private val imageHelper: ImageHelper = ImageHelper(mContext)
    override fun populateItem(
        binding: LayExpenseItemBinding,
        item: ExpenseSummaryItem.Costs,
        position: Int
    ) {
        binding.apply {
            // Color comes from the numeric category, while the icon lookup below receives that
            // number converted to text.
            tvExpenseAmount.setTextColor(getTextColor(item.expenseCategory))
            tvExpenseType.text = item.name
            tvExpenseAmount.text = item.value.toString()

            ivExpanseIcon.setImageDrawable(imageHelper.getExpenseIcon(item.expenseCategory.toString()))

            // Only the row bound at the last index of all hides its bottom divider.
            if (position == all.size - 1) {
                viewBottomDivider.visibility = View.GONE
            }


        }
    }

    /**
     * Maps a category code to a color resource and resolves it against mContext. Code 4473 and any
     * unlisted code, such as 0, both give report_text_color.
     */
    private fun getTextColor(status: Int): Int {
        val colorId = when (status) {
            9470 -> R.color.colorOthers
            4472 -> R.color.colorFuel
            4473 -> R.color.report_text_color
            4474 -> R.color.colorMaintenance
            4475 -> R.color.colorBreakdownExpense
            4476 -> R.color.colorAccident
            4477 -> R.color.colorFine
            4478 -> R.color.colorToll
            4479 -> R.color.colorSubstance
            4480 -> R.color.colorBonuses
            4481 -> R.color.colorDepreciation
            4482 -> R.color.colorFinancing
            4483 -> R.color.colorDriver
            4484 -> R.color.colorInsurance
            4485 -> R.color.colorTaxes
            else -> R.color.report_text_color
        }
        return ContextCompat.getColor(mContext, colorId)
    }


}
