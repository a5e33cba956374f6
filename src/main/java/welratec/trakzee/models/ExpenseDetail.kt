/*
 * Builds report-table headers and row cells for expense records that Gson fills from the keys in
 * the SerializedName annotations. getTitleItems chooses the columns and their order. It starts
 * from the caller's selected headers, keeps those that Constants.SELECTED_EXPENSE_CATEGORY allows,
 * and stores the result in the shared alTitleItem list. Each ExpenseDetail then gives its cells
 * through getTableRowData, which orders them to match alTitleItem. So getTitleItems must run
 * before any rows are read, and rebuilding the titles changes the columns of every row read
 * afterwards.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R
import welratec.trakzee.extra.Constants

/**
 * One expense record; as an ITableData it hands the report table its cells as TableRowData, keyed
 * by the same strings the column titles use.
 */
class ExpenseDetail : Serializable, ITableData {
    /**
     * amount and odometer are Doubles and become cell text through toString, so an unset value
     * shows as "0.0"; the other fields pass through as raw strings.
     */
    @SerializedName("total_amount")
    var amount: Double = 0.0

    @SerializedName("current_odometer")
    var odometer: Double = 0.0

    @SerializedName("expense_category")
    var expenseCategory: String = ""

    @SerializedName("expense_date")
    var expenseDate: String = ""

    @SerializedName("expense_type")
    var expenseType: String = ""

    @SerializedName("expense_sub_type")
    var expenseSubType: String = ""

    @SerializedName("expense_by")
    var expenseBy: String = ""

    @SerializedName("current_work_hour")
    var workHour: String = ""

    @SerializedName("expense_from")
    var expenseFrom: String = ""

    @SerializedName("expense_to")
    var expenseTo: String = ""

    @SerializedName("filled_litres")
    var filledQuantity: String = ""

    @SerializedName("per_ltr_cost")
    var perLiterCost: String = ""

    @SerializedName("reference_no")
    var referenceNo: String = ""

    /**
     * Holds INR unless set; currencyUnit and referenceNo are never turned into table cells.
     */
    @SerializedName("currency_unit")
    var currencyUnit: String = "INR"

    @SerializedName("expense_bill")
    var billAttachment: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("location")
    var location: String = ""

    /**
     * These keys link each TitleItem to its TableRowData and must also equal the Header names the
     * caller passes in; EXPENSE_SUB_TYPE, DESCRIPTION and LOCATION differ from the JSON field
     * names, so the keys serve only for matching.
     */
    companion object {
        const val TOTAL_AMOUNT = "total_amount"
        const val CURRENT_ODOMETER = "current_odometer"
        const val CURRENT_WORK_HOUR = "current_work_hour"
        const val EXPENSE_CATEGORY = "expense_category"
        const val EXPENSE_DATE = "expense_date"
        const val EXPENSE_TYPE = "expense_type"
        const val EXPENSE_SUB_TYPE = "expense_sub_type_name"
        const val EXPENSE_FROM = "expense_from"
        const val EXPENSE_TO = "expense_to"
        const val EXPENSE_BY = "expense_by"
        const val DESCRIPTION = "desc_detail"
        const val PER_LTR_COST = "per_ltr_cost"
        const val FILLED_LITRES = "filled_litres"
        const val LOCATION = "location_address"
        const val EXPENSE_BILL = "expense_bill"

        /**
         * One column list shared by all instances: getTitleItems fills it and every
         * getTableRowData call reads it, so rows have no cells until getTitleItems has run.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        /**
         * Returns the alTitleItem instance itself after rebuilding it. Example: category 4481 with
         * headers expense_date, total_amount, expense_category gives category then amount, because
         * 4481 allows no date column.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>
        ): ArrayList<TitleItem> {
            // Cleared first so that repeated calls do not pile up columns from earlier calls.
            alTitleItem.clear()
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.master_expense_category),
                    keyItem = EXPENSE_CATEGORY,
                )
            )
            // Category is always the first column, so it is removed from the copy; remove drops
            // only its first occurrence, but createTitleItem never offers a category item, so any
            // later copy is skipped anyway.
            val selectedTitles: ArrayList<String> =
                ArrayList(alCustomizedReportItem.map { it.name })
            selectedTitles.remove(EXPENSE_CATEGORY)

            val titles = createTitleItem(context)

            val titlesKeyList = titles.map { it.keyItem }

            // Walking the selected names keeps the caller's column order; a name the current
            // category does not allow is skipped, and a repeated name adds the same TitleItem
            // again.
            selectedTitles.forEach {
                if (titlesKeyList.contains(it)) {
                    alTitleItem.add(titles[titlesKeyList.indexOf(it)])
                }
            }

            return alTitleItem
        }

        /**
         * Lists every column allowed for the current Constants.SELECTED_EXPENSE_CATEGORY, with
         * widths and value alignment; the order here does not decide the final column order, since
         * getTitleItems follows the headers. Items given no width use TitleItem's default.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val titles: ArrayList<TitleItem> = ArrayList()

            //Location
            if (Constants.SELECTED_EXPENSE_CATEGORY == 4472 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4478
            ) {
                // Offered only for category codes 4472 and 4478.
                titles.add(
                    TitleItem(
                        context.getString(R.string.location),
                        width = 200,
                        keyItem = LOCATION
                    )
                )
            }

            //Expense Date
            if (Constants.SELECTED_EXPENSE_CATEGORY != 4481 &&
                Constants.SELECTED_EXPENSE_CATEGORY != 4482 &&
                Constants.SELECTED_EXPENSE_CATEGORY != 4483 &&
                Constants.SELECTED_EXPENSE_CATEGORY != 4484 &&
                Constants.SELECTED_EXPENSE_CATEGORY != 4485
            ) {
                // Left out for codes 4481 to 4485, the same five codes that get the From and To
                // columns below instead.
                titles.add(
                    TitleItem(
                        context.getString(R.string.master_expense_date),
                        width = 200,
                        keyItem = EXPENSE_DATE
                    )
                )
            }

            //Expense Type
            titles.add(
                TitleItem(
                    context.getString(R.string.master_expense_type),
                    width = 160,
                    keyItem = EXPENSE_TYPE
                )
            )

            //Expense SubType
            titles.add(
                TitleItem(
                    context.getString(R.string.master_expense_sub_type),
                    width = 160,
                    keyItem = EXPENSE_SUB_TYPE
                )
            )

            //Expense From & To
            if (Constants.SELECTED_EXPENSE_CATEGORY == 4481 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4482 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4483 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4484 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4485
            ) {
                // From and To are always added together, so these categories show both or neither.
                titles.add(
                    TitleItem(
                        context.getString(R.string.master_expense_from),
                        width = 200,
                        keyItem = EXPENSE_FROM
                    )
                )
                titles.add(
                    TitleItem(
                        context.getString(R.string.master_expense_to),
                        width = 200,
                        keyItem = EXPENSE_TO
                    )
                )
            }

            //ExpenseBy
            titles.add(
                TitleItem(
                    context.getString(R.string.master_expense_by),
                    keyItem = EXPENSE_BY
                )
            )

            //Total Amount
            titles.add(
                TitleItem(
                    context.getString(R.string.master_amount),
                    keyItem = TOTAL_AMOUNT, valueGravity = Gravity.END,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )

            //Description
            titles.add(TitleItem(context.getString(R.string.description), keyItem = DESCRIPTION))

            //Odometer & Work Hour
            if (Constants.SELECTED_EXPENSE_CATEGORY == 4472 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4473 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4474 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4475 ||
                Constants.SELECTED_EXPENSE_CATEGORY == 4476
            ) {
                // Only for codes 4472 to 4476; the odometer is right-aligned and typed DOUBLE,
                // like the amount column.
                titles.add(
                    TitleItem(
                        context.getString(R.string.master_odometer),
                        valueGravity = Gravity.END, keyItem = CURRENT_ODOMETER,
                        fieldDataType = FieldDataType.DOUBLE
                    )
                )

                titles.add(
                    TitleItem(
                        context.getString(R.string.master_work_hour),
                        keyItem = CURRENT_WORK_HOUR
                    )
                )
            }

            //Filled Quantity & Per Liter Cost
            if (Constants.SELECTED_EXPENSE_CATEGORY == 4472) {
                // Filled quantity and per-liter cost are offered only for code 4472, which also
                // gets odometer, work hour and location.
                titles.add(
                    TitleItem(
                        context.getString(R.string.master_filled_quantity),
                        keyItem = FILLED_LITRES
                    )
                )

                titles.add(
                    TitleItem(
                        context.getString(R.string.master_per_liter_cost),
                        keyItem = PER_LTR_COST
                    )
                )
            }


            // The bill attachment column is offered for every category.
            titles.add(
                TitleItem(
                    context.getString(R.string.master_bill_attachment),
                    keyItem = EXPENSE_BILL
                )
            )


            return titles
        }
    }

    /**
     * Builds all cells, then walks the title keys in order and picks the matching cell, so cells
     * line up with the headers. Example: titles category, amount give expenseCategory then "0.0"
     * for an unset amount. If alTitleItem is empty, the row is empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()
        val titleKeys = alTitleItem.map { it.keyItem }
        val alData = createTableRowData()
        val dataKeys = alData.map { it.keyItem }
        titleKeys.forEach {
            if (dataKeys.contains(it)) {
                alTableRowData.add(
                    alData[dataKeys.indexOf(it)]
                )
            }
        }
        return alTableRowData
    }

    /**
     * Makes one cell per key, with each key used once, so indexOf in getTableRowData finds exactly
     * one cell; fields with no cell here can never appear as a column.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()
        alTableRowData.add(TableRowData(expenseCategory, keyItem = EXPENSE_CATEGORY))
        alTableRowData.add(TableRowData(expenseDate, keyItem = EXPENSE_DATE))
        alTableRowData.add(TableRowData(expenseType, keyItem = EXPENSE_TYPE))
        alTableRowData.add(TableRowData(expenseSubType, keyItem = EXPENSE_SUB_TYPE))
        alTableRowData.add(TableRowData(expenseFrom, keyItem = EXPENSE_FROM))
        alTableRowData.add(TableRowData(expenseTo, keyItem = EXPENSE_TO))
        alTableRowData.add(TableRowData(expenseBy, keyItem = EXPENSE_BY))
        alTableRowData.add(TableRowData(amount.toString(), keyItem = TOTAL_AMOUNT))
        alTableRowData.add(TableRowData(description, keyItem = DESCRIPTION))
        alTableRowData.add(TableRowData(odometer.toString(), keyItem = CURRENT_ODOMETER))
        alTableRowData.add(TableRowData(workHour, keyItem = CURRENT_WORK_HOUR))
        alTableRowData.add(TableRowData(filledQuantity, keyItem = FILLED_LITRES))
        alTableRowData.add(TableRowData(perLiterCost, keyItem = PER_LTR_COST))
        alTableRowData.add(TableRowData(location, keyItem = LOCATION))
        alTableRowData.add(TableRowData(billAttachment, keyItem = EXPENSE_BILL))
        return alTableRowData
    }
}
