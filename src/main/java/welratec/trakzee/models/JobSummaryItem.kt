/*
 * Models one job summary record read from JSON by Gson and turns it into cells for a report table
 * whose columns the caller chooses. A caller first passes header definitions to getTitleItems,
 * which rebuilds the shared column list alTitleItem: the job name column first, then each
 * requested key that has a known title, in header order. Each instance's getTableRowData then
 * walks that same shared list and emits one cell per column, so cells line up with titles by
 * position. Columns and cells are matched through the companion's string constants, which equal
 * the JSON field names.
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
 * Serializable lets an instance travel whole, for example in an Intent extra; ITableData is the
 * contract the report table uses to ask for a row.
 */
class JobSummaryItem : Serializable, ITableData {
    /**
     * The class has a no-argument constructor, so for any key missing from the JSON, Gson leaves
     * the initializer value, such as "--" here or 0 for the counters.
     */
    @SerializedName("pid")
    var pid = ""

    @SerializedName("job_name")
    var jobName = "--"

    @SerializedName("approx_distance")
    var approxDistance = 0.0

    @SerializedName("distance_unit")
    var distanceUnit = "--"

    @SerializedName("job_cost")
    var totalJobCost = 0.0

    @SerializedName("total_jobs")
    var totalJobs = 0

    @SerializedName("completed")
    var completed = 0

    @SerializedName("completed_without_error")
    var completedWithoutIssue = 0

    @SerializedName("completed_with_error")
    var completedWithIssue = 0

    @SerializedName("failed")
    var failed = 0

    @SerializedName("total_alert")
    var totalAlert = 0

    @SerializedName("approx_total_load")
    var approxTotalLoad = 0.0

    @SerializedName("invoice_no")
    var invoiceNumber = ""

    @SerializedName("shipment_no")
    var shipmentNumber = ""

    @SerializedName("product")
    var product = ""

    @SerializedName("product_qty")
    var quantity = 0

    /**
     * Read from the "consignee_name" key and shown under the CONSIGNEE_NUMBER column.
     */
    @SerializedName("consignee_name")
    var consigneeNumber = ""

    @SerializedName("currency_unit")
    var currencyUnit = "INR"

    @SerializedName("total_expense")
    var totalExpense = ""

    @SerializedName("document")
    var document = ""

    /**
     * Only the number of entries reaches the table, as the DOCUMENT cell; a val, so Gson fills it
     * and code can only change its contents.
     */
    @SerializedName("document_path")
    val documentList:java.util.ArrayList<DocumentItem> = java.util.ArrayList()

    @SerializedName("job_no")
    var jobNo = ""


    /**
     * Returns an empty list until getTitleItems has filled alTitleItem, so the title call must
     * come first.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val entities = ArrayList<TableRowData>()
        // Column order comes from the shared title list, not from this object, so every item
        // yields cells in the same order as the headers.
        val alColumnsKey: List<String> = alTitleItem.map { it.keyItem }
        val listItem: List<TableRowData> = createTableRowData()
        val listKey: List<String> = listItem.map { it.keyItem }
        for (key in alColumnsKey) {
            // indexOf picks the first row with a matching key. Example: titles [job_name, failed,
            // total_jobs] with failed = 2 and totalJobs = 5 give cells [jobName, "2", "5"].
            if (listKey.contains(key)) {
                entities.add(listItem[listKey.indexOf(key)])
            }
        }
        return entities
    }

    /**
     * Builds one cell for every column this item can fill; getTableRowData then keeps and reorders
     * only the ones the titles ask for.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        // Numbers become text with Kotlin's toString, so a Double of 12.5 shows as "12.5" and the
        // default 0.0 as "0.0", while Int counters print without decimals.
        val list = arrayListOf(
            TableRowData(jobName, keyItem = JOB_NAME),
            TableRowData((approxDistance.toString()), keyItem = APPROX_DISTANCE),
            TableRowData((totalJobCost.toString()), keyItem = JOB_COST),
            TableRowData(totalJobs.toString(), keyItem = TOTAL_JOBS),
            TableRowData(completedWithoutIssue.toString(), keyItem = COMPLETED_WITHOUT_ERROR),
            TableRowData(completedWithIssue.toString(), keyItem = COMPLETED_WITH_ERROR),
            TableRowData(failed.toString(), keyItem = FAILED),
            TableRowData(totalAlert.toString(), keyItem = TOTAL_ALERT),
            TableRowData(approxTotalLoad.toString(), keyItem = APPROX_TOTAL_LOAD),
            TableRowData(invoiceNumber, keyItem = INVOICE_NUMBER),
            TableRowData(shipmentNumber, keyItem = SHIPMENT_NUMBER),
            TableRowData(product, keyItem = PRODUCT),
            TableRowData(quantity.toString(), keyItem = QUANTITY),
            TableRowData((consigneeNumber), keyItem = CONSIGNEE_NUMBER),
            TableRowData((totalExpense), keyItem = TOTAL_EXPENSE),
            TableRowData((consigneeNumber), keyItem = CONSIGNEE_NUMBER),
            TableRowData(documentList.size.toString(), keyItem = DOCUMENT),
            TableRowData((totalExpense), keyItem = TOTAL_EXPENSE),
            TableRowData((jobNo), keyItem = JOB_NO)
        )
        return list
    }

    /**
     * Each key constant is used both as a cell key and as a title key, and is compared with the
     * header names passed to getTitleItems.
     */
    companion object {
        const val JOB_NAME = "job_name"
        const val APPROX_DISTANCE = "approx_distance"
        const val JOB_COST = "job_cost"
        const val TOTAL_JOBS = "total_jobs"
        const val COMPLETED = "completed"
        const val COMPLETED_WITHOUT_ERROR = "completed_without_error"
        const val COMPLETED_WITH_ERROR = "completed_with_error"
        const val FAILED = "failed"
        const val TOTAL_ALERT = "total_alert"
        const val APPROX_TOTAL_LOAD = "approx_total_load"
        const val INVOICE_NUMBER = "invoice_no"
        const val SHIPMENT_NUMBER = "shipment_no"
        const val PRODUCT = "product"
        const val QUANTITY = "product_qty"
        const val CONSIGNEE_NUMBER = "consignee_name"
        const val CURRENCY_UNIT = "currency_unit"
        const val TOTAL_EXPENSE = "total_expense"
        const val DOCUMENT = "document"
        const val DOCUMENT_PATH = "document_path"
        const val JOB_NO = "job_no"

        /**
         * Shared by all instances: one getTitleItems call sets the columns that every later
         * getTableRowData call follows, until the next call clears it.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()

        /**
         * Rebuilds and returns the same shared list object, so a caller holding an earlier result
         * sees it change on the next call.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            alTitleItem.clear()
            // The job name column is always shown first
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.job_name),
                    keyItem = JOB_NAME,
                )
            )
            // Header names are the column keys; remove drops the first "job_name" so the column
            // added above is not repeated from the header list.
            val columnsKey: MutableList<String> = alCustomizedReportItem.map { it.name }.toMutableList()
            columnsKey.remove(JOB_NAME)
            val listItem: List<TitleItem> = createTitleItem(context)
            val listKey: List<String> = listItem.map { it.keyItem }
            // Keys with no known title are skipped. Example: headers [failed, job_name, unknown,
            // total_jobs] give columns [job_name, failed, total_jobs].
            for (key in columnsKey) {
                if (listKey.contains(key)) {
                    alTitleItem.add(listItem[listKey.indexOf(key)])
                }
            }
            return alTitleItem
        }

        /**
         * Holds the full set of known columns with localized labels; getTitleItems picks from it
         * by key, so a new column needs an entry here, a cell in createTableRowData and a
         * constant.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val listTitleItem = ArrayList<TitleItem>()
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.job_name),
                    keyItem = JOB_NAME
                )
            )
            // Only this column sets an explicit width; the others use whatever TitleItem defaults
            // to.
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.approx_distance),
                    width = 200,
                    keyItem = APPROX_DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            // fieldDataType tags how the column's text cells are to be treated by the report view;
            // some entries below set none and keep the TitleItem default.
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.total_job_cost),
                    keyItem = JOB_COST,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.total_job),
                    keyItem = TOTAL_JOBS,
                    fieldDataType = FieldDataType.INT
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.completed_without_issue),
                    keyItem = COMPLETED_WITHOUT_ERROR,
                    fieldDataType = FieldDataType.INT
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.completed_with_issue),
                    keyItem = COMPLETED_WITH_ERROR,
                    fieldDataType = FieldDataType.INT
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.failed),
                    keyItem = FAILED,
                    fieldDataType = FieldDataType.INT
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.total_alert),
                    keyItem = TOTAL_ALERT,
                    fieldDataType = FieldDataType.INT
                )
            )
            // Carries no fieldDataType, unlike the other numeric columns, so its cells use the
            // default type.
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.approx_total_load_value),
                    keyItem = APPROX_TOTAL_LOAD
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.invoice_number),
                    keyItem = INVOICE_NUMBER,
                    fieldDataType = FieldDataType.STRING
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.shipment_number),
                    keyItem = SHIPMENT_NUMBER,
                    fieldDataType = FieldDataType.STRING
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.product),
                    keyItem = PRODUCT,
                    fieldDataType = FieldDataType.STRING
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.quantity),
                    keyItem = QUANTITY,
                    fieldDataType = FieldDataType.INT
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.consignee_number),
                    keyItem = CONSIGNEE_NUMBER,
                    fieldDataType = FieldDataType.STRING
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.total_expense),
                    keyItem = TOTAL_EXPENSE
                )
            )
            // Paired with the DOCUMENT cell, which holds the count of documentList entries rather
            // than the document string.
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.document),
                    keyItem = DOCUMENT,
                    fieldDataType = FieldDataType.STRING
                )
            )
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.total_expense),
                    keyItem = TOTAL_EXPENSE
                )
            )
            // Labelled with the job_id string while matched by the "job_no" key.
            listTitleItem.add(
                TitleItem(
                    context.getString(R.string.job_id),
                    keyItem = JOB_NO
                )
            )
            // Built fresh on every getTitleItems call, so labels follow the Context's current
            // locale each time.
            return listTitleItem
        }
    }
}
