/*
 * Describes one row of an expense sub-type summary and maps it to report table cells, choosing its
 * date columns from Constants.SUB_TYPE_CATEGORY_ID. getTitleItems builds the shared alTitleItem
 * column list from the customized headers, with the vehicle column fixed first. Each item's
 * getTableRowData follows that list to pick its cells. Titles and cells branch on the same
 * constant, so it must keep one value between building the titles and building the rows. Otherwise
 * rows lack cells for the date columns that were chosen.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.extra.Constants

class ExpenseSubTypeSummaryDetail {
    var info: String? = null

    /**
     * Every value, including amount, arrives as a string, so cells show the server text unchanged.
     */
    class ExpenseSubtypeSummaryDetailItem : Serializable, ITableData {
        @Expose
        @SerializedName("vehicle_id")
        var vehicleId: Int = 0

        @Expose
        @SerializedName("expense_by")
        var expenseBy: String = ""

        @Expose
        @SerializedName("amount")
        var amount: String = ""

        @Expose
        @SerializedName("bill_attachement")
        var billAttachement: String = ""

        @Expose
        @SerializedName("expense_date")
        var expenseDate: String = ""

        @Expose
        @SerializedName("expense_from")
        var expenseFrom: String = ""

        @Expose
        @SerializedName("expense_to")
        var expenseTo: String = ""

        @Expose
        @SerializedName("reference_number")
        var referenceNumber: String = ""

        @Expose
        @SerializedName("vehicle")
        var vehicle: String = ""

        /**
         * Emits cells in alTitleItem order and skips keys without a cell, so an empty alTitleItem
         * gives an empty row. A key repeated in alTitleItem repeats its cell.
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
         * Adds the from and to cells when SUB_TYPE_CATEGORY_ID is 4471 and a single date cell when
         * it is 4470. For any other value the row gets no date cells. createTitleItem uses the
         * same tests, which keeps cell keys and title keys aligned.
         */
        private fun createTableRowData(): ArrayList<TableRowData> {
            val list = ArrayList<TableRowData>()

            list.add(TableRowData(vehicle, keyItem = VEHICLE))
            list.add(TableRowData(expenseBy, keyItem = EXPENSE_BY))
            if (Constants.SUB_TYPE_CATEGORY_ID == 4471) {
                list.add(
                    TableRowData(
                        expenseFrom,
                        keyItem = EXPENSE_FROM
                    )
                )
                list.add(
                    TableRowData(
                        expenseTo,
                        keyItem = EXPENSE_TO
                    )
                )
            }
            if (Constants.SUB_TYPE_CATEGORY_ID == 4470) {
                list.add(
                    TableRowData(
                        expenseDate,
                        keyItem = EXPENSE_DATE
                    )
                )
            }
            list.add(TableRowData(amount, keyItem = AMOUNT))
            list.add(TableRowData(referenceNumber, keyItem = REFERENCE_NUMBER))
            list.add(
                TableRowData(
                    billAttachement,
                    keyItem = BILL_ATTACHMENT
                )
            )
            return list
        }

        /**
         * EXPENSE_TO is "to_date" while the JSON field is expense_to. These keys must match header
         * names and title keys, not JSON names.
         */
        companion object {
            /**
             * Shared by all items: filled by getTitleItems and read by every getTableRowData call.
             */
            var alTitleItem: ArrayList<TitleItem> = ArrayList()
            const val VEHICLE = "vehicle"
            const val EXPENSE_BY = "expense_by"
            const val EXPENSE_FROM = "expense_from"
            const val EXPENSE_TO = "to_date"
            const val EXPENSE_DATE = "expense_date"
            const val AMOUNT = "amount"
            const val REFERENCE_NUMBER = "reference_number"
            const val BILL_ATTACHMENT = "bill_attachement"

            /**
             * Clears and refills alTitleItem with the fixed vehicle column labelled master_object,
             * then adds each header whose name matches a key from createTitleItem, in header
             * order. Example with the constant at 4470: headers [amount, vehicle, expense_from]
             * give the columns vehicle and amount. expense_from is dropped because no title exists
             * for it in that case.
             */
            fun getTitleItems(
                context: Context,
                alCustomizedReportItem: MutableList<Header>
            ): ArrayList<TitleItem> {
                alTitleItem.clear()
                val titleVehicle = TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE
                )
                alTitleItem.add(titleVehicle)
                val arrKeyItem = alCustomizedReportItem.map { it.name }.toMutableList()
                // Only the first vehicle header is removed, so the R.string.vehicle title from
                // createTitleItem appears only when vehicle is listed twice.
                arrKeyItem.remove(VEHICLE)
                val titleItems = createTitleItem(context)
                val arrKeyTitle = titleItems.map { it.keyItem }
                arrKeyItem.forEach {
                    if (arrKeyTitle.contains(it)) {
                        val index = arrKeyTitle.indexOf(it)
                        alTitleItem.add(titleItems[index])
                    }
                }
                return alTitleItem
            }

            /**
             * Every key added here needs a matching cell key in createTableRowData under the same
             * constant test, or rows will lack a cell for that column.
             */
            fun createTitleItem(context: Context): ArrayList<TitleItem> {
                val list = ArrayList<TitleItem>()
                list.add(TitleItem(context.getString(R.string.vehicle), keyItem = VEHICLE))
                list.add(TitleItem(context.getString(R.string.master_expense_by), keyItem = EXPENSE_BY))
                if (Constants.SUB_TYPE_CATEGORY_ID == 4471) {
                    list.add(
                        TitleItem(
                            context.getString(R.string.expense_from),
                            keyItem = EXPENSE_FROM
                        )
                    )
                    list.add(
                        TitleItem(
                            context.getString(R.string.expense_to),
                            keyItem = EXPENSE_TO
                        )
                    )
                }
                if (Constants.SUB_TYPE_CATEGORY_ID == 4470) {
                    list.add(
                        TitleItem(
                            context.getString(R.string.expense_date),
                            keyItem = EXPENSE_DATE
                        )
                    )
                }
                list.add(TitleItem(context.getString(R.string.amount), keyItem = AMOUNT))
                list.add(
                    TitleItem(
                        context.getString(R.string.reference_number),
                        keyItem = REFERENCE_NUMBER
                    )
                )
                list.add(
                    TitleItem(
                        context.getString(R.string.master_bill_attachment),
                        keyItem = BILL_ATTACHMENT
                    )
                )
                return list
            }
        }
    }
}
