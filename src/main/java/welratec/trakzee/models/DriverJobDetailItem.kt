/*
 * Holds one job's detail record as read from JSON through Gson's SerializedName keys, and turns it
 * into header cells and value cells for a report table. The companion's getTitleItems builds the
 * chosen header list from the user's Header names and stores it in the shared alTitleItem list.
 * getTableRowData on each item then reads that same list to pick and order its cells, so headers
 * and cells line up by keyItem. getTitleItems must therefore run before rows are built, and each
 * later call changes the column set for every item at once.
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
 * Each SerializedName is the JSON key Gson reads, and the companion constants repeat the same
 * strings, so a column header and its row cell are matched through one shared key.
 */
class DriverJobDetailItem: Serializable, ITableData {

    @SerializedName("pid")
    var pId: String = "0"

    @SerializedName("job")
    var jobName: String = "--"

    @SerializedName("status")
    var status: String = ""

    @SerializedName("estimated_start")
    var plannedStartTime: String = ""

    @SerializedName("actual_start_time")
    var actualStartTime: String = ""

    @SerializedName("start_diffrence")
    var startDifference = ""

    @SerializedName("estimated_end")
    var plannedEndTime: String = ""

    @SerializedName("work_end_time")
    var workEndTime: String = ""

    @SerializedName("actual_end")
    var actualEndTime: String = ""

    @SerializedName("end_diffrence")
    var endDifference = ""

    @SerializedName("duration")
    var jobDuration: String = ""

    /**
     * The table shows this through Double.toString, so a distance of 12 appears as "12.0" and 12.5
     * as "12.5".
     */
    @SerializedName("distance")
    var jobDistance: Double = 0.0

    @SerializedName("vehicle")
    var vehicle: String = ""

    @SerializedName("preview")
    var playback = ""

    @SerializedName("total_checkpoints")
    var allocatedPoints = 0

    @SerializedName("visited_checkpoints")
    var visitedPoints = 0

    @SerializedName("missed_checkpoints")
    var missedPoints: Int = 0

    @SerializedName("alerts")
    var alert: Int = 0

    /**
     * speedUnit and vehicleType, like playback, vehicleId and the millis fields below, have no
     * entry in createTitleItem, so they never reach the report table.
     */
    @SerializedName("speed_unit")
    var speedUnit = ""

    @SerializedName("vehicle_type")
    var vehicleType = ""

    @SerializedName("job_cost")
    var jobCost: Double = 0.0

    @SerializedName("invoice_no")
    var invoiceNumber = ""

    @SerializedName("shipment_no")
    var shipmentNumber = ""

    @SerializedName("product")
    var product = ""

    @SerializedName("product_qty")
    var quantity = 0

    @SerializedName("consignee_name")
    var consigneeNumber = ""

    @SerializedName("total_expense")
    var totalExpense: String = ""

    @SerializedName("document")
    var document: String = ""

    /**
     * The DOCUMENT column shows how many entries this list holds, not the document string above
     * it. Two documents give the cell "2".
     */
    @SerializedName("document_path")
    val documentList = arrayListOf<DocumentItem>()

    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("start_millis")
    var startMillis:Long = 0

    @SerializedName("end_millis")
    var endMillis:Long = 0

    @SerializedName("job_no")
    var jobNo = ""

    companion object {
        const val JOB_NAME = "job"
        const val STATUS = "status"
        const val PLANNED_START_TIME = "estimated_start"
        const val ACTUAL_START = "actual_start_time"
        const val START_DIFFERENCE = "start_diffrence"
        const val PLANNED_END_TIME = "estimated_end"
        const val WORK_END_TIME = "work_end_time"
        const val ACTUAL_END = "actual_end"
        const val END_DIFFERENCE = "end_diffrence"
        const val JOB_DURATION = "duration"
        const val JOB_DISTANCE = "distance"
        const val VEHICLE = "vehicle"
        const val ALLOCATED_POINTS = "total_checkpoints"
        const val VISITED_POINTS = "visited_checkpoints"
        const val MISSED_POINTS = "missed_checkpoints"
        const val ALERT = "alerts"
        const val INVOICE_NUMBER = "invoice_no"
        const val SHIPMENT_NUMBER = "shipment_no"
        const val PRODUCT = "product"
        const val QUANTITY = "product_qty"
        const val CONSIGNEE_NUMBER = "consignee_name"
        const val PLAYBACK = "preview"
        const val TOTAL_EXPENSE = "total_expense"
        const val DOCUMENT = "document"
        const val DOCUMENT_PATH = "document_path"
        const val JOB_COST = "job_cost"
        const val JOB_NO = "job_no"

        /**
         * One list shared by all instances. getTitleItems refills it and getTableRowData reads it,
         * so it defines the columns for every row.
         */
        var alTitleItem = arrayListOf<TitleItem>()

        fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
            // Clearing and refilling in place means any caller still holding the list returned
            // earlier sees the new columns. Job name is pinned as the first column whatever the
            // user chose.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.job_name), keyItem = JOB_NAME))
            val customizedReportItem: MutableList<String?> = alCustomizedReportItem.map { it.name }.toMutableList()
            // Drops the user's job entry so the pinned first column is not added a second time.
            // remove takes out only the first matching name.
            customizedReportItem.remove(JOB_NAME)
            // The catalog is rebuilt on each call because its labels come from the given context's
            // string resources.
            val titleItems = createTitleItem(context)
            val allKeyItem = titleItems.map { it.keyItem }
            // Display order follows the user's Header order, not the catalog order. Example: names
            // [status, job, vehicle, foo] give columns [job, status, vehicle]. Here job was pinned
            // and removed, and foo has no catalog key, so it is skipped.
            customizedReportItem.forEach {
                if (allKeyItem.contains(it)) {
                    // indexOf returns the first catalog entry with this key, and the two lists
                    // share indexes because allKeyItem was mapped from titleItems.
                    alTitleItem.add(titleItems[allKeyItem.indexOf(it)])
                }
            }
            return alTitleItem
        }

        /**
         * Lists every column the table can offer, with its label and key. This order matters only
         * for lookup, because getTitleItems orders by the user's list. Entries without
         * fieldDataType use TitleItem's default.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTitleItem = arrayListOf<TitleItem>()
            alTitleItem.add(TitleItem(context.getString(R.string.job_name), keyItem = JOB_NAME))
            alTitleItem.add(TitleItem(context.getString(R.string.invoice_number), keyItem = INVOICE_NUMBER, fieldDataType = FieldDataType.STRING))
            alTitleItem.add(TitleItem(context.getString(R.string.shipment_number), keyItem = SHIPMENT_NUMBER, fieldDataType = FieldDataType.STRING))
            alTitleItem.add(TitleItem(context.getString(R.string.product), keyItem = PRODUCT, fieldDataType = FieldDataType.STRING))
            alTitleItem.add(TitleItem(context.getString(R.string.quantity), keyItem = QUANTITY, fieldDataType = FieldDataType.INT))
            alTitleItem.add(TitleItem(context.getString(R.string.consignee_number), keyItem = CONSIGNEE_NUMBER, fieldDataType = FieldDataType.STRING))
            alTitleItem.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            alTitleItem.add(TitleItem(context.getString(R.string.planned_start_time), keyItem = PLANNED_START_TIME))
            alTitleItem.add(TitleItem(context.getString(R.string.actual_start_time), keyItem = ACTUAL_START))
            alTitleItem.add(TitleItem(context.getString(R.string.difference), keyItem = START_DIFFERENCE))
            alTitleItem.add(TitleItem(context.getString(R.string.planned_end_time), keyItem = PLANNED_END_TIME))
            alTitleItem.add(TitleItem(context.getString(R.string.work_end_time), keyItem = WORK_END_TIME))
            alTitleItem.add(TitleItem(context.getString(R.string.actual_end_time), keyItem = ACTUAL_END))
            alTitleItem.add(TitleItem(context.getString(R.string.difference), keyItem = END_DIFFERENCE))
            alTitleItem.add(TitleItem(context.getString(R.string.job_distance), keyItem = JOB_DISTANCE))
            alTitleItem.add(TitleItem(context.getString(R.string.job_duration), keyItem = JOB_DURATION))
            alTitleItem.add(TitleItem(context.getString(R.string.job_cost), keyItem = JOB_COST))
            alTitleItem.add(TitleItem(context.getString(R.string.allocated_points), keyItem = ALLOCATED_POINTS))
            alTitleItem.add(TitleItem(context.getString(R.string.visited_points), keyItem = VISITED_POINTS))
            alTitleItem.add(TitleItem(context.getString(R.string.missed_points), keyItem = MISSED_POINTS))
            alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
            alTitleItem.add(TitleItem(context.getString(R.string.alert), keyItem = ALERT))
            alTitleItem.add(TitleItem(context.getString(R.string.total_expense), keyItem = TOTAL_EXPENSE))
            alTitleItem.add(TitleItem(context.getString(R.string.document), keyItem = DOCUMENT,fieldDataType = FieldDataType.STRING))

            alTitleItem.add(TitleItem(context.getString(R.string.job_id), keyItem = JOB_NO))
            return alTitleItem
        }

    }

    // Rows follow the order of the currently selected title columns.
    override fun getTableRowData(): ArrayList<TableRowData> {
        val finalRowData = arrayListOf<TableRowData>()
        // If getTitleItems has not been called yet, this list is empty and the item yields no
        // cells.
        val finalTitle = alTitleItem.map { it.keyItem }
        val tableRowData = createTableRowData()
        val tableRowKeyItem = tableRowData.map { it.keyItem }
        // Cells are emitted in header order so that each one lands under its title. Example:
        // headers [job, status, vehicle] give the cells jobName, status and vehicle, in that
        // order. Keys with no cell are skipped.
        finalTitle.forEach {
            if (tableRowKeyItem.contains(it)) {
                finalRowData.add(tableRowData[tableRowKeyItem.indexOf(it)])
            }
        }
        return finalRowData
    }

    /**
     * Builds one cell per known key from the current field values, turning numbers into text with
     * toString. Example: quantity 3 becomes "3". getTableRowData then keeps only the keys that are
     * in alTitleItem.
     */
    private fun createTableRowData(): ArrayList<TableRowData> {

        // The DOCUMENT cell is documentList.size, so a job with no documents shows "0".
        val finalRowData = arrayListOf(
            TableRowData(jobName, keyItem = JOB_NAME),
            TableRowData(invoiceNumber, keyItem = INVOICE_NUMBER),
            TableRowData(shipmentNumber, keyItem = SHIPMENT_NUMBER),
            TableRowData(product, keyItem = PRODUCT),
            TableRowData(quantity.toString(), keyItem = QUANTITY),
            TableRowData(consigneeNumber, keyItem = CONSIGNEE_NUMBER),
            TableRowData(status, keyItem = STATUS),
            TableRowData(plannedStartTime, keyItem = PLANNED_START_TIME),
            TableRowData(actualStartTime, keyItem = ACTUAL_START),
            TableRowData(startDifference, keyItem = START_DIFFERENCE),
            TableRowData(plannedEndTime, keyItem = PLANNED_END_TIME),
            TableRowData(workEndTime, keyItem = WORK_END_TIME),
            TableRowData(actualEndTime, keyItem = ACTUAL_END),
            TableRowData(endDifference, keyItem = END_DIFFERENCE),
            TableRowData(jobDistance.toString(), keyItem = JOB_DISTANCE),
            TableRowData(jobDuration, keyItem = JOB_DURATION),
            TableRowData(jobCost.toString(), keyItem = JOB_COST),
            TableRowData(allocatedPoints.toString(), keyItem = ALLOCATED_POINTS),
            TableRowData(visitedPoints.toString(), keyItem = VISITED_POINTS),
            TableRowData(missedPoints.toString(), keyItem = MISSED_POINTS),
            TableRowData(vehicle, keyItem = VEHICLE),
            TableRowData(alert.toString(), keyItem = ALERT),
            TableRowData(totalExpense, keyItem = TOTAL_EXPENSE),
            TableRowData(documentList.size.toString(), keyItem = DOCUMENT),
            TableRowData(totalExpense, keyItem = TOTAL_EXPENSE),
            TableRowData(jobNo, keyItem = JOB_NO)
        )
        return finalRowData
    }
}
