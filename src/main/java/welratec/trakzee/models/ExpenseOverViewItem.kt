/*
 * Holds an expense report response parsed by Gson and turns each expense into table cells for the
 * report overview library. The static getTitleItems builds the shared column list alTitleItem from
 * the customized headers, with the vehicle column always first. Each Expense's getTableRowData
 * then reads that same list to pick and order its cells. Because alTitleItem sits in the companion
 * and is shared by every Expense, getTitleItems has to run before any rows are built, and calling
 * it again changes the columns for all rows.
 */
package welratec.trakzee.models

import android.view.Gravity
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.VTSApplication

class ExpenseOverViewItem : Serializable {
    @SerializedName("expense")
    var expense: ArrayList<Expense> = ArrayList()

    @SerializedName("date_format")
    var dateFormat: String = ""

    /**
     * One expense row. Gson fills it through the implicit no-argument constructor, so keys missing
     * from the JSON keep the defaults declared here.
     */
    class Expense : ITableData, Serializable {
        @SerializedName("expense_id")
        var expenseId: Int = 0
            private set

        @SerializedName("branch_id")
        val branchId: String = ""

        @SerializedName("company_id")
        val companyId: String = ""

        @SerializedName("vehicle_id")
        var vehicleId: Int = 0
            private set

        @SerializedName("category_id")
        var categoryId: Int = 0
            private set

        @SerializedName("type_id")
        var typeId: Int = 0
            private set

        @SerializedName("expense_from")
        var expenseFrom: Long = 0
            private set

        @SerializedName("expense_to")
        var expenseTo: Long = 0
            private set

        @SerializedName("amount")
        var amount: Double = 0.0
            private set

        @SerializedName("description")
        val description: String = ""

        @SerializedName("reference_no")
        val referenceNumber: String = ""

        @SerializedName("filled_liter")
        var filledLiter: Double = 0.0
            private set

        @SerializedName("odometer")
        var odometer: Double = 0.0
            private set

        @SerializedName("engine_hour")
        var engineHour: Long = 0
            private set

        @SerializedName("fuel_type_id")
        var fuelTypeId: Int = 0
            private set

        @SerializedName("fuel_source_id")
        var fuelSourceId: Int = 0
            private set

        @SerializedName("fuel_source_name")
        var fuelSourceName: String = ""

        @SerializedName("vehicle_name")
        val vehicleName: String = ""

        @SerializedName("type")
        val type: String = ""

        @SerializedName("category")
        val category: String = ""

        @SerializedName("expense_sub_type")
        val expenseSubType: String = ""

        @SerializedName("job_id")
        var jobId: Int = 0

        /**
         * This field and attachment default to "--" instead of an empty string, so a response that
         * omits them still gives cells with the text "--".
         */
        @SerializedName("expense_added_by")
        val expenseAddedBy: String = "--"

        @SerializedName("attachment")
        val attachment: String = "--"

        @SerializedName("location")
        val location: String = ""

        @SerializedName("job_allocation")
        var jobAllocation: Int = -1

        @SerializedName("job_name")
        var jobName: String = ""

        /**
         * Emits cells in column order: for each key in alTitleItem it takes the cell with the same
         * key from createTableRowData and skips keys that have no cell. With titles [vehicle_id,
         * total_amount] the row is [vehicleName, amount]. If getTitleItems has not run,
         * alTitleItem is empty and so is the row.
         */
        override fun getTableRowData(): ArrayList<TableRowData> {
            val list = ArrayList<TableRowData>()
            val keyItem: ArrayList<String> = alTitleItem.map { it.keyItem } as ArrayList<String>
            val arrTemp = createTableRowData()
            val arrTempItem = arrTemp.map { it.keyItem }
            for (keyi in keyItem) {
                if (arrTempItem.contains(keyi)) {
                    val index = arrTempItem.indexOf(keyi)
                    list.add(arrTemp[index])
                }
            }
            return list
        }

        /**
         * Builds one cell for every possible column, tagged with the key constants the titles use.
         * Numbers become plain toString text, so amount 12.5 shows as "12.5" and expenseFrom shows
         * as its raw Long digits.
         */
        private fun createTableRowData(): ArrayList<TableRowData> {
            val list = ArrayList<TableRowData>()
            list.add(TableRowData(vehicleName, keyItem = VEHICLE_NAME))
            list.add(TableRowData(category, keyItem = CATEGORY))
            list.add(TableRowData(type, keyItem = TYPE))
            list.add(TableRowData(expenseFrom.toString(), keyItem = EXPENSE_FROM))
            list.add(TableRowData(expenseTo.toString(), keyItem = EXPENSE_TO))
            list.add(TableRowData(expenseAddedBy, keyItem = EXPENSE_ADDED_BY))
            list.add(TableRowData(amount.toString(), keyItem = AMOUNT))
            list.add(TableRowData(referenceNumber, keyItem = REFERENCE_NUMBER))
            list.add(TableRowData(description, keyItem = DESCRIPTION))
            list.add(TableRowData(attachment, keyItem = BILL_ATTACHED))
            return list
        }

        /**
         * These keys must equal header names and the keyItem values used by both the title list
         * and the cell list. They are not the JSON field names.
         */
        companion object {
            /**
             * Written only by getTitleItems and read by every getTableRowData call.
             */
            var alTitleItem: ArrayList<TitleItem> = ArrayList()

            const val VEHICLE_NAME = "vehicle_id"
            const val CATEGORY = "expense_category"
            const val TYPE = "expense_type"
            const val EXPENSE_FROM = "expense_from"
            const val EXPENSE_TO = "expense_to"
            const val EXPENSE_ADDED_BY = "expanse_added_by"
            const val AMOUNT = "total_amount"
            const val REFERENCE_NUMBER = "reference_no"
            const val DESCRIPTION = "description1"
            const val BILL_ATTACHED = "bill_attached"

            /**
             * Clears and refills alTitleItem, then returns that shared list itself. Example:
             * header names [expense_type, vehicle_id, total_amount, foo] give the columns vehicle,
             * type and amount, and foo is dropped because it has no title.
             */
            fun getTitleItems(alCustomizedReportItem: MutableList<Header>): ArrayList<TitleItem> {
                alTitleItem.clear()
                val vehicleTitle = TitleItem(
                    VTSApplication.instance.getString(R.string.master_object),
                    keyItem = VEHICLE_NAME
                )
                alTitleItem.add(vehicleTitle)
                // The following remove drops only the first vehicle_id, so a repeated vehicle_id
                // header would also add the object_name vehicle column.
                val arrKeyItem = alCustomizedReportItem.map { it.name }.toMutableList()
                //vehicle name will have fixed item so this item will be removed from customize report
                arrKeyItem.remove(VEHICLE_NAME)
                val titleItems = createTitleItem()
                val arrKeyTitle = titleItems.map { it.keyItem }
                // Iterating over the headers lets header order decide column order. A repeated
                // header adds its column twice.
                arrKeyItem.forEach {
                    if (arrKeyTitle.contains(it)) {
                        val index = arrKeyTitle.indexOf(it)
                        alTitleItem.add(titleItems[index])
                    }
                }
                return alTitleItem
            }

            /**
             * Lists every selectable column with its label and display options, such as the DOUBLE
             * type, END gravity on amount, and no sorting on the attachment column. Adding a
             * column needs an entry here, a key constant and a matching cell in
             * createTableRowData.
             */
            private fun createTitleItem(): ArrayList<TitleItem> {
                val context = VTSApplication.instance
                return arrayListOf(
                    TitleItem(context.getString(R.string.object_name), keyItem = VEHICLE_NAME),
                    TitleItem(context.getString(R.string.category), keyItem = CATEGORY),
                    TitleItem(context.getString(R.string.type), keyItem = TYPE),
                    TitleItem(context.getString(R.string.expense_from), fieldDataType = FieldDataType.DOUBLE, keyItem = EXPENSE_FROM),
                    TitleItem(context.getString(R.string.expense_to), fieldDataType = FieldDataType.DOUBLE, keyItem = EXPENSE_TO),
                    TitleItem(context.getString(R.string.expense_added_by), width = 160, keyItem = EXPENSE_ADDED_BY),
                    TitleItem(context.getString(R.string.amount), fieldDataType = FieldDataType.DOUBLE, valueGravity = Gravity.END,keyItem = AMOUNT),
                    TitleItem(context.getString(R.string.reference_number), valueGravity = Gravity.CENTER,keyItem = REFERENCE_NUMBER),
                    TitleItem(context.getString(R.string.description), valueGravity = Gravity.START, keyItem = DESCRIPTION),
                    TitleItem(context.getString(R.string.bill_attached), sorting = false, keyItem = BILL_ATTACHED)
                )
            }
        }
    }
}
