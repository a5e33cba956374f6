/*
 * Holds one branch's maintenance counts and expenses, read from JSON by Gson, and turns them into
 * columns and cells for a report table. The companion's getTitleItems rebuilds one shared column
 * list: company first, then the known columns named in the customized headers, in header order.
 * getTableRowData reads that same shared list to choose and order this item's cell values. So
 * getTitleItems must run before rows are built; otherwise rows follow whatever columns were built
 * last, or come out empty if none were built yet.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

/**
 * Each cell is paired with its column by keyItem, and these keys use the same strings as the JSON
 * field names.
 */
class MaintenanceHistoryItem : Serializable, ITableData {
    /**
     * branchId is read from JSON but is never turned into a column or a cell.
     */
    @SerializedName("branch_id")
    var branchId: String = ""

    @SerializedName("company")
    var companyName: String = ""

    @SerializedName("branch")
    var branchName: String = ""

    @SerializedName("objects_in_accident")
    var accidentCount: Int = 0

    @SerializedName("accident_expense")
    var accidentExpense: Double = 0.0

    @SerializedName("objects_in_breakdown")
    var breakdownCount: Int = 0

    @SerializedName("breakdown_expense")
    var breakdownExpense: Double = 0.0

    @SerializedName("objects_late_recovered")
    var lateRecoveredCount: Int = 0

    @SerializedName("objects_in_repair")
    var repairCount: Int = 0

    @SerializedName("repair_expense")
    var repairExpense: Double = 0.0

    @SerializedName("total_expense")
    var totalExpense: Double = 0.0

    /**
     * Gson uses the initializer value when the field is missing from the JSON; the table never
     * shows this field.
     */
    @SerializedName("currency_unit")
    var currencyUnit: String = "INR"

    /**
     * These key strings pair each TitleItem with its TableRowData; the two must use identical
     * values.
     */
    companion object {
        const val COMPANY = "company"
        const val BRANCH = "branch"
        const val OBJECTS_IN_ACCIDENT = "objects_in_accident"
        const val ACCIDENT_EXPENSE = "accident_expense"
        const val OBJECTS_IN_BREAKDOWN = "objects_in_breakdown"
        const val BREAKDOWN_EXPENSE = "breakdown_expense"
        const val OBJECTS_IN_REPAIR = "objects_in_repair"
        const val OBJECTS_LATE_RECOVERED = "objects_late_recovered"
        const val REPAIR_EXPENSE = "repair_expense"
        const val TOTAL_EXPENSE = "total_expense"
        /**
         * A single list is shared by every instance, and getTitleItems returns this same object,
         * so a caller that keeps the result sees it change on the next call.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        // Company column always comes first; the remaining columns follow the customized header order.
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing the list first stops repeated calls from piling up columns.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.company),
                    keyItem = MaintenanceHistoryItem.COMPANY,
                )
            )

            // The mapped header names are copied into a mutable ArrayList so COMPANY can be
            // removed; that keeps it from being added twice after the fixed first column. remove
            // drops only the first occurrence.
            val alHeaderKey = ArrayList(alCustomizedReportItem.map { it.name })
            alHeaderKey.remove(MaintenanceHistoryItem.COMPANY)
            val listTitleItem = createTitleItem(context)
            // The index of each key in this list matches its index in listTitleItem, so indexOf
            // finds the matching TitleItem.
            val alTitleKey = listTitleItem.map { it.keyItem }

            // Header names with no known column are skipped, and a repeated name adds its column
            // again. For example, headers [total_expense, branch, company, foo] give the columns
            // company, total_expense, branch.
            for (headerKey in alHeaderKey) {
                if (alTitleKey.contains(headerKey)) {
                    alTitleItem.add(listTitleItem[alTitleKey.indexOf(headerKey)])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every column the table can show, in a fixed order; count and expense columns are
         * tagged FieldDataType.INT, and company and branch keep the default type.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(
                TitleItem(
                    context.getString(R.string.company),
                    keyItem = MaintenanceHistoryItem.COMPANY,
                )
            )

            list.add(
                TitleItem(
                    context.getString(R.string.branch),
                    keyItem = MaintenanceHistoryItem.BRANCH
                )
            )

            list.add(
                TitleItem(
                    context.getString(R.string.no_accident),
                    keyItem = MaintenanceHistoryItem.OBJECTS_IN_ACCIDENT,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.no_breakdown),
                    keyItem = MaintenanceHistoryItem.OBJECTS_IN_BREAKDOWN,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.no_repair),
                    keyItem = MaintenanceHistoryItem.OBJECTS_IN_REPAIR,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.no_late_recover),
                    keyItem = MaintenanceHistoryItem.OBJECTS_LATE_RECOVERED,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.expense_accident),
                    keyItem = MaintenanceHistoryItem.ACCIDENT_EXPENSE,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.expense_breakdown),
                    keyItem = MaintenanceHistoryItem.BREAKDOWN_EXPENSE,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.expense_repair),
                    keyItem = MaintenanceHistoryItem.REPAIR_EXPENSE,
                    fieldDataType = FieldDataType.INT
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.total_expense),
                    keyItem = MaintenanceHistoryItem.TOTAL_EXPENSE,
                    fieldDataType = FieldDataType.INT
                )
            )
            return list
        }
    }

    // Rows are returned in the order of the currently selected title columns.
    override fun getTableRowData(): ArrayList<TableRowData> {
        // The result has one cell per selected column in the same order, so cells line up with the
        // titles from getTitleItems.
        val list = ArrayList<TableRowData>()
        // This reads the shared companion list, so it depends on the latest getTitleItems call.
        val alTitleKey = alTitleItem.map { it.keyItem }
        val listTableRowData = createTableRowData()
        val alTableRowDataKey = listTableRowData.map { it.keyItem }

        // For example, columns [company, total_expense] give the cells companyName and then
        // totalExpense.toString().
        for (key in alTitleKey) {
            if (alTableRowDataKey.contains(key)) {
                list.add(listTableRowData[alTableRowDataKey.indexOf(key)])
            }
        }
        return list
    }

    /**
     * Cell text comes from toString, so a Double such as 1500 shows as "1500.0".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(
                companyName, keyItem = MaintenanceHistoryItem.COMPANY
            ),
            TableRowData(
                branchName.toString(), keyItem = MaintenanceHistoryItem.BRANCH
            ),
            TableRowData(
                accidentCount.toString(), keyItem = MaintenanceHistoryItem.OBJECTS_IN_ACCIDENT
            ),
            TableRowData(
                breakdownCount.toString(), keyItem = MaintenanceHistoryItem.OBJECTS_IN_BREAKDOWN
            ),
            TableRowData(
                repairCount.toString(), keyItem = MaintenanceHistoryItem.OBJECTS_IN_REPAIR
            ),
            TableRowData(
                lateRecoveredCount.toString(), keyItem = MaintenanceHistoryItem.OBJECTS_LATE_RECOVERED
            ),
            TableRowData(
                accidentExpense.toString(), keyItem = MaintenanceHistoryItem.ACCIDENT_EXPENSE
            ),
            TableRowData(
                breakdownExpense.toString(), keyItem = MaintenanceHistoryItem.BREAKDOWN_EXPENSE
            ),
            TableRowData(
                repairExpense.toString(), keyItem = MaintenanceHistoryItem.REPAIR_EXPENSE
            ),
            TableRowData(
                totalExpense.toString(), keyItem = MaintenanceHistoryItem.TOTAL_EXPENSE
            )
        )
    }
}
