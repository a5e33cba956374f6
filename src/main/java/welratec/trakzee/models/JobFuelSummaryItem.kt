/*
 * Holds one job fuel summary record read from JSON by Gson and turns it into one row of the report
 * overview table. Each key constant in the companion does three jobs: it is the serialized JSON
 * name, the keyItem of a column title and the keyItem of a cell, so cells are matched to columns
 * by key, not by position. getTitleItems writes the chosen columns into the shared static
 * alTitleItem, and getTableRowData reads that same list to order each row's cells. Titles must
 * therefore be built before rows are requested, and every instance follows whichever headers were
 * set last.
 */
package welratec.trakzee.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType.DOUBLE
import com.welratec.report.overview.FieldDataType.INT
import com.welratec.report.overview.FieldDataType.STRING
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.io.Serializable

import welratec.trakzee.R

/**
 * ITableData is the contract through which the report table pulls this record's cells via
 * getTableRowData.
 */
class JobFuelSummaryItem : Serializable, ITableData {
    /**
     * The class has defaults for every property, so Gson can build it through the no-arg
     * constructor and any key missing from the JSON keeps its default, e.g. jobName stays "--".
     */
    @SerializedName(JOB_NAME)
    var jobName: String = "--"

    @SerializedName(APPROX_DISTANCE)
    var approxDistance: Double = 0.0

    @SerializedName("distance_unit")
    var distanceUnit: String = "--"

    @SerializedName(JOB_COST)
    var totalJobCost: Double = 0.0

    @SerializedName(TOTAL_JOBS)
    var totalJobs: Int = 0

    /**
     * Serialized under document_path, but the table shows only its element count, in the DOCUMENT
     * column.
     */
    @SerializedName(DOCUMENT_PATH)
    val documentList: ArrayList<DocumentItem> = ArrayList()

    /**
     * fuelUnit, distanceUnit and currencyUnit get no cell in createTableRowData, so they never
     * appear in the table.
     */
    @SerializedName("fuel_unit")
    val fuelUnit: String = "ltr"

    @SerializedName(EST_FUEL_CONSUMPTION)
    var estFuelConsumption: Double = 0.0

    @SerializedName(ACTUAL_FUEL_CONSUMPTION)
    var approxActualFuelConsumption: Double = 0.0

    @SerializedName(EST_FUEL_COST)
    var estFuelCost: Double = 0.0

    @SerializedName(COMPLETED)
    var completed: Int = 0

    @SerializedName(COMPLETED_WITHOUT_ERROR)
    var completedWithoutIssue: Int = 0

    @SerializedName(COMPLETED_WITH_ERROR)
    var completedWithIssue: Int = 0

    @SerializedName(FAILED)
    var failed: Int = 0

    @SerializedName(TOTAL_ALERT)
    var totalAlert: Int = 0

    @SerializedName(INVOICE_NUMBER)
    var invoiceNumber: String = ""

    @SerializedName(SHIPMENT_NUMBER)
    var shipmentNumber: String = ""

    @SerializedName(PRODUCT)
    var product: String = ""

    @SerializedName(QUANTITY)
    var quantity: Int = 0

    @SerializedName(CONSIGNEE_NUMBER)
    var consigneeNumber: String = ""

    @SerializedName(CURRENCY_UNIT)
    var currencyUnit: String = "INR"

    @SerializedName(TOTAL_EXPENSE)
    var totalExpense: String = ""

    @SerializedName("pid")
    var pid: String = ""

    @SerializedName(JOB_NO)
    var jobNo: String = ""

    @SerializedName(DOCUMENT)
    var document: String = ""

    companion object {
        /**
         * Shared by all instances and rebuilt on each getTitleItems call; getTableRowData reads
         * it, so it is the current column set for every row.
         */
        var alTitleItem: ArrayList<TitleItem> = ArrayList()
        const val JOB_NAME = "job_name"
        const val APPROX_DISTANCE = "approx_distance"
        const val JOB_COST = "job_cost"
        const val TOTAL_JOBS = "total_jobs"
        const val ACTUAL_FUEL_CONSUMPTION = "actual_fuel_consumption"
        const val EST_FUEL_CONSUMPTION = "est_fuel_consumption"
        const val EST_FUEL_COST = "est_fuel_cost"
        const val COMPLETED = "completed"
        const val COMPLETED_WITHOUT_ERROR = "completed_without_error"
        const val COMPLETED_WITH_ERROR = "completed_with_error"
        const val FAILED = "failed"
        const val TOTAL_ALERT = "total_alert"
        const val INVOICE_NUMBER = "invoice_no"
        const val SHIPMENT_NUMBER = "shipment_no"
        const val PRODUCT = "product"
        const val CONSIGNEE_NUMBER = "consignee_name"
        const val CURRENCY_UNIT = "currency_unit"
        const val QUANTITY = "product_qty"
        const val TOTAL_EXPENSE = "total_expense"
        const val JOB_NO = "job_no"
        const val DOCUMENT = "document"
        const val DOCUMENT_PATH = "document_path"

        /**
         * Builds the visible columns from the header list and returns the shared list itself.
         * Example: headers ["approx_distance", "job_name", "failed", "xyz"] give Job name, then
         * Approx distance, then Failed; "xyz" has no catalog entry and is dropped. An empty header
         * list yields only the Job name column.
         */
        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing first keeps columns from an earlier call from piling up.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.job_name), keyItem = JOB_NAME))
            val arrayKeyItem: MutableList<String> = alCustomizedReportItem.map { it.name }.toMutableList()
            // Job name is always added as the first column above, so its header entry is removed
            // here to keep it from being added a second time; remove drops only the first matching
            // name.
            arrayKeyItem.remove(JOB_NAME) // to avoid duplication

            val alTotalTitleItems = createTitleItem(context)
            val alTotalTitle = alTotalTitleItems.map { it.keyItem }
            // Columns follow the header order, not the catalog order. indexOf returns the first
            // catalog entry with that key.
            arrayKeyItem.forEach { keyItem ->
                val index = alTotalTitle.indexOf(keyItem)
                if (keyItem in alTotalTitle) {
                    alTitleItem.add(alTotalTitleItems[index])
                }
            }
            return alTitleItem
        }

        /**
         * Catalog of every possible column, with a localized title and the data type its cells
         * hold. A column shows only if getTitleItems picks its key.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = ArrayList<TitleItem>()
            alTitleItem.add(TitleItem(context.getString(R.string.job_name), keyItem = JOB_NAME))
            alTitleItem.add(TitleItem(context.getString(R.string.approx_distance), 200, fieldDataType = DOUBLE, keyItem = APPROX_DISTANCE))
            alTitleItem.add(TitleItem(context.getString(R.string.total_job_cost), fieldDataType = DOUBLE, keyItem = JOB_COST))
            alTitleItem.add(TitleItem(context.getString(R.string.total_job), fieldDataType = INT, keyItem = TOTAL_JOBS))
            alTitleItem.add(TitleItem(context.getString(R.string.completed_without_issue), fieldDataType = INT, keyItem = COMPLETED_WITHOUT_ERROR))
            alTitleItem.add(TitleItem(context.getString(R.string.completed_with_issue), fieldDataType = INT, keyItem = COMPLETED_WITH_ERROR))
            alTitleItem.add(TitleItem(context.getString(R.string.estimate_fuel_consumption), fieldDataType = DOUBLE, keyItem = EST_FUEL_CONSUMPTION))
            alTitleItem.add(TitleItem(context.getString(R.string.approx_actual_fuel_consumption), fieldDataType = DOUBLE, keyItem = ACTUAL_FUEL_CONSUMPTION))
            alTitleItem.add(TitleItem(context.getString(R.string.estimate_fuel_cost), fieldDataType = DOUBLE, keyItem = EST_FUEL_COST))
            alTitleItem.add(TitleItem(context.getString(R.string.failed), fieldDataType = INT, keyItem = FAILED))
            alTitleItem.add(TitleItem(context.getString(R.string.total_alert), fieldDataType = INT, keyItem = TOTAL_ALERT))
            alTitleItem.add(TitleItem(context.getString(R.string.invoice_number), fieldDataType = STRING, keyItem = INVOICE_NUMBER))
            alTitleItem.add(TitleItem(context.getString(R.string.shipment_number), fieldDataType = STRING, keyItem = SHIPMENT_NUMBER))
            alTitleItem.add(TitleItem(context.getString(R.string.product), fieldDataType = STRING, keyItem = PRODUCT))
            alTitleItem.add(TitleItem(context.getString(R.string.quantity), fieldDataType = INT, keyItem = QUANTITY))
            alTitleItem.add(TitleItem(context.getString(R.string.consignee_number), fieldDataType = STRING, keyItem = CONSIGNEE_NUMBER))
            alTitleItem.add(TitleItem(context.getString(R.string.total_expense), keyItem = TOTAL_EXPENSE))
            alTitleItem.add(TitleItem(context.getString(R.string.document), fieldDataType = STRING, keyItem = DOCUMENT))
            alTitleItem.add(TitleItem(context.getString(R.string.total_expense), keyItem = TOTAL_EXPENSE))
            alTitleItem.add(TitleItem(context.getString(R.string.job_id), keyItem = JOB_NO))
            return alTitleItem
        }
    }

    /**
     * Builds this record's cells in the order of the shared column list, so the row lines up with
     * the titles. With columns Job name, Approx distance and Failed, a record with jobName "A",
     * approxDistance 12.5 and failed 2 gives cells "A", "12.5", "2". If getTitleItems has not run
     * yet, the list is empty and so is the row.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTotalTitleItems = ArrayList<TableRowData>()
        val arrayTitleItem = alTitleItem.map { it.keyItem }
        val arrayTotalRowData = createTableRowData()
        val arrayKeyItem = arrayTotalRowData.map { it.keyItem }
        arrayTitleItem.forEach { keyItem ->
            val index = arrayKeyItem.indexOf(keyItem)
            if (keyItem in arrayKeyItem) {
                alTotalTitleItems.add(arrayTotalRowData[index])
            }
        }
        return alTotalTitleItems
    }

    /**
     * Makes one cell per displayed field, with the same key as its title. Numbers go through
     * toString, so an unset Double shows "0.0" and an unset Int shows "0".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()
        alTableRowData.add(TableRowData(jobName, keyItem = JOB_NAME))
        alTableRowData.add(TableRowData(approxDistance.toString(), keyItem = APPROX_DISTANCE))
        alTableRowData.add(TableRowData(totalJobCost.toString(), keyItem = JOB_COST))
        alTableRowData.add(TableRowData(totalJobs.toString(), keyItem = TOTAL_JOBS))
        alTableRowData.add(TableRowData(completedWithoutIssue.toString(), keyItem = COMPLETED_WITHOUT_ERROR))
        alTableRowData.add(TableRowData(completedWithIssue.toString(), keyItem = COMPLETED_WITH_ERROR))
        alTableRowData.add(TableRowData(estFuelConsumption.toString(), keyItem = EST_FUEL_CONSUMPTION))
        alTableRowData.add(TableRowData(approxActualFuelConsumption.toString(), keyItem = ACTUAL_FUEL_CONSUMPTION))
        alTableRowData.add(TableRowData(estFuelCost.toString(), keyItem = EST_FUEL_COST))
        alTableRowData.add(TableRowData(failed.toString(), keyItem = FAILED))
        alTableRowData.add(TableRowData(totalAlert.toString(), keyItem = TOTAL_ALERT))
        alTableRowData.add(TableRowData(invoiceNumber, keyItem = INVOICE_NUMBER))
        alTableRowData.add(TableRowData(shipmentNumber, keyItem = SHIPMENT_NUMBER))
        alTableRowData.add(TableRowData(product, keyItem = PRODUCT))
        alTableRowData.add(TableRowData(quantity.toString(), keyItem = QUANTITY))
        alTableRowData.add(TableRowData(consigneeNumber, keyItem = CONSIGNEE_NUMBER))
        alTableRowData.add(TableRowData(totalExpense, keyItem = TOTAL_EXPENSE))
        alTableRowData.add(TableRowData(consigneeNumber, keyItem = CONSIGNEE_NUMBER))
        // Shows how many entries documentList holds, e.g. three documents give "3"; the document
        // string property is not used here.
        alTableRowData.add(TableRowData(documentList.size.toString(), keyItem = DOCUMENT))
        alTableRowData.add(TableRowData(totalExpense, keyItem = TOTAL_EXPENSE))
        alTableRowData.add(TableRowData(jobNo, keyItem = JOB_NO))
        return alTableRowData
    }
}
