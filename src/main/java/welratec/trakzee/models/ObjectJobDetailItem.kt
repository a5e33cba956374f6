/*
 * Maps one job record from JSON through Gson and turns it into one row of a report table, with the
 * column headers kept in a static list on the companion object. getTitleItems fills that list: job
 * name first, then the chosen header names in the order given, kept only if they appear in the
 * fixed catalogue. getTableRowData reads the same static list to pick and order this object's cell
 * values. getTitleItems must therefore run before rows are built, and rows built after a later
 * call follow the newer selection. The key constants serve both as JSON field names and as the
 * column keys that link each header to its cell.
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

class ObjectJobDetailItem(): Serializable, ITableData {

    companion object {
        /**
         * Shared by every instance and every caller; each getTitleItems call clears and refills
         * this same list rather than making a new one.
         */
        var alTitleItem = ArrayList<TitleItem>()
        fun getTitleItems(
            context: Context,
            alCustomizedReportItem: List<Header>,
        ): ArrayList<TitleItem> {
            // Clearing keeps earlier selections from piling up; callers still holding the returned
            // list will see it change on the next call.
            alTitleItem.clear()
            alTitleItem.add(TitleItem(context.getString(R.string.job_name), keyItem = JOB_NAME))
            // Copies the names into a mutable list so remove can run; ArrayList.remove drops only
            // the first JOB_NAME, which is already added above.
            val selectedKey  = ArrayList(alCustomizedReportItem.map { it.name })
            selectedKey.remove(JOB_NAME)
            // Keep only the selected keys, in the order they were selected
            val alTitleItemList = createTitleItem(context)
            val keyList = alTitleItemList.map { it.keyItem }
            // Output order follows the selection, not the catalogue; for example the names status,
            // job, cost and an unknown name give headers job, status and cost, and the unknown
            // name is skipped. A name that appears twice in the selection adds its header twice.
            for (key in selectedKey) {
                if (keyList.contains(key)) {
                    // indexOf returns the first catalogue entry with this key; the two entries
                    // that share the difference label have different keys, so both can be reached.
                    alTitleItem.add(alTitleItemList[keyList.indexOf(key)])
                }
            }
            return alTitleItem
        }

        /**
         * Fixed catalogue of every known column, built fresh on each call so labels come from the
         * given Context. Only some entries set fieldDataType to STRING or INT; the rest keep
         * TitleItem's default.
         */
        private fun createTitleItem(context: Context): ArrayList<TitleItem> {
            val alTempTitleItem = ArrayList<TitleItem>()
            alTempTitleItem.add(TitleItem(context.getString(R.string.job_name), keyItem = JOB_NAME))
            alTempTitleItem.add(TitleItem(context.getString(R.string.invoice_number), keyItem = INVOICE_NUMBER, fieldDataType = FieldDataType.STRING))
            alTempTitleItem.add(TitleItem(context.getString(R.string.shipment_number), keyItem = SHIPMENT_NUMBER, fieldDataType = FieldDataType.STRING))
            alTempTitleItem.add(TitleItem(context.getString(R.string.product), keyItem = PRODUCT, fieldDataType = FieldDataType.STRING))
            alTempTitleItem.add(TitleItem(context.getString(R.string.quantity), keyItem = QUANTITY, fieldDataType = FieldDataType.INT))
            alTempTitleItem.add(TitleItem(context.getString(R.string.consignee_number), keyItem = CONSIGNEE_NUMBER, fieldDataType = FieldDataType.STRING))
            alTempTitleItem.add(TitleItem(context.getString(R.string.status), keyItem = STATUS))
            alTempTitleItem.add(TitleItem(context.getString(R.string.planned_start_time), keyItem = PLANNED_START_TIME))
            alTempTitleItem.add(TitleItem(context.getString(R.string.actual_start_time), keyItem = ACTUAL_START))
            alTempTitleItem.add(TitleItem(context.getString(R.string.difference), keyItem = START_DIFFERENCE))
            alTempTitleItem.add(TitleItem(context.getString(R.string.planned_end_time), keyItem = PLANNED_END_TIME))
            alTempTitleItem.add(TitleItem(context.getString(R.string.work_end_time), keyItem = WORK_END_TIME))
            alTempTitleItem.add(TitleItem(context.getString(R.string.actual_end_time), keyItem = ACTUAL_END))
            alTempTitleItem.add(TitleItem(context.getString(R.string.difference), keyItem = END_DIFFERENCE))
            alTempTitleItem.add(TitleItem(context.getString(R.string.job_distance), keyItem = JOB_DISTANCE))
            alTempTitleItem.add(TitleItem(context.getString(R.string.job_duration), keyItem = JOB_DURATION))
            alTempTitleItem.add(TitleItem(context.getString(R.string.job_cost), keyItem = JOB_COST))
            alTempTitleItem.add(TitleItem(context.getString(R.string.allocated_points), keyItem = ALLOCATED_POINTS))
            alTempTitleItem.add(TitleItem(context.getString(R.string.visited_points), keyItem = VISITED_POINTS))
            alTempTitleItem.add(TitleItem(context.getString(R.string.missed_points), keyItem = MISSED_POINTS))
            alTempTitleItem.add(TitleItem(context.getString(R.string.driver), keyItem = DRIVER))
            alTempTitleItem.add(TitleItem(context.getString(R.string.alert), keyItem = ALERT))
            alTempTitleItem.add(TitleItem(context.getString(R.string.total_expense), keyItem = TOTAL_EXPENSE))
            alTempTitleItem.add(TitleItem(context.getString(R.string.document), keyItem = DOCUMENT, fieldDataType = FieldDataType.STRING))
            alTempTitleItem.add(TitleItem(context.getString(R.string.job_id), keyItem = JOB_NO))

            return alTempTitleItem
        }

        /**
         * Each value here is both the JSON key Gson reads and the column key used to match headers
         * to cells, so changing one changes both.
         */
        const val JOB_NAME = "job"
        const val STATUS = "status"
        const val PLANNED_START_TIME = "estimated_start"
        const val ACTUAL_START = "actual_start"
        const val START_DIFFERENCE = "start_diffrence"
        const val PLANNED_END_TIME = "estimated_end"
        const val WORK_END_TIME = "work_end_time"
        const val ACTUAL_END = "actual_end"
        const val END_DIFFERENCE = "end_diffrence"
        const val JOB_DISTANCE = "distance"
        const val JOB_DURATION = "duration"
        const val JOB_COST = "cost"
        const val ALLOCATED_POINTS = "total_checkpoints"
        const val VISITED_POINTS = "visited_checkpoints"
        const val MISSED_POINTS = "missed_checkpoints"
        const val DRIVER = "driver"
        const val ALERT = "alerts"
        const val TOTAL_EXPENSE = "total_expense"
        const val DOCUMENT = "document"
        const val DOCUMENT_PATH = "document_path"
        const val INVOICE_NUMBER = "invoice_no"
        const val SHIPMENT_NUMBER = "shipment_no"
        const val PRODUCT = "product"
        const val QUANTITY = "product_qty"
        const val CURRENCY_UNIT = "currency_unit"
        const val CONSIGNEE_NUMBER = "consignee_name"

        const val PLAYBACK = "preview"
        const val JOB_NO = "job_no"
    }

    /**
     * Defaults like this one apply when the key is missing from the JSON, because Gson can call
     * the class's no-argument constructor, which runs the initializers.
     */
    @SerializedName("pid") var pId: String = "0"

    /**
     * The -- placeholder is what the first column shows when the payload has no job name.
     */
    @SerializedName(JOB_NAME)
    var jobName: String = "--"

    @SerializedName(STATUS)
    var status: String = ""

    @SerializedName(PLANNED_START_TIME)
    var plannedStartTime: String = ""

    @SerializedName(ACTUAL_START)
    var actualStartTime: String = ""

    @SerializedName(START_DIFFERENCE)
    var startDifference: String = ""

    @SerializedName(PLANNED_END_TIME)
    var plannedEndTime: String = ""

    @SerializedName(WORK_END_TIME)
    var workEndTime: String = ""

    @SerializedName(ACTUAL_END)
    var actualEndTime: String = ""

    @SerializedName(END_DIFFERENCE)
    var endDifference: String = ""

    @SerializedName(JOB_DISTANCE)
    var jobDistance: Double = 0.0

    @SerializedName(JOB_DURATION)
    var jobDuration: String = ""

    @SerializedName(JOB_COST)
    var jobCost: Double = 0.0

    @SerializedName(ALLOCATED_POINTS)
    var allocatedPoints: Int = 0

    @SerializedName(VISITED_POINTS)
    var visitedPoints: Int = 0

    @SerializedName(MISSED_POINTS)
    var missedPoints: Int = 0

    @SerializedName(DRIVER)
    var driver: String = ""

    @SerializedName(ALERT)
    var alert: Int = 0

    @SerializedName("speed_unit")
    var speedUnit: String = ""

    @SerializedName(INVOICE_NUMBER)
    var invoiceNumber: String = ""

    @SerializedName(SHIPMENT_NUMBER)
    var shipmentNumber: String =""

    @SerializedName(PRODUCT)
    var product: String = ""

    @SerializedName(QUANTITY)
    var quantity: Int = 0

    @SerializedName(CONSIGNEE_NUMBER)
    var consigneeNumber: String = ""

    @SerializedName(CURRENCY_UNIT)
    var currencyUnit : String = "INR"

    @SerializedName("distance_unit")
    var distanceUnit: String = "--"

    @SerializedName("vehicle_type")
    var vehicleType: String = "--"

    @SerializedName(TOTAL_EXPENSE)
    var totalExpense: String = ""

    @SerializedName(DOCUMENT)
    var document: String = ""

    /**
     * Declared val, so Gson fills it through reflection rather than a setter; the table shows only
     * how many entries it holds.
     */
    @SerializedName(DOCUMENT_PATH)
    val documentList = ArrayList<DocumentItem>()

    @SerializedName(JOB_NO)
    var jobNo: String = ""


    /**
     * startMillis and endMillis are parsed but never become table cells here.
     */
    @SerializedName("start_millis")
    var startMillis: Long = 0

    @SerializedName("end_millis")
    var endMillis: Long = 0

    /**
     * Builds this object's row in the order of the static header list, so cell n lines up with
     * header n. If getTitleItems has not yet run, the header list is empty and the row comes back
     * empty.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val alTableRowData = ArrayList<TableRowData>()
        val selectedKey = alTitleItem.map { it.keyItem }
        val createdList = createTableRowData()
        val keyList = createdList.map { it.keyItem }
        for (key in selectedKey) {
            // Every catalogue key has an entry in createTableRowData, so each header gets a cell.
            // A new column needs entries in both createTitleItem and createTableRowData or its
            // cells will be dropped.
            if (keyList.contains(key)) {
                // indexOf takes the first cell with the key, so only the first TOTAL_EXPENSE entry
                // is ever used.
                alTableRowData.add(createdList[keyList.indexOf(key)])
            }
        }
        return alTableRowData
    }

    private fun createTableRowData(): ArrayList<TableRowData> {
        // Numbers become text with toString, so jobDistance 12.5 shows as 12.5 and an absent Int
        // shows as 0. The DOCUMENT cell holds the size of documentList, not the document string.
        return arrayListOf(
            TableRowData(this.jobName, keyItem = JOB_NAME),
            TableRowData(this.invoiceNumber, keyItem = INVOICE_NUMBER),
            TableRowData(this.shipmentNumber, keyItem = SHIPMENT_NUMBER),
            TableRowData(this.product, keyItem = PRODUCT),
            TableRowData(this.quantity.toString(), keyItem = QUANTITY),
            TableRowData(this.consigneeNumber, keyItem = CONSIGNEE_NUMBER),
            TableRowData(this.status, keyItem = STATUS),
            TableRowData(this.plannedStartTime, keyItem = PLANNED_START_TIME),
            TableRowData(this.actualStartTime.toString(), keyItem = ACTUAL_START),
            TableRowData(this.startDifference, keyItem = START_DIFFERENCE),
            TableRowData(this.plannedEndTime, keyItem = PLANNED_END_TIME),
            TableRowData(this.workEndTime, keyItem = WORK_END_TIME),
            TableRowData(this.actualEndTime, keyItem = ACTUAL_END),
            TableRowData(this.endDifference, keyItem = END_DIFFERENCE),
            TableRowData(this.jobDistance.toString(), keyItem = JOB_DISTANCE),
            TableRowData(this.jobDuration, keyItem = JOB_DURATION),
            TableRowData(this.jobCost.toString(), keyItem = JOB_COST),
            TableRowData(this.allocatedPoints.toString(), keyItem = ALLOCATED_POINTS),
            TableRowData(this.visitedPoints.toString(), keyItem = VISITED_POINTS),
            TableRowData(this.missedPoints.toString(), keyItem = MISSED_POINTS),
            TableRowData(this.driver, keyItem = DRIVER),
            TableRowData(this.alert.toString(), keyItem = ALERT),
            TableRowData(this.totalExpense, keyItem = TOTAL_EXPENSE),
            TableRowData(this.documentList.size.toString(), keyItem = DOCUMENT),
            TableRowData(this.totalExpense, keyItem = TOTAL_EXPENSE),
            TableRowData(this.jobNo, keyItem = JOB_NO)
        )
    }
}
