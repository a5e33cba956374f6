/*
 * Represents one row of an expense summary by sub-type, filled by Gson from snake_case JSON, and
 * turns it into report table cells. getTitleItems must run first. It rebuilds the shared companion
 * list alTitleItem with Company first, followed by the columns named in the given headers, in
 * header order. getTableRowData then reads that same shared list to emit this row's cells in
 * matching key order, so cells line up with titles. Because alTitleItem is shared, every row
 * follows the most recent getTitleItems call.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

class ExpenseSubtypeSummaryItem : Serializable, ITableData {

    @SerializedName("company_id")
    @Expose
    var companyId: Int = 0

    @SerializedName("expense_category_id")
    @Expose
    var expenseCategoryId: Int = 0

    @SerializedName("expense_type_id")
    @Expose
    var expenseTypeId: Int = 0

    @SerializedName("location_id")
    @Expose
    var locationId: Int = 0

    @SerializedName("sub_type_id")
    @Expose
    var subTypeId: Int = 0

    /**
     * Kept as the raw JSON text, even though its title marks the column as DOUBLE.
     */
    @SerializedName("total_expense")
    @Expose
    var totalExpense: String = ""

    @SerializedName("expense_type")
    @Expose
    var expenseType: String = ""

    @SerializedName("sub_type")
    @Expose
    var subType: String = ""

    @SerializedName("expense_category")
    @Expose
    var expenseCategory: String = ""

    @SerializedName("company")
    @Expose
    var company: String = ""

    @SerializedName("branch")
    @Expose
    var branch: String = ""

    /**
     * Orders this row's cells to match alTitleItem, dropping cells whose key has no title. If
     * getTitleItems has not run, the result is empty. For example, titles [company, sub_type,
     * total_expense] yield cells company, subType, totalExpense.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val newOrderList = ArrayList<TableRowData>()
        val setKeyOrder = ArrayList<String>()
        for (titleItem in alTitleItem) {
            setKeyOrder.add(titleItem.keyItem)
        }
        val currentList = createTableRowData()
        val currentKeys = ArrayList<String>()
        for (rowData in currentList) {
            currentKeys.add(rowData.keyItem)
        }
        // Keys in createTableRowData are distinct, so indexOf finds the single matching cell.
        for (k in setKeyOrder) {
            if (currentKeys.contains(k)) {
                newOrderList.add(currentList[currentKeys.indexOf(k)])
            }
        }
        return newOrderList
    }

    private fun createTableRowData(): ArrayList<TableRowData> = arrayListOf(
        TableRowData(company, keyItem = COMPANY),
        TableRowData(branch, keyItem = BRANCH),
        TableRowData(expenseCategory, keyItem = EXPENSE_CATEGORY),
        TableRowData(expenseType, keyItem = EXPENSE_TYPE),
        TableRowData(subType, keyItem = SUBTYPE),
        TableRowData(totalExpense, keyItem = TOTAL_EXPENSE)
    )

    companion object {
        const val COMPANY = "company"
        const val BRANCH = "branch"
        const val EXPENSE_CATEGORY = "expense_category"
        const val EXPENSE_TYPE = "expense_type"
        const val SUBTYPE = "sub_type"
        const val TOTAL_EXPENSE = "total_expense"
        // This list is shared by every instance and rewritten by getTitleItems. getTableRowData
        // depends on its current contents.
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        // Clears and refills alTitleItem and returns that same list object, so a caller's
        // reference changes on the next call. Header names with no known key are ignored. For
        // example, headers [branch, company, total_expense] give Company, Branch, Total expense.
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            // first column: Company (not configurable)
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.company),
                    keyItem = COMPANY
                )
            )
            val setKeyOrder = ArrayList<String>()
            for (header in alCustomizedReportItem) {
                setKeyOrder.add(header.name)
            }
            // Company was already added as the first column, so it is removed here to keep it from
            // appearing twice. remove drops only the first occurrence.
            setKeyOrder.remove(COMPANY)

            // Used as a lookup table: a title is found by its key through the parallel currentKeys
            // list.
            val currentList = createTitleItem(context)
            val currentKeys = ArrayList<String>()
            for (title in currentList) {
                currentKeys.add(title.keyItem)
            }
            for (k in setKeyOrder) {
                if (currentKeys.contains(k)) {
                    alTitleItem.add(currentList[currentKeys.indexOf(k)])
                }
            }
            return alTitleItem
        }

        // Builds a fresh title for every known key on each call. Only total_expense sets a field
        // data type.
        fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val listTitle = ArrayList<TitleItem>()
            listTitle.add(
                TitleItem(
                    context.getString(R.string.company),
                    keyItem = COMPANY
                )
            )
            listTitle.add(
                TitleItem(
                    context.getString(R.string.branch),
                    keyItem = BRANCH
                )
            )
            listTitle.add(
                TitleItem(
                    context.getString(R.string.master_expense_category),
                    keyItem = EXPENSE_CATEGORY
                )
            )
            listTitle.add(
                TitleItem(
                    context.getString(R.string.master_expense_type),
                    keyItem = EXPENSE_TYPE
                )
            )
            listTitle.add(
                TitleItem(
                    context.getString(R.string.subtype),
                    keyItem = SUBTYPE
                )
            )
            listTitle.add(
                TitleItem(
                    context.getString(R.string.total_expense),
                    fieldDataType = FieldDataType.DOUBLE,
                    keyItem = TOTAL_EXPENSE
                )
            )
            return listTitle
        }
    }
}
