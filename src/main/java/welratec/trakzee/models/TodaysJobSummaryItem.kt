/*
 * Models one job's row in a job summary report: Gson fills the fields from JSON, and the object
 * supplies cell values to a report table through ITableData. The companion object builds the
 * column titles from a list of report headers and keeps them in the shared list alTitleItem.
 * getTableRowData reads that same list, so getTitleItems must run before rows are built, and every
 * instance follows the last column set chosen. Titles and cells are matched by key strings that
 * equal the JSON field names.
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
 * Serializable lets whole items be passed around in serialized form, while ITableData is how the
 * report table asks for the cells of one row.
 */
class TodaysJobSummaryItem : Serializable, ITableData {
    /**
     * Has no table column; like startMillis, endMillis, objectId and the unit fields, it is only
     * carried on the object.
     */
    @SerializedName("pid")
    var pId: String = ""

    /**
     * The class has a default for every property, so it has a no-arg constructor that Gson can
     * use, and a default such as this one stays when the key is missing from the JSON.
     */
    @SerializedName("job")
    var jobName: String = "--"

    @SerializedName("status")
    var status: String = ""

    @SerializedName("estimated_start")
    var plannedStartTime: String = ""

    @SerializedName("actual_start")
    var actualStartTime: String = ""

    @SerializedName("estimated_end")
    var plannedEndTime: String = ""

    @SerializedName("work_end_time")
    var workEndTime: String = ""

    @SerializedName("actual_end")
    var actualEndTime: String = ""

    @SerializedName("distance")
    var jobDistance: Double = 0.0

    @SerializedName("duration")
    var jobDuration: String = ""

    @SerializedName("job_cost")
    var jobCost: Double = 0.0

    @SerializedName("total")
    var plannedCheckPoints: Int = 0

    @SerializedName("visited")
    var visitedPoints: Int = 0

    @SerializedName("missed")
    var missedPoints: Int = 0

    @SerializedName("driver")
    var driver: String = ""

    @SerializedName("vehicle")
    var vehicle: String = ""

    @SerializedName("alerts")
    var alert: Int = 0

    @SerializedName("job_close_status")
    var jobCloseStatus: String = ""

    @SerializedName("speed_unit")
    var speedUnit: String = ""

    @SerializedName("total_load")
    var totalLoad: Double = 0.0

    @SerializedName("object_id")
    var objectId: Int = 0

    @SerializedName("object_type")
    var objectType: String = ""

    @SerializedName("invoice_no")
    var invoiceNumber: String = ""

    @SerializedName("shipment_no")
    var shipmentNumber: String = ""

    @SerializedName("product")
    var product: String = ""

    @SerializedName("product_qty")
    var quantity: Int = 0

    @SerializedName("consignee_name")
    var consigneeNumber: String = ""

    @SerializedName("distance_unit")
    var distanceUnit: String = ""

    @SerializedName("currency_unit")
    var currencyUnit: String = "INR"

    @SerializedName("total_expense")
    var totalExpense: String = ""

    @SerializedName("start_millis")
    var startMillis: Long = 0

    @SerializedName("end_millis")
    var endMillis: Long = 0

    @SerializedName("document")
    var document: String = ""

    /**
     * A val list that Gson fills by reflection; the table shows only its size, not the paths.
     */
    @SerializedName("document_path")
    val documentList = ArrayList<DocumentItem>()

    @SerializedName("job_no")
    var jobNo: String = ""

    // Rows are returned in the order of the currently selected title columns
    override fun getTableRowData(): ArrayList<TableRowData> {
        // Collects the cells in the column order held in the shared alTitleItem list; if
        // getTitleItems has not been called yet, that list is empty and so is the result.
        val alTableRowData = arrayListOf<TableRowData>()
        // The keys of the current columns, in display order; the first is always JOB_NAME, because
        // getTitleItems adds it first.
        val alKey = alTitleItem.map {
            it.keyItem
        } as ArrayList<String>
        // All cells are built on every call, even those whose column is not shown.
        val listData = createTableRowData()

        // Parallel to listData, so an index found in this key list also picks the matching cell.
        val rowDataKey = listData.map {
            it.keyItem
        }

        // A column key with no cell is skipped, and cells with no column are dropped; for example,
        // the columns job, status and distance with distance 12.5 give the cells jobName, status
        // and "12.5".
        alKey.forEach { keyItem ->
            if (rowDataKey.contains(keyItem)) {
                // indexOf returns the first match, so where a key appears more than once in
                // listData, the first cell with that key is used.
                val rowData = listData[rowDataKey.indexOf(keyItem)]
                alTableRowData.add(rowData)
            }
        }
        return alTableRowData
    }

    /**
     * Each cell is tagged with the same key constant as its title in createTitleItem, which is
     * what lets getTableRowData and getTitleItems line up; numbers are turned into text with
     * toString, so 0.0 becomes "0.0".
     */
    private fun createTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(jobName, keyItem = JOB_NAME),
            TableRowData(status, keyItem = STATUS),
            TableRowData(plannedStartTime, keyItem = PLANNED_START_TIME),
            TableRowData(actualStartTime.toString(), keyItem = ACTUAL_START),
            TableRowData(plannedEndTime, keyItem = PLANNED_END_TIME),
            TableRowData(workEndTime, keyItem = WORK_END_TIME),
            TableRowData(actualEndTime, keyItem = ACTUAL_END),
            TableRowData(jobDistance.toString(), keyItem = JOB_DISTANCE),
            TableRowData(jobDuration, keyItem = JOB_DURATION),
            TableRowData(jobCost.toString(), keyItem = JOB_COST),
            TableRowData(plannedCheckPoints.toString(), keyItem = PLANNED_CHECK_POINTS),
            TableRowData(visitedPoints.toString(), keyItem = VISITED_POINTS),
            TableRowData(missedPoints.toString(), keyItem = MISSED_POINTS),
            TableRowData(vehicle, keyItem = VEHICLE),
            TableRowData(driver, keyItem = DRIVER),
            TableRowData(alert.toString(), keyItem = ALERT),
            TableRowData(jobCloseStatus, keyItem = JOB_CLOSE_STATUS),
            TableRowData(totalLoad.toString(), keyItem = TOTAL_LOAD),
            TableRowData(invoiceNumber, keyItem = INVOICE_NUMBER),
            TableRowData(shipmentNumber, keyItem = SHIPMENT_NUMBER),
            TableRowData(product, keyItem = PRODUCT),
            TableRowData(quantity.toString(), keyItem = QUANTITY),
            TableRowData(consigneeNumber, keyItem = CONSIGNEE_NUMBER),
            TableRowData(totalExpense, keyItem = TOTAL_EXPENSE),
            TableRowData(consigneeNumber, keyItem = CONSIGNEE_NUMBER),
            TableRowData(documentList.size.toString(), keyItem = DOCUMENT),
            TableRowData(totalExpense, keyItem = TOTAL_EXPENSE),
            TableRowData(jobNo, keyItem = JOB_NO),
        )
    }

    /**
     * The key constants equal the field names used with SerializedName, so header names from the
     * report settings can be matched straight against them.
     */
    companion object {
        const val JOB_NAME = "job"
        const val STATUS = "status"
        const val PLANNED_START_TIME = "estimated_start"
        const val ACTUAL_START = "actual_start"
        const val PLANNED_END_TIME = "estimated_end"
        const val WORK_END_TIME = "work_end_time"
        const val ACTUAL_END = "actual_end"
        const val JOB_DISTANCE = "distance"
        const val JOB_DURATION = "duration"
        const val JOB_COST = "job_cost"
        const val DRIVER = "driver"
        const val VEHICLE = "vehicle"
        const val ALERT = "alerts"
        const val JOB_CLOSE_STATUS = "job_close_status"
        const val TOTAL_LOAD = "total_load"
        const val PLANNED_CHECK_POINTS = "total"
        const val VISITED_POINTS = "visited"
        const val MISSED_POINTS = "missed"
        const val INVOICE_NUMBER = "invoice_no"
        const val SHIPMENT_NUMBER = "shipment_no"
        const val PRODUCT = "product"
        const val QUANTITY = "product_qty"
        const val CONSIGNEE_NUMBER = "consignee_name"
        const val TOTAL_EXPENSE = "total_expense"
        /**
         * PLAYBACK, DISTANCE_UNIT, CURRENCY_UNIT and DOCUMENT_PATH have no title in
         * createTitleItem, so getTitleItems drops any header with one of these names.
         */
        const val PLAYBACK = "preview"
        const val DISTANCE_UNIT = "distance_unit"
        const val CURRENCY_UNIT = "currency_unit"
        const val DOCUMENT = "document"
        const val DOCUMENT_PATH = "document_path"
        const val JOB_NO = "job_no"
        /**
         * One list shared by every instance and replaced in place by getTitleItems;
         * getTableRowData reads it for each row.
         */
        var alTitleItem = ArrayList<TitleItem>()
        /**
         * Picks and orders the columns for the report: the job name first, then every header name
         * that has a known title, in header order.
         */
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            // Clearing the list rather than replacing it means a list returned by an earlier call
            // is the same object and changes along with it.
            alTitleItem.clear()
            // The job name column is always present and always first, whatever the headers hold.
            alTitleItem.add(
                TitleItem(
                    context.getString(R.string.job_name),
                    keyItem = JOB_NAME,
                )
            )
            // The cast to ArrayList gives a mutable list, so remove can be called on the mapped
            // names.
            val reportKey = alCustomizedReportItem.map {
                it.name
            } as ArrayList<String>
            // remove if already added
            reportKey.remove(JOB_NAME)
            // Titles are built fresh on each call, so the text follows the resources of the given
            // context.
            val titleItems = createTitleItem(context)
            val titleKey = titleItems.map {
                it.keyItem
            }
            // Unknown names are skipped, and a name listed twice adds its title twice; for
            // example, headers status, foo, job and distance give the columns job name, status and
            // distance.
            reportKey.forEach { key ->
                if (titleKey.contains(key)) {
                    // Adds the same TitleItem object found in titleItems, matched through the
                    // parallel titleKey list.
                    alTitleItem.add(titleItems[titleKey.indexOf(key)])
                }
            }
            return alTitleItem
        }

        /**
         * Builds one localized title for every column key that can be shown, pairing the string
         * resource with the key that createTableRowData uses for the cell.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItems = arrayListOf<TitleItem>()
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.job_name),
                    keyItem = JOB_NAME,
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.status),
                    keyItem = STATUS,
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.planned_start_time),
                    keyItem = PLANNED_START_TIME,
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.actual_start_time),
                    keyItem = ACTUAL_START,
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.planned_end_time),
                    keyItem = PLANNED_END_TIME,
                )
            )
            alTitleItems.add(TitleItem(context.getString(R.string.work_end_time), keyItem = WORK_END_TIME))
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.actual_end_time),
                    keyItem = ACTUAL_END,
                )
            )
            // Columns whose cells come from Double fields are marked DOUBLE, and those from Int
            // fields are marked INT, so the report library can treat their text as numbers.
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.job_distance),
                    keyItem = JOB_DISTANCE,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.job_duration),
                    keyItem = JOB_DURATION,
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.job_cost),
                    keyItem = JOB_COST,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.planned_checkpoints),
                    keyItem = PLANNED_CHECK_POINTS,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.visited_points),
                    keyItem = VISITED_POINTS,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.missed_points),
                    keyItem = MISSED_POINTS,
                    fieldDataType = FieldDataType.INT
                )
            )
            // The vehicle column takes its label from the master_object resource.
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.master_object),
                    keyItem = VEHICLE,
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.driver),
                    keyItem = DRIVER,
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.alert),
                    keyItem = ALERT,
                    fieldDataType = FieldDataType.INT
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.job_close_status),
                    keyItem = JOB_CLOSE_STATUS,
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.total_load_label),
                    keyItem = TOTAL_LOAD,
                    fieldDataType = FieldDataType.DOUBLE
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.invoice_number),
                    keyItem = INVOICE_NUMBER,
                    fieldDataType = FieldDataType.STRING
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.shipment_number),
                    keyItem = SHIPMENT_NUMBER,
                    fieldDataType = FieldDataType.STRING
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.product),
                    keyItem = PRODUCT,
                    fieldDataType = FieldDataType.STRING
                )
            )
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.quantity),
                    keyItem = QUANTITY,
                    fieldDataType = FieldDataType.INT
                )
            )
            // The key here is the consignee_name field, although the resource and constant say
            // number.
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.consignee_number),
                    keyItem = CONSIGNEE_NUMBER,
                    fieldDataType = FieldDataType.STRING
                )
            )
            // No fieldDataType is passed here, although the cell text comes from a String field.
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.total_expense),
                    keyItem = TOTAL_EXPENSE
                )
            )
            // Marked STRING, although the cell shows the count of documents.
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.document),
                    keyItem = DOCUMENT,
                    fieldDataType = FieldDataType.STRING
                )
            )
            // The job_no key is labelled with the job_id resource.
            alTitleItems.add(
                TitleItem(
                    context.getString(R.string.job_id),
                    keyItem = JOB_NO
                )
            )
            // Returns a new list on each call; this list is not shared, unlike alTitleItem.
            return alTitleItems
        }
    }
}
