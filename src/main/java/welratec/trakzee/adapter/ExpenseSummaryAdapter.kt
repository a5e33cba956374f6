/*
 * Makes the inner cells of each expense summary table row highlighted and clickable. When a row is
 * bound, every cell except the first and last gets the highlight colour and a click listener. A
 * click turns that column's title key into a numeric category code, which it stores in the shared
 * Constants.SELECTED_EXPENSE_CATEGORY. It then passes the cell's text and the row item to
 * onExpenseCategoryClick. The lookup indexes mTitles by cell position, so the titles must be in
 * the same order as the cells.
 */
package welratec.trakzee.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.Constants
import welratec.trakzee.models.ExpenseSummaryItem

class ExpenseSummaryAdapter(
    fixTableLayout: FixTableLayout,
    var mTitles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) :
    BaseTableAdapter<ExpenseSummaryItem>(fixTableLayout, mTitles, bottomText, cornerText) {
    /**
     * Taken from the table layout and used only to resolve the highlight colour.
     */
    var mContext: Context = fixTableLayout.context
    var dateFormat = ""
    /**
     * Receives the clicked cell's displayed text and the row item. While null, a click still
     * updates the stored category.
     */
    var onExpenseCategoryClick: ((String, ExpenseSummaryItem) -> Unit)? = null

    init {
        // With two or fewer cells in a row, the loop range is empty and no cell becomes clickable.
        setOnBindCellView { position, viewList, _ ->
            val item = getItemAtPosition(position)
            // The first and last columns are not expense categories
            for (columnPosition in 1 until viewList.size - 1) {
                viewList[columnPosition].setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_highlight
                    )
                )
                viewList[columnPosition].setOnClickListener {
                    // This is set before the callback runs, so the callback can read the category.
                    Constants.SELECTED_EXPENSE_CATEGORY = getExpenseCategory(columnPosition)
                    onExpenseCategoryClick?.invoke(viewList[columnPosition].text.toString(), item)
                }
            }
        }
    }

    /**
     * Unknown keys give 0, and a column index outside mTitles throws. For example, a column whose
     * key is "others" returns 9470.
     */
    private fun getExpenseCategory(columnPosition: Int): Int {
        return when (mTitles.get(columnPosition).keyItem) {
            "tyre_type" -> {
                4473
            }
            "breakdown_type" -> {
                4475
            }
            "bonuses_type" -> {
                4480
            }
            "depreciation_type" -> {
                4481
            }
            "toll_roads_type" -> {
                4478
            }
            "others" -> {
                9470
            }
            "financing_type" -> {
                4482
            }
            "substance_type" -> {
                4479
            }
            "drivers_type" -> {
                4483
            }
            "accidents_type" -> {
                4476
            }
            "tax_rates_type" -> {
                4485
            }
            "expense_fuel" -> {
                4472
            }
            "maintenance_type" -> {
                4474
            }
            "insurance_type" -> {
                4484
            }
            "fines_type" -> {
                4477
            }
            else -> {
                0
            }
        }
    }
}
